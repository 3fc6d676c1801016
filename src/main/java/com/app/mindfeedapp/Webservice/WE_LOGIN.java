/*
 * Posts a login request body and turns the reply into stored user details. loginDetail keeps the
 * Context, callWS returns the reply text or null, and validate reads the first element of the
 * reply array. On a "success" result the user's id, name, email, image and mobile go to shared
 * preferences; otherwise the message is stored there. The message is also kept in the static msz,
 * which holds the latest call's message for every instance.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_LOGIN {
    Context context;
    public static String msz;

    public String loginDetail(Context context, String jsonObject) {
        this.context = context;
        return validate(callWS(jsonObject));
    }

    @SuppressWarnings("static-access")
    private String callWS(String body) {
        String res = null;


        try {


            String url = Constant.WS_URL + Constant.WE_LOGIN;
            // the request body carries the login credentials, so it is not logged
            System.out.println("final url---->" + url);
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
            // Set before the success check and through String.valueOf, so a reply without message
            // leaves msz as the text "null" instead of throwing.
            msz = String.valueOf(details.get("message"));
            if (result.equalsIgnoreCase("success")) {


                // A missing key throws and stops the writes after it, while the method still
                // returns success and the earlier values stay written.
                Configuration.setSharedPrefrenceValue(context,
                        Constant.PREFS_NAME, Constant.USER_ID,
                        details.get("userID").toString());

                Configuration.setSharedPrefrenceValue(context,
                        Constant.PREFS_NAME, Constant.FIRST_NAME,
                        details.get("name").toString());
                Configuration.setSharedPrefrenceValue(context,
                        Constant.PREFS_NAME, Constant.USER_EMAIL,
                        details.get("email").toString());

                Configuration.setSharedPrefrenceValue(context,
                        Constant.PREFS_NAME, Constant.IMAGE,
                        details.get("image").toString());

                Configuration.setSharedPrefrenceValue(context,
                        Constant.PREFS_NAME, Constant.MOBILE,
                        details.get("mobile").toString());


            } else {
                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME,
                        Constant.MSG, details.get("message").toString());

            }
        } catch (Exception e) {

            e.printStackTrace();

        }
        return result;


    }


}
