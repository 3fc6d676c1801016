/*
 * Loads everything shown for one subcategory from the Constant.WE_BEFORE_SUBCATEGORY path. On a
 * success result, the subcategory's id, name, description, image and banner go into shared
 * preferences. Its benefits, how_it_works and items arrays are unpacked by three helpers into
 * static arrays on Constant. The helpers run in that order, each with its own try, so a failure in
 * one still lets the others run. validate writes the preferences with the context passed to
 * sendDetail.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_BEFORE_SUBCATEGORY {
    Context context;
    public WE_BEFORE_SUBCATEGORY() {
    }
    public String sendDetail(Context context, String StrJason) {
        this.context = context;
        return validate(callWS(StrJason));
    }
    private String callWS(String StrJason) {
        String url="";
        String response = null;
        try {
             url =Constant.WS_URL+Constant.WE_BEFORE_SUBCATEGORY;
            System.out.println("final url---->"+url+"  and json object--"+StrJason);
            response = RestFullWS.serverRequest(url, StrJason);//this method call verd into RestFullWs
            System.out.println("gettin the respnse---->"+response);
        } catch (Exception e) {

        }
        return response;
    }
    /**
     * Success means result equals success, ignoring case. Any other value leaves the preferences
     * and arrays unchanged.
     */
    public String validate(String response) {
        String record = "";
        JSONParser parser = new JSONParser();
        try {
            JSONArray array = (JSONArray) parser.parse(response);
            JSONObject jobj = (JSONObject) parser.parse(array.get(0).toString());
            record = jobj.get("result").toString();
            //if for sucess from json
            if (record.equalsIgnoreCase("success")) {

                // String.valueOf stores a missing key as the text null instead of throwing, so one
                // absent field does not stop the writes after it.
                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.BSUBCATEGORYID,  String.valueOf(jobj.get("subcategoryID")));
                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.BSUBCATEGORYNAME,  String.valueOf(jobj.get("subcategoryname")));
                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.BSUBCATEGORYDESCRIPTION,  String.valueOf(jobj.get("description")));
                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.BIMAGE,  String.valueOf(jobj.get("image")));
                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.BBANNER,  String.valueOf(jobj.get("banner")));

                // Each array is turned back into text so the helpers can parse it on their own. A
                // missing key becomes the text null, and that helper ends in its catch without
                // replacing its arrays.
                String data = String.valueOf(jobj.get("benefits"));
                String data1 = String.valueOf(jobj.get("how_it_works"));
                String data2 = String.valueOf(jobj.get("items"));
                homeMethod(data);
                homehowitworks(data1);
                homeitems(data2);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return record;

    }

    /**
     * Fills Constant.BBENEFITS from the benefits field of each entry. For example, two entries
     * with benefits A and B give the array {A, B}.
     */
    public void homeMethod(String str) {

        JSONArray jsnarr = null;
        JSONParser parser = new JSONParser();
        try {
            jsnarr = (JSONArray) parser.parse(str);

            // Sized before the loop, so a failure partway through leaves later slots null instead
            // of keeping the previous contents.
            Constant.BBENEFITS = new String[jsnarr.size()];

            for (int i = 0; i < jsnarr.size(); i++) {


                JSONObject item_col = (JSONObject) parser.parse(jsnarr.get(i).toString());

                Constant.BBENEFITS[i] = (item_col.get("benefits").toString());

            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
    }

    /**
     * Keeps each description and image at the same index, so BWORKINGDESCRIPTION[i] and
     * BWORKINGIMAGE[i] describe the same step.
     */
    public void homehowitworks(String str) {

        JSONArray jsnarr = null;
        JSONParser parser = new JSONParser();
        try {
            jsnarr = (JSONArray) parser.parse(str);

            Constant.BWORKINGDESCRIPTION = new String[jsnarr.size()];
            Constant.BWORKINGIMAGE = new String[jsnarr.size()];

            for (int i = 0; i < jsnarr.size(); i++) {


                JSONObject item_col = (JSONObject) parser.parse(jsnarr.get(i).toString());

                Constant.BWORKINGDESCRIPTION[i] = (item_col.get("description").toString());
                Constant.BWORKINGIMAGE[i] = (item_col.get("image").toString());

            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
    }

    /**
     * Allocates ten parallel arrays sized to the item list, then fills index i of each from item
     * i.
     */
    public void homeitems(String str) {

        JSONArray jsnarr = null;
        JSONParser parser = new JSONParser();
        try {
            jsnarr = (JSONArray) parser.parse(str);

            Constant.BITEMID = new String[jsnarr.size()];
            Constant.BCATEGORYID = new String[jsnarr.size()];
            Constant.BSSUBCATEGORYID = new String[jsnarr.size()];
            Constant.BTITTLE = new String[jsnarr.size()];
            Constant.BAUDIO = new String[jsnarr.size()];
            Constant.BTHUMBNAIL = new String[jsnarr.size()];
            Constant.BPREMIUM = new String[jsnarr.size()];
            Constant.duration_in_minute = new String[jsnarr.size()];
            Constant.item_is_purchased = new String[jsnarr.size()];
            Constant.string= new String[jsnarr.size()];

            // Each item must carry every key read below. A missing one throws out of the loop,
            // leaving the rest of that item and all later items null across the ten arrays.
            for (int i = 0; i < jsnarr.size(); i++) {


                JSONObject item_col = (JSONObject) parser.parse(jsnarr.get(i).toString());

                Constant.BITEMID[i] = (item_col.get("itemID").toString());
                Constant.BCATEGORYID[i] = (item_col.get("categoryID").toString());
                Constant.BSSUBCATEGORYID[i] = (item_col.get("subcategoryID").toString());
                Constant.BTITTLE[i] = (item_col.get("title").toString());
                Constant.BTHUMBNAIL[i] = (item_col.get("thumbnail").toString());
                // audio_file is stored in BAUDIO, even though the assignments here run in a
                // different order from the allocations above.
                Constant.BAUDIO[i] = (item_col.get("audio_file").toString());
                Constant.BPREMIUM[i] = (item_col.get("premium").toString());
                Constant.duration_in_minute[i] = (item_col.get("duration_in_minute").toString());
                Constant.item_is_purchased[i] = (item_col.get("item_is_purchased").toString());
                Constant.string[i] = (item_col.get("string").toString());

            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
    }
}
