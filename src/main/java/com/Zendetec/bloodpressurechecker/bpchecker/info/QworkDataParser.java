package com.Zendetec.bloodpressurechecker.bpchecker.info;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads a Places nearby-search answer into one map a place, with the keys place_name, vicinity,
 * lat and lng. An answer that is null or not JSON gives an empty list, so no markers.
 */
public class QworkDataParser {
    public List<HashMap<String, String>> parse(String jsonData) {
        List<HashMap<String, String>> placesList = new ArrayList<>();
        if (jsonData == null) {
            return placesList;
        }
        try {
            JSONArray results = new JSONObject(jsonData).getJSONArray("results");
            for (int i = 0; i < results.length(); i++) {
                JSONObject place = results.getJSONObject(i);
                JSONObject location = place.getJSONObject("geometry").getJSONObject("location");
                HashMap<String, String> googlePlace = new HashMap<>();
                googlePlace.put("place_name", place.optString("name"));
                googlePlace.put("vicinity", place.optString("vicinity"));
                googlePlace.put("lat", location.getString("lat"));
                googlePlace.put("lng", location.getString("lng"));
                placesList.add(googlePlace);
            }
        } catch (JSONException e) {
            // Not JSON, or not a nearby-search answer: the places read so far are kept.
        }
        return placesList;
    }
}
