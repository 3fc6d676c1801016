/*
 * Applies a coupon to a package through the Constant.WE_ADD_COUPON_USER_FOR_PACKAGE path. The
 * reply here is parsed as a single JSON object, not an array. Its status and message are written
 * into the static Constant.statussss and Constant.messagee arrays, and the status is returned.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_ADD_COUPON_USER_FOR_PACKAGE {
       Context context;
       /**
        * Holds the last status read. It stays null until a reply parses, and a reused instance
        * keeps the status from its previous call until a new one is read.
        */
       private String status;
    public WE_ADD_COUPON_USER_FOR_PACKAGE() {
    }
    public String loginDetail(Context context, String StrJason) {
        this.context = context;
        return validate(callWS(StrJason));
    }
    private String callWS(String StrJason) {
        String url="";
        String response =null;
        try {
            url = Constant.WS_URL+Constant.WE_ADD_COUPON_USER_FOR_PACKAGE;
            System.out.println("final url---->"+url+"  and json object--"+StrJason);
            response = RestFullWS.serverRequest(url, StrJason);//this method call verd into RestFullWs
            System.out.println("gettin the respnse---->"+response);
        } catch (Exception e) {

        }
        return response;
    }

    public String validate(String response) {
        JSONParser parser = new JSONParser();
        try {

            JSONObject jobj = (JSONObject) parser.parse(response);

            // Both arrays are sized by the number of keys in the reply object. For example, a
            // reply with status, message and one other key gives length 3.
            Constant.statussss = new String[jobj.size()];
            Constant.messagee = new String[jobj.size()];


            // Every slot receives the same top-level status and message values. If either key is
            // missing, toString throws into the catch.
            for (int i = 0; i < jobj.size(); i++) {

                Constant.statussss[i]=jobj.get("status").toString();
                status = Constant.statussss[i];
                Constant.messagee[i]=jobj.get("message").toString();


                System.out.println("SUB_CATEGORY_NAME======="+Constant.statussss);

            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
        return status;
    }
}
