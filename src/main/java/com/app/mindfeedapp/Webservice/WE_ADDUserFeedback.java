/*
 * Posts user feedback JSON to the Constant.WE_ADDUserFeedback path. It returns the result value
 * from the first element of the reply array, or an empty string when the call or the parsing
 * fails.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_ADDUserFeedback {
    Context context;
    public WE_ADDUserFeedback() {
    }
    /**
     * The context is stored on the instance but is not passed to the request or the parser.
     */
    public String sendDetails(Context context, String StrJason) {
        this.context = context;
        return validate(callWS(StrJason));
    }

    private String callWS(String StrJason) {
        String url="";
        // Null when serverRequest throws, because the exception is dropped.
        String response = null;
        try {
             url =Constant.WS_URL+Constant.WE_ADDUserFeedback;
            System.out.println("final url---->"+url+"  and json object--"+StrJason);
            response = RestFullWS.serverRequest(url, StrJason);//this method call verd into RestFullWs
            System.out.println("gettin the respnse---->"+response);
        } catch (Exception e) {

        }
        return response;
    }

    /**
     * A failed request (null) and an unexpected reply shape both end in the catch, so callers
     * cannot tell them apart from the empty return.
     */
    public String validate(String response) {
        String record = "";
        JSONParser parser = new JSONParser();
        try {
            JSONArray array = (JSONArray) parser.parse(response);
            JSONObject jobj1 = (JSONObject) parser.parse(array.get(0)
                    .toString());
            record = jobj1.get("result").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return record;

    }




}
