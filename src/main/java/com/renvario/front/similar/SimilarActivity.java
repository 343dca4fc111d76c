/*
 * Shows one product followed by products the server reports as similar, in a three-column
 * staggered grid, with one tab for the "B" list and one for the "S" list, plus a bottom sheet that
 * sorts by discounted price. Control runs from onCreate to initViews (intent extras), then
 * loadBaseProduct fetches the base item and chains into loadSimilarItems, which tags and appends
 * the list through applyItems. Later tab or sort changes go through reloadItems, which reuses the
 * per-tab caches brandItems and styleItems or calls fetchItems first. Favor changes arrive as
 * EventBus ListItemData events and are written into both caches and displayItems. Back navigation
 * builds an SWVActivity intent from the comma-separated "url" extra.
 */
package com.renvario.front.similar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.adapter.SimilarAdapter;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.SimilarBinding;
import com.renvario.front.binding.ToastBinding;
import com.renvario.front.event.ListItemData;
import com.renvario.front.libs.GridSpacingDecoration;
import com.renvario.front.libs.dialog.ContentHolder;
import com.renvario.front.libs.dialog.DialogClickListener;
import com.renvario.front.libs.dialog.DialogDismissListener;
import com.renvario.front.libs.dialog.PopupDialog;
import com.renvario.front.libs.recycler.EndlessScrollListener;
import com.renvario.front.model.ITEM_ALL;
import com.renvario.front.model.PROD_CATE;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.GlideApp;
import com.renvario.front.utils.PageCodes;
import com.renvario.front.utils.TrackingConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * displayItems always starts with baseItem at index 0, and the adapter also has a header, so an
 * adapter position is the displayItems index plus one. The similar items in displayItems are the
 * same ITEM_ALL objects held in brandItems or styleItems, so a flag set on a cached item also
 * shows in the grid after a notify.
 */
public class SimilarActivity extends BaseActivity {

    /**
     * Set to true right after the sort popup is shown and back to false in dismissListener; while
     * it is true, onKeyDown swallows the back key without navigating.
     */
    boolean dialogShowing;

    /**
     * Forwarded unchanged as the "favor" extra to every SWVActivity this screen starts.
     */
    boolean favorFlag;
    /**
     * When true, onBack only runs the right-slide transition and never opens SWVActivity.
     */
    boolean kakaoFlag;
    boolean webviewFlag;
    /**
     * Set to true as soon as the base product request returns, whether or not it succeeded.
     */
    boolean loaded;
    /**
     * Logical state of the floating top and favor buttons, so showTopButtons and hideTopButtons
     * run each animation once per change rather than on every scroll event.
     */
    boolean topButtonsShown;
    /**
     * Set by a row click in the sort popup and consumed by dismissListener, so the list is
     * reloaded only when the popup closed through a row click.
     */
    boolean orderChanged;

    /**
     * Debounce flag shared by item taps and onBack: a second tap while it is true is dropped, and
     * a delayed runnable clears it.
     */
    boolean clickLocked;

    int sortMode = 1;
    int prodSeq;
    /**
     * Sort mode used by reloadItems: 0 keeps server order, 1 sorts by ascending and 2 by
     * descending discounted price. It also indexes viewHolder.layouts, so it must stay within 0 to
     * 2.
     */
    int orderIndex = 0;
    /**
     * Image height for the base product, taken from the "height" extra or, when that is 0, from
     * the fetched base item.
     */
    int imgHeight;
    /**
     * Running sum of the scroll deltas seen in onPosition, reset to 0 whenever the list reports
     * that it is back at the top.
     */
    int scrollOffset;
    /**
     * Pixel size of the base image as decoded by Glide in initViews, filled in asynchronously.
     */
    int imgWidth;
    int imgHeightPx;
    String imgUrl;
    /**
     * Sent to the similar-items endpoint together with prodSeq and brand; when the intent has no
     * "odcimg", the base item's mobile image path is used.
     */
    String odcImg;
    /**
     * "B" selects the first tab and the brandItems cache; any other value is treated as the second
     * tab, and onMenu switches between "B" and "S".
     */
    String brand;
    String gender;
    /**
     * The "url" extra split on commas; onBack reads index 0 as the web address and parses index 1
     * as an integer shopSeq.
     */
    String[] urlParts;
    String twoCate;

    SimilarBinding binding;
    Context context;
    /**
     * Category list used to copy a category name onto each item whose cateSeq matches.
     */
    List<PROD_CATE> cateList;
    /**
     * Product sequence numbers the user has marked as favorites, compared against getProdSeq to
     * set each item's favor flag.
     */
    List<Integer> favorSeqs;
    /**
     * Similar items for the "B" tab, kept in server order. Null means not fetched yet, and an
     * empty list means fetched with no results.
     */
    List<ITEM_ALL> brandItems;
    /**
     * Same role as brandItems for the second tab.
     */
    List<ITEM_ALL> styleItems;
    /**
     * Backing list of the adapter; it stays null when prodSeq is not positive, and
     * onEventMainThread checks for that.
     */
    List<ITEM_ALL> displayItems;

    /**
     * Grid header inflated once in initViews. Its presence is why every notifyItemChanged call
     * adds one to the displayItems index.
     */
    View headerView;
    EndlessScrollListener endlessScrollListener;
    ToastBinding toastBinding;
    View toastView, orderView;

