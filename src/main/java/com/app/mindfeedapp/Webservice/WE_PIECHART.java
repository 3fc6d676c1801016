/*
 * Fetches the category list for a chart and stores each category's id, name, color, size, active
 * flag and added date in six static CATEGORY arrays on Constant. sendDetail keeps the Context,
 * callWS returns the reply text or null, and validate returns the reply's "result" text and, on
 * success, passes the "category" array to homeMethod.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_PIECHART {

    Context context;

    public String sendDetail(Context context, String jsonObject) {
        this.context = context;
        return validate(callWS(jsonObject));
    }

    @SuppressWarnings("static-access")
    private String callWS(String body) {
        String res = null;


        try {


            String url = Constant.WS_URL + Constant.WE_PIECHART;
            System.out.println("final url---->" + url + "  and json object--"
                    + body);
            res = RestFullWS.serverRequest(url, body);
            System.out.println("gettin the respnse---->" + res);


        } catch (Exception e) {

        }
        return res;
    }

    public String validate(String respo) {
        String result = "";
        JSONParser parser = new JSONParser();
        try {
            JSONArray array = (JSONArray) parser.parse(respo);
            JSONObject details = (JSONObject) parser.parse(array.get(0)
                    .toString());
            result = details.get("result").toString();
            if (result.equalsIgnoreCase("success")) {
                // A missing category key becomes the text "null", which yields no array, so
                // homeMethod stops at array.size() and the old arrays remain.
                homeMethod(String.valueOf(details.get("category")));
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
            // These arrays are shared with WE_HOME.homeMethod, which replaces only ID, NAME and
            // ISACTIVE; whichever runs last decides those three, while COLOR, SIZE and ADDEDON
            // change here.
            Constant.CATEGORY_ID = new String[array.size()];
            Constant.CATEGORY_NAME = new String[array.size()];
            Constant.CATEGORY_COLOR = new String[array.size()];
            Constant.CATEGORY_SIZE = new String[array.size()];
            Constant.CATEGORY_ISACTIVE = new String[array.size()];
            Constant.CATEGORY_ADDEDON = new String[array.size()];

            JSONObject details;
            for (int i = 0; i < array.size(); i++) {
                details = (JSONObject) parser.parse(array.get(i).toString());
                Constant.CATEGORY_ID[i] = details.get("categoryID")
                        .toString();
                Constant.CATEGORY_NAME[i] = details.get("category_name").toString();
                // color and size are kept as the reply's text, so a category with size 12 stores
                // "12" at its index and any numeric use needs parsing.
                Constant.CATEGORY_COLOR[i] = details.get("color").toString();
                Constant.CATEGORY_SIZE[i] = details.get("size").toString();
                Constant.CATEGORY_ISACTIVE[i] = details.get("is_active")
                        .toString();
                Constant.CATEGORY_ADDEDON[i] = details.get("added_on")
                        .toString();
            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
    }
}
