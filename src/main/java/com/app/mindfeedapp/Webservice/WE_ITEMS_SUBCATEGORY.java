package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_ITEMS_SUBCATEGORY {

    Context context;

    public String sendDetail(Context context, String jsonObject) {
        this.context = context;
        return validate(callWS(jsonObject));
    }

    @SuppressWarnings("static-access")
    private String callWS(String body) {
        String res = null;


        try {


            String url = Constant.WS_URL + Constant.WE_ITEMS_SUBCATEGORY;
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


                String items = String.valueOf(details.get("items"));
                // An empty "items" array empties the ITEMS arrays, so no earlier subcategory's
                // items stay. A missing key gives the text "null", which skips homeMethod and
                // keeps the old arrays.
                if (!items.equalsIgnoreCase("null")) {
                    homeMethod(items);
                }
            }
        } catch (Exception e) {

            e.printStackTrace();

        }
        return result;


    }


    /**
     * Replaces the four ITEMS arrays, one index per item; ITEMS_CATEGORYID takes the categoryID field.
     * They are replaced before the loop, so an item missing a key leaves it and later slots null.
     */
    public void homeMethod(String responseObject) {
        JSONParser parser = new JSONParser();
        JSONArray array;
        try {
            array = (JSONArray) parser.parse(responseObject);
            Constant.ITEMS_ID = new String[array.size()];
            Constant.ITEMS_CATEGORYID = new String[array.size()];
            Constant.AUDIO_FILE = new String[array.size()];
            Constant.ITEMS_PREMIUM = new String[array.size()];


            JSONObject details;
            for (int i = 0; i < array.size(); i++) {
                details = (JSONObject) parser.parse(array.get(i).toString());
                Constant.ITEMS_ID[i] = details.get("itemID")
                        .toString();
                Constant.ITEMS_CATEGORYID[i] = details.get("categoryID").toString();
                Constant.AUDIO_FILE[i] = details.get("audio_file").toString();
                Constant.ITEMS_PREMIUM[i] = details.get("premium").toString();
                // Index 0 is assigned in the first pass before this line runs, so it cannot go out
                // of bounds. It logs the first file on every pass.
                System.out.println("AUDIO_FILE======="+Constant.AUDIO_FILE[0]);
            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
    }
}
