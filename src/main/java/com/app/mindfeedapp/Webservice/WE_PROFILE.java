/*
 * Fetches the user's profile from the profile web service and spreads it over app state. Single
 * profile values go to shared preferences through Configuration, while the recent items,
 * subcategories and subscriptions are rebuilt as parallel static arrays on Constant. sendDetail
 * posts the given JSON through callWS and hands the raw reply to validate, which calls the three
 * list parsers only after a "success" result. Each parser parses its own section again from text,
 * so it replaces only its own group of arrays and fails on its own. The returned status is the
 * caller's only signal; the empty string means no result could be read.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_PROFILE {
	/**
	 * Set by sendDetail and read by validate when it writes preferences, so a success reply needs
	 * validate to be reached through sendDetail to have a context to write with.
	 */
	Context context;	
	public String sendDetail(Context context, String jsonobj) {
		this.context = context;
		// callWS returns null when the request throws; validate then fails its first parse inside
		// its try and returns the empty status.
		return validate(callWS(jsonobj));
	}

	  private String callWS(String jsonobject) 
	    {
	        String serverResponse = null;
	        try 
	        {
	            String url = Constant.WS_URL + Constant.WE_PROFILE;
	            System.out.println("final url---->"+url +"  and json object--"+ jsonobject);
	            serverResponse=RestFullWS.serverRequest(url, jsonobject);
	            System.out.println("gettin the respnse---->"+serverResponse);	       
	        } 
	        catch (Exception e) 
	        {
	            // a failed request leaves the response null
	        }
	  
	        return serverResponse;
	    }
	  public String validate(String serverResponce) 
	    { 
		  JSONParser parser = new JSONParser();
		  String status = "";
		
		try {	
			    // The reply must be a JSON array whose first element is an object with a result
			    // key, e.g. [{"result":"success","name":...}]. An empty array, a null reply or a
			    // missing result key ends in the catch with status still empty.
			    org.json.simple.JSONArray jsonArray = (org.json.simple.JSONArray)parser.parse(serverResponce);
			    JSONObject jsonObject = (JSONObject)parser.parse(jsonArray.get(0).toString());
			    status = jsonObject.get("result").toString();
			    
	            // The comparison ignores case, but the status comes back exactly as sent, so
	            // "SUCCESS" passes here and is also returned as "SUCCESS".
	            if (status.equalsIgnoreCase("success")) 
	            {
	            	
	            	
	            	// Keys are written one at a time, and a missing key throws from toString. Keys
	            	// written before it stay updated, and the three list parsers below are
	            	// skipped.
	            	Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.FIRST_NAME, jsonObject.get("name").toString());
	            	Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.MOBILE, jsonObject.get("mobile").toString());
	            	Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.USER_EMAIL, jsonObject.get("email").toString());
	       			Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.IMAGE, jsonObject.get("image").toString());
	       			
	       			Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.BACKGROUND_IMAGE, jsonObject.get("background_image").toString());
	       			Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.TOTALSESSION, jsonObject.get("total_session").toString());
	       			Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.SESSIONCOMPLETED, jsonObject.get("total_meditation").toString());
	       			Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.AVERAGEDURATION, jsonObject.get("average_duration").toString());
	       			Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.ACTIVESUBSCRIPTION, jsonObject.get("active_subscription").toString());
	       					         
	       			
	       			// Each section is turned back into JSON text and parsed again by its helper. A
	       			// missing key becomes the text null, which yields no array, so that helper's
	       			// catch runs and its arrays keep their previous contents. Each helper has its
	       			// own try, so a bad section does not stop the ones after it.
	       			lastItems(""+jsonObject.get("last_items"));
	       			subcategories(""+jsonObject.get("subcategory"));
	       			homefeaturedsubscriptions(""+jsonObject.get("subscriptions"));
	       					
	            	} 
			    
			} catch (Exception e) {
				e.printStackTrace();
			}
		
			return status;
	    }
	  public void homeBannerstotal_session(String response)
		{   
			new JSONParser();
		}
	  /**
	   * Rebuilds the recent-item arrays so that index i in every one of them describes the i-th
	   * element of last_items, in server order.
	   */
	  public void lastItems(String response)
		{   
		  org.json.simple.JSONArray jsonArray = null;
			JSONParser parser = new JSONParser();
			try 
	           {	

	               jsonArray = (org.json.simple.JSONArray)parser.parse(response);
					
				
					
					// All twelve arrays are sized before any element is read. If element k lacks a
					// key, the loop stops there: element k is partly written and all later slots
					// stay null, while every array's length still equals the full count.
					Constant.ITEM_ID =new String[jsonArray.size()];
					Constant.ITEM_TITTLE	=new String[jsonArray.size()];
					Constant.ITEM_CATEGORYID	=new String[jsonArray.size()];
					Constant.ITEM_SUBCATEGORYID=new String[jsonArray.size()];
					Constant.ITEM_THUMBNAIL	=new String[jsonArray.size()];
					Constant.ITEM_SECONDSSPEND=new String[jsonArray.size()];
					Constant.ITEMADDEDON =new String[jsonArray.size()];
					Constant.AUDIO_FILE_RECENT=new String[jsonArray.size()];
					Constant.ITEMS_PREMIU=new String[jsonArray.size()];
					Constant.SUB_CATEGORY_ID=new String[jsonArray.size()];
					
					Constant.modified_on=new String[jsonArray.size()];
					Constant.item_is_purchased=new String[jsonArray.size()];
					
					for (int i = 0; i < jsonArray.size(); i++) {
						JSONObject jsonObject = (JSONObject)parser.parse(jsonArray.get(i).toString());
						
						
						Constant.ITEM_ID[i] =jsonObject.get("itemID").toString();
						Constant.ITEM_TITTLE[i] =jsonObject.get("title").toString();
						Constant.ITEM_CATEGORYID[i] =jsonObject.get("categoryID").toString();
					
						Constant.ITEM_SUBCATEGORYID[i] =jsonObject.get("subcategoryID").toString();
						Constant.ITEM_THUMBNAIL[i] =jsonObject.get("thumbnail").toString();
						Constant.ITEM_SECONDSSPEND[i] =jsonObject.get("second_spent").toString();
						Constant.AUDIO_FILE_RECENT[i] =jsonObject.get("audio_file").toString();
						Constant.ITEMS_PREMIU[i] =jsonObject.get("premium").toString();
						// subcategoryID is copied into both ITEM_SUBCATEGORYID and
						// SUB_CATEGORY_ID, so the two arrays hold the same values.
						Constant.SUB_CATEGORY_ID[i] =jsonObject.get("subcategoryID").toString();
						
						Constant.ITEMADDEDON[i] =jsonObject.get("added_on").toString();
						Constant.modified_on[i] =jsonObject.get("modified_on").toString();
						Constant.item_is_purchased[i] =jsonObject.get("item_is_purchased").toString();
						
						System.out.println("AUDIO_FILE======="+Constant.AUDIO_FILE_RECENT[0]);
				
				}
				
			} catch (Exception e) {
	              System.out.println("in second catch block");
	              e.printStackTrace();
	          }
		}
	  /**
	   * Rebuilds seven parallel subcategory arrays, with index i matching the i-th element in
	   * server order. The same partial-fill rule as lastItems applies when a key is missing.
	   */
	  public void subcategories(String response)
		{   
		  org.json.simple.JSONArray jsonArray = null;
			JSONParser parser = new JSONParser();
			try 
	           {	

	               jsonArray = (org.json.simple.JSONArray)parser.parse(response);
				
					
					Constant.PROFILE_SUBCATEGORY_ID =new String[jsonArray.size()];
					Constant.PROFILE_CATEGORY_ID	=new String[jsonArray.size()];
					Constant.PROFILE_SUBCATEGORY_NAME	=new String[jsonArray.size()];
					Constant.PROFILE_SUBCATEGORY_DESCRIPTION=new String[jsonArray.size()];
					Constant.SUB_SLUG	=new String[jsonArray.size()];
					
					Constant.PROFILE_SUBCATEGORY_IMAGE=new String[jsonArray.size()];
					Constant.PROFILE_SUBCATEGORY_BANNER=new String[jsonArray.size()];
					
					for (int i = 0; i < jsonArray.size(); i++) {
						JSONObject jsonObject = (JSONObject)parser.parse(jsonArray.get(i).toString());
						
						
						Constant.PROFILE_SUBCATEGORY_ID[i] =jsonObject.get("subcategoryID").toString();
						Constant.PROFILE_CATEGORY_ID[i] =jsonObject.get("categoryID").toString();
						Constant.PROFILE_SUBCATEGORY_NAME[i] =jsonObject.get("subcategory").toString();
					
						Constant.PROFILE_SUBCATEGORY_DESCRIPTION[i] =jsonObject.get("description").toString();
						Constant.SUB_SLUG[i] =jsonObject.get("slug").toString();
						Constant.PROFILE_SUBCATEGORY_IMAGE[i] =jsonObject.get("subcategory_image").toString();
						Constant.PROFILE_SUBCATEGORY_BANNER[i] =jsonObject.get("subcategory_banner").toString();
						
						System.out.println("duihb++vhfhygfsbhr=="+Constant.PROFILE_SUBCATEGORY_BANNER[i]);
				
				}
				
			} catch (Exception e) {
	              System.out.println("in second catch block");
	              e.printStackTrace();
	          }
		}
	  /**
	   * Rebuilds five parallel subscription arrays. PACKAGE_PRICE takes the amount field, and
	   * PACKAGE_COLLECTION takes whatever value categories holds in its string form.
	   */
	  public void homefeaturedsubscriptions(String response)
 		{   
		  org.json.simple.JSONArray jsonArray = null;
			JSONParser parser = new JSONParser();
			try 
	           {	

	               jsonArray = (org.json.simple.JSONArray)parser.parse(response);
				
					
					
					Constant.PACKAGE_ID =new String[jsonArray.size()];
					Constant.PACKAGE_PRICE =new String[jsonArray.size()];
					Constant.PACKAGE_COLLECTION	=new String[jsonArray.size()];
					Constant.PACKAGE_START	=new String[jsonArray.size()];
					Constant.PACKAGE_ENDS=new String[jsonArray.size()];
					
					for (int i = 0; i < jsonArray.size(); i++) {
						JSONObject jsonObject = (JSONObject)parser.parse(jsonArray.get(i).toString());
						Constant.PACKAGE_ID[i] =jsonObject.get("packageID").toString();
						Constant.PACKAGE_PRICE[i] =jsonObject.get("amount").toString();
						Constant.PACKAGE_COLLECTION[i] =jsonObject.get("categories").toString();
					
						Constant.PACKAGE_START[i] =jsonObject.get("start_date").toString();
						Constant.PACKAGE_ENDS[i] =jsonObject.get("end_date").toString();
				
				}
				
			} catch (Exception e) {
	              System.out.println("in second catch block");
	              e.printStackTrace();
	          }
		
 		}
}
