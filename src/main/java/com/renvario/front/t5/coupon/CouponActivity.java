/*
 * Shows a paged list of downloaded coupons in a RecyclerView that has a header and a footer.
 * loadCoupons appends each fetched page to couponList, the list the adapter draws from. The scroll
 * listener asks for further pages until the list holds the total count the server reports in the
 * first coupon's rowCount. Tapping an unexpired coupon outside edit mode opens a popup, and an OK
 * result from it opens that coupon's shop page in a web view activity, found through
 * selectedPosition. Edit mode turns on delete buttons, and scrolling shows or hides floating top
 * and favorite buttons.
 */
package com.renvario.front.t5.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.binding.CouponBinding;
import com.renvario.front.adapter.CouponAdapter;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.event.ListItemData;
import com.renvario.front.libs.recycler.PagingScrollListener;
import com.renvario.front.libs.recycler.SlideOutItemAnimator;
import com.renvario.front.model.COUPON;
import com.renvario.front.popup.PopupCoupon;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.PageCodes;
import com.renvario.front.utils.TrackingConstants;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class CouponActivity extends BaseActivity {

    CouponBinding binding;
    Context context;

    /**
     * True while delete buttons are shown. It blocks the popup on item tap and makes the back key
     * leave edit mode instead of closing the screen.
     */
    boolean editMode = false;
    /**
     * 1-based page number passed to COUPON_DOWNLIST; onLoadMore sets it from the listener's page
     * before each further load.
     */
    int pageNumber = 1;
    boolean loadFinished;
    /**
     * Index of the coupon whose popup was opened last; onActivityResult reads it when the popup
     * returns.
     */
    int selectedPosition = 0;
    CouponAdapter couponAdapter;
    List< COUPON > couponList;

    /**
     * Running sum of scroll deltas, reset to 0 whenever getScrollForRecycler reports 0.
     */
    int scrollOffset;
    /**
     * Records whether the top buttons are shown, so repeated scroll callbacks don't replay the
     * show or hide animation.
     */
    boolean topButtonsVisible;

    View headerView, footerView;


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        ActivityTransitions.onLeftSlide( this );

        binding = DataBindingUtil.setContentView( this, R.layout.coupon_ );
        context = this;

        CommonUtils.setAnalytics( context, TrackingConstants.SCREEN_COUPON, TrackingConstants.COUPON );

        setupList();

    }


    //-------------
    // Coupon List
    //-------------

    private void setupList() {

        loadFinished = false;
        // The adapter is given this same list object, so appending to couponList and then
        // notifying the adapter is how new rows appear.
        couponList = new ArrayList<>();
        couponAdapter = new CouponAdapter( context, couponList );

        LinearLayoutManager manager = new LinearLayoutManager( this, RecyclerView.VERTICAL, false );
        binding.list.setLayoutManager( manager );
        binding.list.setHasFixedSize( true );
        binding.list.setItemAnimator( new SlideOutItemAnimator() );

        // The header and footer are inflated and added only the first time, while headerView is
        // still null.
        if( headerView == null ) {
            headerView = getLayoutInflater().inflate( R.layout.coupon_header, null );
            footerView = getLayoutInflater().inflate( R.layout.footer_, null );
            couponAdapter.addHeaderView( headerView );
            couponAdapter.addFooterView( footerView );
        }

        binding.list.addOnScrollListener( new PagingScrollListener() {
            @Override
            public void onLoadMore( int page ) {
                Logger.e( String.valueOf( page ) );
                // Another page loads only when at least one coupon is present and fewer are held
                // than the first coupon's rowCount. With rowCount 25 and 10 loaded, the next page
                // is fetched; with 25 loaded, no more requests go out.
                if( couponList.size() != 0 && couponList.size() < couponList.get( 0 ).getRowCount() ) {
                    pageNumber = page;
                    loadCoupons();
                }
            }

            @Override
            public void onPosition( int scrollDy ) {

                // Rewriting the tests shows the first holds when scrollDy is below minus
                // move_point and y is not 0, and the second when scrollDy is above move_point.
                // With move_point 20, a delta of -30 shows the buttons, 30 hides them, and 10
                // changes nothing.
                int y = scrollOffset + scrollDy;

                if( scrollOffset > y + getResources().getDimension( R.dimen.move_point ) && y != 0 )
                    showTopButtons();
                else if( scrollOffset < y - getResources().getDimension( R.dimen.move_point ) && scrollDy != 0 )
                    hideTopButtons( false );

                // At offset 0 the buttons are hidden with force, so the hide runs even when
                // topButtonsVisible is already false, and the running offset restarts at 0.
                if( getScrollForRecycler() == 0 ) {
                    hideTopButtons( true );
                    scrollOffset = 0;
                } else
                    scrollOffset = y;

            }
        } );

        binding.list.setAdapter( couponAdapter );
        // Removing the listener before adding it keeps a repeated setupList call from registering
        // it twice.
        binding.list.removeOnItemTouchListener( itemClickListener );
        binding.list.addOnItemTouchListener( itemClickListener );

        loadCoupons();

    }

    private void loadCoupons() {

        ApiClient.getInstance( context ).coupon_list( ApiUrls.COUPON_DOWNLIST( pageNumber ) )
                .enqueue( new BidCookieCallback<>( context, new ApiCallback< List< COUPON > >() {
                    @Override
                    public void onResponse( Call< List< COUPON > > call, Response< List< COUPON > > response ) {

                        try {

                            // Each page is appended to the pages already held and never replaces
                            // them, so the list grows with every load.
                            List< COUPON > tempCouponList = response.body();
                            for( int position = 0; position < tempCouponList.size(); position++ ) {
                                couponList.add( tempCouponList.get( position ) );
                            }

                            // A list that is still empty after the append swaps the count, the
                            // edit button and the list for the empty image.
                            if( couponList.size() == 0 ) {
                                binding.mTvCount.setVisibility( View.GONE );
                                binding.mTvEdit.setVisibility( View.GONE );
                                binding.list.setVisibility( View.GONE );
                                binding.mImgEmpty.setVisibility( View.VISIBLE );
                            } else {
                                binding.mTvCount.setVisibility( View.VISIBLE );
                                // The count label is set from rowCount only on page 1; after that,
                                // deleteCoupon keeps it current by lowering it.
                                if( pageNumber == 1 )
                                    binding.mTvCount.setText( String.valueOf( couponList.get( 0 ).getRowCount() ) );
                                binding.mTvEdit.setVisibility( View.VISIBLE );
                                binding.list.setVisibility( View.VISIBLE );
                                binding.mImgEmpty.setVisibility( View.GONE );
                                couponAdapter.notifyDataSetChanged();
                            }

                        } catch( Exception e ) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure( Call< List< COUPON > > call, Throwable t ) {
                    }
                } ) );

    }


    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick( BaseQuickAdapter adapter, View view, int position ) {

            // The popup opens only outside edit mode and for coupons whose expiryYn is "N"; taps
            // on other coupons, and every tap in edit mode, do nothing.
            if( !editMode && couponList.get( position ).getExpiryYn().equals( "N" ) ) {

                selectedPosition = position;

                // The popup gets the coupon's shop name, discount type, discount value and code,
                // and its result comes back to onActivityResult under COUPON_POPUP.
                Intent intent = new Intent( context, PopupCoupon.class );
                intent.putExtra( "shopName", couponList.get( position ).getShopName() );
                intent.putExtra( "type", couponList.get( position ).getDcType() );
                intent.putExtra( "value", couponList.get( position ).getDcValue() );
                intent.putExtra( "code", couponList.get( position ).getCouponCode() );
                startActivityForResult( intent, Constants.COUPON_POPUP );

            }

        }

        @Override
        public void onItemChildClick( BaseQuickAdapter adapter, View view, int position ) {

            super.onItemChildClick( adapter, view, position );

            // Only the row's delete image starts a deletion; other child views do nothing here.
            switch( view.getId() ) {
                case R.id.coupon_list_img_del:
                    deleteCoupon( position );
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Toggles editMode and the label text, then passes the new mode to the adapter's onDel and
     * redraws every row, so the delete buttons appear or vanish together.
     */
    public void onEdit( View view ) {

        if( !editMode ) {
            editMode = true;
            binding.mTvEdit.setText( R.string.coupon10 );
        } else {
            editMode = false;
            binding.mTvEdit.setText( R.string.coupon02 );
        }

        couponAdapter.onDel( editMode );
        couponAdapter.notifyDataSetChanged();

    }

    private void deleteCoupon( final int position ) {

        // The coupon object is kept so its index can be looked up again when the response arrives,
        // because another deletion finishing first would shift positions in couponList.
        final COUPON coupon = couponList.get( position );
        HashMap< String, Object > params = new HashMap<>();
        // Each request sends the shop sequence and coupon code of a single coupon.
        params.put( "shopSeqs", couponList.get( position ).getShopSeq() );
        params.put( "couponCodes", couponList.get( position ).getCouponCode() );

        ApiClient.getInstance( context ).postMethod( ApiUrls.COUPON_DEL, params )
                .enqueue( new BidCookieCallback<>( context, new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse( Call< ResponseBody > call, Response< ResponseBody > response ) {

                        try {

                            // The new count is the number shown in mTvCount minus one: a label
                            // reading 3 becomes 2, and 1 becomes 0, which switches the screen to
                            // the empty image.
                            int lastCount = Integer.parseInt( binding.mTvCount.getText().toString() ) - 1;
                            // Posts a ListItemData event on the default EventBus before this
                            // screen is updated; onFailure posts one with a different code.
                            EventBus.getDefault().post( new ListItemData( 41 ) );

                            int index = couponList.indexOf( coupon );
                            couponList.remove( index );
                            // adapter position is shifted by the header view
                            couponAdapter.notifyItemRemoved( index + 1 );

                            if( lastCount == 0 ) {
                                binding.mTvCount.setVisibility( View.GONE );
                                binding.mTvEdit.setVisibility( View.GONE );
                                binding.list.setVisibility( View.GONE );
                                binding.mImgEmpty.setVisibility( View.VISIBLE );
                            } else
                                binding.mTvCount.setText( String.valueOf( lastCount ) );

                        } catch( Exception e ) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure( Call< ResponseBody > call, Throwable t ) {
                        EventBus.getDefault().post( new ListItemData( 56 ) );
                    }
                } ) );

    }


    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {

        // Any result other than RESULT_OK returns at once, before super.onActivityResult is
        // called.
        switch( resultCode ) {
            case RESULT_OK:
                break;
            default:
                return;
        }

        switch( requestCode ) {
            case Constants.COUPON_POPUP:

                // The address is ApiUrls.STA1 followed by the SHOP_HOMEPAGE path for the selected
                // coupon's shop and a pageCode query built from the COUPON tracking constant; the
                // shopSeq is passed as well.
                String pageCodeMain = PageCodes.getPageCodeMain( context, TrackingConstants.COUPON );
                String shopAddress = ApiUrls.SHOP_HOMEPAGE( couponList.get( selectedPosition ).getShopSeq() ) + "?pageCode=" + pageCodeMain;
                Intent intent = new Intent( context, SWVActivity.class );
                intent.putExtra( "address", ApiUrls.STA1 + shopAddress );
                intent.putExtra( "shopSeq", couponList.get( selectedPosition ).getShopSeq() );
                startActivity( intent );
                break;

        }

        super.onActivityResult( requestCode, resultCode, data );

    }


    //-------------
    // Favorite Up
    //-------------

    private void showTopButtons() {
        // Animates only when the buttons go from hidden to shown. The favorite button follows only
        // when the adapter is not in delete mode and the button is currently GONE.
        if( !topButtonsVisible ) {
            topButtonsVisible = true;
            onTopVisibleAni( context, binding.mImgTop );
            if( !couponAdapter.isDel() && binding.mImgFavor.getVisibility() == View.GONE )
                onTopVisibleAni( context, binding.mImgFavor );
        }
    }

    private void hideTopButtons( boolean force ) {
        // force ignores the flag; it is used when the list is back at its top. The favorite button
        // animates out only outside delete mode and while it is VISIBLE.
        if( topButtonsVisible || force ) {
            topButtonsVisible = false;
            onTopGoneAni( context, binding.mImgTop );
            if( !couponAdapter.isDel() && binding.mImgFavor.getVisibility() == View.VISIBLE )
                onTopGoneAni( context, binding.mImgFavor );
        }
    }

    public void onFavor( View view ) {
        CommonUtils.onFavorReg( context );
    }

    /**
     * Jumps to the first row and hides both buttons at once, without animation.
     */
    public void onTop( View view ) {
        binding.list.scrollToPosition( 0 );
        binding.mImgTop.setVisibility( View.GONE );
        binding.mImgFavor.setVisibility( View.GONE );
    }

    @Override
    protected void onPause() {

        super.onPause();

        // Stops any ongoing scroll while paused, then hides both buttons and clears the flag, so
        // the next qualifying scroll animates them in again.
        if( binding.list.getVisibility() == View.VISIBLE )
            binding.list.stopScroll();

        binding.mImgTop.setVisibility( View.GONE );
        binding.mImgFavor.setVisibility( View.GONE );
        topButtonsVisible = false;

    }


    //----------
    // Listener
    //----------

    public void onBack( View view ) {
        ActivityTransitions.onRightSlide( this );
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {

        // Back is always consumed. With no coupons it leaves the screen; in edit mode it only
        // leaves edit mode; otherwise it leaves with the right slide.
        switch( keyCode ) {
            case KeyEvent.KEYCODE_BACK:
                if( couponList.size() == 0 )
                    onBack( null );
                else {
                    if( editMode )
                        onEdit( null );
                    else
                        onBack( null );
                }
                return true;
            default:
                return super.onKeyDown( keyCode, event );
        }

    }

}
