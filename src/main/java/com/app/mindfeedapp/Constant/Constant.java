/*
 * Holds app-wide shared values as public static fields: a web-service base address, a path for
 * uploaded category files, bare request names, string keys, and many String arrays and ArrayLists
 * that carry parsed results between screens. No field is final, so any code may reassign them. The
 * arrays stay null until assigned, while each ArrayList exists from class load and is shared by
 * every reader. address() lets a system property point a fixed URL at another host at run time.
 */
package com.app.mindfeedapp.Constant;

import java.util.ArrayList;

public class Constant {
    /**
     * WS_URL ends with a slash and the request names below carry none, so joining one of them onto
     * it puts exactly one slash between the two.
     */
    public static String WS_URL = "https://203.0.113.1/webservice/";
    public static String PATH = "http://203.0.113.2/mindfeed/admin-panel/uploads/category/";

    /** Reaches a fixed address at the base that the system property mindfeed.server names, when it is set. */
    public static String address(String url) {
        // The property is read on every call, so setting it later takes effect at once. When it is
        // unset, the url comes back exactly as passed, not even trimmed.
        String base = System.getProperty("mindfeed.server");
        return base == null ? url : url.trim().replaceFirst("^https?://[^/]+", base);
    }


    /*CATEGORY_SPECIAL*/
    public static ArrayList<String> CATEGORYspecial = new ArrayList<String>();
    /**
     * These lists are created once and never replaced here. Nothing in this class clears them, so
     * entries pile up across fills unless the filling code clears them first.
     */
    public static ArrayList<String> CATEGORYis_active = new ArrayList<String>();
    public static ArrayList<String> CATEGORYdescription = new ArrayList<String>();

    /*Constant login*/
    public static String[] amount,currency,description,categories;
    /**
     * String array fields like these default to null, so reading .length or an element before some
     * code assigns an array throws NullPointerException.
     */
    public static String[] order_id,txn_id,payment_id,status,message,id,package_id,package_name,duration_in_minutes,price,start_date,end_date;
    public static String WE_FORGETPASSWORDOTP = "forgot_password";
    public static String WE_CHANGEPASSWORD = "change_password";
    public static String WE_LOGIN = "login";
    public static String WE_SIGNUP = "signup";
    /**
     * WE_SOCIAL_SIGNUP carries the same value as WE_SIGNUP, so the two name one request and can't
     * be told apart by value.
     */
    public static String WE_SOCIAL_SIGNUP = "signup";
    public static String WS_CHECK_USER_SINGUP = "check_user_signup";
    public static String WE_SOCIALLOGIN = "social_connect";
    public static String WE_ADDUserFeedback = "user_feedback";
    public static String OTP = "OTP";
    public static String FORGETMOBILENO = "forgetmobileno";
    /**
     * From here down to SHARE_IMAGE most values are keys equal to their own field name; IMAGE
     * differs, holding "IMGE", so any data keyed with it uses that spelling.
     */
    public static String PREFS_NAME = "MyPrefsFile";
    public static String USER_ID = "USER_ID";
    public static String IMAGE = "IMGE";
    public static String DEVICE_ID = "DEVICE_ID";
    public static String TOTALSESSION = "TOTALSESSION";
    public static String FIRST_NAME = "FIRST_NAME";
    public static String BACKGROUND_IMAGE = "BACKGROUND_IMAGE";
    public static String USER_EMAIL = "USER_EMAIL";
    public static String SHARE_IMAGE = "SHARE_IMAGE";

    /*SIGNUP*/
    public static String MESSAGE = "MESSAGE";
    public static String MSG = "MSG";
    public static String MOBILE = "MOBILE";

    /*TRENDING*/
    public static String[] created_at,modified_on,amountt;
    public static String[] creater_name,is_active;
    public static String WE_TRENDING = "trending";

    /*profile*/
    public static String[] FREE_AUDIO_ID,amount_monthly,discount_monthly,amount_yearly,discount_yearly;
    public static String WE_PROFILE = "profile";
    public static String WS_edit_profile = "edit_profile";
    public static String WE_EDITPROFILEOTP = "edit_profile_otp";
    public static String[] string,user_name,SEARCH_FREE_FEATURE_NAME,feature_name;

    /*PIECHART*/
    public static String[] categoryID;
    public static String[] PROFILE_SUBCATEGORY_ID;
    public static String[] ITEM_SECONDSSPEND;
    /**
     * The value sent is home_new; the field's name does not appear in it.
     */
    public static String WE_PIECHART = "home_new";

