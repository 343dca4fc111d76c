// Stand-in for Google Analytics (com.google.android.gms.analytics.Tracker). Google's collection
// server can't be reached from here, so hits are not sent anywhere.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> params) {
    }
}
