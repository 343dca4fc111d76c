package com.renvario.front.libs;

import android.content.Context;

import com.kakao.auth.IApplicationConfig;
import com.kakao.auth.KakaoAdapter;
import com.renvario.front.STA1Application;

/**
 * The adapter STA1Application hands KakaoSDK.init: the Kakao SDK works on the global application
 * context, so it must be created after STA1Application has set it.
 */
public class KakaoSdkAdapter extends KakaoAdapter {

    @Override
    public IApplicationConfig getApplicationConfig() {
        return new IApplicationConfig() {
            @Override
            public Context getApplicationContext() {
                return STA1Application.getGlobalApplicationContext();
            }
        };
    }
}
