/*
 * Adapts Retrofit's Callback to the app's ApiCallback, so callers receive only 2xx responses as
 * successes and everything else as failures. On a transport failure it first makes sure the
 * persistent cookie store holds a "_bid" cookie, then logs the URL and message, and reports it to
 * analytics unless the URL is a push-receipt call. After that, the caller's onFailure runs. A
 * non-2xx response goes straight to the caller's onFailure without this cookie check or logging.
 */
package com.renvario.front.api;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.renvario.front.api.cookie.persistence.CookieStore;
import com.renvario.front.api.cookie.persistence.PersistentCookieStore2;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;

import java.util.List;

import okhttp3.Cookie;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidCookieCallback<T> implements Callback<T> {
    private final ApiCallback<T> callback;
    private Context context;
    public BidCookieCallback(Context context, ApiCallback<T> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only 2xx responses reach callback.onResponse. Any other status is passed to
        // callback.onFailure.
        if (response.isSuccessful()) {
            callback.onResponse(call, response);
        } else {
            // The synthetic exception carries the status and reason, e.g. a 404 reply becomes
            // "HTTP 404 Not Found"; the response body is not passed on.
            callback.onFailure(call, new Exception("HTTP " + response.code() + " " + response.message()));
        }
    }
    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        // Runs before the caller's onFailure, so any retry started from that callback already
        // finds the cookie restored.
        ensureBidCookie();
        Logger.e(call.request().url().toString() + "///" + throwable.getMessage());

        // URLs containing "receivePush" are still logged but are kept out of analytics.
        if (!call.request().url().toString().contains("receivePush")) {
            CommonUtils.setAnalyticsEventError(context, call.request().url().toString() + "///" + throwable.getMessage());
        }
        callback.onFailure(call, throwable);

    }

    /**
     * Loads every stored cookie and looks for one named "_bid". If none is found, it appends one
     * holding the BID from preferences and rewrites the store with the full list, so the other
     * cookies are kept. The store is then handed to ApiClient.
     */
    private void ensureBidCookie() {
        CookieStore cookieStore = new PersistentCookieStore2(context);
        List<Cookie> cookies = cookieStore.loadAll();
        boolean isContainBid = false;
        for (int i = 0; i < cookies.size(); i++) {
            if (cookies.get(i).name().equals("_bid")) {
                isContainBid = true;
                break;
            }
        }

        if (!isContainBid) {
            cookies.add(createNonPersistentCookie("_bid", AppPreferences.getBID(context)));
            cookieStore.clear();
            cookieStore.saveAll(cookies);
            ApiClient.setPersistorCookie(cookieStore);
        }
    }

    /**
     * Builds a host-only cookie for ApiUrls.COOKIE_DOMAIN, with the expiry measured from the
     * moment of the call.
     */
    public static Cookie createNonPersistentCookie(String name, String value) {
        return new Cookie.Builder()
                .domain(ApiUrls.COOKIE_DOMAIN) // 도메인 설정
                .path("/")          // 모든 경로에 적용
                .name(name)            // 쿠키 이름
                .value(value)          // 쿠키 값
                .expiresAt(System.currentTimeMillis() + 3600 * 1000) // 1시간 동안만 유지
                .build();
    }
}
