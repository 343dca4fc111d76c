/*
 * Sets up libraries when the process starts and holds lists and analytics handles that screens
 * share. onCreate returns early in the LeakCanary analyzer process. Otherwise it initializes
 * ApiUrls, crash reporting, logging, the Kakao SDK, the default font and an activity-destroy hook,
 * and publishes itself through a static field. IntroActivity calls callIgaw after storing
 * CALL_VALUE to decide whether session tracking starts.
 */
package com.renvario.front;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import io.fabric.sdk.android.Fabric;

import com.crashlytics.android.Crashlytics;
import com.orhanobut.logger.AndroidLogTool;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.igaworks.IgawCommon;
import com.kakao.auth.KakaoSDK;
import com.squareup.leakcanary.LeakCanary;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.libs.KakaoSdkAdapter;
import com.renvario.front.libs.ServedViewCleaner;
import com.renvario.front.model.PROD_CATE;
import com.renvario.front.model.SEVER_CHECK_LIST;
import com.renvario.front.model.SHOP_CATE;
import com.renvario.front.model.SHOP_CATE_AGE;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;

import java.util.List;
import java.util.Random;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * 기본 VO 및 Inject Data
 */
public class STA1Application extends MultiDexApplication {
    /**
     * Application context captured in onCreate and used by callIgaw for preference access; it
     * stays null when onCreate returns early in the analyzer process.
     */
    private Context appContext = null;
    /**
     * Static handle set in onCreate and cleared in onTerminate; volatile so a write on one thread
     * is seen by readers on other threads.
     */
    private static volatile Application globalApplication;
    private List<Integer> prodFavor;//찜 ...
    private List<Integer> saleFavor;
    private List<PROD_CATE> prodCateName;//카테고리 이름..
    private List<Integer> sFollow, bFollow;
    private List<SHOP_CATE> shopSCate;//카테고리 이름..
    private List<SHOP_CATE> shopBCate;
    private List<SHOP_CATE_AGE> shopCateAge;
    private List<Integer> similar;

    private Tracker defaultTracker;
    private FirebaseAnalytics defaultFirebase;
    private List<SEVER_CHECK_LIST.EtcOrderBean> etcOrder;
    private List<SEVER_CHECK_LIST.EtcSheetBean> etcSheet;

