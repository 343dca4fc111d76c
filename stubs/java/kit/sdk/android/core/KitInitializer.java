// Stand-in for Fabric (io.fabric.sdk.android.Fabric), which the code calls under the name
// kit.sdk.android.core.KitInitializer to start its kits (Crashlytics). Fabric's service can't be
// reached from here, so starting the kits does nothing.
package kit.sdk.android.core;

import android.content.Context;

public final class KitInitializer {

    private KitInitializer() {
    }

    public static void with(Context context, Object... kits) {
    }
}
