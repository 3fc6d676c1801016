/*
 * Posts a request to the trending service and loads the reply into the static Constant arrays.
 * sendDetail keeps the context, calls callWS, and passes the reply text to validate. On "success",
 * validate hands the subcategory list to homeMethod and the item list to items. Any other result
 * leaves the arrays as they were and returns the result, or "" when the reply cannot be read.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_TRENDING {

    Context context;

    public String sendDetail(Context context, String jsonObject) {
        this.context = context;
        return validate(callWS(jsonObject));
    }

    private String callWS(String body) {
        String res = null;
        try {
            String url = Constant.WS_URL + Constant.WE_TRENDING;
            System.out.println("final url---->" + url + "  and json object--" + body);
            // A failed request returns null. parse(null) then throws in validate, which returns
            // "".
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
            JSONObject details = (JSONObject) parser.parse(array.get(0).toString());
            result = details.get("result").toString();
            if (result.equalsIgnoreCase("success")) {
                // The subcategory list is filled first. An exception inside it is caught there, so
                // items still runs.
                homeMethod(String.valueOf(details.get("subcategory")));
                items(String.valueOf(details.get("items")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void homeMethod(String responseObject) {
        JSONParser parser = new JSONParser();
        try {
            JSONArray array = (JSONArray) parser.parse(responseObject);
            // Only ID, NAME and SESSION are replaced. SUB_CATEGORY_IMAGE and
            // SUB_CATEGORY_DESCRIPTION keep whatever WE_SUBCATEGORY last stored, which may differ
            // in length.
            Constant.SUB_CATEGORY_ID = new String[array.size()];
            Constant.SUB_CATEGORY_NAME = new String[array.size()];
            Constant.SUB_CATEGORY_SESSION = new String[array.size()];

            for (int i = 0; i < array.size(); i++) {
                JSONObject details = (JSONObject) parser.parse(array.get(i).toString());
                // A row without one of these keys throws here. Later slots stay null while the
                // arrays keep their full size.
                Constant.SUB_CATEGORY_ID[i] = details.get("subcategoryID").toString();
                Constant.SUB_CATEGORY_NAME[i] = details.get("subcategory").toString();
                Constant.SUB_CATEGORY_SESSION[i] = details.get("sess").toString();
            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
    }

    public void items(String responseObject) {
        JSONParser parser = new JSONParser();
        try {
            JSONArray array = (JSONArray) parser.parse(responseObject);
            // Sized to the item count. For 4 items, ITEMS_ID holds 4 ids in reply order.
            Constant.ITEMS_ID = new String[array.size()];

            for (int i = 0; i < array.size(); i++) {
                JSONObject details = (JSONObject) parser.parse(array.get(i).toString());
                Constant.ITEMS_ID[i] = details.get("itemID").toString();
            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
    }
}