    @Override
    public void onCreate() {
        super.onCreate();

        if (LeakCanary.isInAnalyzerProcess(this)) {// Is a dump just for the LeakCanary heap analyzer process.
            return;// This process is dedicated to LeakCanary for heap analysis.
        }
        LeakCanary.install(this);

        appContext = getApplicationContext();
        ApiUrls.initialize(this);

        Fabric.with(this, new Crashlytics());

        globalApplication = this;

        // LogLevel.NONE turns Logger output off, so calls such as Logger.e in IntroActivity print
        // nothing.
        Logger.init("NUVO")
                .logLevel(LogLevel.NONE)
                .logTool(new AndroidLogTool());

        KakaoSDK.init(new KakaoSdkAdapter());

        // Font 초기화
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/DroidSans.ttf").setFontAttrId(R.attr.fontPath).build());

        // leakcanary
        registerActivityLifecycleCallbacks(new ServedViewCleaner.ActivityLifecycleAdapter() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                ServedViewCleaner.clearNextServedView(activity, STA1Application.this);
            }
        });
    }

    public Context getContext() {
        return appContext;
    }

    /**
     * Throws when onCreate never reached the assignment, as in the analyzer process, or after
     * onTerminate has cleared it.
     */
    public static Application getGlobalApplicationContext() {
        if (globalApplication == null) {
            throw new IllegalStateException("this application does not inherit com.kakao.GlobalApplication");
        }
        return globalApplication;
    }

    /**
     * Each setter below stores the list reference it is given and each getter returns that same
     * reference, so a change to the list is seen by every holder; every list is null until its
     * setter runs.
     */
    public void setProdFavor(List<Integer> pFavor) {
        prodFavor = pFavor;
    }

    public List<Integer> getProdFavor() {
        return prodFavor;
    }

    public void setSaleFavor(List<Integer> shopFavor) {
        saleFavor = shopFavor;
    }

    public List<Integer> getSaleFavor() {
        return saleFavor;
    }

    public void setProdCateName(List<PROD_CATE> cateName) {
        prodCateName = cateName;
    }

    public List<PROD_CATE> getProdCateName() {
        return prodCateName;
    }

    public void setSFollow(List<Integer> follow) {
        sFollow = follow;
    }

    public List<Integer> getSFollow() {
        return sFollow;
    }

    public void setBFollow(List<Integer> bfollow) {
        bFollow = bfollow;
    }

    public List<Integer> getBFollow() {
        return bFollow;
    }

    public void setSHOP_SCATE(List<SHOP_CATE> shopS_cate) {
        shopSCate = shopS_cate;
    }

    public List<SHOP_CATE> getSHOP_SCATE() {
        return shopSCate;
    }

    public void setSHOP_BCATE(List<SHOP_CATE> shopB_cate) {
        shopBCate = shopB_cate;
    }

    public List<SHOP_CATE> getSHOP_BCATE() {
        return shopBCate;
    }

    public void setSHOP_CATE_AGE(List<SHOP_CATE_AGE> cateAge) {
        shopCateAge = cateAge;
    }

    public List<SHOP_CATE_AGE> getShopCateAge() {
        return shopCateAge;
    }

    public void setSimilar(List<Integer> sim) {
        similar = sim;
    }
    public List<Integer> getSimilar() {
        return similar;
    }

    //= GOOGLE ANALYTICS ===================================================
    public synchronized Tracker getDefaultTracker() {
        if (defaultTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            defaultTracker = analytics.newTracker(R.xml.global_tracker);
        }
        return defaultTracker;
    }

    /**
     * Lazily created under the same monitor as getDefaultTracker, so only one instance is kept.
     */
    public synchronized FirebaseAnalytics getDefaultFirebase() {
        if (defaultFirebase == null) {
            defaultFirebase = com.google.firebase.analytics.FirebaseAnalytics.getInstance(this);
        }
        return defaultFirebase;
    }

    public void setEtcOrder(List<SEVER_CHECK_LIST.EtcOrderBean> order) {
        this.etcOrder = order;
    }
    public List<SEVER_CHECK_LIST.EtcOrderBean> getEtcOrder() {
        return etcOrder;
    }

    public void setEtcSheet(List<SEVER_CHECK_LIST.EtcSheetBean> sheet) {
        this.etcSheet = sheet;
    }
    public List<SEVER_CHECK_LIST.EtcSheetBean> getEtcSheet() {
        return etcSheet;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // After this, getGlobalApplicationContext throws.
        globalApplication = null;
    }

    /**
     * On the first call a value from 1 to 99 is drawn and stored. Session tracking starts only
     * when that value is below CALL_VALUE; a value of 50 enables it for draws 1 to 49. Later calls
     * decide by AdBrixisRecord.
     */
    public void callIgaw() {
        // A stored 0 means no draw has been saved yet; the draw is at least 1, so this branch runs
        // only once.
        if (AppPreferences.getFIRST_PERCENT(appContext) == 0) {
            Random r = new Random();
            int result = r.nextInt(99) + 1;

            AppPreferences.setFIRST_PERCENT(appContext, result);

            // The comparison is strict, so a CALL_VALUE of 0 or 1 never enables tracking at this
            // first draw.
            if (result < AppPreferences.getCALL_VALUE(appContext) ) {
                IgawCommon.autoSessionTracking(this);

            }
        } else {
            if (CommonUtils.AdBrixisRecord(appContext)) {
                IgawCommon.autoSessionTracking(this);
            }

        }
    }

}
