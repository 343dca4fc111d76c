/*
 * Base screen that the app's activities extend, sharing network calls, caches and UI helpers.
 * Lists of favored products, followed shops and brands, sale favors, categories and similar ids
 * live on the STA1Application instance. Getters return the cached list, or, when it is null, start
 * a fetch and return an empty list; the fetch callback stores the real list later. Favor and
 * follow actions send a request, then update the cached list, set flags in AppPreferences and post
 * ListItemData events on the default EventBus. A Boolean tag on the tapped view blocks repeat taps
 * while a request is pending, and a 5 second Handler timeout clears it.
 */
package com.renvario.front;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.orhanobut.logger.Logger;
import com.igaworks.adbrix.IgawAdbrix;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.dialog.FollowPopupDialog;
import com.renvario.front.dialog.PopupDialog;
import com.renvario.front.event.ListItemData;
import com.renvario.front.model.LOG_IN;
import com.renvario.front.model.PROD_CATE;
import com.renvario.front.model.SEVER_CHECK_LIST;
import com.renvario.front.model.SHOP_CATE;
import com.renvario.front.model.SHOP_DETAIL_INFO;
import com.renvario.front.popup.LoadingDialog;
import com.renvario.front.popup.PopupHeart;
import com.renvario.front.popup.WebViewLoadingDialog;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.TrackingConstants;

