/*
 * Shows the products recorded as recently viewed in a local SQLite table, laid out in a
 * three-column staggered grid. On creation it reads product seqs from the recent table, newest
 * first, and joins them into a query string of repeated prodSeqs parameters. It then fetches the
 * product details from the server and marks favorite, new and sold states before showing either
 * the list or an empty image. After each load, seqs the server no longer returns are deleted from
 * the table. EventBus messages from this and other screens keep favorite flags in sync, scrolling
 * reveals the top and favor buttons, and a handler slides a toast in and out.
 */
package com.renvario.front.t5.recently;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.binding.RecentlyItemBinding;
import com.renvario.front.binding.ToastBinding;
import com.renvario.front.adapter.ItemAllAdapter;
import com.renvario.front.db.RecentDbHelper;
import com.renvario.front.dialog.PopupDialog;
import com.renvario.front.event.ListItemData;
import com.renvario.front.libs.recycler.PagingScrollListener;
import com.renvario.front.libs.recycler.StaggeredSpanDecoration;
import com.renvario.front.model.ITEM_ALL;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.PageCodes;
import com.renvario.front.utils.TrackingConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemActivity extends BaseActivity{
    Context context;
    /**
     * Backing list handed to the adapter in initView; the grid refreshes by changing this same
     * list and then calling a notify method.
     */
    List<ITEM_ALL> items;
    /**
     * Seqs returned by getFavor, reloaded on each load and on login or favorite-deletion events,
     * and compared against each item's prodSeq.
     */
    List<Integer> favorSeqs;
    StaggeredGridLayoutManager layoutManager;
    PagingScrollListener scrollListener;
    ItemAllAdapter adapter;
    RecentDbHelper dbHelper;
    /**
     * Starts with every seq read from the table; addItems removes each one the server answered, so
     * only the ones left over are deleted by onDelItemSeq.
     */
    List<Integer> staleSeqs;
    boolean loaded;
    PopupDialog dialog;
    /**
     * Built by loadRecentItems; for seqs 7 then 3 it becomes "&prodSeqs=7&prodSeqs=3", and it
     * stays empty when the table has no type '1' rows.
     */
    String prodSeqQuery = "";
    RecentlyItemBinding binding;
    /**
     * Whether the top and favor buttons are marked shown, so showTopButtons and hideTopButtons
     * animate only when the state changes.
     */
    boolean topButtonsVisible;
    /**
     * Running sum of scroll deltas seen by onPosition, reset to 0 whenever the list is back at its
     * top.
     */
    int scrollOffset;
    ToastBinding toastBinding;
    View toastView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.recently_item);
        ActivityTransitions.onLeftSlide(ItemActivity.this);
        // Registered here and unregistered in onDestroy, so favorite and login events reach this
        // screen for its whole lifetime.
        EventBus.getDefault().register(this);
        context = this;
        CommonUtils.setAnalytics(context,TrackingConstants.SCREEN_RECENTLY_PROD,TrackingConstants.RECENTLY_PROD);
        initView();
    }

    private void initView() {
        // The toast layout is inflated and added to the cover layout once; the null check stops a
        // repeated initView from adding a second copy.
        if(toastView == null){
            toastView = getLayoutInflater().inflate(R.layout.layout_toast, null);
            toastBinding = DataBindingUtil.bind(toastView);
            binding.mLayoutCover.addView(toastView);
        }
        loaded=false;
        dbHelper = new RecentDbHelper(context);
        items = new ArrayList<>();
        staleSeqs = new ArrayList<>();
        adapter = new ItemAllAdapter(context,items,false);
        // Three columns, filled vertically.
        layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setHasFixedSize(true);
        // With no item animator, notifyItemChanged redraws a cell in place without a change
        // animation.
        binding.list.setItemAnimator(null);
        binding.list.addItemDecoration(new StaggeredSpanDecoration(context));
        View footerView  = getLayoutInflater().inflate(R.layout.footer_, null);
        adapter.addFooterView(footerView);
        binding.list.setAdapter(adapter);
        // Removing before adding keeps a single registration of the listener if initView runs
        // again.
        binding.list.removeOnItemTouchListener(itemClickListener);
        binding.list.addOnItemTouchListener(itemClickListener);
        scrollListener = new PagingScrollListener() {
            @Override
            public void onPosition(int dy) {
                int scroll = scrollOffset + dy;
                // dy is the latest scroll delta, so scroll is the new running offset. With
                // move_point 20, offset 100 and dy -30, scroll is 70 and 100 > 90 shows the
                // buttons. A jump past move_point the other way hides them.
                if(scrollOffset > scroll + getResources().getDimension(R.dimen.move_point) && scroll != 0){
                    showTopButtons();
                }else if(scrollOffset < scroll - getResources().getDimension(R.dimen.move_point) && dy != 0){
                    hideTopButtons(false);
                }
                // When getScrollForRecycler reports 0 the list is at the top, so the buttons are
                // hidden by force and the summed offset is reset, dropping any drift in the
                // accumulated deltas.
                if(getScrollForRecycler() == 0){
                    hideTopButtons(true);
                    scrollOffset = 0;
                }else{
                    scrollOffset = scroll;
                }
            }

            @Override
            public void onLoadMore(int page) {

            }
        };
        binding.list.addOnScrollListener(scrollListener);
        // Loading starts only after the adapter, footer and listeners are in place, because
        // addItems writes into items and notifies the adapter.
        loadRecentItems();
    }
    /**
     * Column 0 of each row is read as the product seq, and rows arrive newest first, which sets
     * the order of the query string. The transaction is ended and the helper closed in finally
     * even if the query throws, and requestItems runs in every case, so an empty table sends an
     * empty query.
     */
    private void loadRecentItems() {
        prodSeqQuery = "";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            db.beginTransaction();
            Cursor cs = db.rawQuery("select * from recent where type = '1' order by datetime desc", null);
            if(cs.getCount() != 0){
                while (cs.moveToNext()) {
                    int seq = cs.getInt(0);
                    prodSeqQuery += "&prodSeqs=" + seq;
                    staleSeqs.add(seq);
                }
            }
            db.setTransactionSuccessful();
            cs.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            dbHelper.close();
        }
        requestItems();
    }
    /**
     * The loading indicator is shown before the call and dismissed on both success and failure.
     * Any exception thrown while adding the response is printed and swallowed, which leaves the
     * list as it was.
     */
    private void requestItems() {
        onLoadingShow();
        ApiClient.getInstance(context).item_all(ApiUrls.PROD_CLICK(prodSeqQuery)).enqueue(new BidCookieCallback<List<ITEM_ALL>>(context, new ApiCallback<List<ITEM_ALL>>() {
            @Override
            public void onResponse(retrofit2.Call<List<ITEM_ALL>> call, retrofit2.Response<List<ITEM_ALL>> response) {
                try {
                    onLoadingDimiss();
                    addItems(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<ITEM_ALL>> call, Throwable t) {
                onLoadingDimiss();
            }
        }));
    }

    /**
     * Items are appended, and addOnStartIndex marks where the new ones begin, so only those are
     * measured and flagged. Example: staleSeqs [7,3,9] and a response with seqs 7 and 9 leave
     * staleSeqs [3], so only seq 3 is deleted from the table. The inner loop removes just the
     * first matching entry for each response item.
     */
    private void addItems(List<ITEM_ALL> response) {
        int addOnStartIndex = items.size();
        // 응답에 없는 seq만 남겨 DB에서 삭제
        for (int i = 0; i < response.size(); i++) {
            for (int j = 0; j < staleSeqs.size(); j++) {
                if (response.get(i).getProdSeq() == staleSeqs.get(j)) {
                    staleSeqs.remove(j);
                    break;
                }
            }
            items.add(response.get(i));
        }
        favorSeqs = getFavor(context);
        for (int i = addOnStartIndex; i < items.size(); i++) {
            // The hidden text view measures how many lines each product name takes, and that count
            // is stored on the item.
            binding.mTvHide.setText(items.get(i).getProdName());
            items.get(i).setLineCount(binding.mTvHide.getLineCount());
            // Favorite flags are set only for a logged-in user; otherwise every new item keeps its
            // default flag.
            if (AppPreferences.getLOG_IN(context)) {
                for (int j = 0; j < favorSeqs.size(); j++) {
                    if (items.get(i).getProdSeq() == favorSeqs.get(j)) {
                        items.get(i).setFavor(true);
                        break;
                    }
                }
            }
            // An item is new when its todayDiff is below NEW_VALUE_24, and sold when its state
            // code is exactly "S".
            boolean isNew = items.get(i).getTodayDiff() < Constants.NEW_VALUE_24? true : false;
            boolean isSold = "S".equals(items.get(i).getStateCode());
            items.get(i).isSateCode(isSold);
            items.get(i).setNew(isNew);
        }
        if (items.size() != 0) {
            // A toast that is still invisible is moved down by its own height, so a later
            // TOAST_ANI_START can slide it up to translation 0.
            if(toastBinding.mLayoutToast.getVisibility() == View.INVISIBLE){
                toastBinding.mLayoutToast.animate()
                        .translationY(toastBinding.mLayoutToast.getHeight())
                        .setDuration(100)
                        .withLayer();
            }
            binding.mTvDel.setVisibility(View.VISIBLE);
            binding.list.setVisibility(View.VISIBLE);
            binding.mImgNoItem.setVisibility(View.GONE);
            binding.mTvCount.setVisibility(View.VISIBLE);
            // The count text is the number of items, formatted with getMoney.
            binding.mTvCount.setText(CommonUtils.getMoney(items.size()));
            adapter.notifyDataSetChanged();
        } else {
            binding.mTvCount.setVisibility(View.GONE);
            binding.mTvCount.setText(CommonUtils.getMoney(0));
            binding.mTvDel.setVisibility(View.GONE);
            binding.mImgNoItem.setVisibility(View.VISIBLE);
            binding.list.setVisibility(View.GONE);
        }
        //리스트 카운트와 class명을 같이 전송.
        EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM_DEL, CommonUtils.getClassName(ItemActivity.this), items.size()));
        // Stale rows are deleted only after the screen has been updated, and only when at least
        // one seq went unanswered.
        if(staleSeqs.size() != 0){
            onDelItemSeq();
        }
    }
    /**
     * Runs one delete per stale seq, always limited to type '1' rows. An exception stops the
     * remaining deletes and is only printed.
     */
    public void onDelItemSeq(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try{
            for(int i = 0; i < staleSeqs.size(); i++){
                db.execSQL("delete from recent where type='1' and seq =" + String.valueOf(staleSeqs.get(i)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Removes every type '1' row, tells listeners the count is now 0, empties the list and
     * switches to the empty-state views. The delete runs before the UI is cleared, and a failure
     * there is printed while the screen is cleared anyway.
     */
    public void onDelItem(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try{
            db.execSQL("delete from recent where type='1'");
        }catch (Exception e){
            e.printStackTrace();
        }
        EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM_DEL, CommonUtils.getClassName(ItemActivity.this), 0));
        items.clear();
        adapter.notifyDataSetChanged();
        binding.mTvCount.setVisibility(View.GONE);
        binding.mTvCount.setText(CommonUtils.getMoney(0));
        binding.mTvDel.setVisibility(View.GONE);
        binding.mImgNoItem.setVisibility(View.VISIBLE);
        binding.list.setVisibility(View.GONE);
    }
    /**
     * Both this handler and the hardware back key leave through onRightSlide.
     */
    public void onBack(View v){
        ActivityTransitions.onRightSlide(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            ActivityTransitions.onRightSlide(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A favorite item is unfavored; otherwise onFavor is called with true as its last argument
     * when brandSeq is above 0 and false when it is not. The item's position and this class's name
     * go along with the seq.
     */
    private void toggleFavor(int position,View view){
        if(items.get(position).isFavor()){
            unFavor(context,view,CommonUtils.getClassName(ItemActivity.this),items.get(position).getProdSeq(),position);
        }else if(items.get(position).getBrandSeq() > 0){
            onFavor(context,view,CommonUtils.getClassName(ItemActivity.this),items.get(position).getProdSeq(),position,true);
        }else{
            onFavor(context,view,CommonUtils.getClassName(ItemActivity.this),items.get(position).getProdSeq(),position,false);
        }
    }
    /**
     * A tap opens SWVActivity with the shop link for that item's shop and product seqs, prefixed
     * by STA1, plus both seqs and the item's image paths and height. A long press anywhere on the
     * item and a click on its favor icon both toggle the favorite.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            String pageCode = PageCodes.getPageCodeMain(context, TrackingConstants.RECENTLY_PROD);
            String linkUrl = ApiUrls.SHOP_LINK(items.get(position).getShopSeq(), items.get(position).getProdSeq(), pageCode);
            int shopSeq = items.get(position).getShopSeq();
            int prodSeq = items.get(position).getProdSeq();
            Intent in = new Intent(context, SWVActivity.class);
            in.putExtra("address", ApiUrls.STA1 + linkUrl);
            in.putExtra("shopSeq", shopSeq);
            in.putExtra("prodSeq", prodSeq);
            CommonUtils.setIntent(context, in, items.get(position).getWebImgPath(), items.get(position).getMobImgPath(), items.get(position).getImgHeight());
            startActivity(in);
        }
        @Override
        public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemLongClick(adapter, view, position);
            ImageButton likeView = view.findViewById(R.id.item_recommend_img_favor);
            toggleFavor(position, likeView);
        }
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
            super.onItemChildClick(adapter, view, position);
            if (view.getId() == R.id.item_recommend_img_favor) {
                ImageButton likeView = (ImageButton)view;
                toggleFavor(position, likeView);
            }
        }
    };
    /**
     * Created on the main thread, so both messages run on the UI thread. START shows the toast,
     * slides it up and schedules END after TOAST_TIME_DELAY; END slides it back down by its height
     * and then calls showReviewPopup.
     */
    Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case Constants.TOAST_ANI_START : //토스트 메시지 표시
                    toastBinding.mLayoutToast.setVisibility(View.VISIBLE);
                    toastBinding.mLayoutToast.animate()
                            .translationY(0)
                            .setDuration(Constants.TOAST_TIME_UPDOWN)
                            .withLayer();
                    toastHandler.sendEmptyMessageDelayed(Constants.TOAST_ANI_END, Constants.TOAST_TIME_DELAY);
                    break;
                case Constants.TOAST_ANI_END : // 토스트 메시지 해제 후 리뷰 팝업 표시
                    toastBinding.mLayoutToast.animate()
                            .translationY(toastBinding.mLayoutToast.getHeight())
                            .setDuration(Constants.TOAST_TIME_UPDOWN)
                            .withLayer();
                    CommonUtils.showReviewPopup(context, toastBinding.mImgToast);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * For events posted by another screen, the first item whose prodSeq equals mSeq is updated and
     * redrawn, and nothing changes if none matches. Example: another screen unfavors seq 5, so the
     * first item with seq 5 has its flag cleared. Events posted by this screen use mPosition
     * directly, and only an add shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListItemData listItemData) {
        if (listItemData.mType == Constants.FAVOR_ADD) {
            if(!listItemData.mClass.equals(CommonUtils.getClassName(ItemActivity.this))){
                for (int i = 0; i < items.size(); i++) {
                    if(items.get(i).getProdSeq() == listItemData.mSeq){
                        items.get(i).setFavor(true);
                        adapter.notifyItemChanged(i);
                        return;
                    }
                }
            }else{
                items.get(listItemData.mPosition).setFavor(true);
                adapter.notifyItemChanged(listItemData.mPosition, 12);
                CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_FAOVR);
                toastHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
            }
        } else if (listItemData.mType == Constants.FAVOR_REMOVE) {
            if(!listItemData.mClass.equals(CommonUtils.getClassName(ItemActivity.this))){
                for (int i = 0; i < items.size(); i++) {
                    if(items.get(i).getProdSeq() == listItemData.mSeq){
                        items.get(i).setFavor(false);
                        adapter.notifyItemChanged(i);
                        return;
                    }
                }
            }else{
                items.get(listItemData.mPosition).setFavor(false);
                adapter.notifyItemChanged(listItemData.mPosition, 13);
            }
        } else if (listItemData.mType == Constants.LOGIN_REFRESH) {
            favorSeqs = getFavor(context);
            for (int i = 0; i < items.size(); i++) {
                for (int j = 0; j < favorSeqs.size(); j++) {
                    if (items.get(i).getProdSeq() == favorSeqs.get(j)){
                        items.get(i).setFavor(true);
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
            CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_LOGIN);
            toastHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
        } else if (listItemData.mType == Constants.FAVOR_ITEM_DEL) {
            favorSeqs = getFavor(context);
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setFavor(false);
            }
            if (favorSeqs.size() != 0) {
                for (int i = 0; i < items.size(); i++) {
                    for (int j = 0; j < favorSeqs.size(); j++) {
                        if (items.get(i).getProdSeq() == favorSeqs.get(j)) {
                            items.get(i).setFavor(true);
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for confirmation; the right button dismisses the dialog and then clears all recent
     * items through onDelItem, while the left button only dismisses it.
     */
    public void showDialog(View view){
        String msg = getString(R.string.dialogrecentitem);
        dialog = new PopupDialog(context, msg,true);
        dialog.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        },getString(R.string.cancel));
        dialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onDelItem();
            }
        },getString(R.string.search03));
        dialog.show();
    }

    /**
     * Animates in only the buttons that are currently GONE, and only when they are not already
     * marked shown.
     */
    private void showTopButtons() {
        if (!topButtonsVisible) {
            topButtonsVisible = true;
            if (binding.mImgTop.getVisibility() == View.GONE) {
                onTopVisibleAni(context, binding.mImgTop);
            }
            if (binding.mImgFavor.getVisibility() == View.GONE) {
                onTopVisibleAni(context, binding.mImgFavor);
            }
        }
    }
    /**
     * true forces the hide; false hides only if the buttons were marked shown. The flag always
     * ends false.
     */
    private void hideTopButtons(boolean force) {
        if (topButtonsVisible || force) {
            topButtonsVisible = false;
            if (binding.mImgTop.getVisibility() == View.VISIBLE) {
                onTopGoneAni(context, binding.mImgTop);
            }
            if (binding.mImgFavor.getVisibility() == View.VISIBLE) {
                onTopGoneAni(context, binding.mImgFavor);
            }
        }
    }

    /**
     * Favorite registration is passed on to CommonUtils.onFavorReg.
     */
    public void onFavor(View view) {
        CommonUtils.onFavorReg(context);
    }
    /**
     * Jumps to the first row and hides both buttons directly, with no animation.
     */
    public void onTop(View view) {
        binding.list.scrollToPosition(0);
        binding.mImgTop.setVisibility(View.GONE);
        binding.mImgFavor.setVisibility(View.GONE);
    }
    /**
     * Stops any fling while the list is visible and resets the buttons and their flag to hidden,
     * so they start consistent when the screen returns.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(binding.list.getVisibility() == View.VISIBLE){
            binding.list.stopScroll();
        }
        binding.mImgTop.setVisibility(View.GONE);
        binding.mImgFavor.setVisibility(View.GONE);
        topButtonsVisible = false;
    }
    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops any more events from arriving at a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
