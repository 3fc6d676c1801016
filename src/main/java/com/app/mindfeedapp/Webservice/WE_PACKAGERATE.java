/*
 * Fetches the subscription packages and stores each one's fields in seven static arrays on
 * Constant, one index per package. loginDetail keeps the Context, callWS posts the body and
 * returns the reply or null, and validate returns the reply's "result" text, passing the "package"
 * array to homeMethod only on success.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_PACKAGERATE {

    Context context;

    public String loginDetail(Context context, String jsonObject) {
        this.context = context;
        String respnse = callWS(jsonObject);
        String resul = validate(respnse);

        return resul;
    }

    @SuppressWarnings("static-access")
    private String callWS(String respo) {
        String res = null;


        try {


            String url = Constant.WS_URL + Constant.WE_PACKAGERATE;
            System.out.println("final url---->" + url + "  and json object--"
                    + respo);
            res = RestFullWS.serverRequest(url, respo);
            System.out.println("gettin the respnse---->" + res);


        } catch (Exception e) {

        }
        return res;
    }

    public String validate(String respo) {
        // Stays empty when the reply is null or unparsable, or its first element is missing or
        // lacks a result key.
        String result = "";
        JSONParser parser = new JSONParser();
        try {
            JSONArray array = (JSONArray) parser.parse(respo);
            JSONObject details = (JSONObject) parser.parse(array.get(0)
                    .toString());
            result = details.get("result").toString();
            if (result.equalsIgnoreCase("success")) {
                // A missing package key becomes the text "null", so homeMethod fails on
                // array.size() and the previous package arrays stay.
                String packageRate = String.valueOf(details.get("package"));
                homeMethod(packageRate);
            }
        } catch (Exception e) {

            e.printStackTrace();

        }
        return result;
    }

    public void homeMethod(String responseObject) {
        JSONParser parser = new JSONParser();
        JSONArray array;
        try {
            array = (JSONArray) parser.parse(responseObject);
            // A reply with two packages gives every array length 2, with index 0 holding the first
            // package's id, name, categories text, prices and discounts.
            Constant.PACKAGE_ID = new String[array.size()];
            Constant.PACKAGE_NAME = new String[array.size()];
            Constant.PACKAGE_COLLECTION = new String[array.size()];
            Constant.PACKAGE_MONTHLY = new String[array.size()];
            Constant.PACKAGE_YEARLY = new String[array.size()];
            Constant.discount_monthly = new String[array.size()];
            Constant.discount_yearly = new String[array.size()];

            JSONObject details;
            for (int i = 0; i < array.size(); i++) {
                details = (JSONObject) parser.parse(array.get(i).toString());
                Constant.PACKAGE_ID[i] = details.get("package_id")
                        .toString();
                Constant.PACKAGE_NAME[i] = details.get("package_name").toString();
                Constant.PACKAGE_COLLECTION[i] = details.get("categories").toString();
                Constant.PACKAGE_MONTHLY[i] = details.get("amount_monthly").toString();
                Constant.discount_monthly[i] = details.get("discount_monthly").toString();
                Constant.discount_yearly[i] = details.get("discount_yearly").toString();

                // PACKAGE_YEARLY is filled last, so a package lacking amount_yearly already has
                // its discounts stored but leaves its yearly slot and all later packages' slots
                // null.
                Constant.PACKAGE_YEARLY[i] = details.get("amount_yearly")
                        .toString();
            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
    }
}
