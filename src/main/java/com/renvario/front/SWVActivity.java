/*
 * Hosts an external shop page in a web view and keeps a bar of product actions (bookmark, follow,
 * similar items, share) in step with whichever page the user is on. Intent extras seed the
 * product, shop and brand state, and a Backup copy of that state is kept so the starting product
 * can be put back when the user returns to an earlier page. Each navigation reported through
 * checkProd is added to historyUrls and passed to handleUrlChange. That method either restores the
 * backup, asks the server whether the URL is a product page, or clears product state and greys
 * buttons to 0.49 alpha, which the click handlers treat as disabled. updateUrl and updateProgress
 * decide when a downloaded helper script is injected into join, order and sheet pages, and
 * messageHandler runs the loading, tip and toast animations. Network and EventBus callbacks arrive
 * asynchronously on the main thread and overwrite the shared fields whenever they land; a
 * recent-products SQLite table is updated as products are seen.
 */
package com.renvario.front;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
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
import com.renvario.front.dialog.PopupDialog;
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

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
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

import retrofit2.Call;
import retrofit2.Response;

public class SWVActivity extends BaseActivity implements WebChromeCallback {

    WebviewBinding binding;
    /**
     * Filled by initTextViews. chargeTexts holds seven views, one for each field of the decoded
     * debug string in showChargeInfo, which fills them by index.
     */
    TextView[] loadingTexts, chargeTexts;
    Context context;

    /**
     * Page and product state shared by every callback. Fields ending in Backup hold the values
     * from the intent or the first product lookup, and handleUrlChange copies them back on a
     * revisit. injectedScript, joinScript and joinFormScript are filled by asynchronous script
     * downloads. prodNameBackup, genderCode and the script fields start as empty strings so the
     * length and equals calls made on them later have a non-null value.
     */
    String secondUrl, address, imgUrl, imgUrlBackup, hipStart, hipEnd, odcImg, odcImgBackup, brandName, brandNameBackup,
    brandKind, gender, prodName, prodNameBackup = "", dateStamp, shopImgPath, shopImgPathBackup, mobProdUrl, mobProdUrl2,
    orderUrl, joinUrl, joinFormUrl, brandKindCode, brandKindCodeBackup, genderCode = "", sheetUrl, sheetUrl2,
    reprType, pageCode, injectedScript = "", joinScriptUrl, joinScript = "", joinFormScript = "",
    lastUrl, previousUrl;
    /**
     * progress is the last value passed to updateProgress. progressIndex counts how many of the
     * two progressSteps thresholds have already triggered an injection. lastProdSeq is the seq of
     * the last product request and lets loadProductInfo skip a repeat of the same seq.
     */
    int salesEventSeq, prodSeq, prodSeqBackup, progress, productImgHeight, productImgHeightBackup, lastProdSeq,
            brandSeq, brandSeqBackup, shopSeq, imgWidth, imgHeight, progressIndex, price, discountPrice,
            discountPriceBackup, priceBackup, dcRate, dcRateBackup;
    /**
     * needScriptInject, while true, blocks script injection in both updateUrl and updateProgress;
     * updateUrl raises it on each new URL and lowers it again when the URL matches a join, order
     * or sheet pattern. inSimilarCategory is true when the product's category is in
     * notSimilarCategories, which keeps the similar button greyed.
     */
    boolean isBookmarked, isFollowed, similarFlag, favorStart, followChanged, purchaseFlag, adbrixRecorded,
            hasProduct, inSimilarCategory, needScriptInject;

    SHOP_DETAIL_INFO shopDetail;
    List<SEVER_CHECK_LIST.EtcOrderBean> etcOrders;
    List<SEVER_CHECK_LIST.EtcSheetBean> etcSheets;
    /**
     * Visited URLs with https rewritten to http, so the same page compares equal whichever scheme
     * it arrived with; addHistoryUrl skips consecutive duplicates.
     */
    List<String> historyUrls;

    RecentDbHelper dbHelper;

    /**
     * Two progress percentages at which updateProgress runs injectedScript again; element 0 equal
     * to zero means the thresholds have not been computed for the current page yet.
     */
    int[] progressSteps;
    /**
     * notSimilarCategories lists category seqs whose products keep the similar button greyed;
     * favorSeqs is the local favourite list re-read when FAVOR_ITEM_DEL arrives.
     */
    List<Integer> favorSeqs, notSimilarCategories;
    PopupDialog similarDialog;

    /**
     * The download fields are written by the popup web view's download listener just before
     * downloadFile reads them. currentUrl holds the last URL given to updateUrl or found by
     * onExcetionLoad.
     */
    String downloadUrl = "", downloadContentDisposition = "", downloadMimeType = "", downloadUserAgent = "", currentUrl, cameraImagePath;
    ExtendedWebView mainWebView;
    WebView popupWebView, subWebView;
    /**
     * Pending file-chooser callbacks. The web view expects each to receive one value, null on
     * cancel, and onActivityResult answers them for request code 1 and then clears them.
     */
    private ValueCallback<Uri> fileCallback;
    private ValueCallback<Uri[]> fileCallbackArray;

    /**
     * Message codes for showing and hiding the bookmark tip; codes 0, 2 and 3 are used as plain
     * numbers in messageHandler.
     */
    private final int tipShowMessage = 4;
    private final int tipHideMessage = 5;
    /**
     * Last dialog shown by onJsAlert or onJsConfirm, kept so a filtered message can be dismissed
     * right after it is shown.
     */
    DialogInterface jsDialog = null;

    /**
     * Runs UI steps on the main thread by message code: 0 shows the exit button after a failed
     * page lookup, 2 hides loading and starts the secondary URL, 3 fades loading out, 4 and 5 show
     * and hide the tip, and the toast codes slide the toast up and back down after a delay.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2: // 로딩 해제 후 보조 url 로딩
                    binding.mLayoutLoading.setVisibility(View.GONE);
                    // The secondary URL comes from the url2 value read in loadPageFromServer.
                    // subWebView is only created here and is not added to the layout, so it loads
                    // in the background; the null check stops repeated progress updates from
                    // creating another one.
                    if (secondUrl != null && secondUrl.length() != 0 && subWebView == null) {
                        subWebView = new WebView(context);
                        subWebView.getSettings().setJavaScriptEnabled(true);
                        subWebView.getSettings().setDomStorageEnabled(true);
                        subWebView.getSettings().setUserAgentString(AppPreferences.getUSER_AGENT(context));
						subWebView.loadUrl(ApiUrls.STA1 + secondUrl);
                        subWebView.setWebChromeClient(new WebChromeClient());
                        subWebView.setWebViewClient(new WebViewClient());
                    }
                    break;
                case 3: // 로딩이 됐을때.
                    // Fades the loading layer out over 500 ms and then shows the web view. Without
                    // a sales event this only happens while progress is 70 or below; with one, the
                    // web view is always shown and the tip is scheduled a second later.
                    binding.mLayoutLoading.animate().alpha(0f).setDuration(500).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            binding.mLayoutLoading.setVisibility(View.GONE);
                            try {
                                if (salesEventSeq == 0) {
                                    if (progress <= 70) {
                                        onLoadingShowWeb();
                                    }
                                } else {
                                    onLoadingShowWeb();
                                    new Handler().postDelayed(
                                            new Runnable() {
                                                public void run() {
                                                    // An empty URL passes the host test inside
                                                    // scheduleTip, so only prodSeq, the tip preference
                                                    // and the tip's visibility decide whether the tip is
                                                    // queued.
                                                    scheduleTip("");
                                                }
                                            }, 1000);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    }).withLayer();
                    break;

                // Sent by loadPageFromServer on network failure; the web view is dismissed and
                // only the exit button remains.
                case 0: // 로딩 실패 시 exit 버튼 노출
                    try {
                        onLoadingDimissWeb();
                        binding.mLayoutExit.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Both tip messages mark the tip as seen, so scheduleTip will not queue it again
                // afterwards.
                case tipShowMessage:
                    AppPreferences.setWEB_FAVOR_TIP(context, true);
                    onFadeInTip(binding.mLayoutTip);
                    break;

                case tipHideMessage:
                    AppPreferences.setWEB_FAVOR_TIP(context, true);
                    onFadeOut(binding.mLayoutTip);
                    break;

                case Constants.TOAST_ANI_START:
                    // Slides the toast up by its own height, then queues TOAST_ANI_END, which
                    // after TOAST_TIME_DELAY slides it back to 0.
                    binding.mLayoutToast.animate().translationY(-binding.mLayoutToast.getHeight()).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    messageHandler.sendEmptyMessageDelayed(Constants.TOAST_ANI_END, Constants.TOAST_TIME_DELAY);
                    break;
                case Constants.TOAST_ANI_END:
                    binding.mLayoutToast.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    break;
            }
        }
    };

    /**
     * Inflates the data-bound layout, registers for EventBus events (unregistered in onDestroy)
     * and sets context before initFromIntent, which passes it to preferences, the database helper
     * and every API call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.webview_);

        EventBus.getDefault().register(this);
        context = this;

        initTextViews();
        initFromIntent();
    }

    /**
     * chargeTexts order matches the field order of the decoded debug string; followChanged starts
     * false so closing posts SALE_REFRESH only after a follow event.
     */
    private void initTextViews() {
        loadingTexts = new TextView[]{binding.mTvLoading01, binding.mTvLoading02};
        chargeTexts = new TextView[]{binding.mTvCharge01, binding.mTvCharge02, binding.mTvCharge03, binding.mTvCharge04, binding.mTvCharge05, binding.mTvCharge06, binding.mTvCharge07};
        followChanged = false;
    }

