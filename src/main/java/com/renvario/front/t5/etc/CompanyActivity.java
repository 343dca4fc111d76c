/*
 * Shows a map centred on a fixed coordinate, with one titled marker. onCreate sets the etc_company
 * layout and records analytics. initMap stores the coordinates and asks the map fragment for its
 * map. onMapReady runs later and reads those stored fields to place the camera and the marker.
 * Back handling goes through onBack.
 */
package com.renvario.front.t5.etc;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.TrackingConstants;

public class CompanyActivity extends BaseActivity implements OnMapReadyCallback {

    Context context;
    /**
     * Both coordinates are set in initMap before the map is requested and read in onMapReady,
     * which relies on that order.
     */
    double latitude;
    double longitude;

    private String keyResults = "results";
    private String keyGeometry = "geometry";
    private String keyLocation = "location";
    private String keyLat = "lat";
    private String keyLng = "lng";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransitions.onLeftSlide(this);
        setContentView(R.layout.etc_company);
        context = this;
        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_MY_COMPANY, TrackingConstants.MY_COMPANY);
        initMap();
    }

    private void initMap() {
        latitude = 37.487729;
        longitude = 127.120354;
        // The fragment comes from the platform fragment manager and the layout's map id;
        // getMapAsync calls onMapReady on this activity once the map is available.
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng StartLocation = new LatLng(latitude, longitude);
        // The camera jumps without animation to zoom level 16 at the stored point, and the marker
        // is then placed at that same point.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(StartLocation, 16.0f));

        googleMap.addMarker(new MarkerOptions()
                .title(getString(R.string.check_name))
                .snippet(getString(R.string.check_name02))
                .position(StartLocation));

        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }


    public void onBack(View view) {
        ActivityTransitions.onRightSlide(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This handler does not return true, so after onBack the key event also goes on to the
        // default handling in super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack(null);
        }
        return super.onKeyDown(keyCode, event);
    }
}
