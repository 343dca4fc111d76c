// Stand-in for Google Maps (com.google.android.gms.maps.model.LatLng): a point in degrees.
package com.google.android.gms.maps.model;

public final class LatLng {

    public LatLng(double latitude, double longitude) {
    }
}