import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Every method reaches shared state by casting the application context to STA1Application, so this
 * class only works when the app runs under that application class.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first onLoadingShow or onLoadingShowDetail call and reused afterwards; both
     * methods share this one instance.
     */
    private LoadingDialog loadingDialog;
    /**
     * A separate dialog handled only by onLoadingShowWeb and onLoadingDimissWeb, kept apart from
     * loadingDialog so the two are shown and dismissed independently.
     */
    WebViewLoadingDialog webLoadingDialog;
    /**
     * Holds the follow popup most recently built by either onFollowPopup overload; each call
     * replaces it.
     */
    FollowPopupDialog followPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs for every subclass after super.onCreate and before the subclass's own onCreate code
        // continues.
        CommonUtils.setStatus(this);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped in attachBaseContext, before any layout is inflated, so the
        // Calligraphy wrapper sees the views inflated by every subclass.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The simple class name is read back in onRestoreInstanceState to decide whether to
        // relaunch the app.
        outState.putString("class", this.getClass().getSimpleName());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // A restored MainActivity starts the package's launch intent first, with CLEAR_TOP, so an
        // existing launch activity in the task is brought forward and the activities above it are
        // closed.
        if (savedInstanceState.getString("class").equals("MainActivity")) {
            Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // finish runs in both branches, so any activity restored from saved state closes instead
        // of rebuilding from the bundle.
        finish();
    }

    /**
     * Stores the list on the application object, where getEtcOrder reads it; nothing here fetches
     * it, so until this is called getEtcOrder returns an empty list.
     */
    public void setEtcOrder(List<SEVER_CHECK_LIST.EtcOrderBean> etcOrder) {
        STA1Application instance = (STA1Application) getApplicationContext();
        instance.setEtcOrder(etcOrder);
    }

    /**
     * Stores the list that getEtcSheet reads; like setEtcOrder, it is the only way that list gets
     * filled.
     */
    public void setEtcSheet(List<SEVER_CHECK_LIST.EtcSheetBean> etcSheetBean) {
        STA1Application instance = (STA1Application) getApplicationContext();
        instance.setEtcSheet(etcSheetBean);
    }

    /**
     * 로그인을 하지 않은 고객의 푸시 설정 정보를 서버에 업데이트한다.
     */
    public void Http_NoLogin_Setting(final Context context) {
        // Sends nothing when no push token is stored or when the stored login flag is true. Only a
        // device with a token and no login is reported.
        if (AppPreferences.getPushTockenId(context).length() == 0 || AppPreferences.getLOG_IN(context)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        Logger.e("Http_NoLogin_Setting");
        params.put("pushTokenId", AppPreferences.getPushTockenId(context));
        params.put("pushYn", AppPreferences.getNOLOGIN_PUSH(context));// 푸시 동의여부
        params.put("birthYear", CommonUtils.getAgeYear(context));// 출생년도
        // PUSH_MODE 0 is sent as "N" and any other value as "S"; Http_Check_Login writes the
        // reverse mapping, storing server "S" as 1 and anything else as 0.
        if (AppPreferences.getPUSH_MODE(context) == 0) {
            params.put("pushMethod", "N");
        } else
            params.put("pushMethod", "S");
        // Dots are removed from the version string, so "2.10.3" is sent as "2103".
        params.put("latestAppVersion", CommonUtils.getCheckVersion(context).replaceAll("\\.", ""));
        params.put("installSite", "ST");
        // The reply body is only logged and onFailure is empty, so a failed update is not retried
        // or reported.
        ApiClient.getInstance(context).postMethod(ApiUrls.NOLOING_APPSETTING, params).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Logger.e(response.body().string());
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {

            }
        }));
    }


    /**
     * 공통 js 파일을 받아 카테고리 정보를 저장한다.
     */
    public void Http_Check_Cate(final Context context) {
        //카테고리를 확인하기 위한 과정 js 파일을 받아서 목록가져오기
        ApiClient.getInstance(context).getMehtod(ApiUrls.ALL_CATE).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The script body is read once and handed to each parser. Each parser splits
                    // it on ';' and takes a fixed segment: 3, 12, 6, 7, 10 and 9 in call order.
                    // The server script therefore has to keep its statements in that order.
                    String body = response.body().string();
                    // An exception that escapes a parser's own JSONException catch, such as an
                    // out-of-range segment index or a NumberFormatException, lands in the catch
                    // below and skips every parser after it. parseProdCate catches all exceptions
                    // itself, so it never stops the chain.
                    parseShopSubCate(body);
                    parseProdCate(body);
                    parseSimilarProd(body);
                    saveShopItemAge(context, body);
                    saveBrandItemAge(context, body);
                    parseShopBrandCate(body);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                // Only a transport failure posts NETWORK_ERROR; a parse failure in onResponse is
                // just printed.
                EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
            }
        }));
    }

    /**
     * Splits segment 3 on '=' and parses the text between the first and any second '=' as JSON.
     * Each top-level key maps to a string holding another object, whose keys are numeric ids and
     * whose values are "order|name". Example: {"A":"{\"12\":\"3|Bags\"}"} adds SHOP_CATE(12, "A",
     * 3, "Bags"). On a JSONException, the entries parsed so far are still sorted and stored.
     */
    private void parseShopSubCate(String body) {
        String[] mSplit = body.split(";");
        String[] cate = mSplit[3].split("=");
        List<SHOP_CATE> shopCate = new ArrayList<>();
        try {
            JSONObject mainObject = new JSONObject(cate[1]);
            //대카테고리
            for (Iterator<String> it = mainObject.keys(); it.hasNext(); ) {
                String k = it.next();
                String v = mainObject.getString(k);
                JSONObject subObject = new JSONObject(v);
                //중카테고리
                for (Iterator<String> it1 = subObject.keys(); it1.hasNext(); ) {
                    String k1 = it1.next();
                    String v1 = subObject.getString(k1);
                    //순서|카테명
                    String[] order = v1.split("\\|");

                    // parseInt on the id and the order throws NumberFormatException, which the
                    // JSONException catch does not handle. The exception reaches Http_Check_Cate,
                    // and this list is never stored.
                    shopCate.add(new SHOP_CATE(Integer.parseInt(k1), k, Integer.parseInt(order[0]), order[1]));
                }

            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        STA1Application instance = (STA1Application) getApplicationContext();
        // The sort, not JSON key order, decides the stored order. Collections.sort is stable, so
        // entries with equal order values keep their parse order.
        Collections.sort(shopCate, new ShopCateComparator());
        instance.setSHOP_SCATE(shopCate);


    }

    /**
     * Same format and steps as parseShopSubCate, but reads segment 9 and stores the brand-tab list
     * that getSHOP_CATE(true) returns. It runs last in Http_Check_Cate, so an uncaught exception
     * in any earlier parser leaves this list unset.
     */
    private void parseShopBrandCate(String body) {
        String[] mSplit = body.split(";");
        String[] cate = mSplit[9].split("=");
        List<SHOP_CATE> shopCate = new ArrayList<>();
        try {
            JSONObject mainObject = new JSONObject(cate[1]);
            //대카테고리
            for (Iterator<String> it = mainObject.keys(); it.hasNext(); ) {
                String k = it.next();
                String v = mainObject.getString(k);
                JSONObject subObject = new JSONObject(v);
                //중카테고리
                for (Iterator<String> it1 = subObject.keys(); it1.hasNext(); ) {
                    String k1 = it1.next();
                    String v1 = subObject.getString(k1);
                    //순서|카테명
                    String[] order = v1.split("\\|");

                    shopCate.add(new SHOP_CATE(Integer.parseInt(k1), k, Integer.parseInt(order[0]), order[1]));
                }

            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        STA1Application instance = (STA1Application) getApplicationContext();
        Collections.sort(shopCate, new ShopCateComparator());
        instance.setSHOP_BCATE(shopCate);
    }

    /**
     * Reads segment 12, where each inner value has five '|' fields. Id key 40 with value
     * "2|7|9|Name|x" builds PROD_CATE(40, 7, 9, 2, "x", "Name", false): fields 1, 2 and 0 are
     * parsed as ints, and field 4 is passed before field 3. The top-level key is not kept. The
     * outer catch absorbs every exception, including a missing segment or a value with too few
     * fields.
     */
    private void parseProdCate(String body) {
        try {
            String[] mSplit = body.split(";");
            //상품 카테 JSON으로 변환
            String[] cate = mSplit[12].split("=");
            List<PROD_CATE> prod = new ArrayList<>();
            try {
                JSONObject mainObject = new JSONObject(cate[1]);
                //대카테고리
                for (Iterator<String> it = mainObject.keys(); it.hasNext(); ) {
                    String k = it.next();
                    String v = mainObject.getString(k);
                    JSONObject subObject = new JSONObject(v);
                    //중카테고리
                    for (Iterator<String> it1 = subObject.keys(); it1.hasNext(); ) {
                        String k1 = it1.next();
                        String v1 = subObject.getString(k1);
                        String[] order = v1.split("\\|");

                        prod.add(new PROD_CATE(Integer.parseInt(k1), Integer.parseInt(order[1]), Integer.parseInt(order[2]), Integer.parseInt(order[0]), order[4], order[3], false));
                    }

                }

            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            STA1Application instance = (STA1Application) getApplicationContext();
            // Sorted by getOrderCateSeq before being stored through setProdCateName, which
            // getProd_Cate returns.
            Collections.sort(prod, new ProdCateComparator());
            instance.setProdCateName(prod);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads segment 6, an object whose values are arrays of numeric strings, and flattens every
     * array into one list, dropping the keys. Example: {"a":["3","5"],"b":["8"]} gives [3, 5, 8],
     * following key iteration order. getNotSimilar returns this list.
     */
    private void parseSimilarProd(String body) {
        //유사 목록 JSON으로 변환
        String[] mSplit = body.split(";");
        String[] cate = mSplit[6].split("=");
        List<Integer> simlar = new ArrayList<>();
        try {
            JSONObject mainObject = new JSONObject(cate[1]);
            for (Iterator<String> it = mainObject.keys(); it.hasNext(); ) {
                String k = it.next();
                String v = mainObject.getString(k);
                JSONArray sub = new JSONArray(v);
                for (int i = 0; i < sub.length(); i++) {
                    simlar.add(Integer.parseInt(sub.getString(i)));
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        ((STA1Application) getApplicationContext()).setSimilar(simlar);
    }

    /**
     * Reads segment 7 and writes one preference per array element with type "S". The key argument
     * is the object key with the element index appended as text: key "A" with ["x","y"] writes
     * "A0" with "x" and "A1" with "y". A JSONException keeps the writes already made.
     */
    private void saveShopItemAge(final Context context, String body) {
        String[] mSplit = body.split(";");
        String[] cate = mSplit[7].split("=");
        try {
            JSONObject mainObject = new JSONObject(cate[1]);
            for (Iterator<String> it = mainObject.keys(); it.hasNext(); ) {
                String k = it.next();
                String v = mainObject.getString(k);
                JSONArray sub = new JSONArray(v);
                for (int i = 0; i < sub.length(); i++) {
                    String itemAge = sub.getString(i);
                    AppPreferences.setITEM_AGE_COUNT(context, k + i, itemAge, "S");
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as saveShopItemAge, but reads segment 10 and passes "B" as the type argument.
     */
    private void saveBrandItemAge(final Context context, String body) {
        String[] mSplit = body.split(";");
        String[] cate = mSplit[10].split("=");
        try {
            JSONObject mainObject = new JSONObject(cate[1]);
            for (Iterator<String> it = mainObject.keys(); it.hasNext(); ) {
                String k = it.next();
                String v = mainObject.getString(k);
                JSONArray sub = new JSONArray(v);
                for (int i = 0; i < sub.length(); i++) {
                    String itemAge = sub.getString(i);
                    AppPreferences.setITEM_AGE_COUNT(context, k + i, itemAge, "B");
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Ascending by getOrderSeq; ties return 0, so the stable sort keeps parse order for equal
     * values.
     */
    private class ShopCateComparator implements Comparator<SHOP_CATE> {
        @Override
        public int compare(SHOP_CATE t1, SHOP_CATE t2) {
            int rValue = 0;
            if (t1.getOrderSeq() < t2.getOrderSeq()) {
                rValue = -1;
            } else if (t1.getOrderSeq() > t2.getOrderSeq()) {
                rValue = 1;
            }
            return rValue;
        }
    }

    /**
     * Ascending by getOrderCateSeq, with 0 on ties, like ShopCateComparator.
     */
    private class ProdCateComparator implements Comparator<PROD_CATE> {

        @Override
        public int compare(PROD_CATE t1, PROD_CATE t2) {
            int rValue = 0;
            if (t1.getOrderCateSeq() < t2.getOrderCateSeq()) {
                rValue = -1;
            } else if (t1.getOrderCateSeq() > t2.getOrderCateSeq()) {
                rValue = 1;
            }
            return rValue;
        }
    }


    /**
     * 서버에서 로그인 상태를 확인하고 사용자 정보를 저장한다.
     */
    public void Http_Check_Login(final Context context) {
        // The dots are removed from the version, as in Http_NoLogin_Setting, before it goes into
        // the URL built by ApiUrls.LOG_IN_CHECK.
        String version = CommonUtils.getCheckVersion(context).replaceAll("\\.", "");
        ApiClient.getInstance(context).log_in(ApiUrls.LOG_IN_CHECK(context, version)).enqueue(new BidCookieCallback<>(context, new ApiCallback<LOG_IN>() {
            @Override
            public void onResponse(retrofit2.Call<LOG_IN> call, Response<LOG_IN> response) {
                try {
                    LOG_IN json = response.body();
                    // A null body is treated as logged out: the login flag is cleared and the
                    // member seq is set to 0.
                    if (json == null) {
                        AppPreferences.setLOG_IN(context, false);
                        AppPreferences.setMEMBER_SEQ(context, 0);
                    } else {
                        // A birth year of 0 skips the age update. The stored age counts the birth
                        // year itself as 1, so a current year 30 above the birth year stores 31.
                        if (json.getBirthYear() != 0) {
                            int age = Integer.parseInt(CommonUtils.getTime("yyyy")) - json.getBirthYear();
                            age = age + 1;
                            AppPreferences.setMY_AGE(context, age);//사용자 나이 SP에 저장
                        }
                        // Server "S" is stored as PUSH_MODE 1 and any other value as 0;
                        // Http_NoLogin_Setting reads this mapping back.
                        if (json.getPushMethod().equals("S")) {
                            AppPreferences.setPUSH_MODE(context, 1);
                        } else {
                            AppPreferences.setPUSH_MODE(context, 0);
                        }
                        AppPreferences.setMEMBER_SEQ(context, json.getPersonalSeq());
                        // The login flag is set last, so if any earlier step throws, the catch
                        // leaves the flag unchanged.
                        AppPreferences.setLOG_IN(context, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<LOG_IN> call, Throwable t) {
                EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
            }
        }));

    }

    /**
     * 사용자의 전체 좋아요 목록
     */
    public void Http_Server_Favor(final Context context) {
        // Does nothing unless the stored login flag is true. For a logged-out user with a null
        // cache, getFavor and isProdFavor keep returning empty results.
        if (AppPreferences.getLOG_IN(context)) {
            final STA1Application app = (STA1Application) getApplicationContext();
            ApiClient.getInstance(context).getInteger(ApiUrls.PROD_FAVOR).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<Integer>>() {
                @Override
                public void onResponse(retrofit2.Call<List<Integer>> call, Response<List<Integer>> response) {
                    try {
                        List<Integer> prodFavor = response.body();
                        // The server list replaces the cache whole, including any edits
                        // updateProd_FAVOR made while this request was pending. FAVOR_ITEM_DEL
                        // with source "FavorActivity" and position -1 is posted after storing.
                        app.setProdFavor(prodFavor);
                        EventBus.getDefault().post(new ListItemData(Constants.FAVOR_ITEM_DEL, "FavorActivity", -1));
                    } catch (Exception e) {
                        // Any exception while storing or posting falls back to an empty favor
                        // list.
                        List<Integer> prodFavor = new ArrayList<>();
                        app.setProdFavor(prodFavor);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<List<Integer>> call, Throwable t) {
                    EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
                }
            }));
        }
    }

    /**
     * 사용자의 전체 팔로우 목록(상점)
     */
    public void Http_Sever_S_Follow(final Context context) {
        // Same login check as Http_Server_Favor; on success the shop follow ids replace the cache.
        // Unlike the favor fetch, an exception leaves the cache untouched, and no event is posted.
        if (AppPreferences.getLOG_IN(context)) {
            final STA1Application app = (STA1Application) getApplicationContext();
            ApiClient.getInstance(context).getInteger(ApiUrls.SHOP_FOLLOW).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<Integer>>() {
                @Override
                public void onResponse(retrofit2.Call<List<Integer>> call, Response<List<Integer>> response) {
                    try {
                        List<Integer> sFollow = response.body();
                        app.setSFollow(sFollow);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<List<Integer>> call, Throwable t) {
                    EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
                }
            }));
        }
    }

    /**
     * 사용자의 전체 팔로우 목록(브랜드)
     */
    public void Http_Sever_B_Follow(final Context context) {
        // Brand version of Http_Sever_S_Follow, storing into the brand follow cache.
        if (AppPreferences.getLOG_IN(context)) {
            final STA1Application app = (STA1Application) getApplicationContext();
            ApiClient.getInstance(context).getInteger(ApiUrls.BRAND_FOLLOW).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<Integer>>() {
                @Override
                public void onResponse(retrofit2.Call<List<Integer>> call, Response<List<Integer>> response) {
                    try {
                        List<Integer> bFollow = response.body();
                        app.setBFollow(bFollow);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<List<Integer>> call, Throwable t) {
                    EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
                }
            }));
        }
    }

    /**
     * 상점 팔로우 목록 가져오기
     */
    public List<Integer> getSFollow(Context context) {
        // When the cache is null, this starts a fetch and returns a fresh empty list that is not
        // stored. Callers must ask again after the fetch completes to get real data.
        STA1Application app = (STA1Application) getApplication();
        List<Integer> sFollow;
        if (app.getSFollow() != null) {
            sFollow = app.getSFollow();
        } else {
            Http_Sever_S_Follow(context);
            sFollow = new ArrayList<>();
        }
        return sFollow;
    }

    /**
     * 브랜드 팔로우 목록 가져오기
     */
    public List<Integer> getBFollow(Context context) {
        // Brand version of getSFollow, with the same null handling.
        STA1Application app = (STA1Application) getApplication();
        List<Integer> bFollow;
        if (app.getBFollow() != null) {
            bFollow = app.getBFollow();
        } else {
            Http_Sever_B_Follow(context);
            bFollow = new ArrayList<>();
        }
        return bFollow;
    }

    /**
     * Alpha is set to 0 right after the layout is made visible, so it fades in from transparent
     * over 150 ms. Setting the empty listener replaces the one onFadeOut installs on the same
     * animator, so later animations on this layout no longer hide it when they end.
     */
    public void onFadeIn(final RelativeLayout relativeLayout) {
        relativeLayout.setVisibility(View.VISIBLE);
        relativeLayout.setAlpha(.0f);
        relativeLayout.animate().alpha(1f).setDuration(150).setListener(new Animator.AnimatorListener() {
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

    /**
     * Fades to alpha 0 over 150 ms and sets GONE only in onAnimationEnd, so the layout keeps its
     * space until then. onFadeIn restores visibility and alpha before fading back.
     */
    public void onFadeOut(final RelativeLayout relativeLayout) {
        relativeLayout.animate().alpha(0f).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                relativeLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Animates the image toward translationY 0 and alpha 1 over 150 ms on a hardware layer.
     * Visibility switches to VISIBLE at once, so the animation plays on a view that is already
     * shown.
     */
    public void onTopVisibleAni(final Context context, final ImageView imageView) {
        imageView.animate().translationYBy(CommonUtils.getNormalDp(context, 5f)).translationY(0f).alphaBy(0.3f).alpha(1f).setDuration(150).withLayer();
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the image down by the offset CommonUtils.getNormalDp gives for 5 and dims it to alpha
     * 0.3 over 150 ms. A Handler delay of the same 150 ms then hides it. new Handler() uses the
     * calling thread's looper, so this must be called on the main thread.
     */
    public void onTopGoneAni(final Context context, final ImageView imageView) {
        imageView.animate().translationYBy(0f).translationY(CommonUtils.getNormalDp(context, 5f)).alphaBy(1f).alpha(0.3f).setDuration(150).withLayer();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imageView.setVisibility(View.GONE);
            }
        }, 150);
    }

    /**
     * Removes a product favor and requires login, showing the login popup otherwise. The view's
     * tag serves as an in-flight flag: null counts as false, and true means a request is pending,
     * so the tap only shows a toast. CommonUtils.onCouponResult on the body decides success. On
     * success, seq is removed from the cached favors and FAVOR_REMOVE is posted with the source
     * and list position.
     */
    public void unFavor(final Context context, final View view, final String mSource, final int seq, final int arrayPosition) {
        if (AppPreferences.getLOG_IN(context)) {
            if (view.getTag() == null) {
                view.setTag(false);
            }
            if ((Boolean) view.getTag()) {
                CommonUtils.setToast(context, R.string.request_server);
                return;
            }
            // Set before the request is sent, so a second tap during the round trip is rejected.
            view.setTag(true);
            // Fallback when no response arrives within 5 s: clears the flag and records a favor
            // analytics error. onFailure is empty, so after a transport failure the view stays
            // blocked until this runs.
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    view.setTag(false);
                    CommonUtils.setAnalyticsEventError(context, TrackingConstants.ACTION_FAVOR);
                }
            };
            final android.os.Handler handler = new Handler();
            handler.postDelayed(runnable, 5000);
            HashMap<String, Object> param = new HashMap<>();
            param.put("prodSeq", seq);
            ApiClient.getInstance(context).postMethod(ApiUrls.ITEM_FAVOR_UN, param).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The flag is cleared and the timeout cancelled before the body is read,
                        // so a read or parse error still unblocks the view.
                        view.setTag(false);
                        handler.removeCallbacks(runnable);
                        String json = response.body().string();
                        Logger.e(json);
                        // The cache and the event change only on server success; a failed result
                        // shows nothing here.
                        if (CommonUtils.onCouponResult(json)) {
                            updateProd_FAVOR(context, false, seq);
                            EventBus.getDefault().post(new ListItemData(Constants.FAVOR_REMOVE, mSource, seq, arrayPosition));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {

                }
            }));
        } else {
            CommonUtils.loginPopup(context);
        }
    }


    /**
     * Adds a product favor, with the same login check, tap guard and 5 s timeout as unFavor. It
     * also records an analytics event named with "BR_" or "SO_" by isBrand, then the stored gender
     * value, then the app or webview favor action. The action depends on whether mSource is
     * "SWVActivity". With isBrand false and gender G from an app screen, the name is "SO_G_" plus
     * ACTION_FAVOR_APP.
     */
    public void onFavor(final Context context, final View view, String mSource, final int seq, final int arrayPosition, final boolean isBrand) {
        if (AppPreferences.getLOG_IN(context)) {
            if (view.getTag() == null) {
                view.setTag(false);
            }
            if ((Boolean) view.getTag()) {
                CommonUtils.setToast(context, R.string.request_server);
                return;
            }
            view.setTag(true);
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    view.setTag(false);
                    CommonUtils.setAnalyticsEventError(context, TrackingConstants.ACTION_FAVOR);
                }
            };
            final android.os.Handler handler = new Handler();
            handler.postDelayed(runnable, 5000);
            if (!mSource.equals("SWVActivity")) {
                if (isBrand) {
                    CommonUtils.setAnalyticsEvent(context, "BR_" + AppPreferences.getCHECK_GENDER(context) + "_" + TrackingConstants.ACTION_FAVOR_APP);
                } else
                    CommonUtils.setAnalyticsEvent(context, "SO_" + AppPreferences.getCHECK_GENDER(context) + "_" + TrackingConstants.ACTION_FAVOR_APP);
            } else {
                if (isBrand) {
                    CommonUtils.setAnalyticsEvent(context, "BR_" + AppPreferences.getCHECK_GENDER(context) + "_" + TrackingConstants.ACTION_FAVOR_WEBVIEW);
                } else
                    CommonUtils.setAnalyticsEvent(context, "SO_" + AppPreferences.getCHECK_GENDER(context) + "_" + TrackingConstants.ACTION_FAVOR_WEBVIEW);
            }
            // The FAVOR first-time experience goes to IgawAdbrix only when
            // CommonUtils.AdBrixisRecord returns true.
            if (CommonUtils.AdBrixisRecord(context)) {
                IgawAdbrix.firstTimeExperience("FAVOR");
            }
            HashMap<String, Object> param = new HashMap<>();
            param.put("prodSeq", seq);
            ApiClient.getInstance(context).postMethod(ApiUrls.ITEM_FAVOR, param).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        view.setTag(false);
                        handler.removeCallbacks(runnable);
                        String json = response.body().string();
                        Logger.e(json);
                        if (CommonUtils.onCouponResult(json)) {
                            // Counts successful favors for the review prompt; a stored -1 is never
                            // incremented. Outside "SWVActivity", every success opens PopupHeart
                            // instead. Inside it, the review popup flag is set once the new count
                            // passes 9: a stored 9 gives 10 and sets it, while -1 gives 0 and
                            // never does.
                            int favor_count = AppPreferences.getREVIEW_POPUP_COUNT(context);
                            if (favor_count != -1) {
                                AppPreferences.setREVIEW_POPUP_COUNT(context, favor_count + 1);
                            }
                            if (!mSource.equals("SWVActivity")) {
                                startActivity(new Intent(context, PopupHeart.class));
                            } else {
                                if ((favor_count + 1) > 9) {
                                    AppPreferences.setREVIEW_POPUP(context, true);
                                }
                            }
                            // updateProd_FAVOR appends seq without checking, so the cache can gain
                            // a duplicate if it already held this id.
                            updateProd_FAVOR(context, true, seq);
                            EventBus.getDefault().post(new ListItemData(Constants.FAVOR_ADD, mSource, seq, arrayPosition));
                        } else {
                            // A failed result shows the server's resultMessage, read by
                            // CommonUtils.alertMsg, in a one-button dialog.
                            CommonUtils.alertDialogOne(BaseActivity.this, CommonUtils.alertMsg(json, "resultMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {

                }
            }));
        } else {
            CommonUtils.loginPopup(context);
        }
    }

    /**
     * Edits the shared favor cache. With decision false, the first entry equal to seq is removed
     * by its index; with true, seq is appended without a duplicate check. Example: [4, 9, 4] with
     * false and 4 becomes [9, 4]. When the cache is null, a fetch starts and the edit goes into a
     * new list. That list is stored now and replaced when the fetch succeeds.
     */
    public void updateProd_FAVOR(final Context context, boolean decision, int seq) {
        List<Integer> favors = new ArrayList<>();
        STA1Application app = (STA1Application) getApplicationContext();
        if (app.getProdFavor() != null) {
            favors = app.getProdFavor();
        } else {
            Http_Server_Favor(context);
        }
        if (!decision) {
            for (int i = 0; i < favors.size(); i++) {
                // Each Integer element is unboxed for the comparison with the int seq, so the
                // values compare by number.
                if (favors.get(i) == seq) {
                    favors.remove(i);
                    break;
                }
            }

        } else {
            favors.add(seq);
        }
        app.setProdFavor(favors);
    }

    /**
     * Follows a shop, or a brand when isBrand is true, and then shows the follow popup with the
     * name and image path passed in. Like the favor methods, it guards against repeated taps with
     * the view-tag flag and the 5 s timeout.
     */
    public void onFollowHttp(final Context context, final View view, final String mSource, final int seq, final int arrayPosition, final String shopName, final String imagePath, final boolean isBrand) {
        if (!AppPreferences.getLOG_IN(context)) {
            CommonUtils.loginPopup(context);
            return;
        }
        if (view.getTag() == null) {
            view.setTag(false);
        }
        if ((Boolean) view.getTag()) {
            CommonUtils.setToast(context, R.string.request_server);
            return;
        }
        view.setTag(true);
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                view.setTag(false);
                CommonUtils.setAnalyticsEventError(context, TrackingConstants.ACTION_FOLLOW);
            }
        };
        final android.os.Handler handler = new Handler();
        handler.postDelayed(runnable, 5000);
        // The analytics name is "BR_" or "SO_" by isBrand, then the stored gender, then the app or
        // webview follow action chosen by mSource.
        if (!mSource.equals("SWVActivity")) {
            if (isBrand) {
                CommonUtils.setAnalyticsEvent(context, "BR_" + AppPreferences.getCHECK_GENDER(context) + "_" + TrackingConstants.ACTION_FOLLOW_APP);
            } else
                CommonUtils.setAnalyticsEvent(context, "SO_" + AppPreferences.getCHECK_GENDER(context) + "_" + TrackingConstants.ACTION_FOLLOW_APP);
        } else {
            if (isBrand) {
                CommonUtils.setAnalyticsEvent(context, "BR_" + AppPreferences.getCHECK_GENDER(context) + "_" + TrackingConstants.ACTION_FOLLOW_WEBVIEW);
            } else
                CommonUtils.setAnalyticsEvent(context, "SO_" + AppPreferences.getCHECK_GENDER(context) + "_" + TrackingConstants.ACTION_FOLLOW_WEBVIEW);
        }

        if (CommonUtils.AdBrixisRecord(context)) {
            IgawAdbrix.firstTimeExperience("FOLLOW");
        }
        HashMap<String, Object> param = new HashMap<>();
        // Brands and shops go to the same ApiUrls.FOLLOW endpoint and are told apart only by the
        // parameter name, brandSeq or shopSeq.
        if (isBrand) {
            param.put("brandSeq", seq);
        } else {
            param.put("shopSeq", seq);
        }
        retrofit2.Call<ResponseBody> call = ApiClient.getInstance(context).postMethod(ApiUrls.FOLLOW, param);
        ApiCallback apiCallback = new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    view.setTag(false);
                    handler.removeCallbacks(runnable);
                    String json = response.body().string();
                    Logger.e(json);
                    if (CommonUtils.onCouponResult(json)) {
                        // A successful follow or unfollow in this class always sets MYSHOP_CHANGE
                        // to true.
                        AppPreferences.setMYSHOP_CHANGE(context, true);//나의 팔로우 상태 업데이트 됨을 설정한다.
                        EventBus.getDefault().post(new ListItemData(Constants.FOLLOW_ADD, mSource, seq, arrayPosition, isBrand));
                        if (isBrand) {
                            update_B_Follow(context, true, seq);
                        } else {
                            update_S_Follow(context, true, seq);
                        }
                        // The popup uses the name and image path passed in as they are; the
                        // SHOP_DETAIL_INFO overload derives them instead.
                        onFollowPopup(context, seq, shopName, imagePath, isBrand);
                    } else {
                        CommonUtils.alertDialogOne(BaseActivity.this, CommonUtils.alertMsg(json, "resultMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {

            }
        };
        call.enqueue(new BidCookieCallback(context, apiCallback));
    }

    /**
     * Follows like the name-and-path overload, but takes a SHOP_DETAIL_INFO. It forwards the info
     * in the FOLLOW_ADD event together with a push flag and derives the popup's name and image
     * from it.
     */
    public void onFollowHttp(final Context context, final View view, final String mSource, final int seq, final int arrayPosition, final SHOP_DETAIL_INFO info, final boolean isBrand) {
        if (!AppPreferences.getLOG_IN(context)) {
            CommonUtils.loginPopup(context);
            return;
        }
        if (view.getTag() == null) {
            view.setTag(false);
        }
        if ((Boolean) view.getTag()) {
            CommonUtils.setToast(context, R.string.request_server);
            return;
        }
        view.setTag(true);
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                CommonUtils.setAnalyticsEventError(context, TrackingConstants.ACTION_FOLLOW);
                view.setTag(false);
            }
        };
        final android.os.Handler handler = new Handler();
        handler.postDelayed(runnable, 5000);

        if (!mSource.equals("SWVActivity")) {
            if (isBrand) {
                CommonUtils.setAnalyticsEvent(context, "BR_" + AppPreferences.getCHECK_GENDER(context) + "_" + TrackingConstants.ACTION_FOLLOW_APP);
            } else
                CommonUtils.setAnalyticsEvent(context, "SO_" + AppPreferences.getCHECK_GENDER(context) + "_" + TrackingConstants.ACTION_FOLLOW_APP);
        } else {
            if (isBrand) {
                CommonUtils.setAnalyticsEvent(context, "BR_" + AppPreferences.getCHECK_GENDER(context) + "_" + TrackingConstants.ACTION_FOLLOW_WEBVIEW);
            } else
                CommonUtils.setAnalyticsEvent(context, "SO_" + AppPreferences.getCHECK_GENDER(context) + "_" + TrackingConstants.ACTION_FOLLOW_WEBVIEW);
        }

        if (CommonUtils.AdBrixisRecord(context)) {
            IgawAdbrix.firstTimeExperience("FOLLOW");
        }
        HashMap<String, Object> param = new HashMap<>();
        if (isBrand) {
            param.put("brandSeq", seq);
        } else {
            param.put("shopSeq", seq);
        }
        ApiClient.getInstance(context).postMethod(ApiUrls.FOLLOW, param).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    view.setTag(false);
                    handler.removeCallbacks(runnable);
                    String json = response.body().string();
                    Logger.e(json);
                    if (CommonUtils.onCouponResult(json)) {
                        AppPreferences.setMYSHOP_CHANGE(context, true);
                        // The event's last argument comes from resultPushYn: a missing key or "N"
                        // gives false, and any other value gives true, so {"resultPushYn":"Y"}
                        // gives true.
                        if (CommonUtils.isJsonKey(json, "resultPushYn")) {
                            if (CommonUtils.jsonResult(json, "resultPushYn").equals("N")) {
                                EventBus.getDefault().post(new ListItemData(Constants.FOLLOW_ADD, mSource, seq, arrayPosition, info, isBrand, false));
                            } else {
                                EventBus.getDefault().post(new ListItemData(Constants.FOLLOW_ADD, mSource, seq, arrayPosition, info, isBrand, true));
                            }
                        } else {
                            EventBus.getDefault().post(new ListItemData(Constants.FOLLOW_ADD, mSource, seq, arrayPosition, info, isBrand, false));
                        }
                        if (isBrand) {
                            update_B_Follow(context, true, seq);
                        } else {
                            update_S_Follow(context, true, seq);
                        }
                        onFollowPopup(context, seq, info, isBrand);
                    } else {
                        CommonUtils.alertDialogOne(BaseActivity.this, CommonUtils.alertMsg(json, "resultMessage"));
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
     * Asks for confirmation before unfollowing, using R.string.dialogunfollow with "{NAME}"
     * replaced by name. The left button is labelled ok and dismisses the dialog, then runs
     * unFollow; the right button is labelled cancel. Logged out, this method does nothing, while
     * the follow methods show the login popup.
     */
    public void unFollowPopup(final Context context, final View view, final String mSource, final int seq, final int arrayPosition, String name, final boolean isBrand) {
        if (AppPreferences.getLOG_IN(context)) {
            String msg = context.getString(R.string.dialogunfollow).replace("{NAME}", name);
            final PopupDialog popupDialog = new PopupDialog(context, msg, true);
            popupDialog.setLeftClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 좌측(왼쪽) 버튼
                    popupDialog.dismiss();
                    unFollow(context, view, mSource, seq, arrayPosition, isBrand);
                }
            }, getString(R.string.ok));
            popupDialog.setRightClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 우측(오른쪽) 버튼
                    popupDialog.dismiss();
                }
            }, getString(R.string.cancel));
            popupDialog.show();
        }
    }

    /**
     * 팔로우 완료 팝업을 출력
     */
    public void onFollowPopup(final Context context, final int seq, final String shopName, final String imagePath, final boolean isBrand) {
        // A one-element array lets the anonymous listeners reach the dialog created in the same
        // expression, which a plain local variable could not do inside its own initializer. The
        // first listener dismisses the dialog and then sends the push opt-in through
        // Http_Follow_PushYn; the second only dismisses it.
        final FollowPopupDialog[] popup = new FollowPopupDialog[1];
        followPopup = popup[0] = new FollowPopupDialog(BaseActivity.this, shopName, imagePath, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup[0].dismiss();
                Http_Follow_PushYn(context, seq, isBrand);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup[0].dismiss();
            }
        });
        // followPopup keeps a reference to this dialog while it is shown.
        followPopup.show();
    }

    /**
     * 팔로우 완료 팝업을 출력
     */
    public void onFollowPopup(final Context context, final int seq, final SHOP_DETAIL_INFO info, final boolean isBrand) {
        // The whole build is inside try, so a null info or an error in the CommonUtils helpers
        // shows CommonUtils.alertDialogInApp instead of the popup.
        try {
            // The name comes from CommonUtils.getShopName, given the shop and brand names. The
            // image path comes from getFollowImagePath, given the icon path, two image paths and
            // the kind code.
            String mShopName = CommonUtils.getShopName(info.getShopName(), info.getBrandName());
            String mImagePath = CommonUtils.getFollowImagePath(context, info.getMobIconPath(), info.getImgPath1(), info.getImgPath3(), info.getKindCode());
            final FollowPopupDialog[] popup = new FollowPopupDialog[1];
            followPopup = popup[0] = new FollowPopupDialog(BaseActivity.this, mShopName, mImagePath, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popup[0].dismiss();
                    Http_Follow_PushYn(context, seq, isBrand);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popup[0].dismiss();
                }
            });
            followPopup.show();
        } catch (Exception e) {
            CommonUtils.alertDialogInApp(BaseActivity.this);
            e.printStackTrace();
        }
    }

    /**
     * Turns push on with "Y" for one followed item, using itemType "B" for brands and "S" for
     * shops. Only a failed result is reported, through the in-app alert; transport failures are
     * ignored.
     */
    public void Http_Follow_PushYn(final Context context, final int seq, final boolean isBrand) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pushYn", "Y");
        param.put("itemSeq", seq);
        if (isBrand) {
            param.put("itemType", "B");
        } else
            param.put("itemType", "S");
        ApiClient.getInstance(context).postMethod(ApiUrls.MYSHOP_PUSH_YN, param).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    Logger.e(json);
                    if (!CommonUtils.onCouponResult(json)) {
                        CommonUtils.alertDialogInApp(BaseActivity.this);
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
     * Sends FOLLOW_DEL with brandSeq or shopSeq, behind the same tap guard as onFavor. Here a
     * rejected repeat tap logs the follow analytics error, and the 5 s timeout only clears the
     * flag. On success, it sets MYSHOP_CHANGE and calls removeBrandFollow or removeShopFollow,
     * which update both the stored comma list and the in-memory cache.
     */
    public void unFollow(final Context context, final View view, final String mSource, final int seq, final int arrayPosition, final boolean isBrand) {
        if (AppPreferences.getLOG_IN(context)) {
            if (view.getTag() == null) {
                view.setTag(false);
            }
            if ((Boolean) view.getTag()) {
                CommonUtils.setToast(context, R.string.request_server);
                CommonUtils.setAnalyticsEventError(context, TrackingConstants.ACTION_FOLLOW);
                return;
            }
            view.setTag(true);
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    view.setTag(false);
                }
            };
            final android.os.Handler handler = new Handler();
            handler.postDelayed(runnable, 5000);
            HashMap<String, Object> param = new HashMap<>();
            if (isBrand) {
                param.put("brandSeq", seq);
            } else
                param.put("shopSeq", seq);

            ApiClient.getInstance(context).postMethod(ApiUrls.FOLLOW_DEL, param).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        view.setTag(false);
                        handler.removeCallbacks(runnable);

                        String json = response.body().string();
                        if (CommonUtils.onCouponResult(json)) {
                            AppPreferences.setMYSHOP_CHANGE(context, true);
                            if (isBrand) {
                                removeBrandFollow(context, mSource, seq, arrayPosition, isBrand);
                            } else {
                                removeShopFollow(context, mSource, seq, arrayPosition, isBrand);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {

                }
            }));
        } else {
            CommonUtils.loginPopup(context);
        }
    }

    /**
     * The brands followed for the current gender are stored as a comma-separated string, which is
     * rebuilt without seq. Example: "3,7,9" minus 7 builds "3,9,", and the trailing comma is cut
     * to give "3,9". Every occurrence of seq is dropped here, while update_B_Follow removes only
     * the first from the cache. A non-numeric entry throws NumberFormatException into unFollow's
     * catch, which then skips the event and the cache update.
     */
    private void removeBrandFollow(final Context mContext, final String mSource, final int seq, final int arrayPosition, final boolean isBrand) {
        if (AppPreferences.getMYSHOP_BRAND(mContext, AppPreferences.getCHECK_GENDER(mContext)).length() != 0) {
            String[] shopSeq = AppPreferences.getMYSHOP_BRAND(mContext, AppPreferences.getCHECK_GENDER(mContext)).split(",");
            String shopList = "";
            for (int i = 0; i < shopSeq.length; i++) {
                if (Integer.parseInt(shopSeq[i]) != seq) {
                    shopList += shopSeq[i] + ",";
                }
            }
            // An empty result is stored as it is, because substring(0, length - 1) on an empty
            // string would be called with index -1 and throw.
            if (shopList.length() == 0) {
                AppPreferences.setMYSHOP_BRAND(mContext, AppPreferences.getCHECK_GENDER(mContext), shopList);
            } else
                AppPreferences.setMYSHOP_BRAND(mContext, AppPreferences.getCHECK_GENDER(mContext), shopList.substring(0, shopList.length() - 1));
        }
        // FOLLOW_REMOVE is posted even when no stored string existed for this gender.
        EventBus.getDefault().post(new ListItemData(Constants.FOLLOW_REMOVE, mSource, seq, arrayPosition, isBrand));
        update_B_Follow(mContext, false, seq);
    }

    /**
     * Same edit as updateProd_FAVOR, applied to the brand follow cache: false removes the first
     * match and true appends. A null cache starts a fetch, and the edit goes into a new list until
     * the fetch result replaces it.
     */
    public void update_B_Follow(final Context context, boolean decision, int seq) {
        List<Integer> bFollow = new ArrayList<>();
        STA1Application app = (STA1Application) getApplication();
        if (app.getBFollow() != null) {
            bFollow = app.getBFollow();
        } else
            Http_Sever_B_Follow(context);
        if (!decision) {
            for (int i = 0; i < bFollow.size(); i++) {
                if (bFollow.get(i) == seq) {
                    bFollow.remove(i);
                    break;
                }
            }

        } else {
            bFollow.add(seq);
        }
        app.setBFollow(bFollow);
    }

    /**
     * Shop version of removeBrandFollow, using the MYSHOP preference for the current gender and
     * update_S_Follow.
     */
    private void removeShopFollow(final Context context, final String mSource, final int seq, final int arrayPosition, final boolean isBrand) {
        if (AppPreferences.getMYSHOP(context, AppPreferences.getCHECK_GENDER(context)).length() != 0) {
            String[] shopSeq = AppPreferences.getMYSHOP(context, AppPreferences.getCHECK_GENDER(context)).split(",");
            String shopList = "";
            for (int i = 0; i < shopSeq.length; i++) {
                if (Integer.parseInt(shopSeq[i]) != seq) {
                    shopList += shopSeq[i] + ",";
                }
            }
            if (shopList.length() == 0) {
                AppPreferences.setMYSHOP(context, AppPreferences.getCHECK_GENDER(context), shopList);
            } else
                AppPreferences.setMYSHOP(context, AppPreferences.getCHECK_GENDER(context), shopList.substring(0, shopList.length() - 1));
        }
        EventBus.getDefault().post(new ListItemData(Constants.FOLLOW_REMOVE, mSource, seq, arrayPosition, isBrand));
        update_S_Follow(context, false, seq);
    }

    /**
     * Shop follow version of update_B_Follow, with the same first-match removal and unchecked
     * append.
     */
    public void update_S_Follow(final Context context, boolean decision, int seq) {
        List<Integer> sFollow = new ArrayList<>();
        STA1Application app = (STA1Application) getApplication();
        if (app.getSFollow() != null) {
            sFollow = app.getSFollow();
        } else {
            Http_Sever_S_Follow(context);
        }
        if (!decision) {
            for (int i = 0; i < sFollow.size(); i++) {
                if (sFollow.get(i) == seq) {
                    sFollow.remove(i);
                    break;
                }
            }

        } else {
            sFollow.add(seq);
        }
        app.setSFollow(sFollow);
    }

    /**
     * Creates the shared dialog once and calls show only when it is hidden, so repeated calls show
     * it once.
     */
    public void onLoadingShow() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(BaseActivity.this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void onLoadingShowDetail() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(BaseActivity.this);
        }
        // setDetail(true) is set on the shared instance, and nothing in this class sets it back,
        // so a later onLoadingShow reuses the dialog in that state.
        loadingDialog.setDetail(true);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    /**
     * Does nothing unless the dialog exists and is showing, so a call without an earlier show has
     * no effect. The instance is kept for reuse.
     */
    public void onLoadingDimiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Web loading version of onLoadingShow, with its own lazily created dialog.
     */
    public void onLoadingShowWeb() {
        if (webLoadingDialog == null) {
            webLoadingDialog = new WebViewLoadingDialog(BaseActivity.this);
        }
        if (!webLoadingDialog.isShowing()) {
            webLoadingDialog.show();
        }
    }

    public void onLoadingDimissWeb() {
        if (webLoadingDialog != null && webLoadingDialog.isShowing()) {
            webLoadingDialog.dismiss();
        }
    }

    /**
     * 좋아요 목록 가져오기
     */
    public List<Integer> getFavor(Context context) {
        // Returns the cached favor list, or starts Http_Server_Favor and returns an empty list
        // that is not cached. Because that fetch runs only when logged in, a logged-out user with
        // a null cache gets a fresh empty list on every call.
        STA1Application app = (STA1Application) getApplicationContext();
        if (app.getProdFavor() != null) {
            return app.getProdFavor();
        } else {
            Http_Server_Favor(context);
            return new ArrayList<>();
        }
    }

    /**
     * 상점 팔로우 여부 가져오기
     */
    public boolean isSFollow(final Context context, int seq) {
        // Scans the cached shop follow ids in order. With a null cache it starts a fetch and
        // answers false for now.
        STA1Application app = (STA1Application) getApplication();
        List<Integer> sFollow;
        if (app.getSFollow() != null) {
            sFollow = app.getSFollow();
        } else {
            Http_Sever_S_Follow(context);
            sFollow = new ArrayList<>();
        }
        for (int i = 0; i < sFollow.size(); i++) {
            if (sFollow.get(i) == seq) {
                return true;
            }
        }
        return false;
    }

    /**
     * Brand version of isSFollow, answering false and starting Http_Sever_B_Follow while the cache
     * is null.
     */
    public boolean isBFollow(final Context context, int seq) {
        STA1Application app = (STA1Application) getApplication();
        List<Integer> bFollow;
        if (app.getBFollow() != null) {
            bFollow = app.getBFollow();
        } else {
            Http_Sever_B_Follow(context);
            bFollow = new ArrayList<>();
        }
        for (int i = 0; i < bFollow.size(); i++) {
            if (bFollow.get(i) == seq) {
                return true;
            }
        }
        return false;
    }

    /**
     * 쿠폰 다운로드 확인 팝업을 출력한다.
     */
    public void downCouponPopup(final Activity activity, String msg, final int shopSeq, final String shopName) {
        // Does nothing while the activity is finishing, so no dialog is attached to a closing
        // window; logged-out users get the login popup. Here the left button is cancel and the
        // right is ok, the reverse of unFollowPopup. Ok dismisses the dialog, then calls
        // downloadCoupon.
        if (!activity.isFinishing()) {
            if (AppPreferences.getLOG_IN(activity)) {
                final PopupDialog popupDialog = new PopupDialog(activity, msg, false);
                popupDialog.setLeftClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 좌측(왼쪽) 버튼
                        popupDialog.dismiss();
                    }
                }, activity.getString(R.string.cancel));
                popupDialog.setRightClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 우측(오른쪽) 버튼
                        popupDialog.dismiss();
                        downloadCoupon(activity, shopSeq, shopName);
                    }
                }, activity.getString(R.string.ok));
                popupDialog.show();
            } else {
                CommonUtils.loginPopup(activity);
            }
        }
    }

    /**
     * Requests the coupon with clickType "S". On success, shows R.string.coupon07 with "SHOPNAME"
     * replaced by the shop name and posts COUPON_ADD. A failed result shows resultMessage read
     * through CommonUtils.jsonResult. Transport failures are ignored.
     */
    private void downloadCoupon(final Activity activity, int shopSeq, final String shopName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopSeq", shopSeq);
        params.put("clickType", "S");
        ApiClient.getInstance(activity).postMethod(ApiUrls.COUPON_DOWN, params).enqueue(new BidCookieCallback<>(activity, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String body = response.body().string();
                    if (CommonUtils.onCouponResult(body)) {
                        CommonUtils.alertDialogOne(activity, getString(R.string.coupon07).replace("SHOPNAME", shopName));
                        EventBus.getDefault().post(new ListItemData(Constants.COUPON_ADD));
                    } else {
                        CommonUtils.alertDialogOne(activity, CommonUtils.jsonResult(body, "resultMessage"));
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
     * Returns the brand-tab or the shop-tab category list. A null list triggers the full
     * Http_Check_Cate download with the application context, which refills every category cache,
     * and an empty uncached list is returned meanwhile.
     */
    public List<SHOP_CATE> getSHOP_CATE(boolean isBrandTab) {
        STA1Application app = (STA1Application) getApplicationContext();
        if (isBrandTab) {
            if (app.getSHOP_BCATE() != null) {
                return app.getSHOP_BCATE();
            } else {
                Http_Check_Cate(getApplicationContext());
                return new ArrayList<>();
            }
        } else {
            if (app.getSHOP_SCATE() != null) {
                return app.getSHOP_SCATE();
            } else {
                Http_Check_Cate(getApplicationContext());
                return new ArrayList<>();
            }
        }
    }


    /**
     * Same lazy pattern for the product categories stored by parseProdCate.
     */
    public List<PROD_CATE> getProd_Cate() {
        STA1Application app = (STA1Application) getApplicationContext();
        if (app.getProdCateName() != null) {
            return app.getProdCateName();
        } else {
            Http_Check_Cate(getApplicationContext());
            return new ArrayList<>();
        }
    }

    /**
     * No fetch here: the list comes only from setEtcOrder, and an empty list is returned until
     * then.
     */
    public List<SEVER_CHECK_LIST.EtcOrderBean> getEtcOrder() {
        STA1Application app = (STA1Application) getApplicationContext();
        if (app.getEtcOrder() != null) {
            return app.getEtcOrder();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Same as getEtcOrder, for the list stored by setEtcSheet.
     */
    public List<SEVER_CHECK_LIST.EtcSheetBean> getEtcSheet() {
        STA1Application app = (STA1Application) getApplicationContext();
        if (app.getEtcSheet() != null) {
            return app.getEtcSheet();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Returns the ids that parseSimilarProd flattened from segment 6. While the cache is null, it
     * triggers Http_Check_Cate and returns an empty list.
     */
    public List<Integer> getNotSimilar() {
        STA1Application app = (STA1Application) getApplicationContext();
        if (app.getSimilar() != null) {
            return app.getSimilar();
        } else {
            Http_Check_Cate(getApplicationContext());
            return new ArrayList<>();
        }
    }

    /**
     * Scans the cached favor ids in order, answering false and starting Http_Server_Favor while
     * the cache is null.
     */
    public boolean isProdFavor(final Context context, int seq) {
        STA1Application app = (STA1Application) getApplication();
        List<Integer> favor;
        if (app.getProdFavor() != null) {
            favor = app.getProdFavor();
        } else {
            Http_Server_Favor(context);
            favor = new ArrayList<>();
        }
        for (int i = 0; i < favor.size(); i++) {
            if (favor.get(i) == seq) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports a share to the server. Type "S", "P" or "L" adds shopSeq, prodSeq or lookSeq; any
     * other type sends only target. The reply is only logged, and a transport failure posts
     * NETWORK_ERROR.
     */
    public void onKaKaoShare(final Context context, String type, int seq) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("target", type);
        if (type.equals("S")) {
            params.put("shopSeq", seq);
        } else if (type.equals("P")) {
            params.put("prodSeq", seq);
        } else if (type.equals("L")) {
            params.put("lookSeq", seq);
        }
        ApiClient.getInstance(context).postMethod(ApiUrls.KAKAO_SHARE, params).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String body = response.body().string();
                    Logger.e(body);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
            }
        }));
    }

    /**
     * Replaces the three caches with empty lists rather than null, so getters and is-checks answer
     * empty or false without starting a fetch. The settings update after it sends only when a push
     * token exists and the stored login flag is already false.
     */
    public void Logout(final Context context) {
        STA1Application app = (STA1Application) getApplication();
        app.setBFollow(new ArrayList<Integer>());
        app.setSFollow(new ArrayList<Integer>());
        app.setProdFavor(new ArrayList<Integer>());
        Http_NoLogin_Setting(context);
    }

    /**
     * 세일 상품 사용자 좋아요 목록
     */
    public void Http_Sale_Favor(final Context context) {
        // Fetches only when logged in and stores the sale favor ids, falling back to an empty list
        // when storing throws; getSale reads them.
        if (AppPreferences.getLOG_IN(context)) {
            final STA1Application app = (STA1Application) getApplicationContext();
            ApiClient.getInstance(context).getInteger(ApiUrls.SALE_FAVOR_LIST).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<Integer>>() {
                @Override
                public void onResponse(retrofit2.Call<List<Integer>> call, Response<List<Integer>> response) {
                    try {
                        List<Integer> saleFavor = response.body();
                        app.setSaleFavor(saleFavor);
                    } catch (Exception e) {
                        List<Integer> saleFavor = new ArrayList<>();
                        app.setSaleFavor(saleFavor);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<List<Integer>> call, Throwable t) {
                    EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
                }
            }));
        }
    }

    /**
     * Returns the cached sale favor ids, or starts Http_Sale_Favor and returns an empty uncached
     * list while the cache is null.
     */
    public List<Integer> getSale(Context context) {
        STA1Application app = (STA1Application) getApplicationContext();
        if (app.getSaleFavor() != null) {
            return app.getSaleFavor();
        } else {
            Http_Sale_Favor(context);
            return new ArrayList<>();
        }
    }
}
