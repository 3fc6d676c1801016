package com.app.mindfeedapp.WS;

/**
 * Fetches the exchange rates by GET and returns the reply text; null when the call fails.
 */
public class RESTFULLINRUSD {

    public static String serverRequest(String url) {
        return RestFullWS.request(url, "GET", null, null);
    }
}
