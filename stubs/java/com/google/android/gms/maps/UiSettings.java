// Stand-in for Google Maps (com.google.android.gms.maps.UiSettings): the map's control and
// gesture switches.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
