// Stand-in for the Facebook SDK (com.facebook.AccessToken): the token of a signed-in Facebook
// user. Nobody can sign in with Facebook here, so none is ever made.
package com.facebook;

public final class AccessToken {

    private final String token;

    AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
