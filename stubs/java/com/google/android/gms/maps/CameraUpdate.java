// Stand-in for Google Maps (com.google.android.gms.maps.CameraUpdate): where to move the camera.
package com.google.android.gms.maps;

public final class CameraUpdate {
}
