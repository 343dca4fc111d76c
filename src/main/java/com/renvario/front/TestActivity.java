/*
 * Hosts an external shop page in a web view and keeps a native bar of product buttons (bookmark,
 * follow, similar items, share) in step with the page on screen. As the WebChromeCallback it
 * receives URL changes, load progress, new windows, file choosers and JavaScript dialogs.
 * checkProd records each URL in urlHistory, then routeUrlChange either restores the saved* product
 * fields or asks the server through requestProdCheck whether the URL is a product. updateUrl
 * matches URLs against keyword fields to fetch a script with loadPageByType, and updateProgress
 * injects scriptBody. A button layout's alpha doubles as its enabled flag: 1.0 on, 0.49 off,
 * tested against 0.5.
 */
package com.renvario.front;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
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

public class TestActivity extends BaseActivity implements WebChromeCallback {
    /**
     * Set to this in onCreate and handed to every API client, preference, dialog and database call
     * below, so none of those may run before onCreate.
     */
    Context context;

    /**
     * Written into the injected script's prelude as the STA_page_code variable by loadPageByType.
     */
    String pageCode;

    ExtendedWebView webView;
    /**
     * Labels for the debug charge panel; showChargeInfo fills index c from field c of the decoded
     * payload, using entry c of the chargeinfo string array as the template, so seven labels are
     * needed.
     */
    TextView[] chargeTextViews;

    String baseUrl;
    /**
     * returnScriptUrl is cleared and rebuilt by every loadPageByType call and read when the script
     * response arrives, so the prelude holds the value from the most recent keyword match.
     */
    String shopName, prodName, returnScriptUrl;
    /**
     * hipStart and hipEnd come from a BRIDGE_RESULT event and are posted by postHipEvent. An empty
     * scriptBody means there is nothing to inject; loadPageByType empties it first and fills it
     * only when the script download succeeds.
     */
    String imagePath, odcImagePath, hipStart, hipEnd, scriptBody;
    /**
     * Substrings tested with contains against each URL. The join, order, sheet and naver keywords
     * are switched off when null or equal, ignoring case, to N; checkUrlKeywords holds several
     * alternatives separated by two pipe characters.
     */
    String checkUrlKeyword, checkUrlKeywords, joinUrlKeyword, orderUrlKeyword, sheetUrlKeyword, naverUrlKeyword;
    String quickJoinUrlKeyword;
    /**
     * onBackPressed closes the screen when the current back-stack URL equals previousHistoryUrl.
     */
    String currentHistoryUrl, previousHistoryUrl;
    String categoryGender;
    /**
     * Taken as the chosen file by onActivityResult when the file chooser returns without a data
     * intent.
     */
    String cameraImageUri;
    String lastLoadedUrl;
    /**
     * Written into the page's localStorage by the cleanup script that updateUrl runs in its second
     * mode.
     */
    String byappsVisitDate;
    String genderCode = "";
    String joinScriptPrefix = "";
    /**
     * Rebuilt in onActivityResult as joinScriptPrefix followed by a call that passes the
     * quick-join JSON; showQuickJoinIfNeeded evaluates it in the page.
     */
    String joinScript = "";

    // Downloading image file
    String downloadUrl = "";
    /**
     * Filled by the new-window download listener and read later by downloadFile, which may run
     * only after a permission prompt returns, so the values must outlive the listener call.
     */
    String downloadContentDisposition = "";
    String downloadMimeType = "";
    String downloadUserAgent = "";

    /**
     * Non-null only while a window opened by the page sits on top of the container; back handling,
     * both close paths and downloadFile test it and clear it.
     */
    WebView popupWebView;
    /**
     * Built on first use by showSimilarDialog and reused afterwards.
     */
    PopupDialog similarDialog;
    WebviewBinding binding;
    /**
     * Last dialog shown for a page alert or confirm; the install and home-screen prompts are
     * dismissed through it right after showing.
     */
    DialogInterface alertDialog = null;

    /**
     * Pending upload answers: fileCallbacks for the Uri[] chooser, fileCallback for the single-Uri
     * form. The page waits until a value, possibly null, is passed back; onActivityResult and
     * openMultiFileChooser pass it and then null the field.
     */
    private ValueCallback<Uri[]> fileCallbacks;
    private ValueCallback<Uri> fileCallback;

    /**
     * Visited URLs with https rewritten to http and consecutive repeats dropped by
     * addUrlToHistory; routeUrlChange scans its early entries and requestProdCheck compares its
     * last one.
     */
    List<String> urlHistory;
    /**
     * Extra page rules: an entry matches when its use flag is not N, ignoring case, and the URL
     * contains both url1 and url2.
     */
    List<SEVER_CHECK_LIST.EtcOrderBean> etcOrders;
    List<SEVER_CHECK_LIST.EtcSheetBean> etcSheets;
    /**
     * Category numbers for which the similar-items button stays dimmed even on a found product.
     */
    List<Integer> similarCategorySeqs;
    /**
     * Favourite product numbers as reloaded by a FAVOR_ITEM_DEL event; the heart icon is on when
     * prodSeq is among them.
     */
    List<Integer> favorSeqs;
    /**
     * Shop details used as the share fallback for shop name and logo and for the shop's ad state
     * in checkProd analytics.
     */
    SHOP_DETAIL_INFO shopDetail;
    /**
     * Helper for the recent table; the query helpers below close it in their finally blocks, so
     * each later call reopens it.
     */
    RecentDbHelper recentDb;

    /**
     * What codes for handler: they share its switch with 0, 3 and the toast codes from Constants,
     * so they must not collide with those values.
     */
    private final int MSG_TOOLTIP_IN = 4;
    private final int MSG_TOOLTIP_OUT = 5;

