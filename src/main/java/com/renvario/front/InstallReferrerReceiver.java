/*
 * Reacts to the Play Store install referrer broadcast. It stores the referrer, forwards the intent
 * to IgawReceiver when CommonUtils.AdBrixisRecord allows it, logs an analytics event for a
 * matching referrer, then starts a two-step server exchange. deletePartnerDevice posts the device
 * id taken from the WebView cookie, and only when that response text contains "true" does
 * reportPartnerFirst post the referrer, device UUID and app version. The referrer and context
 * fields are set in onReceive and read later by those asynchronous callbacks.
 */
package com.renvario.front;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;

import com.igaworks.IgawReceiver;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.TrackingConstants;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class InstallReferrerReceiver extends BroadcastReceiver {

    /**
     * Referrer taken from the broadcast extras. It stays "" when the extras or the key are
     * missing, and it is later sent as traceCode.
     */
    String referrer = "";
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Log.e("onReceive : ","START");

        try {

            // Only the install referrer action is handled, and other actions do nothing.
            // Exceptions anywhere in this block are caught and printed, so the receiver does not
            // throw.
            if (intent.getAction().equals("com.android.vending.INSTALL_REFERRER")) {
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    referrer = "";
                } else {
                    referrer = bundle.getString("referrer", "");
                }

                // AdBrix
                if(CommonUtils.AdBrixisRecord(context)) {
                    // Hands the same intent to the library's receiver so it also gets the referrer
                    // extras.
                    new IgawReceiver().onReceive(context, intent);
                }

                if (referrer.contains("kakao")) {
                    CommonUtils.setAnalyticsEvent(this.context, TrackingConstants.KAKAO_INSTALL);
                }

                Log.d("Referrer", "REFERRER: " + referrer);

                // Runs on every referrer broadcast, whatever the referrer value is.
                deletePartnerDevice();

            }
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    private void deletePartnerDevice() {
        String host = ApiUrls.COOKIE_DOMAIN;
        String deviceId = "";

        HashMap<String, Object> map = new HashMap<>();

        CookieManager cookieManager = CookieManager.getInstance();
        // The cookie string for the API cookie domain is parsed by hand. In "a=1; _did=XYZ; b=2",
        // the text after "_did=" up to the next ";" gives "XYZ". With no matching cookie, an empty
        // deviceId is sent.
        String cookies = cookieManager.getCookie(host);
        if (cookies != null && cookies.contains("_did")) {
            deviceId = cookies.split("_did=")[1].split(";")[0];
            Log.e("deviceId", deviceId);
        }

        map.put("deviceId", deviceId);

        ApiClient.getInstance(context).postMethod(ApiUrls.PARTNER_DEL, map).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = "";
                try {
                    data = response.body().string();
                    // This is a plain substring test on the body, so any response text containing
                    // "true" triggers the second report.
                    if (data.contains("true")) {
                        reportPartnerFirst();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // if connection is not good
            }
        }));
    }

    /**
     * Sends the stored referrer as traceCode, together with the device UUID and app version. It
     * relies on onReceive having filled referrer first.
     */
    private void reportPartnerFirst() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("traceCode", referrer);
        map.put("uid", CommonUtils.getDeviceUUID(context));
        map.put("appVersion", getAppVersion());

        ApiClient.getInstance(context).postMethod(ApiUrls.PARTNER_FRIST, map).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = "";
                try {
                    data = response.body().string();
                    response.headers();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // if connection is not good
            }
        }));
    }

    /**
     * Returns this package's versionName, or "" if the package lookup throws
     * NameNotFoundException.
     */
    private String getAppVersion() {
        String vName = "";
        try {
            vName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return vName;
    }
}
