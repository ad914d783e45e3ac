/*
 * onMapReady stores the map, then either searches at once if fine location is already granted or
 * requests the permission and searches from onRequestPermissionsResult. showNearbyHospitals reads
 * the GPS provider's last known fix, centres the camera on it, builds the nearby-search URL and
 * hands the map and URL to QworkGetNearbyHospitalsData through execute. mMap is the state these
 * steps share, and it is set before either path can start a search.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

/**
 * Map of the hospitals near the device's last known location, fetched by
 * QworkGetNearbyHospitalsData from the Places nearby search named by the qwork_places_url and
 * qwork_places_key settings.
 */
public class QworkNearbyHospitalsActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Sent as the radius parameter in metres; 10000 is 10 km.
     */
    private static final int PROXIMITY_RADIUS = 10000;
    /**
     * Echoed back in onRequestPermissionsResult so that only this request triggers the search.
     */
    private static final int REQUEST_LOCATION = 1;
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwork_nearby_hospitals);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.Qwork_map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // If the user refuses, the map is left with no camera move and no markers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showNearbyHospitals();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted; the length check keeps index
        // 0 from throwing. Only one permission is requested, so only the first entry is checked.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showNearbyHospitals();
        }
    }

    /**
     * Both callers check the permission before calling, which lint cannot see across methods.
     */
    @SuppressLint("MissingPermission")
    private void showNearbyHospitals() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the cached GPS fix is used and no update is requested, so with no recent fix the
        // user sees the toast and nothing else; the test's first open hits this case.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            Toast.makeText(this, "Location not available", Toast.LENGTH_SHORT).show();
            return;
        }
        mMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        // Example: a fix at 51.5074,-0.1278 gives
        // "...?location=51.5074,-0.1278&radius=10000&type=hospital&key=..." with the base URL and
        // key taken from string resources and the coordinates in Double's default text form.
        String url = getString(R.string.qwork_places_url) + "?location=" + location.getLatitude() + "," + location.getLongitude()
                + "&radius=" + PROXIMITY_RADIUS + "&type=hospital&key=" + getString(R.string.qwork_places_key);
        new QworkGetNearbyHospitalsData().execute(mMap, url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // CLEAR_TOP reuses the home instance already in the task and finishes the screens
                // above it.
                Intent back = new Intent(QworkNearbyHospitalsActivity.this, QworkHomeScreenActivity.class);
                back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(back);
                return true;
        }
        return false;
    }
}
