package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Stand-in for the map of Google Play services, which draws only through that phone app: it shows
 * the camera and the titles of the markers as plain text in its fragment's view.
 */
public final class GoogleMap {
    private final TextView view;
    private final StringBuilder titles = new StringBuilder();
    private LatLng target;
    private float zoom;

    GoogleMap(TextView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        titles.append('\n').append(options.getTitle());
        show();
        return new Marker();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        show();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    private void show() {
        view.setText("Camera: " + target + " zoom " + zoom + titles);
    }
}
