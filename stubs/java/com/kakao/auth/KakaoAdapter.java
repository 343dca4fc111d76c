// Stand-in for Kakao SDK v1 (com.kakao.auth.KakaoAdapter): what the app hands KakaoSDK.init, here
// only the application configuration (its context).
package com.kakao.auth;

public abstract class KakaoAdapter {
    public abstract IApplicationConfig getApplicationConfig();
}
