/*
 * Drives a shop browsing screen with two three-column grids: binding.list for the paged shop list
 * and binding.list02 for keyword search results, with only one shown at a time. Loading runs as a
 * chain of handler messages: loadShops sends MSG_MY_SHOP or MSG_GUEST, each reserves a summary
 * item at shopList index 0, then MSG_LIST fetches ad shops for the first page and regular shops
 * per page, and appendShops adds them and marks followed rows. Searches go through MSG_SEARCH to
 * setSearchResult, and an empty result sends MSG_SEARCH_EMPTY, which queries the other shop type
 * to pick a hint panel. The list scroll listener pages by comparing shopList with adSize and
 * slides the search bar by changing its top margin. Public methods called from the host activity
 * and filter screens reset page, cateSeqs and age and reload, or update follow flags and counts in
 * place.
 */
package com.renvario.front.shopdetail;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.orhanobut.logger.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.ShopBinding;
import com.renvario.front.binding.ShopSearchHeaderBinding;
import com.renvario.front.binding.ToastBinding;
import com.renvario.front.adapter.ShopListAdapter;
import com.renvario.front.adapter.ShopSearchAdapter;
import com.renvario.front.event.ListItemData;
import com.renvario.front.filter.FRight;
import com.renvario.front.filter.FShopLeft;
import com.renvario.front.libs.FilterListener;
import com.renvario.front.libs.recycler.GridEdgeDecoration;
import com.renvario.front.libs.recycler.PagingScrollListener;
import com.renvario.front.model.SHOP_LIST;
import com.renvario.front.model.SHOP_MYLIST;
import com.renvario.front.ms.MyShopActivity;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.PageCodes;
import com.renvario.front.utils.TrackingConstants;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements FilterListener so the filter bar bound in onCreateView can call onFilter and
 * onFilterRight. The fragment is also set as a binding variable on both layouts, which lets them
 * refer to its public methods that take a View.
 */
public class ShopListFragment extends Fragment implements FilterListener {
    /** WorkClass */
    public static ShopListFragment getInstance() {
        // Each call builds a fresh fragment. All state lives in instance fields, and rootView, the
        // adapters and the header views stay cached on the instance across view recreation.
        return new ShopListFragment();
    }
    /** ArrayList */
    List<SHOP_LIST> shopList, searchList;
    /**
     * Sequence numbers of followed shops from CommonUtils.getFollow, read again before each
     * marking pass. Rows are matched with ==, which unboxes each Integer and compares it with an
     * int sequence.
     */
    List<Integer> followSeqs;
    /** Data */
    SHOP_MYLIST myShop;
    /** Adapter */
    ShopListAdapter shopAdapter;
    /**
     * Both adapters are created once in initViews and carry a header view, so adapter position
     * equals list index plus one; the notify calls below add 1 to list indexes for that reason.
     */
    ShopSearchAdapter searchAdapter;
    /** ViewObject */
    View rootView;
    View toastView;
    View headerView, searchHeaderView;
    /** Class */
    Context context;
    MainActivity mainActivity;
    ShopBinding binding;
    ShopSearchHeaderBinding searchBinding;
    ToastBinding toastBinding;
    /**
     * adSize counts the summary item plus the ad shops at the head of shopList, and is 1 when no
     * ads were loaded, so regular shops start at index adSize. page is the 1-based page of the
     * regular list that the next request asks for.
     */
    int adSize, page;
    /**
     * Running vertical scroll used to decide when the host activity's top area is shown or hidden;
     * both scroll listeners share it, and it goes back to 0 when getScrollForRecycler() reports 0.
     */
    int scrollY;
    /**
     * cateSeqs and age hold comma-separated filter values, empty meaning no filter. keyword is the
     * last submitted search text, reused by the no-result lookups and by onRequest.
     */
    String cateSeqs, age, keyword;
    /**
     * keyboardShown is set by onKeyBoard and stays true only when that call has just closed an
     * open search field; click handlers return early on it, so the first tap only ends editing.
     */
    boolean loading, keyboardShown;
    PagingScrollListener listScrollListener, searchScrollListener;
    TextView filterText;
    LinearLayout filterLayout;
    /** Ani */
    int translationY;
    /**
     * All three are zeroed by resetSearchLayout on each reload, so the search bar starts fully
     * shown.
     */
    int scrollSum;
    int lastScrollSum;
    /**
     * Copy of the search bar's layout parameters in which only the top margin changes. Each change
     * is applied as new LinearLayout.LayoutParams, which matches a LinearLayout parent.
     */
    ViewGroup.MarginLayoutParams searchLayoutParams;
    /**
     * Message codes for the handler below; the same switch also handles Constants.TOAST_ANI_START
     * and TOAST_ANI_END, so these values must stay distinct from those.
     */
    private final int MSG_MY_SHOP = 0;
    private final int MSG_GUEST = 1;
    private final int MSG_LIST = 2;
    private final int MSG_SEARCH = 3;
    private final int MSG_SEARCH_EMPTY = 4;
    /**
     * The no-argument Handler is bound to the looper of the thread that builds the fragment.
     * Messages run one at a time in order, so a network callback that sends MSG_LIST returns
     * before the next request is issued.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_MY_SHOP: {
                    // Before the first toast appears, an INVISIBLE toast is pushed down by its own
                    // height in 100 ms, so TOAST_ANI_START can later slide it up from below.
                    if (toastBinding.mLayoutToast.getVisibility() == View.INVISIBLE)
                        toastBinding.mLayoutToast.animate().translationY(toastBinding.mLayoutToast.getHeight()).setDuration(100).withLayer();
                    // Reserves shopList index 0 for the follow summary with zero counts;
                    // bindMyShop writes the real counts into this item, and the loops that start
                    // at index 1 skip it.
                    shopList.add(new SHOP_LIST(0, "0"));
                    requestMyShop();
                    break;
                }
                case MSG_GUEST: {
                    shopList.add(new SHOP_LIST(0, "0"));
                    // Guests have no follow summary to fetch, so the list request comes next at
                    // once.
                    handler.sendEmptyMessage(MSG_LIST);
                    break;
                }
                case MSG_LIST: {
                    // Brand mode always uses the brand list endpoint and never loads ads, so
                    // adSize keeps whatever value it already had.
                    if (CommonUtils.isBrand(context)) {
                        requestBrandShopList();
                        return;
                    }else{
                        if (page == 1) {
                            // Ads are asked for only on the first page and only when
                            // AppPreferences.getDIM_TIP is true; bindAdShops then calls
                            // requestShopList itself.
                            if (AppPreferences.getDIM_TIP(context)) {
                                requestAdShops();
                            } else {
                                // Without ads only the summary item precedes the regular shops, so
                                // adSize is 1 and the adapter is told before rows arrive.
                                adSize = 1;
                                shopAdapter.setAdSize(adSize);
                                requestShopList();
                            }
                        } else {
                            requestShopList();
                        }
                    }
                    break;
                }
                case MSG_SEARCH: {
                    if (CommonUtils.isBrand(context)) {
                        requestBrandSearch();
                        return;
                    }else{
                        requestSearchShop();
                    }
                    break;
                }
                case MSG_SEARCH_EMPTY: {
                    // No result: look up the other list type to decide which hint to show
                    if (CommonUtils.isBrand(context)) {
                        // The keyword sent here is the same one that has just returned nothing for
                        // the current type.
                        requestSearchNoResult();
                        return;
                    }else{
                        requestBrandSearchNoResult();
                    }
                    break;
                }
                // Shows the toast: the activity's top area is hidden, the toast slides to its
                // resting place over Constants.TOAST_TIME_UPDOWN, and TOAST_ANI_END is queued
                // after Constants.TOAST_TIME_DELAY to slide it back down by its height.
                case Constants.TOAST_ANI_START:
                    try {
                        mainActivity.onTopGone(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    toastBinding.mLayoutToast.setVisibility(View.VISIBLE);
                    toastBinding.mLayoutToast.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    handler.sendEmptyMessageDelayed(Constants.TOAST_ANI_END, Constants.TOAST_TIME_DELAY);
                    break;
                case Constants.TOAST_ANI_END:
                    toastBinding.mLayoutToast.animate().translationY(toastBinding.mLayoutToast.getHeight()).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    break;
            }
        }
    };
    /** Listener */
    OnItemClickListener shopTouchListener = new OnItemClickListener() {
        // Handles taps in the shop grid; a whole-item tap does nothing, and position indexes
        // shopList directly, without the header.
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            if (view.getId() == R.id.shop_list_btn_follow) {
                // Every branch first calls onKeyBoard; if that has just closed a search field, the
                // tap is consumed and nothing else happens.
                onKeyBoard();
                if(keyboardShown)return;
                ImageButton btnFollow = (ImageButton) view;
                onFollowClick(position, true, btnFollow);
            } else if (view.getId() == R.id.shop_list_layout_content) {
                onKeyBoard();
                if(keyboardShown)return;
                //샵으로 이동
                Intent intent = new Intent(context, ShopDetailActivity.class);
                // Opens the shop detail screen. CommonUtils.setShopSeqIntent receives both shop
                // and brand sequence, and adStateCode is Y when the adapter reports this position
                // as an ad row.
                intent.putExtra("kindCode", shopList.get(position).getKindCode());
                CommonUtils.setShopSeqIntent(intent, shopList.get(position).getShopSeq(), shopList.get(position).getBrandSeq());
                intent.putExtra("adStateCode", shopAdapter.getAd(position) ? "Y" : "N");
                startActivity(intent);
            } else if (view.getId() == R.id.shop_list_btn_content || view.getId() == R.id.shop_list_layout2_bottom) {
                onKeyBoard();
                if(keyboardShown)return;
                //내가 팔로우한 샵으로 이동
                try {
                    Intent intent = new Intent(context, MyShopActivity.class);
                    // The followed-shop count is stored as a String on the summary item at index
                    // 0. If parsing it or starting the screen throws, an in-app alert dialog is
                    // shown instead.
                    intent.putExtra("shopcount", Integer.parseInt(shopList.get(0).getShopCount()));
                    startActivity(intent);
                } catch (Exception e) {
                    CommonUtils.alertDialogInApp(mainActivity);
                    e.printStackTrace();
                }
            }
        }


