// Stand-in for Google Maps (com.google.android.gms.maps.model.MarkerOptions): a marker's title,
// snippet and position.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        return this;
    }

    public MarkerOptions position(LatLng position) {
        return this;
    }
}
