/*
 * Posts a JSON request string to a fixed wallet endpoint through RestFullWS and reduces the reply
 * to the result field of the first element of a JSON array. A failed request is swallowed, which
 * leaves a null response; validate turns that into an empty string.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class Demo {
    Context context;
    public static String msz;
    public Demo() {
    }
    /**
     * Blocks the caller until the request returns and its reply has been parsed.
     */
    public String loginDetail(Context context, String StrJason) {
        this.context = context;
        return validate(callWS(StrJason));
    }

    private String callWS(String StrJason) {
        String url="";
        // Stays null if serverRequest throws, because the catch below is empty.
        String response = null;
        try {
            url ="http://203.0.113.10/gravity/WebService/user_wallet";
            System.out.println("final url---->"+url+"  and json object--"+StrJason);
            response = RestFullWS.serverRequest(url, StrJason);//this method call verd into RestFullWs
            System.out.println("gettin the respnse---->"+response);
        } catch (Exception e) {

        }
        return response;
    }



    /**
     * Expects a body shaped like an array whose first element holds a result key. A null,
     * non-array or empty reply, or a missing result key, throws inside the try and leaves the
     * empty string.
     */
    public String validate(String response) {
        String record = "";
        JSONParser parser = new JSONParser();
        try {
            JSONArray array = (JSONArray) parser.parse(response);
            // The first element is turned back into text and parsed a second time to get a
            // JSONObject.
            JSONObject jobj1 = (JSONObject) parser.parse(array.get(0)
                    .toString());
            record = jobj1.get("result").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return record;
    }
}
