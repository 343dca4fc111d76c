// Stand-in for Kakao SDK v1 (com.kakao.usermgmt.UserManagement): Kakao user requests. The session
// never opens here (see com.kakao.auth.Session), so the profile request reports a closed session.
package com.kakao.usermgmt;

import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;

public class UserManagement {

    private static UserManagement instance;

    private UserManagement() {
    }

    public static synchronized UserManagement getInstance() {
        if (instance == null) {
            instance = new UserManagement();
        }
        return instance;
    }

    public void me(MeV2ResponseCallback callback) {
        callback.onSessionClosed(new ErrorResult(ErrorResult.INVALID_TOKEN_CODE, "session is closed"));
    }
}