    /*ITEMS*/
    public static String[] SUB_CATEGORY_IMAGE,SUB_CATEGORY_NAME,SUB_CATEGORY_SESSION,ITEM_CATEGORYID,ITEM_SUBCATEGORYID,ITEM_THUMBNAIL,ITEM_TITTLE,AUDIO_FILE,ITEMS_CATEGORYID,ITEMS_ID,SEARCH_CATEGORY_ID,FREE_ITEM_SUBCATEGORY;
    public static String[] SUB_CATEGORY_ID,CATEGORY_ID,SUB_CATEGORY_ADDEDON,subcategory;
    public static String[] SUB_SLUG,PROFILE_SUBCATEGORY_NAME,PROFILE_SUBCATEGORY_IMAGE,SUB_CATEGORY_NAM,PROFILE_SUBCATEGORY_BANNER;
    public static String[] Nsubcategory,NIMAGE,Nsess,NcategoryID,NsubcategoryID,Nfeatured,NEWLY_ADDED_CATEGORYID,NEWLY_ADDED_SUBCATEGORYID,NSLUG;
    public static String[] Tsubcategory,PROFILE_CATEGORY_ID,TBANNER,Tsess,Tadded_on,Tcount,Tis_active,Tfeatured,TcategoryID,TsubcategoryID;
    public static String[] audio,audio_duration,audio_file,SEARCH_ITEM_AUDIO_FILE,FREE_AUDIO_FILE,SEARCH_FREE_AUDIO_FILE,sample_audio,sample_audio_duration;
    public static String[] itemID,item_is_purchased,item_is_purchasedds,title,image,featured,name,FREE_AUDIO_NAME,duration_in_minute;
    public static String[] subcategoryID,FREE_ITEM_SUBCATEGORYID,subcategory_banner,subcategory_image;
    public static String[] product_id,product_name,order_created_at,date,messagee,total_days,valid_date;
    public static String[] statuss,statuss_s,order_status,statussss;
    public static String WE_SUBCATEGORY = "subcategory";
    public static String WE_ITEMS_SUBCATEGORY = "items";
    public static String WE_SESSIONSAVE = "session_save";
    public static String WE_PACKAGERATE = "subscription_packages";
    public static String WE_BEFORE_SUBCATEGORY = "subcategory_details";
    public static String WE_CATEGORY = "category";
    public static String WE_SEARCHRESULT = "search_result";
    public static String WE_SEARCHDATA = "search_data";
    public static String WE_PURCHASED_AUDIOS_LIST = "user_orders";
    /*BANNER*/
    public static String WE_GET_SHOPPING_DETAILS = "shop_products";


    /*package*/
    public static String WE_ADD_MyPackageDetail = "my_packages";
    public static String WE_GET_PACKAGE_DETAIL = "date_time_logic";
    public static String[] SEARCH_FREE_DURATION;
    public static String[] PACKAGE_NAME,PACKAGE_PRICE,PACKAGE_MONTHLY,PACKAGE_YEARLY,PACKAGE_COLLECTION,PACKAGE_ID,PACKAGE_START,PACKAGE_ENDS;
    public static String package_i = "package_i";
    public static String packagee = "packagee";

    /*search*/
    public static String[] nameee,FREE_ITEM_CATEGORYID,SEARCH_FREE_ID,slug;
    /**
     * Unlike the arrays, these lists start empty rather than null, so size() can be called at any
     * time and gives 0 before anything is added.
     */
    public static ArrayList<String> CATEGORYID=new ArrayList<String>();
    public static ArrayList<String> CATEGORYNAME=new ArrayList<String>();
    public static ArrayList<String> CATEGORYIMAGE=new ArrayList<String>();
    public static ArrayList<String> CATEGORYCOLOR=new ArrayList<String>();
    public static ArrayList<String> DDESCEPTION=new ArrayList<String>();
    public static ArrayList<String> BANNER_IMAGE=new ArrayList<String>();
    public static ArrayList<String> BANNERCATID=new ArrayList<String>();
    public static ArrayList<String> BANNERSUBCATID=new ArrayList<String>();
    public static ArrayList<String> BANNERHEADING=new ArrayList<String>();
    public static ArrayList<String> SEARCH_CATEGORY_NAME=new ArrayList<String>();
    public static ArrayList<String> SEARCH_ITEM_TITLE=new ArrayList<String>();
    public static ArrayList<String> SEARCH_SUBCATEGORY_NAME=new ArrayList<String>();
    public static ArrayList<String> SEARCH_FREE_NAME=new ArrayList<String>();

    /*BEFORESUBCATEGORU*/
    public static String SUBCATEGORYNAME = "SUBCATEGORYNAME";
    public static String SUBCATEGORYDESCRIPTION = "SUBCATEGORYDESCRIPTION";
    /**
     * SPACKAGE_ID holds "SPACKAGE", without the _ID suffix.
     */
    public static String SPACKAGE_ID = "SPACKAGE";
    public static String SCATEGORYID = "SCATEGORYID";
    public static String SSUBCATEGORYID = "SSUBCATEGORYID";

