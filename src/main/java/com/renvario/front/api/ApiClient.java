package com.renvario.front.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.renvario.front.api.cookie.persistence.CookieStore;
import com.renvario.front.api.cookie.persistence.PersistentCookieStore2;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.Constants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * The Retrofit client of every screen. Requests go to ApiUrls.STA1 (the paths of ApiUrls start
 * with "/", full URLs are used as they are), carry the app's user agent and the cookies kept in
 * the persistent cookie store. Responses are read into the model classes by fastjson.
 */
public class ApiClient {

    private static ApiService apiService;
    private static String baseUrl;
    private static PersistorCookieJar cookieJar;
    private static Context appContext;

    /**
     * Built on first use, and built again only when ApiUrls.STA1 has changed since.
     */
    public static synchronized ApiService getInstance(Context context) {
        // Retrofit needs a base URL that ends with "/".
        String url = ApiUrls.STA1.endsWith("/") ? ApiUrls.STA1 : ApiUrls.STA1 + "/";
        if (apiService == null || !url.equals(baseUrl)) {
            appContext = context.getApplicationContext();
            if (cookieJar == null) {
                cookieJar = new PersistorCookieJar(new PersistentCookieStore2(appContext));
            }

            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(cookieJar)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Read on every request: IntroActivity stores the user agent after
                            // the client may already exist.
                            String userAgent = AppPreferences.getUSER_AGENT(appContext);
                            Request request = chain.request();
                            if (userAgent.length() > 0) {
                                request = request.newBuilder().header("User-Agent", userAgent).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .connectTimeout(HttpClient.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(HttpClient.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(HttpClient.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    // Callbacks run on the main thread, as Retrofit does by itself on a device; set
                    // here so it holds wherever the VM is not recognised as Android.
                    .callbackExecutor(new Executor() {
                        private final Handler handler = new Handler(Looper.getMainLooper());

                        @Override
                        public void execute(Runnable command) {
                            handler.post(command);
                        }
                    })
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .build();

            apiService = retrofit.create(ApiService.class);
            baseUrl = url;
        }
        return apiService;
    }

    /**
     * Saves the cookies in the persistent store and makes the client send them from now on.
     */
    public static void setPersistorCookie(Context context, List<Cookie> cookies) {
        CookieStore cookieStore = new PersistentCookieStore2(context.getApplicationContext());
        cookieStore.saveAll(cookies);
        setPersistorCookie(cookieStore);
    }

    /**
     * Makes the client use this store, reloading the cookies it sends from it. Callers that
     * rewrote the store call this so the client drops what the store no longer holds.
     */
    public static synchronized void setPersistorCookie(CookieStore cookieStore) {
        if (cookieJar == null) {
            cookieJar = new PersistorCookieJar(cookieStore);
        } else {
            cookieJar.setCookieStore(cookieStore);
        }
    }

    /**
     * Cookies held in memory and written through to the store. Session cookies (no expiry) are
     * kept in memory only; an expired cookie is removed from both.
     */
    private static class PersistorCookieJar implements CookieJar {
        private CookieStore cookieStore;
        private final Map<String, Cookie> cookies = new LinkedHashMap<>();

        PersistorCookieJar(CookieStore cookieStore) {
            setCookieStore(cookieStore);
        }

        synchronized void setCookieStore(CookieStore cookieStore) {
            this.cookieStore = cookieStore;
            cookies.clear();
            for (Cookie cookie : cookieStore.loadAll()) {
                cookies.put(createKey(cookie), cookie);
            }
        }

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            long now = System.currentTimeMillis();
            List<Cookie> persistent = new ArrayList<>();
            List<Cookie> removed = new ArrayList<>();
            for (Cookie cookie : received) {
                String key = createKey(cookie);
                if (cookie.expiresAt() < now) {
                    // A server deletes a cookie by sending it already expired.
                    cookies.remove(key);
                    removed.add(cookie);
                } else {
                    cookies.put(key, cookie);
                    // The server's _bid is kept, so that BidCookieCallback can restore it.
                    if (cookie.name().equals(Constants.COOKIE5)) {
                        AppPreferences.setBID(appContext, cookie.value());
                    }
                    if (cookie.persistent()) {
                        persistent.add(cookie);
                    } else {
                        removed.add(cookie);
                    }
                }
            }
            cookieStore.removeAll(removed);
            cookieStore.saveAll(persistent);
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            long now = System.currentTimeMillis();
            List<Cookie> expired = new ArrayList<>();
            List<Cookie> valid = new ArrayList<>();
            Iterator<Cookie> iterator = cookies.values().iterator();
            while (iterator.hasNext()) {
                Cookie cookie = iterator.next();
                if (cookie.expiresAt() < now) {
                    expired.add(cookie);
                    iterator.remove();
                } else if (cookie.matches(url)) {
                    valid.add(cookie);
                }
            }
            if (!expired.isEmpty()) {
                cookieStore.removeAll(expired);
            }
            return valid;
        }

        private static String createKey(Cookie cookie) {
            return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
        }
    }
}
