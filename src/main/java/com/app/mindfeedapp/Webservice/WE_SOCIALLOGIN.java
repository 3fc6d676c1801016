package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Signs in a Google or Facebook account by its email; on success stores the user as WE_LOGIN does,
 * else keeps the message in pref MESSAGE.
 */
public class WE_SOCIALLOGIN {
    Context context;

    public String loginDetail(Context context, String jsonObject) {
        this.context = context;
        String respnse = callWS(jsonObject);
        String resul = validate(respnse);

        return resul;
    }

    private String callWS(String respo) {
        String res = null;
        try {
            String url = Constant.WS_URL + Constant.WE_SOCIALLOGIN;
            System.out.println("final url---->" + url);
            res = RestFullWS.serverRequest(url, respo);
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
                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.USER_ID, details.get("userID").toString());
                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.FIRST_NAME, details.get("name").toString());
                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.USER_EMAIL, details.get("email").toString());
                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.IMAGE, details.get("image").toString());
                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.MOBILE, details.get("mobile").toString());
            } else {
                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.MESSAGE, String.valueOf(details.get("message")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
