// Stand-in for Kakao SDK v1 (com.kakao.auth.KakaoSDK), whose sign-in and sharing need the Kakao
// servers and the KakaoTalk app. init prepares the (never opened) Session over the adapter's
// application context.
package com.kakao.auth;

import android.content.Context;

import com.kakao.util.exception.KakaoException;

public final class KakaoSDK {

    private static KakaoAdapter adapter;

    private KakaoSDK() {
    }

    public static void init(KakaoAdapter kakaoAdapter) {
        if (kakaoAdapter == null) {
            throw new KakaoException("KakaoAdapter is null");
        }
        adapter = kakaoAdapter;
        Context context = kakaoAdapter.getApplicationConfig().getApplicationContext();
        Session.initialize(context);
    }
}
