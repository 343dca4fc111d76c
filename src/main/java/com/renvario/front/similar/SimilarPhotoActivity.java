/*
 * Shows products similar to a photo search in a three-column staggered grid, with a brand ("B")
 * tab and a non-brand ("S") tab and selectable price orders. On creation, toastHandler message 1
 * runs reloadFromServer, which posts the search id and categories and fills the grid. Later tab or
 * order changes go through refreshList. It reuses the per-tab caches brandItems and sohoItems and
 * calls loadList only while the current tab's cache is still null. The items list always starts
 * with a blank placeholder entry, which the click handlers skip and adapter notifications offset
 * past the header. EventBus favorite and login events update the favor flags in the caches and the
 * grid, and scroll direction drives the floating top and favorite buttons.
 */
package com.renvario.front.similar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kakao.util.helper.log.Logger;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.binding.ToastBinding;
import com.renvario.front.binding.SimilarBinding;
import com.renvario.front.adapter.SimilarPhotoAdapter;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.event.ListItemData;
import com.renvario.front.libs.GridSpacingDecoration;
import com.renvario.front.libs.dialog.ContentHolder;
import com.renvario.front.libs.dialog.DialogClickListener;
import com.renvario.front.libs.dialog.DialogDismissListener;
import com.renvario.front.libs.dialog.PopupDialog;
import com.renvario.front.libs.recycler.EndlessScrollListener;
import com.renvario.front.model.ITEM_ALL;
import com.renvario.front.model.PROD_CATE;
import com.renvario.front.similar.photo.PhotoActivity;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.PageCodes;
import com.renvario.front.utils.TrackingConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class SimilarPhotoActivity extends BaseActivity {

    Context context;

    SimilarBinding binding;

    /**
     * The toast overlay is inflated once in initViews and added to the cover layout; toastHandler
     * slides it in and out.
     */
    ToastBinding toastBinding;
    View toastView;

    /**
     * Index of the current sort. 0 shows the server order, 1 sorts by discount price ascending and
     * 2 sorts descending. The sort popup also uses it to index FilterHolder.orderLayouts.
     */
    int selectedOrder;
    /**
     * The popup content and its FilterHolder are created on the first onOrder and reused for every
     * later dialog; orderDialog is rebuilt on each call.
     */
    View orderView;
    PopupDialog orderDialog;
    FilterHolder filterHolder;

    SimilarPhotoAdapter adapter;
    /**
     * Rows bound to the adapter. Entry 0 is a blank ITEM_ALL that appendItems adds. The rest are
     * the same objects held in brandItems or sohoItems, so flag changes made on cache entries show
     * up here too.
     */
    List<ITEM_ALL> items;
    /**
     * Server results per tab. Null means the tab has not been fetched yet, which makes refreshList
     * call loadList. An empty list means it was fetched and had no results.
     */
    List<ITEM_ALL> brandItems, sohoItems;

    /**
     * The current tab, "B" or "S". It is read from preferences at start and sent to the server as
     * skc.
     */
    String menuType;

    String id;
    int cate;
    int subCate;

    View headerView;
    String imgPath;

    /**
     * showItems resets this spacing decoration before it rebuilds the rows.
     */
    GridSpacingDecoration decoration;

    List<PROD_CATE> categories;

    /**
     * Product ids the user has favored. appendItems uses them to preset favor flags, and the login
     * and favorite-deletion events reread them.
     */
    List<Integer> favorIds;

    EndlessScrollListener scrollListener;
    /**
     * Running scroll total kept by onPosition; it is reset to 0 when the list is back at the top.
     */
    int scrollOffset;

    /**
     * topButtonsShown keeps the show and hide animations from repeating for the same state.
     * orderChanged tells dismissListener that a sort row was picked. dialogShowing records whether
     * the sort popup is open.
     */
    boolean topButtonsShown, orderChanged, dialogShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransitions.onLeftSlide(SimilarPhotoActivity.this);
        // Registered here and unregistered in onDestroy, so favorite and login events reach
        // onEventMainThread only between those two calls.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.similar_);
        context = this;

        initViews();
    }

    private void initViews() {
        binding.mTvTitle.setText(R.string.similar_photo_01);
        binding.mLayoutPhoto.setVisibility(View.VISIBLE);

        // The null check keeps a repeated call from adding a second toast view to the cover
        // layout.
        if (toastView == null) {
            toastView = getLayoutInflater().inflate(R.layout.layout_toast, null);
            toastBinding = DataBindingUtil.bind(toastView);
            binding.mLayoutCover.addView(toastView);
        }

        // These extras identify the search. The int extras default to 0 when absent and are sent
        // to the server unchanged.
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        cate = intent.getIntExtra("cate", 0);
        subCate = intent.getIntExtra("subCate", 0);
        imgPath = intent.getStringExtra("imgPath");

        // headerView is set here, so the null check in reloadFromServer normally finds it present
        // and adds no second header or footer.
        headerView = getLayoutInflater().inflate(R.layout.similar_header, null);
        View footer = getLayoutInflater().inflate(R.layout.footer_, null);

        items = new ArrayList<>();

        // Categories and favorite ids are read once here; appendItems checks every product against
        // both.
        categories = getProd_Cate();

        favorIds = getFavor(context);

        adapter = new SimilarPhotoAdapter(context, items);
        // The header takes adapter position 0, so items entry i is drawn at adapter position i +
        // 1; the footer follows the rows.
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footer);
        decoration = new GridSpacingDecoration(context);
        // Three columns stacked vertically. The item animator is removed, so data refreshes redraw
        // rows without change animations.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.list.addItemDecoration(decoration);
        binding.list.setLayoutManager(manager);
        binding.list.setItemAnimator(null);
        binding.list.setAdapter(adapter);

        // Any stored value other than "B" gets the non-brand tab colors here, while menuType keeps
        // the stored value as it is.
        menuType = AppPreferences.getCHECK_BRAND(context);

        // 메뉴 타입에 따라 변경
        if (!menuType.equals("B")) {
            setMenuColors(false);
        }

        // The first server request is sent through the handler as message 1 rather than being
        // called inline.
        toastHandler.sendEmptyMessage(1);

        // onLoadMore is empty, so the whole result comes from one request with no paging; only
        // onPosition does work.
        scrollListener = new EndlessScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {

            }

            @Override
            public void onPosition(int dy) {
                // dy is treated as the change since the last call, and scrollAll as the
                // running total. Example with move_point 40: offset 500 and dy -60 give 440,
                // and 500 > 480 shows the buttons. dy 60 gives 560, and 500 < 520 hides them.
                int scrollAll = scrollOffset + dy;

                // A move smaller than move_point in either direction changes neither button, so
                // small scrolls leave the current state alone.
                if (scrollOffset > scrollAll + getResources().getDimension(R.dimen.move_point) &&
                        scrollAll != 0) {
                    showTopButtons();
                } else if (scrollOffset < scrollAll - getResources().getDimension(R.dimen.move_point) &&
                        dy != 0) {
                    hideTopButtons(false);
                }

                // At the very top the buttons are hidden with force, whatever the flag says, and
                // the running total restarts at 0 for later direction checks.
                if (getScrollForRecycler() == 0) {
                    hideTopButtons(true);
                    scrollOffset = 0;
                } else {
                    scrollOffset = scrollAll;
                }
            }

        };
        binding.list.addOnScrollListener(scrollListener);

        // Removing the listener before adding it keeps a repeated initViews from attaching it
        // twice.
        binding.list.removeOnItemTouchListener(itemTouchListener);
        binding.list.addOnItemTouchListener(itemTouchListener);
    }

    // 상단 타입에 따라 변경
    public void onMenu(View view) {
        // mLayoutMenu01 selects the brand tab and any other view selects the non-brand tab.
        // Tapping the tab that is already active does nothing. Otherwise the colors change and
        // refreshList shows or loads the new tab, keeping selectedOrder as it was.
        if (view.getId() == R.id.mLayoutMenu01) {
            if (menuType.equals("S")) {
                menuType = "B";

                setMenuColors(true);

                refreshList();
            }
        } else {
            if (menuType.equals("B")) {
                menuType = "S";

                setMenuColors(false);

                refreshList();
            }
        }
    }

    // 메뉴의 색상을 변경하기 위해
    private void setMenuColors(boolean isBrand) {
        // true darkens the first tab label and shows its indicator; false does the same for the
        // second tab.
        if (isBrand) {
            binding.mTvMenu01.setTextColor(CommonUtils.getColor(context, R.color.c303030));
            binding.mTvMenu02.setTextColor(CommonUtils.getColor(context, R.color.c808080));

            binding.mImgMenu01.setVisibility(View.VISIBLE);
            binding.mImgMenu02.setVisibility(View.GONE);
        } else {
            binding.mTvMenu01.setTextColor(CommonUtils.getColor(context, R.color.c808080));
            binding.mTvMenu02.setTextColor(CommonUtils.getColor(context, R.color.c303030));

            binding.mImgMenu01.setVisibility(View.GONE);
            binding.mImgMenu02.setVisibility(View.VISIBLE);
        }
    }

    // 정렬 레이아웃 클릭 시
    public void onClick(View view) {
        // Each sort row records its index and sends an analytics event. refreshList runs
        // afterwards even when the same order is picked again.
        switch (view.getId()) {
            case R.id.similar_layout_order01:
                selectedOrder = 0;

                CommonUtils.setAnalyticsEventMain(context, TrackingConstants.SIMILAR_PHOTO_1);
                break;
            case R.id.similar_layout_order02:
                CommonUtils.setAnalyticsEventMain(context, TrackingConstants.SIMILAR_PHOTO_2);
                selectedOrder = 1;
                break;
            case R.id.similar_layout_order03:
                selectedOrder = 2;

                CommonUtils.setAnalyticsEventMain(context, TrackingConstants.SIMILAR_PHOTO_3);
                break;
            case R.id.similar_layout_order04:
                selectedOrder = 3;

                CommonUtils.setAnalyticsEventMain(context, TrackingConstants.SIMILAR_PHOTO_4);
                break;
        }

        refreshList();
    }

    // 정렬 리스트
    private void refreshList() {
        // Redraws the grid for menuType and selectedOrder. Order 0 passes the cache itself to
        // showItems. Orders 1 and 2 sort a copy, so the cache keeps server order for a later
        // return to 0. A null cache triggers loadList, whose response calls this method again once
        // the cache is filled.
        binding.mLayoutNoResult.setVisibility(View.GONE);
        binding.list.scrollToPosition(0);

        List<ITEM_ALL> newList = new ArrayList<>();
        // 추천순
        if (selectedOrder == 0) {
            if (menuType.equals("B")) {
                if (brandItems != null) {
                    showItems(brandItems);
                } else {
                    loadList();
                }
            } else {
                if (sohoItems != null) {
                    showItems(sohoItems);
                } else {
                    loadList();
                }
            }
        } else if (selectedOrder == 1) { // 낮은 가격 순
            if (menuType.equals("B")) {
                if (brandItems != null) {
                    for (int i = 0; i < brandItems.size(); i++) {
                        newList.add(brandItems.get(i));
                    }
                    // Collections.sort is stable, so equal discount prices keep server order.
                    // Server order A(500), B(300), C(500) becomes B, A, C.
                    Collections.sort(newList, new PriceAscComparator());

                    showItems(newList);
                } else {
                    loadList();
                }
            } else {
                if (sohoItems != null) {
                    for (int i = 0; i < sohoItems.size(); i++) {
                        newList.add(sohoItems.get(i));
                    }
                    Collections.sort(newList, new PriceAscComparator());

                    showItems(newList);
                } else {
                    loadList();
                }
            }
        } else if (selectedOrder == 2) { // 높은 가격 순
            if (menuType.equals("B")) {
                if (brandItems != null) {
                    for (int i = 0; i < brandItems.size(); i++) {
                        newList.add(brandItems.get(i));
                    }
                    // The same copy-then-sort path runs in descending order: A(500), B(300),
                    // C(500) becomes A, C, B.
                    Collections.sort(newList, new PriceDescComparator());

                    showItems(newList);
                } else {
                    loadList();
                }
            } else {
                if (sohoItems != null) {
                    for (int i = 0; i < sohoItems.size(); i++) {
                        newList.add(sohoItems.get(i));
                    }
                    Collections.sort(newList, new PriceDescComparator());

                    showItems(newList);
                } else {
                    loadList();
                }
            }
        }
    }

    /**
     * Fetches the current tab when refreshList finds its cache null. It sends the same request as
     * reloadFromServer, but the response only fills the cache and leaves display and sorting to
     * refreshList.
     */
    private void loadList() {
        try {
            // A failure showing the loading indicator is only logged, so the request still goes
            // out.
            onLoadingShow();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The parameters are the search id, category and sub-category from the intent, the stored
        // gender value as kc and the tab as skc.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("cate", cate);
        params.put("subCate", subCate);
        params.put("kc", AppPreferences.getCHECK_GENDER(context));
        params.put("skc", menuType);

        ApiClient.getInstance(context).postMethod(ApiUrls.PHOTO_SIMILAR_RESULT2, params).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    onLoadingDimiss();

                    // Any code other than 200 shows the no-result layout and leaves the cache
                    // null, so the next refreshList for this tab sends the request again.
                    if (response.code() == 200) {
                        String result = response.body().string();

                        // 비어 있더라도 리스트를 초기화
                        if (menuType.equals("B")) {
                            // An empty list is set first so that a short body still marks the tab
                            // as fetched. A later refreshList then reaches showItems with an empty
                            // list and shows the no-result layout without a new request.
                            brandItems = new ArrayList<>();
                        } else {
                            sohoItems = new ArrayList<>();
                        }

                        // 데이터가 있다면
                        if (result.length() > 2) {
                            // 브랜드라면 처음에 추가
                            if (menuType.equals("B")) {
                                // A body longer than two characters is parsed with fastjson into
                                // ITEM_ALL objects; a shorter body counts as no data and takes the
                                // no-result branch.
                                brandItems = JSON.parseArray(result, ITEM_ALL.class);
                            } else { // 브랜드가 아니라면 2번째
                                sohoItems = JSON.parseArray(result, ITEM_ALL.class);
                            }

                            // The cache is no longer null, so this second refreshList reaches
                            // showItems and applies the current sort.
                            refreshList();
                        } else {
                            binding.mLayoutOrder.setVisibility(View.GONE);
                            binding.list.setVisibility(View.GONE);
                            binding.mLayoutNoResult.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.mLayoutOrder.setVisibility(View.GONE);
                        binding.list.setVisibility(View.GONE);
                        binding.mLayoutNoResult.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Exceptions from reading or parsing the body are only logged; the loading
                    // indicator was already dismissed at the start of the callback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    // A failed request only dismisses the indicator. The cache stays null and the
                    // screen keeps what it showed.
                    onLoadingDimiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    /**
     * Replaces the grid contents 150 ms later, using a Handler bound to the calling thread's
     * looper. Clearing items and resetting the decoration before appendItems rebuilds the rows
     * from the placeholder onward. An empty list still gets the placeholder but hides the order
     * bar and grid and shows the no-result layout.
     */
    private void showItems(List<ITEM_ALL> list) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                items.clear();
                decoration.onReset();

                appendItems(list);

                if (list.size() == 0) {
                    binding.mLayoutOrder.setVisibility(View.GONE);
                    binding.list.setVisibility(View.GONE);
                    binding.mLayoutNoResult.setVisibility(View.VISIBLE);
                } else {
                    binding.mLayoutOrder.setVisibility(View.VISIBLE);
                    binding.list.setVisibility(View.VISIBLE);
                    binding.mLayoutNoResult.setVisibility(View.GONE);

                    adapter.notifyDataSetChanged();
                }
            }
        }, 150);
    }

    /**
     * Handles both the start-up load and the toast animation. Message 1 runs reloadFromServer.
     * TOAST_ANI_START slides the toast to its resting position and schedules TOAST_ANI_END after
     * TOAST_TIME_DELAY. That message slides the toast down by its own height and then calls the
     * review popup helper.
     */
    Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    reloadFromServer();
                    break;
                case Constants.TOAST_ANI_START:
                    toastBinding.mLayoutToast.setVisibility(View.VISIBLE);
                    toastBinding.mLayoutToast.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    toastHandler.sendEmptyMessageDelayed(Constants.TOAST_ANI_END, Constants.TOAST_TIME_DELAY);
                    break;
                case Constants.TOAST_ANI_END:
                    toastBinding.mLayoutToast.animate().translationY(toastBinding.mLayoutToast.getHeight()).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();

                    CommonUtils.showReviewPopup(context, toastBinding.mImgToast);
                    break;
            }

            super.handleMessage(msg);
        }
    };

    // 화면 진입 시 결과 조회
    private void reloadFromServer() {
        // First load for the screen, run from handler message 1. It logs the screen view and posts
        // the same parameters as loadList. It then fills the current tab's cache and appends its
        // rows directly in server order without going through showItems.
        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_SIMILAR_PHOTO_RESULT, TrackingConstants.SIMILAR_PHOTO);

        try {
            onLoadingShow();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("cate", cate);
        params.put("subCate", subCate);
        params.put("kc", AppPreferences.getCHECK_GENDER(context));
        params.put("skc", menuType);

        ApiClient.getInstance(context).postMethod(ApiUrls.PHOTO_SIMILAR_RESULT2, params).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    onLoadingDimiss();

                    // Only the short-body case shows the no-result layout here; a code other than
                    // 200 leaves the screen unchanged.
                    if (response.code() == 200) {
                        String result = response.body().string();

                        // 비어 있더라도 리스트를 초기화
                        if (menuType.equals("B")) {
                            brandItems = new ArrayList<>();
                        } else {
                            sohoItems = new ArrayList<>();
                        }

                        // 데이터가 있다면
                        if (result.length() > 2) {
                            // 헤더가 없다면 헤더와 푸터를 추가
                            if (headerView == null) {
                                // The header and footer are added only when headerView is missing,
                                // so a normal start keeps the single pair added in initViews.
                                headerView = getLayoutInflater().inflate(R.layout.similar_header, null);
                                View footer = getLayoutInflater().inflate(R.layout.footer_, null);

                                adapter.addHeaderView(headerView);
                                adapter.addFooterView(footer);
                            }

                            // 브랜드라면 처음에 추가
                            if (menuType.equals("B")) {
                                // The cache and the grid receive the same list, so the rows in
                                // items are the cache objects themselves.
                                brandItems = JSON.parseArray(result, ITEM_ALL.class);
                                appendItems(brandItems);
                            } else { // 브랜드가 아니라면 2번째
                                sohoItems = JSON.parseArray(result, ITEM_ALL.class);
                                appendItems(sohoItems);
                            }
                        } else {
                            binding.mLayoutOrder.setVisibility(View.GONE);
                            binding.list.setVisibility(View.GONE);
                            binding.mLayoutNoResult.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    onLoadingDimiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    // 아이템을 데이터와 추가하기 위해
    private void appendItems(List<ITEM_ALL> itemList) {
        // Builds rows from itemList into items, starting with a blank ITEM_ALL("") that the click
        // handlers skip at position 0. Each product gets a measured line count, a favor flag when
        // logged in, a category name and a new flag. The objects in itemList are changed in place,
        // so the caches carry these values too.
        items.add(new ITEM_ALL(""));

        for (int i = 0; i < itemList.size(); i++) {
            // 줄 수 계산을 위해
            binding.mTvHide.setText(itemList.get(i).getProdName());
            // The product name is set on the hidden mTvHide view and its reported line count is
            // stored on the item.
            itemList.get(i).setLineCount(binding.mTvHide.getLineCount());

            // 즐겨찾기 체크를 위해
            if (AppPreferences.getLOG_IN(context)) {
                for (int j = 0; j < favorIds.size(); j++) {
                    if (itemList.get(i).getProdSeq() == favorIds.get(j)) {
                        itemList.get(i).setFavor(true);
                        break;
                    }
                }
            }

            // The first category with a matching cateSeq supplies the name; with no match the item
            // keeps its existing cateName.
            for (int j = 0; j < categories.size(); j++) {
                if (itemList.get(i).getCateSeq() == categories.get(j).getCateSeq()) {
                    itemList.get(i).setCateName(categories.get(j).getCateName());
                    break;
                }
            }

            // The new flag is recomputed on every append: true when todayDiff is below
            // NEW_VALUE_24, false otherwise.
            itemList.get(i).setNew(itemList.get(i).getTodayDiff() < Constants.NEW_VALUE_24);
        }

        for (int i = 0; i < itemList.size(); i++) {
            items.add(itemList.get(i));
        }

        adapter.notifyDataSetChanged();

        // 150ms 후 첫 아이템을 다시 갱신
        // Position 1 is the first row after the header view, which is items entry 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(1);
            }
        }, 150);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBack so the slide-out transition runs; returning true stops
        // the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack(null);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void onFavor(View view) {
        CommonUtils.onFavorReg(context);
    }

    public void onTop(View view) {
        // Both buttons are hidden at once without animation. topButtonsShown is left unchanged
        // until the forced hide at the top of the list resets it.
        binding.list.scrollToPosition(0);
        binding.mImgTop.setVisibility(View.GONE);
        binding.mImgFavor.setVisibility(View.GONE);
    }

    private void showTopButtons() {
        // Only buttons that are still GONE are animated in, so a visible button is not animated
        // again.
        if (!topButtonsShown) {
            topButtonsShown = true;

            if (binding.mImgTop.getVisibility() == View.GONE) {
                onTopVisibleAni(context, binding.mImgTop);
            }

            if (binding.mImgFavor.getVisibility() == View.GONE) {
                onTopVisibleAni(context, binding.mImgFavor);
            }
        }
    }

    /**
     * force runs the hide even when the flag already says hidden, as at the top of the list.
     */
    private void hideTopButtons(boolean force) {
        // Each button is animated out only while it is VISIBLE.
        if (topButtonsShown || force) {
            topButtonsShown = false;

            if (binding.mImgTop.getVisibility() == View.VISIBLE) {
                onTopGoneAni(context, binding.mImgTop);
            }

            if (binding.mImgFavor.getVisibility() == View.VISIBLE) {
                onTopGoneAni(context, binding.mImgFavor);
            }
        }
    }

    public void onBack(View view) {
        // Runs the right-slide transition helper; onKeyDown calls it with a null view.
        ActivityTransitions.onRightSlide(SimilarPhotoActivity.this);
    }

    // 다시 검색 버튼 클릭
    public void onAgain(View view) {
        // Starts a new photo search with the same image path, then removes this activity from
        // ActivityStack.
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra("imgPath", imgPath);
        startActivity(intent);

        ActivityStack.getInstance().deleteActivity(this);
    }

    /**
     * Row handlers use position directly as the items index. Position 0 is the blank placeholder
     * and is ignored.
     */
    OnItemClickListener itemTouchListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            try {
                Logger.e(String.valueOf(position));
                if (position == 0) return;

                // The page code is built from the tab and gender and goes into the shop link.
                // SWVActivity receives the link, the shop and product ids and the row's image
                // data.
                String pageCode = PageCodes.getPageCodeNoGender(context, menuType, AppPreferences.getCHECK_GENDER(context), TrackingConstants.SCREEN_SIMILAR_COLOR);

                String link = ApiUrls.SHOP_LINK(items.get(position).getShopSeq(), items.get(position).getProdSeq(), pageCode);

                int shopSeq = items.get(position).getShopSeq();
                int prodSeq = items.get(position).getProdSeq();
                Intent intent = new Intent(context, SWVActivity.class);
                intent.putExtra("address", ApiUrls.STA1 + link);
                intent.putExtra("shopSeq", shopSeq);
                intent.putExtra("prodSeq", prodSeq);

                CommonUtils.setIntent(context, intent, items.get(position).getWebImgPath(), items.get(position).getMobImgPath(),
                        items.get(position).getImgHeight());
                startActivity(intent);

                // The external ping is sent after the product screen starts, for the same row.
                pingExternalUrl(position);
            } catch (Exception e) {
                // Any exception while building the link or starting the screen shows the in-app
                // alert dialog.
                CommonUtils.alertDialogInApp(SimilarPhotoActivity.this);

                e.printStackTrace();
            }
        }

        @Override
        public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemLongClick(adapter, view, position);
            if (position == 0) return;

            // A long press toggles favor through the heart button found inside the pressed row.
            ImageButton mImgFavor = view.findViewById(R.id.item_recommend_img_favor);

            toggleFavor(position, mImgFavor);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            // Only taps on the favor button toggle favor; other child clicks do nothing here.
            if (view.getId() == R.id.item_recommend_img_favor) {
                if (position == 0) return;

                ImageButton mImgFavor = (ImageButton) view;

                toggleFavor(position, mImgFavor);
            }
        }
    };

    // 외부로 Ping을 보내기 위해
    private void pingExternalUrl(int position) {
        try {
            // Only tracking URLs with the prefix tested here are pinged. "/s" is appended, a GET
            // is sent and both callbacks are empty, so the outcome is ignored. A thrown exception
            // is reported as the analytics error "Http_Similar_Ext".
            if (items.get(position).getExTrUrl() != null && items.get(position).getExTrUrl().startsWith("https://r.pxl.ai/")) {
                String url = items.get(position).getExTrUrl() + "/s";

                ApiClient.getInstance(context).getMehtod(url).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                }));
            }

        } catch (Exception e) {
            CommonUtils.setAnalyticsEventError(context, "Http_Similar_Ext");
            e.printStackTrace();
        }
    }

    private void toggleFavor(int position, View view) {
        // Favored rows go to unFavor and the others go to onFavor. onFavor's last argument is
        // false for the "S" tab and true for any other value. The FAVOR preference is set to true
        // in both branches.
        if (items.get(position).isFavor()) {
            AppPreferences.setFAVOR(context, true);

            unFavor(context, view, CommonUtils.getClassName(this), items.get(position).getProdSeq(), position);
        } else {
            if (menuType.equals("S")) {
                onFavor(context, view, CommonUtils.getClassName(this), items.get(position).getProdSeq(), position,
                        false);
            } else {
                onFavor(context, view, CommonUtils.getClassName(this), items.get(position).getProdSeq(), position,
                        true);
            }

            AppPreferences.setFAVOR(context, true);
        }
    }

    // 이벤트 처리를 위해
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListItemData event) {
        // Events whose mClass equals this class name are handled as coming from this screen. Their
        // mPosition is used as the items index and mPosition + 1 as the adapter position past the
        // header. Events from other screens are matched by product seq across both caches and
        // items.
        if (event.mType == Constants.FAVOR_ADD) {
            if (event.mClass.equals(CommonUtils.getClassName(this))) {
                if (menuType.equals("B")) {
                    for (int j = 0; j < brandItems.size(); j++) {
                        if (brandItems.get(j).getProdSeq() == event.mSeq) {
                            brandItems.get(j).setFavor(true);
                            break;
                        }
                    }
                } else {
                    for (int j = 0; j < sohoItems.size(); j++) {
                        if (sohoItems.get(j).getProdSeq() == event.mSeq) {
                            sohoItems.get(j).setFavor(true);
                            break;
                        }
                    }
                }

                items.get(event.mPosition).setFavor(true);
                // The change is sent with payload 12, the value used for every favor addition in
                // this handler; removals use 13.
                adapter.notifyItemChanged(event.mPosition + 1, 12);

                CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_FAOVR);
                // The toast text is set to the favor message, then the slide-in sequence starts.
                toastHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
            } else {
                if (brandItems != null) {
                    for (int i = 0; i < brandItems.size(); i++) {
                        if (brandItems.get(i).getProdSeq() == event.mSeq) {
                            brandItems.get(i).setFavor(true);
                            break;
                        }
                    }
                }

                if (sohoItems != null) {
                    for (int i = 0; i < sohoItems.size(); i++) {
                        if (sohoItems.get(i).getProdSeq() == event.mSeq) {
                            sohoItems.get(i).setFavor(true);
                            break;
                        }
                    }
                }

                // This loop has no break, so every row with this product seq is flagged and
                // redrawn; the removal branch below stops at the first match.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getProdSeq() == event.mSeq) {

                        items.get(i).setFavor(true);
                        adapter.notifyItemChanged(i + 1, 12);
                    }
                }
            }
        } else if (event.mType == Constants.FAVOR_REMOVE) {
            if (event.mClass.equals(CommonUtils.getClassName(this))) {
                if (menuType.equals("B")) {
                    for (int j = 0; j < brandItems.size(); j++) {
                        if (brandItems.get(j).getProdSeq() == event.mSeq) {
                            brandItems.get(j).setFavor(false);
                            break;
                        }
                    }
                } else {
                    for (int j = 0; j < sohoItems.size(); j++) {
                        if (sohoItems.get(j).getProdSeq() == event.mSeq) {
                            sohoItems.get(j).setFavor(false);
                            break;
                        }
                    }
                }

                // Like the add branch, this assumes the current tab's cache was fetched, since it
                // loops over it without a null check.
                items.get(event.mPosition).setFavor(false);
                adapter.notifyItemChanged(event.mPosition + 1, 13);
            } else {
                if (brandItems != null) {
                    for (int i = 0; i < brandItems.size(); i++) {
                        if (brandItems.get(i).getProdSeq() == event.mSeq) {
                            brandItems.get(i).setFavor(false);
                            break;
                        }
                    }
                }

                if (sohoItems != null) {
                    for (int i = 0; i < sohoItems.size(); i++) {
                        if (sohoItems.get(i).getProdSeq() == event.mSeq) {
                            sohoItems.get(i).setFavor(false);
                            break;
                        }
                    }
                }

                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getProdSeq() == event.mSeq) {
                        items.get(i).setFavor(false);
                        adapter.notifyItemChanged(i + 1, 13);

                        break;
                    }
                }
            }
        } else if (event.mType == Constants.LOGIN_REFRESH) {
            // After login the favorite ids are reread and matching products are flagged in both
            // caches and in items. Flags are only set here, never cleared, and each matching row
            // is redrawn with payload 12 before the login toast.
            favorIds = getFavor(context);

            if (brandItems != null) {
                for (int i = 0; i < brandItems.size(); i++) {
                    for (int j = 0; j < favorIds.size(); j++) {
                        if (favorIds.get(j) == brandItems.get(i).getProdSeq()) {
                            brandItems.get(i).setFavor(true);
                        }
                    }
                }
            }

            if (sohoItems != null) {
                for (int i = 0; i < sohoItems.size(); i++) {
                    for (int j = 0; j < favorIds.size(); j++) {
                        if (favorIds.get(j) == sohoItems.get(i).getProdSeq()) {
                            sohoItems.get(i).setFavor(true);
                        }
                    }
                }
            }

            for (int i = 0; i < items.size(); i++) {
                for (int j = 0; j < favorIds.size(); j++) {
                    if (favorIds.get(j) == items.get(i).getProdSeq()) {
                        items.get(i).setFavor(true);
                        adapter.notifyItemChanged(i + 1, 12);
                    }
                }
            }

            CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_LOGIN);
            toastHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
        } else if (event.mType == Constants.FAVOR_ITEM_DEL) {
            // Both caches have every flag cleared and then reset from the reread favorIds. items
            // holds the same objects apart from the placeholder, so one notifyDataSetChanged
            // redraws the grid.
            favorIds = getFavor(context);

            if (brandItems != null) {
                for (int i = 0; i < brandItems.size(); i++) {
                    brandItems.get(i).setFavor(false);
                }

                for (int i = 0; i < brandItems.size(); i++) {
                    for (int j = 0; j < favorIds.size(); j++) {
                        if (favorIds.get(j) == brandItems.get(i).getProdSeq()) {
                            brandItems.get(i).setFavor(true);
                        }
                    }
                }
            }

            if (sohoItems != null) {
                for (int i = 0; i < sohoItems.size(); i++) {
                    sohoItems.get(i).setFavor(false);
                }

                for (int i = 0; i < sohoItems.size(); i++) {
                    for (int j = 0; j < favorIds.size(); j++) {
                        if (favorIds.get(j) == sohoItems.get(i).getProdSeq()) {
                            sohoItems.get(i).setFavor(true);
                        }
                    }
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register in onCreate; the loading indicator is also dismissed in case a
        // request is still pending.
        EventBus.getDefault().unregister(this);

        try {
            onLoadingDimiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Orders by getDcPrice from low to high, with equal prices comparing as 0; refreshList uses it
     * for order 1.
     */
    public class PriceAscComparator implements Comparator<ITEM_ALL> {
        @Override
        public int compare(ITEM_ALL a, ITEM_ALL b) {
            if (a.getDcPrice() < b.getDcPrice())
                return -1;
            else if (a.getDcPrice() > b.getDcPrice())
                return 1;
            else
                return 0;
        }
    }

    /**
     * Mirror of the ascending comparator, used for order 2: higher discount price first, equal
     * prices as 0.
     */
    public class PriceDescComparator implements Comparator<ITEM_ALL> {

        @Override
        public int compare(ITEM_ALL a, ITEM_ALL b) {
            if (a.getDcPrice() > b.getDcPrice())
                return -1;
            else if (a.getDcPrice() < b.getDcPrice())
                return 1;
            else
                return 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK returns before super.onActivityResult runs.
        if (resultCode != RESULT_OK) return;

        // 선택한 이미지로 PhotoActivity 실행
        if (requestCode == Constants.PICK_FROM_GALLERY) {
            // The picked image's URI is turned into a file path by CommonUtils. A failure is
            // reported as ERROR_PHOTO and leaves imgFile null, which shows the error toast instead
            // of starting PhotoActivity.
            File imgFile = null;

            try {
                Uri selectedImage = data.getData();

                imgFile = new File(CommonUtils.getRealPathFromURI(context, selectedImage));
            } catch (Exception e) {
                e.printStackTrace();

                CommonUtils.setFcmError(context, "ERROR_PHOTO", e.getMessage());
            }

            if (imgFile == null) {
                CommonUtils.setToast(context, R.string.error);
                return;
            }

            // Starts a new search with the picked image; unlike onAgain, this activity stays on
            // the stack.
            Intent intent = new Intent(context, PhotoActivity.class);
            intent.putExtra("imgPath", imgFile.toString());
            startActivity(intent);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onOrder(View view) {
        // 팝업 레이아웃을 한번만 inflate하여 처리
        if (orderView == null) {
            orderView = LayoutInflater.from(this).inflate(R.layout.layout_viewholder_similar_order, null);
            // FilterHolder keeps the three sort rows of the reused popup content.
            filterHolder = new FilterHolder(orderView);
        }

        // Any running fling is stopped before the popup opens.
        binding.list.stopScroll();

        // 선택된 정렬 쉽게 표현하기 위해 ...
        CommonUtils.setOrderBackground(context, filterHolder.orderLayouts[selectedOrder]);
        CommonUtils.setChangeText(context, filterHolder.orderLayouts[selectedOrder].getChildAt(0), true);

        // A new dialog is built on each call around the same content holder. Picking a row sets
        // selectedOrder, restyles the rows, sets orderChanged and dismisses. The list is refreshed
        // only in dismissListener, so a cancel leaves the order unchanged.
        orderDialog = PopupDialog.newDialog(this)
                .setContentHolder(filterHolder)
                .setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onClick(PopupDialog dialog, View v) {
                        // Rows map to orders 0, 1 and 2 in layout order. Any other view id keeps
                        // selectedOrder but still sets orderChanged and closes the dialog.
                        switch (v.getId()) {
                            case R.id.filter_layouthide01:
                                selectedOrder = 0;

                                break;
                            case R.id.filter_layouthide02:
                                selectedOrder = 1;

                                break;
                            case R.id.filter_layouthide03:
                                selectedOrder = 2;

                                break;
                        }

                        refreshOrderBackground();

                        orderChanged = true;

                        orderDialog.dismiss();
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnDismissListener(dismissListener)
                .create();

        orderDialog.show();

        dialogShowing = true;
    }

    /**
     * Gives the selected row the order background and highlighted text, and resets every other row
     * to white with normal text. It does nothing until onOrder has inflated the popup.
     */
    private void refreshOrderBackground() {
        if (orderView != null) {
            for (int i = 0; i < filterHolder.orderLayouts.length; i++) {
                if (i == selectedOrder) {
                    CommonUtils.setOrderBackground(context, filterHolder.orderLayouts[selectedOrder]);
                    CommonUtils.setChangeText(context, filterHolder.orderLayouts[selectedOrder].getChildAt(0), true);
                } else {
                    filterHolder.orderLayouts[i].setBackgroundColor(CommonUtils.getColor(context, R.color.white));
                    CommonUtils.setChangeText(context, filterHolder.orderLayouts[i].getChildAt(0), false);
                }
            }
        }
    }

    public class FilterHolder extends ContentHolder {
        /**
         * Rows are indexed by order value. Child 0 of each row is its label, which dismissListener
         * reads as a TextView.
         */
        LinearLayout orderLayouts[] = new LinearLayout[3];

        public FilterHolder(View content) {
            super(content);

            orderLayouts[0] = content.findViewById(R.id.filter_layouthide01);
            orderLayouts[1] = content.findViewById(R.id.filter_layouthide02);
            orderLayouts[2] = content.findViewById(R.id.filter_layouthide03);
        }
    }

    /**
     * Runs on every dismissal. Only after a row was picked does it copy that row's label into
     * mTvOrder and call refreshList. Clearing the flag first means a later cancel does nothing.
     */
    DialogDismissListener dismissListener = new DialogDismissListener() {
        @Override
        public void onDismiss(PopupDialog dialog) {
            dialogShowing = false;

            if (orderChanged) {
                orderChanged = false;

                String orderText = ((TextView) filterHolder.orderLayouts[selectedOrder].getChildAt(0)).getText().toString();

                binding.mTvOrder.setText(orderText);
                refreshList();
            }
        }
    };
}
