// Stand-in for the Facebook SDK (com.facebook.CallbackManager): routes activity results of
// Facebook sign-in screens to their callbacks. No such screen is ever started here (see
// com.facebook.login.LoginManager), so no result is ever taken.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
