package com.google.android.gms.maps.model;

/** Stand-in for a marker placed on the maps stand-in. */
public final class Marker {
}
