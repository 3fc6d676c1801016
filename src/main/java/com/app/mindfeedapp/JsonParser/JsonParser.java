package com.app.mindfeedapp.JsonParser;

import android.content.Context;

import com.app.mindfeedapp.WS.RestFullWS;

import org.json.JSONObject;

/**
 * Sends form parameters ("a=1&b=2") and returns the reply as a JSON object; an empty object when
 * the call fails.
 */
public class JsonParser {
    private final Context context;

    public JsonParser(Context context) {
        this.context = context;
    }

    public JSONObject makeHttpRequest(String url, String method, String params) {
        try {
            return new JSONObject(RestFullWS.request(url, method, params, "application/x-www-form-urlencoded"));
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }
}
