package com.renvario.front;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.orhanobut.logger.Logger;
import com.igaworks.adbrix.IgawAdbrix;
import com.igaworks.commerce.IgawCommerce;
import com.igaworks.commerce.IgawCommerceProductCategoryModel;
import com.igaworks.commerce.IgawCommerceProductModel;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.WebviewBinding;
import com.renvario.front.db.RecentDbHelper;
import com.renvario.front.event.ListItemData;
import com.renvario.front.libs.web.ExtendedWebView;
import com.renvario.front.libs.web.WebChromeCallback;
import com.renvario.front.model.ITEM_ALL;
import com.renvario.front.model.SEVER_CHECK_LIST;
import com.renvario.front.model.SHOP_DETAIL_INFO;
import com.renvario.front.model.WEB_CHECK_PROD;
import com.renvario.front.popup.PopupLogin;
import com.renvario.front.similar.SimilarActivity;
import com.renvario.front.t5.quickjoin.QuickJoinActivity;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.GlideApp;
import com.renvario.front.utils.TrackingConstants;
import com.renvario.front.utils.WebConstants;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SWVActivity2 extends BaseActivity implements WebChromeCallback {
    /**
     * The prev* flags hold the opening product's follow and similar state; handlePageUrl copies
     * them back when the user returns to an early URL. joinDone records that a follow change
     * happened, so closing the screen posts a sale refresh.
     */
    boolean followFlag, favorFlag, similarFlag, purchaseIntent, favorIntent, similarIntent, prodCheckedFlag, joinDone, prevFollow, prevSimilarFlag;
    /**
     * imgHeight2 comes from the "height" extra and goes to the similar screen and the share link.
     * The prev* ints are snapshots of the opening shop, brand, product and image height, used to
     * restore them later.
     */
    int imgHeight2, prodSeq, shopSeq, salesEventSeq, brandSeq, prevShopSeq, prevBrandSeq, prevProdSeq, prevImgHeight;
    Context context;
    WebviewBinding binding;
    ExtendedWebView webView;
    /**
     * codeA to codeF serve three roles. They are request types for requestProdCheck and
     * applyProdCheck (0 similar, 1 bookmark, 2 share, 3 follow). They are script kinds for
     * loadInjectScript (A join, B order, C extra order, D sheet, E extra sheet). They are also
     * uiHandler message codes (D fades the loading screen, E shows the tip, F hides it).
     */
    private final int codeA = 0;
    private final int codeB = 1;
    private final int codeC = 2;
    private final int codeD = 3;
    private final int codeE = 4;
    private final int codeF = 5;


    /**
     * injectedScript holds the downloaded script with its variable header; when it is empty,
     * updateProgress injects nothing. The base* URLs keep the opening product's images so
     * handlePageUrl can restore them after other pages have replaced imgUrl.
     */
    String reprType, imgUrl, prodName, odcImgUrl, shopName, returnScriptUrl, pageCode, orderUrl, sheetUrl, sheetUrl2, injectedScript, mobProdUrl, mobProdUrl2, baseImgUrl, baseOdcImgUrl;
    String prevShopName, prevBrandKindCode;
    /**
     * lastProdSeq stops fetchItemInfo from requesting the same product twice. loadProgress is the
     * last page progress, read when the loading screen fades. scriptStep indexes injectTiming and
     * stops at 2.
     */
    int lastProdSeq, loadProgress, scriptStep;
    /**
     * While scriptPending is true, updateProgress and the forced pass of updateUrl inject nothing.
     * adBrixSent is set once sendAdBrixPurchase reaches its end, so the purchase event is sent at
     * most once per screen.
     */
    boolean scriptPending, adBrixSent;
    List<Integer> favorList;
    List<SEVER_CHECK_LIST.EtcOrderBean> etcOrderList;
    List<SEVER_CHECK_LIST.EtcSheetBean> etcSheetList;
    TextView[] loadingTexts, chargeTexts;
    /**
     * dateTag is written into page localStorage by updateUrl. joinFormFullScript is the quick-join
     * script plus its call with the user's stored values, and injectQuickJoin loads it into the
     * page.
     */
    String dateTag, joinUrl, joinFormUrl, joinFormScript = "", joinFormFullScript = "", buyHip, buyType, kindCode = "", genderCode;
    List<String> urlHistory;
    List<Integer> notSimilarCategories;
    /**
     * Server product checks keyed by the URL exactly as it was passed in, without the http
     * rewrite; handlePageUrl and the button handlers look it up with that same raw form.
     */
    HashMap<String, WEB_CHECK_PROD> prodCheckCache;
    RecentDbHelper recentDbHelper;

    String shopImgPath, prevShopImgPath, currentUrl, prevUrl;
    String targetType;
    String brandKindCode;
    /**
     * Two progress values, set by updateProgress, at which the injection script is loaded again
     * after its first load. Entry 0 being 0 means the first injection for the current script has
     * not happened yet.
     */
    int[] injectTiming;

    String pageUrl;
    String lastUrl;
    /**
     * Remains null until fetchShopInfo's response arrives; checkProd's shop analytics and
     * goKakao's logo and name fallbacks read it.
     */
    SHOP_DETAIL_INFO shopDetail;

    /**
     * Pending file-chooser callbacks for single and multiple files. onActivityResult answers each
     * one once and then clears it.
     */
    private ValueCallback<Uri> singleFileCallback;
    private ValueCallback<Uri[]> multiFileCallback;
    String cameraUri;
    WebView popupWebView;
    WebView adWebView;
    int imgWidth, imgHeight;
    DialogInterface activeDialog = null;
    /**
     * Current price figures shown in the share message. The prev* copies keep the opening
     * product's values so handlePageUrl can restore them.
     */
    int dcPrice = 0;
    int price = 0;
    int dcRate = 0;
    int prevDcPrice = 0;
    int prevPrice = 0;
    int prevDcRate = 0;

    /**
     * Set by the popup WebView's download listener just before startDownload reads them.
     */
    String downloadUrl = "", contentDisposition = "", mimeType = "", userAgent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding has to exist before initViews reads views from it, and context has to be set
        // before loadIntentData reads preferences through it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.webview_);
        // Registered before loading so that the RECENTLY_ITEM_COUNT post and later favor/follow
        // events reach onEventMainThread; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        context = this;
        initViews();
        loadIntentData();
    }

    /**
     * Gathers the two loading-tip labels and the seven charge-info labels into arrays, so later
     * code can fill them by index; showChargeInfo writes one decoded field into each of the seven.
     */
    private void initViews() {
        prodCheckCache = new HashMap<>();
        loadingTexts = new TextView[2];
        loadingTexts[0] = binding.mTvLoading01;
        loadingTexts[1] = binding.mTvLoading02;
        chargeTexts = new TextView[7];
        chargeTexts[0] = binding.mTvCharge01;
        chargeTexts[1] = binding.mTvCharge02;
        chargeTexts[2] = binding.mTvCharge03;
        chargeTexts[3] = binding.mTvCharge04;
        chargeTexts[4] = binding.mTvCharge05;
        chargeTexts[5] = binding.mTvCharge06;
        chargeTexts[6] = binding.mTvCharge07;
        joinDone = false;
    }

    /**
     * Sets up the screen from the launch intent in a fixed order. Network lookups are started
     * first and fill fields asynchronously. The opening values are saved as prev/base copies. A
     * recent view is recorded. The page code is worked out. The WebView is created. Finally the
     * loading tip is chosen and the loading fade is scheduled.
     */
    private void loadIntentData() {
        adBrixSent = false;
        injectedScript = "";
        // The extra order and sheet entries, each with a use flag, two URL parts and a name;
        // updateUrl matches page URLs against them.
        etcOrderList = getEtcOrder();
        etcSheetList = getEtcSheet();
        injectTiming = new int[2];
        Intent intent = getIntent();
        pageUrl = intent.getStringExtra("address");
        Logger.e(pageUrl);
        shopSeq = intent.getIntExtra("shopSeq", 0);
        reprType = intent.getStringExtra("reprType");
        // An empty string stands in for a missing value, so that onShopFollow's reprType.equals
        // call has something to work on.
        if (reprType == null) {
            reprType = "";
        }
        prodSeq = intent.getIntExtra("prodSeq", 0);
        imgHeight2 = intent.getIntExtra("height", 0);
        salesEventSeq = intent.getIntExtra("sales", 0);
        favorIntent = intent.getBooleanExtra("favor", false);
        imgUrl = intent.getStringExtra("imgUrl");
        brandSeq = intent.getIntExtra("brandSeq", 0);
        odcImgUrl = intent.getStringExtra("odcimg");
        purchaseIntent = intent.getBooleanExtra("purchase", false);
        boolean pushFlag = intent.getBooleanExtra("push", false);
        shopName = intent.getStringExtra("brand");
        if (shopName == null) {
            shopName = "";
        }
        brandKindCode = "";

        // Asynchronous; applyShopInfo later fills the shop URLs, name and icon and runs
        // handlePageUrl on the first page.
        if (shopSeq > 0) {
            fetchShopInfo();
        }
        targetType = AppPreferences.getCHECK_BRAND(context);
        genderCode = AppPreferences.getCHECK_GENDER(context);

        if (salesEventSeq != 0) {
            fetchSalesEvent();
        }

        // prevBrandSeq is set at once so handlePageUrl can restore the brand before fetchItemInfo
        // answers.
        if (brandSeq != 0) {
            fetchBrandInfo();
            prevBrandSeq = brandSeq;
        }
        // When the launch carried no separate image for the odc slot, the main image is used for
        // it.
        if (odcImgUrl == null) {
            odcImgUrl = imgUrl;
        }

        // Only runs when prodSeq differs from lastProdSeq, which starts at 0, so a launch without
        // a product makes no request.
        fetchItemInfo();
        updateBookmarkState();

        // Snapshot of the opening shop, image height and product, used by handlePageUrl and by
        // onBackPressed's restore to the first page.
        prevShopSeq = shopSeq;
        prevImgHeight = imgHeight2;
        prevProdSeq = prodSeq;

        //최초 로딩값 세팅
        baseImgUrl = imgUrl;
        // Together with baseImgUrl, keeps the opening images unchanged while imgUrl and odcImgUrl
        // follow later product pages.
        baseOdcImgUrl = odcImgUrl;

        similarIntent = intent.getBooleanExtra("similar", false);
        if (similarIntent) {
            ActivityTransitions.onSimilar(this);
        } else {
            ActivityTransitions.onLeftSlide(this);
        }
        // Takes the "yyMMdd" text and rebuilds it as "1" + yy + "/" + month + "/" + day, passing
        // month and day through onChangeDate; updateUrl writes this into page localStorage.
        dateTag = CommonUtils.getTime("yyMMdd");
        dateTag = "1" + dateTag.substring(0, 2) + "/" + CommonUtils.onChangeDate(dateTag.substring(2, 4)) + "/" + CommonUtils.onChangeDate(dateTag.substring(4, 6));

        favorList = getFavor(context);
        urlHistory = new ArrayList<>();
        notSimilarCategories = getNotSimilar();
        recentDbHelper = new RecentDbHelper(context);
        // A product launch disables the follow button until fetchItemInfo enables it. The recent
        // list holds at most 180 type-1 rows: when full, saveRecentView replaces the oldest;
        // otherwise an existing row gets a new time or a new row is inserted.
        if (prodSeq != 0) {
            binding.mImgFollow.setEnabled(false);
            if (isRecentFull()) {
                saveRecentView();
            } else {
                if (hasRecentRecord()) {
                    updateRecentTime();
                } else {
                    insertRecentView();
                }
            }
        }
        // A purchase launch uses page code "99". Otherwise the URL is split on the page-code
        // marker and the code is the text after it, up to the first "&". For example, "...?a=1&" +
        // marker + "12&b=2" gives "12". A URL without the marker throws at split[1] and falls back
        // to "9999" for push launches or "83" otherwise.
        if (purchaseIntent) {
            pageCode = "99";
        } else {
            try {
                String[] split = pageUrl.split(WebConstants.PAGE_CODE);
                // For sales events, the marker and everything after it are dropped from pageUrl,
                // along with a trailing "?". This happens before split[1] is read, so the
                // shortened URL remains even if the code lookup then fails.
                if (salesEventSeq != 0) {
                    if (split[0].endsWith("?")) {
                        split[0] = split[0].substring(0, split[0].length() - 1);
                    }
                    pageUrl = split[0];
                }
                pageCode = "";
                String[] param = split[1].split("&");
                pageCode = param[0];
            } catch (Exception e) {
                e.printStackTrace();
                if (pushFlag) {
                    if (brandSeq > 0) {
                        CommonUtils.setAnalyticsEvent(context, "BR_" + TrackingConstants.ACTION_CLICK_PUSH_SALE);
                    } else {
                        CommonUtils.setAnalyticsEvent(context, "SO_" + TrackingConstants.ACTION_CLICK_PUSH_SALE);
                    }
                    pageCode = "9999";
                } else {
                    pageCode = "83";
                }
            }
        }

        //cpm, csm 주소는 서버 응답의 url로 로드
        if (pageUrl.contains("/cpm/") ||
                pageUrl.contains("/csm/")) {
            loadRemotePage();
        } else {
            webView = new ExtendedWebView(this, pageUrl, binding.mLayoutContainer);
        }

        //로딩 표시 텍스트
        if (AppPreferences.getTip(context).equals("0")) {
            AppPreferences.setTip(context, "1");
            loadingTexts[0].setText(getString(R.string.webview08));
            loadingTexts[1].setText(getString(R.string.webview09));
            binding.mImgLoading.setBackgroundResource(R.drawable.icon_tip_favorite);
        } else if (AppPreferences.getTip(context).equals("1")) {
            AppPreferences.setTip(context, "2");
            loadingTexts[0].setText(getString(R.string.webview10));
            loadingTexts[1].setText(getString(R.string.webview11));
            binding.mImgLoading.setBackgroundResource(R.drawable.icon_tip_similar);
        } else if (AppPreferences.getTip(context).equals("2")) {
            AppPreferences.setTip(context, "3");
            loadingTexts[0].setText(getString(R.string.webview06));
            loadingTexts[1].setText(getString(R.string.webview07));
            binding.mImgLoading.setBackgroundResource(R.drawable.icon_tip_myshop);
        } else if (AppPreferences.getTip(context).equals("3")) {
            AppPreferences.setTip(context, "4");
            loadingTexts[0].setText(getString(R.string.webview12));
            loadingTexts[1].setText(getString(R.string.webview13));
            binding.mImgLoading.setBackgroundResource(R.drawable.icon_tip_quick);
        } else {
            AppPreferences.setTip(context, "0");
            loadingTexts[0].setText(getString(R.string.webview27));
            loadingTexts[1].setText(getString(R.string.webview26));
            binding.mImgLoading.setBackgroundResource(R.drawable.icon_tip_inquiry);
        }

        //로딩 화면을 지우고 웹뷰를 보여줌
        uiHandler.sendEmptyMessageDelayed(codeD, 1000);
        //퀵가입 스크립트 준비, 퀵가입 팝업 표시
        fetchJoinFormScript();
        // With now set to true, the animator slides the tip into place but does not change its
        // visibility, so nothing new appears unless the layout is already visible.
        showQuickJoinTip(true);
    }

    private void fetchShopInfo() {
        // On failure the shop fields stay null, and every later use of joinUrl, orderUrl and the
        // mobProdUrl values checks for null.
        ApiClient.getInstance(context).shop_info(ApiUrls.SHOP(shopSeq)).enqueue(new BidCookieCallback<>(context, new ApiCallback<SHOP_DETAIL_INFO>() {
            @Override
            public void onResponse(Call<SHOP_DETAIL_INFO> call, Response<SHOP_DETAIL_INFO> response) {
                applyShopInfo(response.body());
            }

            @Override
            public void onFailure(Call<SHOP_DETAIL_INFO> call, Throwable t) {

            }
        }));
    }

    /**
     * Copies the shop's URLs and kind into fields, refreshes the follow icon and, for shop-only
     * launches, takes the shop's name, icon and analytics. Any exception is caught, so a partly
     * filled result keeps the fields already assigned.
     */
    private void applyShopInfo(SHOP_DETAIL_INFO result) {
        try {
            shopDetail = result;
            //팔로우/가입사이트 정보 불러오기
            if (shopDetail != null) {
                mobProdUrl = shopDetail.getMobProdUrl();
                mobProdUrl2 = shopDetail.getMobProdUrl2();
                orderUrl = shopDetail.getOrderUrl();
                joinUrl = shopDetail.getJoinUrl();
                joinFormUrl = shopDetail.getJoinFormUrl();
                sheetUrl = shopDetail.getSheetUrl();
                sheetUrl2 = shopDetail.getSheetUrl2();
                kindCode = shopDetail.getKindCode();
                updateFollowState();

                // Only "F" and "M" are kept; any other kind code is replaced by the stored gender
                // preference, which the analytics branches later compare with "F".
                if (!kindCode.equals("F") && !kindCode.equals("M")) {
                    kindCode = AppPreferences.getCHECK_GENDER(context);
                }
                // Without a brand, the shop itself is the follow target. Its icon and name become
                // both current and prev values, and the product-click event gets an "_A" suffix
                // when the ad state is "Y" and "_N" otherwise.
                if (brandSeq == 0) {
                    //브랜드시퀀스 0인 경우
                    if (shopDetail.getMobIconPath() != null) {
                        shopImgPath = shopDetail.getMobIconPath();
                        prevShopImgPath = shopImgPath;
                    }
                    if (shopDetail.getShopName() != null && shopDetail.getShopName().length() != 0) {
                        shopName = shopDetail.getShopName();
                        prevShopName = shopName;
                    }
                    if (kindCode.equals("F")) {
                        String screen = "SO" + TrackingConstants.SCREEN_PROD_CLICK_WOMAN;
                        if ("Y".equals(shopDetail.getMobAdStateCode())) {
                            CommonUtils.setAnalyticsEvent(context, screen + "_A");
                        } else {
                            CommonUtils.setAnalyticsEvent(context, screen + "_N");
                        }

                    } else {
                        String screen = "SO" + TrackingConstants.SCREEN_PROD_CLICK_MAN;
                        if ("Y".equals(shopDetail.getMobAdStateCode())) {
                            CommonUtils.setAnalyticsEvent(context, screen + "_A");
                        } else {
                            CommonUtils.setAnalyticsEvent(context, screen + "_N");
                        }
                    }
                }

                // The first page is run through handlePageUrl only after the shop data arrives,
                // because isShopUrl needs mobProdUrl and mobProdUrl2. URLs with the host literal
                // in the check and sales-event pages are skipped.
                if (!pageUrl.contains("app.mallview.example")) {
                    if (salesEventSeq == 0) {
                        urlHistory.add(pageUrl.replace("https://", "http://"));
                        handlePageUrl(pageUrl, false);
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //본문과 퀵메뉴 shop값 초기화, 처음 방문한 url로 돌아온 경우 처음 상품 값으로 복원
    private void handlePageUrl(String pUrl, boolean forcePrev) {
        String cacheKey = pUrl;
        if (pUrl.startsWith("https://")) {
            pUrl = pUrl.replace("https://", "http://");
        }
        boolean prev = false;
        if (!forcePrev) {
            prev = false;
            int history = 0;
            // Looks for the first entry that looks like a mobile product page: an "m." subdomain,
            // "/m/", "//m-" or the "&_sta1=" marker. That entry's index bounds the opening pages.
            for (int i = 0; i < urlHistory.size(); i++) {
                if (!urlHistory.get(i).contains("app.mallview.example")) {
                    if (urlHistory.get(i).contains("m.")) {
                        // Only the first "m." in the URL is examined, taking the text from there
                        // to the end.
                        String host = urlHistory.get(i).substring(urlHistory.get(i).indexOf("m."));
                        //도메인 끝의 "m.com", "m.co.kr" 은 모바일 주소로 보지 않음
                        boolean domainEnd = host.startsWith("m.com") ? !host.startsWith("m.common") : host.startsWith("m.co.kr");
                        // An "m." that is really the end of a domain, such as "m.com" or
                        // "m.co.kr", does not count, but "m.common" does. For example, a URL whose
                        // first "m." starts "m.co.kr/x" is skipped.
                        if (!domainEnd) {
                            history = i;
                            break;
                        }
                    }
                    if (urlHistory.get(i).contains("/m/")) {
                        history = i;
                        break;
                    }
                    // This case does not break, so a later check on the same entry, or a later
                    // entry, can replace the index.
                    if (urlHistory.get(i).contains("//m-")) {
                        history = i;
                    }

                    // For the "&_sta1=" marker, if the next entry also carries it, the boundary
                    // moves to that next entry. The loop ends in both cases.
                    if (urlHistory.get(i).contains("&_sta1=")) {
                        if (urlHistory.size() > i + 1) {
                            if (urlHistory.get(i + 1).contains("&_sta1=")) {
                                history = i + 1;
                            }
                            break;
                        } else {
                            history = i;
                            break;
                        }
                    }
                }
            }
            // Index 0 here means no mobile-looking entry was found (or the first one was). The
            // first three entries (two for sales events) are then taken as the opening pages.
            if (history == 0) {
                if (salesEventSeq != 0) {
                    history = 2;
                } else {
                    history = 3;
                }
            }
            // Example: history [A, B, C] with C containing "/m/" gives index 2, so pUrl equal to
            // A, B or C counts as a return to the opening product.
            for (int i = 0; i < urlHistory.size(); i++) {
                //앞에 체크된 위치까지만 비교
                if (i <= history) {
                    if (urlHistory.get(i).equals(pUrl)) {
                        prev = true;
                        break;
                    }
                }
            }
        }
        //처음 방문 url이면 처음 상품 값으로 복원
        if (forcePrev || prev) {
            // Returning to an opening URL restores the opening product's image, brand, name, icon
            // and prices from the prev/base copies, and marks it as checked so updateProgress can
            // post its codeC message. followFlag is restored only while brandSeq is still above 0,
            // before brandSeq itself is reset.
            prodSeq = prevProdSeq;
            shopSeq = prevShopSeq;
            if (prodSeq > 0) {
                imgUrl = baseImgUrl;
                odcImgUrl = baseOdcImgUrl;
                imgHeight2 = prevImgHeight;
                similarFlag = prevSimilarFlag;
                if (brandSeq > 0) {
                    followFlag = prevFollow;
                }
                brandSeq = prevBrandSeq;
                shopName = prevShopName;
                brandKindCode = prevBrandKindCode;
                shopImgPath = prevShopImgPath;
                dcRate = prevDcRate;
                dcPrice = prevDcPrice;
                price = prevPrice;
                prodCheckedFlag = true;

                // The restored imgUrl needs its pixel size again for the share message, then the
                // bookmark and follow icons are redrawn for the restored product.
                loadImageSize();
                updateBookmarkState();
                updateFollowState();
            }
        } else {
            // A page that does not match the shop's product URL patterns has no product. The
            // bookmark is cleared, and for brand launches the shop and follow state are cleared
            // too, so the follow button falls back to its off icon.
            if (!isShopUrl(pUrl)) {
                odcImgUrl = "S";
                favorFlag = false;
                prodSeq = 0;
                binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
                if (brandSeq > 0) {
                    shopSeq = 0;
                    followFlag = false;
                    binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_off);
                }
            } else {
                // On a product-pattern page, a cached positive check supplies the product seq at
                // once; without a cache entry the fields are left unchanged until a button
                // triggers requestProdCheck.
                if (prodCheckCache.containsKey(cacheKey)) {
                    WEB_CHECK_PROD result = prodCheckCache.get(cacheKey);
                    if (result.isResult()) {
                        prodSeq = result.getProdSeq();
                        updateBookmarkState();
                    }
                }
            }
        }
    }

    private void fetchItemInfo() {
        // Skips the request when this product was already fetched. Since lastProdSeq starts at 0,
        // a product seq of 0 is never requested.
        if (lastProdSeq == prodSeq) {
            return;
        }
        prodName = "";
        lastProdSeq = prodSeq;

        // The response sets both current and prev values, so that later restores in handlePageUrl
        // return to this product's name, brand, icon and prices.
        ApiClient.getInstance(context).item_one(ApiUrls.getProd(prodSeq)).enqueue(new BidCookieCallback<>(context, new ApiCallback<ITEM_ALL>() {
            @Override
            public void onResponse(Call<ITEM_ALL> call, Response<ITEM_ALL> response) {
                ITEM_ALL body = response.body();
                if (body != null) {
                    dcPrice = body.getDcPrice();
                    prevDcPrice = dcPrice;
                    price = body.getPrice();
                    prevPrice = price;
                    dcRate = (int) body.getDcRate();
                    prevDcRate = dcRate;
                    prodName = body.getProdName();
                    brandSeq = body.getBrandSeq();
                    prevBrandSeq = brandSeq;
                    shopName = CommonUtils.getShopName(body.getShopName(), body.getBrandName());
                    prevShopName = shopName;
                    if(body.getBrandKindCode() != null){
                        brandKindCode = body.getBrandKindCode();
                        prevBrandKindCode = brandKindCode;
                    }
                    shopImgPath = CommonUtils.getFollowImagePath(context, body.getMobIconPath(), body.getBrandImgPath1(), body.getBrandImgPath3(), brandKindCode);
                    prevShopImgPath = shopImgPath;

                    // With a brand, the brand name replaces the shop name and the follow target
                    // becomes the brand ("B"); otherwise the shop is followed ("S").
                    if (brandSeq > 0) {
                        shopName = body.getBrandName();
                        prevShopName = shopName;
                        targetType = "B";
                        followFlag = isBFollow(context, brandSeq);
                        brandSeq = body.getBrandSeq();
                    } else {
                        followFlag = isSFollow(context, shopSeq);
                        targetType = "S";
                    }

                    // Enables the follow button that loadIntentData disabled for product launches,
                    // now that the follow target is known.
                    binding.mImgFollow.setEnabled(true);
                    if (followFlag) {
                        binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_on);
                    }
                    prevFollow = followFlag;
                    // Category seqs below 200 are treated as women's ("F") and the rest as men's
                    // ("M"); for example 150 gives "F" and 200 gives "M".
                    if (body.getCateSeq() < 200) {
                        genderCode = "F";
                    } else {
                        genderCode = "M";
                    }

                    // similarFlag becomes true when the category is in the excluded list;
                    // onSimilar then only shows a toast.
                    similarFlag = false;
                    for (int i = 0; i < notSimilarCategories.size(); i++) {
                        if (body.getCateSeq() == notSimilarCategories.get(i)) {
                            similarFlag = true;
                            break;
                        }
                    }
                    prevSimilarFlag = similarFlag;
                }
            }

            @Override
            public void onFailure(Call<ITEM_ALL> call, Throwable t) {

            }
        }));
    }

    /*
     * @param type 0: 비슷한 상품보기, 1: 상품북마크 2: 추천하기, 3: 샵팔로우
     * */
    private void requestProdCheck(String pUrl, int type) {
        // Without a shop there is nothing to check, so the call returns without a toast or a
        // callback.
        if (shopSeq == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopSeq", shopSeq);
        map.put("url", pUrl);
        ApiClient.getInstance(context).check_prod(ApiUrls.WEB_CHECK_PROD, map).enqueue(new BidCookieCallback<>(context, new ApiCallback<WEB_CHECK_PROD>() {
            @Override
            public void onResponse(Call<WEB_CHECK_PROD> call, Response<WEB_CHECK_PROD> response) {
                try {
                    // scheduleTip with an empty string dismisses the loading screen, because an
                    // empty string never contains the host literal.
                    scheduleTip("");
                    WEB_CHECK_PROD body = response.body();
                    if (body != null) {
                        // Both positive and negative answers are cached under the raw URL, so a
                        // repeated tap on the same page shows the same result without a new
                        // request.
                        prodCheckCache.put(pUrl, body);
                    }
                    if (body.isResult()) {
                        applyProdCheck(body, type);
                    } else {
                        // A negative answer shows webview28 for similar, bookmark and share (types
                        // 0 to 2) and webview29 for follow (type 3).
                        if (type == codeB || type == codeC) {
                            CommonUtils.setToast(context, R.string.webview28);
                        } else if (type == codeA) {
                            CommonUtils.setToast(context, R.string.webview28);
                        } else if (type == codeD) {
                            CommonUtils.setToast(context, R.string.webview29);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WEB_CHECK_PROD> call, Throwable t) {

            }
        }));
    }

    private void updateBookmarkState() {
        // A missing product (seq 0 or below) leaves the bookmark icon as it is.
        if (prodSeq < 1) {
            return;
        }

        favorFlag = isProdFavor(context, prodSeq);
        if (favorFlag) {
            binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart_on);
        } else {
            binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
        }
    }

    private void updateFollowState() {
        // A brand takes precedence over the shop. When both seqs are 0, followFlag keeps its old
        // value but the icon is still redrawn from it.
        if (brandSeq > 0) {
            binding.mLayoutFollow.setAlpha(1.0f);
            followFlag = isBFollow(context, brandSeq);
        } else if (shopSeq > 0) {
            binding.mLayoutFollow.setAlpha(1.0f);
            followFlag = isSFollow(context, shopSeq);
        }
        if (followFlag) {
            binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_on);
        } else {
            binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_off);
        }
    }

    private void loadImageSize() {
        // Relative image paths get the image host prefix, and imgUrl keeps the full URL
        // afterwards. The size arrives asynchronously in imgWidth and imgHeight, which goKakao
        // sends with the share image.
        try {
            if (!imgUrl.startsWith("http")) {
                imgUrl = ApiUrls.STA1_IMG + imgUrl;
            }
            GlideApp.with(context).asBitmap().load(imgUrl).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    imgWidth = resource.getWidth();
                    imgHeight = resource.getHeight();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scheduleTip(String url) {
        // Only pages without the host literal dismiss the loading screen. The favor tip is
        // scheduled to appear after 5 s and hide after 15 s, but only for a known product, a tip
        // not yet acknowledged, and a tip layout that is still hidden.
        try {
            if (!url.contains("app.mallview.example")) {
                onLoadingDimissWeb();
                if (prodSeq > 0) {
                    if (!AppPreferences.getWEB_FAVOR_TIP(context)) {
                        if (binding.mLayoutTip.getVisibility() == View.GONE) {
                            uiHandler.sendEmptyMessageDelayed(codeE, 5000);
                            uiHandler.sendEmptyMessageDelayed(codeF, 15000);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onFadeInTip(RelativeLayout targetLayout) {
        // Duration 0 makes the tip appear at once at full opacity; the listener does nothing.
        targetLayout.setVisibility(View.VISIBLE);
        targetLayout.setAlpha(0f);
        targetLayout.animate().alpha(1f).setDuration(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void fetchSalesEvent() {
        // Sends the sales-event seq to the server; neither the response nor a failure changes any
        // state.
        HashMap<String, Object> map = new HashMap<>();
        map.put("salesEventSeq", salesEventSeq);
        ApiClient.getInstance(context).postMethod(ApiUrls.SALES_EVENT, map).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        }));
    }

    private void fetchBrandInfo() {
        // The brand lookup uses the shop-info call with the brand URL; applyBrandInfo reads the
        // brand fields from the same model.
        ApiClient.getInstance(context).shop_info(ApiUrls.BRAND(brandSeq)).enqueue(new BidCookieCallback<>(context, new ApiCallback<SHOP_DETAIL_INFO>() {
            @Override
            public void onResponse(Call<SHOP_DETAIL_INFO> call, Response<SHOP_DETAIL_INFO> response) {
                applyBrandInfo(response.body());
            }

            @Override
            public void onFailure(Call<SHOP_DETAIL_INFO> call, Throwable t) {

            }
        }));
    }

    private void applyBrandInfo(SHOP_DETAIL_INFO result) {
        // Fills the brand's kind, icon and name as both current and prev values, then logs the
        // brand product-click event for women's or men's. A brand kind code that is not "F" or "M"
        // falls back to the stored gender, the same as applyShopInfo.
        try {
            if (brandSeq > 0) {
                if(result.getBrandKindCode() != null){
                    brandKindCode = result.getBrandKindCode();
                    prevBrandKindCode = brandKindCode;
                }
                if (result.getKindCode() != null) {
                    kindCode = result.getKindCode();
                    if (!kindCode.equals("F") && !kindCode.equals("M")) {
                        kindCode = AppPreferences.getCHECK_GENDER(context);
                    }
                }
                shopImgPath = CommonUtils.getImagePath(context, result.getImgPath1(), result.getImgPath3(), brandKindCode);
                prevShopImgPath = shopImgPath;
                if (result.getBrandName() != null && result.getBrandName().length() != 0) {
                    shopName = result.getBrandName();
                    prevShopName = shopName;
                }

                if (kindCode.equals("F")) {
                    String screen = "BR" + TrackingConstants.SCREEN_PROD_CLICK_WOMAN ;
                    CommonUtils.setAnalyticsEvent(context, screen);
                } else {
                    String screen = "BR" + TrackingConstants.SCREEN_PROD_CLICK_MAN;
                    CommonUtils.setAnalyticsEvent(context, screen);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchJoinFormScript() {
        // The folder seq is the shop seq with its last two digits replaced by "00", and "99" for
        // seqs of one or two digits. For example 12345 gives "12300" and 57 gives "99".
        String s = String.valueOf(shopSeq);
        String seq = "";
        if (s.length() < 3) {
            seq = "99";
        } else {
            seq = s.substring(0, s.length() - 2) + "00";
        }
        // Both placeholders in the template are filled and the URL is forced to https.
        String url = getString(R.string.joinform_url).replace("{SEQ}", seq).replace("{SHOPSEQ}", String.valueOf(shopSeq)).replace("http://", "https://");
        ApiClient.getInstance(context).getMehtod(url).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Appends ";" so the call to STA1_join_form_fuc with the user's quick-join
                    // JSON can follow directly; onActivityResult rebuilds the same pair after the
                    // user edits their data.
                    joinFormScript = response.body().string() + ";";
                    String s = "STA1_join_form_fuc(" + buildQuickJoinJson() + ");";
                    joinFormFullScript = joinFormScript + s;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        }));
    }

    private void showQuickJoinTip(boolean now) {
        // Slides the tip down from one layout height above its place to 0 over 500 ms. When called
        // before layout, the height can be 0 and no slide is visible.
        float start = -binding.mLayoutQuickJoinTip.getHeight();
        float end = 0f;

        // 애니메이션 설정
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.mLayoutQuickJoinTip, "translationY", start, end);
        animator.setDuration(500); // 애니메이션 지속 시간 (500ms)
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // With now false (from injectQuickJoin), the tip and its dismiss layer become
                // visible as the slide starts.
                if (!now) {
                    binding.mLayoutQuickJoinTip.setVisibility(View.VISIBLE);
                    binding.mLayoutQuickHide.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // 애니메이션 시작
        animator.start();
    }

    private String buildQuickJoinJson() {
        JSONObject jobj = new JSONObject();
        try {
            // Builds the JSON sent to the quick-join script from the stored quick-join
            // preferences. The last four keys in the array are left out.
            String[] keys = getResources().getStringArray(R.array.quickjoin);
            for (int i = 0; i < keys.length - 4; i++) {
                //21: 지역, 22: 비밀번호 힌트는 코드값으로 변환
                if (i == 21) {
                    String[] region = getResources().getStringArray(R.array.region);
                    for (int j = 0; j < region.length; j++) {
                        if (AppPreferences.getQUICK_JOIN(context, keys[i]).equals(region[j])) {
                            jobj.put(keys[i], "region_" + CommonUtils.changeNumber(j + 1));
                            break;
                        }
                    }
                } else if (i == 22) {
                    // Index 22 (password hint) maps the same way to "hint_" plus the position, but
                    // without a break, so the last matching entry wins.
                    String[] secrets = getResources().getStringArray(R.array.secret);
                    for (int j = 0; j < secrets.length; j++) {
                        if (AppPreferences.getQUICK_JOIN(context, keys[i]).equals(secrets[j])) {
                            jobj.put(keys[i], "hint_" + CommonUtils.changeNumber(j + 1));
                        }
                    }
                } else if (i < 21 || i == 23) {
                    jobj.put(keys[i], AppPreferences.getQUICK_JOIN(context, keys[i]));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jobj.toString();
    }

    private void loadRemotePage() {
        // These addresses return JSON instead of a page. Its "url" field, added to the base host,
        // becomes the main WebView. A non-empty "url2" is loaded into a separate WebView that is
        // never added to the layout, and onDestroy destroys it.
        ApiClient.getInstance(context).getMehtod(pageUrl).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    String url = CommonUtils.jsonResult(json, "url");
                    webView = new ExtendedWebView(SWVActivity2.this, ApiUrls.STA1 + url, binding.mLayoutContainer);
                    String adUrl = CommonUtils.jsonResult(json, "url2");
                    if (adUrl.length() != 0) {
                        WebView mWebview = new WebView(context);
                        adWebView = mWebview;
                        mWebview.getSettings().setJavaScriptEnabled(true);
                        mWebview.getSettings().setDomStorageEnabled(true);
                        mWebview.getSettings().setUserAgentString(AppPreferences.getUSER_AGENT(context));
                        mWebview.loadUrl(ApiUrls.STA1 + adUrl);
                        mWebview.setWebChromeClient(new WebChromeClient());
                        mWebview.setWebViewClient(new WebViewClient());
                    }
                } catch (Exception e) {
                    webView = new ExtendedWebView(SWVActivity2.this, pageUrl, binding.mLayoutContainer);
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed request sends message 0, which dismisses the loading screen and shows
                // the exit layout.
                uiHandler.sendEmptyMessage(0);
            }
        }));
    }

    /**
     * 최근: 방문기록 저장
     */
    private void insertRecentView() {
        // Adds a type-1 recent row for the product, timestamped with epoch milliseconds stored as
        // text. It then posts RECENTLY_ITEM_COUNT so listeners can refresh their count.
        String DateTime = String.valueOf(System.currentTimeMillis());
        SQLiteDatabase db = recentDbHelper.getWritableDatabase();
        try {
            db.execSQL("insert into recent(seq, type, datetime) values(" + prodSeq + ", '1', '" + DateTime + "')");
            EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM_COUNT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateRecentTime() {
        // Moves an existing type-1 row for this product to the current time, which keeps it out of
        // saveRecentView's oldest-row choice.
        String DateTime = String.valueOf(System.currentTimeMillis());
        SQLiteDatabase db = recentDbHelper.getWritableDatabase();
        try {
            db.execSQL("update recent set datetime='" + DateTime + "' where seq=" + prodSeq + " and type='1'");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean hasRecentRecord() {
        // Reports whether this product already has a type-1 recent row. The helper is closed
        // afterwards, so each call opens the database again.
        SQLiteDatabase db = recentDbHelper.getReadableDatabase();
        boolean record = false;
        Cursor cursor = null;
        try {
            db.beginTransaction();
            cursor = db.rawQuery("select * from recent where seq =" + prodSeq + " and type='1'", null);
            if (cursor.getCount() != 0) {
                record = true;
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            cursor.close();
            recentDbHelper.close();
        }
        return record;
    }

    private boolean isRecentFull() {
        // The list counts as full at 180 or more type-1 rows (a count above 179).
        SQLiteDatabase db = recentDbHelper.getReadableDatabase();
        boolean record = false;
        Cursor cursor = null;
        try {
            db.beginTransaction();
            cursor = db.rawQuery("select * from recent where type='1'", null);
            if (cursor.getCount() > 179) {
                record = true;
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            cursor.close();
            recentDbHelper.close();
        }
        return record;
    }

    private void saveRecentView() {
        // Runs when the list is full. An existing row only gets a new time; otherwise the oldest
        // row is deleted and the new product inserted, so the count stays at 180.
        SQLiteDatabase db = recentDbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            db.beginTransaction();
            cursor = db.rawQuery("select * from recent where seq =" + prodSeq + " and type='1'", null);
            if (cursor.getCount() != 0) {
                db = recentDbHelper.getWritableDatabase();
                String DateTime = String.valueOf(System.currentTimeMillis());
                String update = "update recent set datetime='" + DateTime + "' where seq=" + prodSeq + " and type='1'";
                db.execSQL(update);
            } else {
                db = recentDbHelper.getReadableDatabase();
                cursor.close();
                // Sorting the millisecond strings as text matches numeric order, because all such
                // values have the same number of digits, so the first row is the oldest.
                cursor = db.rawQuery("select * from recent where type='1' order by datetime", null);
                int seq = 0;
                if (cursor.getCount() != 0) {
                    if (cursor.moveToNext()) {
                        // The first column of the oldest row is taken as the seq to delete. When
                        // there are no rows, seq stays 0.
                        seq = cursor.getInt(0);
                    }
                }
                db = recentDbHelper.getWritableDatabase();
                db.execSQL("delete from recent where type='1' and seq =" + seq);
                String DateTime = String.valueOf(System.currentTimeMillis());
                db.execSQL("insert into recent(seq, type, datetime) values(" + prodSeq + ", '1', '" + DateTime + "')");
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            cursor.close();
            recentDbHelper.close();
        }
    }

    @Override
    public void updateUrl(String internalUrl, boolean forceLoad) {
        // In the forced pass, which runs after a page settles, script code removes app-install and
        // popup banners if present and sets their localStorage keys (one with dateTag) so they
        // stay hidden. The current script is then injected again for every URL rule that matches.
        if (forceLoad) {
            if (webView != null) {
                webView.loadUrl("javascript:if(document.getElementById(\"smartskinMain_popup_Ver\") != null){localStorage.setItem(\"SMS_TimeCount_POPUP\", \"Off\"); " +
                        "document.getElementById(\"smartskinMain_popup_Ver\").remove();}" +

                        "if(document.getElementById(\"byapps_launch_block\") != null){document.getElementById(\"byapps_launch_block\").remove(); " +
                        "document.getElementById(\"byapps_launch_button\").remove(); " +
                        "localStorage.setItem(\"BYAPPS_visit_date\", \"" + dateTag + "\");}" +

                        "if(document.getElementById(\"powerappInstall\") != null){" +
                        "localStorage.setItem(\"powerappInstall\", \"N\"); document.getElementById(\"powerappInstall\").remove();}"
                );
                // A pending bridge message or an unmatched URL leaves scriptPending true, which
                // blocks injection here. The join rule injects whenever joinUrl is set and not
                // "N", without checking the URL.
                if (!scriptPending) {
                    if (joinUrl != null && !joinUrl.equalsIgnoreCase("N")) {
                        webView.loadUrl("javascript:" + injectedScript);
                    }
                    if (orderUrl != null && !orderUrl.equalsIgnoreCase("N")) {
                        if (internalUrl.contains(orderUrl)) {
                            webView.loadUrl("javascript:" + injectedScript);
                        }
                    }
                    if (sheetUrl != null && !sheetUrl.equalsIgnoreCase("N")) {
                        if (internalUrl.contains(sheetUrl)) {
                            webView.loadUrl("javascript:" + injectedScript);
                        }
                    }
                    if (sheetUrl2 != null && !sheetUrl2.equalsIgnoreCase("N")) {
                        if (internalUrl.contains(sheetUrl2)) {
                            webView.loadUrl("javascript:" + injectedScript);
                        }
                    }
                    // Only the first matching extra order entry, and the first matching extra
                    // sheet entry, causes an injection; entries whose use flag is "N" are skipped.
                    if (etcOrderList != null && etcOrderList.size() > 0) {
                        for (int i = 0; i < etcOrderList.size(); i++) {
                            if (!etcOrderList.get(i).getUse().equalsIgnoreCase("N")) {
                                if (internalUrl.contains(etcOrderList.get(i).getUrl1()) && internalUrl.contains(etcOrderList.get(i).getUrl2())) {
                                    //javaScript load
                                    webView.loadUrl("javascript:" + injectedScript);
                                    break;
                                }
                            }
                        }
                    }
                    if (etcSheetList != null && etcSheetList.size() > 0) {
                        for (int i = 0; i < etcSheetList.size(); i++) {
                            if (!etcSheetList.get(i).getUse().equalsIgnoreCase("N")) {
                                if (internalUrl.contains(etcSheetList.get(i).getUrl1()) && internalUrl.contains(etcSheetList.get(i).getUrl2())) {
                                    //javaScript load
                                    webView.loadUrl("javascript:" + injectedScript);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The non-forced pass starts on each new URL. It shows the etc layout, assumes no
            // script (scriptPending true) and then tests the URL rules in order. Each matching
            // rule downloads its script and clears scriptPending, so updateProgress will inject
            // it.
            if (binding.mLayoutEtc.getVisibility() == View.GONE) {
                binding.mLayoutTopQuick.setVisibility(View.GONE);
                binding.mLayoutEtc.setVisibility(View.VISIBLE);
            }
            try {
                scriptPending = true;
                if (joinFormUrl != null) {
                    // On the join-form page the quick-join bar takes the place of the etc layout
                    // and the stored data is filled in; leaving that page slides a visible
                    // quick-join tip away.
                    if (internalUrl.contains(joinFormUrl)) {
                        if (scriptPending) {
                            scriptPending = false;
                            binding.mLayoutTopQuick.setVisibility(View.VISIBLE);
                            binding.mLayoutEtc.setVisibility(View.GONE);
                            injectQuickJoin();
                        }
                    } else {
                        //팝업표시등 초기화.
                        if (binding.mLayoutQuickJoinTip.getVisibility() == View.VISIBLE) {
                            hideQuickJoinTip();
                        }
                    }
                }
                // A value of "N" disables a URL rule. The join page also reports an "AJ"/"ST"
                // access event. Each match resets injectTiming[0] and scriptStep, so injection
                // starts again from the first stage.
                if (joinUrl != null) {
                    if (!joinUrl.equalsIgnoreCase("N")) {
                        if (internalUrl.contains(joinUrl)) {
                            sendAccessEvent("AJ", "ST", internalUrl);
                            loadInjectScript(codeA, "");
                            injectTiming[0] = 0;
                            scriptStep = 0;
                            scriptPending = false;
                        }
                    }
                }
                if (orderUrl != null) {
                    if (!orderUrl.equalsIgnoreCase("N")) {
                        if (internalUrl.contains(orderUrl)) {
                            loadInjectScript(codeB, "");
                            injectTiming[0] = 0;
                            scriptStep = 0;
                            scriptPending = false;
                        }
                    }
                }
                if (sheetUrl != null) {
                    if (!sheetUrl.equalsIgnoreCase("N")) {
                        if (internalUrl.contains(sheetUrl)) {
                            loadInjectScript(codeD, "");
                            injectTiming[0] = 0;
                            scriptStep = 0;
                            scriptPending = false;
                        }
                    }
                }
                if (sheetUrl2 != null) {
                    if (!sheetUrl2.equalsIgnoreCase("N")) {
                        if (internalUrl.contains(sheetUrl2)) {
                            loadInjectScript(codeD, "");
                            injectTiming[0] = 0;
                            scriptStep = 0;
                            scriptPending = false;
                        }
                    }
                }
                // The first active extra-order entry whose two URL parts both appear in the URL
                // loads that entry's named script and reports an "AO" access event with the
                // entry's code.
                if (etcOrderList != null && etcOrderList.size() > 0) {
                    int position = -1;
                    boolean flag = false;
                    for (int i = 0; i < etcOrderList.size(); i++) {
                        if (!etcOrderList.get(i).getUse().equalsIgnoreCase("N")) {
                            if (internalUrl.contains(etcOrderList.get(i).getUrl1()) && internalUrl.contains(etcOrderList.get(i).getUrl2())) {
                                flag = true;
                                position = i;
                                break;
                            }
                        }
                    }
                    // Rules later in this method call loadInjectScript again, which clears
                    // injectedScript and downloads a new one, so the last matching rule sets the
                    // script that is used.
                    if (flag) {
                        loadInjectScript(codeC, etcOrderList.get(position).getName());
                        sendAccessEvent("AO", etcOrderList.get(position).getCode(), internalUrl);
                        injectTiming[0] = 0;
                        scriptStep = 0;
                        scriptPending = false;
                    }
                }
                if (etcSheetList != null && etcSheetList.size() > 0) {
                    int position = -1;
                    boolean flag = false;
                    for (int i = 0; i < etcSheetList.size(); i++) {
                        if (!etcSheetList.get(i).getUse().equalsIgnoreCase("N")) {
                            if (internalUrl.contains(etcSheetList.get(i).getUrl1()) && internalUrl.contains(etcSheetList.get(i).getUrl2())) {
                                flag = true;
                                position = i;
                                break;
                            }
                        }
                    }
                    if (flag) {
                        loadInjectScript(codeE, etcSheetList.get(position).getName());
                        injectTiming[0] = 0;
                        scriptStep = 0;
                        scriptPending = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updateProgress(int i, WebView inWebView) {
        try {
            loadProgress = i;
            // At 100 % only the tip is scheduled. Above 70 % the loading screen is dismissed, and
            // a product check that allows similar items sends codeC once, because prodCheckedFlag
            // is cleared.
            if (i >= 100) {
                scheduleTip(inWebView.getUrl());
            } else {
                if (i > 70) {
                    scheduleTip(inWebView.getUrl());
                    if (!similarFlag && prodCheckedFlag) {
                        prodCheckedFlag = false;
                        uiHandler.sendEmptyMessage(codeC);
                    }
                }
                // Injection needs at least 50 % progress, a downloaded script and no pending
                // block.
                if (!scriptPending && i >= 50 && injectedScript.length() != 0) {
                    if (injectTiming[0] == 0) {
                        // The first injection also sets two later stages at one and two thirds of
                        // the remaining progress, using integer division. For example, i = 55
                        // gives posi 15, so injection runs again at 70 and 85, up to three times
                        // per page.
                        int posi = (100 - i) / 3;
                        injectTiming[0] = i + posi;
                        injectTiming[1] = i + (posi * 2);
                        Logger.e(injectTiming[0] + " // " + injectTiming[1]);
                        inWebView.loadUrl("javascript:" + injectedScript);
                    } else {
                        // Each later stage injects once when progress reaches its value and then
                        // moves scriptStep on; at 2 the staging stops. Progress of 100 never
                        // reaches this branch.
                        if (scriptStep != 2) {
                            if (i >= injectTiming[scriptStep]) {
                                scriptStep += 1;
                                inWebView.loadUrl("javascript:" + injectedScript);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startDownload() {
        try {
            // Uses the fields the popup's download listener just set. The page's cookies and user
            // agent are sent with the request so that downloads needing the web session still
            // work. The file name is guessed from the URL, disposition and MIME type, and the file
            // is saved under the public Downloads folder.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            request.setMimeType(mimeType);
            String cookies = CookieManager.getInstance().getCookie(downloadUrl);
            request.addRequestHeader("cookie", cookies);
            request.addRequestHeader("User-Agent", userAgent);
            request.setDescription("Downloading file...");
            request.setTitle(URLUtil.guessFileName(downloadUrl, contentDisposition, mimeType));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(downloadUrl, contentDisposition, mimeType));
            DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            dm.enqueue(request);
            // After queueing, the popup that started the download is taken off the screen and
            // dropped.
            binding.mLayoutContainer.removeView(popupWebView);
            popupWebView = null;
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.alertDialogInApp(this);
        }
    }

    @Override
    public void onCreateWindow(Message resultMsg) {
        // resultMsg carries the WebViewTransport; without it there is nothing to connect a new
        // window to.
        if (resultMsg == null) {
            return;
        }

        popupWebView = new WebView(this);
        popupWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                downloadUrl = url;
                SWVActivity2.this.contentDisposition = contentDisposition;
                SWVActivity2.this.mimeType = mimeType;
                SWVActivity2.this.userAgent = userAgent;
                startDownload();
            }
        });
        WebSettings webSettings = popupWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With multiple windows off in the popup, further window.open calls load inside this popup
        // instead of creating more.
        webSettings.setSupportMultipleWindows(false);

        // 팝업 웹뷰 닫기, alert, 파일 선택 처리
        popupWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                Log.d("onCloseWindow2", "close");
                binding.mLayoutContainer.removeView(window);
                window.destroy();

                popupWebView = null;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                alert.setTitle("").setMessage(message).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        }).setCancelable(false)
                        .create().show();

                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                alert.setTitle("").setMessage(message).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        }).setCancelable(false)
                        .create().show();

                return true;
            }

            // These overloads are not overrides; they match the method names the WebView calls for
            // file uploads on older platform versions, and each one routes to the single-file
            // chooser.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openSingleFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback) {
                openSingleFileChooser(filePathCallback);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openSingleFileChooser(uploadMsg);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                openMultiFileChooser(filePathCallback);
                return true;
            }
        });
        // A plain WebViewClient keeps links followed in the popup inside it.
        popupWebView.setWebViewClient(new WebViewClient());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWebView.setLayoutParams(layoutParams);
        binding.mLayoutContainer.addView(popupWebView);
        // Handing the popup back through the transport and sending the message is what lets the
        // opening page's new window load into it.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(popupWebView);
        resultMsg.sendToTarget();
    }

    private void openSingleFileChooser(ValueCallback<Uri> filePathCallback) {
        // The result comes back in onActivityResult under request code 1, which also serves the
        // multi-file chooser.
        singleFileCallback = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.title_file_chooser)), 1);
    }

    private void openMultiFileChooser(ValueCallback<Uri[]> filePathCallback) {
        // An unanswered earlier callback is answered with null first, because the WebView waits
        // for each callback before it will open another chooser.
        if (multiFileCallback != null) {
            multiFileCallback.onReceiveValue(null);
            multiFileCallback = null;
        }
        multiFileCallback = filePathCallback;

        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        getContentIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(getContentIntent, "File Chooser");
        startActivityForResult(chooserIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelling request 1 answers both file callbacks with null, so the page's file input is
        // released; other cancelled requests do nothing.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (multiFileCallback != null) {
                    multiFileCallback.onReceiveValue(null);
                    multiFileCallback = null;
                }
                if (singleFileCallback != null) {
                    singleFileCallback.onReceiveValue(null);
                    singleFileCallback = null;
                }
            }
            return;
        }

        // On return from the quick-join screen, the JSON is rebuilt from the updated preferences
        // and the form script is injected again.
        if (requestCode == Constants.QUICK_JOIN_WEBVIEW) {
            String s = "STA1_join_form_fuc(" + buildQuickJoinJson() + ");";
            joinFormFullScript = joinFormScript + s;
            injectQuickJoin();
        } else {
            // Below Lollipop the single-file callback gets the picked URI. The multi-file path
            // below then still runs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if (requestCode == 1) {
                    if (singleFileCallback == null) {
                        return;
                    }
                    Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                    singleFileCallback.onReceiveValue(result);
                    singleFileCallback = null;
                }
            }
            // Multiple-file results come from the returned data string, or from cameraUri when no
            // data is returned.
            Uri[] results = null;
            if (data == null) {
                if (cameraUri != null) {
                    results = new Uri[]{Uri.parse(cameraUri)};
                }
            } else {
                String dataString = data.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            if (multiFileCallback != null) {
                multiFileCallback.onReceiveValue(results);
                multiFileCallback = null;
            }
        }
        // super runs unless request 1 still holds an undelivered multi-file callback.
        if (requestCode != 1 || multiFileCallback == null) {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onCloseWindow(WebView window) {
        // Called from the main WebView's chrome callback when a popup closes itself; it takes the
        // popup off the screen and drops the reference.
        binding.mLayoutContainer.removeView(window);
        popupWebView = null;
    }

    @Override
    public void onJsAlert(String url, final JsResult result) {
        Logger.e("onJsAlert");
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("").setMessage(url).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        }).setCancelable(false).create();

        if (!isFinishing()) {
            // activeDialog keeps the last dialog shown; nothing is shown while the screen is
            // finishing.
            activeDialog = alert.show();
            //홈 추가, 앱 설치/업데이트 안내 alert는 바로 닫음
            if (url.contains(getString(R.string.home)) && url.contains(getString(R.string.add))) {
                activeDialog.dismiss();
                result.cancel();
            } else if (url.contains(getString(R.string.app)) && url.contains(getString(R.string.install))) {
                activeDialog.dismiss();
                result.cancel();
            } else if (url.contains(getString(R.string.app)) && url.contains(getString(R.string.update))) {
                activeDialog.dismiss();
                result.cancel();
            } else if (url.contains(getString(R.string.rightgo))) {
                activeDialog.dismiss();
                result.cancel();
            } else if (url.contains(getString(R.string.engapp)) && url.contains(getString(R.string.install))) {
                activeDialog.dismiss();
                result.cancel();
            } else if (url.contains(getString(R.string.app)) && url.contains(getString(R.string.app02))) {
                activeDialog.dismiss();
                result.cancel();
            }
        }
    }

    @Override
    public void onJsConfirm(String url, final JsResult result) {
        Logger.e("onJsConfirm");
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("").setMessage(url).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        }).setCancelable(false).create();

        if (!isFinishing()) {
            activeDialog = alert.show();
            //홈 추가, 앱 설치/업데이트 안내 confirm은 바로 닫음
            if (url.contains(getString(R.string.home)) && url.contains(getString(R.string.add))) {
                activeDialog.dismiss();
                result.cancel();
            } else if (url.contains(getString(R.string.app)) && url.contains(getString(R.string.install))) {
                activeDialog.dismiss();
                result.cancel();
            } else if (url.contains(getString(R.string.app)) && url.contains(getString(R.string.update))) {
                activeDialog.dismiss();
                result.cancel();
            } else if (url.contains(getString(R.string.rightgo))) {
                activeDialog.dismiss();
                result.cancel();
            } else if (url.contains(getString(R.string.engapp)) && url.contains(getString(R.string.install))) {
                activeDialog.dismiss();
                result.cancel();
            } else if (url.contains(getString(R.string.app)) && url.contains(getString(R.string.app02))) {
                activeDialog.dismiss();
                result.cancel();
            }
        }
    }

    private void showChargeInfo(String url) {
        // Runs only for URLs with the "&_sta1debug=" parameter and a debug cookie. The parameter
        // value up to the next "&" is Base64-decoded and split on "|". The seven fields fill the
        // seven charge labels through the "{SEQ}" placeholder of each chargeinfo template.
        if (url.contains("&_sta1debug=")) {
            if (CommonUtils.isDebugCookie(context)) {
                try {
                    binding.mLayoutCharge.setVisibility(View.VISIBLE);
                    String[] chargeInfo = getResources().getStringArray(R.array.chargeinfo);

                    String[] splits = url.split("&_sta1debug=");
                    String[] splits2;
                    if (splits[1].contains("&")) {
                        splits2 = splits[1].split("&");
                        String split = splits2[0];
                        split = decodeBase64(split);
                        splits2 = split.split("\\|");
                    } else {
                        String split = splits[1];
                        split = decodeBase64(split);
                        splits2 = split.split("\\|");
                    }
                    // Any field count other than 7 leaves the labels unchanged, though the panel
                    // has already been made visible.
                    if (splits2.length == 7) {
                        for (int i = 0; i < splits2.length; i++) {
                            if (i == 0) {
                                // Field 0 equal to "1" shows the check_name string instead of the
                                // raw value.
                                if (splits2[i].equals("1")) {
                                    String seq = getString(R.string.check_name);
                                    chargeTexts[i].setText(chargeInfo[i].replace("{SEQ}", seq));
                                } else {
                                    chargeTexts[i].setText(chargeInfo[i].replace("{SEQ}", splits2[i]));
                                }
                            } else if (i == 1) {
                                String seq = "";
                                // Field 1 is a billing letter. S, C and M give CPS, CPC and CPM, N
                                // and T give resource strings, and any other letter gives an empty
                                // text.
                                if (splits2[i].equals("S")) {
                                    seq = "CPS";
                                } else if (splits2[i].equals("C")) {
                                    seq = "CPC";
                                } else if (splits2[i].equals("M")) {
                                    seq = "CPM";
                                } else if (splits2[i].equals("N")) {
                                    seq = getString(R.string.chargeinfo08);
                                } else if (splits2[i].equals("T")) {
                                    seq = getString(R.string.chargeinfo09);
                                }
                                chargeTexts[i].setText(chargeInfo[i].replace("{SEQ}", seq));
                            } else {
                                chargeTexts[i].setText(chargeInfo[i].replace("{SEQ}", splits2[i]));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void checkProd(String url, boolean forcePrev) {

        try {
            showChargeInfo(url);
            if (!adBrixSent) {
                sendAdBrixPurchase(url);
            }
            //방문 url 기록
            addHistoryUrl(url);

            //외부 페이지 이동 url 로그 Google Analytics 전송
            if (!url.contains("mallview.example")) {
                // Brand pages log MOVE_F or MOVE_M with "_" + brandSeq. Shop pages log with
                // shopSeq plus "_A" when the ad state is "Y" and "_N" otherwise. For example, shop
                // 120, kind "F" and ad "Y" give PROD_CLICK_MOVE_F + "_120_A". An empty kindCode
                // takes the men's branch.
                if (brandSeq > 0) {
                    if (kindCode.equals("F")) {
                        CommonUtils.setAnalyticsNoGender(context, "B", kindCode, TrackingConstants.PROD_CLICK_MOVE_F + "_" + brandSeq, "");
                    } else {
                        CommonUtils.setAnalyticsNoGender(context, "B", kindCode, TrackingConstants.PROD_CLICK_MOVE_M + "_" + brandSeq, "");
                    }
                } else {
                    // Shop analytics wait for shopDetail, so pages reported before the shop
                    // response arrives are not logged.
                    if (shopDetail != null) {
                        if (kindCode.equals("F")) {
                            if ("Y".equals(shopDetail.getMobAdStateCode())) {
                                CommonUtils.setAnalyticsNoGender(context, "S", kindCode, TrackingConstants.PROD_CLICK_MOVE_F + "_" + shopSeq + "_A", "");
                            } else {
                                CommonUtils.setAnalyticsNoGender(context, "S", kindCode, TrackingConstants.PROD_CLICK_MOVE_F + "_" + shopSeq + "_N", "");
                            }
                        } else {
                            if ("Y".equals(shopDetail.getMobAdStateCode())) {
                                CommonUtils.setAnalyticsNoGender(context, "S", kindCode, TrackingConstants.PROD_CLICK_MOVE_M + "_" + shopSeq + "_A", "");
                            } else {
                                CommonUtils.setAnalyticsNoGender(context, "S", kindCode, TrackingConstants.PROD_CLICK_MOVE_M + "_" + shopSeq + "_N", "");
                            }
                        }
                    }
                }
            }
            handlePageUrl(url, forcePrev);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void addHistoryUrl(String inputUrl) {
        inputUrl = inputUrl.replace("https://", "http://");
        if (urlHistory.size() == 0) {
            urlHistory.add(inputUrl);
        } else if (!urlHistory.get(urlHistory.size() - 1).equals(inputUrl)) {
            urlHistory.add(inputUrl);
        }
    }

    private String decodeBase64(String prod) {
        // Decodes with the default flags and builds the string in the platform's default charset.
        byte[] decodedBytes = Base64.decode(prod, Base64.DEFAULT);
        return new String(decodedBytes);
    }

    /**
     * url의 과금 정보(&_ac=)로 AdBrix 구매 이벤트 전송
     */
    private void sendAdBrixPurchase(String url) {
        // The "&_ac=" value, up to the next "&", is Base64-decoded and split on "|" into exactly
        // three fields: billing type, price and one more. Types S and C become the product-name
        // prefixes "CPS_" and "CPC_"; for example, shop 120 gives "CPS_120".
        try {
            // These early returns skip the flag at the end, so later pages can still send the
            // event when recording is off or the URL has no "&_ac=" value.
            if(!CommonUtils.AdBrixisRecord(context)){
                return;
            }
            if(!url.contains("&_ac=")){
                return;
            }
            String[] split = url.split("&_ac=");
            if (split.length > 1) {
                String[] splits2;
                String prod;
                if (split[1].contains("&")) {
                    prod = split[1].split("&")[0];
                    prod = decodeBase64(prod);
                    splits2 = prod.split("\\|");
                } else {
                    prod = split[1];
                    prod = decodeBase64(prod);
                    splits2 = prod.split("\\|");

                }
                if (splits2.length == 3) {
                    String sub = "";
                    if (splits2[0].equals("S")) {
                        sub = "CPS_";
                    } else if (splits2[0].equals("C")) {
                        sub = "CPC_";
                    } else {
                        return;
                    }

                    // A price of 0 or less sends nothing, but the flag is still set below. A field
                    // that is not a number throws, is caught, and also sets the flag.
                    int price = Integer.parseInt(splits2[1]);
                    if (price > 0) {
                        Logger.e("ADBRIX : " + prod);
                        IgawCommerceProductCategoryModel category = IgawCommerceProductCategoryModel.create("과금");
                        IgawCommerceProductModel product = new IgawCommerceProductModel();
                        product.setProductName(sub + shopSeq);
                        product.setPrice(price);
                        product.setQuantity(1);
                        product.setCurrency(IgawCommerce.Currency.KR_KRW);
                        product.setCategory(category);

                        // One item in KRW at the decoded price, with the current milliseconds as
                        // the order id.
                        IgawAdbrix.Commerce.purchase(this, String.valueOf(System.currentTimeMillis()), product, 0.0, 0.0, IgawCommerce.IgawPaymentMethod.CreditCard);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a send, a wrong field count, a non-positive price or a caught exception,
        // which ends further attempts on this screen.
        adBrixSent = true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> filePathCallback) {
        openSingleFileChooser(filePathCallback);
    }

    @Override
    public void showFileChooser(ValueCallback<Uri[]> filePathCallback) {
        openMultiFileChooser(filePathCallback);
    }

    public void onAppExit(View v) {
        // Clears the whole activity stack through ActivityStack, closing more than this screen.
        ActivityStack.getInstance().deleteActivityKill();
    }

    @Override
    public void onExcetionLoad(String url) {
        // For the two shop seqs named in the condition only, the WebView's own URL is polled. When
        // it has changed and lacks the host literal, it is recorded and run through checkProd and
        // a normal updateUrl, then a forced updateUrl one second later.
        if (webView != null) {
            if (shopSeq == 3492 || shopSeq == 4331) {
                String lastUrl = webView.getUrl();
                if (!lastUrl.contains("app.mallview.example")) {
                    if(!lastUrl.equals(this.lastUrl)){
                        this.lastUrl = lastUrl;
                        addHistoryUrl(lastUrl);
                        checkProd(lastUrl, false);
                        updateUrl(this.lastUrl, false);
                        //1초 후 한번 더 반영
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateUrl(SWVActivity2.this.lastUrl, true);
                            }
                        }, 1000);
                    }
                }
            }
        }
    }

    private void injectQuickJoin() {
        // A quick-join profile counts as present when any stored value, over all keys, is
        // non-empty.
        String[] keys = getResources().getStringArray(R.array.quickjoin);
        boolean flag = false;
        for (int i = 0; i < keys.length; i++) {
            String item = AppPreferences.getQUICK_JOIN(context, keys[i]);
            if (item.length() != 0) {
                flag = true;
                break;
            }
        }
        if (flag) {
            if (webView != null) {
                // The form script is injected after 500 ms, and any visible tip slides away.
                // Without a profile the tip is shown instead, inviting the user to create one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:" + joinFormFullScript);
                    }
                }, 500);
            }
            if (binding.mLayoutQuickJoinTip.getVisibility() == View.VISIBLE) {
                hideQuickJoinTip();
            }
        } else {
            showQuickJoinTip(false);
        }
    }

    private void loadInjectScript(int type, String name) {
        // Clearing injectedScript first stops updateProgress from injecting the previous page's
        // script while the new one downloads. Reads webView.getUrl, so the main WebView must
        // already exist.
        String url = "";
        returnScriptUrl = "";
        injectedScript = "";
        String s = String.valueOf(shopSeq);
        String seq = "";
        // Same folder-seq rule as fetchJoinFormScript: 12345 gives "12300", and seqs of fewer than
        // three digits give "99".
        if (s.length() < 3) {
            seq = "99";
        } else {
            seq = s.substring(0, s.length() - 2) + "00";
        }
        if (type == codeA) {
            // Pages loaded over https fetch the plain script URL. Other pages add "?_" plus the
            // current milliseconds, so every load gets a new URL.
            if (webView.getUrl().startsWith("https://")) {
                url = getString(R.string.javascript_url).replace("http://", "https://");
            } else {
                url = getString(R.string.javascript_url).replace("http://", "https://") + "?_" + System.currentTimeMillis();
            }
            // Each kind sets the return-script URL declared to the page. The extra-order kind
            // (codeC) uses its named script and keeps returnScriptUrl empty.
            returnScriptUrl = getString(R.string.join).replace("{SHOPSEQ}", String.valueOf(shopSeq)).replace("{SEQ}", seq);
        } else if (type == codeB) {
            if (webView.getUrl().startsWith("https://")) {
                url = getString(R.string.javascript_url).replace("http://", "https://");
            } else {
                url = getString(R.string.javascript_url).replace("http://", "https://") + "?_" + System.currentTimeMillis();
            }
            returnScriptUrl = getString(R.string.order).replace("{SHOPSEQ}", String.valueOf(shopSeq)).replace("{SEQ}", seq);
        } else if (type == codeC) {
            if (webView.getUrl().startsWith("https://")) {
                url = getString(R.string.etcorder).replace("{ETCORDER}", name).replace("http://", "https://");
            } else {
                url = getString(R.string.etcorder).replace("{ETCORDER}", name).replace("http://", "https://") + "?_" + System.currentTimeMillis();
            }
        } else if (type == codeD) {
            if (webView.getUrl().startsWith("https://")) {
                url = getString(R.string.javascript_url).replace("http://", "https://");
            } else {
                url = getString(R.string.javascript_url).replace("http://", "https://") + "?_" + System.currentTimeMillis();
            }
            returnScriptUrl = getString(R.string.sheet_url).replace("{SHOPSEQ}", String.valueOf(shopSeq)).replace("{SEQ}", seq);
        } else if (type == codeE) {
            if (webView.getUrl().startsWith("https://")) {
                url = getString(R.string.javascript_url).replace("http://", "https://");
            } else {
                url = getString(R.string.javascript_url).replace("http://", "https://") + "?_" + System.currentTimeMillis();
            }
            returnScriptUrl = getString(R.string.sheet_naverurl);
        }

        ApiClient.getInstance(context).getMehtod(url).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    //스크립트 앞에 회원/샵 정보 변수 선언
                    String uuid = "var STA_member_uuid = \"" + CommonUtils.getDeviceUUID(context) + "\";";
                    String pagecode = "var STA_page_code = \"" + pageCode + "\";";
                    String memberSeq = "var STA_member_seq = \"" + AppPreferences.getMEMBER_SEQ(context) + "\";";
                    String shopseq = "var STA_shop_seq= " + shopSeq + ";";
                    String returnUrl = "var STA1_return_script_url = \"" + returnScriptUrl + "\";";
                    injectedScript = response.body().string();
                    injectedScript = uuid + pagecode + memberSeq + shopseq + returnUrl + injectedScript;
                    Logger.e(injectedScript);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        }));
    }

    private void hideQuickJoinTip() {
        // Reverse of showQuickJoinTip: slides up by the layout height over 500 ms, then hides the
        // tip and its dismiss layer.
        float start = 0f;
        float end = -binding.mLayoutQuickJoinTip.getHeight();

        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.mLayoutQuickJoinTip, "translationY", start, end);
        animator.setDuration(500); // 애니메이션 지속 시간 (500ms)
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.mLayoutQuickJoinTip.setVisibility(View.GONE); // 애니메이션 완료 후 레이아웃을 화면에서 숨김
                binding.mLayoutQuickHide.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // 애니메이션 시작
        animator.start();
    }

    public void onQuickJoin(View v) {
        // The result returns to onActivityResult under QUICK_JOIN_WEBVIEW, which injects the
        // updated form data.
        Intent intent = new Intent(context, QuickJoinActivity.class);
        intent.putExtra("webview", true);
        startActivityForResult(intent, Constants.QUICK_JOIN_WEBVIEW);
    }

    /**
     * 가입/주문 페이지 접근 로깅
     */
    private void sendAccessEvent(String code1, String code2, String url) {
        // Reports a join or order page visit with shop, member, device uuid, event type ("AJ" or
        // "AO"), site code and URL; the response is ignored.
        HashMap<String, Object> map = new HashMap<>();
        map.put("adc", "C");
        map.put("os", "Android");
        map.put("shopSeq", shopSeq);
        map.put("memberSeq", AppPreferences.getMEMBER_SEQ(context));
        map.put("eventType", code1);
        map.put("site", code2);
        map.put("uuid", CommonUtils.getDeviceUUID(context));
        map.put("url", url);
        ApiClient.getInstance(context).postMethod(ApiUrls.BUY_PAGE, map).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        }));
    }

    private boolean isShopUrl(String pUrl) {
        // A URL is a product page when it contains mobProdUrl, or any piece of mobProdUrl2 split
        // on "||". For example, "a/item||b/goods" gives the pieces "a/item" and "b/goods". With
        // both values null, nothing matches.
        boolean checkFlag = false;
        if (mobProdUrl2 != null || mobProdUrl != null) {
            if (mobProdUrl != null) {
                if (pUrl.contains(mobProdUrl)) {
                    checkFlag = true;
                }
            }
            if (mobProdUrl2 != null) {
                String[] split = mobProdUrl2.split("\\|\\|");
                for (int i = 0; i < split.length; i++) {
                    if (pUrl.contains(split[i])) {
                        checkFlag = true;
                        break;
                    }
                }
            }
        }
        return checkFlag;
    }

    /*
     * 서버에서 적용할
     * 정보를 받아서 처리.
     * */
    private void applyProdCheck(WEB_CHECK_PROD body, int type) {
        // Takes the server's product as the current one without changing the prev copies, so a
        // return to an opening URL still restores the launch product.
        dcPrice = body.getDcPrice();
        price = body.getPrice();
        dcRate = (int) body.getDcRate();
        prodName = body.getProdName();
        if(body.getBrandName() != null){
            shopName = body.getBrandName();
        }
        prodCheckedFlag = true;
        if (body.getBrandSeq() > 0) {
            targetType = "B";
            if(body.getBrandKindCode() != null){
                brandKindCode = body.getBrandKindCode();
            }
            // The image-path call receives the response's brand kind code directly, even when it
            // is null and the field keeps its old value.
            shopImgPath = CommonUtils.getImagePath(context, body.getImgPath1(), body.getImgPath3(), body.getBrandKindCode());
            if (brandSeq != body.getBrandSeq()) {
                brandSeq = body.getBrandSeq();
            }
        } else {
            targetType = "S";
        }
        if (body.getCateSeq() < 200) {
            genderCode = "F";
        } else {
            genderCode = "M";
        }
        prodSeq = body.getProdSeq();
        // Image fields are replaced only for a product other than the launch product, which keeps
        // the launch image exactly as it was passed in.
        if(prevProdSeq != prodSeq) {
            imgUrl = CommonUtils.changeUrl(body.getMobImgPath());
            imgHeight2 = body.getImgHeight();
            odcImgUrl = imgUrl;
        }
        //링크이미지에 필요해서 사이즈 조회.
        loadImageSize();
        similarFlag = false;
        for (int i = 0; i < notSimilarCategories.size(); i++) {
            if (body.getCateSeq() == notSimilarCategories.get(i)) {
                similarFlag = true;
                break;
            }
        }
        // Posts the event for the requested action, which onEventMainThread handles: 1 favor, 0
        // similar, 2 share, 3 follow.
        if (type == codeB) {
            EventBus.getDefault().post(new ListItemData(Constants.WEB_FAVOR));
        } else if (type == codeA) {
            EventBus.getDefault().post(new ListItemData(Constants.WEB_SIMAILR));
        } else if (type == codeC) {
            EventBus.getDefault().post(new ListItemData(Constants.WEB_KAKAO));
        } else if (type == codeD) {
            EventBus.getDefault().post(new ListItemData(Constants.WEB_MYSHOP));
        }
    }

    public void onTip(View v) {
        // Marks the tip as acknowledged, cancels a pending show and hides it at once.
        AppPreferences.setWEB_FAVOR_TIP(context, true);
        uiHandler.removeMessages(codeE);
        uiHandler.sendEmptyMessage(codeF);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListItemData data) {
        // If the product is already a favorite, it is unfavored. Otherwise the stored favorites
        // are checked again first: if the product is already there, only the icon and a toast
        // change; if not, onFavor adds it, flagged by whether it belongs to a brand.
        if (data.mType == Constants.WEB_FAVOR) {
            if (favorFlag) {
                AppPreferences.setFAVOR(context, true);
                unFavor(context, binding.mLayoutBookmark, CommonUtils.getClassName(this), prodSeq, 0);
            } else {
                AppPreferences.setFAVOR(context, true);
                favorFlag = isProdFavor(context, prodSeq);
                if (favorFlag) {
                    binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart_on);
                    CommonUtils.setToast(context, R.string.webview30);
                } else {
                    if (brandSeq > 0) {
                        onFavor(context, binding.mLayoutBookmark, CommonUtils.getClassName(this), prodSeq, 0, true);
                    } else {
                        onFavor(context, binding.mLayoutBookmark, CommonUtils.getClassName(this), prodSeq, 0, false);
                    }
                }
            }
        } else if (data.mType == Constants.WEB_SIMAILR) {
            openSimilar();
        } else if (data.mType == Constants.WEB_KAKAO) {
            goKakao();
        } else if (data.mType == Constants.WEB_MYSHOP) {
            toggleBrandFollow();
        } else if (data.mType == Constants.FAVOR_ADD) {
            // Add and remove events from elsewhere in the app change the heart only when they
            // concern the product shown here.
            if (data.mSeq == prodSeq) {
                favorFlag = true;
                binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart_on);
                CommonUtils.setToast(context, binding.mImgToast, binding.mTvToast, Constants.TOAST_FAOVR);
                uiHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
            }
        } else if (data.mType == Constants.FAVOR_REMOVE) {
            if (data.mSeq == prodSeq) {
                favorFlag = false;
                binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
            }
        } else if (data.mType == Constants.LOGIN_REFRESH) {
            CommonUtils.setToast(context, binding.mImgToast, binding.mTvToast, Constants.TOAST_LOGIN);
            uiHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
            updateBookmarkState();
            updateFollowState();
        } else if (data.mType == Constants.FOLLOW_ADD) {
            // Follow changes set joinDone, so closing the screen posts SALE_REFRESH.
            joinDone = true;
            CommonUtils.setToast(context, binding.mImgToast, binding.mTvToast, Constants.TOAST_FOLLOW);
            uiHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
            followFlag = true;
            binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_on);
        } else if (data.mType == Constants.FOLLOW_REMOVE) {
            joinDone = true;
            followFlag = false;
            binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_off);
        } else if (data.mType == Constants.BRIDGE_MSG) {
            scriptPending = true;
        } else if (data.mType == Constants.BRIDGE_RESULT) {
            buyHip = data.mStrStart;
            buyType = data.mStrEnd;
            scriptPending = true;
            sendHipBuyEvent();
        } else if (data.mType == Constants.UNI_EXCEPTION) {
            onExcetionLoad("");
        } else if (data.mType == Constants.FAVOR_ITEM_DEL) {
            favorList = getFavor(context);
            favorFlag = false;
            binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
            for (int i = 0; i < favorList.size(); i++) {
                if (favorList.get(i) == prodSeq) {
                    favorFlag = true;
                    binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart_on);
                    break;
                }
            }
        }
    }

    private void sendHipBuyEvent() {
        // Reports the bridge result's hip and type for this shop and device; the response is
        // ignored.
        HashMap<String, Object> map = new HashMap<>();
        map.put("hip", buyHip);
        map.put("shopSeq", shopSeq);
        map.put("type", buyType);
        map.put("uuid", CommonUtils.getDeviceUUID(context));
        ApiClient.getInstance(context).postMethod(ApiUrls.BUY_PAGE, map).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        }));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            // pauseTimers acts on every WebView in the process, and onResume starts them again.
            webView.pauseTimers();
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back first goes through or closes an open popup. In the main WebView, a history of 0
            // or 1 entries closes the screen.
            if (popupWebView != null) {
                if (popupWebView.canGoBack()) {
                    popupWebView.goBack();
                } else {
                    popupWebView.destroy();
                    binding.mLayoutContainer.removeView(popupWebView);
                    popupWebView = null;
                }
            } else {
                if (webView != null) {
                    WebBackForwardList list = webView.copyBackForwardList();
                    if (list.getSize() == 1) {
                        closeClick(null);
                    } else if (list.getSize() == 0) {
                        closeClick(null);
                    } else if (list.getSize() >= 2) {
                        if (list.getItemAtIndex(list.getCurrentIndex()).getUrl() != null) {
                            currentUrl = list.getItemAtIndex(list.getCurrentIndex()).getUrl().toString();
                        }
                        // Leaving the current page with goBack: when there is no entry before it
                        // at index 2 or above, backUrl stays empty and the first entry is restored
                        // with forcePrev. For example, history [A, B] at index 1 goes back to A
                        // and restores the launch product.
                        if (currentUrl.equals(prevUrl)) {
                            closeClick(null);
                        } else {
                            if (list.getCurrentIndex() == 0) {
                                closeClick(null);
                            }
                            String backUrl = "";
                            if (list.getCurrentIndex() > 1) {
                                if (list.getItemAtIndex(list.getCurrentIndex() - 1).getUrl() != null) {
                                    if (list.getItemAtIndex(list.getCurrentIndex() - 1).getUrl() != null) {
                                        backUrl = list.getItemAtIndex(list.getCurrentIndex() - 1).getUrl().toString();
                                    }
                                }
                            }
                            webView.goBack();
                            //이전 url 없었던경우 첫 페이지 기준으로 복원
                            if (backUrl.length() == 0) {
                                if (list.getItemAtIndex(0) != null) {
                                    if (list.getItemAtIndex(0).getUrl() != null) {
                                        addHistoryUrl(list.getItemAtIndex(0).getUrl());
                                        handlePageUrl(list.getItemAtIndex(0).getUrl(), true);
                                    }
                                }
                            } else {
                                // Otherwise the previous entry is recorded and resolved normally,
                                // which restores the launch product only if it is an opening URL.
                                addHistoryUrl(backUrl);
                                handlePageUrl(backUrl, false);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeClick(View v) {
        // Refresh events are posted 200 ms before closing: RECENTLY_ITEM when launched from
        // favorites and SALE_REFRESH after a follow change.
        if (popupWebView != null) {
            popupWebView.destroy();
            binding.mLayoutContainer.removeView(popupWebView);
            popupWebView = null;
        }
        if (favorIntent && joinDone) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM));
                    EventBus.getDefault().post(new ListItemData(Constants.SALE_REFRESH));
                    closeActivity();
                }
            }, 200);
        } else if (favorIntent) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM));
                    closeActivity();
                }
            }, 200);
        } else if (joinDone) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new ListItemData(Constants.SALE_REFRESH));
                    closeActivity();
                }
            }, 200);
        } else {
            closeActivity();
        }
    }

    private void closeActivity() {
        // Plays the closing slide, shows the logo in place of the exit layout, tears down the
        // WebView and asks listeners to refresh the review count.
        ActivityTransitions.onRightSlide(this);
        binding.mLayoutExit.setVisibility(View.GONE);
        binding.mImgLogo.setVisibility(View.VISIBLE);
        if (webView != null) {
            webView.onDestroy();
        }
        EventBus.getDefault().post(new ListItemData(Constants.REVIEW_COUNT));
    }

    public void onBack(View v) {
        // Same closing steps as closeClick, wired to the back button in the layout.
        if (popupWebView != null) {
            popupWebView.destroy();
            binding.mLayoutContainer.removeView(popupWebView);
            popupWebView = null;
        }
        if (favorIntent && joinDone) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM));
                    EventBus.getDefault().post(new ListItemData(Constants.SALE_REFRESH));
                    closeActivity();
                }
            }, 200);
        } else if (favorIntent) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM));
                    closeActivity();
                }
            }, 200);
        } else if (joinDone) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new ListItemData(Constants.SALE_REFRESH));
                    closeActivity();
                }
            }, 200);
        } else {
            closeActivity();
        }
    }

    public void onBookmark(View v) {
        // Needs a logged-in user. With a known product it posts WEB_FAVOR directly; on a
        // product-pattern page it uses the cached check or asks the server with type 1; elsewhere
        // it shows a toast.
        if (!AppPreferences.getLOG_IN(this)) {
            startActivity(new Intent(context, PopupLogin.class));
            return;
        }
        //버튼 동작 시 툴팁 숨김
        onTip(null);
        if (prodSeq > 0) {
            EventBus.getDefault().post(new ListItemData(Constants.WEB_FAVOR));
        } else if (isShopUrl(webView.getUrl())) {
            if (prodCheckCache.containsKey(webView.getUrl())) {
                WEB_CHECK_PROD result = prodCheckCache.get(webView.getUrl());
                if (result.isResult()) {
                    applyProdCheck(result, 1);
                } else {
                    CommonUtils.setToast(context, R.string.webview28);
                }
            } else {
                requestProdCheck(webView.getUrl(), 1);
            }
        } else {
            CommonUtils.setToast(context, R.string.webview28);
        }
    }

    public void onSimilar(View v) {
        // Categories excluded from similar items only get a toast. Other pages are resolved
        // through the check cache or the server with type 0, which then posts WEB_SIMAILR.
        if (similarFlag) {
            CommonUtils.setToast(context, R.string.webview28);
        } else if (isShopUrl(webView.getUrl())) {
            if (prodCheckCache.containsKey(webView.getUrl())) {
                WEB_CHECK_PROD result = prodCheckCache.get(webView.getUrl());
                if (result.isResult()) {
                    applyProdCheck(result, 0);
                } else {
                    CommonUtils.setToast(context, R.string.webview28);
                }
            } else {
                requestProdCheck(webView.getUrl(), 0);
            }
        } else {
            CommonUtils.setToast(context, R.string.webview28);
        }
    }

    private void openSimilar() {
        // Any running similar screen is closed first, so only one exists. The "url" extra carries
        // the page URL and shop seq joined by a comma.
        if (ActivityStack.getInstance().isRunningActivity("SimilarActivity")) {
            ActivityStack.getInstance().isRunningActivityDestroy("SimilarActivity");
        }
        Intent go = new Intent(context, SimilarActivity.class);
        go.putExtra("webview", true);
        go.putExtra("prodseq", prodSeq);
        go.putExtra("imgUrl", imgUrl);
        go.putExtra("url", pageUrl + "," + shopSeq);
        go.putExtra("height", imgHeight2);
        go.putExtra("favor", favorIntent);
        go.putExtra("brand", targetType);
        go.putExtra("gender", genderCode);
        if (odcImgUrl == null) {
            go.putExtra("odcimg", imgUrl);
        } else {
            go.putExtra("odcimg", odcImgUrl);
        }
        startActivity(go);
    }

    public void onKakao(View v) {
        // Resolves the product through the cache or a type 2 check, which then posts WEB_KAKAO to
        // run goKakao.
        if (isShopUrl(webView.getUrl())) {
            if (prodCheckCache.containsKey(webView.getUrl())) {
                WEB_CHECK_PROD result = prodCheckCache.get(webView.getUrl());
                if (result.isResult()) {
                    applyProdCheck(result, 2);
                } else {
                    CommonUtils.setToast(context, R.string.webview28);
                }
            } else {
                requestProdCheck(webView.getUrl(), 2);
            }
        } else {
            CommonUtils.setToast(context, R.string.webview28);
        }
    }

    /**
     * 카카오톡 : 친구공유
     */
    public void goKakao() {

        // The share analytics event is logged before the messenger app is checked. When the app is
        // not installed, only a toast follows.
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.kakao.talk");
        if (brandSeq > 0) {
            String tracking = "BR_" + TrackingConstants.PROD_KAKAO;
            CommonUtils.setAnalyticsEvent(context, tracking);
        } else {
            String tracking = "SO_" + TrackingConstants.PROD_KAKAO;
            CommonUtils.setAnalyticsEvent(context, tracking);
        }
        onKaKaoShare(context, "P", prodSeq);
        if (intent == null) {
            CommonUtils.setToast(context, R.string.nokakao);
        } else {
            try {
                int seq = 0;
                //상품 하트가 보일 때만 상품 seq 전달
                if (binding.mImgBookmark.getVisibility() == View.VISIBLE) {
                    seq = prodSeq;
                }
                String shareUrl = ApiUrls.KAKAO_SHARE(shopSeq, prodSeq);
                String img = "";
                // The product image is used when the similar button is enabled (alpha above 0.5)
                // or a shop is known. Otherwise the shop logo is sent with a fixed 230 x 340 size.
                if (binding.mLayoutSimilar.getAlpha() > 0.5f) {
                    img = ApiUrls.STA1_IMG + imgUrl;
                } else {
                    //샵에서들어온경우
                    if (shopSeq > 0) {
                        img = ApiUrls.STA1_IMG + imgUrl;
                    } else {
                        imgWidth = 230;
                        imgHeight = 340;
                        img = ApiUrls.STA1_IMG + shopDetail.getLogoPath1();
                    }
                }
                String kakao = "";
                if (shopName == null) {
                    kakao = "[" + shopDetail.getShopName() + "] ";
                } else if (shopName.length() == 0) {
                    kakao = "[" + shopDetail.getShopName() + "] ";
                } else {
                    kakao = "[" + shopName + "] ";
                }
                kakao += prodName;
                Map<String, String> templateArgs = new HashMap<>();
                templateArgs.put("imageUrl", img);
                templateArgs.put("imageWidth", String.valueOf(imgWidth));
                templateArgs.put("imageHeight", String.valueOf(imgHeight));
                templateArgs.put("title", prodName);
                templateArgs.put("webUrl", shareUrl);
                // Both platform links carry "webview=" followed by shop seq, product seq, share
                // URL, image, height, odc image and brand seq, separated by commas.
                templateArgs.put("ios", "webview=" + shopSeq + "," + seq + "," + shareUrl + "," + imgUrl + "," + imgHeight2 + "," + odcImgUrl + "," + brandSeq);
                templateArgs.put("android", "webview=" + shopSeq + "," + seq + "," + shareUrl + "," + imgUrl + "," + imgHeight2 + "," + odcImgUrl + "," + brandSeq);

                templateArgs.put("shopNm", shopName);
                templateArgs.put("shopImg", ApiUrls.STA1_IMG + shopImgPath);
                templateArgs.put("price", String.valueOf(price));
                // The discount price and rate are added only when they differ from the list price.
                if (price != dcPrice) {
                    templateArgs.put("dcPrice", String.valueOf(dcPrice));
                    templateArgs.put("dcRate", String.valueOf(dcRate));
                }

                KakaoLinkService.getInstance().sendCustom(SWVActivity2.this, "YOUR_KAKAO_TEMPLATE_ID", templateArgs, new ResponseCallback<KakaoLinkResponse>() {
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

    public void onShopFollow(View v) {
        // For a brand with a known shop the brand follow runs directly through WEB_MYSHOP; without
        // a shop, the product is resolved first with a type 3 check. Sales events for
        // representative type "B" cannot be followed here; otherwise the shop follow is toggled by
        // shopSeq.
        if (brandSeq > 0) {
            if (shopSeq > 0) {
                EventBus.getDefault().post(new ListItemData(Constants.WEB_MYSHOP));
            } else {
                if (isShopUrl(webView.getUrl())) {
                    if (prodCheckCache.containsKey(webView.getUrl())) {
                        WEB_CHECK_PROD result = prodCheckCache.get(webView.getUrl());
                        if (result.isResult()) {
                            applyProdCheck(result, 3);
                        } else {
                            CommonUtils.setToast(context, R.string.webview29);
                        }
                    } else {
                        requestProdCheck(webView.getUrl(), 3);
                    }
                } else {
                    CommonUtils.setToast(context, R.string.webview29);
                }
            }
        } else if (salesEventSeq != 0) {
            if (reprType.equals("B")) {
                CommonUtils.setToast(context, R.string.webview29);
            } else {
                if (followFlag) {
                    unFollowPopup(context, binding.mLayoutFollow, CommonUtils.getClassName(this), shopSeq, -1, shopName, false);
                } else {
                    onFollowHttp(context, binding.mLayoutFollow, CommonUtils.getClassName(this), shopSeq, -1, shopName, shopImgPath, false);
                }
            }

        } else {
            if (followFlag) {
                unFollowPopup(context, binding.mLayoutFollow, CommonUtils.getClassName(this), shopSeq, -1, shopName, false);
            } else {
                onFollowHttp(context, binding.mLayoutFollow, CommonUtils.getClassName(this), shopSeq, -1, shopName, shopImgPath, false);
            }
        }
    }

    private void toggleBrandFollow() {
        // Toggles the follow on brandSeq; the final true argument marks the brand as the target.
        if (followFlag) {
            // 브랜드 팔로우에서는 follow가 아닌 brand 로 처리
            unFollowPopup(context, binding.mLayoutFollow, CommonUtils.getClassName(this), brandSeq, -1, shopName, true);
        } else {
            onFollowHttp(context, binding.mLayoutFollow, CommonUtils.getClassName(this), brandSeq, -1, shopName, shopImgPath, true);
        }
    }

    public void onChargeLongClick(View v) {
        // A long click collapses the debug charge panel into its icon, and a click on the icon
        // expands it again.
        binding.mLayoutCharge.setVisibility(View.GONE);
        binding.mImgCharge.setVisibility(View.VISIBLE);
    }

    public void onChargeImgClick(View v) {
        binding.mImgCharge.setVisibility(View.GONE);
        binding.mLayoutCharge.setVisibility(View.VISIBLE);
    }

    public void onBlank(View v) {

    }

    @Override
    protected void onDestroy() {
        // Removes the pending tip-show message, destroys the hidden ad WebView and unregisters
        // from EventBus before the base teardown.
        uiHandler.removeMessages(codeE);
        if (adWebView != null) {
            adWebView.destroy();
            adWebView = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        // Only above moderate memory pressure, and only below KitKat, is the WebView asked to free
        // memory.
        if (level > TRIM_MEMORY_MODERATE) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                if (webView != null) {
                    webView.freeMemory();
                }
            }
        }
    }

    @SuppressLint("HandlerLeak")
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent by loadRemotePage on failure: the loading screen is dismissed and the exit
                // layout shown.
                case 0:
                    try {
                        onLoadingDimissWeb();
                        binding.mLayoutExit.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Slides the toast up by its height, then schedules TOAST_ANI_END after the delay
                // to slide it back.
                case Constants.TOAST_ANI_START:
                    binding.mLayoutToast.animate().translationY(-binding.mLayoutToast.getHeight()).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    uiHandler.sendEmptyMessageDelayed(Constants.TOAST_ANI_END, Constants.TOAST_TIME_DELAY);
                    break;

                case Constants.TOAST_ANI_END:
                    binding.mLayoutToast.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    break;

                // Sent one second after loading starts. The loading layer fades out over 500 ms.
                // Without a sales event, the page is shown only if progress is 70 % or less, since
                // above that scheduleTip has already dismissed the loading screen. With a sales
                // event, the page is shown and the tip is scheduled one second later.
                case codeD:
                    binding.mLayoutLoading.animate().alpha(0f).setDuration(500).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.mLayoutLoading.setVisibility(View.GONE);
                            try {
                                if (salesEventSeq == 0) {
                                    if (loadProgress <= 70) {
                                        onLoadingShowWeb();
                                    }
                                } else {
                                    onLoadingShowWeb();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            scheduleTip("");
                                        }
                                    }, 1000);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).withLayer();
                    break;
                // Both tip messages mark the tip as shown in preferences, so scheduleTip will not
                // schedule it again.
                case codeE:
                    AppPreferences.setWEB_FAVOR_TIP(context, true);
                    onFadeInTip(binding.mLayoutTip);
                    break;
                case codeF:
                    AppPreferences.setWEB_FAVOR_TIP(context, true);
                    onFadeOut(binding.mLayoutTip);
                    break;
            }
        }
    };

}
