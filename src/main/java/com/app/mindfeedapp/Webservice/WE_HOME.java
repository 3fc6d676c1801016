/*
 * Fetches the home screen data and unpacks the reply into static arrays and lists on Constant and
 * into shared preferences. sendDetail keeps the Context, callWS posts the body and returns the
 * reply text, and validate reads the first element of the reply array and returns its "result"
 * text. Only when that equals "success", ignoring case, does validate pass each sub-array as text
 * to homeBanners, homeFeatured, homeTrending and homeNewlyAdded, then store four preference
 * values. Each helper parses its own text, replaces its Constant arrays with new ones sized to the
 * entry count and fills them by index, so index i across one helper's arrays describes one entry.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_HOME {

    /**
     * Set by sendDetail and read by validate for the preference writes, so calling validate
     * directly without sendDetail first leaves it null or holding an earlier call's Context.
     */
    Context context;

    public String sendDetail(Context context, String jsonObject) {
        this.context = context;
        return validate(callWS(jsonObject));
    }

    @SuppressWarnings("static-access")
    private String callWS(String body) {
        // Stays null when serverRequest throws, since the empty catch discards the exception;
        // validate then receives null.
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
        // Returned unchanged when anything fails before result is read, including parsing a null
        // reply, so a failed or unparsable response yields an empty string.
        String result = "";
        JSONParser parser = new JSONParser();
        try {
            // The reply must be a JSON array whose first element is an object with a "result" key;
            // an empty array or a missing key throws into the catch with result still empty.
            JSONArray array = (JSONArray) parser.parse(respo);
            JSONObject details = (JSONObject) parser.parse(array.get(0)
                    .toString());
            result = details.get("result").toString();
            // result is assigned before this check, so once it reads success the method returns
            // success even if a later step throws; a reply lacking share_image still returns
            // success but skips all four preference writes.
            if (result.equalsIgnoreCase("success")) {
                //home
                Constant.BANNER_IMAGE.clear();
                // These lists, like BANNER_IMAGE above, are emptied first because homeBanners
                // appends to them with add; without this each successful call would add another
                // copy of every banner.
                Constant.BANNERCATID.clear();
                Constant.BANNERSUBCATID.clear();
                Constant.BANNERHEADING.clear();
                // String.valueOf turns a missing key into the text "null", which parses to no
                // array, so the helper fails on array.size() before assigning anything and keeps
                // its previous arrays.
                homeBanners(String.valueOf(details.get("banners_android")));
                homeFeatured(String.valueOf(details.get("featured_cat_subcat")));
                homeTrending(String.valueOf(details.get("trending")));
                homeNewlyAdded(String.valueOf(details.get("newly_added")));


                // Each toString here throws on a missing key, ending the remaining preference
                // writes.
                Configuration.setSharedPrefrenceValue(context,
                        Constant.PREFS_NAME, Constant.SHARE_IMAGE,
                        details.get("share_image").toString());

                Configuration.setSharedPrefrenceValue(context,
                        Constant.PREFS_NAME, Constant.SUBSCRIBEIMAGE,
                        details.get("subscribe_image").toString());


                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME,
                        Constant.SHOWHIDESUBSCRIBEBUTTON, details.get("subscribe").toString());

                String package_i = String.valueOf(details.get("package_i").toString());
                Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME,
                        Constant.package_i, package_i);


            }
        } catch (Exception e) {

            e.printStackTrace();

        }
        return result;


    }

    /**
     * Fills the newly-added parallel arrays from "newly_added", and index i in each refers to the
     * same entry. The arrays are replaced before the loop, so an entry lacking a key stops it, and
     * that entry and all later ones stay null while the array length still counts them.
     */
    private void homeNewlyAdded(String responseObject) {
        JSONParser parser = new JSONParser();
        JSONArray array;
        try {
            array = (JSONArray) parser.parse(responseObject);
            Constant.NEWLY_ADDED_SUBCATEGORYID = new String[array.size()];
            Constant.NEWLY_ADDED_CATEGORYID = new String[array.size()];
            Constant.NEWLY_ADDED_SUBCATEGORY = new String[array.size()];
            Constant.Nfeatured = new String[array.size()];
            Constant.NIMAGE = new String[array.size()];
            Constant.NSLUG = new String[array.size()];
            Constant.Nsess = new String[array.size()];
            JSONObject details;
            for (int i = 0; i < array.size(); i++) {
                // Each element is turned back into JSON text and parsed again to get a JSONObject;
                // an element that is not an object makes the cast throw and ends the loop at that
                // index.
                details = (JSONObject) parser.parse(array.get(i).toString());
                Constant.NEWLY_ADDED_SUBCATEGORYID[i] = details.get("subcategoryID")
                        .toString();
                Constant.NEWLY_ADDED_CATEGORYID[i] = details.get("categoryID")
                        .toString();
                Constant.NEWLY_ADDED_SUBCATEGORY[i] = details.get("subcategory").toString();
                Constant.Nfeatured[i] = details.get("featured").toString();
                Constant.NIMAGE[i] = details.get("subcategory_image").toString();
                Constant.NSLUG[i] = details.get("slug").toString();
                Constant.Nsess[i] = details.get("sess").toString();

            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
    }


    /**
     * Replaces three banner arrays and appends to four banner lists; BANNER_URL and BANNER_IMAGE
     * both take "banner". A banner lacking subcategoryID stops the loop after BANNER_IMAGE and
     * BANNERCATID took its values, so those two lists end one entry longer than BANNERSUBCATID and
     * BANNERHEADING.
     */
    public void homeBanners(String responseObject) {
        JSONParser parser = new JSONParser();
        JSONArray array;
        try {
            array = (JSONArray) parser.parse(responseObject);
            Constant.BANNER_ITEMID = new String[array.size()];
            Constant.BANNER_URL = new String[array.size()];
            Constant.BANNER_CATEGORYID = new String[array.size()];
            JSONObject details;
            for (int i = 0; i < array.size(); i++) {
                details = (JSONObject) parser.parse(array.get(i).toString());
                Constant.BANNER_ITEMID[i] = details.get("banner_id")
                        .toString();


                Constant.BANNER_URL[i] = details.get("banner")
                        .toString();
                Constant.BANNER_CATEGORYID[i] = details.get("categoryID")
                        .toString();


                Constant.BANNER_IMAGE.add(details.get("banner").toString());
                Constant.BANNERCATID.add(details.get("categoryID").toString());
                Constant.BANNERSUBCATID.add(details.get("subcategoryID").toString());
                Constant.BANNERHEADING.add(details.get("subcategory").toString());

            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
    }

    /**
     * Replaces three of the six CATEGORY arrays that WE_PIECHART.homeMethod fills; afterwards
     * CATEGORY_COLOR, CATEGORY_SIZE and CATEGORY_ADDEDON keep the length of whatever filled them
     * last, so their index i need not match CATEGORY_ID[i].
     */
    public void homeMethod(String responseObject) {
        JSONParser parser = new JSONParser();
        JSONArray array;
        try {
            array = (JSONArray) parser.parse(responseObject);
            Constant.CATEGORY_ID = new String[array.size()];
            Constant.CATEGORY_NAME = new String[array.size()];
            Constant.CATEGORY_ISACTIVE = new String[array.size()];
            JSONObject details;
            for (int i = 0; i < array.size(); i++) {
                details = (JSONObject) parser.parse(array.get(i).toString());
                Constant.CATEGORY_ID[i] = details.get("categoryID")
                        .toString();
                Constant.CATEGORY_NAME[i] = details.get("category_name").toString();
                Constant.CATEGORY_ISACTIVE[i] = details.get("is_active").toString();


            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
    }

    /**
     * With three featured entries each of the five arrays gets length 3 and the second entry sits
     * at index 1; a missing key leaves that slot and all later ones null.
     */
    public void homeFeatured(String responseObject) {
        JSONParser parser = new JSONParser();
        JSONArray array;
        try {
            array = (JSONArray) parser.parse(responseObject);

            Constant.FEATUREDCATSUBCATID = new String[array.size()];
            Constant.FEATUREDCATSUBCATTYPE = new String[array.size()];
            Constant.FEATUREDCATSUBCATIMAGE = new String[array.size()];

            Constant.FEATUREDCATSUBCATCATID = new String[array.size()];
            Constant.FEATUREDCATSUBCATNAME = new String[array.size()];

            JSONObject details;
            for (int i = 0; i < array.size(); i++) {
                details = (JSONObject) parser.parse(array.get(i).toString());

                Constant.FEATUREDCATSUBCATID[i] = details.get("id")
                        .toString();
                Constant.FEATUREDCATSUBCATTYPE[i] = details.get("type")
                        .toString();
                Constant.FEATUREDCATSUBCATIMAGE[i] = details.get("image")
                        .toString();
                Constant.FEATUREDCATSUBCATCATID[i] = details.get("catID")
                        .toString();
                Constant.FEATUREDCATSUBCATNAME[i] = details.get("name")
                        .toString();


            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
    }


    /**
     * Fills nine arrays by index, TBANNER taking subcategory_banner; every value, count and
     * added_on included, is stored as text, and an entry missing any key ends the loop there.
     */
    public void homeTrending(String responseObject) {
        JSONParser parser = new JSONParser();
        JSONArray array;
        try {
            array = (JSONArray) parser.parse(responseObject);
            Constant.Tcount = new String[array.size()];
            Constant.Tsess = new String[array.size()];
            Constant.TsubcategoryID = new String[array.size()];
            Constant.TcategoryID = new String[array.size()];
            Constant.Tsubcategory = new String[array.size()];
            Constant.Tfeatured = new String[array.size()];
            Constant.Tis_active = new String[array.size()];
            Constant.Tadded_on = new String[array.size()];
            Constant.TBANNER = new String[array.size()];

            JSONObject details;
            for (int i = 0; i < array.size(); i++) {
                details = (JSONObject) parser.parse(array.get(i).toString());

                Constant.Tcount[i] = details.get("count")
                        .toString();
                Constant.Tsess[i] = details.get("sess")
                        .toString();
                Constant.TsubcategoryID[i] = details.get("subcategoryID")
                        .toString();
                Constant.TcategoryID[i] = details.get("categoryID")
                        .toString();
                Constant.Tsubcategory[i] = details.get("subcategory")
                        .toString();
                Constant.Tfeatured[i] = details.get("featured")
                        .toString();
                Constant.Tis_active[i] = details.get("is_active")
                        .toString();
                Constant.Tadded_on[i] = details.get("added_on")
                        .toString();
                Constant.TBANNER[i] = details.get("subcategory_banner")
                        .toString();
                System.out.println(";o7uy6trf" + Constant.TBANNER[i]);


            }
        } catch (Exception e) {
            System.out.println("in second catch block");
            e.printStackTrace();
        }
    }
}
