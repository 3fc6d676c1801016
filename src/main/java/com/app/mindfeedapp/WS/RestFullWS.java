/*
 * Performs a single HTTP exchange and returns the reply body as UTF-8 text. Both serverRequest and
 * request resolve the URL through Constant.address. A JSON body is sent only when one is given,
 * and error replies are read as well. Any exception is printed and turned into null, and the
 * connection is closed in every case.
 */
package com.app.mindfeedapp.WS;

import com.app.mindfeedapp.Constant.Constant;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends a JSON request body by POST and returns the reply text; null when the call fails.
 */
public class RestFullWS {

    public static String serverRequest(String url, String json) {
        return request(url, "POST", json, "application/json; charset=utf-8");
    }

    /** One HTTP exchange; body and contentType are null for a GET. */
    public static String request(String url, String method, String body, String contentType) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(Constant.address(url)).openConnection();
            connection.setRequestMethod(method);
            // A connect timeout after 15 s or a read timeout after 30 s throws. The catch below
            // then returns null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // A null body sends no output, so GET calls pass null for both body and contentType.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // A status of 400 or more reads the error stream, so a 404 page still comes back as
            // text. When that stream is null, the loop does not run and "" is returned.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) != -1; ) {
                reply.write(buffer, 0, n);
            }
            return reply.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and on failure, freeing the connection after the reply has been
            // read.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
