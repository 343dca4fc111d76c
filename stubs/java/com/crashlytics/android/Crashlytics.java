// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics), the Fabric crash-reporting kit.
// Crash reports can't be sent from here, so the kit does nothing; it is only handed to
// io.fabric.sdk.android.Fabric.with.
package com.crashlytics.android;

public class Crashlytics {
}
