/*
 * Runs the Kakao login and returns the user's profile to the caller as JSON. onCreate closes any
 * current session and registers a callback, then tries an implicit open. If that is not possible,
 * it shows the login layout. An opened session calls the me API. On success the JSON is attached
 * to the launching intent and the activity finishes with RESULT_OK.
 */
package com.renvario.front.libs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.kakao.auth.ISessionCallback;
import com.kakao.auth.Session;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;
import com.kakao.usermgmt.response.MeV2Response;
import com.kakao.util.exception.KakaoException;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;

import org.json.JSONException;
import org.json.JSONObject;

public class KakaoActivity extends BaseActivity {
    private ISessionCallback sessionCallback;

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionCallback = new SessionCallback();
        // Closing before adding the callback makes each launch start from a closed session.
        // checkAndImplicitOpen returns false when it cannot open without user input, and the login
        // layout is shown.
        Session.getCurrentSession().close();
        Session.getCurrentSession().addCallback(sessionCallback);

        if (!Session.getCurrentSession().checkAndImplicitOpen()) {
            setContentView(R.layout.kakao_login);

        }
    }

    /**
     * 사용자의 상태를 알아 보기 위해 me API 호출을 한다.
     */
    protected void requestUserInfo() {
        UserManagement.getInstance().me(new MeV2ResponseCallback() {
            @Override
            public void onFailure(ErrorResult errorResult) {
                Log.d("", "failed to get user info. msg=" + errorResult);
                // Error code -777 finishes without calling setResult, so the caller gets Android's
                // default RESULT_CANCELED. Any other failure, or a closed session, restarts the
                // flow through relaunch.
                if(errorResult.getErrorCode() == -777) {
                    finish();
                } else {
                    relaunch();
                }

            }

            @Override
            public void onSessionClosed(ErrorResult errorResult) {
                relaunch();
            }

            @Override
            public void onSuccess(MeV2Response response) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("snsId", response.getId());

                    if(response.getNickname() != null) {
                        // A null nickname leaves the key out. The literal "undefined" becomes an
                        // empty string. Missing image paths become empty strings.
                        jsonObject.put("nickname", response.getNickname().equals("undefined") ? "" : response.getNickname());
                    }
                    jsonObject.put("profile_image", response.getProfileImagePath() == null ? "" : response.getProfileImagePath());
                    jsonObject.put("thumbnail_image", response.getThumbnailImagePath() == null ? "" : response.getThumbnailImagePath());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                finishWithResult(jsonObject.toString());
            }
        });
    }

    protected void relaunch() {
        // Starts a new instance without a transition and finishes this one, so login begins again
        // from onCreate.
        final Intent intent = new Intent(this, KakaoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    private void finishWithResult(String json) {
        // Uses the launching intent as the result, so its extras go back along with kakaoJson.
        Intent resultIntent = getIntent();
        resultIntent.putExtra("kakaoJson", json);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The session gets first claim on results from the login screens it started. Only results
        // it does not handle reach the superclass.
        if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters the callback so the shared session stops calling back into a destroyed
        // activity.
        Session.getCurrentSession().removeCallback(sessionCallback);
    }

    private class SessionCallback implements ISessionCallback {

        @Override
        public void onSessionOpened() {
            requestUserInfo();
        }

        @Override
        public void onSessionOpenFailed(KakaoException exception) {
            if(exception != null) {
                Log.e("kakaoerrer", exception.getMessage());
            }
            // When opening fails, the login layout is shown so the user can try again.
            setContentView(R.layout.kakao_login);
        }
    }
}
