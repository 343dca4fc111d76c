// Stand-in for Kakao SDK v1 (com.kakao.usermgmt.callback.MeV2ResponseCallback): the result of the
// "me" (user profile) request; onSessionClosed when there is no open session.
package com.kakao.usermgmt.callback;

import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.usermgmt.response.MeV2Response;

public abstract class MeV2ResponseCallback extends ResponseCallback<MeV2Response> {

    public abstract void onSessionClosed(ErrorResult errorResult);
}