    /**
     * loadProgress is the latest web progress, read by the loading fade in handler. progressStep
     * indexes progressMarks for repeat injections. lastProdSeq is the product last requested by
     * loadItemInfo, and 0 lets the next request through.
     */
    int loadProgress, progressStep, lastProdSeq;
    /**
     * Fields prefixed saved are what routeUrlChange copies back when the user returns to an early
     * page; imageHeightPx comes from the server, while imageWidth and imageHeight are measured
     * from the decoded bitmap.
     */
    int prodSeq, imageHeight, imageWidth, imageHeightPx, savedImageHeightPx, shopSeq, savedProdSeq;
    /**
     * Non-zero changes several paths: routeUrlChange widens its history window and stops restoring
     * saved products, requestProdCheck accepts replies for URLs that are no longer last, and the
     * loading fade delays onPageFinishedLoading.
     */
    int isRedirect;
    int brandSeq, savedBrandSeq;
    int dcPrice = 0, price = 0, dcRate = 0, savedDcPrice = 0, savedPrice = 0, savedDcRate = 0;
    /**
     * brandType is B when the product belongs to a brand and S for a multi-brand shop; it is
     * passed to SimilarActivity.
     */
    String brandType, shopImagePath, savedShopImagePath, brandKindCode, savedBrandKindCode, savedShopName, savedImagePath, savedOdcImagePath;
    /**
     * Two progress thresholds for the second and third injection, computed at the first one;
     * progressMarks[0] equal to 0 means no injection has happened since the last keyword match.
     */
    int[] progressMarks;
    /**
     * jsInjectPending true blocks script injection: updateUrl sets it on each main-page URL and
     * clears it only when a keyword rule matches. prodFound marks a detected product that
     * updateProgress consumes once, and adbrixRecorded stops checkProd from calling
     * sendAdBrixPurchase again.
     */
    boolean adbrixRecorded, prodFound, isSimilarCategory, isFollowing, isFavorite, fromFavorPage, followChanged, jsInjectPending;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before anything else because nearly every method reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this,R.layout.webview_);

        // Pairs with the unregister in onDestroy; onEventMainThread receives favour, follow, login
        // and bridge events only between the two.
        EventBus.getDefault().register(this);
        context = this;

        // Opens the system share chooser with a fixed plain-text message as soon as the screen is
        // created, titled with the app name.
        Intent sendtwitter = new Intent(Intent.ACTION_SEND); //인텐트 객체 생성

        sendtwitter.setType("text/plain"); //인텐트 타입 설정
        sendtwitter.putExtra(Intent.EXTRA_TEXT,"ㅎㅎ2ㅎ2ㅎ2\nhttp://www.naver.com"); //공유 텍스트 입력
        startActivity(Intent.createChooser(sendtwitter, getString(R.string.app_name))); //인텐트 실행
    }


    /**
     * Sets the view visible at zero alpha, then animates to full opacity; with a duration of 0 the
     * change lands on the next animation frame. The empty listener replaces whatever listener the
     * view's animator held before.
     */
    public void onFadeInTip(RelativeLayout view){

        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.f);

        view.animate().alpha(1.f).setDuration(0).setListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) { }
            @Override public void onAnimationEnd(Animator animation) { }
            @Override public void onAnimationCancel(Animator animation) { }
            @Override public void onAnimationRepeat(Animator animation) { }
        });
    }


    /**
     * Fetches product prodSeq and fills price, brand or shop, and follow fields, writing both the
     * live and the saved copies so routeUrlChange can restore them later. lastProdSeq is set
     * before the request, so a second call for 120 while the request for 120 is still running
     * returns at once.
     */
    private void loadItemInfo(){
        // 같은 상품 정보를 조회 시 호출 하지 않음.
        if(lastProdSeq == prodSeq){
            return;
        }

        prodName = "";
        lastProdSeq = prodSeq;

        ApiClient.getInstance(context).item_one(ApiUrls.getProd(prodSeq)).enqueue(
                new BidCookieCallback<>(context, new ApiCallback<ITEM_ALL>() {
                    @Override public void onResponse(Call<ITEM_ALL> call, Response<ITEM_ALL> response) {
                        final ITEM_ALL itemAll = response.body();
                        if(itemAll != null){
                            dcPrice = itemAll.getDcPrice();
                            savedDcPrice = dcPrice;

                            price = itemAll.getPrice();
                            savedPrice = price;

                            dcRate = (int) (itemAll.getDcRate());
                            savedDcRate = dcRate;

                            prodName = itemAll.getProdName();

                            brandSeq = itemAll.getBrandSeq();
                            savedBrandSeq = brandSeq;

                            // shopName starts from the shop and brand names combined by
                            // getShopName and is replaced by the plain brand name when the product
                            // has a brand.
                            shopName = CommonUtils.getShopName(itemAll.getShopName(), itemAll.getBrandName());
                            savedShopName = shopName;

                            // A null kind code keeps the previous brandKindCode, which
                            // getFollowImagePath then receives.
                            if(itemAll.getBrandKindCode() != null){
                                brandKindCode = itemAll.getBrandKindCode();
                                savedBrandKindCode = brandKindCode;
                            }

                            shopImagePath = CommonUtils.getFollowImagePath(context, itemAll.getMobIconPath(), itemAll.getBrandImgPath1(), itemAll.getBrandImgPath3(), brandKindCode);
                            savedShopImagePath = shopImagePath;

                            // Brand products take their follow state from brandSeq with type B;
                            // other products use the shop's follow state from shopSeq with type S.
                            if(brandSeq > 0){
                                // 브랜드
                                shopName = itemAll.getBrandName();
                                savedShopName = shopName;
                                brandType = "B";

                                isFollowing = isBFollow(context, brandSeq);

                                brandSeq = itemAll.getBrandSeq();

                            }
                            else {
                                // 편집샵
                                isFollowing = isSFollow(context, shopSeq);
                                brandType = "S";
                            }

                            // 쇼핑하기
                            binding.mImgFollow.setEnabled(true);
                            // 팔로우 설정
                            if(isFollowing){
                                binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_on);
                            }

                            // 카테고리 200 미만은 F, 그 외는 M
                            if(itemAll.getCateSeq() < 200){
                                categoryGender = "F";
                            }
                            else {
                                categoryGender = "M";
                            }

                            // 비슷한 상품 카테로리 이면 처리
                            isSimilarCategory = false;
                            // Linear scan; on a match the similar button is dimmed to 0.49 below
                            // and the bookmark alpha is left as it was.
                            for (int i = 0; i < similarCategorySeqs.size(); i++){
                                if(itemAll.getCateSeq() == similarCategorySeqs.get(i)){
                                    isSimilarCategory = true;
                                    break;
                                }
                            }

                            if(!isSimilarCategory){
                                // 1) 비슷한 상품 버튼
                                checkSimilar(1.0f);

                                // 2) 찜하기 화성화
                                binding.mLayoutBookmark.setAlpha(1.0f);


                            }else{
                                // 1) 비슷한 상품 버튼
                                checkSimilar(0.49f);
                            }
                        }
                    }

                    @Override public void onFailure(Call<ITEM_ALL> call, Throwable t) {
                        // Clearing the guard lets the next loadItemInfo call for the same product
                        // retry the request.
                        lastProdSeq = 0;
                    }
                }));
    }

    /**
     * Picks a script URL and return URL for page types 0 join, 1 order, 2 extra order, 3 sheet and
     * 4 extra sheet, then downloads the script into scriptBody. division is shopSeq with its last
     * two digits set to 00, or 99 below three digits: 1234 gives 1200, 45 gives 99.
     */
    private void loadPageByType(final int type, final String etcUrl){
        String path = "";
        int seq = shopSeq;
        String division;
        // Cleared first so a failed download leaves no script from an earlier match.
        returnScriptUrl = "";
        scriptBody = "";
        String shopSeq2 = String.valueOf(seq);
        if(shopSeq2.length() < 3){
            division = "99";
        }
        else {
            shopSeq2 = shopSeq2.substring(0, shopSeq2.length() - 2);
            shopSeq2 += "00";
            division = shopSeq2;
        }

        if(type == 0){
            // 회원가입
            if(webView.getUrl().startsWith("https://")){
                path = getString(R.string.javascript_url).replace("http://", "https://");
            }
            else {
                path = getString(R.string.javascript_url).replace("http://", "https://")+"?_"+System.currentTimeMillis();
            }

            // The join, order and sheet templates carry {SHOPSEQ} and {SEQ} placeholders filled
            // with shopSeq and division.
            returnScriptUrl = getString(R.string.join).replace("{SHOPSEQ}", String.valueOf(shopSeq));
            returnScriptUrl = returnScriptUrl.replace("{SEQ}", division);

        }
        else if(type == 1){
            // 쇼핑하기
            if(webView.getUrl().startsWith("https://")){
                path = getString(R.string.javascript_url).replace("http://", "https://");
            }
            else {
                path = getString(R.string.javascript_url).replace("http://", "https://")+"?_"+System.currentTimeMillis();
            }

            returnScriptUrl = getString(R.string.order).replace("{SHOPSEQ}", String.valueOf(shopSeq));
            returnScriptUrl = returnScriptUrl.replace("{SEQ}", division);
        }
        else if(type == 2){
            // etc 쇼핑하기

            if(webView.getUrl().startsWith("https://")){
                // Type 2 puts the rule name into {ETCORDER} and leaves returnScriptUrl empty.
                path = getString(R.string.etcorder).replace("{ETCORDER}", etcUrl).replace("http://", "https://");
            }
            else {
                path = getString(R.string.etcorder).replace("{ETCORDER}", etcUrl).replace("http://", "https://")+"?_"+System.currentTimeMillis();
            }
        }
        else if(type == 3){
            // 시트

            if(webView.getUrl().startsWith("https://")){
                path = getString(R.string.javascript_url).replace("http://", "https://");
            }
            else {
                path = getString(R.string.javascript_url).replace("http://", "https://")+"?_"+System.currentTimeMillis();
            }

            returnScriptUrl = getString(R.string.sheet_url).replace("{SHOPSEQ}", String.valueOf(shopSeq));
            returnScriptUrl = returnScriptUrl.replace("{SEQ}", division);
        }
        else if(type == 4){
            // 네이버 시트
            if(webView.getUrl().startsWith("https://")){
                path = getString(R.string.javascript_url).replace("http://", "https://");
            }
            else {
                path = getString(R.string.javascript_url).replace("http://", "https://")+"?_"+System.currentTimeMillis();
            }

            // Type 4 takes sheet_naverurl as it stands, with no placeholders.
            returnScriptUrl = getString(R.string.sheet_naverurl);
        }

        // Asynchronous: scriptBody fills only when the response arrives, and updateProgress
        // injects only while it is non-empty.
        ApiClient.getInstance(context).getMehtod(path).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The prelude declares globals that the downloaded script can read once both
                    // are evaluated together through a javascript: URL; STA_shop_seq is written as
                    // a bare number, the others as quoted strings.
                    String uuid = "var STA_member_uuid = \"" + CommonUtils.getDeviceUUID(context) + "\";";
                    String cateseq = "var STA_page_code = \"" + pageCode + "\";";
                    String memberseq = "var STA_member_seq = \"" + AppPreferences.getMEMBER_SEQ(context) + "\";";
                    String shopseq = "var STA_shop_seq= " + shopSeq + ";";
                    String returnurl = "var STA1_return_script_url = \"" + returnScriptUrl + "\";";

                    // A null body throws here and the catch clears scriptBody.
                    scriptBody = String.valueOf(response.body().string());
                    scriptBody = uuid + cateseq + memberseq + shopseq + returnurl + scriptBody;
                    Logger.e(scriptBody);

                }catch (Exception e){
                    e.printStackTrace();
                    scriptBody = "";
                }
            }

            @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure leaves nothing to inject for this page.
                scriptBody = "";
            }
        }));

    }

    /**
     * Builds a JSON object from saved quick-join answers keyed by the quickjoin array. Keys 0 to
     * 20 and 23 copy the stored text; key 21 becomes region_ plus changeNumber of the matching
     * region label's 1-based position, key 22 likewise hint_ for the security question. A stored
     * value matching no label adds no key. On JSONException the keys added so far are still
     * returned.
     */
    private String buildQuickJoinJson(){
        // 빠른 가입 항목을 JSON 으로 구성
        JSONObject jsonObject = new JSONObject();
        try {
            String str[] = getResources().getStringArray(R.array.quickjoin);
            // The last four keys are never read; with fewer than 26 keys, index 23 is never
            // reached either.
            for(int i =0; i < str.length -4 ; i++){
                if(i < 21 || i ==23){
                    // 1. 텍스트 값 조회
                    jsonObject.put(str[i], AppPreferences.getQUICK_JOIN(context, str[i]));
                }
                else if(i == 21){
                    // 지역 label 조회
                    final String[] region = getResources().getStringArray(R.array.region);
                    // Example: a stored region equal to region[2] yields region_ followed by
                    // changeNumber(3), and the search stops there.
                    for(int k = 0; k < region.length; k++){
                        if(AppPreferences.getQUICK_JOIN(context, str[i]).equals(region[k])){
                            jsonObject.put(str[i], "region_"+CommonUtils.changeNumber(k+1));
                            break;
                        }
                    }
                }
                else if(i == 22){
                    // 보안 질문 조회
                    String hint = "";
                    final String[] secret = getResources().getStringArray(R.array.secret);
                    // No break here, so if the stored answer matches several labels, the last
                    // matching index is kept.
                    for(int b = 0; b < secret.length; b++){
                        if(AppPreferences.getQUICK_JOIN(context, str[i]).equals(secret[b])){
                            hint = "hint_"+ CommonUtils.changeNumber(b+1);
                            jsonObject.put(str[i], hint);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    private void updateFavorButton(){
        // A product number below 1 leaves the heart icon as it was.
        if (prodSeq < 1) return;
        isFavorite = isProdFavor(context, prodSeq);
        if(isFavorite){
            binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart_on);
        }
        else {
            binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
        }
    }

    private void updateFollowButton(){
        // Brand takes precedence over shop; when both are 0, isFollowing and the alpha keep their
        // earlier values and the icon is redrawn from the earlier isFollowing.
        if(brandSeq > 0){
            // 쇼핑하기
            binding.mLayoutFollow.setAlpha(1.0f);
            isFollowing = isBFollow(context, brandSeq);
        }
        else if(shopSeq > 0){
            // 쇼핑하기
            binding.mLayoutFollow.setAlpha(1.0f);
            isFollowing = isSFollow(context, shopSeq);
        }

        // 팔로우 설정


        if(isFollowing){
            binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_on);
        }
        else {
            binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_off);
        }
    }

    /**
     * url 변경 시 history 를 기준으로 상품 버튼 상태를 갱신한다.
     */
    private void routeUrlChange(String url, final boolean isPopup){

        // History entries are stored with http, so the URL is rewritten the same way before
        // comparing against them.
        if(url.startsWith("https://")){
            url = url.replace("https://", "http://");
        }

        // deleteFlag means the URL was already seen among the first pages of this visit, so the
        // saved product is restored instead of asking the server; restoreFollow carries that match
        // for redirecting shops.
        boolean deleteFlag = false;
        boolean restoreFollow = false;

        int changeNum = 0;
        // For normal navigation, changeNum becomes the last history index that still counts as the
        // first page. Entries on the app's own host are skipped; the first other entry ends the
        // scan, except that a mobile-looking entry lacking the _sta1 marker lets the scan move on.
        if(!isPopup){
            // 모바일 PC 는 페이지 이동가 정상인 케이스에만 PC 모바일 확인 한다.(string 모바일 문구 존재 여부)

            for(int b =0; b < urlHistory.size(); b++){
                if(!urlHistory.get(b).contains("app.storefront.example")){
                    // m. com / co. kr 구별
                    boolean isMob = true;
                    // An entry with no m. counts as mobile. With m., the text from its first
                    // occurrence decides: m.co.kr or m.com count as mobile, m.common and anything
                    // else do not.
                    if(urlHistory.get(b).contains("m.")) {
                        int findIndex = urlHistory.get(b).indexOf("m.");

                        String nextStr = urlHistory.get(b).substring(findIndex);

                        if (nextStr.startsWith("m.com")) {
                            if (nextStr.startsWith("m.common")) {
                                isMob = false;
                            }
                        } else if (nextStr.startsWith("m.co.kr")) {
                            isMob = true;
                        } else {
                            isMob = false;
                        }
                    }

                    if (isMob && !urlHistory.get(b).contains("/m/")) {

                        if (urlHistory.get(b).contains("//m-")) {

                            changeNum = b;

                        }

                        // A mobile entry carrying the _sta1 marker ends the scan: if the next
                        // entry also carries it, changeNum becomes that next index. Example:
                        // own-host entry, then two marked entries, gives changeNum 2.
                        if(!urlHistory.get(b).contains("&_sta1=")){
                            continue;
                        }

                        if(urlHistory.size() > b+1){
                            if(urlHistory.get(b+1).contains("&_sta1=")){
                                changeNum = b+1;
                            }
                            break;
                        }
                    }

                    // Non-mobile entries, entries containing /m/, and a marked mobile entry that
                    // is last in the list all end the scan with changeNum at their own index.
                    changeNum = b;
                    break;
                }
            }

            // 한번도 m. 으로 진입한 기록이 없다면 앱에 설정 한대로 m. 여부를 판단한다.
            if(changeNum == 0){
                // Falls back to a fixed window when the scan gave 0: indices up to 2 for
                // redirecting shops, up to 3 otherwise.
                if(isRedirect != 0){
                    changeNum = 2;
                }
                else {
                    changeNum = 3;
                }
            }

            // checkProd has already added the current URL, so a match here means the same string
            // was also recorded within the first changeNum+1 entries.
            for (int i = 0; i < urlHistory.size(); i++) {

                if(i <= changeNum){
                    // 화면에 뿌려진 시점부터 check

                    if(urlHistory.get(i).equals(url)) {
                        // history 내역이 존재 하면 재 구매 판단 하도록 처리

                        deleteFlag = true;
                        break;
                    }
                }

            }
        }

        // Redirecting shops never restore the saved product from a history match; the match only
        // brings back the saved brand and shop name in the branch below.
        if(isRedirect != 0){
            restoreFollow = deleteFlag;
            deleteFlag = false;
        }

        if(isPopup || deleteFlag){
            // 브라우저 Back 으로 돌아간 경우 상품 검색 리로드 되지 않도록 처리

            prodSeq = savedProdSeq;

            // Restored fields are copied back before loadItemInfo's response arrives, and
            // loadItemInfo returns early when this product was the last one requested.
            if(prodSeq > 0){
                // 1) 상품 데이터 조회
                loadItemInfo();

                // 2) 이미지
                imagePath = savedImagePath;
                odcImagePath = savedOdcImagePath;
                imageHeightPx = savedImageHeightPx;

                // 3) 브랜드/ 편집샵
                brandSeq = savedBrandSeq;
                shopName = savedShopName;
                brandKindCode = savedBrandKindCode;
                shopImagePath = savedShopImagePath;

                // 결제
                dcRate = savedDcRate;
                dcPrice = savedDcPrice;
                price = savedPrice;

                // 기본 설정
                prodFound = true;
                // Re-measures the restored image because onKakao sends the measured width and
                // height.
                loadProductImageSize();

                // 1) 비슷한 상품 버튼
                if(isSimilarCategory){
                    // 1) 비슷한 상품 버튼
                    checkSimilar(0.49f);
                }
                else {
                    checkSimilar(1.0f);
                }

                // 2) 찜하기 화성화
                binding.mLayoutBookmark.setAlpha(1.0f);

                // 3) 카카오톡 공유 하기
                binding.mLayoutKakao.setAlpha(1.0f);

                // 4-1) 상품 찜하기
                updateFavorButton();

                // 4-2) 쇼핑하기(브랜드 / 편집샵 팔로우/ 언팔로우)
                updateFollowButton();

            }
            else {
                // With no saved product, similar, bookmark and share are dimmed and the heart
                // reset; the follow button is left as it was.
                dcPrice = 0;
                loadProductImageSize();
                prodName = "";
                // 1) 비슷한 상품
                checkSimilar(0.49f);
                // 2) 찜하기
                binding.mLayoutBookmark.setAlpha(0.49f);
                // 상품 찜하기 기본 이미지 (해제상태)
                binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
                // 3) 공유하기
                binding.mLayoutKakao.setAlpha(0.49f);
            }
        }
        else {
            // 상품 url 키워드가 일치할 때만 상품 확인 수행
            boolean isHit = false;
            // Either the single keyword or any of the pipe-separated alternatives counts as a hit;
            // a URL matching neither clears all product state.
            boolean isSubHit = false;

            if(checkUrlKeyword != null){
                if(url.contains(checkUrlKeyword)){
                    isHit = true;
                }
            }
            if(checkUrlKeywords != null){
                String[] keyword = checkUrlKeywords.split("\\|\\|");
                for(int i =0; i < keyword.length; i++){
                    if(url.contains(keyword[i])){
                        isSubHit = true;
                        break;
                    }
                }
            }

            if (isHit || isSubHit) {
                // 1) 비슷한 상품
                requestProdCheck(url);
            }
            else {
                // 2) 팔로우 복구
                if (restoreFollow){
                    // Only for redirecting shops whose URL matched history: the saved brand and
                    // shop name are put back so following still targets that brand or shop.
                    brandSeq = savedBrandSeq;
                    shopName = savedShopName;
                }

                // 3) 카테고리 원복
                isSimilarCategory = false;

                // 4) 상품
                prodSeq = 0;
                prodFound = false;

                // 5) 찜하기 (로그인시 적용)
                binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);

                // 6) 이미지 비율
                odcImagePath = "S";

                // 7) 비슷한 상품
                checkSimilar(0.49f);

                // 8) 카카오톡 공유하기
                binding.mLayoutKakao.setAlpha(0.49f);
                prodName = "";
                dcPrice = 0;

                // 2) 찜하기
                binding.mLayoutBookmark.setAlpha(0.49f);
            }
        }

    }

    /**
     * Loads the product image through Glide only to read its pixel size; the fields change when
     * decoding finishes, so an immediate share may still send the previous size. A failed load
     * leaves the old sizes, and the catch covers only errors raised while starting the request.
     */
    private void loadProductImageSize(){
        try{
            GlideApp.with(context)
                    .asBitmap()
                    .load(ApiUrls.STA1_IMG +imagePath)
                    .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap b, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            imageWidth = b.getWidth();
                            imageHeight = b.getHeight();
                        }
                    });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Adds prodSeq as a type 1 row stamped with the current milliseconds and posts
     * RECENTLY_ITEM_COUNT; requestProdCheck calls it only when the table is below the cap and the
     * product is absent.
     */
    private void insertRecent(){
        String dateTime = String.valueOf(System.currentTimeMillis());

        SQLiteDatabase db = recentDb.getWritableDatabase();
        try {
            db.execSQL("insert into recent(seq, type, datetime) values("+prodSeq+", '1', '"+dateTime+"')");

            EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM_COUNT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves an existing product to the newest position by restamping its row with the current
     * milliseconds.
     */
    private void updateRecent() {
        String dateTime = String.valueOf(System.currentTimeMillis());

        SQLiteDatabase db = recentDb.getWritableDatabase();
        try {
            String query = "update recent set datetime='"+dateTime+"' where seq="+prodSeq+" and type='1'";
            db.execSQL(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when at least one type 1 row exists for prodSeq; an exception gives false.
     */
    private boolean hasRecent() {
        SQLiteDatabase db = recentDb.getReadableDatabase();
        Cursor cursor = null ;
        try {
            db.beginTransaction();
            String query = "select * from recent where seq ="+prodSeq+" and type='1'";
            cursor = db.rawQuery(query, null);
            boolean resu = cursor.getCount() != 0;
            db.setTransactionSuccessful();
            return resu;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            cursor.close();
            recentDb.close();
        }
        return false;
    }

    /**
     * Full means 180 or more type 1 rows: 180 gives true, 179 gives false. An exception gives
     * false.
     */
    private boolean isRecentFull() {
        SQLiteDatabase db = recentDb.getReadableDatabase();
        Cursor cursor = null ;
        try {
            db.beginTransaction();
            String query = "select * from recent where type='1'";
            cursor = db.rawQuery(query, null);
            boolean resu = cursor.getCount() > 179;
            db.setTransactionSuccessful();
            return resu;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            cursor.close();
            recentDb.close();
        }
        return false;
    }

    /**
     * Used once the table is full. A known product is restamped; otherwise the first row in
     * datetime order is found, every type 1 row with the sequence read from its column 0 is
     * deleted, and prodSeq is inserted, so with 180 rows and one deletion the count stays at 180.
     */
    private void upsertRecent() {
        SQLiteDatabase db = recentDb.getReadableDatabase();
        Cursor cursor = null;
        try {
            db.beginTransaction();
            cursor = db.rawQuery("select * from recent where seq =" + prodSeq + " and type='1'", null);
            if (cursor.getCount() != 0) {
                // 기존에 저장된 상품이므로 업데이트
                db = recentDb.getWritableDatabase();
                String dateTime = String.valueOf(System.currentTimeMillis());
                final String update = "update recent set datetime='" + dateTime + "' where seq=" + prodSeq + " and type='1'";
                db.execSQL(update);
            } else {
                db = recentDb.getReadableDatabase();
                cursor.close();
                cursor = db.rawQuery("select * from recent where type='1' order by datetime", null);
                int seq = 0;
                if (cursor.getCount() != 0){
                    if (cursor.moveToNext())
                        seq = cursor.getInt(0);
                }
                db = recentDb.getWritableDatabase();
                final String delete = "delete from recent where type='1' and seq =" + seq;
                db.execSQL(delete);

                String dateTime = String.valueOf(System.currentTimeMillis());
                db.execSQL("insert into recent(seq, type, datetime) values(" + prodSeq + ", '1', '" + dateTime + "')");
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            cursor.close();
            recentDb.close();
        }
    }

    /**
     * Acts only when the URL carries the _sta1debug marker and a debug cookie is set. The text
     * between the marker and the next & is Base64-decoded and split on |; exactly seven fields
     * fill the labels by replacing {SEQ}, and any other count leaves them unchanged.
     */
    private void showChargeInfo(final String url){

        if(url.contains("&_sta1debug=") && CommonUtils.isDebugCookie(context)){

            binding.mLayoutCharge.setVisibility(View.VISIBLE);

            try {

                int chargeSize = 7;

                // 1) 과금 데이터 label 매칭
                final String[] chargeInfoText = getResources().getStringArray(R.array.chargeinfo);

                // 2) 태깅정보 파싱(chargeInfo)
                final String divider = "&_sta1debug=";
                String[] spList = url.split(divider);

                // Example: a URL ending in _sta1debug=<payload>&x=1 yields <payload>; a URL ending
                // right after the marker throws here and the catch hides nothing.
                String chargeInfo = spList[1];
                if (chargeInfo.contains("&")) {
                    String[] parts = chargeInfo.split("&");
                    chargeInfo = parts[0];
                }

                // 3) Base64 -> String 디코딩
                chargeInfo = decodeBase64(chargeInfo);
                String[] split = chargeInfo.split("\\|");

                if(split.length == chargeSize){
                    for(int c = 0; c < chargeSize; c++){
                        // Field 0 equal to 1 shows the check_name text instead of the number.
                        if(c == 0){
                            if(split[c].equals("1")){
                                String check = getString(R.string.check_name);
                                chargeTextViews[c].setText(chargeInfoText[c].replace("{SEQ}", check));
                            }
                            else {
                                chargeTextViews[c].setText(chargeInfoText[c].replace("{SEQ}",split[c]));
                            }
                        }
                        else if(c == 1){
                            // Field 1 maps S, C and M to CPS, CPC and CPM and N and T to resource
                            // strings; any other letter shows an empty value.
                            String adSate = "";
                            if (split[c].equals("S")) {
                                adSate = "CPS";
                            }
                            else if (split[c].equals("C")) {
                                adSate = "CPC";
                            }
                            else if (split[c].equals("M")) {
                                adSate = "CPM";
                            }
                            else if (split[c].equals("N")) {
                                adSate = getString(R.string.chargeinfo08);
                            }
                            else if (split[c].equals("T")) {
                                adSate = getString(R.string.chargeinfo09);
                            }

                            chargeTextViews[c].setText(chargeInfoText[c].replace("{SEQ}", adSate));
                        }
                        else {
                            chargeTextViews[c].setText(chargeInfoText[c].replace("{SEQ}",split[c]));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only when the bookmark is enabled. Logged-out users get the login popup; otherwise the
     * tip is dismissed and the favourite toggled, with the brand flag set when brandSeq is above
     * 0. The heart icon here changes when onEventMainThread receives FAVOR_ADD or FAVOR_REMOVE for
     * this prodSeq.
     */
    public void onBookmark(View v) {

        if (binding.mLayoutBookmark.getAlpha() > 0.5f) {
            if (!AppPreferences.getLOG_IN(this)) {
                startActivity(new Intent(context, PopupLogin.class));
            }
            else {
                // 찜하기 처리 (웹뷰)
                onTip(null);

                if (isFavorite) {
                    AppPreferences.setFAVOR(context, true);
                    unFavor(context, binding.mLayoutBookmark, CommonUtils.getClassName(this), prodSeq, 0);

                }
                else {
                    AppPreferences.setFAVOR(context, true);

                    if (brandSeq > 0) {
                        onFavor(context, binding.mLayoutBookmark, CommonUtils.getClassName(this), prodSeq, 0, true);
                    }
                    else {
                        onFavor(context, binding.mLayoutBookmark, CommonUtils.getClassName(this), prodSeq, 0, false);
                    }
                }

            }
        }
    }

    /**
     * The id sent is brandSeq when above 0, else shopSeq, with the last flag saying which one it
     * is; isFollowing picks unfollow, which goes through a confirmation popup, or follow.
     */
    public void onShopFollow(View v) {
        // follow/unfollow 버튼

        if(binding.mLayoutFollow.getAlpha()< 0.5f) return;

        if(isFollowing){
            if(brandSeq > 0){
                unFollowPopup(context, binding.mLayoutFollow, CommonUtils.getClassName(this), brandSeq, -1, shopName, true);

            }else{
                unFollowPopup(context, binding.mLayoutFollow, CommonUtils.getClassName(this), shopSeq, -1, shopName, false);
            }
        }
        else {
            if(brandSeq > 0){
                onFollowHttp(context, binding.mLayoutFollow, CommonUtils.getClassName(this), brandSeq, -1, shopName, shopImagePath, true);
            }
            else{
                onFollowHttp(context, binding.mLayoutFollow, CommonUtils.getClassName(this), shopSeq, -1, shopName, shopImagePath, false);
            }
        }
    }

    /**
     * A dimmed button shows the explanation dialog instead. Any running SimilarActivity is
     * destroyed first, so only one sits on the stack; the url extra joins baseUrl and shopSeq with
     * a comma, and odcimg falls back to imagePath when null.
     */
    public void onSimilar(View v) {
        if(binding.mLayoutSimilar.getAlpha() < 0.5f) {
            showSimilarDialog();
            return;
        }

        if(ActivityStack.getInstance().isRunningActivity("SimilarActivity")){
            ActivityStack.getInstance().isRunningActivityDestroy("SimilarActivity");
        }

        final Intent intent = new Intent(context, SimilarActivity.class);
        intent.putExtra("webview",true);
        intent.putExtra("prodseq", prodSeq);
        intent.putExtra("imgUrl", imagePath);
        intent.putExtra("url", baseUrl + "," + shopSeq);
        intent.putExtra("height", imageHeightPx);
        intent.putExtra("favor", fromFavorPage);
        intent.putExtra("brand", brandType);
        intent.putExtra("gender", categoryGender);
        if (odcImagePath == null) {
            intent.putExtra("odcimg", imagePath);
        } else {
            intent.putExtra("odcimg", odcImagePath);
        }

        startActivity(intent);
    }

    private void showSimilarDialog(){
        String title = getString(R.string.similar_tv07);
        String ok = getString(R.string.ok);

        if(title != null){

            if(similarDialog == null){
                similarDialog = new PopupDialog(context, title, new android.view.View.OnClickListener(){
                    @Override public void onClick(android.view.View v) {
                        similarDialog.dismiss();
                    }
                }, ok);
            }
            similarDialog.show();
        }
    }

    /**
     * Destroys any new-window view first. When refresh events are due, onClose runs 200 ms later
     * right after posting them: RECENTLY_ITEM when opened from the favourites page, SALE_REFRESH
     * when follow state changed, both when both.
     */
    public void onBack(View v) {
        if(popupWebView != null){
            popupWebView.destroy();
            binding.mLayoutContainer.removeView(popupWebView);
            popupWebView = null;
        }
        if (fromFavorPage && followChanged) {
            new Handler().postDelayed(new Runnable() {
                @Override public void run() { EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM)); EventBus.getDefault().post(new ListItemData(Constants.SALE_REFRESH)); onClose(); }}, 200);
        } else if (fromFavorPage) {
            new Handler().postDelayed(new Runnable() {
                @Override public void run() { EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM)); onClose(); }}, 200);
        } else if (followChanged) {
            new Handler().postDelayed(new Runnable() {
                @Override public void run() { EventBus.getDefault().post(new ListItemData(Constants.SALE_REFRESH)); onClose(); }}, 200);
        } else {
            onClose();
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled file chooser is answered with null; otherwise only successful results are
        // handled. 1018 comes from onQuickJoin; request code 1 answers the file chooser.
        if (resultCode != RESULT_OK) {
            if (requestCode == 1) {
                if (fileCallbacks != null) {
                    fileCallbacks.onReceiveValue(null);
                    fileCallbacks = null;
                }
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                    fileCallback = null;
                }
            }
            return;
        }

        // The quick-join screen returned: a call passing the saved answers as JSON is appended to
        // joinScriptPrefix, and showQuickJoinIfNeeded evaluates it in the page after 500 ms.
        if (requestCode == Constants.QUICK_JOIN_WEBVIEW) {
            String quickJoin = "STA1_join_form_fuc(" + buildQuickJoinJson() + ");";
            joinScript = joinScriptPrefix + quickJoin;
            showQuickJoinIfNeeded();
        } else if (requestCode == 1) {
            // Below Lollipop the single-Uri callback is answered with the picked URI and cleared.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && requestCode == 1) {
                if (fileCallback == null) return;
                Uri result = null;
                if (data != null && resultCode == RESULT_OK) {
                    result = data.getData();
                }
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }

            // The Uri[] answer is the camera URI when no data intent came back, the picked data
            // string otherwise, and null when neither exists.
            Uri[] results = null;
            if(data == null){
                if(cameraImageUri != null){
                    results = new Uri[]{ Uri.parse(cameraImageUri) };
                }
            }
            else {
                String dataString = data.getDataString();
                if(dataString != null){
                    results = new Uri[]{ Uri.parse(dataString) };
                }
            }
            if (fileCallbacks != null) {
                fileCallbacks.onReceiveValue(results);
                fileCallbacks = null;
            }
        }

        // By this point the branch above has normally cleared fileCallbacks, so the base class
        // still receives the result.
        if (requestCode == 1 && fileCallbacks != null) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A dimmed share button does nothing. The analytics name is prefixed BR_ for brands and SO_
     * otherwise, and onKaKaoShare records the share before the app check; without the KakaoTalk
     * app the store page opens, otherwise a custom link template is sent.
     */
    public void onKakao(View view) {

        if(binding.mLayoutKakao.getAlpha()< 0.5f) return;

        final Intent intent = getPackageManager().getLaunchIntentForPackage("com.kakao.talk");

        if(brandSeq > 0){
            String prefix = "BR_";
            String type = prefix + TrackingConstants.PROD_KAKAO;
            CommonUtils.setAnalyticsEvent(context, type);
        }
        else {
            String prefix = "SO_";
            String type = prefix + TrackingConstants.PROD_KAKAO;
            CommonUtils.setAnalyticsEvent(context, type);
        }

        onKaKaoShare(context, "P", prodSeq);

        // 설치여부 처리하기
        if(intent == null){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.kakao.talk")));
        }
        else {

            try{
                // The product number goes into the launch parameters only while the heart icon is
                // visible, otherwise 0.
                int shareProdSeq = 0;
                if (binding.mImgBookmark.getVisibility() == View.VISIBLE) {
                    shareProdSeq = prodSeq;
                }
                String webUrl = ApiUrls.KAKAO_SHARE(shopSeq, prodSeq);
                String linkUrl = "";

                String prodTitle;

                // An enabled similar button, or any shopSeq above 0, shares the product image;
                // only with shopSeq 0 and a dimmed button is the shop logo sent, with the size
                // fields overwritten to 230 by 340.
                if(binding.mLayoutSimilar.getAlpha() > 0.5f){
                    // 1) 이미지 /상품 있다면(실제 상품 이미지) 및 이미지 사이즈 설정
                    linkUrl = ApiUrls.STA1_IMG +imagePath;
                }
                else{

                    if(shopSeq > 0){
                        // 서브샵
                        linkUrl = ApiUrls.STA1_IMG +imagePath;
                    }
                    else {
                        // 메인샵(로고로 셋팅 및 사이즈 설정)
                        imageWidth = 230;
                        imageHeight = 340;
                        linkUrl = ApiUrls.STA1_IMG +shopDetail.getLogoPath1();
                    }
                }

                String shopTitle;
                if(shopName == null){
                    shopTitle = "["+shopDetail.getShopName()+"] ";
                }
                else if(shopName.length() == 0){
                    shopTitle = "["+shopDetail.getShopName()+"] ";
                }
                else{
                    shopTitle = "["+shopName+"] ";
                }

                prodTitle = shopTitle + prodName;

                Map<String,String> kakaoParam = new HashMap<String,String>();
                kakaoParam.put("imageUrl", linkUrl);
                kakaoParam.put("imageWidth", String.valueOf(imageWidth));
                kakaoParam.put("imageHeight", String.valueOf(imageHeight));
                kakaoParam.put("title", prodName);
                kakaoParam.put("webUrl", webUrl);

                // The same comma-separated parameters are sent for both platforms. Example: shop
                // 12 with product 34 shown begins webview=12,34, followed by the share URL, image
                // path, height, image code and brand number.
                String param = "webview="+shopSeq+","+shareProdSeq+","+webUrl+","+imagePath+","+imageHeightPx+","+odcImagePath+","+brandSeq;

                kakaoParam.put("ios", param);
                kakaoParam.put("android", param);

                kakaoParam.put("shopNm", shopName);
                kakaoParam.put("shopImg", ApiUrls.STA1_IMG + shopImagePath);
                kakaoParam.put("price", String.valueOf(price));

                // Discount fields are added only when the prices differ: 30000 and 24000 adds both
                // dcPrice and dcRate, equal prices omit them.
                if (price != dcPrice) {
                    // 할인된 가격
                    kakaoParam.put("dcPrice", String.valueOf(dcPrice));
                    // 할인율
                    kakaoParam.put("dcRate", String.valueOf(dcRate));
                }

                // Both callbacks only log the outcome; the screen does not change on failure.
                KakaoLinkService.getInstance().sendCustom(this, "8974", kakaoParam, new ResponseCallback<KakaoLinkResponse>() {
                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        Logger.e(errorResult.toString());
                    }

                    @Override
                    public void onSuccess(KakaoLinkResponse result) {
                        Logger.e(result.toString());
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }


    /**
     * Long-pressing the charge panel collapses it to a small icon; tapping that icon in
     * onChargeImgClick opens it again.
     */
    public void onChargeLongClick(View v) {
        binding.mLayoutCharge.setVisibility(View.GONE);
        binding.mImgCharge.setVisibility(View.VISIBLE);
    }

    public void onChargeImgClick(View v) {
        binding.mImgCharge.setVisibility(View.GONE);
        binding.mLayoutCharge.setVisibility(View.VISIBLE);
    }

    private String decodeBase64(String base64) {
        // Invalid Base64 throws IllegalArgumentException, which both callers catch inside their
        // try blocks; the bytes become text with the platform default charset.
        byte[] decodedBytes = Base64.decode(base64, Base64.DEFAULT);
        return new String(decodedBytes);
    }

    /**
     * AD-BRIX 동적 과금 파라미터 파싱
     */
    private void sendAdBrixPurchase(String url){
        // Needs recording enabled and the _ac marker. The text up to the next & is decoded and
        // split on |; exactly three fields are required: field 0 S gives CPS_, C gives CPC_,
        // anything else stops, and field 1 is the price. Only a positive price records one KRW
        // purchase named prefix plus shopSeq, with the current milliseconds as order id.
        try{
            if(!CommonUtils.AdBrixisRecord(context)) return;

            if(!url.contains("&_ac=")){
                return;
            }

            String divider = "&_ac=";
            String[] spList = url.split(divider);

            if(spList.length > 1){
                String chargeInfo = spList[1];
                if (chargeInfo.contains("&")) {
                    String[] parts = chargeInfo.split("&");
                    chargeInfo = parts[0];
                }

                // Base64 파싱
                chargeInfo = decodeBase64(chargeInfo);
                String[] split = chargeInfo.split("\\|");

                if(split.length == 3){

                    // 1) 업무 구분
                    String bigType ="";
                    if(split[0].equals("S")){

                        bigType = "CPS_";
                    }
                    else if(split[0].equals("C")){
                        bigType = "CPC_";
                    }
                    else {
                        return;
                    }

                    // 2) 가격
                    int price = Integer.parseInt(split[1]);

                    if(price > 0){
                        Logger.e("ADBRIX : "+chargeInfo);

                        // 3) AD-BRIX
                        final IgawCommerceProductCategoryModel igawCateModel = IgawCommerceProductCategoryModel.create("과금");
                        IgawCommerceProductModel productModel = new IgawCommerceProductModel();
                        productModel.setProductName(bigType + String.valueOf(shopSeq));
                        productModel.setPrice(price);
                        productModel.setQuantity(1);
                        productModel.setCurrency(IgawCommerce.Currency.KR_KRW);
                        productModel.setCategory(igawCateModel);

                        String orderID = String.valueOf(System.currentTimeMillis());

                        // 결제 완료 이벤트
                        IgawAdbrix.Commerce.purchase(this, orderID, productModel, Double.valueOf(0), Double.valueOf(0), IgawCommerce.IgawPaymentMethod.CreditCard);
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // The early returns above skip this, so a URL without the marker, or with a rejected type,
        // leaves the flag false and a later URL is tried; once it is set, checkProd stops calling
        // this method.
        adbrixRecorded = true;
    }

    /**
     * Replays the download captured by the new-window listener through DownloadManager, with the
     * page's cookies and user agent attached so the server sees the same session. The file name is
     * guessed from URL, disposition and MIME type and saved to public Downloads; afterwards the
     * new-window view is taken out of the container. Any failure shows the app's alert dialog.
     */
    private void downloadFile() {

        try {

            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(downloadUrl));

            request.setMimeType(downloadMimeType);

            // 쿠키 설정
            String cookies = CookieManager.getInstance().getCookie(downloadUrl);
            request.addRequestHeader("cookie", cookies);

            request.addRequestHeader("User-Agent", downloadUserAgent);
            request.setDescription("Downloading file...");
            request.setTitle(URLUtil.guessFileName(downloadUrl, downloadContentDisposition, downloadMimeType));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(downloadUrl, downloadContentDisposition, downloadMimeType));
            DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            dm.enqueue(request);

            binding.mLayoutContainer.removeView(popupWebView);
            popupWebView = null;

        } catch (Exception e) {
            e.printStackTrace();

            CommonUtils.alertDialogInApp(this);
        }
    }

    /**
     * Any non-empty saved answer means the form can be filled: joinScript runs in the page 500 ms
     * later, read at run time, and a visible tip slides away. With no answers the tip slides in to
     * offer the quick-join screen.
     */
    private void showQuickJoinIfNeeded(){
        final String str[] = getResources().getStringArray(R.array.quickjoin);

        boolean isShow = false;
        for(int i =0 ; i < str.length; i++){
            final String value = AppPreferences.getQUICK_JOIN(context, str[i]);
            if(value.length() != 0){
                isShow = true;
                break;
            }
        }

        if(isShow){
            // 데이터를 채운 경우 숨기기
            // 회원가입 화면 quick join 실행
            if(webView != null){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {webView.loadUrl("javascript:" + joinScript);
                    }
                }, 500);
            }



            if(binding.mLayoutQuickJoinTip.getVisibility() == View.VISIBLE){
                slideQuickJoinTipOut();
            }
        }
        else {
            slideQuickJoinTipIn(false);
        }
    }

    /**
     * Slides the tip from minus its height to 0 over 500 ms; the views become visible at the start
     * only when isJoin is false, which is what showQuickJoinIfNeeded passes. Before layout the
     * height is 0 and the tip appears without sliding.
     */
    private void slideQuickJoinTipIn(final boolean isJoin){
        // 슬라이드 down
        ObjectAnimator animTipToast = ObjectAnimator.ofFloat(binding.mLayoutQuickJoinTip, "translationY", -binding.mLayoutQuickJoinTip.getHeight(), 0);
        animTipToast.setDuration(500);
        animTipToast.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {
                if(!isJoin){
                    binding.mLayoutQuickJoinTip.setVisibility(View.VISIBLE);
                    binding.mLayoutQuickHide.setVisibility(View.VISIBLE);
                }
            }

            @Override public void onAnimationRepeat(Animator animation) { }
            @Override public void onAnimationEnd(Animator arg0) { }
            @Override public void onAnimationCancel(Animator arg0) { }
        });
        animTipToast.start();
    }

    /**
     * Reverse slide; the tip and its hide layer become GONE only when the animation ends, so they
     * stay visible while moving.
     */
    private void slideQuickJoinTipOut(){
        // 슬라이드 up
        ObjectAnimator animTipToast = ObjectAnimator.ofFloat(binding.mLayoutQuickJoinTip, "translationY", 0, -binding.mLayoutQuickJoinTip.getHeight());
        animTipToast.setDuration(500);
        animTipToast.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                binding.mLayoutQuickJoinTip.setVisibility(View.GONE);
                binding.mLayoutQuickHide.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator arg0) {

            }
        });
        animTipToast.start();
    }

    // quick join
    public void onQuickJoin(View v) {
        // The result comes back to onActivityResult under QUICK_JOIN_WEBVIEW, where a successful
        // result builds joinScript.
        final Intent intent = new Intent(context, QuickJoinActivity.class);
        intent.putExtra("webview",true);
        startActivityForResult(intent, Constants.QUICK_JOIN_WEBVIEW);
    }

    /**
     * 구매이벤트 전송
     */
    private void postBuyEvent(String eventType, String site, String url){

        // Sends a buy-page event and ignores the reply either way. Callers pass AJ with ST for
        // join pages and AO with the rule's code for extra order pages.
        final HashMap<String,Object> postData = new HashMap<>();
        postData.put("adc", "C");
        postData.put("os", "Android");
        postData.put("shopSeq", shopSeq);
        postData.put("memberSeq", AppPreferences.getMEMBER_SEQ(context));
        postData.put("eventType", eventType);
        postData.put("site", site);
        postData.put("uuid", CommonUtils.getDeviceUUID(context));
        postData.put("url", url);

        ApiClient.getInstance(context).postMethod(ApiUrls.BUY_PAGE, postData).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) { }
            @Override public void onFailure(Call<ResponseBody> call, Throwable t) { }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListItemData event) {

        // Favourite changes for other products are ignored; only an addition of the shown product
        // shows the favourite toast.
        if (event.mType == Constants.FAVOR_ADD) {

            // event seq = recent seq/ favor seq
            if (event.mSeq == prodSeq) {
                // webview 화면 찜하기 설정
                isFavorite = true;
                binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart_on);

                CommonUtils.setToast(context, binding.mImgToast, binding.mTvToast, Constants.TOAST_FAOVR);
                handler.sendEmptyMessage(Constants.TOAST_ANI_START);
            }
        }
        else if (event.mType == Constants.FAVOR_REMOVE) {
            if (event.mSeq == prodSeq) {
                // webview 화면 찜하기 해제
                isFavorite = false;
                binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
            }
        }
        else if(event.mType == Constants.LOGIN_REFRESH){
            CommonUtils.setToast(context, binding.mImgToast, binding.mTvToast, Constants.TOAST_LOGIN);
            handler.sendEmptyMessage(Constants.TOAST_ANI_START);
            updateFavorButton();
            updateFollowButton();
        }
        else if (event.mType == Constants.FOLLOW_ADD) {
            followChanged = true;
            CommonUtils.setToast(context, binding.mImgToast, binding.mTvToast, Constants.TOAST_FOLLOW);
            handler.sendEmptyMessage(Constants.TOAST_ANI_START);

            // 2) 팔로우 설정
            isFollowing = true;
            binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_on);
        }
        else if (event.mType == Constants.FOLLOW_REMOVE) {

            followChanged = true;
            isFollowing = false;
            binding.mImgFollow.setBackgroundResource(R.drawable.icon_external_shop_off);

        }
        else if(event.mType == Constants.BRIDGE_MSG){
            jsInjectPending = true;
        }
        else if(event.mType == Constants.BRIDGE_RESULT){
            hipStart = event.mStrStart;
            hipEnd = event.mStrEnd;
            jsInjectPending = true;
            postHipEvent();
        }
        else if(event.mType == Constants.UNI_EXCEPTION){
            onExcetionLoad("");
        }
        else if(event.mType == Constants.FAVOR_ITEM_DEL){
            favorSeqs = getFavor(context);

            isFavorite = false;
            binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
            for(int i =0; i < favorSeqs.size(); i++){
                if(favorSeqs.get(i) == prodSeq){
                    isFavorite = true;
                    binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart_on);

                    break;
                }
            }
        }
    }

    private void postHipEvent(){

        // Sent to the same buy-page endpoint as postBuyEvent with the bridge values as hip and
        // type; the reply is ignored.
        final HashMap<String,Object> postData = new HashMap<>();
        postData.put("hip", hipStart);
        postData.put("shopSeq", shopSeq);
        postData.put("type", hipEnd);
        postData.put("uuid", CommonUtils.getDeviceUUID(context));

        ApiClient.getInstance(context).postMethod(ApiUrls.BUY_PAGE, postData).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) { }
            @Override public void onFailure(Call<ResponseBody> call, Throwable t) { }
        }));
    }

    @Override
    public void updateUrl(String url, boolean isPopup) {
        // In the first mode, the bottom bar returns, injection is blocked, and each matching
        // keyword rule fetches a script and resets the injection schedule. In the second mode, a
        // cleanup script runs and scriptBody is injected again for matching rules unless injection
        // is blocked.
        lastLoadedUrl = url;

        if(!isPopup){
            if(binding.mLayoutEtc.getVisibility() == View.GONE){
                binding.mLayoutEtc.setVisibility(View.VISIBLE);
                binding.mLayoutTopQuick.setVisibility(View.GONE);
            }

            try{
                // Set before the rules so that, unless one matches, updateProgress injects nothing
                // on this page; the quick-join test just below therefore always finds it true.
                jsInjectPending = true;

                // top quick join check 및 나머지 bottom layout 처리
                if(quickJoinUrlKeyword != null){
                    if(url.contains(quickJoinUrlKeyword)){
                        // 웹뷰 화면 이동 스크립트 키워드 처리
                        if(jsInjectPending){
                            jsInjectPending = false;

                            binding.mLayoutTopQuick.setVisibility(View.VISIBLE);
                            binding.mLayoutEtc.setVisibility(View.GONE);
                            showQuickJoinIfNeeded();
                        }
                    }
                    else {
                        // slide hide 처리
                        if(binding.mLayoutQuickJoinTip.getVisibility() == View.VISIBLE){
                            slideQuickJoinTipOut();
                        }
                    }
                }

                // 회원가입/쇼핑하기
                if (joinUrlKeyword != null && !joinUrlKeyword.equalsIgnoreCase("N")){
                    if(url.contains(joinUrlKeyword)){
                        // 회원가입 구매이벤트 전송
                        postBuyEvent("AJ", "ST", url);

                        loadPageByType(0, "");
                        // 스크립트 삽입 진행 값 초기화
                        progressMarks[0] = 0;
                        progressStep = 0;

                        // 입력된 키워드가 동일 할때
                        jsInjectPending = false;

                    }
                }

                if (orderUrlKeyword != null && !orderUrlKeyword.equalsIgnoreCase("N")){
                    if(url.contains(orderUrlKeyword)){
                        loadPageByType(1, "");
                        progressMarks[0] = 0;
                        progressStep = 0;

                        // 입력된 키워드가 동일 할때
                        jsInjectPending = false;
                    }
                }


                if (sheetUrlKeyword != null && !sheetUrlKeyword.equalsIgnoreCase("N")){
                    if(url.contains(sheetUrlKeyword)){
                        loadPageByType(3, "");
                        progressMarks[0] = 0;
                        progressStep = 0;

                        // 입력된 키워드가 동일 할때
                        jsInjectPending = false;
                    }
                }


                // 네이버 시트 키워드 처리
                if (naverUrlKeyword != null && !naverUrlKeyword.equalsIgnoreCase("N")){
                    // The naver keyword fetches the same type 3 sheet script as sheetUrlKeyword.
                    if(url.contains(naverUrlKeyword)){
                        loadPageByType(3, "");
                        progressMarks[0] = 0;
                        progressStep = 0;

                        // 입력된 키워드가 동일 할때
                        jsInjectPending = false;
                    }
                }



                // etcorder 등록
                if(etcOrders != null && etcOrders.size() > 0){
                    boolean isHit = false;
                    int hitIndex = 0;

                    for (int i = 0; i < etcOrders.size(); i++){

                        // 1. special key S/N
                        if(!etcOrders.get(i).getUse().equalsIgnoreCase("N")){
                            if(url.contains(etcOrders.get(i).getUrl1()) && url.contains(etcOrders.get(i).getUrl2())){
                                isHit = true;
                                hitIndex = i;
                                break;
                            }
                        }
                    }

                    if(isHit){
                        loadPageByType(2, etcOrders.get(hitIndex).getName());
                        postBuyEvent("AO", etcOrders.get(hitIndex).getCode(), url);
                        progressMarks[0] = 0;
                        progressStep = 0;

                        // 입력된 키워드가 동일 할때
                        jsInjectPending = false;
                    }
                }

                // etcsheet 등록
                if(etcSheets != null && etcSheets.size() > 0){
                    boolean isHit = false;
                    int hitIndex = 0;

                    for (int i = 0; i < etcSheets.size(); i++){
                        if(!etcSheets.get(i).getUse().equalsIgnoreCase("N")){
                            if(url.contains(etcSheets.get(i).getUrl1()) && url.contains(etcSheets.get(i).getUrl2())){
                                isHit = true;
                                hitIndex = i;
                                break;
                            }
                        }
                    }

                    if(isHit){
                        loadPageByType(4, etcSheets.get(hitIndex).getName());
                        progressMarks[0] = 0;
                        progressStep = 0;

                        // 입력된 키워드가 동일 할때
                        jsInjectPending = false;
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else {

            if(webView != null){
                // Removes page elements with the listed ids when present and writes the listed
                // localStorage entries.
                webView.loadUrl("javascript:if(document.getElementById(\"smartskinMain_popup_Ver\") != null){localStorage.setItem(\"SMS_TimeCount_POPUP\", \"Off\"); document.getElementById(\"smartskinMain_popup_Ver\").remove();}if(document.getElementById(\"byapps_launch_block\") != null){document.getElementById(\"byapps_launch_block\").remove(); document.getElementById(\"byapps_launch_button\").remove(); localStorage.setItem(\"BYAPPS_visit_date\", \""+byappsVisitDate+"\");}if(document.getElementById(\"powerappInstall\") != null){localStorage.setItem(\"powerappInstall\", \"N\"); document.getElementById(\"powerappInstall\").remove();}");


                // The join rule injects whenever it is enabled, without checking the URL; every
                // other rule injects only when the URL matches it.
                if(!jsInjectPending){
                    // 메인 접속 로드 스크립트 인젝트
                    if (joinUrlKeyword != null && !joinUrlKeyword.equalsIgnoreCase("N")){
                        webView.loadUrl("javascript:" + scriptBody);
                    }

                    if (orderUrlKeyword != null && !orderUrlKeyword.equalsIgnoreCase("N") && url.contains(orderUrlKeyword)){
                        webView.loadUrl("javascript:" + scriptBody);
                    }

                    if (sheetUrlKeyword != null && !sheetUrlKeyword.equalsIgnoreCase("N") && url.contains(sheetUrlKeyword)){
                        webView.loadUrl("javascript:" + scriptBody);
                    }

                    if (naverUrlKeyword != null && !naverUrlKeyword.equalsIgnoreCase("N") && url.contains(naverUrlKeyword)){
                        webView.loadUrl("javascript:" + scriptBody);
                    }

                    if(etcOrders != null && etcOrders.size() > 0){
                        // etcOrder
                        for (int i = 0; i < etcOrders.size(); i++){
                            if(!etcOrders.get(i).getUse().equalsIgnoreCase("N")){
                                if(url.contains(etcOrders.get(i).getUrl1()) && url.contains(etcOrders.get(i).getUrl2())){
                                    webView.loadUrl("javascript:" + scriptBody);
                                    break;
                                }
                            }
                        }
                    }

                    if(etcSheets != null && etcSheets.size() > 0){
                        // etcSheet
                        for (int i = 0; i < etcSheets.size(); i++){
                            if(!etcSheets.get(i).getUse().equalsIgnoreCase("N")){
                                if(url.contains(etcSheets.get(i).getUrl1()) && url.contains(etcSheets.get(i).getUrl2())){
                                    webView.loadUrl("javascript:" + scriptBody);
                                    break;
                                }
                            }
                        }
                    }
                }
            }

        }
    }


    /**
     * Progress of 100, or above 70, triggers onPageFinishedLoading. Above 70, a found product
     * outside the similar categories sends handler message 2 once and clears prodFound. From 50
     * on, while not blocked and with a script present, the script is injected at most three times.
     */
    @Override public void updateProgress(int progress, WebView view) {
        try{
            loadProgress = progress;
            if(progress >= 100){
                onPageFinishedLoading(view.getUrl());
            }
            else{
                if(progress > 70){
                    onPageFinishedLoading(view.getUrl());

                    if(!isSimilarCategory && prodFound){
                        prodFound = false;
                        handler.sendEmptyMessage(2);
                    }
                }

                if(!jsInjectPending && progress >= 50 && scriptBody.length() != 0){

                    // 1) 최초 인젝션 및 진행 기준값 설정
                    if(progressMarks[0] == 0){
                        // Example: first injection at 55 gives (100-55)/3 = 15, so marks 70 and
                        // 85; later injections happen at the first progress at or above 70 and at
                        // or above 85. At 99 both marks are 99.
                        final int preProgress = (100 - progress) / 3;
                        progressMarks[0] = progress + preProgress;
                        progressMarks[1] =  progress + preProgress*2;
                        Logger.e(progressMarks[0]+" // "+progressMarks[1]);

                        view.loadUrl("javascript:" + scriptBody);
                    }
                    else {
                        // 최대 3번 호출되도록 처리
                        if(progressStep != 2 && progress >= progressMarks[progressStep]){
                            progressStep++;
                            view.loadUrl("javascript:" + scriptBody);
                        }
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pauseTimers applies to every web view in the process, so it must stay paired with
        // resumeTimers in onResume.
        if(webView != null){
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

    // 하드웨어 백버턴
    @Override
    public void onBackPressed() {

        try
        {
            // A new-window view takes the back press first: it goes back within itself or is
            // destroyed, and the main page is not touched.
            if(popupWebView != null){
                // Pupup webview 일 경우 처리
                if(popupWebView.canGoBack()){
                    popupWebView.goBack();
                }
                else {
                    popupWebView.destroy();

                    // Remove the WebView from the old placeholder
                    binding.mLayoutContainer.removeView(popupWebView);
                    popupWebView = null;
                }

                return;
            }

            if (webView != null) {

                String url = "";
                // A history of 0 or 1 entries closes the screen; so does a current URL equal to
                // previousHistoryUrl.
                WebBackForwardList history = webView.copyBackForwardList();
                if(history.getSize() == 1){
                    // 첫페이지일 경우
                    closeClick(null);

                }
                else if (history.getSize() == 0) {
                    closeClick(null);
                }
                else if(history.getSize() >= 2) {

                    if(history.getItemAtIndex(history.getCurrentIndex()).getUrl() != null){
                        currentHistoryUrl = history.getItemAtIndex(history.getCurrentIndex()).getUrl().toString();
                    }

                    // 동일한 history 가 쌓여있을 경우 종료
                    if(currentHistoryUrl.equals(previousHistoryUrl)){
                        closeClick(null);
                    }
                    else {
                        if(history.getCurrentIndex() == 0){
                            closeClick(null);
                        }

                        // back 클릭시 상품 정보를 해당 페이지에 맞게끔 처리한다
                        if(history.getCurrentIndex() > 1){
                            if(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl() != null && history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl() != null){
                                url = history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl().toString();
                            }
                        }

                        webView.goBack();

                        if(url.length() == 0){
                            addUrlToHistory(history.getItemAtIndex(0).getUrl());

                            // 상품 팔로우 설정
                            routeUrlChange(history.getItemAtIndex(0).getUrl(), true);
                        }
                        else {
                            addUrlToHistory(url);

                            // 상품 팔로우 설정
                            routeUrlChange(url, false);
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same close sequence as onBack, used when the back stack offers nothing to go back to.
     */
    public void closeClick(View v) {
        if(popupWebView != null){
            popupWebView.destroy();
            binding.mLayoutContainer.removeView(popupWebView);
            popupWebView = null;
        }

        if (fromFavorPage && followChanged) {
            new Handler().postDelayed(new Runnable() {
                @Override public void run() { EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM)); EventBus.getDefault().post(new ListItemData(Constants.SALE_REFRESH)); onClose(); }}, 200);
        } else if (fromFavorPage) {
            new Handler().postDelayed(new Runnable() {
                @Override public void run() { EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_ITEM)); onClose(); }}, 200);
        } else if (followChanged) {
            new Handler().postDelayed(new Runnable() {
                @Override public void run() { EventBus.getDefault().post(new ListItemData(Constants.SALE_REFRESH)); onClose(); }}, 200);
        } else {
            onClose();
        }
    }

    /**
     * Slides the screen out, swaps the exit layout for the logo, tears down the main web view and
     * posts REVIEW_COUNT.
     */
    public void onClose() {
        ActivityTransitions.onRightSlide(this);
        binding.mLayoutExit.setVisibility(View.GONE);
        binding.mImgLogo.setVisibility(View.VISIBLE);
        if(webView != null){
            webView.onDestroy();
        }

        EventBus.getDefault().post(new ListItemData(Constants.REVIEW_COUNT));
    }

    @Override
    protected void onDestroy() {

        // Removes a queued tip fade-in so it cannot run after the screen is gone; unregistering
        // stops EventBus from delivering to this instance.
        handler.removeMessages(MSG_TOOLTIP_IN);

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        // Frees web view memory only above TRIM_MEMORY_MODERATE on releases before KitKat; other
        // cases do nothing here.
        if (level > TRIM_MEMORY_MODERATE && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            if (webView != null) {
                webView.freeMemory();
            }
        }
    }
    /**
     * Only a repeat of the last entry is dropped: visiting A, A, B, A records A, B, A.
     */
    private void addUrlToHistory(String url) {
        url = url.replace("https://", "http://");
        if (urlHistory.size() == 0) {
            urlHistory.add(url);
        } else {
            if (!urlHistory.get(urlHistory.size() - 1).equals(url)) {
                urlHistory.add(url);
            }
        }
    }
    /**
     * Serves a page's request for a new window by building a full-screen web view over the
     * container and handing it back through the WebViewTransport in resultMsg. A null message
     * creates nothing.
     */
    @Override public void onCreateWindow(Message resultMsg) {

        if(resultMsg == null) return;

        // Create a new WebView to present the URL.
        popupWebView = new WebView(this);
        popupWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // webView 동적으로 생성시 다운로드 되도록 처리
                downloadUrl = url;
                downloadContentDisposition = contentDisposition;
                downloadMimeType = mimeType;
                downloadUserAgent = userAgent;

                // Downloads start at once below API 23. From 23 on, the storage permission is asked
                // for first.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                    downloadFile();
                }
                else {
                    // A denied permission does nothing; the stored download fields stay until the
                    // next download overwrites them.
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

        final WebSettings settings = popupWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With multiple windows off, window.open inside this view loads in the view itself instead
        // of requesting another window.
        settings.setSupportMultipleWindows(false);

        // WebViewClient must be set BEFORE calling resultMsg.sendToTarget().
        popupWebView.setWebChromeClient(new WebChromeClient(){

            // A page closing its own window removes and destroys this view and clears the
            // reference that back handling tests.
            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);

                Log.d("onCloseWindow2", "close");
                // Remove the WebView from the old placeholder
                binding.mLayoutContainer.removeView(window);
                window.destroy();
                popupWebView = null;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning true means the app owns the dialog; the page waits until confirm or
                // cancel is called, and turning off cancel keeps back from closing the dialog
                // without an answer.
                new AlertDialog.Builder(context).setTitle("")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        result.confirm();
                                    }
                                })
                        .setCancelable(false)
                        .create()
                        .show();

                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                new AlertDialog.Builder(context).setTitle("")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        result.confirm();
                                    }
                                })
                        .setNegativeButton(android.R.string.cancel,
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        result.cancel();
                                    }
                                })
                        .setCancelable(false)
                        .create()
                        .show();

                return true;
            }

            // Declared without @Override because WebChromeClient in current SDKs has no such
            // methods; all three forms ignore the accept type and capture arguments.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openImageChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openImageChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String capture, String acceptType) {
                openImageChooser(uploadMsg);
            }

            // For Android 5.0+
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true promises the page an answer later through filePath, which
                // openMultiFileChooser stores.
                openMultiFileChooser(filePath);
                return true;
            }

        });

        // A plain WebViewClient keeps link navigation inside this view.
        popupWebView.setWebViewClient(new WebViewClient());
        popupWebView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // Added to the container before the transport hand-off, so the page opens in a view that
        // is already on screen.
        binding.mLayoutContainer.addView(popupWebView);

        ((WebView.WebViewTransport)resultMsg.obj).setWebView(popupWebView);
        resultMsg.sendToTarget();
    }

    // 이전 버전용 파일 업로드
    private void openImageChooser(ValueCallback<Uri> uploadMsg) {
        // Request code 1 routes the result to onActivityResult, which answers this callback.
        this.fileCallback = uploadMsg;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, getString(R.string.title_file_chooser)), 1);
    }


    // 이미지 업로드
    private void openMultiFileChooser(ValueCallback<Uri[]> filePath) {

        // 이전 콜백이 남아 있으면 먼저 정리
        if(fileCallbacks != null){
            fileCallbacks.onReceiveValue(null);
            fileCallbacks = null;
        }

        this.fileCallbacks = filePath;

        // Only images are offered; the result returns under request code 1.
        Intent imageIntent = new Intent(Intent.ACTION_GET_CONTENT);
        imageIntent.addCategory(Intent.CATEGORY_OPENABLE);
        imageIntent.setType("image/*");
        Intent finalIntent = Intent.createChooser(imageIntent, "File Chooser");
        startActivityForResult(finalIntent, 1);
    }

    @Override public void onCloseWindow(WebView window) {
        // Forgetting the reference sends later back presses to the main page.
        binding.mLayoutContainer.removeView(window);
        popupWebView = null;
    }

    @Override
    public void onJsAlert(String message, final JsResult result) {
        // Shows the page's alert unless the activity is finishing. A message containing one of the
        // resource phrase pairs, or the rightgo text alone, is dismissed right after showing and
        // reported as cancelled; since && binds tighter than ||, each line of the test is one
        // alternative.
        Logger.e("onJsAlert");

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);

        alertBuilder
                .setTitle("")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                .setCancelable(false).create();

        if(!isFinishing()){
            alertDialog = alertBuilder.show();
            if (message.contains(getString(R.string.home)) && message.contains(getString(R.string.add))
                    || message.contains(getString(R.string.app)) && message.contains(getString(R.string.install))
                    || message.contains(getString(R.string.app)) && message.contains(getString(R.string.update))
                    || message.contains(getString(R.string.rightgo))
                    || message.contains(getString(R.string.engapp)) && message.contains(getString(R.string.install))
                    || message.contains(getString(R.string.app)) && message.contains(getString(R.string.app02))) {
                alertDialog.dismiss();
                result.cancel();
            }
        }
    }

    @Override
    public void onJsConfirm(String message, final JsResult result) {
        // Same handling as onJsAlert with a cancel button; the install and home-screen prompts are
        // dismissed and the page's confirm returns false.
        Logger.e("onJsConfirm");

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);

        alertBuilder
                .setTitle("")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                })
                .setCancelable(false).create();

        if(!isFinishing()){

            alertDialog = alertBuilder.show();

            // 앱 설치/홈 추가 안내 alert 자동 닫기
            if (message.contains(getString(R.string.home)) && message.contains(getString(R.string.add))
                    || message.contains(getString(R.string.app)) && message.contains(getString(R.string.install))
                    || message.contains(getString(R.string.app)) && message.contains(getString(R.string.update))
                    || message.contains(getString(R.string.rightgo))
                    || message.contains(getString(R.string.engapp)) && message.contains(getString(R.string.install))
                    || message.contains(getString(R.string.app)) && message.contains(getString(R.string.app02))
                    ) {

                alertDialog.dismiss();
                result.cancel();
            }
        }
    }

    /**
     * 상품/ 서브/ 편집샵 이동 체크
     * 1) 과금 정보 파싱
     * 2) ad-brix 태깅
     * 3) 분석 로그 전송
     * 4) 상품/팔로우 버튼 상태 갱신
     */
    @Override
    public void checkProd(final String url, final boolean isPopup) {

        // Order matters. History is recorded before routeUrlChange, which scans urlHistory.
        // requestProdCheck then compares the response URL to the last entry.
        try {
            // 0. 웹뷰단 과금 정보 파싱
            showChargeInfo(url);


            // 1. ad-brix 태깅
            if(!adbrixRecorded) sendAdBrixPurchase(url);


            // url history 기록
            addUrlToHistory(url);


            // Analytics run only for pages off the storefront host. Brand products log
            // PROD_CLICK_MOVE_F or _M plus the brand number, so brand 57 with gender F gives
            // PROD_CLICK_MOVE_F plus _57; shops append shopSeq and _A when the mobile ad state is
            // Y, else _N. Any gender code other than F uses the M name.
            if(!url.contains("storefront.example")){
                // 외부 페이지일 때 분석 로그 전송


                if(brandSeq > 0){
                    if(genderCode.equals("F")){

                        String actionName = TrackingConstants.PROD_CLICK_MOVE_F+"_"+ brandSeq;
                        CommonUtils.setAnalyticsNoGender(context, "B", genderCode, actionName, "");
                    }
                    else {

                        String actionName = TrackingConstants.PROD_CLICK_MOVE_M+"_"+ brandSeq;
                        CommonUtils.setAnalyticsNoGender(context, "B", genderCode, actionName, "");
                    }
                }
                else {
                    if(shopDetail != null){
                        if(genderCode.equals("F")){

                            // 여성
                            if("Y".equals(shopDetail.getMobAdStateCode())){

                                String actionName = TrackingConstants.PROD_CLICK_MOVE_F +"_"+ shopSeq+"_A";
                                CommonUtils.setAnalyticsNoGender(context, "S", genderCode, actionName, "");
                            }
                            else {

                                String actionName = TrackingConstants.PROD_CLICK_MOVE_F +"_"+ shopSeq+"_N";
                                CommonUtils.setAnalyticsNoGender(context, "S", genderCode, actionName, "");
                            }
                        }
                        else {

                            // 남성
                            if("Y".equals(shopDetail.getMobAdStateCode())){

                                String actionName = TrackingConstants.PROD_CLICK_MOVE_M +"_"+ shopSeq+"_A";
                                CommonUtils.setAnalyticsNoGender(context, "S", genderCode, actionName, "");
                            }
                            else {

                                String actionName = TrackingConstants.PROD_CLICK_MOVE_M +"_"+ shopSeq+"_N";
                                CommonUtils.setAnalyticsNoGender(context, "S", genderCode, actionName, "");
                            }
                        }
                    }
                }
            }

            // Runs last, after history holds this URL and the charge and ad parsing is done.
            routeUrlChange(url, isPopup);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> mUploadMessage) {
        openImageChooser(mUploadMessage);
    }

    @Override
    public void showFileChooser(ValueCallback<Uri[]> filePath) {
        openMultiFileChooser(filePath);
    }

    /**
     * Asks the server whether the URL is a product page of shopSeq. With shopSeq 0 nothing is
     * requested: similar, bookmark and share are dimmed, and follow too when brandSeq is also 0.
     */
    private void requestProdCheck(final String url){

        // 서브 샵이 0보다 클때만 처리
        if(shopSeq == 0){
            checkSimilar(0.49f);
            binding.mLayoutBookmark.setAlpha(0.49f);
            binding.mLayoutKakao.setAlpha(0.49f);
            if(brandSeq == 0){
                binding.mLayoutFollow.setAlpha(0.49f);
            }
            return;
        }

        // 상품 여부 확인
        final HashMap<String, Object> postData = new HashMap<>();
        postData.put("shopSeq", shopSeq); // 쇼핑몰
        postData.put("url", url); // url

        ApiClient.getInstance(context).check_prod(ApiUrls.WEB_CHECK_PROD, postData).enqueue(new BidCookieCallback<>(context, new ApiCallback<WEB_CHECK_PROD>() {
            @Override public void onResponse(Call<WEB_CHECK_PROD> call, Response<WEB_CHECK_PROD> response) {
                try{
                    // An empty URL never contains the storefront host, so the loading overlay is
                    // dismissed here.
                    onPageFinishedLoading("");

                    // A reply for a URL that is no longer last in history is dropped, so a slow
                    // answer cannot overwrite a newer page; redirecting shops accept it anyway.
                    if(urlHistory.get(urlHistory.size()-1).equals(url) || isRedirect != 0){
                        // 이동된 url 과 불일치 여부 check

                        WEB_CHECK_PROD prod = response.body();

                        if(prod.isResult()){

                            dcPrice = prod.getDcPrice();
                            price = prod.getPrice();
                            dcRate = (int) prod.getDcRate();

                            prodName = prod.getProdName();

                            if(prod.getBrandName() != null){
                                shopName = prod.getBrandName();
                            }

                            // 1) 브랜드 혹은 편집샵 정보 설정
                            prodFound = true;

                            if(prod.getBrandSeq() > 0){

                                // 브랜드
                                brandType = "B";

                                if(prod.getBrandKindCode() != null){
                                    brandKindCode = prod.getBrandKindCode();
                                }

                                // 브랜드 이미지 설정
                                shopImagePath = CommonUtils.getImagePath(context, prod.getImgPath1(), prod.getImgPath3(), prod.getBrandKindCode());

                                if(brandSeq != prod.getBrandSeq()){
                                    brandSeq = prod.getBrandSeq();
                                }
                            }
                            else {

                                // 편집샵
                                brandType = "S";
                            }


                            // 카테고리 200 미만은 F, 그 외는 M
                            if(prod.getCateSeq() < 200){
                                categoryGender = "F";
                            }
                            else {
                                categoryGender = "M";
                            }

                            // 3-1) 서브 상품 데이터 수집
                            prodSeq = prod.getProdSeq();

                            // Recent list upkeep: a full table replaces its oldest row, a known
                            // product is restamped, a new one inserted.
                            if(prodSeq != 0){
                                if(isRecentFull()){
                                    upsertRecent();
                                }
                                else if(hasRecent()){
                                    updateRecent();
                                }
                                else {
                                    insertRecent();
                                }
                            }


                            // 2) 최초 로딩 이후 변경 되었을 경우에만 이미지 설정
                            if(savedProdSeq != prodSeq){
                                // 3-2) 상품 이미지 설정
                                imagePath = CommonUtils.changeUrl(prod.getMobImgPath());
                                imageHeightPx = prod.getImgHeight();

                                odcImagePath = imagePath;


                            }

                            // 1) 비슷한 상품 버튼 활성화
                            checkSimilar(1.0f);

                            // 2) 찜하기 버튼 활성화
                            binding.mLayoutBookmark.setAlpha(1.0f);

                            // 3) 카카오톡 공유하기
                            binding.mLayoutKakao.setAlpha(1.0f);

                            // 4) 팔로우 버튼 활성화
                            binding.mLayoutFollow.setAlpha(1.0f);

                            // 2-2) 이미지 사이즈 체크
                            loadProductImageSize();

                            // Enabling above happens first; a similar-category match then dims the
                            // similar button again.
                            isSimilarCategory = false;

                            for (int i = 0; i < similarCategorySeqs.size(); i++){
                                if(prod.getCateSeq() == similarCategorySeqs.get(i)){
                                    // 1) 비슷한 상품 버튼 비활성화
                                    isSimilarCategory = true;
                                    checkSimilar(0.49f);
                                    break;
                                }
                            }

                            // 1-1) 화면 상품 찜하기 설정
                            updateFavorButton();

                            // 1-2) 화면 팔로우 설정
                            updateFollowButton();

                            // A positive result with no product number re-dims similar and
                            // bookmark and resets the heart.
                            if(prodSeq <=0 ){
                                // 1) 비슷한 상품 버튼 비활성화
                                checkSimilar(0.49f);

                                // 2) 찜하기 버튼 비활성화
                                binding.mLayoutBookmark.setAlpha(0.49f);

                                // 4) 찜하기 기본 이미지
                                binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);
                            }
                        }
                        else {
                            // A negative result clears product state only off the app's own host;
                            // pages on that host keep the previous buttons.
                            if(!url.contains("app.storefront.example")){
                                prodName = "";
                                dcPrice = 0;

                                prodFound = false;
                                odcImagePath = "S";

                                // 1) 비슷한 상품 버튼 비활성화
                                checkSimilar(0.49f);

                                // 2) 찜하기 버튼 비활성화
                                binding.mLayoutBookmark.setAlpha(0.49f);

                                // 4) 찜하기 기본 이미지
                                binding.mImgBookmark.setBackgroundResource(R.drawable.icon_external_heart);

                                // 5) 카카오톡 설정(미설정)
                                binding.mLayoutKakao.setAlpha(0.49f);
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // A failed check leaves the buttons in their previous state.
            @Override public void onFailure(Call<WEB_CHECK_PROD> call, Throwable t) {
            }
        }));
    }

    /**
     * Off the storefront host, the loading overlay is dismissed and, while a product is shown and
     * the tip has never appeared, the tip is queued to show at 5 s and hide at 15 s. Each call
     * before the first show queues another pair; the show handler sets the tip flag, which stops
     * further queuing.
     */
    private void onPageFinishedLoading(String url){
        try{

            if(!url.contains("app.storefront.example")){
                onLoadingDimissWeb();

                // tip hide message sending
                if(prodSeq > 0){
                    if(!AppPreferences.getWEB_FAVOR_TIP(context)){
                        if (binding.mLayoutTip.getVisibility() == View.GONE) {
                            handler.sendEmptyMessageDelayed(MSG_TOOLTIP_IN, 5000);
                            handler.sendEmptyMessageDelayed(MSG_TOOLTIP_OUT, 15000);
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Ends every activity tracked by ActivityStack.
     */
    public void onAppExit(View v) {
        ActivityStack.getInstance().deleteActivityKill();
    }

    @Override
    public void onExcetionLoad(String url) {

        if(webView != null){
            // Only for these two shop numbers: the argument is replaced by the web view's current
            // URL, and nothing happens unless it is off the app's own host and differs from
            // lastLoadedUrl.
            if(shopSeq == 3492 || shopSeq == 4331){
                url = webView.getUrl();

                if (!url.contains("app.storefront.example") && !url.equals(lastLoadedUrl)) {
                    // 최종 url 업데이트
                    lastLoadedUrl = url;
                    // checkProd records the same URL again, but addUrlToHistory drops the repeat.
                    // updateUrl runs in its first mode at once and in its second mode 1 s later.
                    addUrlToHistory(url);

                    // 상품 ; 화면 상품 찜하기 설정
                    checkProd(url, false);

                    updateUrl(lastLoadedUrl, false);

                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() { updateUrl(lastLoadedUrl, true); }}, 1000);

                }
            }
        }


    }

    public void QuickJoinClose(View v) {
        slideQuickJoinTipOut();
    }

    // tip close
    public void onTip(View v) {
        // Marking the tip as seen stops onPageFinishedLoading from queuing it; the pending fade-in
        // is removed and the fade-out sent at once.
        AppPreferences.setWEB_FAVOR_TIP(context, true);

        handler.removeMessages(MSG_TOOLTIP_IN);
        handler.sendEmptyMessage(MSG_TOOLTIP_OUT);
    }

    public void checkSimilar(float alpha){
        // This alpha is the enabled state that onSimilar and onKakao test against 0.5.
        binding.mLayoutSimilar.setAlpha(alpha);
    }

    public void onBlank(View v) { }


    /**
     * Created on the thread that builds the activity, so messages run on the main thread. Codes: 0
     * ends loading and shows the exit layout, 3 fades the loading layer, the toast codes slide the
     * toast, and the tooltip codes fade the bookmark tip.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    // 로딩 처리
                    try{
                        onLoadingDimissWeb();

                        binding.mLayoutExit.setVisibility(View.VISIBLE);

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    break;
                // The toast slides up by its own height, then TOAST_ANI_END after TOAST_TIME_DELAY
                // slides it back to 0.
                case Constants.TOAST_ANI_START:
                    binding.mLayoutToast.animate().translationY(-binding.mLayoutToast.getHeight()).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    handler.sendEmptyMessageDelayed(Constants.TOAST_ANI_END, Constants.TOAST_TIME_DELAY);
                    break;
                case Constants.TOAST_ANI_END:
                    binding.mLayoutToast.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    break;

                case 3:
                    binding.mLayoutLoading.animate().alpha(0f).setDuration(500).setListener(new Animator.AnimatorListener() {
                        @Override public void onAnimationStart(Animator animation) { }
                        @Override public void onAnimationRepeat(Animator animation) { }
                        @Override public void onAnimationCancel(Animator animation) { }
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.mLayoutLoading.setVisibility(View.GONE);

                            try{

                                // Without redirect, a page already past 70 percent skips the web
                                // loading indicator; with redirect the indicator shows and
                                // onPageFinishedLoading runs 1 s later with an empty URL to
                                // dismiss it.
                                if (isRedirect == 0) {

                                    if(loadProgress > 70){
                                        return;
                                    }

                                    onLoadingShowWeb();

                                } else {
                                    // 리다이렉트 된 경우 지연 처리
                                    onLoadingShowWeb();

                                    new Handler().postDelayed(new Runnable() {
                                        @Override public void run() { onPageFinishedLoading("");}}, 1000);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }).withLayer();
                    break;
                case MSG_TOOLTIP_IN:
                    // Both tooltip messages mark the tip as seen, so a queued fade-out also stops
                    // further scheduling.
                    AppPreferences.setWEB_FAVOR_TIP(context, true);
                    onFadeInTip(binding.mLayoutTip);
                    break;
                case MSG_TOOLTIP_OUT:
                    AppPreferences.setWEB_FAVOR_TIP(context, true);
                    onFadeOut(binding.mLayoutTip);
                    break;
            }
        }
    };
}