    /**
     * Reads the launch extras, starts the shop, brand and product lookups, records the product as
     * recently viewed, works out the page code and creates the main web view. The lookups are
     * asynchronous, so their callbacks can arrive after the page has started loading and overwrite
     * fields set here.
     */
    private void initFromIntent() {
        adbrixRecorded = false;
        injectedScript = "";
        etcOrders = getEtcOrder();
        etcSheets = getEtcSheet();
        progressSteps = new int[2];

        Intent intent = getIntent();

        // address must be non-null: it is split for the page code and tested with contains further
        // down, outside any try.
        address = intent.getStringExtra("address");
        Logger.e(address);
        shopSeq = intent.getIntExtra("shopSeq", 0);
        prodSeq = intent.getIntExtra("prodSeq", 0);
        productImgHeight = intent.getIntExtra("height", 0);
        salesEventSeq = intent.getIntExtra("sales", 0);
        favorStart = intent.getBooleanExtra("favor", false);
        imgUrl = intent.getStringExtra("imgUrl");
        brandSeq = intent.getIntExtra("brandSeq", 0);
        reprType = intent.getStringExtra("reprType");
        if (reprType == null) {
            reprType = "";
        }
        odcImg = intent.getStringExtra("odcimg");
        purchaseFlag = intent.getBooleanExtra("purchase", false);
        boolean pushFlag = intent.getBooleanExtra("push", false);
        brandName = intent.getStringExtra("brand"); // 브랜드명. null일 수 있음
        if (brandName == null) {
            brandName = "";
        }

        brandKindCode = "";

        // With a shop seq the shop details load asynchronously; without one the similar, bookmark,
        // follow and share layouts are set to 0.49 alpha, below the 0.5 cut-off their click
        // handlers test.
        if (shopSeq > 0) {
            loadShopInfo();
        } else {
            checkSimilar(0.49f);
            binding.mLayoutBookmark.setAlpha(0.49f); // shopSeq 없는경우 북마크 회색
            binding.mLayoutFollow.setAlpha(0.49f); // shopSeq 없는경우 팔로우 회색
            binding.mLayoutKakao.setAlpha(0.49f);
        }

        // brandKind and gender start from saved preferences; the product lookups later replace
        // them with B or S and F or M.
        brandKind = AppPreferences.getCHECK_BRAND(context);
        gender = AppPreferences.getCHECK_GENDER(context);

        // A sales event is reported to the server; when it has neither brand nor shop, bookmark
        // and follow are greyed as well.
        if (salesEventSeq != 0) {
            if (brandSeq == 0 && shopSeq == 0) {
                checkSimilar(0.49f); // 브랜드, 샵 없는 경우
                binding.mLayoutBookmark.setAlpha(0.49f); // shopSeq 없는경우 북마크 회색
                binding.mLayoutFollow.setAlpha(0.49f); // shopSeq 없는경우 팔로우 회색
            }
            sendSalesEvent();
        }

        // A brand seq re-enables follow even if the branch above greyed it, and starts the brand
        // lookup.
        if (brandSeq != 0) {
            binding.mLayoutFollow.setAlpha(1.0f);
            loadBrandInfo();
            brandSeqBackup = brandSeq;
        }

        // odcImg falls back to the list image URL when the intent carried no separate one.
        if (odcImg == null) {
            odcImg = imgUrl;
        }

        // loadProductInfo returns before its response arrives; its callback writes most Backup
        // fields itself when it does.
        loadProductInfo();
        updateBookmarkIcon();

        // These are the values handleUrlChange restores when the user comes back to a page seen
        // earlier.
        productImgHeightBackup = productImgHeight;
        prodSeqBackup = prodSeq;
        imgUrlBackup = imgUrl;
        odcImgBackup = odcImg;

        similarFlag = intent.getBooleanExtra("similar", false);
        if (similarFlag) {
            ActivityTransitions.onSimilar(this);
        } else {
            ActivityTransitions.onLeftSlide(this);
        }

        // Turns the yyMMdd time into '1' plus the two-digit year, then month and day each passed
        // through CommonUtils.onChangeDate, joined by slashes; for 240517 the string starts with
        // '124/'. updateUrl writes this string into page localStorage.
        dateStamp = CommonUtils.getTime("yyMMdd");
        dateStamp = "1" + dateStamp.substring(0, 2) + "/" + CommonUtils.onChangeDate(dateStamp.substring(2, 4)) + "/" + CommonUtils.onChangeDate(dateStamp.substring(4, 6));

        favorSeqs = getFavor(context);
        historyUrls = new ArrayList<>();

        notSimilarCategories = getNotSimilar();
        dbHelper = new RecentDbHelper(context);

        // Records the product as recently viewed: at 180 or more rows the oldest row is replaced,
        // otherwise an existing row gets a new timestamp or a new row is inserted. Follow stays
        // disabled until the product lookup returns and enables it.
        if (prodSeq != 0) { // 최근본 상품 목록
            binding.mImgFollow.setEnabled(false); // 상품 정보 수신 전까지 팔로우 비활성화
            if (isRecentFull()) {
                replaceRecent();
            } else {
                if (hasRecent()) {
                    updateRecent();
                } else {
                    insertRecent();
                }
            }
        }

        // The page code is passed into the injected script. Purchase launches use 99. Otherwise it
        // is the text after Constants.PAGE_CODE up to the next '&', so an address 'A?' + PAGE_CODE
        // + '12&x=1' gives '12', and for a sales event the address becomes 'A'. An address without
        // the marker makes split[1] throw, and the catch falls back to 9999 for push launches or
        // 83 otherwise.
        if (purchaseFlag) {
            pageCode = "99";
        } else {
            try {
                String[] split = address.split(Constants.PAGE_CODE);
                if (salesEventSeq != 0) {
                    if (split[0].endsWith("?")) {
                        split[0] = split[0].substring(0, split[0].length() - 1);
                    }
                    address = split[0];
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

        // Addresses containing /cpm/ or /csm/ are first resolved through the server to the real
        // page URL; all others load directly.
        if (address.contains("/cpm/") || address.contains("/csm/")) {
            loadPageFromServer();
        } else {
            mainWebView = new ExtendedWebView(this, address, binding.mLayoutContainer);
        }

        // Resets the tip preference, sets the loading texts and starts fetching the join-form
        // script. animateQuickJoinTip(true) runs only the slide, without changing the tip's
        // visibility.
        AppPreferences.setTip(context, "0");
        loadingTexts[0].setText(getString(R.string.webview27));
        loadingTexts[1].setText(getString(R.string.webview26));
        binding.mImgLoading.setBackgroundResource(R.drawable.icon_tip_inquiry);
        loadJoinFormScript();
        animateQuickJoinTip(true);
    }

    /**
     * Makes the view visible and animates alpha from 0 to 1 with zero duration, so it appears at
     * once; the listener does nothing.
     */
    public void onFadeInTip(RelativeLayout view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0);
        view.animate().alpha(1).setDuration(0L)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }

    /**
     * Fetches the address as JSON. Its url value, prefixed with ApiUrls.STA1, becomes the main
     * page, and url2 is kept for the sub web view that message 2 starts. If reading the body or
     * building the view throws, the address itself is loaded instead; a network failure sends
     * message 0 to show the exit button.
     */
    private void loadPageFromServer() {
        Call<ResponseBody> call = ApiClient.getInstance(context).getMehtod(address);
        call.enqueue(new BidCookieCallback<ResponseBody>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String result = response.body().string();
                    String url = CommonUtils.jsonResult(result, "url");
                    mainWebView = new ExtendedWebView(SWVActivity.this, ApiUrls.STA1 + url, binding.mLayoutContainer);
                    secondUrl = CommonUtils.jsonResult(result, "url2");
                } catch (Exception e) {
                    mainWebView = new ExtendedWebView(SWVActivity.this, address, binding.mLayoutContainer);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("test : ", "test");
                messageHandler.sendEmptyMessage(0);
            }
        }));
    }

    /**
     * Requests details for prodSeq and fills price, name, brand, logo path, follow state, gender
     * and similar-button state, copying each into its Backup field. lastProdSeq stops a second
     * request for the same seq; a failed request resets it to 0 so a later call retries.
     */
    private void loadProductInfo() {
        if (lastProdSeq == prodSeq) {
            return;
        }

        prodName = "";
        lastProdSeq = prodSeq;

        // 리스트 또는 이미지 데이터를 요청하여 getBrandSeq()로 브랜드 판별하여 로고를 가져온다.
        Call<ITEM_ALL> call = ApiClient.getInstance(context).item_one(ApiUrls.getProd(prodSeq));
        call.enqueue(new BidCookieCallback<ITEM_ALL>(context, new ApiCallback<ITEM_ALL>() {
            @Override
            public void onResponse(Call<ITEM_ALL> call, Response<ITEM_ALL> response) {
                // A null body leaves every field as it was, including the disabled follow button.
                ITEM_ALL rst = response.body();
                if (rst != null) {
                    discountPrice = rst.getDcPrice();
                    discountPriceBackup = discountPrice;
                    price = rst.getPrice();
                    priceBackup = price;
                    dcRate = (int) rst.getDcRate();
                    dcRateBackup = dcRate;
                    prodName = rst.getProdName();
                    prodNameBackup = prodName;
                    brandSeq = rst.getBrandSeq();
                    brandSeqBackup = brandSeq;

                    // brandName starts as CommonUtils.getShopName of the shop and brand names and
                    // is replaced below by the plain brand name when the product has a brand.
                    brandName = CommonUtils.getShopName(rst.getShopName(), rst.getBrandName());
                    brandNameBackup = brandName;

                    if (rst.getBrandKindCode() != null) {
                        brandKindCode = rst.getBrandKindCode();
                        brandKindCodeBackup = brandKindCode;
                    }

                    shopImgPath = CommonUtils.getFollowImagePath(context, rst.getMobIconPath(), rst.getBrandImgPath1(), rst.getBrandImgPath3(), brandKindCode);
                    shopImgPathBackup = shopImgPath;
                    // A brand product gets kind B and follow state looked up by brand seq;
                    // otherwise kind S and follow state by shop seq.
                    if (brandSeq > 0) {
                        brandName = rst.getBrandName();
                        brandNameBackup = brandName;
                        brandKind = "B";
                        isFollowed = isBFollow(context, brandSeq);
                        brandSeq = rst.getBrandSeq();
                    } else {
                        isFollowed = isSFollow(context, shopSeq);
                        brandKind = "S";
                    }

                    binding.mImgFollow.setEnabled(true);
                    if (isFollowed) {
                        binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_on);
                    }

                    // Category seqs below 200 set gender F and the rest M; for example 150 gives F
                    // and 210 gives M.
                    if (rst.getCateSeq() < 200) {
                        gender = "F";
                    } else {
                        gender = "M";
                    }

                    // inSimilarCategory becomes true when the product's category is in
                    // notSimilarCategories, which greys the similar button; otherwise similar and
                    // bookmark are enabled.
                    inSimilarCategory = false;
                    for (int i=0; i < notSimilarCategories.size(); i++) {
                        if (rst.getCateSeq() == notSimilarCategories.get(i)) {
                            inSimilarCategory = true;
                            break;
                        }
                    }

                    if (!inSimilarCategory) {
                        checkSimilar(1.0f);
                        binding.mLayoutBookmark.setAlpha(1.0f);
                    } else {
                        checkSimilar(0.49f);
                    }
                }
            }

            @Override
            public void onFailure(Call<ITEM_ALL> call, Throwable t) {
                lastProdSeq = 0;
            }
        }));
    }

    // 0 : 가입 1 : 주문 2 : 기타 주문 3 : 시트 4 : 네이버 시트
    private void injectScript(int pageType, String etcName) {
        // Downloads the helper script for pageType and stores it, prefixed with global variable
        // declarations, in injectedScript, which updateUrl and updateProgress run later.
        // injectedScript is cleared first, so until the download finishes nothing is injected for
        // the new page.
        String url = "";
        joinScriptUrl = "";
        injectedScript = "";
        // orderCode replaces the last two digits of the shop seq with 00, so 1234 gives 1200; seqs
        // with fewer than three digits, 0 included, use 99.
        String shopCode = String.valueOf(shopSeq);
        String orderCode;
        if (shopCode.length() < 3) {
            orderCode = "99";
        } else {
            orderCode = shopCode.substring(0, shopCode.length() - 2) + "00";
        }

        // https pages get the script URL with http switched to https; http pages get a ?_
        // parameter with the current time, which makes each request URL distinct.
        if (pageType == 0) {
            if (mainWebView.getUrl().startsWith("https://")) {
                url = getString(R.string.javascript_url).replace("http://", "https://");
            } else {
                url = getString(R.string.javascript_url) + "?_" + System.currentTimeMillis();
            }
            // joinScriptUrl fills the template's {SHOPSEQ} and {SEQ} placeholders and reaches the
            // page as the STA1_return_script_url variable.
            joinScriptUrl = getString(R.string.join).replace("{SHOPSEQ}", String.valueOf(shopSeq)).replace("{SEQ}", orderCode);
        } else if (pageType == 1) {
            if (mainWebView.getUrl().startsWith("https://")) {
                url = getString(R.string.javascript_url).replace("http://", "https://");
            } else {
                url = getString(R.string.javascript_url) + "?_" + System.currentTimeMillis();
            }
            joinScriptUrl = getString(R.string.order).replace("{SHOPSEQ}", String.valueOf(shopSeq)).replace("{SEQ}", orderCode);
        } else if (pageType == 2) {
            if (mainWebView.getUrl().startsWith("https://")) {
                url = getString(R.string.etcorder).replace("{ETCORDER}", etcName).replace("http://", "https://");
            } else {
                url = getString(R.string.etcorder).replace("{ETCORDER}", etcName) + "?_" + System.currentTimeMillis();
            }
        } else if (pageType == 3) {
            if (mainWebView.getUrl().startsWith("https://")) {
                url = getString(R.string.javascript_url).replace("http://", "https://");
            } else {
                url = getString(R.string.javascript_url) + "?_" + System.currentTimeMillis();
            }
            joinScriptUrl = getString(R.string.sheet_url).replace("{SHOPSEQ}", String.valueOf(shopSeq)).replace("{SEQ}", orderCode);
        } else if (pageType == 4) {
            if (mainWebView.getUrl().startsWith("https://")) {
                url = getString(R.string.javascript_url).replace("http://", "https://");
            } else {
                url = getString(R.string.javascript_url) + "?_" + System.currentTimeMillis();
            }
            joinScriptUrl = getString(R.string.sheet_naverurl);
        }

        Call<ResponseBody> call = ApiClient.getInstance(context).getMehtod(url);
        call.enqueue(new BidCookieCallback<ResponseBody>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The script is prefixed with var declarations for device uuid, page code, member
                // seq, shop seq and return URL, so it can read them as globals. If the request
                // fails or the body cannot be read, injectedScript stays empty and updateProgress
                // does not inject.
                try {
                    String uuid = "var STA_member_uuid = \"" + CommonUtils.getDeviceUUID(context) + "\";";
                    String code = "var STA_page_code = \"" + pageCode + "\";";
                    String seq = "var STA_member_seq = \"" + AppPreferences.getMEMBER_SEQ(context) + "\";";
                    String shop_seq = "var STA_shop_seq= " + shopSeq + ";";
                    String scriptUrl = "var STA1_return_script_url = \"" + joinScriptUrl + "\";";
                    injectedScript = response.body().string();
                    injectedScript = uuid + code + seq + shop_seq + scriptUrl + injectedScript;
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

    /**
     * Fetches this shop's join-form script and appends a call to STA1_join_form_fuc with the
     * stored quick-join values as JSON; checkQuickJoinAndInject runs the result on the join form
     * page. The shop code uses the same orderCode rule as injectScript.
     */
    private void loadJoinFormScript() {
        String shopCode = String.valueOf(shopSeq);
        String orderCode;
        if (shopCode.length() < 3) {
            orderCode = "99";
        } else {
            orderCode = shopCode.substring(0, shopCode.length() - 2) + "00";
        }

        String url = getString(R.string.joinform_url).replace("{SEQ}", orderCode).replace("{SHOPSEQ}", String.valueOf(shopSeq));
        Call<ResponseBody> call = ApiClient.getInstance(context).getMehtod(url);
        call.enqueue(new BidCookieCallback<ResponseBody>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    joinScript = response.body().string() + ";";
                    String func = "STA1_join_form_fuc(" + buildQuickJoinJson() + ");";
                    joinFormScript = joinScript + func;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        }));
    }

    /**
     * Builds a JSON object keyed by the quickjoin array names, leaving out the last four. Indexes
     * 0 to 20 and 23 copy the stored value as is. Index 21 and 22 map the stored value to its
     * position in the region or secret array, so a value equal to the third entry gives region_ or
     * hint_ plus CommonUtils.changeNumber(3); a value matching no entry is left out.
     */
    private String buildQuickJoinJson() {
        JSONObject jo = new JSONObject();
        try {
            String[] quickjoins = getResources().getStringArray(R.array.quickjoin);
            for (int i = 0; i < quickjoins.length - 4; i++) {
                if (i < 21 || i == 23) {
                    jo.put(quickjoins[i], AppPreferences.getQUICK_JOIN(context, quickjoins[i]));
                } else if (i == 21) {
                    String[] regions = getResources().getStringArray(R.array.region);
                    for (int j = 0; j < regions.length; j++) {
                        if (AppPreferences.getQUICK_JOIN(context, quickjoins[i]).equals(regions[j])) {
                            jo.put(quickjoins[i], "region_" + CommonUtils.changeNumber(j + 1));
                            break;
                        }
                    }
                } else if (i == 22) {
                    String[] hints = getResources().getStringArray(R.array.secret);
                    for (int j = 0; j < hints.length; j++) {
                        if (AppPreferences.getQUICK_JOIN(context, quickjoins[i]).equals(hints[j])) {
                            jo.put(quickjoins[i], "hint_" + CommonUtils.changeNumber(j + 1));
                        }
                    }
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return jo.toString();
    }

    /**
     * Reads bookmark state for prodSeq from the local favourite check and sets the heart icon;
     * with no product (seq below 1) both isBookmarked and the icon keep their old values.
     */
    private void updateBookmarkIcon() {
        if (prodSeq < 1)
            return;

        isBookmarked = isProdFavor(context, prodSeq);
        if (isBookmarked) {
            binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart_on);
        } else {
            binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
        }
    }

    /**
     * Brand seq takes priority over shop seq. With neither, isFollowed and the alpha keep their
     * old values, but the icon is still redrawn from isFollowed.
     */
    private void updateFollowIcon() {
        if (brandSeq > 0) { // brand
            binding.mLayoutFollow.setAlpha(1.0f);
            isFollowed = isBFollow(context, brandSeq);
        } else if (shopSeq > 0) { // shop
            binding.mLayoutFollow.setAlpha(1.0f);
            isFollowed = isSFollow(context, shopSeq);
        }

        if (isFollowed) {
            binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_on);
        } else {
            binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_off);
        }
    }

    /**
     * The response body goes to applyShopInfo as is, null included. Failures are ignored, which
     * leaves the shop URL patterns null, so no join, order or sheet script is injected and the
     * first page is not checked.
     */
    private void loadShopInfo() {
        Call<SHOP_DETAIL_INFO> call = ApiClient.getInstance(context).shop_info(ApiUrls.SHOP(shopSeq));
        call.enqueue(new BidCookieCallback<SHOP_DETAIL_INFO>(context, new ApiCallback<SHOP_DETAIL_INFO>() {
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
     * Same request as loadShopInfo but for the brand; failures leave the brand fields from the
     * intent in place.
     */
    private void loadBrandInfo() {
        Call<SHOP_DETAIL_INFO> call = ApiClient.getInstance(context).shop_info(ApiUrls.BRAND(brandSeq));
        call.enqueue(new BidCookieCallback<SHOP_DETAIL_INFO>(context, new ApiCallback<SHOP_DETAIL_INFO>() {
            @Override
            public void onResponse(Call<SHOP_DETAIL_INFO> call, Response<SHOP_DETAIL_INFO> response) {
                applyBrandInfo(response.body());
            }

            @Override
            public void onFailure(Call<SHOP_DETAIL_INFO> call, Throwable t) {

            }
        }));
    }

    /**
     * Applies brand details only while brandSeq is positive: kind code, gender code (anything but
     * F or M falls back to the saved gender preference), logo path and a non-empty name, then logs
     * a BR-prefixed screen event by gender. A null body throws inside the try and is only printed.
     */
    private void applyBrandInfo(SHOP_DETAIL_INFO b) {
        try {
            if (brandSeq > 0) {
                if (b.getBrandKindCode() != null) {
                    brandKindCode = b.getBrandKindCode();
                    brandKindCodeBackup = brandKindCode;
                }

                if (b.getKindCode() != null) {
                    genderCode = b.getKindCode();
                    if (!genderCode.equals("F") && !genderCode.equals("M")) {
                        genderCode = AppPreferences.getCHECK_GENDER(context);
                    }
                }

                shopImgPath = CommonUtils.getImagePath(context, b.getImgPath1(), b.getImgPath3(), brandKindCode);
                shopImgPathBackup = shopImgPath;
                if (b.getBrandName() != null && b.getBrandName().length() != 0) {
                    brandName = b.getBrandName();
                    brandNameBackup = brandName;
                }

                if (genderCode.equals("F")) {
                    String eventName = "BR" + TrackingConstants.SCREEN_PROD_CLICK_WOMAN;
                    CommonUtils.setAnalyticsEvent(context, eventName);
                } else {
                    String eventName = "BR" + TrackingConstants.SCREEN_PROD_CLICK_MAN;
                    CommonUtils.setAnalyticsEvent(context, eventName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the shop details and the per-shop URL patterns that handleUrlChange and updateUrl
     * test against. Shop icon, name and an SO-prefixed event (suffix _A when the ad state code is
     * Y, _N otherwise) are applied only when there is no brand.
     */
    private void applyShopInfo(SHOP_DETAIL_INFO s) {
        try {
            shopDetail = s;

            if (shopDetail != null) {
                mobProdUrl = shopDetail.getMobProdUrl();
                mobProdUrl2 = shopDetail.getMobProdUrl2();
                orderUrl = shopDetail.getOrderUrl();
                joinUrl = shopDetail.getJoinUrl();
                joinFormUrl = shopDetail.getJoinFormUrl();
                sheetUrl = shopDetail.getSheetUrl();
                sheetUrl2 = shopDetail.getSheetUrl2();
                genderCode = shopDetail.getKindCode();

                updateFollowIcon();

                // A kind code other than F or M falls back to the saved gender preference, so the
                // analytics events below always get F or M.
                if (!genderCode.equals("F") && !genderCode.equals("M")) {
                    genderCode = AppPreferences.getCHECK_GENDER(context);
                }

                if (brandSeq == 0) {
                    if (shopDetail.getMobIconPath() != null) {
                        shopImgPath = shopDetail.getMobIconPath();
                        shopImgPathBackup = shopImgPath;
                    }

                    if (shopDetail.getShopName() != null && shopDetail.getShopName().length() != 0) {
                        brandName = shopDetail.getShopName();
                        brandNameBackup = brandName;
                    }

                    if (genderCode.equals("F")) {
                        String eventName = "SO" + TrackingConstants.SCREEN_PROD_CLICK_WOMAN;
                        if ("Y".equals(shopDetail.getMobAdStateCode())) {
                            CommonUtils.setAnalyticsEvent(context, eventName + "_A");
                        } else {
                            CommonUtils.setAnalyticsEvent(context, eventName + "_N");
                        }
                    } else {
                        String eventName = "SO" + TrackingConstants.SCREEN_PROD_CLICK_MAN;
                        if ("Y".equals(shopDetail.getMobAdStateCode())) {
                            CommonUtils.setAnalyticsEvent(context, eventName + "_A");
                        } else {
                            CommonUtils.setAnalyticsEvent(context, eventName + "_N");
                        }
                    }
                }

                // The starting address becomes the first history entry and is checked like any
                // later navigation, unless it is on the app's own site or a sales event is
                // running.
                if (!address.contains("app.storefront.example") && salesEventSeq == 0) {
                    // 첫번째
                    historyUrls.add(address.replace("https://", "http://"));
                    handleUrlChange(address, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides what the action bar shows for url. Unless isRepeat, it picks a cut-off index in
     * historyUrls and treats url as a revisit when it equals an entry at or before that index. A
     * revisit (or isRepeat) restores the starting product, or greys the bar when there was none;
     * otherwise a URL matching the shop's product patterns is checked with the server and any
     * other URL clears product state.
     */
    private void handleUrlChange(String url, boolean isRepeat) {
        if (url.startsWith("https://")) {
            url = url.replace("https://", "http://");
        }
        int similarFlag = 0;
        int isRe = 0;
        if (!isRepeat) {
            for (int i = 0; i < historyUrls.size(); i++) {
                if (historyUrls.get(i).contains("app.storefront.example")) {
                    continue;
                }

                if (historyUrls.get(i).contains("m.")) {
                    int index = historyUrls.get(i).indexOf("m.");
                    String subTemp = historyUrls.get(i).substring(index);
                    int imFlag = 0;
                    if (subTemp.startsWith("m.com")) {
                        if (!subTemp.startsWith("m.common")) {
                            imFlag = 1;
                        }
                    } else if (subTemp.startsWith("m.co.kr")) {
                        imFlag = 1;
                    }

                    // 도메인 끝의 m.com, m.co.kr 이 아닌 모바일 주소
                    if (imFlag == 0) {
                        similarFlag = i;
                        break;
                    }
                }

                // '/m/' in the URL also ends the scan at this entry; '//m-' records the index but
                // keeps scanning, so a later match can replace it.
                if (historyUrls.get(i).contains("/m/")) {
                    similarFlag = i;
                    break;
                }

                if (historyUrls.get(i).contains("//m-")) {
                    similarFlag = i;
                }

                // The first entry carrying &_sta1= ends the scan: the cut-off moves to the next
                // entry when that one carries it too, stays at its earlier value when the next one
                // does not, and becomes this entry when it is the last.
                if (!historyUrls.get(i).contains("&_sta1=")) {
                    continue;
                }
                if (historyUrls.size() > i + 1) {
                    if (historyUrls.get(i + 1).contains("&_sta1=")) {
                        similarFlag = i + 1;
                    }
                    break;
                }
                similarFlag = i;
                break;
            }

            if (similarFlag == 0) {
                if (salesEventSeq != 0) {
                    similarFlag = 2;
                } else {
                    similarFlag = 3;
                }
            }

            for (int i = 0; i < historyUrls.size(); i++) {
                if (i > similarFlag) {
                    break;
                }
                if (historyUrls.get(i).equals(url)) {
                    isRe = 1;
                    break;
                }
            }
        }

        // salesEventSeq가 있으면 재방문 여부는 브랜드 복원에만 사용
        int restoreBrand = 0;
        // isRe is moved into restoreBrand and cleared, so a sales event skips the product restore
        // below unless isRepeat is set.
        if (salesEventSeq != 0) {
            restoreBrand = isRe;
            isRe = 0;
        }

        // Restores the starting product from the Backup fields. loadProductInfo only sends a
        // request when lastProdSeq differs from the restored seq; loadImageSize refreshes the
        // share image size, and the icons are redrawn from the restored seqs.
        if (isRepeat || isRe != 0) {
            prodSeq = prodSeqBackup;
            if (prodSeq > 0) {
                loadProductInfo();
                imgUrl = imgUrlBackup;
                odcImg = odcImgBackup;
                productImgHeight = productImgHeightBackup;
                brandSeq = brandSeqBackup;
                brandName = brandNameBackup;
                brandKindCode = brandKindCodeBackup;
                shopImgPath = shopImgPathBackup;
                dcRate = dcRateBackup;
                discountPrice = discountPriceBackup;
                price = priceBackup;
                prodName = prodNameBackup;
                hasProduct = true;

                loadImageSize();

                if (inSimilarCategory){
                    checkSimilar(0.49f);
                } else {
                    checkSimilar(1.0f);
                }
                binding.mLayoutBookmark.setAlpha(1.0f);
                binding.mLayoutKakao.setAlpha(1.0f);
                updateBookmarkIcon();
                updateFollowIcon();
            } else {
                discountPrice = 0;
                loadImageSize();
                prodName = "";
                checkSimilar(0.49f);
                binding.mLayoutBookmark.setAlpha(0.49f);
                binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
                binding.mLayoutKakao.setAlpha(0.49f);
            }
            return;
        }

        boolean shopFlag = false;
        if (mobProdUrl2 != null || mobProdUrl != null) {
            if (mobProdUrl != null) {
                if (url.contains(mobProdUrl)) {
                    shopFlag = true;
                }
            }

            if (mobProdUrl2 != null) {
                String[] shopUrlList = mobProdUrl2.split("\\|\\|");
                for (int i = 0; i < shopUrlList.length; i++) {
                    if (url.contains(shopUrlList[i])) {
                        shopFlag = true;
                        break;
                    }
                }
            }
        }

        if (shopFlag) {
            requestProdCheck(url);
        } else {
            // Any other page clears product state and greys similar, bookmark and share; for sales
            // events restoreBrand puts back only the brand seq and name.
            if (restoreBrand != 0) {
                brandSeq = brandSeqBackup;
                brandName = brandNameBackup;
            }
            inSimilarCategory = false;
            prodSeq = 0; // 상품 아닌 경우 기존 데이터 삭제
            hasProduct = false;
            binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
            odcImg = "S";
            checkSimilar(0.49f);
            binding.mLayoutKakao.setAlpha(0.49f);
            prodName = "";
            discountPrice = 0;
            binding.mLayoutBookmark.setAlpha(0.49f);

            // A sales event with reprType B but no brand resolved shows follow as off and greyed.
            if ((mobProdUrl2 != null || mobProdUrl != null) && brandSeq == 0 && salesEventSeq > 0 && reprType.equals("B")) {
                binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_off);
                binding.mLayoutFollow.setAlpha(0.49f);
            }
        }
    }

    /**
     * Relative image paths get ApiUrls.STA1_IMG prefixed, and imgUrl itself is rewritten. Glide
     * loads the bitmap asynchronously and stores its width and height for the share template;
     * until then the previous size stays, and a null imgUrl throws and is only printed.
     */
    private void loadImageSize() {
        try {
            if (!imgUrl.startsWith("http")) {
                imgUrl = ApiUrls.STA1_IMG + imgUrl;
            }
            GlideApp.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            imgWidth = resource.getWidth();
                            imgHeight = resource.getHeight();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts a type '1' row stamped with the current time in milliseconds as text, then posts
     * RECENTLY_ITEM_COUNT so other screens can refresh the count; the event is posted only if
     * execSQL does not throw.
     */
    private void insertRecent() {
        String now = String.valueOf(System.currentTimeMillis());
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            String query = "insert into recent(seq, type, datetime) values(" + prodSeq + ", '1', '" + now + "')";
            db.execSQL(query);
            EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM_COUNT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-stamps this product's row with the current time, so it sorts as the newest entry.
     */
    private void updateRecent() {
        String now = String.valueOf(System.currentTimeMillis());
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            String query = "update recent set datetime='" + now + "' where seq=" + prodSeq + " and type='1'";
            db.execSQL(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts this product's rows inside a transaction and closes the helper in finally; the
     * methods that write afterwards open the database again through getWritableDatabase.
     */
    private boolean hasRecent() {
        boolean hasRecent = false;
        Cursor cursor = null;
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            db.beginTransaction();
            cursor = db.rawQuery("select * from recent where seq =" + prodSeq + " and type='1'", null);
            if (cursor.getCount() != 0) {
                hasRecent = true;
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            cursor.close();
            dbHelper.close();
        }
        return hasRecent;
    }

    /**
     * Full means 180 or more type '1' rows, since the test is a count above 179.
     */
    private boolean isRecentFull() {
        boolean isRecentFull = false;
        Cursor cursor = null;
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            db.beginTransaction();
            cursor = db.rawQuery("select * from recent where type='1'", null);
            if (cursor.getCount() > 179) {
                isRecentFull = true;
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            cursor.close();
            dbHelper.close();
        }
        return isRecentFull;
    }

    /**
     * Runs in one transaction. An existing row for the product is re-stamped. Otherwise the first
     * row by datetime is read, and its first column is taken as the seq to delete before the
     * product is inserted, so the row count stays the same. The millisecond stamps are text of
     * equal length, so text order matches time order and the first row is the oldest.
     */
    private void replaceRecent() {
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            db.beginTransaction();
            cursor = db.rawQuery("select * from recent where seq =" + prodSeq + " and type='1'", null);
            if (cursor.getCount() != 0) {
                db = dbHelper.getWritableDatabase();
                String now = String.valueOf(System.currentTimeMillis());
                String query = "update recent set datetime='" + now + "' where seq=" + prodSeq + " and type='1'";
                db.execSQL(query);
            } else {
                db = dbHelper.getReadableDatabase();
                cursor.close();
                cursor = db.rawQuery("select * from recent where type='1' order by datetime", null);
                int removeSeq = 0;
                // With no rows removeSeq stays 0, so the delete matches only a row whose seq is 0.
                if (cursor.getCount() != 0 && cursor.moveToNext())
                    removeSeq = cursor.getInt(0);
                db = dbHelper.getWritableDatabase();
                String query = "delete from recent where type='1' and seq =" + removeSeq;
                db.execSQL(query);
                String now = String.valueOf(System.currentTimeMillis());
                query = "insert into recent(seq, type, datetime) values(" + prodSeq + ", '1', '" + now + "')";
                db.execSQL(query);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            cursor.close();
            dbHelper.close();
        }
    }

    // 디버그 쿠키가 있을 때 과금 정보 표시
    private void showChargeInfo(String url) {
        // The value after &_sta1debug=, up to the next '&', is Base64-decoded and split on '|'.
        // Only exactly seven fields fill the seven charge texts. Field 0 equal to '1' shows the
        // check_name string, field 1 maps S, C and M to CPS, CPC and CPM and N and T to strings
        // (any other letter gives an empty value), and the rest are shown as they are.
        if (url.contains("&_sta1debug=") && CommonUtils.isDebugCookie(context)) {
            try {
                binding.mLayoutCharge.setVisibility(View.VISIBLE);
                String[] chargeInfoArray = getResources().getStringArray(R.array.chargeinfo);
                String[] debugs = url.split("&_sta1debug=");
                String decoded;
                if (debugs[1].contains("&")) {
                    decoded = decodeBase64(debugs[1].split("&")[0]);
                } else {
                    decoded = decodeBase64(debugs[1]);
                }
                String[] values = decoded.split("\\|");

                if (values.length == 7) {
                    for (int i = 0; i < values.length; i++) {
                        if (i == 0) {
                            if (values[i].equals("1")) {
                                String s = getString(R.string.check_name);
                                chargeTexts[i].setText(chargeInfoArray[i].replace("{SEQ}", s));
                            } else {
                                chargeTexts[i].setText(chargeInfoArray[i].replace("{SEQ}", values[i]));
                            }
                        } else if (i == 1) {
                            String s = "";
                            if (values[i].equals("S")) {
                                s = "CPS";
                            } else if (values[i].equals("C")) {
                                s = "CPC";
                            } else if (values[i].equals("M")) {
                                s = "CPM";
                            } else if (values[i].equals("N")) {
                                s = getString(R.string.chargeinfo08);
                            } else if (values[i].equals("T")) {
                                s = getString(R.string.chargeinfo09);
                            }
                            chargeTexts[i].setText(chargeInfoArray[i].replace("{SEQ}", s));
                        } else {
                            chargeTexts[i].setText(chargeInfoArray[i].replace("{SEQ}", values[i]));
                        }


                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only when the bookmark layout is enabled (alpha above 0.5); logged-out users get the
     * login popup instead. A tap hides the tip and calls unFavor or onFavor, the last onFavor
     * argument telling whether the product has a brand. The icon changes when a FAVOR_ADD or
     * FAVOR_REMOVE event for this prodSeq reaches onEventMainThread.
     */
    public void onBookmark(View v) {
        if (binding.mLayoutBookmark.getAlpha() > 0.5f) {
            if (!AppPreferences.getLOG_IN(this)) {
                startActivity(new Intent(context, PopupLogin.class));
                return;
            }

            onTip(null);
            if (isBookmarked) {
                AppPreferences.setFAVOR(context, true);
                unFavor(context, binding.mLayoutBookmark, CommonUtils.getClassName(this), prodSeq, 0);
            } else {
                AppPreferences.setFAVOR(context, true);
                if (brandSeq > 0) {
                    onFavor(context, binding.mLayoutBookmark, CommonUtils.getClassName(this), prodSeq, 0, true);
                } else {
                    onFavor(context, binding.mLayoutBookmark, CommonUtils.getClassName(this), prodSeq, 0, false);
                }
            }
        }
    }

    /**
     * A greyed follow button (alpha below 0.5) ignores taps. The brand is the target when brandSeq
     * is positive and the shop otherwise; the last argument tells the helper which of the two the
     * seq is.
     */
    public void onShopFollow(View v) {
        if (binding.mLayoutFollow.getAlpha() < 0.5f) {
            return;
        }
        if (isFollowed) {
            if (brandSeq > 0) {
                unFollowPopup(context, binding.mLayoutFollow, CommonUtils.getClassName(this), brandSeq, -1, brandName, true);
            } else {
                unFollowPopup(context, binding.mLayoutFollow, CommonUtils.getClassName(this), shopSeq, -1, brandName, false);
            }
        } else {
            if (brandSeq > 0) {
                onFollowHttp(context, binding.mLayoutFollow, CommonUtils.getClassName(this), brandSeq, -1, brandName, shopImgPath, true);
            } else {
                onFollowHttp(context, binding.mLayoutFollow, CommonUtils.getClassName(this), shopSeq, -1, brandName, shopImgPath, false);
            }
        }
    }

    /**
     * When greyed, the similar button shows an explanatory dialog instead. Otherwise a running
     * SimilarActivity is destroyed before a new one starts with the product image, size, the
     * address and shop seq joined by a comma, brand kind and gender.
     */
    public void onSimilar(View v) {
        if (binding.mLayoutSimilar.getAlpha() < 0.5f) {
            showSimilarDialog();
            return;
        }

        if (ActivityStack.getInstance().isRunningActivity("SimilarActivity")) {
            ActivityStack.getInstance().isRunningActivityDestroy("SimilarActivity");
        }
        Intent intent = new Intent(context, SimilarActivity.class);
        intent.putExtra("webview", true);
        intent.putExtra("prodseq", prodSeq);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("url", address + "," + shopSeq);
        intent.putExtra("height", productImgHeight);
        intent.putExtra("favor", favorStart);
        intent.putExtra("brand", brandKind);
        intent.putExtra("gender", gender);
        if (odcImg == null) {
            intent.putExtra("odcimg", imgUrl);
        } else {
            intent.putExtra("odcimg", odcImg);
        }
        startActivity(intent);
    }

    /**
     * The dialog is built once and reused; its button only dismisses it.
     */
    private void showSimilarDialog(){
        String message = getString(R.string.similar_tv07);
        String ok = getString(R.string.ok);
        if (message != null) {
            if(similarDialog == null)
                similarDialog = new PopupDialog(context, message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        similarDialog.dismiss();
                    }
                }, ok);
            similarDialog.show();
        }
    }

    /**
     * Tears down the popup and sub web views, then closes. When favorStart or followChanged is
     * set, RECENTLY_ITEM and/or SALE_REFRESH are posted 200 ms later together with onClose; with
     * neither, it closes at once. closeClick runs the same steps.
     */
    public void onBack(View v) {
        if (popupWebView != null) {
            popupWebView.destroy();
            binding.mLayoutContainer.removeView(popupWebView);
            popupWebView = null;
        }
        if (subWebView != null) {
            subWebView.destroy();
            subWebView = null;
        }

        if (favorStart && followChanged) {
            // 두가지 이벤트 모두 불릴경우
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM));
                    EventBus.getDefault().post(new ListItemData(Constants.SALE_REFRESH));
                    onClose();
                }
            }, 200);
        } else {
            if (favorStart) {
                // 좋아요 이벤트만 불릴경우
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM));
                        onClose();
                    }
                }, 200);
            } else if (followChanged) {
                // 팔로우 변경만 불릴경우
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EventBus.getDefault().post(new ListItemData(Constants.SALE_REFRESH));
                        onClose();
                    }
                }, 200);
            } else {
                // 아무 이벤트도 불릴수 없을 경우
                onClose();
            }
        }
    }

    /**
     * Request code 1 is the file chooser: on cancel each pending callback receives null, as the
     * web view expects an answer for every chooser it opened. QUICK_JOIN_WEBVIEW success rebuilds
     * the join-form call with the newly saved quick-join values and injects it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode != RESULT_OK) {
            if (requestCode == 1) {
                if (fileCallbackArray != null) {
                    fileCallbackArray.onReceiveValue(null);
                    fileCallbackArray = null;
                }
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                    fileCallback = null;
                }
            }
            return;
        }
        if (requestCode == Constants.QUICK_JOIN_WEBVIEW) { // 나만의 퀵가입 등록 성공
            String func = "STA1_join_form_fuc(" + buildQuickJoinJson() + ");";
            joinFormScript = joinScript + func;
            checkQuickJoinAndInject();
        } else {
            // Before Lollipop the single-URI callback gets the picked URI. The array callback gets
            // the returned data string, or cameraImagePath when no data intent came back, and null
            // when neither exists.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && requestCode == 1) {
                if (null == fileCallback) return;
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }

            Uri[] results = null;
            if (intent == null) {
                if (cameraImagePath != null) {
                    results = new Uri[]{Uri.parse(cameraImagePath)};
                }
            } else {
                String dataString = intent.getDataString();
                if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
            }
            if (fileCallbackArray != null) {
                fileCallbackArray.onReceiveValue(results);
                fileCallbackArray = null;
            }
        }

        if (requestCode == 1 && fileCallbackArray != null) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Works only while the share layout is enabled. Logs a BR_ or SO_ event and records the share
     * with onKaKaoShare; then, if an app for package com.kakao.talk can be launched, a custom
     * template is sent through KakaoLinkService, otherwise a toast reports it is missing.
     */
    public void onKakao(View v) {
        if (binding.mLayoutKakao.getAlpha() < 0.5f) {
            return;
        }

        PackageManager pm = getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage("com.kakao.talk");
        if (brandSeq > 0) {
            String analyticsName = "BR_" + TrackingConstants.PROD_KAKAO;
            CommonUtils.setAnalyticsEvent(context, analyticsName);
        } else {
            String analyticsName = "SO_" + TrackingConstants.PROD_KAKAO;
            CommonUtils.setAnalyticsEvent(context, analyticsName);
        }
        onKaKaoShare(context, "P", prodSeq);
        if (intent == null) {
            CommonUtils.setToast(context, R.string.nokakao);
        } else {
            // favorProdSeq is the product seq while the bookmark icon is visible and 0 otherwise;
            // it goes into the deep-link string below.
            int favorProdSeq = 0;
            try {
                if (binding.mImgBookmark.getVisibility() == View.VISIBLE) {
                    favorProdSeq = prodSeq;
                }

                String webUrl = ApiUrls.KAKAO_SHARE(shopSeq, prodSeq);

                // The image is the product image when similar is enabled or a shop seq exists;
                // without a shop seq the shop logo is used, with a fixed 230 by 340 size.
                String imageUrl;
                if (binding.mLayoutSimilar.getAlpha() > 0.5f) {
                    if (!imgUrl.startsWith("http")) {
                        imgUrl = ApiUrls.STA1_IMG + imgUrl;
                    }
                    imageUrl = imgUrl;

                } else {
                    if (shopSeq > 0) {
                        if (!imgUrl.startsWith("http")) {
                            imgUrl = ApiUrls.STA1_IMG + imgUrl;
                        }
                        imageUrl = imgUrl;
                    } else { // 상품 정보가 없는 경우 로고 이미지 사용
                        imgWidth = 230;
                        imgHeight = 340;
                        imageUrl = shopDetail.getLogoPath1();
                        if (!imageUrl.startsWith("http")) {
                            imageUrl = ApiUrls.STA1_IMG + imageUrl;
                        }
                    }
                }

                // The bracketed prefix uses brandName, or the shop name when brandName is null or
                // empty; brand 'ABC' gives '[ABC] '.
                String brandPrefix = brandName == null ? "[" + shopDetail.getShopName() + "] " : brandName.length() == 0 ? "[" + shopDetail.getShopName() + "] " : "[" + brandName + "] ";
                String fullTitle = brandPrefix + prodName;
                Map<String, String> templateArgs = new HashMap<>();
                templateArgs.put("imageUrl", imageUrl);
                templateArgs.put("imageWidth", String.valueOf(imgWidth));
                templateArgs.put("imageHeight", String.valueOf(imgHeight));
                templateArgs.put("title", prodName);

                templateArgs.put("webUrl", webUrl);
                // The ios and android values are the same comma-joined string of shop seq,
                // bookmarked product seq, web URL, image URL, image height, odc image and brand
                // seq, for example webview=12,0,<webUrl>,<imgUrl>,480,<odcImg>,0.
                templateArgs.put("ios", "webview=" + shopSeq + "," + favorProdSeq + "," + webUrl + "," + imgUrl +
                        "," + productImgHeight + "," + odcImg + "," + brandSeq);
                templateArgs.put("android", "webview=" + shopSeq + "," + favorProdSeq + "," + webUrl + "," + imgUrl +
                        "," + productImgHeight + "," + odcImg + "," + brandSeq);
                templateArgs.put("shopNm", brandName);
                templateArgs.put("shopImg", ApiUrls.STA1_IMG + shopImgPath);
                templateArgs.put("price", String.valueOf(price));
                // Discount price and rate are sent only when the discount price differs from the
                // list price.
                if (price != discountPrice) {
                    templateArgs.put("dcPrice", String.valueOf(discountPrice));
                    templateArgs.put("dcRate", String.valueOf(dcRate));
                }

                KakaoLinkService.getInstance().sendCustom(this, "YOUR_TEMPLATE_ID", templateArgs, new ResponseCallback<KakaoLinkResponse>() {
                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        Logger.e(errorResult.toString());
                    }

                    @Override
                    public void onSuccess(KakaoLinkResponse result) {
                        Logger.e(result.toString());
                    }
                });
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Collapses the debug charge panel into its small icon; onChargeImgClick reverses it.
     */
    public void onChargeLongClick(View view) {
        binding.mLayoutCharge.setVisibility(View.GONE);
        binding.mImgCharge.setVisibility(View.VISIBLE);
    }

    public void onChargeImgClick(View view) {
        binding.mImgCharge.setVisibility(View.GONE);
        binding.mLayoutCharge.setVisibility(View.VISIBLE);
    }

    /**
     * Decodes with Base64.DEFAULT and builds the text with the platform default charset; invalid
     * input throws IllegalArgumentException, which every caller catches.
     */
    private String decodeBase64(String s) {
        return new String(Base64.decode(s, Base64.DEFAULT));
    }

    /**
     * Reports a purchase to the Adbrix commerce SDK when recording is allowed and the URL's &_ac=
     * value decodes to three '|' fields. S or C picks a CPS_ or CPC_ product name with the shop
     * seq, and a positive second field is the price, so 'S|5000|x' sends CPS_ plus the shop seq at
     * 5000 KRW with the current time in ms as order id. adbrixRecorded is set after the try, so
     * the early returns keep it false and later pages are checked again, while any other outcome
     * stops further checks.
     */
    private void sendAdBrixPurchase(String url) {
        try {
            if (!CommonUtils.AdBrixisRecord(context)) {
                return;
            }

            if (!url.contains("&_ac=")) {
                return;
            }

            String[] split = url.split("&_ac=");

            if (split.length > 1) {
                String decoded;
                if (split[1].contains("&")) {
                    decoded = decodeBase64(split[1].split("&")[0]);
                } else {
                    decoded = decodeBase64(split[1]);
                }
                String[] values = decoded.split("\\|");

                if (values.length == 3) {
                    String typePrefix;
                    if (values[0].equals("S")) {
                        typePrefix = "CPS_";
                    } else if (values[0].equals("C")) {
                        typePrefix = "CPC_";
                    } else {
                        return;
                    }

                    // A non-numeric price makes parseInt throw; the catch prints it and
                    // adbrixRecorded is still set.
                    int price = Integer.parseInt(values[1]);
                    if (price > 0) {
                        Logger.e("ADBRIX : " + decoded);

                        IgawCommerceProductCategoryModel category = IgawCommerceProductCategoryModel.create("과금");
                        IgawCommerceProductModel product = new IgawCommerceProductModel();
                        product.setProductName(typePrefix + shopSeq);
                        product.setPrice(price);
                        product.setQuantity(1);
                        product.setCurrency(IgawCommerce.Currency.KR_KRW);
                        product.setCategory(category);
                        IgawAdbrix.Commerce.purchase(this, String.valueOf(System.currentTimeMillis()),
                                product,
                                0d,
                                0d,
                                IgawCommerce.IgawPaymentMethod.CreditCard);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        adbrixRecorded = true;
    }

    /**
     * Queues the latest popup download with DownloadManager, sending the web view's cookies and
     * the reported user agent, and saves it to the public Downloads folder under the guessed file
     * name with a notification on completion. The popup web view is then removed from the
     * container; any failure shows the in-app alert.
     */
    private void downloadFile() {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            request.setMimeType(downloadMimeType);
            String cookies = CookieManager.getInstance().getCookie(downloadUrl);
            request.addRequestHeader("cookie", cookies);
            request.addRequestHeader("User-Agent", downloadUserAgent);
            request.setDescription("Downloading file...");
            request.setTitle(URLUtil.guessFileName(downloadUrl, downloadContentDisposition, downloadMimeType));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(downloadUrl, downloadContentDisposition, downloadMimeType));
            DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
            binding.mLayoutContainer.removeView(popupWebView);
            popupWebView = null;
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.alertDialogInApp(this);
        }
    }

    /**
     * If any quick-join value is stored, runs joinFormScript in the main page after 500 ms and
     * slides the quick-join tip away; with none stored, the tip slides in and is made visible.
     */
    private void checkQuickJoinAndInject() {
        String[] quickjoins = getResources().getStringArray(R.array.quickjoin);
        boolean isQuickJoinAdd = false;
        for (int i = 0; i < quickjoins.length; i++) {
            if (AppPreferences.getQUICK_JOIN(context, quickjoins[i]).length() != 0) {
                isQuickJoinAdd = true;
                break;
            }
        }

        if (isQuickJoinAdd) {
            if (mainWebView != null) {
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                mainWebView.loadUrl("javascript:" + joinFormScript);
                            }
                        }, 500);
            }

            if (binding.mLayoutQuickJoinTip.getVisibility() == View.VISIBLE) {
                hideQuickJoinTip();
            }
        } else {
            animateQuickJoinTip(false);
        }
    }

    /**
     * Slides the tip from one height above its place to 0 over 500 ms. Only when isFirst is false
     * are the tip and its hide control made visible as the animation starts. When called from
     * initFromIntent the layout is not yet measured, so getHeight is 0 and there is no visible
     * slide.
     */
    private void animateQuickJoinTip(boolean isFirst) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                binding.mLayoutQuickJoinTip,
                "translationY",
                -binding.mLayoutQuickJoinTip.getHeight(),
                0f);
        animator.setDuration(500); // 애니메이션 지속 시간 (ms)
        // 애니메이션 시작 시 boolean 값에 따른 처리
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!isFirst) {
                    // 애니메이션 시작 시 안보이던 뷰를 보이게 함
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

        animator.start();
    }

    /**
     * Slides the tip up by its own height over 500 ms, then sets it and its hide control to GONE.
     */
    private void hideQuickJoinTip() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                binding.mLayoutQuickJoinTip,
                "translationY",
                0f, -binding.mLayoutQuickJoinTip.getHeight());
        animator.setDuration(500); // 애니메이션 지속 시간 (ms)

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 애니메이션 종료 시 GONE으로 설정
                binding.mLayoutQuickJoinTip.setVisibility(View.GONE);
                binding.mLayoutQuickHide.setVisibility(View.GONE);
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
        });
        animator.start();
    }

    /**
     * Opens the quick-join editor for a result; onActivityResult re-injects the join form when it
     * returns RESULT_OK.
     */
    public void onQuickJoin(View v) {
        Intent intent = new Intent(context, QuickJoinActivity.class);
        intent.putExtra("webview", true);
        startActivityForResult(intent, Constants.QUICK_JOIN_WEBVIEW);
    }

    /**
     * Reports a join (AJ with site ST) or other-order (AO with the entry's code) page visit with
     * device, member and URL; the response and failures are ignored.
     */
    private void sendBuyPage(String eventType, String site, String url) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("adc", "C");
        params.put("os", "Android");
        params.put("shopSeq", shopSeq);
        params.put("memberSeq", AppPreferences.getMEMBER_SEQ(context));
        params.put("eventType", eventType);
        params.put("site", site);
        params.put("uuid", CommonUtils.getDeviceUUID(context));
        params.put("url", url);
        Call<ResponseBody> call = ApiClient.getInstance(context).postMethod(ApiUrls.BUY_PAGE, params);
        call.enqueue(new BidCookieCallback<ResponseBody>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        }));
    }

    /**
     * Handles events from other screens on the main thread. Favourite add and remove matter only
     * for the current prodSeq; LOGIN_REFRESH re-reads bookmark and follow state; follow events set
     * followChanged so closing posts SALE_REFRESH. BRIDGE_MSG and BRIDGE_RESULT block further
     * script injection, the latter also sending the hip values; FAVOR_ITEM_DEL reloads the
     * favourite list and rechecks the current product.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListItemData value) {
        if (value.mType == Constants.FAVOR_ADD) {
            if (value.mSeq == prodSeq) {
                isBookmarked = true;
                binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart_on);
                CommonUtils.setToast(context, binding.mImgToast, binding.mTvToast, Constants.TOAST_FAOVR);
                messageHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
            }
        } else if (value.mType == Constants.FAVOR_REMOVE) {
            if (value.mSeq == prodSeq) {
                isBookmarked = false;
                binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
            }
        } else if (value.mType == Constants.LOGIN_REFRESH) {
            CommonUtils.setToast(context, binding.mImgToast, binding.mTvToast, Constants.TOAST_LOGIN);
            messageHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
            updateBookmarkIcon();
            updateFollowIcon();
        } else if (value.mType == Constants.FOLLOW_ADD) {
            followChanged = true;
            CommonUtils.setToast(context, binding.mImgToast, binding.mTvToast, Constants.TOAST_FOLLOW);
            messageHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
            isFollowed = true;
            binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_on);
        } else if (value.mType == Constants.FOLLOW_REMOVE) {
            followChanged = true;
            isFollowed = false;
            binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_off);
        } else if (value.mType == Constants.BRIDGE_MSG) {
            needScriptInject = true;
        } else if (value.mType == Constants.BRIDGE_RESULT) {
            hipStart = value.mStrStart;
            hipEnd = value.mStrEnd;
            needScriptInject = true;
            sendBuyPageWithHip();
        } else if (value.mType == Constants.UNI_EXCEPTION) {
            onExcetionLoad("");
        } else if (value.mType == Constants.FAVOR_ITEM_DEL) {
            favorSeqs = getFavor(context);
            isBookmarked = false;
            binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
            for (int i = 0; i < favorSeqs.size(); i++) {
                if (favorSeqs.get(i) == prodSeq) {
                    isBookmarked = true;
                    binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart_on);
                    break;
                }
            }
        }
    }

    /**
     * Sends the bridge result values as hip and type, with shop seq and device uuid, to the
     * buy-page endpoint; the response is ignored.
     */
    private void sendBuyPageWithHip() {
        HashMap<String, Object> mDetailList = new HashMap<>();
        mDetailList.put("hip", hipStart);
        mDetailList.put("shopSeq", shopSeq);
        mDetailList.put("type", hipEnd);
        mDetailList.put("uuid", CommonUtils.getDeviceUUID(context));

        Call<ResponseBody> call = ApiClient.getInstance(context).postMethod(ApiUrls.BUY_PAGE, mDetailList);
        call.enqueue(new BidCookieCallback<ResponseBody>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        }));
    }

    /**
     * With injectScript true, removes known install banners through JavaScript and, unless
     * needScriptInject blocks it, re-runs injectedScript on join, order, sheet and enabled extra
     * pages, then returns. With false, it shows the normal bar, handles the join form page and,
     * for each matching page type, starts the script download and resets the progress steps.
     * onExcetionLoad calls it with false and, a second later, with true.
     */
    @Override
    public void updateUrl(String url, boolean injectScript) {
        currentUrl = url;

        if (injectScript) {
            if (mainWebView != null) {
                // Removes three banner elements by id when present and sets localStorage keys, one
                // of them holding dateStamp, so the page does not bring them back.
                mainWebView.loadUrl("javascript:if(document.getElementById(\"smartskinMain_popup_Ver\") != null){localStorage.setItem(\"SMS_TimeCount_POPUP\", \"Off\"); document.getElementById(\"smartskinMain_popup_Ver\").remove();}" +
                        "if(document.getElementById(\"byapps_launch_block\") != null){document.getElementById(\"byapps_launch_block\").remove(); document.getElementById(\"byapps_launch_button\").remove(); localStorage.setItem(\"BYAPPS_visit_date\", \"" + dateStamp + "\");}" +
                        "if(document.getElementById(\"powerappInstall\") != null){localStorage.setItem(\"powerappInstall\", \"N\"); document.getElementById(\"powerappInstall\").remove();}");

                if (!needScriptInject) {
                    // The join script runs for any URL once joinUrl is set to something other than
                    // N; the order and sheet scripts also need the URL to contain their pattern.
                    if (joinUrl != null && !joinUrl.equalsIgnoreCase("N")) {
                        mainWebView.loadUrl("javascript:" + injectedScript);
                    }
                    if (orderUrl != null && !orderUrl.equalsIgnoreCase("N")) {
                        if (url.contains(orderUrl)) {
                            mainWebView.loadUrl("javascript:" + injectedScript);
                        }
                    }
                    if (sheetUrl != null && !sheetUrl.equalsIgnoreCase("N")) {
                        if (url.contains(sheetUrl)) {
                            mainWebView.loadUrl("javascript:" + injectedScript);
                        }
                    }
                    if (sheetUrl2 != null && !sheetUrl2.equalsIgnoreCase("N")) {
                        if (url.contains(sheetUrl2)) {
                            mainWebView.loadUrl("javascript:" + injectedScript);
                        }
                    }

                    // Extra order and sheet entries with use N are skipped; an entry matches when
                    // the URL contains both url1 and url2, and only the first match injects.
                    if (etcOrders != null && etcOrders.size() > 0) {
                        for (int i = 0; i < etcOrders.size(); i++) {
                            if (etcOrders.get(i).getUse().equalsIgnoreCase("N")) {
                                continue;
                            }
                            if (url.contains(etcOrders.get(i).getUrl1()) && url.contains(etcOrders.get(i).getUrl2())) {
                                mainWebView.loadUrl("javascript:" + injectedScript);
                                break;
                            }
                        }
                    }

                    if (etcSheets != null && etcSheets.size() > 0) {
                        for (int i = 0; i < etcSheets.size(); i++) {
                            if (etcSheets.get(i).getUse().equalsIgnoreCase("N")) {
                                continue;
                            }
                            if (url.contains(etcSheets.get(i).getUrl1()) && url.contains(etcSheets.get(i).getUrl2())) {
                                mainWebView.loadUrl("javascript:" + injectedScript);
                                break;
                            }
                        }
                    }
                }
            }
            return;
        }

        // Leaving the join form page swaps the top quick-join bar back for the normal bar.
        if (binding.mLayoutEtc.getVisibility() == View.GONE) {
            binding.mLayoutTopQuick.setVisibility(View.GONE);
            binding.mLayoutEtc.setVisibility(View.VISIBLE);
        }

        try {
            // needScriptInject is raised first, and each matched page type lowers it after
            // starting its download, so only matching pages let updateProgress inject. On the join
            // form page the top quick-join bar is shown and the stored values are filled in.
            needScriptInject = true;
            if (joinFormUrl != null) {
                if (!url.contains(joinFormUrl)) {
                    if (binding.mLayoutQuickJoinTip.getVisibility() == View.VISIBLE) {
                        hideQuickJoinTip();
                    }
                } else {
                    if (needScriptInject) {
                        needScriptInject = false;
                        binding.mLayoutTopQuick.setVisibility(View.VISIBLE);
                        binding.mLayoutEtc.setVisibility(View.GONE);
                        checkQuickJoinAndInject();
                    }
                }
            }

            // Each matched type calls injectScript, which clears injectedScript until its download
            // finishes, and zeroes progressSteps[0] and progressIndex so updateProgress computes
            // new thresholds for this page.
            if (joinUrl != null && !joinUrl.equalsIgnoreCase("N")) {
                if (url.contains(joinUrl)) {
                    sendBuyPage("AJ", "ST", url);
                    injectScript(0, "");
                    progressSteps[0] = 0;
                    progressIndex = 0;
                    needScriptInject = false;
                }
            }
            if (orderUrl != null && !orderUrl.equalsIgnoreCase("N")) {
                if (url.contains(orderUrl)) {
                    injectScript(1, "");
                    progressSteps[0] = 0;
                    progressIndex = 0;
                    needScriptInject = false;
                }
            }
            if (sheetUrl != null && !sheetUrl.equalsIgnoreCase("N")) {
                if (url.contains(sheetUrl)) {
                    injectScript(3, "");
                    progressSteps[0] = 0;
                    progressIndex = 0;
                    needScriptInject = false;
                }
            }
            if (sheetUrl2 != null && !sheetUrl2.equalsIgnoreCase("N")) {
                if (url.contains(sheetUrl2)) {
                    injectScript(3, "");
                    progressSteps[0] = 0;
                    progressIndex = 0;
                    needScriptInject = false;
                }
            }

            // The first enabled extra order entry containing both url1 and url2 in the URL
            // supplies the script name and the reported site code.
            if (etcOrders != null && etcOrders.size() > 0) {
                boolean isErr = false;
                int idx = 0;
                for (int i = 0; i < etcOrders.size(); i++) {
                    if (etcOrders.get(i).getUse().equalsIgnoreCase("N")) {
                        continue;
                    }
                    if (url.contains(etcOrders.get(i).getUrl1()) && url.contains(etcOrders.get(i).getUrl2())) {
                        idx = i;
                        isErr = true;
                        break;
                    }
                }

                if (isErr) {
                    injectScript(2, etcOrders.get(idx).getName());
                    sendBuyPage("AO", etcOrders.get(idx).getCode(), url);
                    progressSteps[0] = 0;
                    progressIndex = 0;
                    needScriptInject = false;
                }
            }
            if (etcSheets != null && etcSheets.size() > 0) {
                boolean isErr = false;
                int idx = 0;
                for (int i = 0; i < etcSheets.size(); i++) {
                    if (etcSheets.get(i).getUse().equalsIgnoreCase("N")) {
                        continue;
                    }
                    if (url.contains(etcSheets.get(i).getUrl1()) && url.contains(etcSheets.get(i).getUrl2())) {
                        idx = i;
                        isErr = true;
                        break;
                    }
                }
                if (isErr) {
                    injectScript(4, etcSheets.get(idx).getName());
                    progressSteps[0] = 0;
                    progressIndex = 0;
                    needScriptInject = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * At 85 percent or more, while loading is shown and the page is not on the excluded hosts,
     * message 2 hides the loading layer. Below 100 percent, with injection allowed and a script
     * ready, the script is injected at the first update of 50 or more and again at two later
     * thresholds that split the rest into thirds. A first update of 55 gives remain 45 and segment
     * 15, so injections follow at 70 and 85 and then stop once progressIndex reaches 2.
     */
    @Override
    public void updateProgress(int progress, WebView view) {
        try {
            this.progress = progress;
            // 85프로 이상일때 로딩이 해제되지 않고
            // 검색페이지가 아닌경우 로딩페이지를 해제시킨다.
            if (progress >= 85 && binding.mLayoutLoading.getVisibility() == View.VISIBLE) {
                if (!view.getUrl().contains("app.storefront.example") && !view.getUrl().contains("dreamsearch.or.kr")) {
                    // 페이지가 로딩 되었으면 loading 화면이 사라지도록 메세지를 보냄.
                    messageHandler.sendEmptyMessage(2);
                }
            }

            if (progress < 100) {
                // Above 70 percent hasProduct is cleared unless inSimilarCategory is set.
                if (progress > 70 && !inSimilarCategory && hasProduct) {
                    hasProduct = false;
                }

                if (!needScriptInject) {
                    if (progress >= 50) {
                        if (injectedScript.length() != 0) {
                            if (progressSteps[0] == 0) {
                                int remain = 100 - progress;
                                int segment = remain / 3;
                                progressSteps[0] = segment + progress;
                                progressSteps[1] = segment * 2 + progress;
                                Logger.e(progressSteps[0] + " // " + progressSteps[1]);
                                view.loadUrl("javascript:" + injectedScript);
                            } else if (progressIndex != 2 && progress >= progressSteps[progressIndex]) {
                                progressIndex++;
                                view.loadUrl("javascript:" + injectedScript);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pauseTimers pauses JavaScript timers for every WebView in the process, not just this one;
     * onResume resumes them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mainWebView != null) {
            mainWebView.pauseTimers();
            mainWebView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mainWebView != null) {
            mainWebView.resumeTimers();
            mainWebView.onResume();
        }
    }

    /**
     * Back first navigates or closes the popup web view. Otherwise it drops the sub web view and
     * walks the main history: zero or one entry closes the screen. For history [A, B, C] with
     * current index 2 it goes back and rechecks B as a new URL; at index 1 it rechecks entry 0
     * with isRepeat true, which restores the starting product.
     */
    @Override
    public void onBackPressed() {
        try {
            if (popupWebView != null) {
                if (popupWebView.canGoBack()) {
                    popupWebView.goBack();
                } else {
                    popupWebView.destroy();
                    binding.mLayoutContainer.removeView(popupWebView);
                    popupWebView = null;
                }
            } else {
                if (subWebView != null) {
                    subWebView.destroy();
                    subWebView = null;
                }

                if (mainWebView != null) {
                    String backUrl = "";
                    WebBackForwardList mWebBackForwardList = mainWebView.copyBackForwardList();
                    if (mWebBackForwardList.getSize() == 1) {
                        closeClick(null);
                    } else if (mWebBackForwardList.getSize() == 0) {
                        closeClick(null);
                    } else if (mWebBackForwardList.getSize() >= 2) {
                        // 현재 인덱스의 url를 받는다.
                        if (mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl() != null) {
                            lastUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl().toString();
                        }
                        if (lastUrl.equals(previousUrl)) {
                            closeClick(null);
                        } else {
                            // 현재 인덱스가 0이면 닫기
                            if (mWebBackForwardList.getCurrentIndex() == 0) {
                                closeClick(null);
                            }
                            // 현재 인덱스가 2이상이고 1더 작은 인덱스가 url 값이 있으면 해당 url 가져오기
                            if (mWebBackForwardList.getCurrentIndex() > 1 && mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl() != null) {
                                if (mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl() != null) {
                                    backUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl().toString();
                                }
                            }

                            mainWebView.goBack();

                            if (backUrl.length() == 0) {
                                addHistoryUrl(mWebBackForwardList.getItemAtIndex(0).getUrl());
                                handleUrlChange(mWebBackForwardList.getItemAtIndex(0).getUrl(), true);
                            } else {
                                addHistoryUrl(backUrl);
                                handleUrlChange(backUrl, false);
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
        if (popupWebView != null) {
            popupWebView.destroy();
            binding.mLayoutContainer.removeView(popupWebView);
            popupWebView = null;
        }
        if (subWebView != null) {
            subWebView.destroy();
            subWebView = null;
        }

        if (favorStart && followChanged) {
            // 두가지 이벤트 모두 불릴경우
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM));
                    EventBus.getDefault().post(new ListItemData(Constants.SALE_REFRESH));
                    onClose();
                }
            }, 200);
        } else {
            if (favorStart) {
                // 좋아요 이벤트만 불릴경우
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM));
                        onClose();
                    }
                }, 200);
            } else if (followChanged) {
                // 팔로우 변경만 불릴경우
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EventBus.getDefault().post(new ListItemData(Constants.SALE_REFRESH));
                        onClose();
                    }
                }, 200);
            } else {
                // 아무 이벤트도 불릴수 없을 경우
                onClose();
            }
        }
    }

    public void onClose() {
        ActivityTransitions.onRightSlide(this);
        binding.mLayoutLoading.setVisibility(View.GONE);
        binding.mLayoutExit.setVisibility(View.GONE);
        binding.mImgLogo.setVisibility(View.VISIBLE);
        if (mainWebView != null) {
            mainWebView.onDestroy();
        }
        EventBus.getDefault().post(new ListItemData(Constants.REVIEW_COUNT));
    }

    /**
     * Removes pending tip-show and loading messages before the views are gone, then unregisters
     * from EventBus.
     */
    @Override
    protected void onDestroy() {
        messageHandler.removeMessages(tipShowMessage);
        messageHandler.removeMessages(2);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Frees web view memory only on devices before KitKat and only for trim levels above
     * TRIM_MEMORY_MODERATE.
     */
    @Override
    public void onTrimMemory(int level) {
        if (level > TRIM_MEMORY_MODERATE) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && mainWebView != null) {
                mainWebView.freeMemory();
            }
        }
    } // 메모리 해제.

    /**
     * Serves window.open from the main page. It builds a full-size popup web view with its own
     * download handling, JavaScript dialogs and file choosers, adds it on top in the container and
     * hands it back through the WebViewTransport in resultMsg; sendToTarget completes the request
     * so the opened page loads into it.
     */
    @Override
    public void onCreateWindow(Message resultMsg) {
        if (resultMsg == null)
            return;
        popupWebView = new WebView(this);

        // 다운로드 리스너 등록
        popupWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s, String s1, String s2, long l) {

                downloadUrl = url;
                downloadContentDisposition = s1;
                downloadMimeType = s2;
                downloadUserAgent = s;
                // Below Android M the storage permission is granted at install, so the download
                // starts at once; from M on it is requested at runtime, and a denial drops the
                // download.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    downloadFile();
                } else {
                    TedPermission.with(context)
                            .setPermissionListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    downloadFile();
                                }

                                @Override
                                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                                }
                            })
                            .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .check();
                }
            }
        });

        // 1. 팝업창에 열린 새로운 웹뷰의 셋팅
        final WebSettings settings = popupWebView.getSettings();
        settings.setJavaScriptEnabled(true); // 자바스크립트 허용
        settings.setDatabaseEnabled(true); // 로컬디비 허용
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // javascript가 window.open()을 사용할 수 있도록 설정
        settings.setSupportMultipleWindows(false); // 다중윈도우 비허용

        // 2. 새로운 웹뷰의 WebChromeClient 등록
        popupWebView.setWebChromeClient(new WebChromeClient() {
            // When the page closes the window, the popup is removed, destroyed and the field
            // cleared, so back presses act on the main page again.
            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                Log.d("onCloseWindow2", "close");
                // Popup WebView 제거
                binding.mLayoutContainer.removeView(window);
                window.destroy();
                popupWebView = null;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(context)
                        .setTitle("")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, //alert창이 뜨게되고 여기서 확인을 누를시!!
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        result.confirm();
                                    }
                                }).setCancelable(false).create().show();
                return true;
                //부모클래스를 호출하지 않음으로써 자바스크립트와 약속된 작업을 처리할수 있습니다.
            }

            // OK confirms and cancel cancels; the dialog cannot be dismissed any other way, so the
            // page always gets an answer.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                new AlertDialog.Builder(context)
                        .setTitle("")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        })
                        .setCancelable(false).create().show();
                return true;
            }

            // These openFileChooser overloads are not WebChromeClient overrides; older web views
            // look them up by name, and each passes the single-URI callback to openFilePicker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFilePicker(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                openFilePicker(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFilePicker(uploadMsg);
            }

            // Returning true keeps the callback pending until onActivityResult delivers a URI or
            // null.
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                openImagePicker(filePathCallback);
                return true;
            }
        });

        popupWebView.setWebViewClient(new WebViewClient());

        popupWebView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        // 3. Popup WebView 를 XML 레이아웃의 Container 에 추가.
        binding.mLayoutContainer.addView(popupWebView);

        // 4. WebView 간의 메시지 전달.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(popupWebView);
        resultMsg.sendToTarget();
    }

    /**
     * Opens a chooser for any openable file type with request code 1; the callback waits in
     * fileCallback until onActivityResult answers it.
     */
    private void openFilePicker(ValueCallback<Uri> valueCallback) {
        fileCallback = valueCallback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, getString(R.string.title_file_chooser)), 1);
    }

    /**
     * A still-pending earlier callback is answered with null first, since the web view expects
     * each to get a value; then an image chooser opens with request code 1.
     */
    private void openImagePicker(ValueCallback<Uri[]> filePathCallback) {
        if (fileCallbackArray != null) {
            fileCallbackArray.onReceiveValue(null);
            fileCallbackArray = null;
        }
        fileCallbackArray = filePathCallback;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");

        startActivityForResult(Intent.createChooser(i, "File Chooser"), 1);
    }

    /**
     * Removes the closing window from the container and clears the popup reference so back presses
     * act on the main page.
     */
    @Override
    public void onCloseWindow(WebView window) {
        binding.mLayoutContainer.removeView(window);
        popupWebView = null;
    }

    /**
     * Alerts from the main page use the same non-cancelable dialog, not shown while finishing.
     * Messages containing the resource strings home with add, app with install, app with update,
     * engapp with install, app with app02, or rightgo alone are dismissed right after showing and
     * cancelled.
     */
    @Override
    public void onJsAlert(String message, final JsResult result) {
        Logger.e("onJsAlert");
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, //alert창이 뜨게되고 여기서 확인을 누를시!!
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        }).setCancelable(false).create();
        if (!isFinishing()) {
            jsDialog = alertDialog.show();

            // 홈 추가
            if ((message.contains(getString(R.string.home)) && message.contains(getString(R.string.add))) ||
                    (message.contains(getString(R.string.app)) && message.contains(getString(R.string.install))) ||
                    (message.contains(getString(R.string.app)) && message.contains(getString(R.string.update))) ||
                    message.contains(getString(R.string.rightgo)) ||
                    (message.contains(getString(R.string.engapp)) && message.contains(getString(R.string.install)) ||
                            (message.contains(getString(R.string.app)) && message.contains(getString(R.string.app02))))) {
                jsDialog.dismiss();
                result.cancel();
            }
        }
    }

    /**
     * Same filter as onJsAlert; a matched confirm is cancelled, so the page receives a declined
     * answer.
     */
    @Override
    public void onJsConfirm(String message, final JsResult result) {
        Logger.e("onJsConfirm");
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                .setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        })
                .setCancelable(false).create();
        if (!isFinishing()) {
            jsDialog = alertDialog.show();
            // 홈 추가
            if ((message.contains(getString(R.string.home)) && message.contains(getString(R.string.add))) ||
                    (message.contains(getString(R.string.app)) && message.contains(getString(R.string.install))) ||
                    (message.contains(getString(R.string.app)) && message.contains(getString(R.string.update))) ||
                    message.contains(getString(R.string.rightgo)) ||
                    (message.contains(getString(R.string.engapp)) && message.contains(getString(R.string.install)) ||
                            (message.contains(getString(R.string.app)) && message.contains(getString(R.string.app02))))) {
                jsDialog.dismiss();
                result.cancel();
            }
        }
    }

    /**
     * Entry point for each navigation the web view reports: shows debug charge info, tries the
     * Adbrix purchase until it is recorded, appends the URL to history, and for URLs off the app's
     * own site logs a move event by brand or shop, gender and ad state (_A or _N). The URL then
     * goes to handleUrlChange with subCheck as isRepeat.
     */
    @Override
    public void checkProd(String url, boolean subCheck) {
        try {
            showChargeInfo(url);

            if (!adbrixRecorded) {
                sendAdBrixPurchase(url);
            }

            addHistoryUrl(url);

            if (!url.contains("storefront.example")) {
                if (brandSeq > 0) {
                    if (genderCode.equals("F")) {
                        CommonUtils.setAnalyticsNoGender(context, "B", genderCode, TrackingConstants.PROD_CLICK_MOVE_F + "_" + brandSeq, "");
                    } else {
                        CommonUtils.setAnalyticsNoGender(context, "B", genderCode, TrackingConstants.PROD_CLICK_MOVE_M + "_" + brandSeq, "");
                    }
                } else if (shopDetail != null) {
                    if (genderCode.equals("F")) {
                        if ("Y".equals(shopDetail.getMobAdStateCode())) {
                            CommonUtils.setAnalyticsNoGender(context, "S", genderCode, TrackingConstants.PROD_CLICK_MOVE_F + "_" + shopSeq + "_A", "");
                        } else {
                            CommonUtils.setAnalyticsNoGender(context, "S", genderCode, TrackingConstants.PROD_CLICK_MOVE_F + "_" + shopSeq + "_N", "");
                        }
                    } else {
                        if ("Y".equals(shopDetail.getMobAdStateCode())) {
                            CommonUtils.setAnalyticsNoGender(context, "S", genderCode, TrackingConstants.PROD_CLICK_MOVE_M + "_" + shopSeq + "_A", "");
                        } else {
                            CommonUtils.setAnalyticsNoGender(context, "S", genderCode, TrackingConstants.PROD_CLICK_MOVE_M + "_" + shopSeq + "_N", "");
                        }
                    }
                }
            }

            handleUrlChange(url, subCheck);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        openFilePicker(uploadMsg);
    }

    @Override
    public void showFileChooser(ValueCallback<Uri[]> filePathCallback) {
        openImagePicker(filePathCallback);
    }

    /**
     * Posts the sales event seq once during setup; the response and failures are ignored.
     */
    private void sendSalesEvent() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("salesEventSeq", salesEventSeq);

        Call<ResponseBody> call = ApiClient.getInstance(context).postMethod(ApiUrls.SALES_EVENT, params);
        call.enqueue(new BidCookieCallback<ResponseBody>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        }));
    }

    /**
     * Without a shop seq there is nothing to check, so similar, bookmark and share are greyed, and
     * follow too when there is no brand. Otherwise the shop seq and URL are posted to the product
     * check.
     */
    private void requestProdCheck(String url) {
        if (shopSeq == 0) { // shopSeq 없는 경우
            checkSimilar(0.49f);
            binding.mLayoutBookmark.setAlpha(0.49f);
            binding.mLayoutKakao.setAlpha(0.49f);

            if (brandSeq == 0) {
                binding.mLayoutFollow.setAlpha(0.49f);
            }
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopSeq", shopSeq);
        params.put("url", url);

        try {
            URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Call<WEB_CHECK_PROD> call = ApiClient.getInstance(context).check_prod(ApiUrls.WEB_CHECK_PROD, params);
        call.enqueue(new BidCookieCallback<WEB_CHECK_PROD>(context, new ApiCallback<WEB_CHECK_PROD>() {
            @Override
            public void onResponse(Call<WEB_CHECK_PROD> call, Response<WEB_CHECK_PROD> response) {
                try {
                    scheduleTip("");
                    // The answer is applied only while url is still the newest history entry, or
                    // during a sales event, so a slow reply for a page the user has already left
                    // does not overwrite the current one.
                    if (historyUrls.get(historyUrls.size() - 1).equals(url) || salesEventSeq != 0) {
                        WEB_CHECK_PROD prod = response.body();
                        // A product answer overwrites price, name, brand and gender, records the
                        // product as recent and replaces the share image when it is not the
                        // starting product. All buttons are enabled, then similar is greyed again
                        // for excluded categories, the icons refresh, and a returned prodSeq of 0
                        // or less greys similar and bookmark once more.
                        if (prod.isResult()) {
                            discountPrice = prod.getDcPrice();
                            price = prod.getPrice();
                            dcRate = (int) prod.getDcRate();
                            prodName = prod.getProdName();

                            if (prod.getBrandName() != null) {
                                brandName = prod.getBrandName();
                            }
                            hasProduct = true;

                            // Brand products switch the follow logo to the brand's image and adopt
                            // the returned brand seq.
                            if (prod.getBrandSeq() > 0) {
                                brandKind = "B";
                                // BRAND 인경우 이미지 로고 변경한다.
                                if (prod.getBrandKindCode() != null)  {
                                    brandKindCode = prod.getBrandKindCode();
                                }

                                shopImgPath = CommonUtils.getImagePath(context, prod.getImgPath1(), prod.getImgPath3(), prod.getBrandKindCode());

                                if (brandSeq != prod.getBrandSeq()) {
                                    brandSeq = prod.getBrandSeq();
                                }
                            } else {
                                brandKind = "S";
                            }

                            if (prod.getCateSeq() < 200) {
                                gender = "F";
                            } else {
                                gender = "M";
                            }

                            prodSeq = prod.getProdSeq();

                            if (prodSeq != 0) {
                                if (isRecentFull()) {
                                    replaceRecent();
                                } else {
                                    if (hasRecent()) {
                                        updateRecent();
                                    } else {
                                        insertRecent();
                                    }
                                }
                            }

                            if (prodSeqBackup != prodSeq) { // 처음에 세팅되었던 prodSeq(backup)와 다를경우 prodSeq의 데이터로 셋팅.
                                imgUrl = CommonUtils.changeUrl(prod.getMobImgPath());
                                productImgHeight = prod.getImgHeight();
                                odcImg = imgUrl;
                            }

                            checkSimilar(1.0f);
                            binding.mLayoutBookmark.setAlpha(1.0f);
                            binding.mLayoutKakao.setAlpha(1.0f);
                            binding.mLayoutFollow.setAlpha(1.0f);
                            loadImageSize();

                            inSimilarCategory = false;
                            for (int i=0; i < notSimilarCategories.size(); i++) {
                                if (prod.getCateSeq() == notSimilarCategories.get(i)) {
                                    inSimilarCategory = true;
                                    checkSimilar(0.49f);
                                    break;
                                }
                            }

                            updateBookmarkIcon();
                            updateFollowIcon();

                            if (prodSeq <= 0) { // prodSeq가 0이면 비활성화
                                checkSimilar(0.49f);
                                binding.mLayoutBookmark.setAlpha(0.49f);
                                binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
                            }
                        } else {
                            // A non-product answer clears product fields and greys similar,
                            // bookmark and share, except on the app's own site, where the bar is
                            // left as it is.
                            if (!url.contains("app.storefront.example")) {
                                prodName = "";
                                discountPrice = 0;
                                hasProduct = false;
                                odcImg = "S";

                                checkSimilar(0.49f);
                                binding.mLayoutBookmark.setAlpha(0.49f); // prodSeq가 없는 페이지에선 회색
                                binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
                                binding.mLayoutKakao.setAlpha(0.49f);
                            }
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

    /**
     * Queues the bookmark tip to show after 5 s and hide after 15 s, only on product pages off the
     * app's own site while the tip is hidden and not yet seen; onTip cancels the show and hides it
     * at once.
     */
    private void scheduleTip(String url) {
        try {
            if (!url.contains("app.storefront.example")) {
                // 상품 페이지이고 즐겨찾기 팁을 아직 보지 않았을 때
                if (prodSeq > 0 && !AppPreferences.getWEB_FAVOR_TIP(context)) {
                    if (binding.mLayoutTip.getVisibility() == View.GONE) {
                        messageHandler.sendEmptyMessageDelayed(tipShowMessage, 5000);
                        messageHandler.sendEmptyMessageDelayed(tipHideMessage, 15000);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addHistoryUrl(String url) {
        String http = url.replace("https://", "http://");
        if (historyUrls.size() == 0) {
            historyUrls.add(http);
        } else {
            if (!historyUrls.get(historyUrls.size() - 1).equals(http))
                historyUrls.add(http);
        }
    }

    /**
     * Handler for the exit button that message 0 reveals; delegates to
     * ActivityStack.deleteActivityKill.
     */
    public void onAppExit(View v) {
        ActivityStack.getInstance().deleteActivityKill();
    }

    /**
     * Runs only for the two listed shop seqs and also on the UNI_EXCEPTION event. When the web
     * view's current URL is new and off the app's own site, it is recorded and checked, then
     * passed to updateUrl without injection and, a second later, with injection.
     */
    @Override
    public void onExcetionLoad(String link) {
        if (mainWebView != null) {
            if (shopSeq == 3492 || shopSeq == 4331) {
                String url = mainWebView.getUrl();
                if (!url.contains("app.storefront.example") && !url.equals(currentUrl)) {
                    currentUrl = url;
                    addHistoryUrl(url);
                    checkProd(url, false);
                    updateUrl(currentUrl, false);
                    new Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    updateUrl(currentUrl, true);
                                }
                            }, 1000);
                }
            }
        }
    }

    public void QuickJoinClose(View v) {
        hideQuickJoinTip();
    }

    /**
     * Marks the tip as seen, cancels a pending show and hides the tip now.
     */
    public void onTip(View v) {
        AppPreferences.setWEB_FAVOR_TIP(context, true);
        messageHandler.removeMessages(tipShowMessage);
        messageHandler.sendEmptyMessage(tipHideMessage);
    }

    /**
     * Sets the similar button's alpha; 0.49 greys it, so onSimilar shows the dialog, and 1.0
     * enables it.
     */
    public void checkSimilar(float productAlpha) {
        binding.mLayoutSimilar.setAlpha(productAlpha);
    }

    public void onBlank(View v) {
        // no-op
    }
}
