// Stand-in for Google Maps (com.google.android.gms.maps.GoogleMap). Nothing is drawn here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    GoogleMap() {
    }

    public void moveCamera(CameraUpdate update) {
    }

    /**
     * Void here; Google Maps returns the new Marker.
     */
    public void addMarker(MarkerOptions options) {
    }

    public UiSettings getUiSettings() {
        return new UiSettings();
    }

    public void setMapType(int type) {
    }
}
