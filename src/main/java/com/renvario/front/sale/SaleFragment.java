/*
 * Shows a paged list of sale events as a two-column grid or a single-column list, filtered by a
 * list type (all, my shops, favourites), an optional search keyword and a set of month tags.
 * initView builds the month tags, adapter, header, layout managers and listeners once, then posts
 * the first page load. Every filter change goes through switchType, which clears the shared sales
 * list and requests page 1; showSales appends each response. saleType, page, searchKeyword and
 * yearMonthQuery together form each request, so they must be set before a loader is called. Long
 * clicks and favourite icons toggle a sale's favourite state on the server, in the row and in the
 * application-wide list, and a handler slides a toast view in and out.
 */
package com.renvario.front.sale;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.STA1Application;
import com.renvario.front.SWVActivity;
import com.renvario.front.binding.SaleBinding;
import com.renvario.front.binding.SaleHeaderBinding;
import com.renvario.front.binding.ToastBinding;
import com.renvario.front.adapter.SaleAdapter;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.libs.dialog.DialogClickListener;
import com.renvario.front.libs.dialog.DialogDismissListener;
import com.renvario.front.libs.dialog.PopupDialog;
import com.renvario.front.libs.recycler.GridSpacingDecoration;
import com.renvario.front.libs.recycler.PagingScrollListener;
import com.renvario.front.libs.tagview.MonthTag;
import com.renvario.front.libs.tagview.OnTagClickListener;
import com.renvario.front.model.SALES_LIST;
import com.renvario.front.popup.PopupHeart;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.TrackingConstants;
import com.renvario.front.utils.PageCodes;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * The host must be MainActivity: onAttach casts the context to it and many methods call back into
 * it.
 */
public class SaleFragment extends Fragment {

    /**
     * Inflated once and kept across view recreation, so the binding, header and listeners outlive
     * a destroyed view.
     */
    private View rootView;
    private SaleBinding binding;
    private SaleHeaderBinding headerBinding;
    private MainActivity activity;
    private Context context;

    private SaleAdapter adapter;
    private List<SALES_LIST> sales;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private GridSpacingDecoration itemDecoration;
    private PagingScrollListener scrollListener;
    /**
     * One-based page number sent with every request; it goes back to 1 whenever the list is
     * cleared and is set by the paging listener on scroll.
     */
    private int page;
    /**
     * Running sum of vertical scroll deltas, used to decide when to show or hide the activity's
     * top area; it goes back to 0 at the top of the list.
     */
    private int scrollOffset;
    /**
     * True just after a search is submitted. The next focus-change callback is skipped, and that
     * callback clears the flag.
     */
    private boolean searchActive = false;
    /**
     * Trimmed search text sent with each request. Empty means no search, and several methods check
     * its length instead of a separate flag.
     */
    private String searchKeyword;
    /**
     * Set by onKeyBoard: true when that call closed an open search edit, which tells callers to
     * ignore the current tap or back press.
     */
    private boolean keyboardVisible;
    /**
     * List type: 0 all sales, 1 my shops, 2 favourites. It is also the index into the order
     * dialog's three items.
     */
    private int saleType;
    /**
     * Held true for Constants.CLICK_DELAY after a tap opens a sale, so further taps are dropped.
     */
    private boolean itemClickLocked;