        @Override
        public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildLongClick(adapter, view, position);
            if (view.getId() == R.id.shop_list_img_shop) {
                onKeyBoard();
                if(keyboardShown)return;
                // A long press on the image opens the web page screen. Brand mode builds the brand
                // homepage URL from brandSeq, otherwise the shop homepage from shopSeq; both get a
                // pageCode query parameter and the ApiUrls.STA1 prefix. Rows with shopSeq 0 or
                // less are ignored.
                int shopSeq = shopList.get(position).getShopSeq();
                if (shopSeq > 0) {
                    String pageCode = PageCodes.getPageCodeMain(context, TrackingConstants.SHOP);
                    String address = "";
                    if (CommonUtils.isBrand(context)) {
                        address = ApiUrls.BRAND_HOMEPAGE(shopList.get(position).getBrandSeq()) + "?pageCode=" + pageCode;
                    } else {
                        address = ApiUrls.SHOP_HOMEPAGE(shopSeq) + "?pageCode=" + pageCode;
                    }

                    Intent intent = new Intent(context, SWVActivity.class);
                    intent.putExtra("address", ApiUrls.STA1 + address);
                    intent.putExtra("shopSeq", shopSeq);
                    intent.putExtra("brand", shopList.get(position).getBrandName());
                    intent.putExtra("brandSeq", shopList.get(position).getBrandSeq());
                    startActivity(intent);
                }
            }
        }
    };
    /**
     * Same handling for the search grid: positions index searchList, a follow tap passes
     * fromShopList false, the detail screen always gets adStateCode N, and the long press uses the
     * search page code.
     */
    OnItemClickListener searchTouchListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            if (view.getId() == R.id.shop_list_btn_serach_follow) {

                onKeyBoard();
                if(keyboardShown)return;

                ImageButton btnFollow = (ImageButton) view;
                onFollowClick(position, false, btnFollow);

            } else if (view.getId() == R.id.shop_list_layout_content) {
                onKeyBoard();
                if(keyboardShown)return;

                Intent intent = new Intent(context, ShopDetailActivity.class);

                CommonUtils.setShopSeqIntent(intent, searchList.get(position).getShopSeq(), searchList.get(position).getBrandSeq());
                intent.putExtra("kindCode", searchList.get(position).getKindCode());

                intent.putExtra("adStateCode", "N");
                mainActivity.startActivity(intent);
            }

        }

        @Override
        public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildLongClick(adapter, view, position);
            if (view.getId() == R.id.shop_list_img_shop) {
                onKeyBoard();
                if(keyboardShown)return;
                //검색
                int shopSeq = searchList.get(position).getShopSeq();
                if (shopSeq > 0) {
                    String pageCode = PageCodes.getPageCodeMain(context, TrackingConstants.SHOP_SEARCH);
                    String address = "";
                    if (CommonUtils.isBrand(context)) {
                        address = ApiUrls.BRAND_HOMEPAGE(searchList.get(position).getBrandSeq()) + "?pageCode=" + pageCode;
                    } else {
                        address = ApiUrls.SHOP_HOMEPAGE(shopSeq) + "?pageCode=" + pageCode;
                    }

                    Intent intent = new Intent(context, SWVActivity.class);
                    intent.putExtra("address", ApiUrls.STA1 + address);
                    intent.putExtra("shopSeq", shopSeq);
                    intent.putExtra("brand", searchList.get(position).getBrandName());
                    intent.putExtra("brandSeq", searchList.get(position).getBrandSeq());
                    startActivity(intent);
                }
            }
        }
    };

    /** LifeCycle == 생명주기*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding and root view are built once and then returned again on later calls;
        // onDestroyView detaches rootView from its old parent so it can be reused here.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.shop_, container, false);
            binding.mViewFilter.setFilter(this);
            binding.setShop(this);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews runs on every view creation and reloads the list, so each one-time setup
        // inside it is guarded by a null or count check.
        initViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be MainActivity; any other host makes this cast throw ClassCastException.
        // context is kept after detach, which lets ensureActivity restore mainActivity later.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The loading indicator is dismissed and mainActivity cleared; several request callbacks
        // call ensureActivity first to get it back from context.
        try {
            mainActivity.onLoadingDimiss();
            mainActivity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            // A View can have only one parent, so the cached rootView is removed from its
            // container here; otherwise adding it again after the next onCreateView would fail.
            ViewGroup vg = (ViewGroup) rootView.getParent();
            if (vg != null) vg.removeView(rootView);
        }
    }

    /**
     * Returns paging and filters to their start: first page, no category, no age filter. The logo
     * stays visible until appendShops handles a response.
     */
    private void resetState() {
        page = 1;
        cateSeqs = "";
        age = "";
        loading = false;
        binding.mImgLogo.setVisibility(View.VISIBLE);

    }

    /** 기본 */
    private void initViews() {
        resetState();

        // The toast view, header views and adapters survive view recreation, so they are built on
        // the first pass only.
        if (toastView == null) {
            toastView = mainActivity.getLayoutInflater().inflate(R.layout.layout_toast, null);
            toastBinding = DataBindingUtil.bind(toastView);
            binding.mLayoutCover.addView(toastView);
        }

        // Copied from the current search bar params, so later margin edits keep its size.
        searchLayoutParams = new ViewGroup.MarginLayoutParams(binding.mLayoutSearch.getLayoutParams());

        // RecyclerView 설정
        if (shopAdapter == null) {
            shopList = new ArrayList<>();
            shopAdapter = new ShopListAdapter(context, shopList, adSize);
            searchList = new ArrayList<>();
            searchAdapter = new ShopSearchAdapter(context, searchList);
        } else {
            // On later passes the existing list is emptied so loadShops rebuilds it from the
            // summary item at index 0.
            shopList.clear();
            shopAdapter.notifyDataSetChanged();
        }
        // Both grids use three columns; the decoration count check stops repeated initViews calls
        // from stacking edge decorations.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        if (binding.list.getItemDecorationCount() == 0)
            binding.list.addItemDecoration(new GridEdgeDecoration(context));
        binding.list.setLayoutManager(gridLayoutManager);
        binding.list.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager02 = new GridLayoutManager(context, 3);
        if (binding.list02.getItemDecorationCount() == 0)
            binding.list02.addItemDecoration(new GridEdgeDecoration(context));
        binding.list02.setLayoutManager(gridLayoutManager02);
        binding.list02.setHasFixedSize(true);


        // HeaderView & FooterView
        if (headerView == null) {
            headerView = mainActivity.getLayoutInflater().inflate(R.layout.shop_header, null);
            filterLayout = headerView.findViewById(R.id.mLayoutFilter);
            filterText = headerView.findViewById(R.id.mTvFilter);

            View footerView = mainActivity.getLayoutInflater().inflate(R.layout.footer_, null);


            // The main field's search action submits a search. The trimmed text becomes keyword,
            // and empty text consumes the action without searching. The text is then copied into
            // the disabled field of the results header so the results screen shows what was
            // searched.
            binding.mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    if (i == EditorInfo.IME_ACTION_SEARCH) {
                        keyword = binding.mEtSearch.getText().toString().trim();
                        if (keyword.length() == 0) return true;

                        CommonUtils.hideKeyboard(context, binding.mEtSearch);
                        searchBinding.mEtSearch.setEnabled(false);
                        searchBinding.mEtSearch.setText(keyword);
                        binding.mLayoutNoResult.setVisibility(View.GONE);
                        searchBinding.mBtnDel.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessage(MSG_SEARCH); // 검색

                        return true;
                    }
                    return false;
                }
            });

            binding.mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasfocus) {
                    // Losing focus closes edit mode through onAniCancel and hides the keyboard,
                    // except while the activity is finishing.
                    if (!mainActivity.isFinishing()) {
                        if (!hasfocus) {
                            onAniCancel(null);
                            CommonUtils.hideKeyboard(context, binding.mEtHide);
                        }
                    }
                }
            });

            // Header and footer are added together with the first headerView only, so the adapter
            // never gets duplicates; the header shifts every adapter position by one.
            shopAdapter.addHeaderView(headerView);
            shopAdapter.addFooterView(footerView);
        }


        if (searchHeaderView == null) {
            searchHeaderView = mainActivity.getLayoutInflater().inflate(R.layout.shop_search_header_, null);
            View footerView = mainActivity.getLayoutInflater().inflate(R.layout.footer_, null);

            searchBinding = DataBindingUtil.bind(searchHeaderView);
            searchBinding.setShopsearch(this);

            //다시검색
            searchBinding.mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                // When the results header field loses focus without a new search,
                // restoreSearchText puts the last keyword back and disables the field again.
                @Override
                public void onFocusChange(View view, boolean hasfocus) {
                    if (!mainActivity.isFinishing()) {
                        if (!hasfocus) {
                            restoreSearchText();
                            CommonUtils.hideKeyboard(context, binding.mEtHide);
                        }
                    }
                }
            });


            // Same submit rules as the main field, but this field is already on the results
            // screen, so it neither hides the keyboard nor touches the no-result layout.
            searchBinding.mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    if (i == EditorInfo.IME_ACTION_SEARCH) {
                        keyword = searchBinding.mEtSearch.getText().toString().trim();
                        if (keyword.length() == 0) return true;
                        searchBinding.mEtSearch.setEnabled(false);
                        searchBinding.mEtSearch.setText(keyword);
                        searchBinding.mBtnDel.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessage(MSG_SEARCH);

                        return true;
                    }
                    return false;
                }
            });
            searchAdapter.addHeaderView(searchHeaderView);
            searchAdapter.addFooterView(footerView);
            // list02 gets its adapter once here, whereas binding.list receives shopAdapter in
            // appendShops on each first page.
            binding.list02.setAdapter(searchAdapter);
        }


        // Old scroll listeners are removed before new ones are made, so a recreated view never
        // runs two paging listeners at once.
        if (listScrollListener != null) binding.list.removeOnScrollListener(listScrollListener);
        if (searchScrollListener != null) binding.list02.removeOnScrollListener(searchScrollListener);
        listScrollListener = new PagingScrollListener() {
            @Override
            public void onLoadMore(int p) {
                // Loads more only when regular shops are present and fewer than the row count
                // carried by the last item. Example: adSize 3 and 23 items leave 20 regular shops;
                // with a last row count of 50, 20 < 50, so page becomes p and MSG_LIST runs. With
                // a row count of 20 nothing is requested.
                if (shopList.size() == 0) return;
                Logger.e("SHOP : " + String.valueOf(p));
                if (adSize != shopList.size()) {
                    if (adSize < shopList.size() && shopList.size() - adSize < shopList.get(shopList.size() - 1).getRowCount()) {
                        page = p;
                        handler.sendEmptyMessage(MSG_LIST);
                    }
                } else if (adSize == shopList.size()) {
                    Logger.e("SHOP ERROR : " + String.valueOf(p));
                    onMinusPage();
                }
            }

            @Override
            public void onPosition(int dy) {

                // Slide the search bar out of view while scrolling down and back while scrolling up
                if (dy != 0) {
                    // scrollSum minus lastScrollSum is equal to dy, so translationY tracks the
                    // total scroll, clamped between 0 and the search bar height.
                    scrollSum += dy;
                    // Scrolling down pushes the bar up; once it is fully hidden, an open main
                    // search field loses focus, which closes edit mode through its focus listener.
                    if (dy > 0) {
                        translationY = translationY + scrollSum - lastScrollSum;
                        if (translationY >= binding.mLayoutSearch.getHeight()) {
                            translationY = binding.mLayoutSearch.getHeight();


                            if (binding.mEtSearch.getVisibility() == View.VISIBLE) {
                                binding.mEtSearch.clearFocus();
                            }
                        }
                    } else {
                        // Scrolling up brings the bar back, never past its normal place.
                        translationY = translationY + scrollSum - lastScrollSum;
                        if (translationY <= 0) {
                            translationY = 0;
                        }
                    }
                    // The negative top margin hides translationY pixels of the bar. Example: bar
                    // height 120, translationY 100 and dy 30 give 130, clamped to 120, so the
                    // margin becomes -120.
                    searchLayoutParams.setMargins(0, -translationY, 0, 0);
                    binding.mLayoutSearch.setLayoutParams(new LinearLayout.LayoutParams(searchLayoutParams));
                    lastScrollSum = scrollSum;
                }

                mainActivity.setTagTop(0);
                int scrollY = ShopListFragment.this.scrollY + dy;

                // Since the new scrollY is the old one plus dy, the top area changes only on a
                // single step larger than R.dimen.move_point: with a threshold of 20, dy -25 shows
                // it unless the new total is 0, and dy 25 hides it.
                if (ShopListFragment.this.scrollY > scrollY + getResources().getDimension(R.dimen.move_point) && scrollY != 0) {
                    mainActivity.onTopVisible();
                } else if (ShopListFragment.this.scrollY < scrollY - getResources().getDimension(R.dimen.move_point) && dy != 0) {
                    mainActivity.onTopGone(false);
                }
                // When getScrollForRecycler() reports 0, the top area is hidden with
                // onTopGone(true) and the running scroll starts over.
                if (getScrollForRecycler() == 0) {
                    mainActivity.onTopGone(true);
                    ShopListFragment.this.scrollY = 0;
                } else {
                    ShopListFragment.this.scrollY = scrollY;
                }
            }
        };
        // Search results are not paged, so onLoadMore is empty; onPosition shares the top-area
        // logic and the scrollY field but leaves the search bar alone.
        searchScrollListener = new PagingScrollListener() {
            @Override
            public void onLoadMore(int p) {

            }

            @Override
            public void onPosition(int dy) {
                mainActivity.setTagTop(0);
                int scrollY = ShopListFragment.this.scrollY + dy;

                if (ShopListFragment.this.scrollY > scrollY + getResources().getDimension(R.dimen.move_point) && scrollY != 0) {
                    mainActivity.onTopVisible();
                } else if (ShopListFragment.this.scrollY < scrollY - getResources().getDimension(R.dimen.move_point) && dy != 0) {
                    mainActivity.onTopGone(false);
                }
                if (getScrollForRecycler() == 0) {
                    mainActivity.onTopGone(true);
                    ShopListFragment.this.scrollY = 0;
                } else {
                    ShopListFragment.this.scrollY = scrollY;
                }
            }
        };
        binding.list.addOnScrollListener(listScrollListener);
        binding.list02.addOnScrollListener(searchScrollListener);
        binding.list.removeOnItemTouchListener(shopTouchListener);
        binding.list.addOnItemTouchListener(shopTouchListener);
        binding.list02.removeOnItemTouchListener(searchTouchListener);
        binding.list02.addOnItemTouchListener(searchTouchListener);
        // Loading starts only after the listeners are attached, since the first page calls
        // listScrollListener.onPageOne.
        loadShops();
    }

    private void loadShops() {
        // Each reload shows the search bar again; logged-in users fetch their follow summary
        // first, guests go straight to the list.
        resetSearchLayout();
        if (AppPreferences.getLOG_IN(context)) {
            handler.sendEmptyMessage(MSG_MY_SHOP);
        } else {
            handler.sendEmptyMessage(MSG_GUEST);
        }
    }

    private void requestAdShops() {
        // Runs from the handler, possibly after onDetach cleared mainActivity.
        ensureActivity();
        String age_str = "";
        // Each age goes through Integer.parseInt: "20,30" becomes "&sacs=20&sacs=30" and "05"
        // becomes "5"; a non-numeric entry throws NumberFormatException before any request.
        // Categories are copied as given, so "3,7" becomes "&cateSeqs=3&cateSeqs=7".
        if (age.length() != 0) {
            String[] s_age = age.split(",");
            for (int index = 0; index < s_age.length; index++) {
                age_str += "&sacs=" + String.valueOf(Integer.parseInt(s_age[index]));
            }


        }
        String cate_str = "";
        if (cateSeqs.length() != 0) {
            String[] s_cate = cateSeqs.split(",");
            for (int index = 0; index < s_cate.length; index++) {
                cate_str += "&cateSeqs=" + s_cate[index];
            }
        }

        // Retrofit delivers callbacks on the main thread. onFailure does nothing, so after a
        // failed ad request the first regular page is never asked for.
        ApiClient.getInstance(context).shop_list(ApiUrls.SHOP_AD(context, cate_str, age_str)).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<SHOP_LIST>>() {
            @Override
            public void onResponse(Call<List<SHOP_LIST>> call, Response<List<SHOP_LIST>> response) {
                try {
                    bindAdShops(response.body());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SHOP_LIST>> call, Throwable t) {

            }
        }));

    }

    private void bindAdShops(List<SHOP_LIST> body) {
        try {
            ensureActivity();
            // adSize counts the ads plus the summary item: three ads give 4, so regular shops
            // begin at index 4.
            adSize = body.size() + 1;
            shopAdapter.setAdSize(adSize);
            // For Shop-Header Item
            if (shopList.size() == 0) {
                if (AppPreferences.getLOG_IN(context)) {
                    shopList.add(new SHOP_LIST(myShop.getProdCount(), String.valueOf(myShop.getShopCount())));
                } else {
                    shopList.add(new SHOP_LIST(0, "0"));
                }
            }

            // Items 1 to adSize-1 of shopList are the ads, in response order.
            for (int index = 0; index < adSize - 1; index++) {
                shopList.add(body.get(index));
            }

            if (AppPreferences.getLOG_IN(context)) {

                followSeqs = CommonUtils.getFollow(mainActivity);
                // Ad rows at indexes 1 to adSize-1 are matched by their shopSeq; the inner loop
                // stops at the first match.
                for (int index = 1; index < adSize; index++) {
                    for (int followindex = 0; followindex < followSeqs.size(); followindex++) {
                        if (followSeqs.get(followindex) == shopList.get(index).getShopSeq()) {
                            shopList.get(index).setFollow(true);
                            break;
                        }
                    }
                }
            }

            // The first regular page is requested only after the ads are in place, so they stay
            // ahead of the regular rows.
            requestShopList();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds the same filter query as requestAdShops and adds page to the list URL; responses go
     * to appendShops.
     */
    private void requestShopList() {
        String age_str = "";
        if (age.length() != 0) {
            String[] s_age = age.split(",");
            for (int index = 0; index < s_age.length; index++) {
                age_str += "&sacs=" + String.valueOf(Integer.parseInt(s_age[index]));
            }
        }
        String cate_str = "";
        if (cateSeqs.length() != 0) {
            String[] s_cate = cateSeqs.split(",");
            for (int index = 0; index < s_cate.length; index++) {
                cate_str += "&cateSeqs=" + s_cate[index];
            }
        }

        ApiClient.getInstance(context).shop_list(ApiUrls.S_Shop_List(context, page, cate_str, age_str)).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<SHOP_LIST>>() {
            @Override
            public void onResponse(Call<List<SHOP_LIST>> call, Response<List<SHOP_LIST>> response) {
                try {
                    appendShops(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SHOP_LIST>> call, Throwable t) {

            }
        }));
    }


    private void appendShops(List<SHOP_LIST> body) {
        try {
            ensureActivity();
            // Analytics and dismissing the loading indicator happen only while the activity's page
            // 0 is current.
            if (mainActivity != null && mainActivity.isNowPage(0)) {
                onAnalytics();
                mainActivity.onLoadingDimiss();
            }
            binding.mImgLogo.setVisibility(View.GONE);
            // beforeSize marks where this page starts, so the follow pass visits only the new
            // rows.
            int beforeSize = shopList.size();
            for (int index = 0; index < body.size(); index++) {
                shopList.add(body.get(index));
            }
            followSeqs = CommonUtils.getFollow(mainActivity);
            if (AppPreferences.getLOG_IN(context)) {
                for (int index = beforeSize; index < shopList.size(); index++) {
                    // Regular rows are matched by the combined value from CommonUtils.getShopSeq
                    // of shop and brand sequence.
                    int seq = CommonUtils.getShopSeq(shopList.get(index).getShopSeq(), shopList.get(index).getBrandSeq());
                    for (int followindex = 0; followindex < followSeqs.size(); followindex++) {
                        if (followSeqs.get(followindex) == seq) {
                            shopList.get(index).setFollow(true);
                            break;
                        }
                    }
                }
            }
            int afterSize = shopList.size();

            // The first page resets the paging listener through onPageOne, shows the last item's
            // row count as the filter bar count, and attaches shopAdapter to the grid.
            if (page == 1) {
                listScrollListener.onPageOne();
                if (shopList.size() == 0) {

                    loading = false;
                    binding.mLayoutNoResult.setVisibility(View.VISIBLE);

                } else {
                    CommonUtils.setTvDot(binding.mViewFilter.mTvCateCnt, shopList.get(shopList.size() - 1).getRowCount());
                    // The no-result layout is hidden only while the shop grid itself is shown, so
                    // a search screen keeps its own state.
                    if (binding.list.getVisibility() == View.VISIBLE) {
                        binding.mLayoutNoResult.setVisibility(View.GONE);
                    }
                }
                binding.list.setAdapter(shopAdapter);
            } else {
                // Later pages only announce the inserted range, shifted by one for the header: 20
                // rows added after 23 are reported at adapter positions 24 to 43.
                shopAdapter.notifyItemRangeInserted(beforeSize + 1, afterSize - beforeSize);
            }
            loading = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same filters and paging as requestShopList but against the brand endpoint, with no ads.
     */
    private void requestBrandShopList() {
        String age_str = "";
        if (age.length() != 0) {
            String[] s_age = age.split(",");
            for (int index = 0; index < s_age.length; index++) {
                age_str += "&sacs=" + String.valueOf(Integer.parseInt(s_age[index]));
            }
        }
        String cate_str = "";
        if (cateSeqs.length() != 0) {
            String[] s_cate = cateSeqs.split(",");
            for (int index = 0; index < s_cate.length; index++) {
                cate_str += "&cateSeqs=" + s_cate[index];
            }
        }

        ApiClient.getInstance(context).shop_list(ApiUrls.B_Shop_List(context, page, cate_str, age_str)).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<SHOP_LIST>>() {
            @Override
            public void onResponse(Call<List<SHOP_LIST>> call, Response<List<SHOP_LIST>> response) {
                try {

                    appendShops(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SHOP_LIST>> call, Throwable t) {
            }
        }));
    }

    private void requestMyShop() {

        // Follow summary for the logged-in user. onFailure does nothing, so after a failed request
        // MSG_LIST is never sent and no shops load.
        ApiClient.getInstance(context).shop_mylist(ApiUrls.MYSHOP_LIST_INFO(context)).enqueue(new BidCookieCallback<>(context, new ApiCallback<SHOP_MYLIST>() {
            @Override
            public void onResponse(Call<SHOP_MYLIST> call, Response<SHOP_MYLIST> response) {
                try {
                    bindMyShop(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SHOP_MYLIST> call, Throwable t) {
            }
        }));
    }

    private void bindMyShop(SHOP_MYLIST body) {
        try {
            // The placeholder added with MSG_MY_SHOP sits at index 0, so the fetched counts are
            // written into it before the list is requested.
            if (shopList == null) shopList = new ArrayList<>();
            myShop = body;
            if (myShop == null) {
                // The summary item added by MSG_MY_SHOP already holds zero counts.
                handler.sendEmptyMessage(MSG_LIST);
                return;
            }
            shopList.get(0).setShopCount(String.valueOf(myShop.getShopCount()));
            shopList.get(0).setProdCount(myShop.getProdCount());

            handler.sendEmptyMessage(MSG_LIST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestSearchShop() {
        try {
            ensureActivity();
            // Screen analytics go out only while page 0 is current; an error there does not stop
            // the search request.
            if (mainActivity != null && mainActivity.isNowPage(0))
                CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_SHOP_SEARCH, TrackingConstants.SHOP_SEARCH);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Searches use keyword as last set by an editor action, onRefresh or onFilterLoadRight.
        ApiClient.getInstance(context).shop_list(ApiUrls.S_Shop_Search(context, keyword)).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<SHOP_LIST>>() {
            @Override
            public void onResponse(Call<List<SHOP_LIST>> call, Response<List<SHOP_LIST>> response) {
                try {
                    setSearchResult(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SHOP_LIST>> call, Throwable t) {
            }
        }));
    }

    private void requestBrandSearch() {
        try {
            ensureActivity();
            if (mainActivity != null && mainActivity.isNowPage(0))
                CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_SHOP_SEARCH, TrackingConstants.SHOP_SEARCH);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiClient.getInstance(context).shop_list(ApiUrls.B_Shop_Search(context, keyword)).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<SHOP_LIST>>() {
            @Override
            public void onResponse(Call<List<SHOP_LIST>> call, Response<List<SHOP_LIST>> response) {
                try {
                    setSearchResult(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SHOP_LIST>> call, Throwable t) {
            }
        }));
    }

    private void setSearchResult(List<SHOP_LIST> body) {
        try {
            //Debug
            if (keyword.equalsIgnoreCase("Appdebugswitch")) {
                // One special keyword flips the debug preference and closes the activity instead
                // of showing results.
                AppPreferences.setKIM_DEBUG(context, !AppPreferences.getKIM_DEBUG(context));
                mainActivity.finish();
                return;
            }

            // UI
            if (binding.list02.getVisibility() == View.GONE) {
                // The first result switches from the shop grid to the results grid; which grid is
                // visible is what onKeyBoard, onRefresh and onAnalytics use to tell search mode.
                binding.list02.setVisibility(View.VISIBLE);
                binding.list.setVisibility(View.GONE);
            }
            if (binding.mLayoutSearchCover.getVisibility() == View.VISIBLE)
                binding.mLayoutSearchCover.setVisibility(View.GONE);

            // Old results are cleared and announced before new ones are added, and a null body
            // counts as no results.
            searchList.clear();
            searchAdapter.notifyDataSetChanged();
            if (body == null) body = new ArrayList<>();

            if (body.size() == 0) {
                // 결과 없음
                binding.mViewFilter.mLayoutFilterCover.setVisibility(View.GONE);
                // No results: the other shop type is queried so showNoResult can pick a hint.
                handler.sendEmptyMessage(MSG_SEARCH_EMPTY);
            } else {
                binding.mLayoutNoResult.setVisibility(View.GONE);
                try {
                    followSeqs = CommonUtils.getFollow(mainActivity);

                } catch (Exception e) {

                    e.printStackTrace();
                }

                // Each result is marked as followed only for logged-in users, by the combined
                // sequence from CommonUtils.getShopSeq; the inner loop stops at the first match.
                for (int index = 0; index < body.size(); index++) {
                    searchList.add(body.get(index));
                    if (AppPreferences.getLOG_IN(context))
                        for (int followindex = 0; followindex < followSeqs.size(); followindex++) {
                            int seq = CommonUtils.getShopSeq(searchList.get(index).getShopSeq(), searchList.get(index).getBrandSeq());
                            if (followSeqs.get(followindex) == seq) {
                                searchList.get(index).setFollow(true);
                                break;
                            }
                        }
                }
                binding.mViewFilter.mLayoutFilterCover.setVisibility(View.GONE);
                searchAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any failure while showing results is reported through CommonUtils.setFcmError under
            // the tag setData_Search.
            CommonUtils.setFcmError(context, "setData_Search", "");
            e.printStackTrace();
        }

    }


    /**
     * Queries the brand search with the unchanged keyword; its result only drives the hint in
     * showNoResult, never the results grid.
     */
    private void requestBrandSearchNoResult() {

        ApiClient.getInstance(context).shop_list(ApiUrls.B_Shop_Search(context, keyword)).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<SHOP_LIST>>() {
            @Override
            public void onResponse(Call<List<SHOP_LIST>> call, Response<List<SHOP_LIST>> response) {
                try {

                    showNoResult(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SHOP_LIST>> call, Throwable t) {
            }
        }));
    }

    /**
     * Queries the shop search with the unchanged keyword, again only to choose the hint.
     */
    private void requestSearchNoResult() {

        ApiClient.getInstance(context).shop_list(ApiUrls.S_Shop_Search(context, keyword)).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<SHOP_LIST>>() {
            @Override
            public void onResponse(Call<List<SHOP_LIST>> call, Response<List<SHOP_LIST>> response) {
                try {
                    showNoResult(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SHOP_LIST>> call, Throwable t) {
            }
        }));
    }

    private void showNoResult(List<SHOP_LIST> body) {
        // The base panel is shown first, so a null body still leaves the no-result layout visible
        // with panel 01.
        binding.mLayoutNoResult.setVisibility(View.VISIBLE);
        binding.mLayoutNoResult01.setVisibility(View.VISIBLE);
        binding.mLayoutNoResult02.setVisibility(View.GONE);

        if (body == null) return;
        // An empty other-type search offers a shop request for the keyword; the label cuts longer
        // text to five characters, so "abcdefgh" shows as "abcde..".
        if (body.size() == 0) {
            binding.mLayoutShopAgain.setVisibility(View.GONE);
            binding.mLayoutRequestShop.setVisibility(View.VISIBLE);

            binding.mImgSearchShop.setBackgroundResource(R.drawable.icon_recentshop_blank);

            String shop_name = keyword;
            if (shop_name.length() > 5) {
                shop_name = shop_name.substring(0, 5) + "..";
            }
            binding.mTvShopNm.setText(shop_name);

        } else {
            // If the other type has matches, the search-again panel is shown, with texts chosen by
            // the current type.
            binding.mLayoutRequestShop.setVisibility(View.GONE);
            binding.mLayoutShopAgain.setVisibility(View.VISIBLE);


            binding.mImgSearchShop.setBackgroundResource(R.drawable.search_result_blank);

            if (CommonUtils.isBrand(context)) {

                binding.mTvShopNmAgain.setText(R.string.shop09);
                binding.mTvShopRequest.setText(R.string.shop06);
            } else {

                binding.mTvShopNmAgain.setText(R.string.shop08);

                binding.mTvShopRequest.setText(R.string.shop07);
            }

        }
    }

    /**
     * Keyboard
     */
    private void resetSearchLayout() {
        // Resets the slide state and top margin, so the search bar is fully shown again.
        scrollSum = 0;
        translationY = 0;
        lastScrollSum = 0;
        searchLayoutParams.setMargins(0, 0, 0, 0);
        binding.mLayoutSearch.setLayoutParams(new LinearLayout.LayoutParams(searchLayoutParams));
    }

    private void restoreSearchText() {
        // Puts the results header field back to the last keyword, disabled, with its delete button
        // shown; the filter cover returns only outside search mode.
        if (binding.list02.getVisibility() != View.VISIBLE)
            binding.mViewFilter.mLayoutFilterCover.setVisibility(View.VISIBLE);
        searchBinding.mBtnDel.setVisibility(View.VISIBLE);
        searchBinding.mEtSearch.setText(keyword);
        searchBinding.mEtSearch.clearFocus();
        searchBinding.mEtSearch.setEnabled(false);
        CommonUtils.hideKeyboard(context, searchBinding.mEtSearch);
    }


    public void onAniStart(View view) {

        // Starts only from the collapsed state, while the main field is GONE. The edit layout
        // moves left to sit CommonUtils.getNormalDp(context, 12) from the left: if that gives 36
        // and x is 200, translationX is -164.
        if (binding.mEtSearch.getVisibility() == View.GONE) {
            mainActivity.onTopGone(false);
            binding.mLayoutEdit.animate().translationX(-binding.mLayoutEdit.getX() + CommonUtils.getNormalDp(context, 12)).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The field is enabled, shown and focused only when the 100 ms slide ends, and
                    // the keyboard opens then.
                    binding.mEtSearch.setEnabled(true);
                    binding.mTvSearch.setVisibility(View.INVISIBLE);
                    binding.mEtSearch.setVisibility(View.VISIBLE);
                    binding.mEtSearch.requestFocus();
                    CommonUtils.showKeyboard(context, binding.mEtSearch);

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).setDuration(100).withLayer();
            binding.mLayoutCancel.setVisibility(View.VISIBLE);
        }
    }

    public void onAniCancel(View view) {
        // Closing edit mode while the no-result layout is shown forgets the keyword; otherwise it
        // stays for restoreSearchText and later requests.
        if (binding.mLayoutNoResult.getVisibility() == View.VISIBLE) {
            keyword = "";
        }
        binding.mEtSearch.setText("");
        binding.mEtSearch.clearFocus();
        binding.mLayoutCancel.setVisibility(View.GONE);
        binding.mEtSearch.setVisibility(View.GONE);
        binding.mTvSearch.setVisibility(View.VISIBLE);
        // The layout slides back to its place, and the keyboard is hidden once the animation ends.
        binding.mLayoutEdit.animate().translationX(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                CommonUtils.hideKeyboard(context, binding.mEtSearch);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).setDuration(100).withLayer();
    }
    public void onRequest(View view) {
        // Request body asking for a missing shop: the keyword with the user's shop type, gender,
        // device id, OS marker A, push token and app version without dots, so "2.3.1" is sent as
        // "231".
        HashMap<String,Object> request=new HashMap<>();
        request.put("keyword",keyword);
        request.put("shopType",AppPreferences.getCHECK_BRAND(context));
        request.put("gndrCode",AppPreferences.getCHECK_GENDER(context));

        request.put("mobUid",CommonUtils.getDeviceUUID(context));
        request.put("mobOsType","A");

        request.put("pushTokenId",AppPreferences.getPushTockenId(context));
        request.put("appVersion",CommonUtils.getCheckVersion(context).replaceAll("\\.",""));

        ApiClient.getInstance(context).postMethod(ApiUrls.REQUEST_SHOP,request).enqueue(new BidCookieCallback<ResponseBody>(context,new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_CLICK_REQUEST_SHOP);
                // When onResponse runs, a click event is logged and panel 01 is swapped for panel
                // 02; onFailure leaves the panels as they are.
                binding.mLayoutNoResult01.setVisibility(View.GONE);
                binding.mLayoutNoResult02.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        }));
    }

    public void onRequestAgain(View view) {
        // Only posts a ListItemData of type Constants.BRAND on the default EventBus; this fragment
        // changes nothing itself.
        EventBus.getDefault().post(new ListItemData(Constants.BRAND));
    }
    public void onDel(View view) {

        // Reopens the results header field for a new keyword: the delete button hides, the field
        // is enabled, emptied and focused, and the keyboard opens.
        searchBinding.mBtnDel.setVisibility(View.GONE);
        binding.mEtSearch.clearFocus();

        searchBinding.mEtSearch.setEnabled(true);
        searchBinding.mEtSearch.setText("");
        searchBinding.mEtSearch.requestFocus();
        CommonUtils.showKeyboard(context, searchBinding.mEtSearch);

    }

    public void onSearchCancel(View view) {
        // Leaves search mode for the shop grid; the filter row and search cover follow whether an
        // age filter is set.
        onLitScrollZero();
        if (mainActivity != null) mainActivity.onShopSearchTipHide();
        binding.mViewFilter.mLayoutFilterCover.setVisibility(View.VISIBLE);
        binding.list02.setVisibility(View.GONE);
        binding.mLayoutNoResult.setVisibility(View.GONE);
        binding.list.setVisibility(View.VISIBLE);
        binding.mLayoutSearchCover.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(age)) {
            filterLayout.setVisibility(View.GONE);

            binding.mLayoutSearchCover.setVisibility(View.VISIBLE);
        } else {
            filterLayout.setVisibility(View.VISIBLE);
            binding.mLayoutSearchCover.setVisibility(View.GONE);

        }


        resetSearchLayout();
        onAniCancel(null);
        // Type 3 keeps the category and age filters and only empties the list before loadShops
        // reloads it.
        resetList(3);
        loadShops();

    }

    /**
     * OnClick
     */
    public void onRefresh(final int type) {
        //searchMode
        if (binding.list.getVisibility() == View.GONE) {
            // In search mode the search is sent again at once; 300 ms later, through a new Handler
            // on the current thread, the hidden shop grid is scrolled up, reset and reloaded.
            binding.list02.scrollToPosition(0);
            handler.sendEmptyMessage(MSG_SEARCH);
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.list.scrollToPosition(0);
                    resetList(type);
                    loadShops();
                }
            }, 300);
        } else {
            //listMode
            if (type == 0 && mainActivity != null && mainActivity.isNowPage(0))
                mainActivity.onLoadingShow();
            // Reapplies the current search bar params before reloading. The loading indicator is
            // shown only for type 0 while page 0 is current, and appendShops dismisses it.
            binding.mLayoutSearch.setLayoutParams(new LinearLayout.LayoutParams(searchLayoutParams));
            binding.list.scrollToPosition(0);
            resetList(type);
            loadShops();
        }

    }

    private void resetList(int type) {
        // Types 0, 1 and 2 reset the category to all; 1 and 2 also clear age, while 0 keeps it.
        // Any other value, such as the 3 from onSearchCancel, leaves filters alone. Every type
        // empties shopList and returns to page 1.
        if (type == 0 || type == 1 || type == 2) {
            binding.mViewFilter.mTvCate.setText(R.string.all);
            cateSeqs = "";
            if(type!=0){
                age = "";
            }
            // With no age filter the filter row hides and the search cover shows, unless search
            // results are on screen.
            if (TextUtils.isEmpty(age)) {
                filterLayout.setVisibility(View.GONE);
                if (binding.list02.getVisibility() == View.GONE) {
                    binding.mLayoutSearchCover.setVisibility(View.VISIBLE);
                }
            } else {
                filterLayout.setVisibility(View.VISIBLE);
                binding.mLayoutSearchCover.setVisibility(View.GONE);
            }
        }
        shopList.clear();
        shopAdapter.notifyDataSetChanged();
        page = 1;
        CommonUtils.resetRecycle(listScrollListener);
    }

    @Override
    public void onFilter(View view) { //카테고리
        // Opens the category filter with the current cateSeqs, unless onKeyBoard has just closed a
        // search field.
        onKeyBoard();
        if(keyboardShown)return;

        Intent intent = new Intent(context, FShopLeft.class);
        intent.putExtra("cateseq", cateSeqs);
        startActivity(intent);
    }

    @Override
    public void onFilterRight(View view) { //연령대
        onKeyBoard();
        if(keyboardShown)return;

        // The age filter screen receives the filter type, the current category label and age.
        Intent intent = new Intent(context, FRight.class);
        intent.putExtra("type", Constants.FILTER_SHOP_RIGHT);
        intent.putExtra("catename", binding.mViewFilter.mTvCate.getText().toString());
        intent.putExtra("age", age);
        startActivity(intent);
    }

    public void onLitScrollZero() {
        // Scrolls whichever grid is visible back to its top.
        if (binding.list.getVisibility() == View.VISIBLE) binding.list.scrollToPosition(0);
        else binding.list02.scrollToPosition(0);
    }

    public void onFilterLoad(ListItemData listItemData) {
        // mStrEnd holds category names and mStrStart their sequences, each with a last character
        // that is cut off. Example: "Outer,Knit," and "12,15," give cateSeqs "12,15" and the
        // R.string.shop_etc label with {NAME} Outer and {COUNT} 1; a single name is shown as is.
        // Text containing R.string.alleng clears the filter.
        if (listItemData.mStrEnd.contains(context.getString(R.string.alleng))) {
            cateSeqs = "";
            binding.mViewFilter.mTvCate.setText(R.string.all);
        } else {
            String cate_name = listItemData.mStrEnd.trim();
            cate_name = cate_name.substring(0, cate_name.length() - 1);
            String[] s_text = cate_name.split(",");

            cateSeqs = listItemData.mStrStart.trim().substring(0, listItemData.mStrStart.length() - 1);

            if (s_text.length == 1) {
                binding.mViewFilter.mTvCate.setText(cate_name);
            } else {
                binding.mViewFilter.mTvCate.setText(context.getString(R.string.shop_etc).replace("{NAME}", s_text[0]).replace("{COUNT}", String.valueOf(s_text.length - 1)));
            }
        }

        // A category change restarts from page 1 and reloads; age stays as it was.
        shopList.clear();
        shopAdapter.notifyDataSetChanged();
        page = 1;
        CommonUtils.resetRecycle(listScrollListener);
        loadShops();
    }

    public void onFilterLoadRight(ListItemData listItemData) {

        // The age filter screen returns both age and keyword; a non-empty keyword reruns the
        // search, otherwise the shop list reloads from page 1 with the new age.
        keyword = listItemData.mStrKeyWord;
        age = listItemData.mStrAge;


        if (TextUtils.isEmpty(age)) {
            filterLayout.setVisibility(View.GONE);
            binding.mLayoutSearchCover.setVisibility(View.VISIBLE);
        } else {
            // CommonUtils.setFilter writes the age label into the header's filter text.
            CommonUtils.setFilter(context, filterText, age);
            filterLayout.setVisibility(View.VISIBLE);
            binding.mLayoutSearchCover.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(keyword)) {
            // 검색결과
            searchBinding.mEtSearch.setEnabled(false);
            searchBinding.mEtSearch.setText(keyword);
            binding.mLayoutNoResult.setVisibility(View.GONE);
            searchBinding.mBtnDel.setVisibility(View.VISIBLE);
            handler.sendEmptyMessage(MSG_SEARCH);
        } else {
            // 검색결과 아님
            shopList.clear();
            shopAdapter.notifyDataSetChanged();
            page = 1;
            CommonUtils.resetRecycle(listScrollListener);
            loadShops();
        }
    }

    /**
     * UserUtils
     */
    public void onKeyBoard() {
        // Starts true and drops to false when nothing was open. In list mode an open main field,
        // seen by mTvSearch not being visible, is closed by onAniCancel; in search mode an
        // editable results field, seen by its delete button being hidden, is reset by
        // restoreSearchText.
        keyboardShown=true;
        if (binding.list.getVisibility() == View.VISIBLE) {
            if (binding.mTvSearch.getVisibility() != View.VISIBLE) onAniCancel(null);
            else keyboardShown=false;
        } else {
            if (searchBinding.mBtnDel.getVisibility() != View.VISIBLE) restoreSearchText();
            else keyboardShown=false;
        }
    }

    /**
     * Reports the result of the last onKeyBoard call.
     */
    public boolean isKeyBoard() {
        return keyboardShown;
    }

    public void onEventFollowUI(ListItemData listItemData) {
        // Every matching shopList row is updated, so a shop that is both an ad and a regular row
        // changes twice; in search results only the first match changes, and only while they are
        // shown.
        if (listItemData.mType == Constants.FOLLOW_ADD) {
            for (int index = 0; index < shopList.size(); index++) {
                if (CommonUtils.getShopSeq(shopList.get(index).getShopSeq(), shopList.get(index).getBrandSeq()) == listItemData.mSeq) {
                    shopList.get(index).setFollow(true);
                    // Adapter position is list index plus one for the header, with payload 10
                    // passed on follow and 11 on unfollow.
                    shopAdapter.notifyItemChanged(index + 1, 10);
                }
            }
            if (binding.list02.getVisibility() == View.VISIBLE)
                for (int index = 0; index < searchList.size(); index++) {
                    if (CommonUtils.getShopSeq(searchList.get(index).getShopSeq(), searchList.get(index).getBrandSeq()) == listItemData.mSeq) {
                        searchList.get(index).setFollow(true);
                        searchAdapter.notifyItemChanged(index + 1, 10);
                        break;
                    }

                }
            // The toast appears only when the event carries this fragment's class name, the same
            // name onFollowClick passes to MainActivity.
            if (listItemData.mClass.equals(CommonUtils.getClassName(this))) {
                CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_FOLLOW);
                handler.sendEmptyMessage(Constants.TOAST_ANI_START);
            }
            //follow count
            myShop.setShopCount(myShop.getShopCount() + 1);
            // The summary at index 0, adapter position 1, mirrors myShop's followed count: 4
            // becomes 5 here and goes back to 4 on unfollow.
            shopList.get(0).setShopCount(String.valueOf(myShop.getShopCount()));
            shopAdapter.notifyItemChanged(1);
        } else {
            //unfollow
            for (int index = 0; index < shopList.size(); index++) {
                if (CommonUtils.getShopSeq(shopList.get(index).getShopSeq(), shopList.get(index).getBrandSeq()) == listItemData.mSeq) {
                    shopList.get(index).setFollow(false);
                    shopAdapter.notifyItemChanged(index + 1, 11);
                }
            }
            if (binding.list02.getVisibility() == View.VISIBLE)
                for (int index = 0; index < searchList.size(); index++) {
                    if (CommonUtils.getShopSeq(searchList.get(index).getShopSeq(), searchList.get(index).getBrandSeq()) == listItemData.mSeq) {
                        searchList.get(index).setFollow(false);
                        searchAdapter.notifyItemChanged(index + 1, 11);
                        break;
                    }
                }
            myShop.setShopCount(myShop.getShopCount() - 1);
            shopList.get(0).setShopCount(String.valueOf(myShop.getShopCount()));
            shopAdapter.notifyItemChanged(1);
        }
    }

    /**
     * Refreshes myShop and, if the summary item exists, its counts at adapter position 1, without
     * reloading the list.
     */
    public void Http_MyShop_Info() {
        ApiClient.getInstance(context).shop_mylist(ApiUrls.MYSHOP_LIST_INFO(context)).enqueue(new BidCookieCallback<>(context, new ApiCallback<SHOP_MYLIST>() {
            @Override
            public void onResponse(Call<SHOP_MYLIST> call, Response<SHOP_MYLIST> response) {
                try {
                    myShop = response.body();
                    if (shopList.size() > 0) {
                        shopList.get(0).setProdCount(myShop.getProdCount());
                        shopList.get(0).setShopCount(String.valueOf(myShop.getShopCount()));
                        shopAdapter.notifyItemChanged(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SHOP_MYLIST> call, Throwable t) {
            }
        }));
    }

    public void onAnalytics() {
        // Sends screen analytics for whichever grid is visible.
        if (binding.list.getVisibility() == View.VISIBLE) {
            CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_SHOP, TrackingConstants.SHOP);
        } else {
            CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_SHOP_SEARCH, TrackingConstants.SHOP_SEARCH);
        }
    }

    private void ensureActivity() {
        // Restores mainActivity from context after onDetach cleared it; context is only assigned
        // in onAttach.
        if (mainActivity == null) mainActivity = (MainActivity) context;
    }

    public void onLoginRefresh() {
        // After login the summary is fetched again and rows are marked from the new followSeqs.
        // Matches are only set to true, no flag is cleared, and the shop loop starts at 1 to skip
        // the summary. The login toast then slides in.
        Http_MyShop_Info();
        followSeqs = CommonUtils.getFollow(mainActivity);
        for (int index = 1; index < shopList.size(); index++) {
            for (int followindex = 0; followindex < followSeqs.size(); followindex++) {
                int seq = CommonUtils.getShopSeq(shopList.get(index).getShopSeq(), shopList.get(index).getBrandSeq());
                if (followSeqs.get(followindex) == seq) {
                    shopList.get(index).setFollow(true);
                }
            }
        }
        shopAdapter.notifyDataSetChanged();
        for (int index = 0; index < searchList.size(); index++) {
            for (int followindex = 0; followindex < followSeqs.size(); followindex++) {
                int seq = CommonUtils.getShopSeq(searchList.get(index).getShopSeq(), searchList.get(index).getBrandSeq());
                if (followSeqs.get(followindex) == seq) {
                    searchList.get(index).setFollow(true);
                }
            }
        }
        searchAdapter.notifyDataSetChanged();
        CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_LOGIN);
        handler.sendEmptyMessage(Constants.TOAST_ANI_START);
    }

    public void onLogoutRefresh() {
        // Zeroes the followed and product counts in myShop and the summary, then clears every
        // follow flag in both lists while keeping the rows.
        myShop.setProdCount(0);
        myShop.setShopCount(0);
        shopList.get(0).setProdCount(myShop.getProdCount());
        shopList.get(0).setShopCount(String.valueOf(myShop.getShopCount()));

        //전부 false 되어야 함
        for (int index = 1; index < shopList.size(); index++) {
            shopList.get(index).setFollow(false);
        }
        shopAdapter.notifyDataSetChanged();
        for (int index = 0; index < searchList.size(); index++) {
            searchList.get(index).setFollow(false);
        }
        searchAdapter.notifyDataSetChanged();
    }


    /**
     * fromShopList selects shopList or searchList; pos and the button are passed on so MainActivity can
     * update that row.
     */
    private void onFollowClick(int pos, boolean fromShopList, View btnFollow) {
        // The row's isFollow chooses unfollow or follow; shopSeq is the combined value from
        // CommonUtils.getShopSeq, and follow also sends the name and image path chosen by
        // CommonUtils.
        if (fromShopList) {
            int shopSeq = CommonUtils.getShopSeq(shopList.get(pos).getShopSeq(), shopList.get(pos).getBrandSeq());
            String shopName = CommonUtils.getShopName(shopList.get(pos).getShopName(), shopList.get(pos).getBrandName());
            String imgPath = CommonUtils.getFollowImagePath(context, shopList.get(pos).getMobIconPath(), shopList.get(pos).getImgPath1(), shopList.get(pos).getImgPath3());

            if (shopList.get(pos).isFollow())
                mainActivity.unFollow(context, btnFollow, CommonUtils.getClassName(this), shopSeq, pos, CommonUtils.isBrand(context));
            else
                mainActivity.onFollowHttp(context, btnFollow, CommonUtils.getClassName(this), shopSeq, pos, shopName, imgPath, CommonUtils.isBrand(context));
        } else {
            int shopSeq = CommonUtils.getShopSeq(searchList.get(pos).getShopSeq(), searchList.get(pos).getBrandSeq());
            String shopName = CommonUtils.getShopName(searchList.get(pos).getShopName(), searchList.get(pos).getBrandName());
            String imgPath = CommonUtils.getFollowImagePath(context, searchList.get(pos).getMobIconPath(), searchList.get(pos).getImgPath1(), searchList.get(pos).getImgPath3());
            if (searchList.get(pos).isFollow())
                mainActivity.unFollow(context, btnFollow, CommonUtils.getClassName(this), shopSeq, pos, CommonUtils.isBrand(context));
            else
                mainActivity.onFollowHttp(context, btnFollow, CommonUtils.getClassName(this), shopSeq, pos, shopName, imgPath, CommonUtils.isBrand(context));
        }
    }

    public void onStopScroll() {
        // Stops scrolling in whichever grid is visible.
        if (binding.list.getVisibility() == View.VISIBLE) binding.list.stopScroll();
        else binding.list02.stopScroll();
    }

    public boolean onCheckSearch() {
        // true while the search results grid is shown.
        return binding.list02.getVisibility() == View.VISIBLE;
    }

    public boolean onCheckAgeCate() {
        // true when a category other than all is chosen; it reads the label, not cateSeqs.
        return !binding.mViewFilter.mTvCate.getText().toString().equals(context.getString(R.string.all));
    }

    public void onCheckBackBtn() {
        // Clears category and age, then reloads the list.
        resetList(2);
        loadShops();
    }

    public void onRefreshGender() {
        // Clears category and age, returns to the shop grid with its filter and search covers, and
        // reloads.
        resetList(1);
        binding.list.setVisibility(View.VISIBLE);
        binding.list02.setVisibility(View.GONE);
        binding.mLayoutNoResult.setVisibility(View.GONE);
        binding.mViewFilter.mLayoutFilterCover.setVisibility(View.VISIBLE);
        binding.mLayoutSearchCover.setVisibility(View.VISIBLE);
        loadShops();
    }

    public int getMyShopCnt() {
        // With no myShop this reports 1 rather than 0.
        if (myShop == null) return 1;
        return myShop.getShopCount();
    }




}
