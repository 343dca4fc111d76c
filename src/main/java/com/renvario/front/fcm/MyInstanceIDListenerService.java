/*
 * Receives token refreshes from Firebase, fetches the current instance token and passes it to
 * preference storage, where an already saved non-empty token is kept and the new one is only
 * logged.
 */
package com.renvario.front.fcm;

import com.orhanobut.logger.Logger;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.renvario.front.utils.AppPreferences;

public class MyInstanceIDListenerService extends FirebaseInstanceIdService {


    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();

        storePushToken(token);
    }

    private void storePushToken(String token) {
        // Only store the token when none is saved yet
        if(AppPreferences.getPushTockenId(this).length() == 0){
            AppPreferences.setPushTockenId(this,token);
        }
        Logger.e("PUSHTOKEN : " + token);
    }


}
