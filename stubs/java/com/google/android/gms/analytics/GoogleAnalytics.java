// Stand-in for Google Analytics (com.google.android.gms.analytics.GoogleAnalytics), which needs
// Google Play services and Google's servers. Hands out Trackers that send nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker for the given tracker configuration (an XML resource). */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
