package com.app.mindfeedapp.WS;

/**
 * Fetches an address by GET and returns the reply text; null when the call fails.
 */
public class RestFullWSSecond {

    public static String serverRequest(String url) {
        return RestFullWS.request(url, "GET", null, null);
    }
}
