// Stand-in for Kakao SDK v1 (com.kakao.auth.Session): the Kakao sign-in session. Kakao's servers
// can't be reached from here, so no access token is ever held: the session stays closed, an
// implicit open is never possible, and no sign-in result is handled. Its app cache is real
// (SharedPreferences).
package com.kakao.auth;

import android.content.Context;
import android.content.Intent;

import com.kakao.util.helper.SharedPreferencesCache;

import java.util.ArrayList;
import java.util.List;

public class Session {

    private static final String APP_CACHE_NAME = "com.kakao.sdk.app_cache";

    private static Session currentSession;

    private final List<ISessionCallback> callbacks = new ArrayList<>();
    private final SharedPreferencesCache appCache;

    private Session(Context context) {
        appCache = new SharedPreferencesCache(context, APP_CACHE_NAME);
    }

    static synchronized void initialize(Context context) {
        currentSession = new Session(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static synchronized Session getCurrentSession() {
        if (currentSession == null) {
            throw new IllegalStateException("Session is not initialized. Call KakaoSDK#init first.");
        }
        return currentSession;
    }

    public void addCallback(ISessionCallback callback) {
        synchronized (callbacks) {
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    public void removeCallback(ISessionCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    /** Opens the session from a stored token if there is one; none is ever stored, so false. */
    public boolean checkAndImplicitOpen() {
        return false;
    }

    /** True if the result belonged to a sign-in this session started; it starts none. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Closes the session; it holds no token, so nothing is cleared. */
    public void close() {
    }

    public SharedPreferencesCache getAppCache() {
        return appCache;
    }
}
