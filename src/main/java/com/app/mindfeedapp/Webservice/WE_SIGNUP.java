/*
 * Registers a user through the sign-up web service. sendDetail posts the JSON body via callWS, and
 * validate reads the first element of the reply array and keeps its message in the static msz. On
 * a "success" result it saves the new user's id, name, mobile, email and image to shared
 * preferences through Configuration. The returned result text tells the caller whether sign-up
 * worked, with the empty string meaning no reply could be read.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_SIGNUP {
	Context context;
	public static String msz;
	public String sendDetail(Context context, String jsonobj) {
		this.context = context;
		return validate(callWS(jsonobj));
	}

	  private String callWS(String jsonobject) 
	    {
	        String serverResponse = null;
	        try 
	        {
	            String url = Constant.WS_URL + Constant.WE_SIGNUP;
	            // the request body carries the sign-up credentials, so only the url is logged
	            System.out.println("final url---->"+url);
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
				    org.json.simple.JSONArray jsonArray = (org.json.simple.JSONArray)parser.parse(serverResponce);
				    JSONObject jsonObject = (JSONObject)parser.parse(jsonArray.get(0).toString());
				    status = jsonObject.get("result").toString();
				    // Set before the success check, so a rejection message from the server stays
				    // available to the caller through msz.
				    msz=""+jsonObject.get("message");
				    
		            if (status.equalsIgnoreCase("success")) 
		            {
		            	// USER_ID is written first, so it is saved even if a later key such as
		            	// image is missing and throws. The keys after the failing one keep their
		            	// older values.
		            	Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.USER_ID, jsonObject.get("userID").toString());
		            	Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.FIRST_NAME, jsonObject.get("name").toString());
		            	Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.MOBILE, jsonObject.get("mobile").toString());
		            	Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.USER_EMAIL, jsonObject.get("email").toString());
		       			Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.IMAGE, jsonObject.get("image").toString());
		            
		            } 
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
		
			return status;
	    }
}
