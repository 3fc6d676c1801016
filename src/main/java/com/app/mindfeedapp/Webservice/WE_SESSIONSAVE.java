/*
 * Sends a session record to the session-save web service and reports the outcome. validate reads
 * result and message from the first element of the reply array, stores the message in the static
 * msz and returns the result text. A "success" result triggers no further work, and no preferences
 * or Constant arrays are touched.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_SESSIONSAVE {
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
	            String url = Constant.WS_URL + Constant.WE_SESSIONSAVE;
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
			    org.json.simple.JSONArray jsonArray = (org.json.simple.JSONArray)parser.parse(serverResponce);
			    JSONObject jsonObject = (JSONObject)parser.parse(jsonArray.get(0).toString());
			    status = jsonObject.get("result").toString();		    
	                msz=""+jsonObject.get("message");
			    
	            // The returned status is the only effect of success; a null or unreadable reply
	            // returns the empty string instead.
	            if (status.equalsIgnoreCase("success")) 
	            {
	       			         
	       			
	       		
			}  }  catch (Exception e) {
				e.printStackTrace();
			}
		
			return status;
	    }
}
