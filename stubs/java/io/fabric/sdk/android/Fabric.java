// Stand-in for Fabric (io.fabric.sdk.android.Fabric), which starts the app's kits (Crashlytics).
// Fabric's service can't be reached from here, so starting the kits does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Object... kits) {
    }
}
