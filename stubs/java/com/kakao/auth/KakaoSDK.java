// Stand-in for Kakao SDK v1 (com.kakao.auth.KakaoSDK), whose sign-in and sharing need the Kakao
// servers and the KakaoTalk app. init prepares the (never opened) Session over the adapter's
// application context.
package com.kakao.auth;

public final class KakaoSDK {

    private KakaoSDK() {
    }

    public static void init(KakaoAdapter kakaoAdapter) {
        Session.initialize(kakaoAdapter.getApplicationConfig().getApplicationContext());
    }
}
