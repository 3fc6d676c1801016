/*
 * Fetches the free audio list from the Constant.WE_ADDFREEAUDIOS path. When the first reply
 * element's result is success, its free_audio_file array is unpacked into five parallel static
 * arrays on Constant. Callers read those arrays after sendDetail returns, and index i in each
 * array belongs to the same audio entry. Failures in either step are caught and printed, so the
 * returned result string is the only signal of success.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_ADDFREEAUDIOS {
    Context context;

    public WE_ADDFREEAUDIOS() {
    }

    public String sendDetail(Context context, String StrJason) {
        this.context = context;
        return validate(callWS(StrJason));
    }

    private String callWS(String StrJason) {
        String url = "";
        String response = null;
        try {
            url = Constant.WS_URL + Constant.WE_ADDFREEAUDIOS;
            System.out.println("final url---->" + url + "  and json object--" + StrJason);
            response = RestFullWS.serverRequest(url, StrJason);//this method call verd into RestFullWs
            System.out.println("gettin the respnse---->" + response);
        } catch (Exception e) {

        }
        return response;
    }

    /**
     * Only a result equal to success, ignoring case, starts the unpacking. Any other value leaves
     * the Constant arrays as they were.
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

                // String.valueOf turns a missing key into the text null. homeMethod's handling of
                // that ends in its catch before any array is replaced.
                homeMethod(String.valueOf(jobj.get("free_audio_file")));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return record;
    }

    /**
     * Replaces all five arrays with new ones sized to the list before filling them, so they keep
     * equal length. For example, a three-entry list gives three slots in each array.
     */
    public void homeMethod(String str) {
        JSONArray jsnarr = null;
        JSONParser parser = new JSONParser();
        try {
            jsnarr = (JSONArray) parser.parse(str);
            Constant.FREE_AUDIO_ID = new String[jsnarr.size()];
            Constant.FREE_AUDIO_NAME = new String[jsnarr.size()];
            Constant.FREE_AUDIO_FILE = new String[jsnarr.size()];
            Constant.feature_name = new String[jsnarr.size()];
            Constant.duration_in_minutes = new String[jsnarr.size()];

            // If an entry lacks a key, toString on null throws and the loop stops there. That
            // entry may be partly filled, and later slots stay null while the arrays keep their
            // full size.
            for (int i = 0; i < jsnarr.size(); i++) {


                JSONObject item_col = (JSONObject) parser.parse(jsnarr.get(i).toString());
                Constant.FREE_AUDIO_ID[i] = (item_col.get("id").toString());
                Constant.FREE_AUDIO_NAME[i] = (item_col.get("name").toString());
                Constant.FREE_AUDIO_FILE[i] = (item_col.get("audio_file").toString());
                Constant.feature_name[i] = (item_col.get("feature_name").toString());
            // The JSON key is duration_in_minute, while the target array is duration_in_minutes.
            Constant.duration_in_minutes[i] = (item_col.get("duration_in_minute").toString());

            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
    }
}
