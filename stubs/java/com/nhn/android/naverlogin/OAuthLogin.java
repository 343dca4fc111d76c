// Stand-in for the Naver login SDK (com.nhn.android.naverlogin.OAuthLogin), which needs the
// app's Naver client credentials and Naver's servers, none of which exist here. A sign-in attempt
// reports failure to the handler, and no access token is ever held.
package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;

public class OAuthLogin {

    private static OAuthLogin instance;

    private OAuthLogin() {
    }

    public static synchronized OAuthLogin getInstance() {
        if (instance == null) {
            instance = new OAuthLogin();
        }
        return instance;
    }

    public void startOauthLoginActivity(Activity activity, OAuthLoginHandler handler) {
        handler.run(false);
    }

    /** The access token of the signed-in user, or null when nobody is signed in (always, here). */
    public String getAccessToken(Context context) {
        return null;
    }
}
