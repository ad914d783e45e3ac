package places;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement for the Places web service's nearby search, which can't be had here; JDK only. On
 * loopback it answers GET /maps/api/place/nearbysearch/json?location=LAT,LNG&radius=METRES with
 * the hospitals of a data file (name, vicinity, lat, lng, tab-separated) that lie within the
 * radius of the location, in the JSON shape of a nearby-search answer.
 * Run: java stubs/server/places/PlacesServer.java [port, 8090] [data file, hospitals.tsv here]
 */
public class PlacesServer {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        start(port, Path.of(args.length > 1 ? args[1] : "stubs/server/places/hospitals.tsv"));
        System.out.println("Places replacement on http://localhost:" + port);
    }

    public static HttpServer start(int port, Path data) throws IOException {
        List<String[]> hospitals = new ArrayList<>();
        for (String line : Files.readAllLines(data)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                hospitals.add(line.split("\t"));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/maps/api/place/nearbysearch/json", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            // The key and type parameters are ignored and every matching hospital comes in one
            // answer; the web service needs a key, filters by type and pages its results twenty at
            // a time.
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String body;
            try {
                String[] location = query.get("location").split(",");
                double lat = Double.parseDouble(location[0]);
                double lng = Double.parseDouble(location[1]);
                double radius = Double.parseDouble(query.get("radius"));
                StringBuilder results = new StringBuilder();
                for (String[] h : hospitals) {
                    if (metres(lat, lng, Double.parseDouble(h[2]), Double.parseDouble(h[3])) <= radius) {
                        // Each result holds only name, vicinity and location, while the web
                        // service also sends fields such as place_id and types.
                        results.append(results.length() == 0 ? "" : ",")
                                .append("{\"name\":").append(quote(h[0]))
                                .append(",\"vicinity\":").append(quote(h[1]))
                                .append(",\"geometry\":{\"location\":{\"lat\":").append(h[2])
                                .append(",\"lng\":").append(h[3]).append("}}}");
                    }
                }
                body = "{\"results\":[" + results + "],\"status\":\"" + (results.length() == 0 ? "ZERO_RESULTS" : "OK") + "\"}";
            } catch (RuntimeException e) {
                body = "{\"results\":[],\"status\":\"INVALID_REQUEST\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
