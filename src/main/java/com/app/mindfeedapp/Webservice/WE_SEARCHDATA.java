/*
 * Loads search suggestions: the recent and popular lists of search texts in the reply are copied
 * into the static arrays OLDSEARCHRECENT and OLDSEARCHPOPULAR on Constant. sendDetail sends the
 * JSON body via callWS, and validate parses the reply, keeps the server message in the static msz
 * and returns the result text.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_SEARCHDATA {
	Context context;
	/**
	 * Static, so it holds the message of the most recent reply handled by any instance. It is set
	 * before the success check, so a failure message is also kept, and an absent message becomes
	 * the text null.
	 */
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
	            String url = Constant.WS_URL + Constant.WE_SEARCHDATA;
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
			    
	            if (status.equalsIgnoreCase("success")) 
	            {
	            	  // The two lists are parsed independently, so a malformed recent section
	            	  // leaves OLDSEARCHRECENT as it was while popular is still refreshed.
	            	  recentSearches(""+jsonObject.get("recent")); 
	            	popularSearches(""+jsonObject.get("popular")); 
	       			
	            	} 
			    
			} catch (Exception e) {
				e.printStackTrace();
			}
		
			return status;
	    }
	  public void recentSearches(String response)
		{   
		  org.json.simple.JSONArray jsonArray = null;
			JSONParser parser = new JSONParser();
			try 
	           {	

	               jsonArray = (org.json.simple.JSONArray)parser.parse(response);
					
				
					
					// Sized from the element count, so three recent entries give a length-3 array.
					// An element missing search_text ends the loop and leaves the remaining slots
					// null.
					Constant.OLDSEARCHRECENT =new String[jsonArray.size()];
				
					
					for (int i = 0; i < jsonArray.size(); i++) {
						JSONObject jsonObject = (JSONObject)parser.parse(jsonArray.get(i).toString());
						
						
						Constant.OLDSEARCHRECENT[i] =jsonObject.get("search_text").toString();
					
						
						
					}
				
			} catch (Exception e) {
	              System.out.println("in second catch block");
	              e.printStackTrace();
	          }
		}
	 
	  /**
	   * Same as recentSearches, for the popular searches into OLDSEARCHPOPULAR.
	   */
	  public void popularSearches(String response)
			{   
		  org.json.simple.JSONArray jsonArray = null;
				JSONParser parser = new JSONParser();
				try 
		           {	

		               jsonArray = (org.json.simple.JSONArray)parser.parse(response);
					
						Constant.OLDSEARCHPOPULAR =new String[jsonArray.size()];
						
						
						
						for (int i = 0; i < jsonArray.size(); i++) {
							JSONObject jsonObject = (JSONObject)parser.parse(jsonArray.get(i).toString());
							
							
							Constant.OLDSEARCHPOPULAR[i] =jsonObject.get("search_text").toString();
						
						
						}
					
				} catch (Exception e) {
		              System.out.println("in second catch block");
		              e.printStackTrace();
		          }
			}
	  
}
