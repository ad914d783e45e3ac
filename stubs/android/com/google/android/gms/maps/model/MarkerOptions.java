package com.google.android.gms.maps.model;

/** Stand-in for the maps library's marker description. */
public final class MarkerOptions {
    private String title;

    /**
     * Drops the position, which the library keeps.
     */
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public String getTitle() {
        return title;
    }
}