    /*BANNERDETAIL*/

    public static String BSUBCATEGORYID = "BSUBCATEGORYID";
    public static String BSUBCATEGORYNAME = "BSUBCATEGORYNAME";
    public static String BSUBCATEGORYDESCRIPTION = "BSUBCATEGORYDESCRIPTION";
    public static String BIMAGE = "BIMAGE";
    /**
     * Written with the brackets after each name, every one of these is a String[] just like the
     * comma lists above, and each starts null.
     */
    public static String BBENEFITS [],BWORKINGDESCRIPTION[],BTITTLE[],BAUDIO[],BTHUMBNAIL[],BWORKINGIMAGE[],BPREMIUM[],BITEMID[],BCATEGORYID[],BSSUBCATEGORYID[],BANNER_CATEGORYID[],BANNER_ITEMID[];
    public static String BANNER_URL[];
    public static String BBANNER = "BBANNER";

    public static String[] CATEGORY_IMAGE,SEARCH_ITEM_CATEGORYID,NEWLY_ADDED_SUBCATEGORY,CATEGORY_NAME,CATEGORY_NAMEE,CATEGORY_ISACTIVE,CATEGORY_COLOR,CATEGORY_special,CATEGORY_description, CATEGORY_ADDEDON,CATEGORY_SIZE,CATEGORY_is_active,AUDIO_FILE_RECENT;

    /*subcatrecyclersound*/
    public static String ITEMSUBCATHEADER = "ITEMSUBCATHEADER";


    public static String SHOWHIDESUBSCRIBEBUTTON = "SHOWHIDESUBSCRIBEBUTTON";
    public static String SUBSCRIBEIMAGE = "SUBSCRIBEIMAGE";
    public static String SESSIONCOMPLETED = "SESSIONCOMPLETED";
    public static String AVERAGEDURATION = "AVERAGEDURATION";
    public static String ACTIVESUBSCRIPTION = "ACTIVESUBSCRIPTION";

    /*editprofile*/
    public static String[] discount_monthlyy,discount_yearlyy;
    public static String amounT = "amounT";
    /**
     * INR and USD hold currency codes as their values, unlike the neighbouring keys, which repeat
     * their own names.
     */
    public static String INR = "INR";
    public static String USD = "USD";
    public static String countryCodeValue = "countryCodeValue";

    /*package_screen*/
    public static String[] coupan_id,discount_price,deduct_price;

    /*COUPON_SCREEN*/
    public static String WE_GET_COUPON = "verify_coupan";
    public static String WE_ADD_COUPON_USER_FOR_PACKAGE = "coupan_user_for_package";
    public static String coupon_discount = "coupon_discount";
    public static String coupn_id = "coupn_id";
    public static String SEARCH_VALUE1="SEARCH_VALUE1";
    public static String SEARCH_VALUE2="SEARCH_VALUE2";
    public static String SEARCH_VALUE3="SEARCH_VALUE3";
    public static String SEARCH_VALUE4="SEARCH_VALUE4";


    public static String[] FEATUREDCATSUBCATID,FEATUREDCATSUBCATCATID,FEATUREDCATSUBCATNAME,FEATUREDCATSUBCATTYPE,FEATUREDCATSUBCATIMAGE;


    public static String[] PROFILE_SUBCATEGORY_DESCRIPTION,SUB_CATEGORY_DESCRIPTION,OLDSEARCHRECENT,OLDSEARCHPOPULAR;

    public static String[] ITEMADDEDON,ITEMS_PREMIUM,ITEMS_PREMIU,ITEM_ID;
    public static String[] start_datee;
    public static String amounttt = "amounttt";
    public static String currencyy = "currencyy";
    public static String start_dateee = "start_dateee";
    public static String end_datee = "end_datee";
    public static String categoriess = "categoriess";
    public static String tranasaction_id = "tranasaction_id";
    public static String is_expire = "is_expire";
    public static String can_upgrade = "can_upgrade";
    /**
     * FORGETPASSWORD_MESSAGE holds "MSGG", distinct from MESSAGE and MSG above, so the three keys
     * don't collide.
     */
    public static String FORGETPASSWORD_MESSAGE = "MSGG";
    public static String type = "type";
    /**
     * WE_ADDFREEAUDIOS sends free_feature, which doesn't mention audio, while WE_ADDFREEITEMS
     * sends free_items.
     */
    public static String WE_ADDFREEITEMS = "free_items";
    public static String WE_ADDFREEAUDIOS = "free_feature";

}
