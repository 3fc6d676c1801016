/*
 * Sends a subscription transaction JSON string to the subscription_transaction path under
 * Constant.WS_URL. It returns the result field of the reply's first array element. Any request
 * failure leaves the response null, and validate maps that to an empty string.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class Do_transaction {
    Context context;
    public Do_transaction() {
    }
    /**
     * Blocks until the request and parsing finish. Returns whatever the server put in result, or
     * an empty string on any failure.
     */
    public String sendDetail(Context context, String StrJason) {
        this.context = context;
        return validate(callWS(StrJason));
    }

    private String callWS(String StrJason) {

        // Stays null when serverRequest throws, because the exception is dropped.
        String response = null;
        try {
            String httpurl= Constant.WS_URL+"subscription_transaction";
            response = RestFullWS.serverRequest(httpurl, StrJason);//this method call verd into RestFullWs
            System.out.println("gettin the respnse---->"+response);
        } catch (Exception e) {

        }
        return response;
    }


    /**
     * Any parse error, failed cast, empty array or missing result key is caught here, and the
     * empty record is returned.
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
