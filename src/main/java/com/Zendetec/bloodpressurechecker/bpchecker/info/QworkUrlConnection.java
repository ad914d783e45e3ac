/*
 * Opens an HttpURLConnection, reads the body as UTF-8 text and returns it; disconnect runs in
 * finally whether reading succeeds or throws.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches a URL over HTTP and returns its body as text. */
public class QworkUrlConnection {
    public String readUrl(String strUrl) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(strUrl).openConnection();
        // For error statuses getInputStream throws IOException, which reaches the caller.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                // readLine strips line endings, so each line gets '\n' back; a body without a
                // final newline gains one.
                sb.append(line).append('\n');
            }
            return sb.toString();
        } finally {
            urlConnection.disconnect();
        }
    }
}