    public static SaleFragment getInstance() {
        return new SaleFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the cached root and skip a second inflate; onDestroyView detaches the
        // root from its old parent so this works.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.sale, container, false);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onAttach(Context context) {
        // Runs before onActivityCreated, so activity is set by the time initView uses it. A host
        // that is not MainActivity throws ClassCastException here.
        super.onAttach(context);
        this.context = context;
        activity = (MainActivity) this.context;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Guarded because activity may already be null. ensureActivity can later restore it from
        // the context, which stays set.
        try {
            activity.onLoadingDimiss();
            activity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A View can have only one parent, so the cached root must leave its old container before
        // onCreateView hands it to a new one.
        ViewGroup parent = null;
        if (rootView != null)
            parent = (ViewGroup) rootView.getParent();

        if (parent != null)
            parent.removeView(rootView);
    }

    private View headerView;
    private View toastView;
    private ToastBinding toastBinding;

    /**
     * Runs on each onActivityCreated and resets the filters to their defaults: type 0, page 1, no
     * keyword and the two newest months.
     */
    private void initView() {
        // The toast view is added to the cover layout only on the first run; later runs reuse it.
        if (toastView == null) {

            toastView = activity.getLayoutInflater().inflate(R.layout.layout_toast, null);
            toastBinding = DataBindingUtil.bind(toastView);
            binding.mLayoutCover.addView(toastView);
        }
        itemClickLocked = false;


        page = 1;
        saleType = 0;
        searchKeyword = "";
        yearMonthQuery = "";
        // The list is cleared rather than replaced because the adapter was built with this same
        // list instance.
        if (sales == null) sales = new ArrayList<>();
        else sales.clear();
        monthTags = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();

        String yearMonth = CommonUtils.getTime("yyyyMM");

        // Month tags for the last six months; the two most recent start selected.
        for (int i = 0; i < 6; i++) {
            // Year and month are parsed again on each pass from the same string; only the offset i
            // changes.
            int year = Integer.valueOf(yearMonth.substring(0, 4));

            int month = Integer.valueOf(yearMonth.substring(4, 6)) - i;

            // Calendar months are zero-based and day 0 rolls back to the last day of the previous
            // month, so set(year, M - i, 0) lands in month number M - i. With current month 5 and
            // i = 1 it lands in month 4. With current month 3 and i = 4, month index -1 and day 0
            // roll back to month 11 of the previous year.
            calendar.set(year, month, 0);

            Date date = calendar.getTime();
            String ym = new SimpleDateFormat("yyyyMM").format(date);
            // Tags 2 to 5 start unselected. Tags 0 and 1 are also appended to yearMonthQuery,
            // giving "&ym=" plus the first yyyyMM text, then "&ym=" plus the second.
            if (i > 1) {
                monthTags.add(new MonthTag(String.valueOf(i), ym, false));
            } else {
                yearMonthQuery += "&ym=" + ym;
                monthTags.add(new MonthTag(String.valueOf(i), ym, true));
            }
        }
        // The picker is redrawn from the tag flags after each flag change so it shows them.
        binding.mPicker.setItems(monthTags);
        binding.mPicker.drawItemView();

        binding.mPicker.setOnItemClickListener(new OnTagClickListener() {
            @Override
            public void onClick(MonthTag item, int position) {
                if (monthTags.get(position).isSelected()) {
                    // At least one month must stay selected.
                    int count = 0;
                    for (int i = 0; i < monthTags.size(); i++) {
                        if (monthTags.get(i).isSelected()) count++;
                    }
                    if (count <= 1) return;
                    monthTags.get(position).setSelected(false);
                    binding.mPicker.drawItemView();
                } else {
                    monthTags.get(position).setSelected(true);
                    binding.mPicker.drawItemView();

                }
                // The query is rebuilt from scratch, in tag order, from every selected tag. The
                // current type is then reloaded from page 1 with it.
                yearMonthQuery = "";
                for (int i = 0; i < monthTags.size(); i++) {
                    if (monthTags.get(i).isSelected()) {
                        yearMonthQuery += "&ym=" + monthTags.get(i).getText();
                    }
                }
                switchType(saleType);
            }
        });


        // The adapter is built once with the shared list. On a later run the cleared list is shown
        // and the paging listener is reset, so paging starts again from page 1.
        if (adapter == null)
            adapter = new SaleAdapter(context, sales, CommonUtils.getImgSalesHeight(context), false);
        else {
            adapter.notifyDataSetChanged();
            CommonUtils.resetRecycle(scrollListener);
        }
        // headerView is null only on the first run, so the header, footer, layout managers and
        // listeners are attached once and never stacked.
        if (headerView == null) {
            headerView = activity.getLayoutInflater().inflate(R.layout.sale_header, null);

            headerBinding = DataBindingUtil.bind(headerView);
            headerBinding.setSale(this);
            View footer = activity.getLayoutInflater().inflate(R.layout.footer_, null);

            adapter.addHeaderView(headerView);
            adapter.addFooterView(footer);
            linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);


            // The grid is the default layout, with two columns; the spacing decoration is attached
            // only while the grid is in use.
            gridLayoutManager = new GridLayoutManager(context, 2);
            itemDecoration = new GridSpacingDecoration(context);

            binding.list.addItemDecoration(itemDecoration);
            binding.list.setLayoutManager(gridLayoutManager);
            binding.list.setHasFixedSize(true);
            binding.list.setAdapter(adapter);

            // A stored preference switches to the linear layout at start, removing the grid
            // spacing first.
            if (AppPreferences.getSALE_TYPE(context)) {
                adapter.setLinear(true);
                binding.list.removeItemDecoration(itemDecoration);
                binding.list.setLayoutManager(linearLayoutManager);
                adapter.notifyDataSetChanged();
            }
            // Removing before adding keeps a single registration of the item listener.
            binding.list.removeOnItemTouchListener(itemClickListener);
            binding.list.addOnItemTouchListener(itemClickListener);


            // Only the keyboard's search action is handled. An empty trimmed keyword still
            // consumes the action but changes nothing.
            headerBinding.mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    if (i == EditorInfo.IME_ACTION_SEARCH) {
                        searchKeyword = headerBinding.mEtSearch.getText().toString().trim();
                        if (searchKeyword.length() != 0) {
                            // The flag is raised before the UI changes below so the focus listener
                            // skips the next focus change. Both fields are then locked, the result
                            // row shows the keyword, and page 1 of the current type is reloaded
                            // with it.
                            searchActive = true;
                            headerBinding.mEtSearch.setEnabled(false);
                            headerBinding.mEtSearch02.setEnabled(false);
                            headerBinding.mLayoutResult.setVisibility(View.VISIBLE);
                            headerBinding.mBtnDel.setVisibility(View.VISIBLE);
                            headerBinding.mEtSearch02.setText(searchKeyword);
                            CommonUtils.hideKeyboard(context, headerBinding.mEtSearch);
                            switchType(saleType);

                        }
                        return true;
                    }
                    return false;
                }
            });

            // When the field loses focus with no keyword, the search box collapses back to its
            // label and slides to translation 0. These are the same steps as onAniCancel, but
            // without a reload.
            headerBinding.mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // A focus change right after submitting a search is ignored once.
                    if (!searchActive) {
                        if (!b) {
                            CommonUtils.hideKeyboard(context, binding.mEtHide);
                            if (searchKeyword.length() == 0) {
                                headerBinding.mEtSearch.setText("");
                                headerBinding.mEtSearch.clearFocus();
                                headerBinding.mLayoutCancel.setVisibility(View.GONE);
                                headerBinding.mEtSearch.setVisibility(View.GONE);
                                headerBinding.mTvSearch.setVisibility(View.VISIBLE);

                                headerBinding.mLayoutEdit.animate().translationX(0).setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        CommonUtils.hideKeyboard(context, headerBinding.mEtSearch);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                }).setDuration(100).withLayer();

                            }
                        }

                    } else {
                        searchActive = false;
                    }
                }
            });

            // The second field runs a new search from the result row. It needs a non-empty keyword
            // and, like the first field, locks both fields and reloads page 1.
            headerBinding.mEtSearch02.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    if (i == EditorInfo.IME_ACTION_SEARCH) {
                        searchKeyword = headerBinding.mEtSearch02.getText().toString().trim();
                        if (searchKeyword.length() != 0) {
                            searchActive = true;
                            headerBinding.mBtnDel.setVisibility(View.VISIBLE);
                            headerBinding.mEtSearch.setEnabled(false);
                            headerBinding.mEtSearch02.setEnabled(false);
                            CommonUtils.hideKeyboard(context, headerBinding.mEtSearch);
                            switchType(saleType);
                        }
                        return true;
                    }
                    return false;
                }
            });

            // When this field loses focus without a new search, restoreSearchBox puts the current
            // keyword back and locks the field.
            headerBinding.mEtSearch02.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (!searchActive) {
                        if (!b) {
                            CommonUtils.hideKeyboard(context, binding.mEtHide);
                            restoreSearchBox();
                        }
                    } else {
                        searchActive = false;
                    }
                }
            });


            // initView and switchType reset this paging listener through CommonUtils.resetRecycle
            // whenever the list restarts at page 1; followRefresh reloads through its own path.
            scrollListener = new PagingScrollListener() {
                @Override
                public void onLoadMore(int page) {
                    // More pages are requested only while the first row's row count is larger than
                    // the loaded count. With a row count of 150 and 60 rows loaded, page is stored
                    // and the loader for the current type runs. An empty list never pages.
                    if (sales.size() != 0) {
                        if (sales.get(0).getRowCount() > sales.size()) {
                            SaleFragment.this.page = page;
                            if (saleType == 0) {
                                loadAllSales();
                            } else if (saleType == 1) {
                                loadMySales();
                            } else {
                                loadFavorSales();
                            }
                        }
                    }
                }

                @Override
                public void onPosition(int dy) {
                    activity.setTagTop(3);
                    // Since total = scrollOffset + dy, the first test reduces to dy < -move_point
                    // and the second to dy > move_point. Only a single step larger than the
                    // threshold shows or hides the top area, and a show is skipped when the
                    // running sum lands on 0.
                    int total = scrollOffset + dy;
                    if (scrollOffset > total + getResources().getDimension(R.dimen.move_point) && total != 0) {
                        activity.onTopVisible();
                    } else if (scrollOffset < total - getResources().getDimension(R.dimen.move_point) && dy != 0) {
                        activity.onTopGone(false);
                    }
                    // At the very top, the top area is hidden with true and the running sum starts
                    // over, so earlier deltas do not carry into the next scroll.
                    if (getScrollForRecycler() == 0) {
                        activity.onTopGone(true);
                        scrollOffset = 0;
                    } else {
                        scrollOffset = total;
                    }
                }
            };
            binding.list.addOnScrollListener(scrollListener);
        }

        // The first load is delayed by 700 ms through the same handler as the toast. switchType
        // removes this runnable, so a filter change before it fires does not load page 1 twice.
        handler.postDelayed(initialLoad, 700);
    }

    /**
     * Held in a field so switchType can cancel it through handler.removeCallbacks.
     */
    private final Runnable initialLoad = new Runnable() {
        @Override
        public void run() {
            loadAllSales();
        }
    };

    /**
     * Requests one page of all sales with the current page, keyword and month query. A failed call
     * is ignored and the list keeps what it shows.
     */
    private void loadAllSales() {
        ApiClient.getInstance(context).sale_list(ApiUrls.SALES_EVENT_ALL(context, page, searchKeyword, yearMonthQuery)).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<SALES_LIST>>() {
            @Override
            public void onResponse(retrofit2.Call<List<SALES_LIST>> call, retrofit2.Response<List<SALES_LIST>> response) {
                // A null body makes showSales throw before any row is appended; the exception is
                // caught and logged.
                try {
                    showSales(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<SALES_LIST>> call, Throwable t) {

            }
        }));

    }

    /**
     * Sequence numbers of the user's favourite sales, as returned by the activity; refreshed on
     * each response and on login.
     */
    private List<Integer> favorSeqs;

    /**
     * Appends a page of results to the shared list, flags favourites among the new rows, and
     * switches between the list and the empty-result view.
     */
    private void showSales(List<SALES_LIST> saleList) {
        // The activity may be null if onDetach ran while a request was in flight, so it is
        // restored from the context first.
        ensureActivity();
        if (activity != null && activity.isNowPage(3))
            onAnalytics();

        // Index of the first new row, so the favourite pass below touches only this page; with 60
        // rows already loaded, start is 60.
        int start = sales.size();

        for (int i = 0; i < saleList.size(); i++) {
            sales.add(saleList.get(i));
        }
        favorSeqs = activity.getSale(context);

        // Favourites are matched only for a logged-in user. Otherwise each new row keeps the flag
        // it came with.
        if (AppPreferences.getLOG_IN(context)) {

            // Mark newly loaded sales that are already in the favourites.
            for (int i = start; i < sales.size(); i++) {
                for (int j = 0; j < favorSeqs.size(); j++) {
                    if (sales.get(i).getSalesEventSeq() == favorSeqs.get(j)) {
                        sales.get(i).setFavor(true);
                        break;
                    }
                }
            }
        }


        // With no rows and no keyword, the list and search header are hidden. With a keyword the
        // list stays visible, so the header's search box can still be used to change or clear the
        // search.
        if (sales.size() == 0) {
            if (searchKeyword.length() == 0) {
                binding.mImgResult.setBackgroundResource(R.drawable.icon_sale_blank);
                binding.mTvResult.setText(R.string.nosales_result);
                binding.list.setVisibility(View.GONE);
                headerBinding.mLayoutSearch.setVisibility(View.GONE);
            } else {
                binding.mImgResult.setBackgroundResource(R.drawable.search_result_blank);
                binding.mTvResult.setText(R.string.nosearch_result);
                binding.list.setVisibility(View.VISIBLE);
            }

            binding.mLayoutNoResult.setVisibility(View.VISIBLE);
        } else {

            headerBinding.mLayoutSearch.setVisibility(View.VISIBLE);

            // Only for the unfiltered all-sales list: the first row's check date is compared with
            // the value stored for the selected gender. A different value is stored and sets that
            // gender's new-sales flag; the activity is then told in either case.
            if (saleType == 0 && searchKeyword.length() == 0) {
                long time = sales.get(0).getCheckDate();
                if (time != AppPreferences.getSALES_TIME(context, AppPreferences.getCHECK_GENDER(context))) {
                    AppPreferences.setSALES_TIME(context, AppPreferences.getCHECK_GENDER(context), time);
                    AppPreferences.setSALES_NEW(context, AppPreferences.getCHECK_GENDER(context), true);
                }

                if (activity != null)
                    activity.onSalesNew();
            }
            binding.list.setVisibility(View.VISIBLE);
            binding.mLayoutNoResult.setVisibility(View.GONE);
        }
        CommonUtils.pageReload(adapter, page, 60);
    }

    /**
     * Same request flow as loadAllSales, but for the user's shops, with the month query included.
     */
    private void loadMySales() {
        ApiClient.getInstance(context).sale_list(ApiUrls.SALES_EVENT_MY(context, page, searchKeyword, yearMonthQuery)).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<SALES_LIST>>() {
            @Override
            public void onResponse(retrofit2.Call<List<SALES_LIST>> call, retrofit2.Response<List<SALES_LIST>> response) {
                try {
                    showSales(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<SALES_LIST>> call, Throwable t) {

            }
        }));
    }

    /**
     * Favourites are requested without the month query, which matches the picker being hidden for
     * type 2 in orderDismissListener.
     */
    private void loadFavorSales() {
        ApiClient.getInstance(context).sale_list(ApiUrls.SALE_FAVOR(context, page, searchKeyword)).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<SALES_LIST>>() {
            @Override
            public void onResponse(retrofit2.Call<List<SALES_LIST>> call, retrofit2.Response<List<SALES_LIST>> response) {
                try {
                    showSales(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<SALES_LIST>> call, Throwable t) {

            }
        }));
    }

    /**
     * Concatenated "&ym=" plus yyyyMM pieces for the selected month tags, added to the all-sales
     * and my-shops request URLs.
     */
    private String yearMonthQuery;

    /**
     * Touch listener for list rows: a tap opens the sale's page, while a long click or a tap on
     * either favourite icon toggles the favourite.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // A tap while the search UI is open only closes it, because onKeyBoard sets
            // keyboardVisible when it had something to close.
            onKeyBoard();
            if (keyboardVisible) {
                return;
            }
            if (itemClickLocked) {
                return;
            }
            // Blocks repeated taps for a short moment.
            itemClickLocked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    itemClickLocked = false;
                }
            }, Constants.CLICK_DELAY);

            Intent intent = new Intent(context, SWVActivity.class);
            String pageCode = PageCodes.getPageCodeMain(context, TrackingConstants.SCREEN_SALE_ALL);
            // The mobile URL is preferred, and the web URL is used only when it is null. The page
            // code for the all-sales screen is appended as a query string.
            intent.putExtra("address", (sales.get(position).getMobUrl() == null ? sales.get(position).getWebUrl() : sales.get(position).getMobUrl()) + "?pageCode=" + pageCode);
            intent.putExtra("shopSeq", sales.get(position).getShopSeq());
            intent.putExtra("sales", sales.get(position).getSalesEventSeq());
            intent.putExtra("brandSeq", sales.get(position).getBrandSeq());
            intent.putExtra("reprType", sales.get(position).getReprType());

            startActivity(intent);

        }

        @Override
        public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemLongClick(adapter, view, position);
            // A logged-out user gets the login popup and no request is sent. Otherwise the row's
            // current flag chooses remove or add.
            if (!AppPreferences.getLOG_IN(context)) {

                CommonUtils.loginPopup(context);
                return;
            }
            if (sales.get(position).isFavor()) {
                removeFavor(position);
            } else {
                addFavor(position);
            }
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            // Both favourite icon ids behave the same as a long click.
            if (view.getId() == R.id.mImgFavor) {
                if (!AppPreferences.getLOG_IN(context)) {


                    CommonUtils.loginPopup(context);
                    return;
                }
                if (sales.get(position).isFavor()) {
                    removeFavor(position);
                } else {
                    addFavor(position);
                }
            } else if (view.getId() == R.id.sale_img_favor) {
                if (!AppPreferences.getLOG_IN(context)) {

                    CommonUtils.loginPopup(context);
                    return;
                }
                if (sales.get(position).isFavor()) {
                    removeFavor(position);
                } else {
                    addFavor(position);
                }
            }

        }
    };

    /**
     * Runs only while the search field is hidden. The edit layout slides left by its current x
     * minus 12 dp, so it ends 12 dp from the parent's left edge. At x = 300 px, with 12 dp = 36
     * px, the translation is -264 px.
     */
    public void onAniStart(View view) {

        if (headerBinding.mEtSearch.getVisibility() == View.GONE) {

            headerBinding.mLayoutEdit.animate().translationX(-headerBinding.mLayoutEdit.getX() + CommonUtils.getNormalDp(context, 12F)).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Once the slide ends, the field is enabled, shown, focused and given the
                    // keyboard; the cancel button below is shown right away.
                    headerBinding.mEtSearch.setEnabled(true);
                    headerBinding.mTvSearch.setVisibility(View.INVISIBLE);
                    headerBinding.mEtSearch.setVisibility(View.VISIBLE);
                    headerBinding.mEtSearch.requestFocus();
                    CommonUtils.showKeyboard(context, headerBinding.mEtSearch);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).setDuration(100).withLayer();
            headerBinding.mLayoutCancel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Clears the search and reloads the current type only if a keyword was set. It then collapses
     * the box back to its label and slides it to translation 0.
     */
    public void onAniCancel(View view) {
        if (searchKeyword.length() != 0) {
            headerBinding.mLayoutResult.setVisibility(View.GONE);
            searchKeyword = "";
            switchType(saleType);
        }
        headerBinding.mEtSearch.setText("");
        headerBinding.mEtSearch.clearFocus();
        headerBinding.mLayoutCancel.setVisibility(View.GONE);
        headerBinding.mEtSearch.setVisibility(View.GONE);
        headerBinding.mTvSearch.setVisibility(View.VISIBLE);

        headerBinding.mLayoutEdit.animate().translationX(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                CommonUtils.hideKeyboard(context, headerBinding.mEtSearch);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).setDuration(100).withLayer();
    }

    /**
     * Returns the result row's field to its locked state with the active keyword, undoing an
     * unfinished edit started by onDel.
     */
    private void restoreSearchBox() {
        headerBinding.mBtnDel.setVisibility(View.VISIBLE);
        headerBinding.mEtSearch02.setText(searchKeyword);
        headerBinding.mEtSearch02.clearFocus();
        headerBinding.mEtSearch02.setEnabled(false);
        CommonUtils.hideKeyboard(context, headerBinding.mEtSearch02);

    }

    /**
     * Outside the my-shops type the change flag is cleared. In type 1 a set flag reloads the list,
     * and the flag is left as it is.
     */
    public void onMyShopAdd() {
        if (saleType != 1) {
            AppPreferences.setMYSHOP_CHANGE(context, false);
        } else {
            if (AppPreferences.getMYSHOP_CHANGE(context)) {
                switchType(saleType);
            }
        }
    }

    private void scrollToTop() {
        binding.list.scrollToPosition(0);
    }

    /**
     * The decoration is removed first in both cases and added back only for the grid, so it is
     * never attached twice. The adapter is told which layout it draws for.
     */
    public void onRefreshType(boolean linearType) {
        binding.list.scrollToPosition(0);
        binding.list.removeItemDecoration(itemDecoration);
        if (linearType) {
            binding.list.setLayoutManager(linearLayoutManager);
        } else {
            binding.list.addItemDecoration(itemDecoration);
            binding.list.setLayoutManager(gridLayoutManager);

        }
        adapter.setLinear(linearType);
        adapter.notifyDataSetChanged();
    }

    // Resets the list and loads the first page for the given type (0 all, 1 my shops, 2 favourites).
    private void switchType(int type) {
        // The list is cleared and the paging listener reset before the request. The pending first
        // load is cancelled so two page-1 responses cannot both be appended.
        binding.list.scrollToPosition(0);
        scrollOffset = 0;
        saleType = type;
        sales.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        CommonUtils.resetRecycle(scrollListener);
        handler.removeCallbacks(initialLoad);
        if (saleType == 0) {
            loadAllSales();
        } else if (saleType == 1) {
            loadMySales();
        } else {
            loadFavorSales();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 100);
    }

    /**
     * onDetach nulls activity while context stays set, so this recovers the host by casting the
     * context again.
     */
    private void ensureActivity() {
        if (activity == null)
            activity = (MainActivity) context;
    }

    public void onLitScrollZero() {
        binding.list.scrollToPosition(0);
    }


    private List<MonthTag> monthTags;

    /**
     * True only when exactly the two newest tags, 0 and 1, are selected; it expects at least two
     * tags.
     */
    private boolean isDefaultMonthSelection() {
        int count = 0;
        for (int i = 0; i < monthTags.size(); i++) {
            if (monthTags.get(i).isSelected()) count++;
        }
        return count == 2 && monthTags.get(0).isSelected() && monthTags.get(1).isSelected();
    }

    /**
     * True when every filter is at its default: all sales, no keyword and the default months.
     */
    public boolean onCheckResult() {
        return saleType == 0 && searchKeyword.length() == 0 && isDefaultMonthSelection();
    }

    /**
     * A press while the search UI is open only closes it. Otherwise, any non-default filter resets
     * everything to type 0, no keyword and the two newest months, and page 1 reloads. With all
     * defaults nothing happens.
     */
    public void onCheckBackBtn() {
        onKeyBoard();
        if (keyboardVisible)
            return;
        if (searchKeyword.length() != 0 || saleType != 0 || !isDefaultMonthSelection()) {
            if (searchKeyword.length() != 0) {
                headerBinding.mLayoutResult.setVisibility(View.GONE);
                searchKeyword = "";
                headerBinding.mEtSearch.setText("");
                headerBinding.mEtSearch.clearFocus();
                headerBinding.mLayoutCancel.setVisibility(View.GONE);
                headerBinding.mEtSearch.setVisibility(View.GONE);
                headerBinding.mTvSearch.setVisibility(View.VISIBLE);

                headerBinding.mLayoutEdit.animate().translationX(0).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        CommonUtils.hideKeyboard(context, headerBinding.mEtSearch);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).setDuration(100).withLayer();
            }
            ensureActivity();
            saleType = 0;
            refreshOrderHighlight();
            binding.mLayoutPicker.setVisibility(View.VISIBLE);
            if (orderView != null) {
                // The sort label passed to the activity is read from the order dialog's item for
                // the current type; that item exists only after onOrder first built it.
                String sort = ((TextView) orderHolder.filterItems[saleType].getChildAt(0)).getText().toString();
                activity.setSale(sort);
            }
            // The query is built from the texts of tags 0 and 1, then every flag is cleared and
            // those two are set again.
            yearMonthQuery = "";
            for (int i = 0; i < monthTags.size(); i++) {
                if (i == 0 || i == 1)
                    yearMonthQuery += "&ym=" + monthTags.get(i).getText();
                monthTags.get(i).setSelected(false);
            }
            monthTags.get(0).setSelected(true);
            monthTags.get(1).setSelected(true);
            binding.mPicker.drawItemView();
            switchType(saleType);
        }
    }

    /**
     * keyboardVisible ends true only when this call closed something: an open search field, an
     * empty result row, or an unfinished edit of the result field. It ends false when the plain
     * label is showing, or when the result row shows a keyword with its delete button visible.
     */
    public void onKeyBoard() {
        keyboardVisible = true;
        if (headerBinding.mLayoutResult.getVisibility() == View.VISIBLE) {
            if (searchKeyword.length() == 0) {
                onAniCancel(null);
            } else {
                if (headerBinding.mBtnDel.getVisibility() == View.VISIBLE) {
                    keyboardVisible = false;
                } else {
                    restoreSearchBox();
                }
            }
        } else {
            if (headerBinding.mTvSearch.getVisibility() == View.VISIBLE) {
                keyboardVisible = false;
            } else {
                onAniCancel(null);
            }
        }
    }

    /**
     * Unlocks the result field, empties it and opens the keyboard so a new keyword can be typed.
     * Submitting goes through the second editor listener; losing focus restores the old keyword.
     */
    public void onDel(View view) {
        headerBinding.mBtnDel.setVisibility(View.GONE);
        headerBinding.mEtSearch.clearFocus();
        headerBinding.mEtSearch02.setEnabled(true);

        headerBinding.mEtSearch02.setText("");
        headerBinding.mEtSearch02.requestFocus();
        CommonUtils.showKeyboard(context, headerBinding.mEtSearch02);
    }

    public void followRefresh() {
        // Does nothing on the all-sales list. Any other type reloads its own request from
        // page 1.
        if (saleType == 0) return;
        sales.clear();
        adapter.notifyDataSetChanged();
        scrollOffset = 0;
        page = 1;
        CommonUtils.resetRecycle(scrollListener);
        scrollToTop();
        if (saleType == 1) loadMySales();
        else loadFavorSales();
    }

    /**
     * Reports the value left by the last onKeyBoard call, without running it again.
     */
    public boolean isKeyBoard() {
        return keyboardVisible;
    }

    public void onStopScroll() {
        binding.list.stopScroll();
    }

    /**
     * Favourites, type 2, send no screen event.
     */
    public void onAnalytics() {
        if (saleType == 0) {
            CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_SALE_ALL, TrackingConstants.SCREEN_SALE_ALL);
        } else if (saleType == 1) {
            CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_SALE_MY, TrackingConstants.SCREEN_SALE_MY);
        }
    }

    /**
     * Posts the sale's sequence. Only a body of exactly "true" updates the row, the application
     * list and the adapter, then shows the heart popup and starts the toast. Any other body, a
     * null body or a failed call leaves everything unchanged.
     */
    private void addFavor(int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("salesEventSeq", sales.get(position).getSalesEventSeq());
        ApiClient.getInstance(context).postMethod(ApiUrls.SALE_FAVOR, map).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    if (response.body().string().equals("true")) {
                        sales.get(position).setFavor(true);
                        updateSaleFavor(true, sales.get(position).getSalesEventSeq());
                        // The adapter has a header row, hence the offset.
                        adapter.notifyItemChanged(position + 1, 12);
                        startActivity(new Intent(context, PopupHeart.class));
                        CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_SALE);
                        // The handler slides the toast in and schedules its exit.
                        handler.sendEmptyMessage(Constants.TOAST_ANI_START);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {

            }
        }));

    }


    /**
     * Follows the same steps as addFavor, but for removal. The body is logged before it is
     * compared with "true", and no popup or toast is shown.
     */
    private void removeFavor(int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("salesEventSeq", sales.get(position).getSalesEventSeq());
        ApiClient.getInstance(context).postMethod(ApiUrls.SALE_UNFAVOR, map).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    String result = response.body().string();
                    com.orhanobut.logger.Logger.e(result);
                    if (result.equals("true")) {
                        sales.get(position).setFavor(false);
                        updateSaleFavor(false, sales.get(position).getSalesEventSeq());
                        adapter.notifyItemChanged(position + 1, 13);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {

            }
        }));
    }


    /**
     * Keeps the application-wide favourite list in step with a change. If that list is not loaded
     * yet, the activity is asked to fetch it, and the change is applied to a new empty list that
     * is stored in its place.
     */
    public void updateSaleFavor(boolean isFavor, int salesEventSeq) {
        ensureActivity();
        List<Integer> saleFavorSeqs = new ArrayList<>();
        STA1Application application = ((STA1Application) activity.getApplicationContext());
        if (application.getSaleFavor() != null) {
            saleFavorSeqs = application.getSaleFavor();
        } else {
            activity.Http_Sale_Favor(context);
        }

        if (!isFavor) {
            // Only the first matching sequence is removed.
            for (int i = 0; i < saleFavorSeqs.size(); i++) {
                if (saleFavorSeqs.get(i) == salesEventSeq) {
                    saleFavorSeqs.remove(i);
                    break;
                }
            }
        } else {
            saleFavorSeqs.add(salesEventSeq);
        }
        application.setSaleFavor(saleFavorSeqs);
    }

    private View orderView;
    SaleOrderHolder orderHolder;
    PopupDialog orderDialog;

    /**
     * Returns early if the call only closed the search UI. Otherwise it builds the order view
     * once, highlights the current type, and shows a bottom dialog whose item click sets saleType
     * and marks a pending reload before dismissing.
     */
    public void onOrder() {
        onKeyBoard();
        if (keyboardVisible)
            return;
        if (orderView == null) {
            orderView = LayoutInflater.from(context).inflate(R.layout.layout_viewholder_sale_order, null);
            orderHolder = new SaleOrderHolder(orderView);
        }
        binding.list.stopScroll();
        CommonUtils.setOrderBackground(context, orderHolder.filterItems[saleType]);
        CommonUtils.setChangeText(context, orderHolder.filterItems[saleType].getChildAt(0), true);

        orderDialog = PopupDialog.newDialog(context)
                .setContentHolder(orderHolder)
                .setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onClick(PopupDialog dialog, View view) {
                        // Each of the three item ids maps to the type with the same index as in
                        // filterItems; any other id keeps the current type.
                        switch (view.getId()) {
                            case R.id.filter_layouthide01:
                                saleType = 0;
                                break;
                            case R.id.filter_layouthide02:
                                saleType = 1;
                                break;
                            case R.id.filter_layouthide03:
                                saleType = 2;
                                break;
                            default:
                                break;
                        }
                        refreshOrderHighlight();
                        orderPending = true;
                        orderDialog.dismiss();
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnDismissListener(orderDismissListener)
                .create();
        orderDialog.show();
        // isShow stays true until orderDismissListener clears it on dismissal.
        activity.isShow = true;
    }

    /**
     * Paints the item at saleType as selected and resets the others to white. Does nothing before
     * onOrder has built the view.
     */
    private void refreshOrderHighlight() {
        if (orderView != null) {
            for (int i = 0; i < orderHolder.filterItems.length; i++) {
                if (i == saleType) {
                    CommonUtils.setOrderBackground(context, orderHolder.filterItems[saleType]);
                    CommonUtils.setChangeText(context, orderHolder.filterItems[saleType].getChildAt(0), true);
                } else {
                    orderHolder.filterItems[i].setBackgroundColor(CommonUtils.getColor(context, R.color.white));
                    CommonUtils.setChangeText(context, orderHolder.filterItems[i].getChildAt(0), false);
                }
            }
        }
    }

    /**
     * Holds the dialog's three type items in type order, so filterItems[saleType] is the current
     * one.
     */
    public class SaleOrderHolder extends com.renvario.front.libs.dialog.ContentHolder {
        public SaleOrderHolder(View contentView) {
            super(contentView);
            filterItems[0] = contentView.findViewById(R.id.filter_layouthide01);
            filterItems[1] = contentView.findViewById(R.id.filter_layouthide02);
            filterItems[2] = contentView.findViewById(R.id.filter_layouthide03);
        }

        LinearLayout[] filterItems = new LinearLayout[3];
    }


    DialogDismissListener orderDismissListener = new DialogDismissListener() {
        @Override
        public void onDismiss(PopupDialog dialog) {
            // The activity's isShow flag is cleared on every dismissal, picked or not.
            activity.isShow = false;
            // Only reload when an order item was picked, not on a plain cancel.
            if (orderPending) {
                orderPending = false;
                // A logged-out user gets the login popup, and saleType falls back to 0 with only
                // the highlight refreshed; no request is sent.
                if (!AppPreferences.getLOG_IN(context)) {
                    CommonUtils.loginPopup(context);
                    saleType = 0;
                    refreshOrderHighlight();
                    return;
                }
                String sort = ((TextView) orderHolder.filterItems[saleType].getChildAt(0)).getText().toString();
                ensureActivity();
                activity.setSale(sort);
                // The month picker is hidden for favourites because that request carries no month
                // query.
                if (saleType == 2) {
                    binding.mLayoutPicker.setVisibility(View.GONE);
                } else {
                    binding.mLayoutPicker.setVisibility(View.VISIBLE);
                }
                switchType(saleType);
            }
        }
    };

    /**
     * Resets every filter to its default and reloads all sales from page 1. The search box is
     * cleared only when a keyword was set. Logout uses the same path.
     */
    public void onRefreshGender() {
        if (searchKeyword.length() != 0) {
            headerBinding.mLayoutResult.setVisibility(View.GONE);
            searchKeyword = "";
            headerBinding.mEtSearch.setText("");
            headerBinding.mEtSearch.clearFocus();
            headerBinding.mLayoutCancel.setVisibility(View.GONE);
            headerBinding.mEtSearch.setVisibility(View.GONE);
            headerBinding.mTvSearch.setVisibility(View.VISIBLE);

            headerBinding.mLayoutEdit.animate().translationX(0).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    CommonUtils.hideKeyboard(context, headerBinding.mEtSearch);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).setDuration(100).withLayer();

        }
        ensureActivity();
        saleType = 0;
        refreshOrderHighlight();
        binding.mLayoutPicker.setVisibility(View.VISIBLE);
        if (orderView != null) {
            String sort = ((TextView) orderHolder.filterItems[saleType].getChildAt(0)).getText().toString();
            activity.setSale(sort);
        }
        yearMonthQuery = "";
        for (int i = 0; i < monthTags.size(); i++) {
            if (i == 0 || i == 1)
                yearMonthQuery += "&ym=" + monthTags.get(i).getText();
            monthTags.get(i).setSelected(false);
        }
        monthTags.get(0).setSelected(true);
        monthTags.get(1).setSelected(true);
        binding.mPicker.drawItemView();
        switchType(saleType);
    }

    /**
     * Marks every loaded row found in the activity's favourite list, not only the newest page,
     * then redraws and shows the login toast. Rows not in the list keep their current flag.
     */
    public void onLoginRefresh() {
        ensureActivity();
        favorSeqs = activity.getSale(context);
        for (int i = 0; i < sales.size(); i++) {
            for (int j = 0; j < favorSeqs.size(); j++) {
                if (sales.get(i).getSalesEventSeq() == favorSeqs.get(j)) {
                    sales.get(i).setFavor(true);
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
        CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_LOGIN);
        handler.sendEmptyMessage(Constants.TOAST_ANI_START);
    }

    public void onLogoutRefresh() {
        onRefreshGender();
    }

    private boolean orderPending;

    // 100 slides the toast in, 101 slides it out again.
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Start shows the toast, animates it to translation 0 and queues the end message after
            // TOAST_TIME_DELAY. End moves it down by its own height without changing its
            // visibility.
            switch (msg.what) {
                case Constants.TOAST_ANI_START:
                    try {
                        // Guarded because activity may be null when a delayed message arrives
                        // after onDetach.
                        activity.onTopGone(true);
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


}
