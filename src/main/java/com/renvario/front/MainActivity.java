/*
 * Runs the main screen: a ViewPager with five fragments built once in setupPager and switched only
 * by the bottom buttons. Over it sit the gender and soho/brand switches, the scroll-to-top and
 * favourite buttons, one-time tips and the tabs' "new" badges. onCreate binds the layout, builds
 * the pager before wiring the views, then shows the first-run popup or the notice popup and opens
 * whatever the launch intent asks for. Tab changes, clicks, EventBus events and calls from the
 * fragments all pass through this activity to the fragment fields, with preferences such as
 * CHECK_GENDER, CHECK_BRAND and the tip flags as their shared state. Back walks the current tab's
 * own states down before PopupExit is offered, and its OK result closes every activity in
 * ActivityStack.
 */
package com.renvario.front;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.MainBinding;
import com.renvario.front.dialog.PopupDialog;
import com.renvario.front.event.ListItemData;
import com.renvario.front.item.ItemFragment;
import com.renvario.front.model.NOTICE_LIST;
import com.renvario.front.model.SALES_ONE;
import com.renvario.front.more.MoreFragment;
import com.renvario.front.ms.MyShopActivity;
import com.renvario.front.popup.PopupExit;
import com.renvario.front.popup.PopupFirst;
import com.renvario.front.popup.PopupNotice;
import com.renvario.front.popup.PopupReview;
import com.renvario.front.sale.SaleFragment;
import com.renvario.front.search.SearchFragment;
import com.renvario.front.shopdetail.ShopDetailActivity;
import com.renvario.front.shopdetail.ShopListFragment;
import com.renvario.front.similar.SimilarActivity;
import com.renvario.front.similar.photo.PhotoActivity;
import com.renvario.front.t5.look.LookBookDetailActivity;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.TrackingConstants;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 메인 화면: 하단 5개 탭 (0 매장, 1 상품, 2 검색, 3 세일, 4 더보기)
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set by DataBindingUtil in onCreate; every view below is reached through it, so none of the
     * view methods may run before onCreate has set it.
     */
    MainBinding binding;
    /**
     * The activity itself, kept so the anonymous callbacks can pass it to preferences, intents and
     * ApiClient.
     */
    Context context;

    /**
     * Built once in setupPager and handed to the adapter through getFragment; the rest of the
     * class calls these fields directly and expects them to be the instances the pager shows.
     */
    ShopListFragment shopFragment;
    ItemFragment itemFragment;
    SearchFragment searchFragment;
    SaleFragment saleFragment;
    MoreFragment moreFragment;

    /**
     * Set by SaleFragment while its order dialog is open.
     */
    public boolean isShow;

    // 스크롤 탑 버튼이 어느 탭의 리스트에서 보였는지
    int tagTop;
    /**
     * True while the top and favourite buttons are meant to be shown; it keeps repeated scroll
     * callbacks from restarting their animations.
     */
    boolean topShown;

    /**
     * Stays null until the first NETWORK_ERROR event reaches showNetWorkError.
     */
    PopupDialog networkErrorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered with EventBus and ActivityStack before the layout is built; onDestroy removes
        // both, and deleteActivityKill after PopupExit relies on the stack entry.
        EventBus.getDefault().register(this);
        ActivityStack.getInstance().addActivity(this);

        binding = DataBindingUtil.setContentView(this, R.layout.main_);
        context = this;

        // setupPager must come first: setupViews reads the pager's current item in updateTabs and,
        // through isNowPage, in the badge checks, so the adapter and any push-chosen start tab
        // have to be in place.
        setupPager();
        setupViews();

        // 첫 실행: 성별, 나이 선택과 소호/브랜드 팁
        if (!AppPreferences.getDIM_TIP(context)) {
            // While DIM_TIP is unset, PopupFirst opens instead of the notice check, so no notice
            // popup is fetched on that launch.
            startActivity(new Intent(context, PopupFirst.class));
        } else {
            Http_Notice();
        }

        // Runs on both branches, so a push or deep link target opens in the same pass as
        // PopupFirst; the notice popup, loaded asynchronously, can arrive after it.
        openLaunchTarget();
    }

    private void setupPager() {
        // A missing AGE extra (plain start) is passed as "", which ItemFragment reads as no age.
        String age = getIntent().getStringExtra("AGE");

        // All five fragments exist before the adapter is set, since getItem returns these fields
        // and a null one would reach the pager.
        shopFragment = ShopListFragment.getInstance();
        itemFragment = ItemFragment.getInstance(age == null ? "" : age);
        searchFragment = SearchFragment.getInstance();
        saleFragment = SaleFragment.getInstance();
        moreFragment = MoreFragment.getInstance();

        binding.mPager.setAdapter(new MainPagerAdapter());
        // Every tab stays created, so events reach all five fragments' views.
        binding.mPager.setOffscreenPageLimit(Constants.TAB_COUNT - 1);
        // 탭은 하단 버튼으로만 바꾼다.
        binding.mPager.setPagingEnabled(false);
        // 상품 푸시(ACTION I)는 상품 탭에서 시작한다. Chosen before the listener is added, since the
        // fragments have no views yet.
        if (Constants.ACTION_ITEM.equals(getIntent().getStringExtra("ACTION"))) {
            binding.mPager.setCurrentItem(1, false);
        }
        binding.mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // lastPage is read from the pager when the listener is built, so after the item-push
            // start above it begins at 1. Tapping the fourth tab from the item tab then calls
            // onPageChange(1, 3).
            int lastPage = binding.mPager.getCurrentItem();

            @Override
            public void onPageSelected(int position) {
                // lastPage is updated after the call so onPageChange sees the page being left;
                // setCurrentItem on the page already shown fires no onPageSelected, so a repeated
                // tap runs nothing.
                onPageChange(lastPage, position);
                lastPage = position;
            }
        });
    }

    private void setupViews() {
        // One listener, this activity, serves every clickable view of the bars and tips; onClick
        // tells them apart by identity.
        binding.mLayoutTab1.setOnClickListener(this);
        binding.mLayoutTab2.setOnClickListener(this);
        binding.mLayoutTab3.setOnClickListener(this);
        binding.mLayoutTab4.setOnClickListener(this);
        binding.mLayoutTab5.setOnClickListener(this);
        binding.mLayoutGender.setOnClickListener(this);
        binding.mLayoutBrandStats.setOnClickListener(this);
        binding.mLayoutKind.setOnClickListener(this);
        binding.mTvOrder.setOnClickListener(this);
        binding.mImgVerti.setOnClickListener(this);
        binding.mImgTop.setOnClickListener(this);
        binding.mImgFavor.setOnClickListener(this);
        binding.mLayoutItemTip.setOnClickListener(this);
        binding.mLayoutSaleTip.setOnClickListener(this);
        binding.mLayoutSohoSearch.setOnClickListener(this);
        binding.mLayoutBrandSearch.setOnClickListener(this);
        binding.mLayoutBrandTip.setOnClickListener(this);
        binding.mLayoutSohotip.setOnClickListener(this);

        // The floating buttons and all tips start GONE, the state onTopVisible tests before
        // animating in; hideTip only acts on VISIBLE ones.
        binding.mImgTop.setVisibility(View.GONE);
        binding.mImgFavor.setVisibility(View.GONE);
        binding.mLayoutItemTip.setVisibility(View.GONE);
        binding.mLayoutSaleTip.setVisibility(View.GONE);
        binding.mLayoutSohoSearch.setVisibility(View.GONE);
        binding.mLayoutBrandSearch.setVisibility(View.GONE);
        binding.mLayoutBrandTip.setVisibility(View.GONE);
        binding.mLayoutSohotip.setVisibility(View.GONE);

        // 디버그 사용자(debugMode 쿠키)만 디버그 버튼을 본다.
        setDebugVisible(CommonUtils.isDebugCookie(context) ? View.VISIBLE : View.GONE);

        // The list/grid toggle takes the stored SALE_TYPE from the start, so it matches the stored
        // choice before any tap.
        binding.mImgVerti.setSelected(AppPreferences.getSALE_TYPE(context));
        setSwitches();
        updateTabs(binding.mPager.getCurrentItem());
        // Both badges are worked out for the current gender at start; the item badge is settled
        // only when the server's date arrives.
        onSalesNew();
        onItemNew();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.mLayoutTab1) {
            // Tabs switch without animation; onPageSelected then runs onPageChange for the new
            // page.
            binding.mPager.setCurrentItem(0, false);
        } else if (v == binding.mLayoutTab2) {
            binding.mPager.setCurrentItem(1, false);
        } else if (v == binding.mLayoutTab3) {
            binding.mPager.setCurrentItem(2, false);
        } else if (v == binding.mLayoutTab4) {
            binding.mPager.setCurrentItem(3, false);
        } else if (v == binding.mLayoutTab5) {
            binding.mPager.setCurrentItem(4, false);
        } else if (v == binding.mLayoutGender) {
            onGenderChange();
        } else if (v == binding.mLayoutBrandStats) {
            onBrandChange();
        } else if (v == binding.mLayoutKind || v == binding.mTvOrder) {
            // Both the sort row and its text open the sort choice in SaleFragment.
            saleFragment.onOrder();
        } else if (v == binding.mImgVerti) {
            // true = 리스트형, false = 그리드형
            boolean linear = !AppPreferences.getSALE_TYPE(context);
            // The flip is stored first and then passed on: stored false (grid) gives linear true,
            // the toggle turns selected and SaleFragment is told to show a list.
            AppPreferences.setSALE_TYPE(context, linear);
            binding.mImgVerti.setSelected(linear);
            saleFragment.onRefreshType(linear);
        } else if (v == binding.mImgTop) {
            onScrollTop();
        } else if (v == binding.mImgFavor) {
            CommonUtils.onFavorReg(context);
        } else if (v == binding.mLayoutItemTip || v == binding.mLayoutSaleTip || v == binding.mLayoutSohoSearch
                || v == binding.mLayoutBrandSearch || v == binding.mLayoutBrandTip || v == binding.mLayoutSohotip) {
            // 팁은 누르면 사라진다.
            hideTip((RelativeLayout) v);
        }
    }

    private void onPageChange(int lastPage, int page) {
        // Runs once per tab switch with the page left and the page entered. Scrolling on the old
        // page is stopped and the top buttons are forced away (isTop true), since tagTop still
        // names the old list.
        stopScroll(lastPage);
        onTopGone(true);

        // Every tip is hidden whatever the tab, relying on hideTip to ignore those not shown; the
        // item tab's category tip is hidden through ItemFragment only when leaving page 1.
        hideTip(binding.mLayoutItemTip);
        hideTip(binding.mLayoutSaleTip);
        onShopSearchTipHide();
        hideTip(binding.mLayoutBrandTip);
        hideTip(binding.mLayoutSohotip);
        if (lastPage == 1) {
            itemFragment.hideCateTip();
        }

        updateTabs(page);

        switch (page) {
            case 0:
                shopFragment.onAnalytics();
                break;
            case 1:
                // Entering the item tab clears ITEM_NEW for the current gender only, so after a
                // gender switch onItemNew can still show the other gender's badge.
                AppPreferences.setITEM_NEW(context, AppPreferences.getCHECK_GENDER(context), false);
                binding.mImgNew01.setVisibility(View.GONE);
                itemFragment.onAnalytics();
                itemFragment.showCateTip();
                break;
            case 2:
                searchFragment.initFrontYorN();
                searchFragment.onAnalytics();
                break;
            case 3:
                // SALES_NEW for the current gender is cleared and onSalesNew recomputes the badge
                // from it, which now turns it off.
                AppPreferences.setSALES_NEW(context, AppPreferences.getCHECK_GENDER(context), false);
                onSalesNew();
                saleFragment.onMyShopAdd();
                saleFragment.onAnalytics();
                // SALE_TIP is saved before the fade-in, so the sale tip shows on the first visit
                // to this tab and not again while the flag stays set.
                if (!AppPreferences.getSALE_TIP(context)) {
                    AppPreferences.setSALE_TIP(context, true);
                    onFadeIn(binding.mLayoutSaleTip);
                }
                break;
            case 4:
                // 최근 본 상품/샵 수는 보이는 동안 DB 에서 다시 센다.
                moreFragment.getInfo();
                // The MY샵 badge counts the follows as the server has them now.
                moreFragment.Http_Shop_Info();
                break;
            default:
                break;
        }
    }

    private void updateTabs(int page) {
        // Exactly one tab icon is selected for pages 0 to 4; any other value selects none.
        binding.mImgTab1.setSelected(page == 0);
        binding.mImgTab2.setSelected(page == 1);
        binding.mImgTab3.setSelected(page == 2);
        binding.mImgTab4.setSelected(page == 3);
        binding.mImgTab5.setSelected(page == 4);
        // 세일 탭에서만 정렬과 리스트/그리드 전환을 보인다.
        binding.mLayoutSale.setVisibility(page == 3 ? View.VISIBLE : View.GONE);
        binding.mImgVerti.setVisibility(page == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Used by the adapter and the gender toast; 4 and any value outside 0 to 3 give moreFragment.
     */
    private Fragment getFragment(int page) {
        switch (page) {
            case 0:
                return shopFragment;
            case 1:
                return itemFragment;
            case 2:
                return searchFragment;
            case 3:
                return saleFragment;
            default:
                return moreFragment;
        }
    }

    /**
     * Page 4 has no list to stop, so it falls through with nothing done.
     */
    private void stopScroll(int page) {
        if (page == 0) shopFragment.onStopScroll();
        else if (page == 1) itemFragment.onStopScroll();
        else if (page == 2) searchFragment.onStopScroll();
        else if (page == 3) saleFragment.onStopScroll();
    }

    private void onScrollTop() {
        // tagTop names the tab whose list last showed the top button, as reported through
        // setTagTop; that list goes back to position zero, and a tagTop of 4 or more only hides
        // the buttons.
        if (tagTop == 0) shopFragment.onLitScrollZero();
        else if (tagTop == 1) itemFragment.onLitScrollZero();
        else if (tagTop == 2) searchFragment.onLitScrollZero();
        else if (tagTop == 3) saleFragment.onLitScrollZero();
        onTopGone(true);
    }

    /* 상단 성별(F/M), 소호/브랜드(S/B) 스위치 */
    private void setSwitches() {
        // Selected means man: any stored gender other than "F" selects the gender switch.
        // getCHECK_GENDER must not return null here, as equals is called on it.
        binding.mLayoutGender.setSelected(!AppPreferences.getCHECK_GENDER(context).equals("F"));
        binding.mLayoutBrandStats.setSelected(CommonUtils.isBrand(context));
        // The white thumb moves as AdminActivity's showGenderMan / showSoho move theirs;
        // the icons (main_gender, main_brand) follow the selected state.
        binding.mLayoutWhite.animate().translationX(binding.mLayoutGender.isSelected() ? CommonUtils.getNormalDp(context, 54) : 0).setDuration(150).withLayer();
        binding.mLayoutBrandWhite.animate().translationX(CommonUtils.isBrand(context) ? 0 : CommonUtils.getNormalDp(context, 50.5f)).setDuration(150).withLayer();
    }

    private void onGenderChange() {
        // A stored "F" turns into MAN and any other value into WOMAN; the new value is held
        // locally and saved only after MoreFragment has read the old one.
        String gender = AppPreferences.getCHECK_GENDER(context).equals("F") ? Constants.MAN : Constants.WOMAN;
        // MoreFragment picks the toast of the new gender from the one still stored, then calls
        // onGenderReload. On the other tabs the toast shows on the tab the person is on.
        moreFragment.onSelGender();
        // Elsewhere the current tab's view must contain mLayoutToast, mImgToast and mTvToast, all
        // looked up by id.
        if (binding.mPager.getCurrentItem() != 4) {
            View tab = getFragment(binding.mPager.getCurrentItem()).getView();
            final View toast = tab.findViewById(R.id.mLayoutToast);
            CommonUtils.setToast(context, (ImageView) tab.findViewById(R.id.mImgToast), (TextView) tab.findViewById(R.id.mTvToast),
                    gender.equals(Constants.MAN) ? Constants.TOAST_SEL_MAN : Constants.TOAST_SEL_WOMAN);
            toast.setVisibility(View.VISIBLE);
            // The toast slides to translationY 0 over 300 ms, and 1200 ms later slides down by its
            // own height over another 300 ms.
            toast.animate().translationY(0).setDuration(300).withLayer();
            toast.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toast.animate().translationY(toast.getHeight()).setDuration(300).withLayer();
                }
            }, 1200);
        }
        // Saved after the toast so setSwitches below moves the thumbs for the new gender.
        AppPreferences.setCHECK_GENDER(context, gender);
        CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_GENDER_CHANGE);
        setSwitches();
    }

    private void onBrandChange() {
        // Flips the mode: isBrand true stores S, false stores B. onGenderReload then reloads every
        // tab for it, and its own setSwitches call repeats the one here.
        String brand = CommonUtils.isBrand(context) ? Constants.S : Constants.B;
        AppPreferences.setCHECK_BRAND(context, brand);
        CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_BRAND_CHANGE);
        setSwitches();
        onGenderReload();

        // While GUIDE2 is unset, the tip of the mode just chosen fades in and the other one is
        // hidden; onGuideTip sets GUIDE2 and ends this.
        if (!AppPreferences.getGUIDE2(context)) {
            if (CommonUtils.isBrand(context)) {
                hideTip(binding.mLayoutSohotip);
                onFadeIn(binding.mLayoutBrandTip);
            } else {
                hideTip(binding.mLayoutBrandTip);
                onFadeIn(binding.mLayoutSohotip);
            }
        }
        // PopupFirst's soho/brand tips advance on 57.
        EventBus.getDefault().post(new ListItemData(Constants.DIM_TIP));
    }

    /**
     * Reloads every tab for the current gender and soho/brand setting.
     */
    public void onGenderReload() {
        // Called after the stored gender or mode has changed; the badges come last because
        // SALES_NEW and ITEM_NEW are read for the current gender, and onItemNew asks the server
        // again.
        setSwitches();
        shopFragment.onRefreshGender();
        itemFragment.onBestNew(true);
        searchFragment.onRefreshGender();
        saleFragment.onRefreshGender();
        onSalesNew();
        onItemNew();
    }

    private void hideTip(RelativeLayout tip) {
        // Fades a tip out only when it is VISIBLE, so callers may pass tips that are already gone.
        if (tip.getVisibility() == View.VISIBLE) {
            onFadeOut(tip);
        }
    }

    /* Fragment 에서 호출 */
    public void setTagTop(int tab) {
        // Fragments report which tab's list showed the top button, so onScrollTop scrolls that
        // list.
        tagTop = tab;
    }

    public boolean isNowPage(int tab) {
        // Lets fragments act only when their tab is the one shown; the badge checks use it too.
        return binding.mPager.getCurrentItem() == tab;
    }

    public void onTopVisible() {
        // Called by the fragments as their lists scroll; once topShown is set, further calls do
        // nothing until onTopGone resets it. Each button animates in only from GONE, so one
        // already showing is left alone.
        if (!topShown) {
            topShown = true;
            if (binding.mImgTop.getVisibility() == View.GONE) {
                onTopVisibleAni(context, binding.mImgTop);
            }
            if (binding.mImgFavor.getVisibility() == View.GONE) {
                onTopVisibleAni(context, binding.mImgFavor);
            }
        }
    }

    /**
     * isTop hides the buttons even when they are already marked hidden, as at the top of a list.
     */
    public void onTopGone(boolean isTop) {
        // topShown is reset so the next onTopVisible animates again, and only buttons still
        // VISIBLE are animated out.
        if (topShown || isTop) {
            topShown = false;
            if (binding.mImgTop.getVisibility() == View.VISIBLE) {
                onTopGoneAni(context, binding.mImgTop);
            }
            if (binding.mImgFavor.getVisibility() == View.VISIBLE) {
                onTopGoneAni(context, binding.mImgFavor);
            }
        }
    }

    public void setTopFavorVisible(int visibility) {
        // Sets the favourite button directly, without animation and without touching topShown.
        binding.mImgFavor.setVisibility(visibility);
    }

    public void showItemTip() {
        // ITEM_TIP is saved before the fade-in, so every later call does nothing while the flag
        // stays set.
        if (!AppPreferences.getITEM_TIP(context)) {
            AppPreferences.setITEM_TIP(context, true);
            onFadeIn(binding.mLayoutItemTip);
        }
    }

    public void showSearchTip() {
        if (!AppPreferences.getSEARCH_TIP(context)) {
            AppPreferences.setSEARCH_TIP(context, true);
            // SEARCH_TIP works the same way, and the tip matching the current soho/brand mode is
            // the one shown; onShopSearchTipHide hides either.
            onFadeIn(CommonUtils.isBrand(context) ? binding.mLayoutBrandSearch : binding.mLayoutSohoSearch);
        }
    }

    public void onShopSearchTipHide() {
        hideTip(binding.mLayoutBrandSearch);
        hideTip(binding.mLayoutSohoSearch);
    }

    /**
     * 사용 가이드를 본 뒤에는 소호/브랜드 팁을 보이지 않는다.
     */
    public void onGuideTip() {
        // With GUIDE2 set, onBrandChange stops showing the soho/brand tips, and any one still on
        // screen fades now.
        AppPreferences.setGUIDE2(context, true);
        hideTip(binding.mLayoutBrandTip);
        hideTip(binding.mLayoutSohotip);
    }

    /**
     * The sale tab's "new" badge follows SALES_NEW of the current gender, and is off while the sale
     * tab is shown.
     */
    public void onSalesNew() {
        if (AppPreferences.getSALES_NEW(context, AppPreferences.getCHECK_GENDER(context)) && !isNowPage(3)) {
            binding.mImgNew02.setVisibility(View.VISIBLE);
        } else {
            binding.mImgNew02.setVisibility(View.GONE);
        }
    }

    /**
     * The item tab's "new" badge in the same way: ITEM_NEW of the current gender is raised when the
     * server's latest main-product date differs from the stored ITEM_TIME, and the badge is off while
     * the item tab is shown.
     */
    private void onItemNew() {
        ApiClient.getInstance(context).getMehtod(ApiUrls.MAINPROD_DATE(context)).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A missing body throws inside the try and is only printed; the badge then
                    // keeps its last visibility.
                    String time = response.body().string();
                    // Example: the stored ITEM_TIME differs from the text received, so the new
                    // time and ITEM_NEW true are both saved. When they match, ITEM_NEW stays as it
                    // was, so a badge cleared on the item tab stays off.
                    if (!time.equals(AppPreferences.getITEM_TIME(context, AppPreferences.getCHECK_GENDER(context)))) {
                        AppPreferences.setITEM_TIME(context, AppPreferences.getCHECK_GENDER(context), time);
                        AppPreferences.setITEM_NEW(context, AppPreferences.getCHECK_GENDER(context), true);
                    }
                    binding.mImgNew01.setVisibility(AppPreferences.getITEM_NEW(context, AppPreferences.getCHECK_GENDER(context)) && !isNowPage(1) ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request changes nothing; the badge keeps whatever it showed.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        }));
    }

    public void setSale(String sort) {
        // Shows the given sort name in the top bar's order text.
        binding.mTvOrder.setText(sort);
    }

    public boolean getDebugVisible() {
        // The debug button counts as shown only when VISIBLE; INVISIBLE and GONE both read false.
        return binding.mBtnDebug.getVisibility() == View.VISIBLE;
    }

    public void setDebugVisible(int visibility) {
        binding.mBtnDebug.setVisibility(visibility);
    }

    public int getShopCnt() {
        return shopFragment.getMyShopCnt();
    }

    /* 실행 시 전달된 푸시, 딥링크 처리 */
    private void openLaunchTarget() {
        // Two independent chains read the intent: the first handles shopType and ACTION, the
        // second lookseq, shopseq, address, similar and pageCode, so one intent can open one
        // screen from each.
        Intent intent = getIntent();
        String action = intent.getStringExtra("ACTION");
        String shopType = intent.getStringExtra("shopType");
        String itemSeq = intent.getStringExtra("itemSeq");

        // With shopType present, itemSeq must hold a decimal integer, since Integer.parseInt
        // throws otherwise. Example: shopType "S" with itemSeq "120" opens ShopDetailActivity with
        // shopseq 120; any other shopType gives brandseq 120.
        if (shopType != null) {
            Intent i = new Intent(context, ShopDetailActivity.class);
            if (shopType.equals(Constants.S)) {
                i.putExtra("shopseq", Integer.parseInt(itemSeq));
            } else {
                i.putExtra("brandseq", Integer.parseInt(itemSeq));
            }
            startActivity(i);
        } else if (Constants.ACTION_SALE.equals(action)) {
            openSalesEvent(itemSeq);
        } else if (Constants.ACTION_MYSHOP.equals(action)) {
            Intent i = new Intent(context, MyShopActivity.class);
            i.putExtra("shopcount", 1);
            i.putExtra("PUSH", true);
            i.putExtra("pushType", intent.getStringExtra("pushType"));
            i.putExtra("itemSeq", itemSeq);
            startActivity(i);
        }

        // Int extras use 0 for absent, so a seq of 0 opens nothing here.
        if (intent.getIntExtra("lookseq", 0) != 0) {
            Intent i = new Intent(context, LookBookDetailActivity.class);
            i.putExtra("seq", intent.getIntExtra("lookseq", 0));
            i.putExtra("kakao", true);
            startActivity(i);
        } else if (intent.getIntExtra("shopseq", 0) != 0) {
            Intent i = new Intent(context, ShopDetailActivity.class);
            // brand is "B" for a brand and "S" for a shop.
            if (Constants.B.equals(intent.getStringExtra("brand"))) {
                i.putExtra("brandseq", intent.getIntExtra("shopseq", 0));
            } else {
                i.putExtra("shopseq", intent.getIntExtra("shopseq", 0));
            }
            i.putExtra("kindCode", intent.getStringExtra("kindCode"));
            i.putExtra("kakao", true);
            startActivity(i);
        } else if (intent.getStringExtra("address") != null) {
            Intent i = new Intent(context, SWVActivity.class);
            String address = intent.getStringExtra("address");
            // A value starting with http is kept as the full address; any other value is appended
            // to ApiUrls.STA1, so "/x" becomes STA1 + "/x".
            i.putExtra("address", address.startsWith("http") ? address : ApiUrls.STA1 + address);
            i.putExtra("shopSeq", intent.getIntExtra("shopSeq", 0));
            i.putExtra("prodSeq", intent.getIntExtra("prodSeq", 0));
            i.putExtra("imgUrl", intent.getStringExtra("imgUrl"));
            i.putExtra("height", intent.getIntExtra("height", 0));
            i.putExtra("odcimg", intent.getStringExtra("odcimg"));
            // The deep link carries brandSeq as text; SWVActivity reads an int.
            String brandSeq = intent.getStringExtra("brandSeq");
            if (brandSeq != null) {
                i.putExtra("brandSeq", Integer.parseInt(brandSeq));
            }
            startActivity(i);
        } else if (intent.getIntExtra("similar", 0) != 0) {
            Intent i = new Intent(context, SimilarActivity.class);
            i.putExtra("prodseq", intent.getIntExtra("similar", 0));
            i.putExtra("imgUrl", intent.getStringExtra("imgUrl"));
            i.putExtra("height", intent.getIntExtra("height", 0));
            i.putExtra("odcimg", intent.getStringExtra("odcimg"));
            i.putExtra("kakao", true);
            startActivity(i);
        } else if (intent.getStringExtra("pageCode") != null) {
            // pageCode is handed to CommonUtils only when none of the extras above matched.
            CommonUtils.sendPageCodeMain(context, intent.getStringExtra("pageCode"));
        }
    }

    /**
     * 공지 팝업: 최신 공지를 아직 닫지 않았으면 (NOTICE_CHECK) 그 이미지를 PopupNotice 로 띄운다.
     */
    private void Http_Notice() {
        ApiClient.getInstance(context).notice(ApiUrls.NOTICE).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<NOTICE_LIST>>() {
            @Override
            public void onResponse(Call<List<NOTICE_LIST>> call, Response<List<NOTICE_LIST>> response) {
                final List<NOTICE_LIST> notices = response.body();
                // Only the first notice of the list is considered; an empty or missing list, or a
                // first notice whose seq is already marked in NOTICE_CHECK, ends here without a
                // popup.
                if (notices == null || notices.isEmpty() || AppPreferences.getNOTICE_CHECK(context, notices.get(0).getNoticeSeq())) return;
                // The image is fetched as a second request only after the list arrives, and its
                // raw bytes travel in the intent together with the seq.
                ApiClient.getInstance(context).getMehtod(ApiUrls.STA1_IMG + notices.get(0).getImgPath()).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            Intent intent = new Intent(context, PopupNotice.class);
                            intent.putExtra("image", response.body().bytes());
                            intent.putExtra("seq", notices.get(0).getNoticeSeq());
                            startActivity(intent);
                        } catch (IOException e) {
                            // An IOException while reading the bytes drops the popup for this
                            // launch.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                }));
            }

            // A failure of either request leaves the screen without a notice popup; nothing is
            // retried.
            @Override
            public void onFailure(Call<List<NOTICE_LIST>> call, Throwable t) {
            }
        }));
    }

    /**
     * 세일 푸시: 세일 이벤트 정보를 받아 웹뷰로 연다.
     */
    private void openSalesEvent(String salesSeq) {
        ApiClient.getInstance(context).sale_one(ApiUrls.SALES_INFO(salesSeq)).enqueue(new BidCookieCallback<>(context, new ApiCallback<SALES_ONE>() {
            @Override
            public void onResponse(Call<SALES_ONE> call, Response<SALES_ONE> response) {
                // A null body, as from an error response, opens nothing.
                SALES_ONE salesOne = response.body();
                if (salesOne != null) {
                    Intent intent = new Intent(context, SWVActivity.class);
                    // mobUrl is preferred; webUrl is used only when mobUrl is null, not when it is
                    // empty.
                    intent.putExtra("address", (salesOne.getMobUrl() == null) ? salesOne.getWebUrl() : salesOne.getMobUrl());
                    intent.putExtra("shopSeq", salesOne.getShopSeq());
                    intent.putExtra("sales", salesOne.getSalesEventSeq());
                    intent.putExtra("brandSeq", salesOne.getBrandSeq());
                    intent.putExtra("push", true);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<SALES_ONE> call, Throwable t) {
            }
        }));
    }

    /**
     * Delivered on the main thread, so the fragment calls below may touch views. Follow changes go
     * to the shop and search tabs, favourites to the item and search tabs, and each filter result
     * to the tab it belongs to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ListItemData data) {
        switch (data.mType) {
            case Constants.FOLLOW_ADD:
            case Constants.FOLLOW_REMOVE:
                shopFragment.onEventFollowUI(data);
                searchFragment.onEventFavorUI(data);
                break;
            case Constants.FAVOR_ADD:
            case Constants.FAVOR_REMOVE:
            case Constants.FAVOR_ITEM_DEL:
                itemFragment.onEventFavorUI(data);
                searchFragment.onEventFavorUI(data);
                break;
            case Constants.FILTER_ITEM:
                itemFragment.onFilterLoad(data);
                break;
            case Constants.FILTER_ITEM_RIGHT:
                itemFragment.onFilterLoadRight(data);
                break;
            case Constants.FILTER_SEARCH:
                searchFragment.onFilterLoad(data);
                break;
            case Constants.FILTER_SEARCH_RIGHT:
                searchFragment.onFilterLoadRight(data);
                break;
            case Constants.FILTER_SHOP:
                shopFragment.onFilterLoad(data);
                break;
            case Constants.FILTER_SHOP_RIGHT:
                shopFragment.onFilterLoadRight(data);
                break;
            case Constants.RECENTLY_SHOP_DEL:
            case Constants.RECENTLY_ITEM_DEL:
            case Constants.MYINFO:
            case Constants.RECENTLY_ITEM:
            case Constants.SHOP_DETAIL:
            case Constants.TIMELINE_DETAIL:
                moreFragment.onUpdate(data);
                break;
            case Constants.LOGIN_REFRESH:
                // Login can change the debug cookie, so the debug button is re-evaluated first;
                // MoreFragment also fetches the MY샵 count again.
                setDebugVisible(CommonUtils.isDebugCookie(context) ? View.VISIBLE : View.GONE);
                shopFragment.onLoginRefresh();
                itemFragment.onLoginRefresh();
                searchFragment.onLoginRefresh();
                saleFragment.onLoginRefresh();
                moreFragment.onLoginRefresh();
                moreFragment.Http_Shop_Info();
                break;
            case Constants.LOGOUT_REFRESH:
                shopFragment.onLogoutRefresh();
                itemFragment.onLogoutRefresh();
                searchFragment.onLogoutRefresh();
                saleFragment.onLogoutRefresh();
                break;
            case Constants.GENDER:
                // GENDER and BRAND events take the same path as the top bar switches.
                onGenderChange();
                break;
            case Constants.BRAND:
                onBrandChange();
                break;
            case Constants.FIRST_POPUP:
                // PopupFirst saved the chosen gender and age.
                onGenderReload();
                break;
            case Constants.SHOP_LIST:
                binding.mPager.setCurrentItem(0, false);
                break;
            case Constants.ITEM_RECOMMEND:
                binding.mPager.setCurrentItem(1, false);
                break;
            case Constants.REVIEW_COUNT:
                // The review popup opens only when REVIEW_POPUP is set and the stored count is not
                // -1.
                if (AppPreferences.getREVIEW_POPUP(context) && AppPreferences.getREVIEW_POPUP_COUNT(context) != -1) {
                    startActivity(new Intent(context, PopupReview.class));
                }
                break;
            case Constants.SALE_REFRESH:
                saleFragment.followRefresh();
                break;
            case Constants.NETWORK_ERROR:
                showNetWorkError();
                break;
            default:
                break;
        }
    }

    /**
     * Created once per activity, so repeated failures do not stack dialogs. Confirming restarts
     * IntroActivity with CLEAR_TOP.
     */
    public void showNetWorkError() {
        if (networkErrorDialog == null) {
            networkErrorDialog = new PopupDialog(context, getString(R.string.network01), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    networkErrorDialog.dismiss();
                    Intent intent = new Intent(context, IntroActivity.class);
                    // With CLEAR_TOP, if IntroActivity is already in the task, the activities
                    // above it are closed instead of a new copy being stacked on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }, getString(R.string.network02));
            networkErrorDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so the default finish never runs; onBack decides what back
        // does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back first closes the current tab's keyboard, search or filter state, and only then asks to
     * exit.
     */
    private void onBack() {
        // Back is ignored entirely while isShow is true.
        if (isShow) return;

        switch (binding.mPager.getCurrentItem()) {
            case 0:
                // onKeyBoard runs before isKeyBoard is read; if a keyboard is still reported open,
                // back stops there. After that, an active search is cancelled, then the
                // age/category step goes back, each taking one press.
                shopFragment.onKeyBoard();
                if (shopFragment.isKeyBoard()) return;
                if (shopFragment.onCheckSearch()) {
                    shopFragment.onSearchCancel(null);
                    return;
                }
                if (shopFragment.onCheckAgeCate()) {
                    shopFragment.onCheckBackBtn();
                    return;
                }
                break;
            case 1:
                // Away from its main list, back returns ItemFragment to it through
                // onBestNew(false).
                if (!itemFragment.isMain()) {
                    itemFragment.onBestNew(false);
                    return;
                }
                break;
            case 2:
                if (!searchFragment.onCheckResult()) {
                    searchFragment.onCheckBackBtn();
                    return;
                }
                break;
            case 3:
                saleFragment.onKeyBoard();
                if (saleFragment.isKeyBoard()) return;
                if (!saleFragment.onCheckResult()) {
                    saleFragment.onCheckBackBtn();
                    return;
                }
                break;
            default:
                break;
        }
        // Reached when the current tab has nothing left to close, and on every press from the more
        // tab.
        startActivityForResult(new Intent(context, PopupExit.class), Constants.POPUP_EXIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both requests.
        if (resultCode != RESULT_OK) return;

        if (requestCode == Constants.POPUP_EXIT) {
            // 스택의 화면을 모두 닫고 앱을 종료한다.
            ActivityStack.getInstance().deleteActivityKill();
        } else if (requestCode == Constants.PICK_FROM_GALLERY) {
            // 검색 탭에서 고른 사진으로 사진 검색 시작
            File imgFile = null;
            try {
                // A null data throws here; any exception is reported through setFcmError with
                // ERROR_PHOTO and leaves imgFile null, which ends in the error toast below.
                Uri selectedImage = data.getData();
                imgFile = new File(CommonUtils.getRealPathFromURI(context, selectedImage));
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.setFcmError(context, Constants.ERROR_PHOTO, e.getMessage());
            }

            if (imgFile == null) {
                CommonUtils.setToast(context, R.string.error);
                return;
            }

            // PhotoActivity gets the file path as text under imgPath.
            Intent intent = new Intent(context, PhotoActivity.class);
            intent.putExtra("imgPath", imgFile.toString());
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering ends EventBus delivery to this activity, so onEvent is not called on a
        // destroyed screen; removal from ActivityStack pairs with the add in onCreate.
        EventBus.getDefault().unregister(this);
        ActivityStack.getInstance().deleteActivity(this);
    }

    /**
     * Serves TAB_COUNT pages; getFragment maps 0 to 3 to their fragments and every other position
     * to moreFragment.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        MainPagerAdapter() {
            // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the behaviour in which the adapter calls
            // setUserVisibleHint on page changes and every created fragment is resumed, not just
            // the shown one.
            super(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when its fragment manager holds no fragment
            // for that position yet.
            return getFragment(position);
        }

        @Override
        public int getCount() {
            return Constants.TAB_COUNT;
        }
    }
}
