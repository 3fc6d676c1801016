/*
 * Loads the user's current package from the Constant.WE_ADD_MyPackageDetail path. When the first
 * reply element's status is true, its detail object is saved field by field into shared
 * preferences through Configuration, using the context passed to loginDetail. The detail's
 * transaction_list is then unpacked into fourteen parallel static arrays on Constant. loginDetail
 * must therefore get a usable context before validate runs, and callers should read the
 * preferences and arrays only after it returns.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_ADD_MyPackageDetail {
    Context context;
    public WE_ADD_MyPackageDetail() {
    }
    /**
     * Stores the context first, because validate uses it for every preference write.
     */
    public String loginDetail(Context context, String StrJason) {
        this.context = context;
        return validate(callWS(StrJason));
    }
    private String callWS(String StrJason) {
        String url="";
        String response = null;
        try {
             url =Constant.WS_URL+Constant.WE_ADD_MyPackageDetail;
            System.out.println("final url---->"+url+"  and json object--"+StrJason);
            response = RestFullWS.serverRequest(url, StrJason);//this method call verd into RestFullWs
            System.out.println("gettin the respnse---->"+response);
        } catch (Exception e) {

        }
        return response;
    }
    /**
     * The success flag here is status compared with true, ignoring case, not a result field.
     */
    public String validate(String response) {
        String record = "";
        JSONParser parser = new JSONParser();
        try {
            JSONArray array = (JSONArray) parser.parse(response);
            JSONObject jobj = (JSONObject) parser.parse(array.get(0).toString());
            record = jobj.get("status").toString();
            //if for sucess from json
            if (record.equalsIgnoreCase("true")) {

                // A missing detail makes obj1 null. The first get then throws into the catch, so
                // no preference is written.
                JSONObject obj1 = (JSONObject) jobj.get("detail");

                // Each value is stored as text under PREFS_NAME. toString throws on a missing key,
                // so fields before it are written and fields after it are not.
                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.amounttt, String.valueOf(obj1.get("amount").toString()));
                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.currencyy, String.valueOf(obj1.get("currency").toString()));
                Configuration.setSharedPrefrenceValue(context,  Constant.PREFS_NAME,Constant.start_dateee, String.valueOf(obj1.get("start_date").toString()));
                Configuration.setSharedPrefrenceValue(context,  Constant.PREFS_NAME,Constant.categoriess, String.valueOf(obj1.get("categories").toString()));
                Configuration.setSharedPrefrenceValue(context,  Constant.PREFS_NAME,Constant.tranasaction_id, String.valueOf(obj1.get("tranasaction_id").toString()));
                Configuration.setSharedPrefrenceValue(context,  Constant.PREFS_NAME,Constant.is_expire, String.valueOf(obj1.get("is_expire").toString()));
                Configuration.setSharedPrefrenceValue(context,  Constant.PREFS_NAME,Constant.can_upgrade, String.valueOf(obj1.get("can_upgrade").toString()));
                Configuration.setSharedPrefrenceValue(context,  Constant.PREFS_NAME,Constant.end_datee, String.valueOf(obj1.get("end_date").toString()));
                Configuration.setSharedPrefrenceValue(context,  Constant.PREFS_NAME,Constant.type, String.valueOf(obj1.get("type").toString()));

                // detail is read from jobj again, and its transaction_list is turned into text for
                // a separate parse.
                String data = String.valueOf(((JSONObject) jobj.get("detail")).get("transaction_list"));
                homefeatured(data);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return record;
    }
    /**
     * Reallocates all fourteen arrays to the list length before filling them, so earlier
     * transaction data is dropped even if a later entry fails.
     */
    public void homefeatured(String str) {
        JSONArray jsnarr = null;
        JSONParser parser = new JSONParser();
        try {
            jsnarr = (JSONArray) parser.parse(str);
            Constant.id = new String[jsnarr.size()];
            Constant.package_id = new String[jsnarr.size()];
            Constant.package_name = new String[jsnarr.size()];
            Constant.categories = new String[jsnarr.size()];

            Constant.amount_monthly = new String[jsnarr.size()];
            Constant.discount_monthlyy = new String[jsnarr.size()];
            Constant.amount_yearly = new String[jsnarr.size()];
            Constant.discount_yearlyy = new String[jsnarr.size()];
            Constant.payment_id = new String[jsnarr.size()];
            Constant.start_datee = new String[jsnarr.size()];
            Constant.valid_date = new String[jsnarr.size()];
            Constant.date = new String[jsnarr.size()];
            Constant.currency = new String[jsnarr.size()];
            Constant.amountt = new String[jsnarr.size()];



            // Entry i fills index i of every array. A missing key stops the loop, leaving the
            // current entry partly filled and later slots null.
            for (int i = 0; i < jsnarr.size(); i++) {



                JSONObject item_col = (JSONObject) parser.parse(jsnarr.get(i).toString());


                Constant.id[i] = (item_col.get("id").toString());
                Constant.package_id[i] = (item_col.get("package_id").toString());
                Constant.package_name[i] = (item_col.get("package_name").toString());
                Constant.categories[i] = (item_col.get("categories").toString());

                // These price and discount fields come from each transaction entry, not from the
                // detail object saved to preferences above.
                Constant.amount_monthly[i] = (item_col.get("amount_monthly").toString());
                Constant.discount_monthlyy[i] = (item_col.get("discount_monthly").toString());
                Constant.amount_yearly[i] = (item_col.get("amount_yearly").toString());
                Constant.discount_yearlyy[i] = (item_col.get("discount_yearly").toString());
                Constant.payment_id[i] = (item_col.get("payment_id").toString());
                // An entry's start_date goes to start_datee, which is separate from the
                // start_dateee preference taken from detail.
                Constant.start_datee[i] = (item_col.get("start_date").toString());
                Constant.valid_date[i] = (item_col.get("valid_date").toString());
                Constant.date[i] = (item_col.get("date").toString());
                Constant.currency[i] = (item_col.get("currency").toString());
                Constant.amountt[i] = (item_col.get("amount").toString());

                System.out.println("frgtyukj"+Constant.id[0]);

            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }

    }

}
