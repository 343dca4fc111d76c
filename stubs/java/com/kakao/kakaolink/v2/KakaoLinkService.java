// Stand-in for Kakao SDK v1 (com.kakao.kakaolink.v2.KakaoLinkService): sharing a message template
// through KakaoTalk. Neither the Kakao servers nor KakaoTalk can be reached from here, so sending
// reports failure through the callback.
package com.kakao.kakaolink.v2;

import android.content.Context;

import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;

import java.util.Map;

public class KakaoLinkService {

    private static KakaoLinkService instance;

    private KakaoLinkService() {
    }

    public static synchronized KakaoLinkService getInstance() {
        if (instance == null) {
            instance = new KakaoLinkService();
        }
        return instance;
    }

    public void sendCustom(Context context, String templateId, Map<String, String> templateArgs,
                           ResponseCallback<KakaoLinkResponse> callback) {
        if (callback != null) {
            callback.onFailure(new ErrorResult(ErrorResult.CLIENT_ERROR_CODE, "KakaoLink is not available"));
        }
    }
}
