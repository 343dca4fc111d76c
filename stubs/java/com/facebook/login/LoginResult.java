// Stand-in for the Facebook SDK (com.facebook.login.LoginResult): a successful Facebook sign-in.
// Nobody can sign in with Facebook here, so none is ever made.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
