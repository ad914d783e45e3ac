package com.google.android.gms.maps;

/** Stand-in for the maps library's callback, handed the map once its view is made. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