    SimilarAdapter adapter;
    ITEM_ALL baseItem;
    GridSpacingDecoration decoration;
    /**
     * Touch listener on the RecyclerView: a tap opens the product in SWVActivity, while a
     * long-press or a tap on the heart button toggles the favor state.
     */
    OnItemClickListener mItemClickListener = new OnItemClickListener() {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View v, int position) {
            try {
                // An SWVActivity already on the stack is handed to
                // ActivityStack.isRunningActivityDestroy before a new one is started.
                if (ActivityStack.getInstance().isRunningActivity("SWVActivity")) {
                    ActivityStack.getInstance().isRunningActivityDestroy("SWVActivity");
                }

                if (clickLocked) {
                    return;
                } else {
                    clickLocked = true;
                    // postDelay for 300 ms. if click event is fired, it will ignored.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickLocked = false;
                        }
                    }, Constants.CLICK_DELAY);
                }

                // The tracking page code depends on the current tab's brand and on gender, and is
                // embedded in the shop link so the visit is attributed to this screen.
                String pageCode = PageCodes.getPageCodeNoGender(context, brand, gender, TrackingConstants.SCREEN_SIMILAR_COLOR);
                // position is used directly as a displayItems index, so index 0 opens the base
                // product itself.
                String shop_link = ApiUrls.SHOP_LINK(displayItems.get(position).getShopSeq(), displayItems.get(position).getProdSeq(), pageCode);
                int shopSeq = displayItems.get(position).getShopSeq();
                int prodSeq = displayItems.get(position).getProdSeq();
                Intent intent = new Intent(context, SWVActivity.class);
                intent.putExtra("address", ApiUrls.STA1 + shop_link);
                intent.putExtra("shopSeq", shopSeq);
                intent.putExtra("prodSeq", prodSeq);
                intent.putExtra("favor", favorFlag);
                // CommonUtils.setIntent adds the item's web and mobile image paths and image
                // height to the same intent before it is started.
                CommonUtils.setIntent(context, intent, displayItems.get(position).getWebImgPath(), displayItems.get(position).getMobImgPath(), displayItems.get(position).getImgHeight());
                startActivity(intent);

                // The external tracking ping runs after startActivity and does not affect
                // navigation.
                pingExternalUrl(position);
            } catch (Exception e) {
                // Any exception in this handler, for example an index outside displayItems, is
                // reported with an in-app alert instead of crashing.
                CommonUtils.alertDialogInApp(SimilarActivity.this);
                e.printStackTrace();
            }
        }

        @Override
        public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemLongClick(adapter, view, position);
            // The heart button is looked up inside the pressed item view so toggleFavor can
            // animate it.
            ImageButton imgFavor = view.findViewById(R.id.item_recommend_img_favor);
            toggleFavor(position, imgFavor);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            // Of the item's child views, only the heart button is handled; other child clicks fall
            // through without action.
            switch (view.getId()) {
                case R.id.item_recommend_img_favor:
                    ImageButton imgFavor = (ImageButton) view;
                    toggleFavor(position, imgFavor);
                    break;
            }
        }
    };
    ImageView[] imgOrder;
    TextView[] tvOrder;
    /**
     * Drives the slide-up toast. TOAST_ANI_START shows the toast, moves it to translationY 0 and
     * schedules TOAST_ANI_END after TOAST_TIME_DELAY. TOAST_ANI_END slides it down by its own
     * height and calls showReviewPopup.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case Constants.TOAST_ANI_START:
                    toastBinding.mLayoutToast.setVisibility(View.VISIBLE);
                    toastBinding.mLayoutToast.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    handler.sendEmptyMessageDelayed(Constants.TOAST_ANI_END, Constants.TOAST_TIME_DELAY);
                    break;
                case Constants.TOAST_ANI_END:
                    toastBinding.mLayoutToast.animate().translationY(toastBinding.mLayoutToast.getHeight()).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    CommonUtils.showReviewPopup(context, toastBinding.mImgToast);
                    break;
            }
        }
    };

    PopupDialog popupDialog;
    OrderViewHolder viewHolder;
    /**
     * Runs however the sort popup closes. Only when orderChanged was set by a row click does it
     * copy that row's first child text into the order label and rebuild the list, so a cancel
     * leaves the list unchanged.
     */
    DialogDismissListener dismissListener = new DialogDismissListener() {
        @Override
        public void onDismiss(PopupDialog dialog) {
            dialogShowing = false;
            if (orderChanged) {
                orderChanged = false;
                TextView tvOrderName = (TextView) viewHolder.layouts[orderIndex].getChildAt(0);
                String title = tvOrderName.getText().toString();
                binding.mTvOrder.setText(title);
                reloadItems();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityTransitions.onLeftSlide(this);

        // Registered here and unregistered in onDestroy; onEventMainThread receives favor and
        // login events in between.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(SimilarActivity.this, R.layout.similar_);
        context = this;

        initViews();
    }

    private void initViews() {
        binding.mLayoutProd.setVisibility(View.VISIBLE);

        // The toast layout is inflated once and placed in mLayoutCover; the handler and
        // onEventMainThread use toastBinding and assume this has run.
        if (toastView == null) {
            toastView = getLayoutInflater().inflate(R.layout.layout_toast, null);
            toastBinding = DataBindingUtil.bind(toastView);
            binding.mLayoutCover.addView(toastView);
        }

        clickLocked = false;

        imgOrder = new ImageView[4];
        tvOrder = new TextView[4];
        loaded = false;
        Intent intent = getIntent();
        // The extras are read with lowercase keys ("prodseq", "odcimg", "twocate"), while the
        // SWVActivity intents built here use "prodSeq".
        prodSeq = intent.getIntExtra("prodseq", 0);
        favorFlag = intent.getBooleanExtra("favor", false);
        imgUrl = intent.getStringExtra("imgUrl");
        odcImg = intent.getStringExtra("odcimg");
        webviewFlag = intent.getBooleanExtra("webview", false);
        kakaoFlag = intent.getBooleanExtra("kakao", false);
        brand = intent.getStringExtra("brand");
        gender = intent.getStringExtra("gender");
        twoCate = intent.getStringExtra("twocate");
        String strUrl = intent.getStringExtra("url");
        imgHeight = intent.getIntExtra("height", 0);

        // A missing brand falls back to the first tab; any other value than "B" switches the tab
        // highlight to the second tab.
        if (brand == null) {
            brand = "B";
        }
        if (!brand.equals("B")) {
            setMenuState(false);
        }
        if (strUrl != null) {
            urlParts = strUrl.split(",");
        }

        // With no positive prodSeq, only the no-result layout is shown. No adapter, list or
        // network request is set up, so displayItems stays null.
        if (prodSeq <= 0) {
            binding.list.setVisibility(View.GONE);
            binding.mLayoutNoResult.setVisibility(View.VISIBLE);
        } else {
            displayItems = new ArrayList<>();
            cateList = getProd_Cate();
            favorSeqs = getFavor(context);

            decoration = new GridSpacingDecoration(context);
            headerView = getLayoutInflater().inflate(R.layout.similar_header, null);
            View footerView = getLayoutInflater().inflate(R.layout.footer_, null);
            adapter = new SimilarAdapter(context, displayItems);
            adapter.addHeaderView(headerView);
            adapter.addFooterView(footerView);
            // Three columns flowing vertically. The item animator is removed so that
            // notifyItemChanged calls with a payload redraw the cell in place.
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            binding.list.addItemDecoration(decoration);
            binding.list.setLayoutManager(gridLayoutManager);
            binding.list.setItemAnimator(null);
            binding.list.setAdapter(adapter);

            endlessScrollListener = new EndlessScrollListener() {
                @Override
                public void onLoadMore(int page) {

                }

                @Override
                public void onPosition(int dy) {
                    // dy is the scroll delta for this event. Scrolling up by more than
                    // move_point in one event shows the top and favor buttons, and scrolling down
                    // by more than that hides them; smaller moves leave them alone. With
                    // move_point at 20 px, a delta of -30 shows them, +30 hides them and +10 does
                    // nothing.
                    int newOffset = scrollOffset + dy;

                    // The show branch is skipped when the new offset is exactly 0, and the hide
                    // branch needs a non-zero delta, so a zero-length event never hides the
                    // buttons.
                    if (scrollOffset > newOffset + getResources().getDimension(R.dimen.move_point) && newOffset != 0) {
                        showTopButtons();
                    } else if (scrollOffset < newOffset - getResources().getDimension(R.dimen.move_point) && dy != 0) {
                        hideTopButtons(false);
                    }

                    // When the RecyclerView reports a scroll of 0 (back at the top), the buttons
                    // are forced hidden even if topButtonsShown is already false, and the offset
                    // is reset so rounding drift does not build up.
                    if (getScrollForRecycler() == 0) {
                        hideTopButtons(true);
                        scrollOffset = 0;
                    } else {
                        scrollOffset = newOffset;
                    }
                }
            };
            binding.list.addOnScrollListener(endlessScrollListener);
            // Removing before adding keeps the touch listener registered once even if initViews
            // runs again.
            binding.list.removeOnItemTouchListener(mItemClickListener);
            binding.list.addOnItemTouchListener(mItemClickListener);

            if (!isFinishing() && imgUrl != null) {
                // A relative image path gets the STA1_IMG prefix, so imgUrl always holds a full
                // URL from here on.
                if (!imgUrl.startsWith("http")) {
                    imgUrl = ApiUrls.STA1_IMG + imgUrl;
                }
                // The bitmap is loaded only to record its width and height into imgWidth and
                // imgHeightPx.
                GlideApp.with(context).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imgWidth = resource.getWidth();
                        imgHeightPx = resource.getHeight();
                    }
                });
            }

            // Starts the request chain: base product first, then the similar list.
            loadBaseProduct();
        }
    }

    /**
     * Fires a GET to the item's external tracking URL with "/s" appended, but only when that URL
     * starts with one fixed https prefix. The response is ignored. An exception while building or
     * sending the request is logged as the analytics error "Http_Similar_Ext".
     */
    private void pingExternalUrl(int position) {
        try {
            if (displayItems.get(position).getExTrUrl() != null && displayItems.get(position).getExTrUrl().startsWith("https://r.pxl.ai/")) {
                String url = displayItems.get(position).getExTrUrl() + "/s";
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

    /**
     * Fetches the base product for prodSeq. On success it stores it as baseItem, fills imgUrl,
     * odcImg and imgHeight from it where the intent gave nothing, and then requests the similar
     * list. A failed or empty response shows the no-result layout and stops the chain. A network
     * failure does nothing.
     */
    private void loadBaseProduct() {
        ApiClient.getInstance(context).item_one(ApiUrls.getProd(prodSeq)).enqueue(new BidCookieCallback<>(context, new ApiCallback<ITEM_ALL>() {
            @Override
            public void onResponse(Call<ITEM_ALL> call, Response<ITEM_ALL> response) {
                loaded = true;
                // A toast still INVISIBLE is moved down by its own height over 100 ms, so the
                // TOAST_ANI_START slide later starts from below the screen.
                if (toastBinding.mLayoutToast.getVisibility() == View.INVISIBLE) {
                    toastBinding.mLayoutToast.animate().translationY(toastBinding.mLayoutToast.getHeight()).setDuration(100).withLayer();
                }
                if (!response.isSuccessful() || response.body() == null) {
                    binding.list.setVisibility(View.GONE);
                    binding.mLayoutNoResult.setVisibility(View.VISIBLE);
                    return;
                }
                baseItem = response.body();
                // An item counts as new when its todayDiff is below NEW_VALUE_24; applyItems
                // applies the same rule to every similar item.
                baseItem.setNew(baseItem.getTodayDiff() < Constants.NEW_VALUE_24.doubleValue());

                // Fallbacks for missing extras: a null odcImg or imgUrl takes the base item's
                // mobile image path, and an imgHeight of 0 takes the item's own height.
                if (odcImg == null) {
                    odcImg = baseItem.getMobImgPath();
                }
                if (imgUrl == null) {
                    imgUrl = baseItem.getMobImgPath();
                }
                if (imgHeight == 0) {
                    imgHeight = baseItem.getImgHeight();
                }

                CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_SIMILAR, TrackingConstants.SIMILAR);
                // The similar list is requested only after baseItem and odcImg are set, because
                // loadSimilarItems sends odcImg and reads baseItem.
                loadSimilarItems();
            }

            @Override
            public void onFailure(Call<ITEM_ALL> call, Throwable t) {
            }
        }));
    }

    /**
     * First load of the similar list for the current tab. It shows the loading indicator, requests
     * by prodSeq, odcImg and brand, then tags baseItem and hands the parsed list to applyItems.
     * Unlike fetchItems, it also copies the category name and image data onto baseItem.
     */
    private void loadSimilarItems() {
        try {
            onLoadingShow();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.getInstance(context).getMehtod(ApiUrls.getSimilarColor(prodSeq, odcImg, brand)).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    onLoadingDimiss();
                    if (response.isSuccessful()) {
                        String strList = response.body().string();
                        Logger.json(strList);

                        // The active tab's cache is replaced with an empty list before parsing, so
                        // it counts as fetched even when the body turns out to be empty.
                        if (brand.equals("B")) {
                            brandItems = new ArrayList<>();
                        } else {
                            styleItems = new ArrayList<>();
                        }

                        // A body of two characters or fewer, such as an empty JSON array "[]",
                        // goes to the no-result branch; anything longer is parsed as an ITEM_ALL
                        // array.
                        if (strList.length() > 2) {
                            // For each category in turn, baseItem is marked as a favorite when the
                            // user is logged in and its prodSeq appears in favorSeqs. On the
                            // category whose cateSeq matches, it gets that name, the imgUrl paths
                            // and imgHeight, and the loop stops. With an empty cateList, neither
                            // step runs.
                            for (int i = 0; i < cateList.size(); i++) {
                                if (AppPreferences.getLOG_IN(context)) {
                                    for (int k = 0; k < favorSeqs.size(); k++) {
                                        if (baseItem.getProdSeq() == favorSeqs.get(k)) {
                                            baseItem.setFavor(true);
                                            break;
                                        }
                                    }
                                }
                                if (baseItem.getCateSeq() == cateList.get(i).getCateSeq()) {
                                    baseItem.setCateName(cateList.get(i).getCateName());
                                    baseItem.setMobImgPath(imgUrl);
                                    baseItem.setWebImgPath(imgUrl);
                                    baseItem.setImgHeight(imgHeight);
                                    break;
                                }
                            }

                            // initViews already created the header when prodSeq was positive, so
                            // this branch adds a header and footer only if headerView was cleared.
                            if (headerView == null) {
                                headerView = getLayoutInflater().inflate(R.layout.similar_header, null);
                                View footerView = getLayoutInflater().inflate(R.layout.footer_, null);
                                adapter.addHeaderView(headerView);
                                adapter.addFooterView(footerView);
                            }
                            if (brand.equals("B")) {
                                brandItems = JSON.parseArray(strList, ITEM_ALL.class);
                                applyItems(brandItems);
                            } else {
                                styleItems = JSON.parseArray(strList, ITEM_ALL.class);
                                applyItems(styleItems);
                            }
                        } else {
                            // An empty result hides the sort bar and the grid, leaving only the
                            // no-result layout.
                            binding.mLayoutOrder.setVisibility(View.GONE);
                            binding.list.setVisibility(View.GONE);
                            binding.mLayoutNoResult.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.mLayoutOrder.setVisibility(View.GONE);
                        binding.list.setVisibility(View.VISIBLE);
                        binding.mLayoutNoResult.setVisibility(View.VISIBLE);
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

    /**
     * Appends baseItem and then every similar item to displayItems and redraws once. For each
     * item, it stores the line count mTvHide reports for the product name, marks favorites when
     * logged in, copies the category name and sets the new flag. The flags are set on the cached
     * objects themselves, so they remain when reloadItems reuses the cache.
     */
    private void applyItems(List<ITEM_ALL> items) {
        // mTvHide is used only to measure: each name is set on it and its line count is read back
        // immediately.
        binding.mTvHide.setText(baseItem.getProdName());
        baseItem.setLineCount(binding.mTvHide.getLineCount());
        displayItems.add(baseItem);

        for (int i = 0; i < items.size(); i++) {
            binding.mTvHide.setText(items.get(i).getProdName());
            items.get(i).setLineCount(binding.mTvHide.getLineCount());
            if (AppPreferences.getLOG_IN(context)) {
                for (int k = 0; k < favorSeqs.size(); k++) {
                    if (items.get(i).getProdSeq() == favorSeqs.get(k)) {
                        items.get(i).setFavor(true);
                        break;
                    }
                }
            }
            for (int k = 0; k < cateList.size(); k++) {
                if (items.get(i).getCateSeq() == cateList.get(k).getCateSeq()) {
                    items.get(i).setCateName(cateList.get(k).getCateName());
                    break;
                }
            }
            items.get(i).setNew(items.get(i).getTodayDiff() < Constants.NEW_VALUE_24);
        }

        for (int i = 0; i < items.size(); i++) {
            displayItems.add(items.get(i));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * mLayoutMenu01 selects the "B" tab and any other view selects "S". Tapping the tab that is
     * already active does nothing. The current orderIndex is kept, so the other tab opens with the
     * same sort.
     */
    public void onMenu(View view) {
        if (view.getId() == R.id.mLayoutMenu01) {
            if (brand.equals("S")) {
                brand = "B";
                setMenuState(true);

                reloadItems();
            }
        } else {
            if (brand.equals("B")) {
                brand = "S";
                setMenuState(false);

                reloadItems();
            }
        }
    }

    /**
     * Gives the active tab the darker text colour and shows its indicator image; the other tab
     * gets the lighter colour and its indicator is hidden.
     */
    private void setMenuState(boolean isBrand) {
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

    /**
     * After a 150 ms delay on the main thread, rebuilds displayItems as baseItem followed by items
     * and resets the spacing decoration. With an empty items list, it shows the no-result layout
     * instead and skips the adapter notify. items may be a cache itself (server order) or a sorted
     * copy holding the same objects.
     */
    private void refreshList(List<ITEM_ALL> items) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                displayItems.clear();
                decoration.onReset();
                displayItems.add(baseItem);
                for (int i = 0; i < items.size(); i++) {
                    displayItems.add(items.get(i));
                }
                if (items.size() == 0) {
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
     * Asks for removal when the item is already a favorite and for addition otherwise, passing
     * true as the last argument on the "B" tab and false on the other tab. Both paths set the
     * FAVOR preference. The item's favor flag is not changed here; onEventMainThread sets it.
     */
    private void toggleFavor(int position, View view) {
        if (displayItems.get(position).isFavor()) {
            AppPreferences.setFAVOR(context, true);
            unFavor(context, view, CommonUtils.getClassName(this), displayItems.get(position).getProdSeq(), position);
        } else {
            if (brand.equals("S")) {
                onFavor(context, view, CommonUtils.getClassName(this), displayItems.get(position).getProdSeq(), position, false);
            } else {
                onFavor(context, view, CommonUtils.getClassName(this), displayItems.get(position).getProdSeq(), position, true);
            }
            AppPreferences.setFAVOR(context, true);
        }
    }

    /**
     * Rebuilds the grid for the current tab and orderIndex. Order 0 passes the cache straight to
     * refreshList. Orders 1 and 2 sort a copy, so the cache keeps server order. A null cache calls
     * fetchItems, which calls back into this method once parsed. Example: tab "S", orderIndex 2,
     * styleItems null leads to fetchItems, then a parsed styleItems, then a descending copy passed
     * to refreshList. An orderIndex outside 0 to 2 changes nothing.
     */
    private void reloadItems() {
        resetState();

        binding.mLayoutNoResult.setVisibility(View.GONE);
        // The list is scrolled to the top before the delayed rebuild in refreshList replaces its
        // contents.
        binding.list.scrollToPosition(0);

        List<ITEM_ALL> reload = new ArrayList<>();
        if (orderIndex == 0) {
            if (brand.equals("B")) {
                if (brandItems != null) {
                    refreshList(brandItems);
                } else {
                    fetchItems();
                }
            } else {
                if (styleItems != null) {
                    refreshList(styleItems);
                } else {
                    fetchItems();
                }
            }
        } else if (orderIndex == 1) {
            if (brand.equals("B")) {
                if (brandItems != null) {
                    for (int i = 0; i < brandItems.size(); i++) {
                        reload.add(brandItems.get(i));
                    }
                    Collections.sort(reload, new PriceAscComparator());
                    refreshList(reload);
                } else {
                    fetchItems();
                }
            } else {
                if (styleItems != null) {
                    for (int i = 0; i < styleItems.size(); i++) {
                        reload.add(styleItems.get(i));
                    }
                    Collections.sort(reload, new PriceAscComparator());
                    refreshList(reload);
                } else {
                    fetchItems();
                }
            }
        } else if (orderIndex == 2) {
            if (brand.equals("B")) {
                if (brandItems != null) {
                    for (int i = 0; i < brandItems.size(); i++) {
                        reload.add(brandItems.get(i));
                    }
                    Collections.sort(reload, new PriceDescComparator());
                    refreshList(reload);
                } else {
                    fetchItems();
                }
            } else {
                if (styleItems != null) {
                    for (int i = 0; i < styleItems.size(); i++) {
                        reload.add(styleItems.get(i));
                    }
                    Collections.sort(reload, new PriceDescComparator());
                    refreshList(reload);
                } else {
                    fetchItems();
                }
            }
        }
    }

    /**
     * Fetches the current tab's similar list when reloadItems finds the cache null. Unlike
     * loadSimilarItems, it does not tag favorites, categories or line counts. It stores the parsed
     * array and re-enters reloadItems, which then finds a non-null cache and does not fetch again.
     */
    private void fetchItems() {
        try {
            onLoadingShow();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.getInstance(context).getMehtod(ApiUrls.getSimilarColor(prodSeq, odcImg, brand)).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    onLoadingDimiss();
                    if (response.isSuccessful()) {
                        String strList = response.body().string();
                        if (brand.equals("B")) {
                            brandItems = new ArrayList<>();
                        } else {
                            styleItems = new ArrayList<>();
                        }

                        // With an empty body the cache stays an empty list, so the no-result
                        // layout is shown here, and a later reloadItems goes through refreshList
                        // to the same result without another request.
                        if (strList.length() > 2) {
                            if (brand.equals("B")) {
                                brandItems = JSON.parseArray(strList, ITEM_ALL.class);
                            } else {
                                styleItems = JSON.parseArray(strList, ITEM_ALL.class);
                            }
                            reloadItems();
                        } else {
                            binding.mLayoutOrder.setVisibility(View.GONE);
                            binding.list.setVisibility(View.GONE);
                            binding.mLayoutNoResult.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.mLayoutOrder.setVisibility(View.GONE);
                        binding.list.setVisibility(View.VISIBLE);
                        binding.mLayoutNoResult.setVisibility(View.VISIBLE);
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

    /**
     * Keeps favor flags in step with the rest of the app. FAVOR_ADD or FAVOR_REMOVE from this
     * class updates the active tab's cache and the displayItems entry at mPosition. From another
     * class, every matching item in both caches and the grid is updated. LOGIN_REFRESH only sets
     * flags. FAVOR_ITEM_DEL clears and recomputes them from favorSeqs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListItemData data) {
        // displayItems is null when the screen opened without a positive prodSeq, so every event
        // is ignored then.
        if (displayItems == null) {
            return;
        }
        if (data.mType == Constants.FAVOR_ADD) {
            if (data.mClass.equals(CommonUtils.getClassName(this))) {
                // Only the active tab's cache is searched, and it is assumed to be non-null
                // because the toggle came from an item shown in this grid.
                if (brand.equals("B")) {
                    for (int i = 0; i < brandItems.size(); i++) {
                        if (brandItems.get(i).getProdSeq() == data.mSeq) {
                            brandItems.get(i).setFavor(true);
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < styleItems.size(); i++) {
                        if (styleItems.get(i).getProdSeq() == data.mSeq) {
                            styleItems.get(i).setFavor(true);
                            break;
                        }
                    }
                }
                displayItems.get(data.mPosition).setFavor(true);
                // One is added to skip the header. The payload 12 is sent for every addition, here
                // and in the other favor-set paths.
                adapter.notifyItemChanged(data.mPosition + 1, 12);
                CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_FAOVR);
                // The favor toast text is set first, then the slide-up toast sequence starts.
                handler.sendEmptyMessage(Constants.TOAST_ANI_START);
            } else {
                if (brandItems != null) {
                    for (int i = 0; i < brandItems.size(); i++) {
                        if (brandItems.get(i).getProdSeq() == data.mSeq) {
                            brandItems.get(i).setFavor(true);
                            break;
                        }
                    }
                }
                if (styleItems != null) {
                    for (int i = 0; i < styleItems.size(); i++) {
                        if (styleItems.get(i).getProdSeq() == data.mSeq) {
                            styleItems.get(i).setFavor(true);
                            break;
                        }
                    }
                }

                // This loop does not stop at the first match, so every displayed entry with the
                // same prodSeq is updated and redrawn.
                for (int i = 0; i < displayItems.size(); i++) {
                    if (displayItems.get(i).getProdSeq() == data.mSeq) {
                        displayItems.get(i).setFavor(true);
                        adapter.notifyItemChanged(i + 1, 12);
                    }
                }
            }
        } else if (data.mType == Constants.FAVOR_REMOVE) {
            if (!data.mClass.equals(CommonUtils.getClassName(this))) {
                if (brandItems != null) {
                    for (int i = 0; i < brandItems.size(); i++) {
                        if (brandItems.get(i).getProdSeq() == data.mSeq) {
                            brandItems.get(i).setFavor(false);
                            break;
                        }
                    }
                }
                if (styleItems != null) {
                    for (int i = 0; i < styleItems.size(); i++) {
                        if (styleItems.get(i).getProdSeq() == data.mSeq) {
                            styleItems.get(i).setFavor(false);
                            break;
                        }
                    }
                }
                // Unlike the addition path, this loop stops at the first matching displayed entry.
                // The payload 13 is used for removals.
                for (int i = 0; i < displayItems.size(); i++) {
                    if (displayItems.get(i).getProdSeq() == data.mSeq) {
                        displayItems.get(i).setFavor(false);
                        adapter.notifyItemChanged(i + 1, 13);
                        break;
                    }
                }
            } else {
                if (brand.equals("B")) {
                    for (int i = 0; i < brandItems.size(); i++) {
                        if (brandItems.get(i).getProdSeq() == data.mSeq) {
                            brandItems.get(i).setFavor(false);
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < styleItems.size(); i++) {
                        if (styleItems.get(i).getProdSeq() == data.mSeq) {
                            styleItems.get(i).setFavor(false);
                            break;
                        }
                    }
                }
                displayItems.get(data.mPosition).setFavor(false);
                adapter.notifyItemChanged(data.mPosition + 1, 13);
            }
        } else if (data.mType == Constants.LOGIN_REFRESH) {
            // favorSeqs is reloaded after a login. Matching items are set to favorite, but no flag
            // is cleared in this branch.
            favorSeqs = getFavor(context);
            if (brandItems != null) {
                for (int i = 0; i < brandItems.size(); i++) {
                    for (int k = 0; k < favorSeqs.size(); k++) {
                        if (favorSeqs.get(k) == brandItems.get(i).getProdSeq()) {
                            brandItems.get(i).setFavor(true);
                        }
                    }
                }
            }

            if (styleItems != null) {
                for (int i = 0; i < styleItems.size(); i++) {
                    for (int k = 0; k < favorSeqs.size(); k++) {
                        if (favorSeqs.get(k) == styleItems.get(i).getProdSeq()) {
                            styleItems.get(i).setFavor(true);
                        }
                    }
                }
            }

            for (int i = 0; i < displayItems.size(); i++) {
                for (int k = 0; k < favorSeqs.size(); k++) {
                    if (favorSeqs.get(k) == displayItems.get(i).getProdSeq()) {
                        displayItems.get(i).setFavor(true);
                        adapter.notifyItemChanged(i + 1, 12);
                    }
                }
            }

            CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_LOGIN);
            handler.sendEmptyMessage(Constants.TOAST_ANI_START);
        } else if (data.mType == Constants.FAVOR_ITEM_DEL) {
            // Every flag in both caches is cleared and then set again from the refreshed
            // favorSeqs. displayItems is not walked; its entries share objects with the caches, so
            // the full notify redraws them with the new flags. baseItem is not one of the cached
            // objects, so this branch leaves its flag as it was.
            favorSeqs = getFavor(context);
            if (brandItems != null) {
                for (int i = 0; i < brandItems.size(); i++) {
                    brandItems.get(i).setFavor(false);
                }

                for (int i = 0; i < brandItems.size(); i++) {
                    for (int k = 0; k < favorSeqs.size(); k++) {
                        if (favorSeqs.get(k) == brandItems.get(i).getProdSeq()) {
                            brandItems.get(i).setFavor(true);
                        }
                    }
                }
            }

            if (styleItems != null) {
                for (int i = 0; i < styleItems.size(); i++) {
                    styleItems.get(i).setFavor(false);
                }

                for (int i = 0; i < styleItems.size(); i++) {
                    for (int k = 0; k < favorSeqs.size(); k++) {
                        if (favorSeqs.get(k) == styleItems.get(i).getProdSeq()) {
                            styleItems.get(i).setFavor(true);
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void onFavor(View view) {
        // Delegates entirely to CommonUtils.onFavorReg.
        CommonUtils.onFavorReg(context);
    }

    /**
     * Jumps straight to the first position and hides both floating buttons at once, without the
     * gone animation.
     */
    public void onTop(View view) {
        binding.list.scrollToPosition(0);
        binding.mImgTop.setVisibility(View.GONE);
        binding.mImgFavor.setVisibility(View.GONE);
    }

    /**
     * Stops any fling so the list does not keep scrolling in the background, and hides the
     * floating buttons. Clearing topButtonsShown lets the next upward scroll animate them in
     * again.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (binding.list.getVisibility() == View.VISIBLE) {
            binding.list.stopScroll();
        }
        binding.mImgTop.setVisibility(View.GONE);
        binding.mImgFavor.setVisibility(View.GONE);
        topButtonsShown = false;
    }

    /**
     * Animates in only the buttons that are currently GONE, and only on the first call after they
     * were hidden.
     */
    private void showTopButtons() {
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
     * force is passed when the list is back at the top, so the buttons are hidden even if
     * topButtonsShown is already false.
     */
    private void hideTopButtons(boolean force) {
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

    /**
     * Leaves this screen. With the kakao flag set, or with an SWVActivity already running, it only
     * runs the right-slide transition. Otherwise it debounces, then opens SWVActivity from
     * urlParts with "similar" set to true and the image extras, then slides out. This path needs a
     * "url" extra with at least two comma-separated parts and an integer second part: "A,12" gives
     * address "A" and shopSeq 12.
     */
    public void onBack(View view) {
        if (kakaoFlag) {
            ActivityTransitions.onRightSlide(this);
        } else {
            if (ActivityStack.getInstance().isRunningActivity("SWVActivity")) {
                ActivityTransitions.onRightSlide(this);
            } else {
                if (clickLocked) {
                    return;
                } else {
                    clickLocked = true;
                    // postDelay for 300 ms. if click event is fired, it will ignored.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickLocked = false;
                        }
                    }, Constants.CLICK_DELAY);
                }

                Intent intent = new Intent(context, SWVActivity.class);
                intent.putExtra("address", urlParts[0]);
                intent.putExtra("shopSeq", Integer.parseInt(urlParts[1]));
                intent.putExtra("prodSeq", prodSeq);
                intent.putExtra("similar", true);
                intent.putExtra("favor", favorFlag);
                intent.putExtra("imgUrl", imgUrl);
                intent.putExtra("odcimg", odcImg);
                intent.putExtra("height", imgHeight);
                startActivity(intent);
                ActivityTransitions.onRightSlide(this);
            }
        }
    }

    /**
     * The back key is always consumed. It goes to onBack unless the sort popup is open, in which
     * case nothing happens here. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (!dialogShowing) {
                    onBack(null);
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means no EventBus event reaches the screen while it is being torn
        // down. The loading indicator is dismissed in case a request was still running.
        EventBus.getDefault().unregister(this);
        try {
            onLoadingDimiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Opens the sort bottom sheet. The sheet's view and holder are inflated once and reused; a new
     * PopupDialog wraps them on each call. A row click sets orderIndex, updates the highlight,
     * marks orderChanged and dismisses, and dismissListener does the reload. Picking the row that
     * is already selected still reloads.
     */
    public void onOrder(View view) {
        if (orderView == null) {
            orderView = LayoutInflater.from(this).inflate(R.layout.layout_viewholder_similar_order, null);
            viewHolder = new OrderViewHolder(orderView);
        }

        binding.list.stopScroll();
        // The current row is highlighted before the dialog appears, so the sheet opens showing the
        // active sort.
        CommonUtils.setOrderBackground(context, viewHolder.layouts[orderIndex]);
        CommonUtils.setChangeText(context, viewHolder.layouts[orderIndex].getChildAt(0), true);

        popupDialog = PopupDialog.newDialog(this).setContentHolder(viewHolder).setOnClickListener(new DialogClickListener() {
            @Override
            public void onClick(PopupDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.filter_layouthide01:
                        orderIndex = 0;
                        break;
                    case R.id.filter_layouthide02:
                        orderIndex = 1;
                        break;
                    case R.id.filter_layouthide03:
                        orderIndex = 2;
                        break;
                }

                updateOrderHighlight();
                // 정렬 눌렀을 탭만 백그라운드/텍스트 컬러만 변경하는 코드라인
                orderChanged = true;
                popupDialog.dismiss();
            }
        }).setGravity(Gravity.BOTTOM).setCancelable(true).setOnDismissListener(dismissListener).create();

        popupDialog.show();
        // Set only after show(), so a back press during the show call still navigates.
        dialogShowing = true;
    }

    /**
     * Highlights the row at orderIndex through CommonUtils and gives every other row a white
     * background and unhighlighted text. It does nothing until onOrder has inflated the sheet.
     */
    private void updateOrderHighlight() {
        if (orderView != null) {
            for (int i = 0; i < viewHolder.layouts.length; i++) {
                if (i == orderIndex) {
                    CommonUtils.setOrderBackground(context, viewHolder.layouts[orderIndex]);
                    CommonUtils.setChangeText(context, viewHolder.layouts[orderIndex].getChildAt(0), true);
                } else {
                    viewHolder.layouts[i].setBackgroundColor(CommonUtils.getColor(context, R.color.white));
                    CommonUtils.setChangeText(context, viewHolder.layouts[i].getChildAt(0), false);
                }
            }
        }
    }

    private void resetState() {
    }

    /**
     * Orders by discounted price from highest to lowest and returns 0 for equal prices, so the
     * stable Collections.sort keeps their server order. Example: prices 300, 100, 200 become 300,
     * 200, 100.
     */
    public class PriceDescComparator implements Comparator<ITEM_ALL> {
        @Override
        public int compare(ITEM_ALL item, ITEM_ALL mItem) {
            return item.getDcPrice() > mItem.getDcPrice() ? -1 : item.getDcPrice() < mItem.getDcPrice() ? 1 : 0;
        }
    }

    /**
     * Holds the three sort rows of the bottom sheet; the index of each row is the orderIndex it
     * selects.
     */
    public class OrderViewHolder extends ContentHolder {
        LinearLayout[] layouts = new LinearLayout[3];

        public OrderViewHolder(View view) {
            super(view);
            layouts[0] = view.findViewById(R.id.filter_layouthide01);
            layouts[1] = view.findViewById(R.id.filter_layouthide02);
            layouts[2] = view.findViewById(R.id.filter_layouthide03);
        }
    }

    /**
     * Orders by discounted price from lowest to highest; equal prices compare as 0 and keep their
     * server order. Example: prices 300, 100, 200 become 100, 200, 300.
     */
    public class PriceAscComparator implements Comparator<ITEM_ALL> {
        @Override
        public int compare(ITEM_ALL item, ITEM_ALL mItem) {
            return item.getDcPrice() < mItem.getDcPrice() ? -1 : item.getDcPrice() > mItem.getDcPrice() ? 1 : 0;
        }
    }
}
