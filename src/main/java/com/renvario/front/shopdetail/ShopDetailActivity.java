/*
 * Shows one shop, or one brand when a positive "brandseq" extra arrives. The screen has a header,
 * a strip of up to five similar shops or brands, and a paged three-column item grid. Loading goes
 * through uiHandler: message 0 checks follow state and requests the header info. That callback
 * picks kindCode and the default category, then starts the item, category and similar-list
 * requests; message 1 loads another item page. Scroll distances from the paging listener move the
 * header, fade the similar strip and drive the floating buttons and filter tip. Filter, follow,
 * favorite and login changes arrive as ListItemData events that reset or patch the list. Each
 * header load also records the seq in a local recent table, replacing the oldest row once a type
 * holds 100.
 */
package com.renvario.front.shopdetail;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.orhanobut.logger.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.adapter.ItemAllAdapter;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.ShopDetailBinding2;
import com.renvario.front.db.RecentDbHelper;
import com.renvario.front.event.ListItemData;
import com.renvario.front.filter.FItemLeft;
import com.renvario.front.filter.FRight;
import com.renvario.front.libs.FilterListener;
import com.renvario.front.libs.recycler.CachedStaggeredDecoration;
import com.renvario.front.libs.recycler.PagingScrollListener;
import com.renvario.front.model.ITEM_ALL;
import com.renvario.front.model.SHOP_DETAIL_INFO;
import com.renvario.front.model.SHOP_LIST;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.GlideApp;
import com.renvario.front.utils.PageCodes;
import com.renvario.front.utils.TrackingConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The filter view is given this activity in onCreate, so taps on its two filter areas arrive at
 * onFilter and onFilterRight through FilterListener; results from the filter screens come back
 * later as EventBus events rather than activity results.
 */
public class ShopDetailActivity extends BaseActivity implements FilterListener {

    /**
     * Total scroll distance since the last resetScroll. Compared with the shop image height, it
     * decides which header phase applies: image and strip sliding together, strip alone sliding
     * and fading, or both parked.
     */
    int scrollOffset;
    /**
     * scrollSum only grows in the last phase, after the similar strip is parked. prevScrollSum
     * keeps its previous value so that each callback adds just its own change to topScrollSum.
     */
    int prevScrollSum;
    int scrollSum;
    /**
     * Resting top margin of the similar strip, read in initData; the strip's margin is this value
     * minus scrollOffset while it is still moving.
     */
    int similarTopMargin;
    /**
     * The similar strip stops moving when its top margin reaches navHeight minus its own height,
     * leaving navHeight pixels of it inside the parent.
     */
    int navHeight;
    /**
     * Running position used only by the floating-button check at the end of onPosition; it is
     * zeroed whenever the list reports it is back at the top.
     */
    int lastScrollY;
    /**
     * Distance scrolled since the shop image was pushed fully out; updateSimilarAlpha turns it
     * into the strip's alpha, and it is zeroed while the image is still partly shown.
     */
    int scrollDistance;

    /**
     * Working copies of the header and strip params. Margins are edited on these and new
     * RelativeLayout params are built from them each time, so width and height come back to the
     * values copied in initData.
     */
    ViewGroup.MarginLayoutParams shopImgParams;
    ViewGroup.MarginLayoutParams similarLayoutParams;
    /**
     * Five slots, filled in initViews in the order of the mLayoutSimilar01 to 05 ids; the same
     * index in the layout, image and text arrays is one slot and one entry of similarShops.
     */
    LinearLayout[] similarLayouts;
    ImageView[] similarImages;
    TextView[] similarTexts;

    ShopDetailBinding2 binding;
    Context context;
    /**
     * Header data for the current shop or brand, set by the info callbacks; the follow, toast,
     * share, coupon and homepage paths read it after that.
     */
    SHOP_DETAIL_INFO shopDetailInfo;
    /**
     * Backing list handed to itemAdapter in initData. Resets clear it in place and notify the
     * adapter, so the adapter keeps working on the same list object.
     */
    List<ITEM_ALL> items;
    /**
     * Similar entries received so far; reloadShop clears it before a new shop loads, and the strip
     * shows at most the first five.
     */
    List<SHOP_LIST> similarShops;
    /**
     * Favorite product seqs and followed shop seqs from local storage, fetched again right before
     * each comparison so the flags match the latest lists.
     */
    List<Integer> favorProdSeqs;
    List<Integer> followShopSeqs;
    CachedStaggeredDecoration itemDecoration;
    ItemAllAdapter itemAdapter;
    PagingScrollListener loadMoreListener;
    View headerView, footerView;
    ImageView blankImage;
    TextView filterText;
    /**
     * Helper for the local recent table; hasRecent, isRecentFull and saveRecent close it in their
     * finally blocks.
     */
    RecentDbHelper recentDbHelper;

    private final int filterNone = 0;
    private final int filterOne = 1;
    private final int filterTwo = 2;
    private final int filterThree = 3;
    private final int filterFour = 4;
    private final int filterFive = 5;

    /**
     * Scroll total past the parked similar strip, kept at 0 or above; resetScroll zeroes it with
     * the other sums.
     */
    int topScrollSum;
    /**
     * In brand mode shopSeq holds the brand seq, so the same field goes into every request URL and
     * recent-table row. cateSeq is the category sent with item requests: 100 for women, 200
     * otherwise, or the left filter's choice. lastCateSeq is used to notice a real category
     * change.
     */
    int shopSeq, cateSeq = 100, lastCateSeq, brandSeq;
    /**
     * initialShopSeq is the seq the screen opened with; back uses it to return from a similar
     * shop. page starts at 1 and is replaced by the paging listener; orderType is the right
     * filter's sort choice.
     */
    int initialShopSeq, orderType = 0, page = 1;
    LinearLayout filterLayout;
    /**
     * cateCode is the server's category body with brackets removed and is passed to the left
     * filter. kindCode is "F", "M" or the stored gender preference. searchKeyword and saleCode
     * come from the right filter.
     */
    String cateCode, kindCode, searchKeyword, saleCode;
    /**
     * An empty string means no bound on that side; otherwise the item request URL gets an extra
     * parameter for it.
     */
    String filterStartDate, filterEndDate;
    ImageView noResultImage;

    /**
     * Set when the user closes the filter tip, so later scrolling does not schedule it again in
     * this session.
     */
    boolean filterTipDismissed;

