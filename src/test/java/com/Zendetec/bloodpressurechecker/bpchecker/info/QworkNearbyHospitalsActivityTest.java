/*
 * Starts a local PlacesServer on port 8090 that answers from a TSV fixture and stops it in
 * finally. The first activity asks for fine location; the test grants it and calls the callback
 * itself, and with no last known fix the activity stops at a toast. After a GPS fix is set, a
 * second activity already holds the permission and searches from onMapReady. The test polls the
 * text of the map fragment's view until the last expected place appears, then compares the full
 * text. A second test feeds the parser non-JSON and null.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;

import places.PlacesServer;

@RunWith(RobolectricTestRunner.class)
public class QworkNearbyHospitalsActivityTest {
    @Test
    public void hospitalsInsideTheRadiusAreMarkedOnceLocationIsAllowed() throws Exception {
        HttpServer server = PlacesServer.start(8090, Path.of("stubs/server/places/hospitals.tsv"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            QworkNearbyHospitalsActivity first = open();
            ShadowActivity.PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
            // Granting in the shadow application makes later permission checks pass; the callback
            // is invoked by hand because Robolectric does not deliver it.
            shadowOf(app).grantPermissions(request.requestedPermissions);
            first.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
            // No last known fix exists yet, so the search ends at the toast before any URL is
            // built.
            assertEquals("Location not available", ShadowToast.getTextOfLatestToast());

            // This fix is stored only for the GPS provider, the one provider the activity reads.
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(51.5074);
            here.setLongitude(-0.1278);
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                    .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
            // The permission is already granted, so this activity searches from onMapReady without
            // asking.
            QworkNearbyHospitalsActivity activity = open();
            TextView map = (TextView) activity.getSupportFragmentManager().findFragmentById(R.id.Qwork_map).getView();
            // Waits up to 100 × 100 ms = 10 s for the result: sleeping lets work outside the main
            // looper finish, and idling runs what it posts back.
            for (int i = 0; i < 100 && !map.getText().toString().contains("Northgate"); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Northgate is the last expected line, which is why the loop above waits for it.
            assertEquals("Camera: 51.56,-0.15 zoom 12.0"
                    + "\nRiverside General Hospital : 12 Mill Lane, Riverton"
                    + "\nSt Agnes Heart Clinic : 4 Church Street, Riverton"
                    + "\nNorthgate Community Hospital : 88 North Road, Riverton", map.getText().toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void answerThatIsNotJsonGivesNoPlaces() {
        // The parser catches JSONException and returns an empty list for null input, so neither
        // case throws.
        assertTrue(new QworkDataParser().parse("<html>No network</html>").isEmpty());
        assertTrue(new QworkDataParser().parse(null).isEmpty());
    }

    private static QworkNearbyHospitalsActivity open() {
        // Idling runs the getMapAsync callback, so onMapReady has run before the activity is
        // returned.
        QworkNearbyHospitalsActivity activity = Robolectric.buildActivity(QworkNearbyHospitalsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
