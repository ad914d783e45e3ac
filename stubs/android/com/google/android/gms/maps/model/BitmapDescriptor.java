package com.google.android.gms.maps.model;

/** Stand-in for a marker icon; the maps stand-in draws no icons. */
public final class BitmapDescriptor {
}
