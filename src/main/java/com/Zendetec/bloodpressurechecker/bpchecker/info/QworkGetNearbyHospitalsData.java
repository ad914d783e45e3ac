/*
 * Background task that downloads nearby-place data and puts one marker per place on a map. execute
 * must get the GoogleMap first and the URL string second. doInBackground fetches the text through
 * QworkUrlConnection.readUrl. onPostExecute runs on the main thread and parses the text with
 * QworkDataParser into maps read by the keys "lat", "lng", "place_name" and "vicinity", then adds
 * the markers.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;

public class QworkGetNearbyHospitalsData extends AsyncTask<Object, String, String> {
    String GooglePlacesData;
    GoogleMap mMap;
    String url;

    @Override
    protected String doInBackground(Object... params) {
        try {
            Log.d("GooglePlacesReadTask", "doInBackground entered");
            mMap = (GoogleMap) params[0];
            url = (String) params[1];
            QworkUrlConnection qworkUC = new QworkUrlConnection();
            GooglePlacesData = qworkUC.readUrl(url);
            Log.d("GooglePlacesReadTask", "doInBackground Exit");
        } catch (Exception e) {
            Log.d("GooglePlacesReadTask", e.toString());
        }
        return GooglePlacesData;
    }

    @Override
    protected void onPostExecute(String result) {
        Log.d("GooglePlacesReadTask", "onPostExecute Entered");
        QworkDataParser qworkDataParser = new QworkDataParser();
        List<HashMap<String, String>> nearbyPlacesList = qworkDataParser.parse(result);
        ShowNearbyPlaces(nearbyPlacesList);
        Log.d("GooglePlacesReadTask", "onPostExecute Exit");
    }

    private void ShowNearbyPlaces(List<HashMap<String, String>> nearbyPlacesList) {
        for (int i = 0; i < nearbyPlacesList.size(); i++) {
            Log.d("onPostExecute", "Entered into showing locations");
            MarkerOptions markerOptions = new MarkerOptions();
            HashMap<String, String> googlePlace = nearbyPlacesList.get(i);

            // Coordinates arrive as strings in each map and are parsed as doubles here.
            double lat = Double.parseDouble(googlePlace.get("lat"));
            double lng = Double.parseDouble(googlePlace.get("lng"));

            String placeName = googlePlace.get("place_name");
            String vicinity = googlePlace.get("vicinity");
            LatLng latLng = new LatLng(lat, lng);
            markerOptions.position(latLng);
            // The marker title joins the name and vicinity, as "name : vicinity".
            markerOptions.title(placeName + " : " + vicinity);

            mMap.addMarker(markerOptions);
            //move map camera
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
            // The camera moves to each marker in turn, so after the loop it is centred on the last
            // place, at zoom level 12.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            mMap.animateCamera(CameraUpdateFactory.zoomTo(12));
        }
    }
}
