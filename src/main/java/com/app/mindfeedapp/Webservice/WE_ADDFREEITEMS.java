/*
 * Requests the free items list from the Constant.WE_ADDFREEITEMS path. On a success result, it
 * copies each entry of the items array into five parallel static arrays on Constant. It also keeps
 * the reply's message in the static msz field, for callers to read after sendDetail returns. The
 * request runs on the caller's thread and every exception is caught and printed, so the returned
 * result string is how to tell success.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_ADDFREEITEMS {
    Context context;
    /**
     * Holds the message from the latest reply parsed by any instance. It is set before the success
     * check, so replies that are not success update it too.
     */
    public static String msz;

    public WE_ADDFREEITEMS() {
    }

    public String sendDetail(Context context, String StrJason) {
        this.context = context;
        return validate(callWS(StrJason));
    }

    private String callWS(String StrJason) {
        String url = "";
        String response = null;
        try {
            url = Constant.WS_URL + Constant.WE_ADDFREEITEMS;
            System.out.println("final url---->" + url + "  and json object--" + StrJason);
            response = RestFullWS.serverRequest(url, StrJason);//this method call verd into RestFullWs
            System.out.println("gettin the respnse---->" + response);
        } catch (Exception e) {

        }
        return response;
    }

    public String validate(String response) {
        String record = "";
        JSONParser parser = new JSONParser();
        try {
            JSONArray array = (JSONArray) parser.parse(response);
            JSONObject jobj = (JSONObject) parser.parse(array.get(0).toString());
            record = jobj.get("result").toString();
            // String.valueOf stores a missing message as the text null instead of throwing, so the
            // result already read is still returned.
            msz = String.valueOf(jobj.get("message"));
            //if for sucess from json
            if (record.equalsIgnoreCase("success")) {

                // Items are unpacked only on success. Otherwise the arrays from the previous
                // successful call remain.
                homeitems(String.valueOf(jobj.get("items")));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return record;

    }

    /**
     * Reallocates the itemID, category ID, subcategory ID, subcategory name and audio file arrays
     * to the list length, then fills index i of each from entry i.
     */
    public void homeitems(String str) {

        JSONArray jsnarr = null;
        JSONParser parser = new JSONParser();
        try {
            jsnarr = (JSONArray) parser.parse(str);
            Constant.itemID = new String[jsnarr.size()];
            Constant.FREE_ITEM_CATEGORYID = new String[jsnarr.size()];
            Constant.FREE_ITEM_SUBCATEGORYID = new String[jsnarr.size()];
            Constant.FREE_ITEM_SUBCATEGORY = new String[jsnarr.size()];
            Constant.audio_file = new String[jsnarr.size()];

            // A missing key in an entry throws out of the loop. That entry may be partly filled,
            // and the remaining slots stay null.
            for (int i = 0; i < jsnarr.size(); i++) {
                JSONObject item_col = (JSONObject) parser.parse(jsnarr.get(i).toString());
                Constant.itemID[i] = (item_col.get("itemID").toString());
                Constant.FREE_ITEM_CATEGORYID[i] = (item_col.get("categoryID").toString());
                Constant.FREE_ITEM_SUBCATEGORYID[i] = (item_col.get("subcategoryID").toString());
                Constant.FREE_ITEM_SUBCATEGORY[i] = (item_col.get("subcategory").toString());
                Constant.audio_file[i] = (item_col.get("audio_file").toString());

            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
    }

}
