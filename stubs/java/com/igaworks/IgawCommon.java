// Stand-in for IGAWorks (com.igaworks.IgawCommon), the ad-tracking SDK, whose server can't be
// reached from here. Session tracking records nothing.
package com.igaworks;

import android.app.Application;

public final class IgawCommon {

    private IgawCommon() {
    }

    public static void autoSessionTracking(Application application) {
    }
}
