// Stand-in for the Naver login SDK (com.nhn.android.naverlogin.OAuthLoginHandler): told whether a
// Naver sign-in succeeded.
package com.nhn.android.naverlogin;

import android.os.Handler;
import android.os.Looper;

public abstract class OAuthLoginHandler extends Handler {

    public OAuthLoginHandler() {
        super(Looper.getMainLooper());
    }

    public abstract void run(boolean success);
}