    /**
     * True when started with the "kakao" extra; kindCode is then taken from the "kindCode" extra
     * instead of the server info.
     */
    boolean fromKakao;
    /**
     * Follow state of the shown shop or brand. The local follow lists set it, FOLLOW_ADD and
     * FOLLOW_REMOVE events flip it, and onFollow reads it to choose between follow and unfollow.
     */
    boolean followed;
    /**
     * Set from the "myfollow" extra; leaving the screen then posts a SHOP_DETAIL event 100 ms
     * before the slide-out.
     */
    boolean fromMyFollow;
    /**
     * Debounce flag shared by item taps and onGoShop; a tap sets it and a delayed runnable clears
     * it after Constants.CLICK_DELAY ms.
     */
    boolean clickLocked = false;
    /**
     * Whether the floating top and favorite buttons are meant to be shown; it stops the show and
     * hide animations from restarting on every scroll callback.
     */
    boolean topButtonsVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding must exist before the filter view gets this listener, and
        // context must be set before initViews, which builds the db helper and reads preferences
        // with it. The EventBus registration here pairs with the unregister in onDestroy.
        super.onCreate(savedInstanceState);
        ActivityTransitions.onLeftSlide(this);
        binding = DataBindingUtil.setContentView(ShopDetailActivity.this, R.layout.shopdetail_);
        binding.mViewDetail.mViewFilter.setFilter(this);
        EventBus.getDefault().register(this);
        context = this;
        initViews();
        initData();
    }

    private void initViews() {
        // Builds the similar-strip slot arrays, sets empty filter strings, creates the recent db
        // helper and schedules the first-visit tip.
        clickLocked = false;
        similarLayouts = new LinearLayout[5];// 비슷한 브랜드 레이아웃
        similarTexts = new TextView[5];// 비슷한 브랜드 이름
        similarImages = new ImageView[5];// 비슷한 브랜드 이미지

        similarLayouts[0] = binding.mViewDetail.mLayoutSimilar01;
        similarLayouts[1] = binding.mViewDetail.mLayoutSimilar02;
        similarLayouts[2] = binding.mViewDetail.mLayoutSimilar03;
        similarLayouts[3] = binding.mViewDetail.mLayoutSimilar04;
        similarLayouts[4] = binding.mViewDetail.mLayoutSimilar05;

        similarImages[0] = binding.mViewDetail.mImgSimilar01;
        similarImages[1] = binding.mViewDetail.mImgSimilar02;
        similarImages[2] = binding.mViewDetail.mImgSimilar03;
        similarImages[3] = binding.mViewDetail.mImgSimilar04;
        similarImages[4] = binding.mViewDetail.mImgSimilar05;

        similarTexts[0] = binding.mViewDetail.mTvSimilar01;
        similarTexts[1] = binding.mViewDetail.mTvSimilar02;
        similarTexts[2] = binding.mViewDetail.mTvSimilar03;
        similarTexts[3] = binding.mViewDetail.mTvSimilar04;
        similarTexts[4] = binding.mViewDetail.mTvSimilar05;

        // These start as empty strings because the item loaders and appendItems call length() on
        // them.
        filterStartDate = "";
        filterEndDate = "";
        searchKeyword = "";
        saleCode = "";
        recentDbHelper = new RecentDbHelper(context);

        // Makes the filter view's line visible when the screen is set up.
        binding.mViewDetail.mViewFilter.mImgLine.setVisibility(View.VISIBLE);

        // 비슷한 브랜드 클릭 이벤트
        for (int i = 0; i < similarLayouts.length; i++) {
            // Every slot shares similarClickListener, which maps the clicked view id back to a
            // slot index.
            similarLayouts[i].setOnClickListener(similarClickListener);
        }

        // First visit only: message 2 shows the tip after 3 s and message 3 hides it at 13 s.
        // onTip and onFollow remove both messages when the user acts sooner.
        if (!AppPreferences.getSHOPDETAIL_TIP(context)) {
            uiHandler.sendEmptyMessageDelayed(2, 3000);
            uiHandler.sendEmptyMessageDelayed(3, 13000);
        }
    }

    private void fadeIn(RelativeLayout layout) {
        // Shows the layout at once: alpha is set to 0 and animated to 1 with a duration of 0, and
        // the listener does nothing.
        layout.setVisibility(View.VISIBLE);
        layout.setAlpha(0f);
        layout.animate().alpha(1f).setDuration(0)
                .setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }
                });
    }


    private void fadeOut(RelativeLayout layout) {
        // Drops any pending message 4 first, so a filter tip already scheduled to appear cannot
        // fade back in after this fade-out starts.
        uiHandler.removeMessages(4);

        // The view stays VISIBLE during the 500 ms fade and becomes GONE only in onAnimationEnd.
        // The filter-tip scheduling in onPosition and the visibility checks elsewhere depend on
        // that GONE state.
        layout.animate().alpha(0f).setDuration(500)
                .setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        layout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }
                });

    }

    private void initData() {
        // Reads the strip's resting margin and the kept height, then copies the current layout
        // params of the shop image and the strip. These copies are the base for every later margin
        // change.
        similarTopMargin = getResources().getDimensionPixelSize(R.dimen.test);
        navHeight = getResources().getDimensionPixelSize(R.dimen.navi);

        // shopImg 마진 설정
        shopImgParams = new ViewGroup.MarginLayoutParams(binding.mViewDetail.mLayoutShopImg.getLayoutParams());

        // 비슷한 브랜드 마진 설정
        similarLayoutParams = new ViewGroup.MarginLayoutParams(binding.mViewDetail.mLayoutSimilar.getLayoutParams());

        // 이전 화면에서 보낸 브랜드 시퀀스 받아오기
        Intent intent = getIntent();
        // The "shopseq" extra names a shop. A positive "brandseq" switches the whole screen to
        // brand mode, read everywhere as brandSeq > 0.
        shopSeq = intent.getIntExtra("shopseq", 0);
        brandSeq = intent.getIntExtra("brandseq", 0);
        fromKakao = intent.getBooleanExtra("kakao", false);

        if (brandSeq > 0) {
            // Brand mode stores the brand seq in shopSeq, hides the bottom bar and toast until the
            // info answer decides, and swaps the bottom text.
            shopSeq = brandSeq;
            binding.mLayoutBottom.setVisibility(View.GONE);
            binding.mLayoutToast.setVisibility(View.GONE);
            binding.mTvBottom.setText(R.string.shopdetail04);
        }

        // 초기 브랜드 시퀀스
        initialShopSeq = shopSeq;

        // 마이 브랜드에서 넘어 왔는지 확인
        fromMyFollow = intent.getBooleanExtra("myfollow", false);

        // The adapter receives the same items list that appendItems fills and the reset paths
        // clear.
        items = new ArrayList<>();
        itemAdapter = new ItemAllAdapter(context, items, true);

        // Three vertical columns. Fixed size and no item animator mean appended pages and favorite
        // payload updates redraw without change animations.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setHasFixedSize(true);
        binding.list.setItemAnimator(null);
        itemDecoration = new CachedStaggeredDecoration(context);
        binding.list.addItemDecoration(itemDecoration);

        // Removing before adding keeps a single item touch listener if initData runs more than
        // once.
        binding.list.removeOnItemTouchListener(itemClickListener);
        binding.list.addOnItemTouchListener(itemClickListener);// 일반 아이템 리스트

        // 필터 헤더 뷰
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.shopdetail_header, null);
            filterLayout = headerView.findViewById(R.id.mLayoutFilter);
            blankImage = headerView.findViewById(R.id.mImgBlank);
            filterText = headerView.findViewById(R.id.mTvFilter);
            noResultImage = headerView.findViewById(R.id.shop_detail_header_img_noresult);

            // FooterView
            footerView = getLayoutInflater().inflate(R.layout.footer_big, null);

            itemAdapter.addHeaderView(headerView);
            itemAdapter.addFooterView(footerView);
        }

        binding.list.setAdapter(itemAdapter);
        similarShops = new ArrayList<>();

        // The paging listener does two jobs: onLoadMore asks for another page, and onPosition
        // receives each scroll step that moves the header and toggles the floating buttons.
        loadMoreListener = new PagingScrollListener() {
            @Override
            public void onLoadMore(int page) {
                Logger.e(String.valueOf(page));
                // The first item's getRowCount is the server's total. Example: with a total of 150
                // and 60 loaded, the new page is stored and message 1 loads it; at 150 loaded,
                // nothing happens. With an empty list, no page is requested.
                if (items.size() != 0 && items.size() < items.get(0).getRowCount()) {
                    ShopDetailActivity.this.page = page;
                    uiHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onPosition(int distance) {

                // A zero distance skips the header update but still reaches the floating-button
                // check below.
                if (distance != 0) {

                    // 브랜드 이미지 margin 변경
                    scrollOffset += distance;

                    // Phase one, while scrollOffset is below the shop image height: the image and
                    // the strip move up together and the strip stays fully opaque.
                    if (scrollOffset < binding.mViewDetail.mLayoutShopImg.getHeight()) {
                        // onScroll 호출 시마다 입력되는 distance 값을 더해준다.
                        // 매장 정보 화면 높이보다 낮을 때 브랜드 정보 화면
                        if (!AppPreferences.getSHOPDETAIL_FILTER_TIP(context)) {
                            // If the filter tip has not yet been marked seen, scrolling back into
                            // the image hides a visible tip or cancels one that is about to
                            // appear.
                            if (binding.mLayoutFilterTip.getVisibility() == View.VISIBLE) {
                                uiHandler.sendEmptyMessage(5);
                            } else {
                                uiHandler.removeMessages(4);
                            }
                        }
                        // Leaving phase two resets the fade distance, so coming back down starts
                        // the fade again from zero.
                        scrollDistance = 0;

                        // 비슷한 브랜드 투명도를 원래대로 돌린다.
                        binding.mViewDetail.mLayoutSimilar.setAlpha(1f);

                        // 브랜드 이미지와 비슷한 브랜드 이미지가 같이 스크롤 되는 화면
                        if (scrollOffset <= 0) {
                            // 브랜드 이미지는 margin top이 0
                            shopImgParams.setMargins(0, 0, 0, 0);
                            // At or above the top, the image margin is 0 and the strip sits at its
                            // resting margin. Scrolling up past the top therefore never pulls them
                            // lower than rest.
                            binding.mViewDetail.mLayoutShopImg.setLayoutParams(new RelativeLayout.LayoutParams(shopImgParams));

                            // 비슷한 브랜드 이미지는 margin-top이 similarTopMargin
                            similarLayoutParams.setMargins(0, similarTopMargin, 0, 0);
                            binding.mViewDetail.mLayoutSimilar.setLayoutParams(new RelativeLayout.LayoutParams(similarLayoutParams));
                        } else {
                            // 브랜드 이미지 margin top을 scrollditance 만큼 비례해서 위로 올린다.
                            shopImgParams.setMargins(0, -scrollOffset, 0, 0);
                            // Example: with scrollOffset 120 and similarTopMargin 300, the image
                            // top margin is -120 and the strip's is 180.
                            binding.mViewDetail.mLayoutShopImg.setLayoutParams(new RelativeLayout.LayoutParams(shopImgParams));

                            // 비슷한 브랜드 margin top을 scrolldistance 만큼 비례해서 위로 올린다.
                            similarLayoutParams.setMargins(0, similarTopMargin - scrollOffset, 0, 0);
                            binding.mViewDetail.mLayoutSimilar.setLayoutParams(new RelativeLayout.LayoutParams(similarLayoutParams));
                        }
                    } else {
                        // 브랜드 이미지는 사라져야 하므로 높이 만큼 scroll
                        shopImgParams.setMargins(0, -binding.mViewDetail.mLayoutShopImg.getHeight(), 0, 0);
                        binding.mViewDetail.mLayoutShopImg.setLayoutParams(new RelativeLayout.LayoutParams(shopImgParams));

                        // 비슷한 브랜드 화면
                        // 비율에 따라서 이미지 투명도 조절
                        scrollDistance += distance;

                        // Example: with similarTopMargin 300, strip height 200 and navHeight 50,
                        // the stop is -150. The strip follows the list while 300 - scrollOffset >
                        // -150, that is while scrollOffset < 450.
                        if ((similarTopMargin - scrollOffset) > -binding.mViewDetail.mLayoutSimilar.getHeight() + navHeight) {

                            similarLayoutParams.setMargins(0, similarTopMargin - scrollOffset, 0, 0);
                            binding.mViewDetail.mLayoutSimilar.setLayoutParams(new RelativeLayout.LayoutParams(similarLayoutParams));

                            updateSimilarAlpha();
                        } else {
                            // Parked: the margin is held at navHeight minus the strip height, and
                            // alpha 0 also makes similarClickListener ignore taps on it.
                            int margin = navHeight - binding.mViewDetail.mLayoutSimilar.getHeight();
                            similarLayoutParams.setMargins(0, margin, 0, 0);

                            // 비슷한 브랜드 화면은 투명하게 변경
                            binding.mViewDetail.mLayoutSimilar.setAlpha(0f);
                            binding.mViewDetail.mLayoutSimilar.setLayoutParams(new RelativeLayout.LayoutParams(similarLayoutParams));

                            // Schedules the filter tip (show after 3 s, hide at 13 s) only while
                            // it is unseen, not dismissed and GONE. Message 4 marks it seen, so
                            // later passes do not schedule it again.
                            if (!AppPreferences.getSHOPDETAIL_FILTER_TIP(context) && !filterTipDismissed && binding.mLayoutFilterTip.getVisibility() == View.GONE) {
                                uiHandler.sendEmptyMessageDelayed(4, 3000);
                                uiHandler.sendEmptyMessageDelayed(5, 13000);
                            }

                            // Example: topScrollSum 10 with a step of -25 gives 0, and with a step
                            // of +25 gives 35.
                            scrollSum += distance;

                            if ((topScrollSum + (scrollSum - prevScrollSum)) <= 0) {
                                topScrollSum = 0;
                            } else {
                                topScrollSum += (scrollSum - prevScrollSum);
                            }
                            prevScrollSum = scrollSum;
                        }
                    }

                    // Each setLayoutParams above restores the height copied in initData. When
                    // there are no similar entries, the strip is re-collapsed to 10 dp after every
                    // step.
                    if (similarShops.size() == 0) {
                        binding.mViewDetail.mLayoutSimilar.getLayoutParams().height = CommonUtils.getNormalDp(context, 10);
                    }
                }

                // newScrollY - lastScrollY is just this callback's distance, so the buttons react to a
                // single large step, not to a running total. Example: with move_point at 20 px, a
                // step of -25 shows them, +25 hides them, and -10 changes nothing.
                int newScrollY = lastScrollY + distance;
                if (lastScrollY > newScrollY + getResources().getDimension(R.dimen.move_point) && newScrollY != 0) {
                    onTopVisible();
                } else if ((lastScrollY < newScrollY - getResources().getDimension(R.dimen.move_point) && distance != 0)) {
                    onTopGone(false);
                }

                // getScrollForRecycler returns 0 at the list top. The buttons are then
                // force-hidden and the running position restarts from 0, so the next small move
                // does not count against an old value.
                if (getScrollForRecycler() == 0) {
                    onTopGone(true);
                    lastScrollY = 0;
                } else {
                    lastScrollY = newScrollY;
                }
            }
        };

        // The scroll listener is attached only after the adapter, header and decoration are set
        // up.
        binding.list.addOnScrollListener(loadMoreListener);

        // 매장 데이터 불러오기
        uiHandler.sendEmptyMessage(0);
    }

    private void loadShopInfo() {
        // Brand views are kept as type 3 in the recent table. When the type holds 100 or more
        // rows, saveRecent updates this seq or replaces the oldest row. Otherwise an existing row
        // gets a new time, or a new row is inserted.
        if (isRecentFull(3)) {
            saveRecent(3);
        } else if (hasRecent(3)) {
            updateRecentTime(3);
        } else {
            insertRecent(3);
        }

        // 브랜드 정보
        ApiClient.getInstance(context).shop_info(ApiUrls.BRAND(shopSeq)).enqueue(new BidCookieCallback<>(context, new ApiCallback<SHOP_DETAIL_INFO>() {
            @Override
            public void onResponse(Call<SHOP_DETAIL_INFO> call, Response<SHOP_DETAIL_INFO> response) {
                try {
                    shopDetailInfo = response.body();
                    if (shopDetailInfo != null) {
                        // 브랜드 바텀바 예외처리
                        if (shopDetailInfo.getShopSeq() > 0) {
                            binding.mLayoutToast2.setVisibility(View.GONE);
                            binding.mLayoutToast.setVisibility(View.VISIBLE);
                            binding.mLayoutBottom.setVisibility(View.VISIBLE);

                        } else {
                            // Without a shop, the favorite and top buttons move to the bottom
                            // corners with a 13 dp side margin and an 11.5 dp bottom margin. Share
                            // and the bottom bar are hidden.
                            RelativeLayout.LayoutParams favorParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            favorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            favorParams.setMargins(CommonUtils.getNormalDp(context, 13), 0, 0, CommonUtils.getNormalDp(context, 11.5f));
                            binding.mImgFavor.setLayoutParams(favorParams);

                            RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            topParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            topParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            topParams.setMargins(0, 0, CommonUtils.getNormalDp(context, 13), CommonUtils.getNormalDp(context, 11.5f));
                            binding.mImgTop.setLayoutParams(topParams);

                            binding.mViewDetail.mImgKakao.setVisibility(View.GONE);
                            binding.mLayoutBottom.setVisibility(View.GONE);
                            binding.mLayoutToast.setVisibility(View.GONE);
                            // mLayoutToast2 starts shifted down by its own height. The toast
                            // handler moves it to 0 to show it and back to its height to hide it.
                            binding.mLayoutToast2.animate().translationY(binding.mLayoutToast2.getHeight()).setDuration(0).withLayer();
                            binding.mLayoutToast2.setVisibility(View.VISIBLE);
                        }

                        // kindCode comes from the server unless the screen was opened from a
                        // shared link. Anything other than "F" or "M" falls back to the stored
                        // gender preference.
                        if (!fromKakao) {
                            kindCode = shopDetailInfo.getKindCode();

                            if (!kindCode.equals("F") && !kindCode.equals("M"))
                                kindCode = AppPreferences.getCHECK_GENDER(context);
                        } else {
                            kindCode = getIntent().getStringExtra("kindCode");
                        }

                        // Makes sure kindCode is non-null before it goes into the category and
                        // list URLs below.
                        ensureGender();

                        // "F".equals also covers a null kindCode. Women get 100 for cateSeq and
                        // lastCateSeq, and everything else gets 200.
                        if ("F".equals(kindCode)) {
                            cateSeq = 100;
                            lastCateSeq = 100;
                        } else {
                            cateSeq = 200;
                            lastCateSeq = 200;
                        }

                        // 브랜드 카테고리
                        loadBrandCategory();

                        // 브랜드 아이템 리스트
                        loadBrandItems();

                        // 비슷한 브랜드 리스트
                        loadSimilarBrands();

                        // 브랜드 헤더 화면 데이터 바인딩
                        bindShopHeader();
                    }
                } catch (Exception e) {
                    // An exception anywhere in this callback is reported under the shop-detail
                    // tracking key with an "Http_Brand_Info" tag and printed. Whatever was bound
                    // before it stays on screen.
                    CommonUtils.setTryError(context, TrackingConstants.SHOP_DETAIL, "Http_Brand_Info : ");
                    e.printStackTrace();
                }
            }

            // A failed info request leaves the header empty and starts no item, category or
            // similar request.
            @Override
            public void onFailure(Call<SHOP_DETAIL_INFO> call, Throwable error) {

            }
        }));
    }

    private void bindShopHeader() {
        // Brand header: the title is the brand name and the image comes from imgPath1 or imgPath3
        // by kindCode. Brands never show the coupon area.
        binding.mViewDetail.mTvTitle.setText(shopDetailInfo.getBrandName());

        // Glide is not started on a finishing activity, because the response can arrive after the
        // user has left.
        if (!isFinishing()) {
            String url = CommonUtils.getImagePath(context, shopDetailInfo.getImgPath1(), shopDetailInfo.getImgPath3(), kindCode);

            // A relative image path gets the ApiUrls.STA1_IMG prefix; a value already starting
            // with "http" is used as is.
            if (!url.startsWith("http")) {
                url = ApiUrls.STA1_IMG + url;
            }

            GlideApp.with(context)
                    .load(url)
                    .circleCrop()
                    .into(binding.mViewDetail.mImgProfile);
        }

        // 브랜드 쿠폰 제거
        binding.mLayoutCoupon.setVisibility(View.GONE);

        // Sets followed and the follow icon from the local lists, and broadcasts the view as a
        // RECENTLY_SHOP event.
        updateFollowButton();
    }

    // 비슷한 브랜드 HTTP 통신
    private void loadSimilarBrands() {
        // The similar-brand URL uses kindCode, so this runs only from the info callback after
        // kindCode is known. Results are appended by showSimilarShops.
        ApiClient.getInstance(context).shop_list(ApiUrls.BRAND_DETAIL_SIMILAR(shopSeq, kindCode))
                .enqueue(new BidCookieCallback<>(context, new ApiCallback<List<SHOP_LIST>>() {
                    @Override
                    public void onResponse(Call<List<SHOP_LIST>> call, Response<List<SHOP_LIST>> response) {
                        try {
                            showSimilarShops(response.body());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SHOP_LIST>> call, Throwable t) {

                    }
                }));
    }

    private void loadBrandCategory() {
        // The body is read as text and the square brackets removed. Example: "[101,102]" becomes
        // "101,102", which onFilter passes to the left filter as "cate".
        ApiClient.getInstance(context).getMehtod(ApiUrls.SHOP_DETAIL_BRAND_CATE(shopSeq, kindCode))
                .enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String data = response.body().string();
                            cateCode = data.replace("[", "").replace("]", "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable error) {

                    }
                }));
    }

    private void loadBrandItems() {
        // The loading dialog is shown only for page 1, so later pages load silently under the
        // list.
        if (page == 1) {
            try {
                onLoadingShowDetail();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Builds the optional date part of the query. Example: start S and end E give
        // "&ssp=S&sep=E"; with only a start it is "&ssp=S"; with neither it is empty.
        String date = "";

        if (filterStartDate.length() != 0) {
            date += "&ssp=" + filterStartDate;
        }

        if (filterEndDate.length() != 0) {
            date += "&sep=" + filterEndDate;
        }

        // Brand lists map orderType through CommonUtils.getOrderValue; shop lists use their own
        // mapping in loadShopItems.
        int order = CommonUtils.getOrderValue(orderType);


        ApiClient.getInstance(context).item_all(ApiUrls.SHOP_BRAND_LIST(page, cateSeq, order, shopSeq, date, searchKeyword, saleCode))
                .enqueue(new BidCookieCallback<>(context, new ApiCallback<List<ITEM_ALL>>() {
                    @Override
                    public void onResponse(Call<List<ITEM_ALL>> call, Response<List<ITEM_ALL>> response) {
                        try {
                            // page is read when the answer arrives. The dialog is closed for the
                            // first page whether the body is good or null, since appendItems
                            // catches its own errors.
                            if (page == 1) {
                                onLoadingDimiss();
                            }
                            appendItems(response.body());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ITEM_ALL>> call, Throwable error) {
                        // On a failed first page the dialog is closed, and the list keeps whatever
                        // it held.
                        if (page == 1) {
                            onLoadingDimiss();
                        }
                    }
                }));
    }

    private void loadShopItems() {
        // Same flow as loadBrandItems, but against the shop list URL with a local sort mapping.
        if (page == 1) {
            try {
                onLoadingShowDetail();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String date = "";

        if (filterStartDate.length() != 0) {
            date += "&ssp=" + filterStartDate;
        }

        if (filterEndDate.length() != 0) {
            date += "&sep=" + filterEndDate;
        }

        // Sort mapping: orderType 0 sends 0, 1 sends 2, 2 sends 3 and 3 sends 4; any other value
        // also sends 0.
        int order = 0;

        if (orderType != 0) {
            if (orderType == 1) {
                order = 2;
            } else if (orderType == 2) {
                order = 3;
            } else if (orderType == 3) {
                order = 4;
            }
        }

        // The request carries page, category, sort, shop seq, the date part, keyword and sale
        // code, all read from the fields at call time.
        ApiClient.getInstance(context).item_all(ApiUrls.SHOP_DETAIL_LIST(page, cateSeq, order, shopSeq, date, searchKeyword, saleCode))
                .enqueue(new BidCookieCallback<>(context, new ApiCallback<List<ITEM_ALL>>() {
                    @Override
                    public void onResponse(Call<List<ITEM_ALL>> call, Response<List<ITEM_ALL>> response) {
                        try {
                            if (page == 1) {
                                onLoadingDimiss();
                            }
                            appendItems(response.body());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ITEM_ALL>> call, Throwable error) {
                        if (page == 1) {
                            onLoadingDimiss();
                        }
                    }
                }));
    }

    private void appendItems(List<ITEM_ALL> res) {

        try {
            // Remembers the old size so that only the newly appended items are measured and
            // flagged below.
            int size = items.size();

            for (int i = 0; i < res.size(); i++) {
                items.add(res.get(i));
            }

            // The favorite list is read again for each page, so a favorite added since the last
            // page is honoured.
            favorProdSeqs = getFavor(context);

            for (int i = size; i < items.size(); i++) {
                // Each new product name is put into the hidden mTvHide view and its line count
                // stored on the item, so the adapter can size cells from it.
                binding.mTvHide.setText(items.get(i).getProdName());
                items.get(i).setLineCount(binding.mTvHide.getLineCount());

                // Favorite flags are only set for a logged-in user; otherwise new items keep
                // whatever flag they arrived with.
                if (AppPreferences.getLOG_IN(context)) {
                    for (int j = 0; j < favorProdSeqs.size(); j++) {
                        if (items.get(i).getProdSeq() == favorProdSeqs.get(j)) {
                            items.get(i).setFavor(true);
                            break;
                        }
                    }
                }

                // An item is marked new when its getTodayDiff is below Constants.NEW_VALUE_24.
                items.get(i).setNew(items.get(i).getTodayDiff() < Constants.NEW_VALUE_24);
            }

            // Checks the whole list, not just this page. With no filter, keyword or category set,
            // the plain no-data view shows; otherwise the no-result view shows. The count reads
            // "0", and the return also skips the analytics post below.
            if (items.size() == 0) {
                if (filterStartDate.length() == 0 && filterEndDate.length() == 0 && searchKeyword.length() == 0
                        && binding.mViewDetail.mViewFilter.mTvCate.getText().toString().equals(
                        getString(R.string.alleng))) {
                    binding.mLayoutNoData.setVisibility(View.VISIBLE);
                    binding.mLayoutNoResult.setVisibility(View.GONE);
                } else {
                    binding.mLayoutNoData.setVisibility(View.GONE);
                    binding.mLayoutNoResult.setVisibility(View.VISIBLE);
                }

                binding.mViewDetail.mViewFilter.mTvCateCnt.setText("0");
                return;
            }

            // The count label shows the server total from the first item, both empty-state views
            // are hidden, and CommonUtils.pageReload is called with the adapter and current page.
            CommonUtils.setTvDot(binding.mViewDetail.mViewFilter.mTvCateCnt, items.get(0).getRowCount());
            binding.mLayoutNoResult.setVisibility(View.GONE);
            binding.mLayoutNoData.setVisibility(View.GONE);
            CommonUtils.pageReload(itemAdapter, page, 60);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 분석 이벤트 수집
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ensureGender();

                if (kindCode.equals("F")) {

                    if (brandSeq > 0) {
                        CommonUtils.setAnalytics(context, "BR", TrackingConstants.SCREEN_SHOPDETAIL_WOMAN, TrackingConstants.SHOP_DETAIL);
                    } else {
                        CommonUtils.setAnalytics(context, "SO", TrackingConstants.SCREEN_SHOPDETAIL_WOMAN, TrackingConstants.SHOP_DETAIL);
                    }
                } else {

                    if (brandSeq > 0) {
                        CommonUtils.setAnalytics(context, "BR", TrackingConstants.SCREEN_SHOPDETAIL_MAN, TrackingConstants.SHOP_DETAIL);
                    } else {
                        CommonUtils.setAnalytics(context, "SO", TrackingConstants.SCREEN_SHOPDETAIL_MAN, TrackingConstants.SHOP_DETAIL);
                    }
                }
            }
        }, 1000);
    }

    // 비슷한 매장 HTTP 통신
    private void loadSimilarShops() {
        // Shop-mode similar list. Its results go through the same showSimilarShops as brands; a
        // failure on the first page also closes the loading dialog.
        ApiClient.getInstance(context).shop_list(ApiUrls.SHOP_DETAIL_SIMILAR(shopSeq))
                .enqueue(new BidCookieCallback<>(context, new ApiCallback<List<SHOP_LIST>>() {
                    @Override
                    public void onResponse(Call<List<SHOP_LIST>> call, Response<List<SHOP_LIST>> response) {
                        try {
                            showSimilarShops(response.body());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SHOP_LIST>> call, Throwable t) {
                        if (page == 1) {
                            onLoadingDimiss();
                        }
                    }
                }));
    }

    private void showSimilarShops(List<SHOP_LIST> res) {
        try {
            // A null body becomes an empty list, so the zero-result branch below still runs and
            // collapses the strip.
            if (res == null) {
                res = new ArrayList<>();
            }

            // Follow flags are matched against the locally stored followed seqs, read fresh for
            // this call.
            followShopSeqs = getSFollow(context);

            for (int i = 0; i < res.size(); i++) {
                similarShops.add(res.get(i));

                if (AppPreferences.getLOG_IN(context)) {
                    for (int j = 0; j < followShopSeqs.size(); j++) {
                        // Each entry's shop and brand seqs are combined by CommonUtils.getShopSeq
                        // into the single seq kept in the follow list. The same combination is
                        // used when a slot is tapped.
                        int seq = CommonUtils.getShopSeq(similarShops.get(i).getShopSeq(), similarShops.get(i).getBrandSeq());

                        if (followShopSeqs.get(j) == seq) {
                            similarShops.get(i).setFollow(true);
                            break;
                        }
                    }
                }
            }

            // At most five slots. Example: 8 entries fill all five, and 2 entries fill slots 0 and
            // 1 and hide slots 2 to 4.
            int size = similarShops.size() > similarLayouts.length ? similarLayouts.length : similarShops.size();

            if (size != 0) {
                // With entries, the header's no-result image gets the shopdetail_02 height and the
                // strip is shown.
                noResultImage.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.shopdetail_02);
                noResultImage.requestLayout();
                binding.mViewDetail.mLayoutSimilar.setVisibility(View.VISIBLE);

                for (int i = 0; i < similarLayouts.length; i++) {
                    if (size > i) {
                        similarLayouts[i].setVisibility(View.VISIBLE);

                        if (!isFinishing()) {

                            // Brands use the image path chosen by kindCode; shops use their mobile
                            // icon path. Both get the image prefix when the path is relative.
                            if (brandSeq > 0) {
                                String url = CommonUtils.getImagePath(context, similarShops.get(i).getImgPath1(), similarShops.get(i).getImgPath3(), kindCode);
                                if (!url.startsWith("http"))
                                    url = ApiUrls.STA1_IMG + url;

                                GlideApp.with(context)
                                        .load(url)
                                        .circleCrop()
                                        .into(similarImages[i]);
                            } else {
                                String url = similarShops.get(i).getMobIconPath();
                                if (!url.startsWith("http"))
                                    url = ApiUrls.STA1_IMG + url;

                                GlideApp.with(context)
                                        .load(url)
                                        .circleCrop()
                                        .into(similarImages[i]);
                            }
                        }

                        if (brandSeq > 0) {
                            // Names are cut to five characters. Example: "Abcdefgh" shows as
                            // "Abcde", while "Abc" shows unchanged.
                            if (similarShops.get(i).getBrandName().length() > 5) {
                                similarTexts[i].setText(similarShops.get(i).getBrandName().substring(0, 5));
                            } else {
                                similarTexts[i].setText(similarShops.get(i).getBrandName());
                            }

                        } else {
                            // 비슷한 매장 이름 설정
                            if (similarShops.get(i).getShopName().length() > 5) {
                                similarTexts[i].setText(similarShops.get(i).getShopName().substring(0, 5));
                            } else {
                                similarTexts[i].setText(similarShops.get(i).getShopName());
                            }
                        }

                    } else {
                        similarLayouts[i].setVisibility(View.GONE);
                    }
                }
            } else {
                // No entries: the no-result image gets the shopdetail_01 height and the strip
                // collapses to 10 dp. resetScroll and onPosition look for that exact height to
                // keep it collapsed.
                noResultImage.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.shopdetail_01);
                noResultImage.requestLayout();
                binding.mViewDetail.mLayoutSimilar.getLayoutParams().height = CommonUtils.getNormalDp(context, 10);
            }
        } catch (Exception e) {
            // Failures are reported as an analytics error carrying the class name and the current
            // shopSeq.
            CommonUtils.setAnalyticsEventError(context, CommonUtils.getClassName(ShopDetailActivity.this) + " : " + shopSeq);
            e.printStackTrace();
        }
    }

    private void loadShopCategory() {
        // Shop-mode category list, sent from message 0 alongside loadShopDetail. It fills cateCode
        // the same way as loadBrandCategory, and a first-page failure closes the loading dialog.
        ApiClient.getInstance(context).getMehtod(ApiUrls.SHOP_DETAIL_CATE(shopSeq))
                .enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String data = response.body().string();
                            cateCode = data.replace("[", "").replace("]", "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable error) {
                        if (page == 1) {
                            onLoadingDimiss();
                        }
                    }
                }));
    }

    private void updateSimilarAlpha() {
        // A strip of height 0 has not been laid out, so its alpha is left alone.
        if (binding.mViewDetail.mLayoutSimilar.getHeight() != 0) {
            // alpha = 100 / scrollDistance - 0.5. Examples: 50 gives 1.5, 100 gives 0.5 and 200
            // gives 0. Above 100 the alpha falls below 0.5, so similarClickListener ignores taps.
            float alpha = (100f / scrollDistance) - 0.5f;

            binding.mViewDetail.mLayoutSimilar.setAlpha(alpha);
        }
    }

    private void toggleFavor(int position, View view) {
        // Removes the favorite when the item is already a favorite, otherwise adds it. The last
        // argument to onFavor says whether this is a brand screen. The outcome arrives later as a
        // FAVOR_ADD or FAVOR_REMOVE event carrying this position.
        if (items.get(position).isFavor()) {
            unFavor(context, view, CommonUtils.getClassName(ShopDetailActivity.this), items.get(position).getProdSeq(), position);
        } else {

            if (brandSeq > 0) {
                onFavor(context, view, CommonUtils.getClassName(ShopDetailActivity.this), items.get(position).getProdSeq(), position, true);
            } else {
                onFavor(context, view, CommonUtils.getClassName(ShopDetailActivity.this), items.get(position).getProdSeq(), position, false);
            }
        }
    }

    /**
     * One listener handles taps, long presses and child taps for the item grid; the long press and
     * the favorite button share toggleFavor.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Taps are ignored until the delayed runnable clears clickLocked, so a quick double
            // tap opens one page.
            if (!clickLocked) {
                clickLocked = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clickLocked = false;
                    }
                }, Constants.CLICK_DELAY);

                // The page code uses "B" on brand screens and "S" on shop screens, and goes into
                // the product link.
                String pageCode;
                if (brandSeq > 0) {
                    pageCode = PageCodes.getPageCodeNoGender(context, "B", kindCode, TrackingConstants.SHOP_DETAIL);
                } else {
                    pageCode = PageCodes.getPageCodeNoGender(context, "S", kindCode, TrackingConstants.SHOP_DETAIL);
                }

                // Link, shop seq and prod seq are taken from the tapped item. The local shopSeq
                // here is the item's own shop, not the field.
                String link = ApiUrls.SHOP_LINK(items.get(position).getShopSeq(), items.get(position).getProdSeq(), pageCode);

                int shopSeq = items.get(position).getShopSeq();
                int prodSeq = items.get(position).getProdSeq();

                Intent i = new Intent(context, SWVActivity.class);
                i.putExtra("address", ApiUrls.STA1 + link);
                i.putExtra("shopSeq", shopSeq);
                i.putExtra("prodSeq", prodSeq);

                // CommonUtils.setIntent receives the item's web and mobile image paths and image
                // height together with the intent.
                CommonUtils.setIntent(context, i, items.get(position).getWebImgPath(), items.get(position).getMobImgPath(), items.get(position).getImgHeight());

                startActivity(i);
            }
        }

        @Override
        public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemLongClick(adapter, view, position);
            // A long press acts like tapping the item's favorite button, using that button inside
            // the pressed row as the view.
            toggleFavor(position, (ImageButton) view.findViewById(R.id.item_recommend_img_favor));
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);

            switch (view.getId()) {
                case R.id.item_recommend_img_favor:
                    toggleFavor(position, (ImageButton) view);
                    break;
            }
        }
    };

    // 비슷한 브랜드 선택 시 해당 매장으로 다시 불러오기
    View.OnClickListener similarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Taps are ignored while the strip is mostly faded (alpha under 0.5) or before any
            // similar entries exist.
            if (binding.mViewDetail.mLayoutSimilar.getAlpha() < 0.5f) {
                return;
            }

            if (similarShops.size() == 0) {
                return;
            }

            // mLayoutSimilar01 falls to the default branch and uses index 0.
            int index = 0;

            switch (view.getId()) {
                case R.id.mLayoutSimilar02:
                    index = 1;
                    break;
                case R.id.mLayoutSimilar03:
                    index = 2;
                    break;
                case R.id.mLayoutSimilar04:
                    index = 3;
                    break;
                case R.id.mLayoutSimilar05:
                    index = 4;
                    break;
                default:
                    break;
            }

            // The combined seq becomes the current shopSeq and the screen reloads in place.
            // initialShopSeq is left alone, so back returns to the first shop.
            shopSeq = CommonUtils.getShopSeq(similarShops.get(index).getShopSeq(), similarShops.get(index).getBrandSeq());
            reloadShop();
        }
    };

    public void onTopVisible() {
        // Only the first call after hiding animates. Each button animates in only if it is GONE.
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
     * force hides them even when the flag already says hidden.
     */
    public void onTopGone(boolean force) {
        // Called with force at the list top, from onTop's flow and before every toast, so the
        // buttons clear out even if the flag is already false.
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

    private void loadShopDetail() {
        // Shop views are kept as type 2 in the recent table, with the same update-or-insert order
        // as loadShopInfo.
        if (isRecentFull(2)) {
            saveRecent(2);
        } else if (hasRecent(2)) {
            updateRecentTime(2);
        } else {
            insertRecent(2);
        }

        // HTTP 통신으로 데이터 가져오기
        ApiClient.getInstance(context).shop_info(ApiUrls.SHOP(shopSeq))
                .enqueue(new BidCookieCallback<>(context, new ApiCallback<SHOP_DETAIL_INFO>() {
                    @Override
                    public void onResponse(Call<SHOP_DETAIL_INFO> call, Response<SHOP_DETAIL_INFO> response) {
                        try {
                            // Unlike the brand path, this callback does no bottom-bar layout. It
                            // sets kindCode and the default category, then starts the similar list
                            // and items and binds the header.
                            shopDetailInfo = response.body();

                            if (shopDetailInfo != null) {
                                if (!fromKakao) {
                                    kindCode = shopDetailInfo.getKindCode();

                                    if (!kindCode.equals("F") && !kindCode.equals("M"))
                                        kindCode = AppPreferences.getCHECK_GENDER(context);
                                } else {
                                    kindCode = getIntent().getStringExtra("kindCode");
                                }

                                // A shared link without a "kindCode" extra leaves kindCode null,
                                // so the stored gender fills in.
                                if (kindCode == null) {
                                    kindCode = AppPreferences.getCHECK_GENDER(context);
                                }

                                // "F" gives category 100 and anything else 200, for both cateSeq
                                // and lastCateSeq, before loadShopItems puts cateSeq in its URL.
                                if ("F".equals(kindCode)) {
                                    cateSeq = 100;
                                    lastCateSeq = 100;
                                } else {
                                    cateSeq = 200;
                                    lastCateSeq = 200;
                                }

                                // 비슷한 매장 리스트
                                loadSimilarShops();

                                // 매장 아이템 리스트
                                loadShopItems();

                                // 매장 헤더 화면 데이터 바인딩
                                bindShopDetail();
                            }
                        } catch (Exception e) {
                            CommonUtils.setTryError(context, TrackingConstants.SHOP_DETAIL, "Http_Brand_Info : ");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<SHOP_DETAIL_INFO> call, Throwable error) {
                    }
                }));
    }

    private void bindShopDetail() {
        // Shop header: the title is the shop name and the image comes from the mobile icon path.
        binding.mViewDetail.mTvTitle.setText(shopDetailInfo.getShopName());

        if (!isFinishing()) {
            String url = shopDetailInfo.getMobIconPath();
            if (!url.startsWith("http"))
                url = ApiUrls.STA1_IMG + url;

            GlideApp.with(context)
                    .load(url)
                    .circleCrop()
                    .into(binding.mViewDetail.mImgProfile);
        }

        // The coupon area shows only when couponYn is "Y" in any case and a dcType is present.
        // onCoupon reads dcType.
        if ("Y".equalsIgnoreCase(shopDetailInfo.getCouponYn()) && shopDetailInfo.getDcType() != null) {
            binding.mLayoutCoupon.setVisibility(View.VISIBLE);
        } else {
            binding.mLayoutCoupon.setVisibility(View.GONE);
        }

        updateFollowButton();
    }

    public void onFollow(View view) {
        // The first follow tap also marks the intro tip as seen and closes it through onTip.
        if (!AppPreferences.getSHOPDETAIL_TIP(context)) {
            AppPreferences.setSHOPDETAIL_TIP(context, true);
            onTip(null);
        }

        // followed picks unfollow or follow. -1 is passed where a list position would go, and the
        // last flag says brand or shop. The icon changes only when the FOLLOW_ADD or FOLLOW_REMOVE
        // event arrives.
        if (followed) {
            if (brandSeq > 0) {
                unFollow(context, binding.mViewDetail.mImgFollow, CommonUtils.getClassName(ShopDetailActivity.this), shopSeq, -1, true);
            } else {
                unFollow(context, binding.mViewDetail.mImgFollow, CommonUtils.getClassName(ShopDetailActivity.this), shopSeq, -1, false);
            }
        } else {

            if (brandSeq > 0) {
                onFollowHttp(context, binding.mViewDetail.mImgFollow, CommonUtils.getClassName(ShopDetailActivity.this), shopSeq, -1, shopDetailInfo, true);
            } else {
                onFollowHttp(context, binding.mViewDetail.mImgFollow, CommonUtils.getClassName(ShopDetailActivity.this), shopSeq, -1, shopDetailInfo, false);
            }

        }
    }

    private void checkShopFollow(final int shopSeq) {
        // Logged-out users skip the check, and followed keeps its old value.
        if (!AppPreferences.getLOG_IN(context)) {
            return;
        }

        // Only a followed shop reports a view. The server call records it, and a positive result
        // posts MYSHOP_VIEWDATE so other screens can update.
        followed = isSFollow(context, shopSeq);
        if (!followed) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("shopSeq", shopSeq);

        ApiClient.getInstance(context).postMethod(ApiUrls.MYSHOP_SOHO_VIEWDATE, params).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The response text is judged by CommonUtils.onCouponResult. An empty body or
                    // a parse error is printed and the event is not posted.
                    if (CommonUtils.onCouponResult(response.body().string()))
                        EventBus.getDefault().post(new ListItemData(Constants.MYSHOP_VIEWDATE, shopSeq, false));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        }));
    }

    private void checkBrandFollow(final int brandSeq) {
        // Brand version of checkShopFollow: same steps, using the brand follow list and the brand
        // view-date endpoint.
        if (!AppPreferences.getLOG_IN(context)) {
            return;
        }

        followed = isBFollow(context, brandSeq);
        if (!followed) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("brandSeq", brandSeq);

        ApiClient.getInstance(context).postMethod(ApiUrls.MYSHOP_BRAND_VIEWDATE, params).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (CommonUtils.onCouponResult(response.body().string()))
                        EventBus.getDefault().post(new ListItemData(Constants.MYSHOP_VIEWDATE, brandSeq, false));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        }));
    }

    @Override
    public void onFilter(View view) {
        // Opening the filter marks its tip as seen, cancels a scheduled show, and hides the tip if
        // it is on screen.
        if (!AppPreferences.getSHOPDETAIL_FILTER_TIP(context)) {
            uiHandler.removeMessages(4);
            AppPreferences.setSHOPDETAIL_FILTER_TIP(context, true);
            if (binding.mLayoutFilterTip.getVisibility() == View.VISIBLE) {
                uiHandler.sendEmptyMessage(5);
            }
        }

        // The left filter gets the category codes, kindCode and the current category label. Its
        // choice returns as a FILTER_SHOPDETAIL event.
        Intent i = new Intent(context, FItemLeft.class);
        i.putExtra("type", Constants.FILTER_SHOPDETAIL);
        i.putExtra("cate", cateCode);
        i.putExtra("kindCode", kindCode);

        i.putExtra("catename", binding.mViewDetail.mViewFilter.mTvCate.getText().toString());
        startActivity(i);
    }

    @Override
    public void onFilterRight(View view) {
        // The right filter is seeded with the current dates, sale code, sort, label and keyword.
        // Its result returns as FILTER_SHOPDETAIL_RIGHT.
        Intent i = new Intent(context, FRight.class);
        i.putExtra("type", Constants.FILTER_SHOPDETAIL_RIGHT);
        i.putExtra("start", filterStartDate);
        i.putExtra("end", filterEndDate);
        i.putExtra("sale", saleCode);
        i.putExtra("order", orderType);
        i.putExtra("catename", binding.mViewDetail.mViewFilter.mTvCate.getText().toString());
        i.putExtra("search", searchKeyword);
        startActivity(i);
    }

    private void refresh() {
        // The fling is stopped first, so no late scroll callbacks add distance after resetScroll
        // zeroes the offsets.
        binding.list.stopScroll();

        resetScroll();

        // The list restarts at page 1: the paging listener is reset, items are cleared, the
        // adapter is notified and cached decoration sizes are dropped before the first page is
        // requested.
        page = 1;
        CommonUtils.resetRecycle(loadMoreListener);
        items.clear();
        itemAdapter.notifyDataSetChanged();
        itemDecoration.onReset();

        if (brandSeq > 0) {
            loadBrandItems();
        } else {
            loadShopItems();
        }
    }

    private void resetScroll() {
        // A strip at exactly 10 dp counts as collapsed. The setLayoutParams below brings back the
        // height copied in initData, so the collapse is re-applied at the end.
        boolean collapsed = false;
        if (binding.mViewDetail.mLayoutSimilar.getLayoutParams().height == CommonUtils.getNormalDp(context, 10))
            collapsed = true;

        // Returns the header to rest: full alpha, zeroed offsets, image margin 0, list at position
        // 0 and the strip at its resting margin.
        binding.mViewDetail.mLayoutSimilar.setAlpha(1f);
        scrollOffset = 0;
        scrollSum = 0;
        scrollDistance = 0;
        shopImgParams.setMargins(0, 0, 0, 0);
        binding.mViewDetail.mLayoutShopImg.setLayoutParams(new RelativeLayout.LayoutParams(shopImgParams));
        binding.list.scrollToPosition(0);

        similarLayoutParams.setMargins(0, similarTopMargin, 0, 0);
        binding.mViewDetail.mLayoutSimilar.setLayoutParams(new RelativeLayout.LayoutParams(similarLayoutParams));

        scrollSum = 0;
        topScrollSum = 0;
        prevScrollSum = 0;

        if (collapsed) {
            binding.mViewDetail.mLayoutSimilar.getLayoutParams().height = CommonUtils.getNormalDp(context, 10);
        }
    }

    // 최근 본 매장 정보 DB 저장
    // 1. 추가
    // 2. 수정
    // 3. 현재 데이터 중 가장 오래된 데이터가 몇 번째 인지 확인
    // 4. 가장 오래된 데이터 삭제
    // 5. 추가
    private void insertRecent(int type) {
        // Times are stored as millisecond strings. type is 2 for shops and 3 for brands, stored
        // quoted.
        String time = String.valueOf(System.currentTimeMillis());

        SQLiteDatabase db = recentDbHelper.getWritableDatabase();

        try {
            db.execSQL("insert into recent(seq, type, datetime) values(" + shopSeq + ", '" + type + "', '" + time + "')");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateRecentTime(int type) {
        // Refreshes the time of the existing row for this seq and type, which moves it out of the
        // oldest position.
        String time = String.valueOf(System.currentTimeMillis());

        SQLiteDatabase db = recentDbHelper.getWritableDatabase();

        try {
            db.execSQL("update recent set datetime='" + time + "' where seq=" + shopSeq + " and type='" + type + "'");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean hasRecent(int type) {
        // True when any row matches this seq and type. Exceptions are printed and leave the result
        // false.
        boolean res = false;
        SQLiteDatabase db = recentDbHelper.getReadableDatabase();

        try {
            db.beginTransaction();
            Cursor c = db.rawQuery("select * from recent where seq =" + shopSeq + " and type='" + type + "'", null);
            res = c.getCount() != 0;
            db.setTransactionSuccessful();
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            recentDbHelper.close();
        }
        return res;
    }

    private boolean isRecentFull(int type) {
        // True from 100 rows of this type upward; that is when saveRecent takes over from insert.
        boolean res = false;
        SQLiteDatabase db = recentDbHelper.getReadableDatabase();

        try {
            db.beginTransaction();
            Cursor c = db.rawQuery("select * from recent where type='" + type + "'", null);
            if (c.getCount() > 99) res = true;
            db.setTransactionSuccessful();
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            recentDbHelper.close();
        }

        return res;
    }

    private void saveRecent(int type) {
        // At capacity: an existing row for this seq only gets a new time; otherwise the oldest row
        // of the type is deleted and a new one inserted. All of it runs in one transaction.
        SQLiteDatabase db = recentDbHelper.getReadableDatabase();
        Cursor c = null;

        try {

            db.beginTransaction();

            c = db.rawQuery("select * from recent where seq =" + shopSeq + " and type='" + type + "'", null);

            if (c.getCount() != 0) {
                db = recentDbHelper.getWritableDatabase();
                String time = String.valueOf(System.currentTimeMillis());
                db.execSQL("update recent set datetime='" + time + "' where seq=" + shopSeq + " and type='" + type + "'");
            } else {
                db = recentDbHelper.getReadableDatabase();
                c.close();
                // Rows of this type ordered by their datetime strings, so the first row is the
                // oldest.
                c = db.rawQuery("select * from recent where type='" + type + "' order by datetime", null);

                int seq = 0;

                if (c.getCount() != 0) {
                    if (c.moveToNext()) {
                        // getInt(0) reads the first column of the oldest row, and the delete below
                        // treats that value as its seq. When no row is found, seq stays 0.
                        seq = c.getInt(0);
                    }
                }

                db = recentDbHelper.getWritableDatabase();
                db.execSQL("delete from recent where type='" + type + "' and seq =" + seq);

                String time = String.valueOf(System.currentTimeMillis());
                db.execSQL("insert into recent(seq, type, datetime) values(" + shopSeq + ", '" + type + "', '" + time + "')");
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (c != null) {
                c.close();
            }
            recentDbHelper.close();
        }
    }

    public void onBack(View v) {
        // Coming from the followed list, the SHOP_DETAIL event goes out 100 ms before the
        // slide-out; otherwise the screen just slides out.
        if (fromMyFollow) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new ListItemData(Constants.SHOP_DETAIL));
                    ActivityTransitions.onRightSlide(ShopDetailActivity.this);
                }
            }, 100);
        } else {
            ActivityTransitions.onRightSlide(ShopDetailActivity.this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 백버튼이 눌렸을경우
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleBack() {
        // With a category other than "all" chosen, back first clears every filter, returns to the
        // gender default category and reloads, instead of leaving.
        if (!binding.mViewDetail.mViewFilter.mTvCate.getText().toString().equals(this.getString(R.string.all))) {
            searchKeyword = "";
            filterStartDate = "";//필터시작날 초기화
            filterEndDate = "";//필터 끝날 초기화
            orderType = 0;
            saleCode = "";
            ensureGender();
            if (kindCode.equals("F")) {
                cateSeq = 100;
            } else {
                cateSeq = 200;
            }

            filterLayout.setVisibility(View.GONE);
            blankImage.setVisibility(View.VISIBLE);
            binding.mViewDetail.mViewFilter.mTvCate.setText(R.string.all);
            refresh();
        } else {
            // After moving to a similar shop, back returns to the starting shop. Only a second
            // back on the first shop leaves the screen.
            if (initialShopSeq != shopSeq) {
                shopSeq = initialShopSeq;
                reloadShop();
            } else {
                if (fromMyFollow) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new ListItemData(Constants.SHOP_DETAIL));
                            ActivityTransitions.onRightSlide(ShopDetailActivity.this);
                        }
                    }, 100);
                } else {
                    ActivityTransitions.onRightSlide(ShopDetailActivity.this);
                }
            }
        }
    }

    private void reloadShop() {
        // Switching shops resets all filters and sort, and the header scroll state.
        searchKeyword = "";//검색어 초기화
        filterStartDate = "";//필터시작날 초기화
        filterEndDate = "";//필터 끝날 초기화
        saleCode = "";
        // The strip gets the shopdetail_03 height before resetScroll, so it is not seen as
        // collapsed.
        binding.mViewDetail.mLayoutSimilar.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.shopdetail_03);
        resetScroll();
        page = 1;
        orderType = 0;

        if (TextUtils.isEmpty(filterStartDate) && TextUtils.isEmpty(filterEndDate) && orderType == 0
                && TextUtils.isEmpty(searchKeyword)) {
            blankImage.setVisibility(View.VISIBLE);
            filterLayout.setVisibility(View.GONE);
        } else {
            CommonUtils.setFilter(context, filterText, filterStartDate, filterEndDate, "", orderType, "", searchKeyword);
            blankImage.setVisibility(View.GONE);
            filterLayout.setVisibility(View.VISIBLE);
        }

        // The category goes back to the gender default.
        ensureGender();
        if (kindCode.equals("F")) {
            cateSeq = 100;
        } else {
            cateSeq = 200;
        }

        CommonUtils.resetRecycle(loadMoreListener);
        items.clear();
        itemDecoration.onReset();

        // The similar list is cleared so showSimilarShops refills it from index 0 for the new
        // shop.
        similarShops.clear();
        itemAdapter.notifyDataSetChanged();
        binding.mViewDetail.mViewFilter.mTvCate.setText(R.string.all);

        // Message 0 reruns the follow check and the info load, which in turn reloads items,
        // categories and the similar list.
        uiHandler.sendEmptyMessage(0);

        // Both toast bars get translationY 0 with the standard toast duration.
        binding.mLayoutToast.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
        binding.mLayoutToast2.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();

    }


    private void ensureGender() {
        // Fills a missing kindCode from the stored gender, so the later equals("F") checks have a
        // value.
        if (kindCode == null) {
            kindCode = AppPreferences.getCHECK_GENDER(context);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListItemData item) {
        if (item.mType == Constants.FOLLOW_ADD) {
            // Each FOLLOW_ADD flips followed and shows the check icon, even when it came from
            // another screen.
            binding.mViewDetail.mImgFollow.setImageResource(R.drawable.icon_shop_check_b);
            followed = !followed;

            // The follow toast shows only for follows made on this screen, matched by simple class
            // name. Brands without a shop use the second toast bar.
            if (item.mClass.equals(this.getClass().getSimpleName())) {
                if (brandSeq > 0) {
                    if (shopDetailInfo.getShopSeq() > 0) {
                        CommonUtils.setToast(context, binding.mImgToast, binding.mTvToast, Constants.TOAST_FOLLOW);
                    } else {
                        CommonUtils.setToast(context, binding.mImgToast2, binding.mTvToast2, Constants.TOAST_FOLLOW);
                    }

                } else {
                    CommonUtils.setToast(context, binding.mImgToast, binding.mTvToast, Constants.TOAST_FOLLOW);
                }

                uiHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
            }
        } else if (item.mType == Constants.FOLLOW_REMOVE) {
            binding.mViewDetail.mImgFollow.setImageResource(R.drawable.icon_shop_add_b);
            followed = !followed;
        } else if (item.mType == Constants.FILTER_SHOPDETAIL || item.mType == Constants.FILTER_SHOPDETAIL_RIGHT) {
            // Every filter result sends an analytics event such as "BR_F_" or "SO_M_" followed by
            // the filter key, chosen by mode and gender.
            ensureGender();
            if (kindCode.equals("F")) {
                if (brandSeq > 0) {
                    CommonUtils.setAnalyticsEvent(context, "BR" + "_F_" + TrackingConstants.FILTER_SHOP_DETAIL);
                } else {
                    CommonUtils.setAnalyticsEvent(context, "SO" + "_F_" + TrackingConstants.FILTER_SHOP_DETAIL);
                }

            } else {
                if (brandSeq > 0) {
                    CommonUtils.setAnalyticsEvent(context, "BR" + "_M_" + TrackingConstants.FILTER_SHOP_DETAIL);
                } else {
                    CommonUtils.setAnalyticsEvent(context, "SO" + "_M_" + TrackingConstants.FILTER_SHOP_DETAIL);
                }
            }

            if (item.mType == Constants.FILTER_SHOPDETAIL_RIGHT) {//우측 필터
                // The right filter replaces keyword, sort, dates and sale code. The summary bar
                // shows only when a date, sort or keyword is set.
                searchKeyword = item.mStrKeyWord;
                orderType = item.mOrder;
                filterStartDate = item.mStrStart;
                filterEndDate = item.mStrEnd;
                saleCode = item.mStrSale;

                if (TextUtils.isEmpty(filterStartDate) && TextUtils.isEmpty(filterEndDate) && orderType == 0
                        && TextUtils.isEmpty(searchKeyword)) {
                    blankImage.setVisibility(View.VISIBLE);
                    filterLayout.setVisibility(View.GONE);
                } else {

                    CommonUtils.setFilter(context, filterText, filterStartDate, filterEndDate, "", orderType, "", searchKeyword);

                    blankImage.setVisibility(View.GONE);
                    filterLayout.setVisibility(View.VISIBLE);
                }
            } else {//좌측 필터
                // The left filter's chosen mSeq becomes both cateSeq and lastCateSeq. The keyword
                // is cleared only when the category actually changes.
                cateSeq = item.mSeq;
                if (cateSeq != lastCateSeq) {
                    lastCateSeq = cateSeq;
                    searchKeyword = "";
                }

                binding.mViewDetail.mViewFilter.mTvCate.setText(item.mClass);
            }
            // Any filter change restarts the list from page 1 at the top, and message 1 then loads
            // that page.
            resetScroll();
            binding.list.scrollToPosition(0);
            page = 1;
            CommonUtils.resetRecycle(loadMoreListener);
            items.clear();
            itemAdapter.notifyDataSetChanged();
            itemDecoration.onReset();
            uiHandler.sendEmptyMessage(1);
        } else if (item.mType == Constants.LOGIN_REFRESH) {
            // After login, the follow icon is refreshed and items on the current favorite list are
            // marked. This loop only sets flags to true.
            updateFollowButton();
            favorProdSeqs = getFavor(context);

            // This loop starts at index 0, so every item's flag is checked.
            for (int i = 0; i < items.size(); i++) {
                for (int j = 0; j < favorProdSeqs.size(); j++) {
                    if (favorProdSeqs.get(j) == items.get(i).getProdSeq()) {
                        items.get(i).setFavor(true);
                    }
                }
            }

            itemAdapter.notifyDataSetChanged();

            if (brandSeq > 0) {
                if (shopDetailInfo.getShopSeq() > 0) {
                    CommonUtils.setToast(context, binding.mImgToast, binding.mTvToast, Constants.TOAST_LOGIN);
                } else {
                    CommonUtils.setToast(context, binding.mImgToast2, binding.mTvToast2, Constants.TOAST_LOGIN);
                }

            } else {
                CommonUtils.setToast(context, binding.mImgToast, binding.mTvToast, Constants.TOAST_LOGIN);
            }

            uiHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
        } else if (item.mType == Constants.FAVOR_ITEM_DEL) {
            // All flags are cleared first and then set again from the current list, so deleted
            // favorites drop out.
            favorProdSeqs = getFavor(context);

            for (int i = 0; i < items.size(); i++) {
                items.get(i).setFavor(false);
            }

            if (favorProdSeqs.size() != 0) {
                for (int i = 0; i < items.size(); i++) {
                    for (int j = 0; j < favorProdSeqs.size(); j++) {
                        if (items.get(i).getProdSeq() == favorProdSeqs.get(j)) {
                            items.get(i).setFavor(true);
                        }
                    }
                }
            }

            itemAdapter.notifyDataSetChanged();
        } else if (item.mType == Constants.FAVOR_ADD) {// 즐겨찾기 추가 시
            // A favorite added on this screen updates the stored position directly; the +1 skips
            // the header. Other screens are matched by product seq instead.
            if (item.mClass.equals(CommonUtils.getClassName(ShopDetailActivity.this))) {
                items.get(item.mPosition).setFavor(true);
                // The position plus one is the adapter row, and the value 12 is passed as the
                // change payload.
                itemAdapter.notifyItemChanged(item.mPosition + 1, 12);

                if (brandSeq > 0) {
                    if (shopDetailInfo.getShopSeq() > 0) {
                        CommonUtils.setToast(context, binding.mImgToast, binding.mTvToast, Constants.TOAST_FAOVR);
                    } else {
                        CommonUtils.setToast(context, binding.mImgToast2, binding.mTvToast2, Constants.TOAST_FAOVR);
                    }

                } else {
                    CommonUtils.setToast(context, binding.mImgToast, binding.mTvToast, Constants.TOAST_FAOVR);
                }

                uiHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
            } else {
                // A favorite added from another screen marks every item with the same product seq,
                // since one product can appear more than once.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getProdSeq() == item.mSeq) {
                        items.get(i).setFavor(true);
                        itemAdapter.notifyItemChanged(i + 1);
                    }
                }
            }
        } else if (item.mType == Constants.FAVOR_REMOVE) {// 즐겨찾기 삭제 시
            // Removal mirrors FAVOR_ADD: a direct position with a payload for this screen, or a
            // product seq match otherwise, and no toast.
            if (item.mClass.equals(CommonUtils.getClassName(ShopDetailActivity.this))) {
                items.get(item.mPosition).setFavor(false);
                itemAdapter.notifyItemChanged(item.mPosition + 1, 13);
            } else {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getProdSeq() == item.mSeq) {
                        items.get(i).setFavor(false);
                        itemAdapter.notifyItemChanged(i + 1);
                    }
                }
            }
        }
    }

    private void updateFollowButton() {

        // Brands are checked against the brand follow list by brand seq, shops against the shop
        // follow list by shop seq. Either way a RECENTLY_SHOP event carries the state and the
        // info.
        if (brandSeq > 0) {
            followed = isBFollow(context, shopDetailInfo.getBrandSeq());
            EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_SHOP, followed, shopSeq, -1, shopDetailInfo, true));
        } else {
            followed = isSFollow(context, shopDetailInfo.getShopSeq());
            EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_SHOP, followed, shopSeq, -1, shopDetailInfo, false));
        }

        if (followed) {
            binding.mViewDetail.mImgFollow.setImageResource(R.drawable.icon_shop_check_b);
        } else {
            binding.mViewDetail.mImgFollow.setImageResource(R.drawable.icon_shop_add_b);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Message 0: follow check and header load, plus the category list in shop mode.
                case 0:
                    if (brandSeq > 0) {
                        checkBrandFollow(shopSeq);
                        loadShopInfo();
                    } else {
                        checkShopFollow(shopSeq);
                        // 매장 정보 화면 데이터 바인딩
                        loadShopDetail();
                        loadShopCategory();
                    }

                    break;
                // Message 1: one item page, using the current page and filters.
                case 1:
                    if (brandSeq > 0) {
                        loadBrandItems();
                    } else {
                        loadShopItems();
                    }
                    break;
                case 2: // 팁 표시
                    // Showing the intro tip also marks it as seen, so it is scheduled on the first
                    // visit only.
                    AppPreferences.setSHOPDETAIL_TIP(context, true);
                    onFadeIn(binding.mLayoutTip);

                    break;
                case 3:// 팁 숨김
                    AppPreferences.setSHOPDETAIL_TIP(context, true);
                    fadeOut(binding.mLayoutTip);

                    break;
                case 4:
                    // Marking the filter tip as seen when it appears keeps onPosition from
                    // scheduling it again.
                    AppPreferences.setSHOPDETAIL_FILTER_TIP(context, true);

                    fadeIn(binding.mLayoutFilterTip);

                    break;
                case 5:
                    AppPreferences.setSHOPDETAIL_FILTER_TIP(context, true);

                    fadeOut(binding.mLayoutFilterTip);
                    break;
                case Constants.TOAST_ANI_START:
                    // 토스트 표시
                    try {
                        // Floating buttons are force-hidden before the toast slides in.
                        onTopGone(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // mLayoutToast slides up by its height to show. mLayoutToast2, used for brands
                    // without a shop, slides to 0.
                    if (brandSeq > 0) {
                        if (shopDetailInfo.getShopSeq() > 0) {
                            binding.mLayoutToast.animate().translationY(-binding.mLayoutToast.getHeight()).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                        } else {
                            binding.mLayoutToast2.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                        }
                    } else {
                        binding.mLayoutToast.animate().translationY(-binding.mLayoutToast.getHeight()).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    }

                    // The end message is queued for after Constants.TOAST_TIME_DELAY ms.
                    uiHandler.sendEmptyMessageDelayed(Constants.TOAST_ANI_END, Constants.TOAST_TIME_DELAY);
                    break;
                case Constants.TOAST_ANI_END:
                    // 토스트 제거
                    if (brandSeq > 0) {
                        if (shopDetailInfo.getShopSeq() > 0) {
                            binding.mLayoutToast.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                            CommonUtils.showReviewPopup(context, binding.mImgToast);
                        } else {
                            binding.mLayoutToast2.animate().translationY(binding.mLayoutToast2.getHeight()).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                            CommonUtils.showReviewPopup(context, binding.mImgToast2);
                        }

                    } else {
                        binding.mLayoutToast.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                        CommonUtils.showReviewPopup(context, binding.mImgToast);
                    }
                    break;
            }
        }
    };

    // 상단에 스크롤 관련 레이아웃
    public void onTop(View view) {
        // The header is reset and the list jumps to the top. Both floating buttons are hidden
        // directly, without animation.
        resetScroll();
        binding.list.scrollToPosition(0);
        binding.mImgTop.setVisibility(View.GONE);
        binding.mImgFavor.setVisibility(View.GONE);

        // Going to the top also hides a visible unseen filter tip or cancels a pending one.
        if (!AppPreferences.getSHOPDETAIL_FILTER_TIP(context)) {
            if (binding.mLayoutFilterTip.getVisibility() == View.VISIBLE) {
                uiHandler.sendEmptyMessage(5);
            } else {
                uiHandler.removeMessages(4);
            }
        }
    }

    // 플로팅 버튼 클릭시 좋아요 목록 진입
    public void onFavor(View v) {
        CommonUtils.onFavorReg(context);
    }

    @Override
    protected void onPause() {
        // Stopping any fling and hiding the buttons while paused. The flag is cleared so the next
        // scroll-up animates them back.
        super.onPause();
        if (binding.list.getVisibility() == View.VISIBLE) {
            binding.list.stopScroll();
        }

        binding.mImgTop.setVisibility(View.GONE);
        binding.mImgFavor.setVisibility(View.GONE);
        topButtonsVisible = false;
    }

    public void onGoShop(View v) {
        // Debounced like item taps. Brands open the brand homepage by brand seq with brand extras;
        // shops open the shop homepage by shopSeq.
        if (!clickLocked) {
            clickLocked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    clickLocked = false;
                }
            }, Constants.CLICK_DELAY);

            if (brandSeq > 0) {
                String pageCode = PageCodes.getPageCodeNoGender(context, "B", kindCode, TrackingConstants.SHOP_DETAIL);

                // The page code is added as a pageCode query parameter.
                String url = ApiUrls.BRAND_HOMEPAGE(shopDetailInfo.getBrandSeq()) + "?pageCode=" + pageCode;
                Intent i = new Intent(context, SWVActivity.class);
                i.putExtra("address", ApiUrls.STA1 + url);
                i.putExtra("shopSeq", shopDetailInfo.getShopSeq());
                i.putExtra("brand", shopDetailInfo.getBrandName());
                i.putExtra("brandSeq", shopDetailInfo.getBrandSeq());
                startActivity(i);
            } else {
                String pageCode = PageCodes.getPageCodeNoGender(context, "S", kindCode, TrackingConstants.SHOP_DETAIL);

                String url = ApiUrls.SHOP_HOMEPAGE(shopSeq) + "?pageCode=" + pageCode;
                Intent i = new Intent(context, SWVActivity.class);
                i.putExtra("address", ApiUrls.STA1 + url);
                i.putExtra("shopSeq", shopSeq);
                startActivity(i);
            }
        }
    }

    public void onBlank(View view) {

    }

    // 브랜드 쿠폰 모달 이벤트
    public void onCoupon(View v) {
        String pop;

        // The coupon text template depends on dcType. {SHOP}, {PERCENT} and {USE} are replaced.
        // Example: name "Abc", value 10 and condition 50 fill in "Abc", "10" and "50".
        if (shopDetailInfo.getDcType().equals(Constants.DC_TYPE)) {
            pop = getString(R.string.shop_coupon01).replace("{SHOP}", shopDetailInfo.getShopName())
                    .replace("{PERCENT}", String.valueOf(shopDetailInfo.getDcValue()))
                    .replace("{USE}", String.valueOf(shopDetailInfo.getUseCondition()));

        } else {

            pop = getString(R.string.shop_coupon02).replace("{SHOP}", shopDetailInfo.getShopName())
                    .replace("{PERCENT}", String.valueOf(shopDetailInfo.getDcValue()))
                    .replace("{USE}", String.valueOf(shopDetailInfo.getUseCondition()));

        }

        // The filled text goes to downCouponPopup with the shop seq and name.
        downCouponPopup(this, pop, shopDetailInfo.getShopSeq(), shopDetailInfo.getShopName());
    }

    // 팁 닫기
    public void onTip(View view) {
        // Closing the tip early drops both pending messages, so it neither reappears nor fades a
        // second time.
        uiHandler.removeMessages(3);
        uiHandler.removeMessages(2);

        fadeOut(binding.mLayoutTip);
    }

    public void onFilterTip(View view) {
        // Dismissing the filter tip is remembered for this screen, and message 5 fades it out.
        filterTipDismissed = true;
        uiHandler.sendEmptyMessage(5);
    }

    public void onKakao(View view) {
        // onKaKaoShare is called first, whether or not the messenger app is installed.
        onKaKaoShare(context, "S", shopSeq);

        // A null launch intent for the "com.kakao.talk" package means the app is not installed,
        // and only a toast is shown.
        if (getPackageManager().getLaunchIntentForPackage("com.kakao.talk") == null) {
            CommonUtils.setToast(context, R.string.nokakao);
        } else {
            try {

                Map<String, String> templateParams = new HashMap<>();
                String url;

                if (brandSeq > 0) {
                    url = CommonUtils.getImagePath(context, shopDetailInfo.getImgPath1(), shopDetailInfo.getImgPath3(), kindCode);
                    if (!url.startsWith("http"))
                        url = ApiUrls.STA1_IMG + url;

                    templateParams.put("imageUrl", url);
                    templateParams.put("shopImg", url);
                    templateParams.put("shopNm", shopDetailInfo.getBrandName());
                    // The exec parameters are "shopdetail=" then seq, kindCode and type. Example:
                    // shop 42 with kindCode "F" gives "shopdetail=42,F,S".
                    templateParams.put("ios", "shopdetail=" + shopDetailInfo.getBrandSeq() + "," + kindCode + "," + "B");
                    templateParams.put("android", "shopdetail=" + shopDetailInfo.getBrandSeq() + "," + kindCode + "," + "B");

                    String pageCode = PageCodes.getPageCodeNoGender(context, "B", kindCode, TrackingConstants.SHOP_DETAIL);

                    url = ApiUrls.BRAND_HOMEPAGE(shopDetailInfo.getBrandSeq()) + "?pageCode=" + pageCode;

                } else {

                    url = shopDetailInfo.getLogoPath1();

                    if (!url.startsWith("http"))
                        url = ApiUrls.STA1_IMG + url;

                    templateParams.put("imageUrl", url);
                    templateParams.put("shopImg", url);
                    templateParams.put("shopNm", shopDetailInfo.getShopName());
                    templateParams.put("ios", "shopdetail=" + shopSeq + "," + kindCode + "," + "S");
                    templateParams.put("android", "shopdetail=" + shopSeq + "," + kindCode + "," + "S");

                    String pageCode = PageCodes.getPageCodeNoGender(context, "S", kindCode, TrackingConstants.SHOP_DETAIL);
                    // Shops share the logo image and the shop share page; brands share the brand
                    // image and the brand homepage. Both add the page code.
                    url = ApiUrls.SHOP_KAKAO(shopSeq) + "?pageCode=" + pageCode;

                }

                // webUrl is the page URL built in whichever branch ran.
                templateParams.put("webUrl", url);

                // The KakaoLink SDK sends the custom template with these parameters; success and
                // failure are only logged.
                KakaoLinkService.getInstance()
                        .sendCustom(ShopDetailActivity.this, "11412", templateParams,
                                new ResponseCallback<KakaoLinkResponse>() {
                                    @Override
                                    public void onFailure(ErrorResult errorResult) {
                                        Logger.e(errorResult.toString());
                                    }

                                    @Override
                                    public void onSuccess(KakaoLinkResponse result) {
                                        Logger.e(result.toString());
                                    }
                                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with onCreate, so no events reach a destroyed screen. The loading
        // dialog is closed before super.onDestroy.
        EventBus.getDefault().unregister(this);

        try {
            onLoadingDimiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }
}
