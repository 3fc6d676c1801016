/*
 * Asks the purchased-audios web service for the user's orders and, on a "success" result, rebuilds
 * seven static order arrays on Constant that are parallel by index. sendDetail posts the JSON body
 * via callWS and passes the reply to validate. validate returns the result text, or the empty
 * string when the reply cannot be read, and writes nothing to preferences.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_PURCHASED_AUDIOS_LIST {
	Context context;	
	public String sendDetail(Context context, String jsonobj) {
		this.context = context;
		return validate(callWS(jsonobj));
	}

	  private String callWS(String jsonobject) 
	    {
	        String serverResponse = null;
	        try 
	        {
	            String url = Constant.WS_URL + Constant.WE_PURCHASED_AUDIOS_LIST;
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
			    // Only the first element of the top-level array is read, e.g.
			    // [{"result":"success","orders":[...]}].
			    JSONObject jsonObject = (JSONObject)parser.parse(jsonArray.get(0).toString());
			    status = jsonObject.get("result").toString();
			    
	            if (status.equalsIgnoreCase("success")) 
	            {
	       			         
	       			
	       			// The orders array is handed over as JSON text. A missing key becomes the text
	       			// null, which yields no array, so homeMethod's catch runs and the previous
	       			// order arrays remain.
	       			homeMethod(""+jsonObject.get("orders"));
	       			
	            	} 
			    
			} catch (Exception e) {
				e.printStackTrace();
			}
		
			return status;
	    }
	
	  public void homeMethod(String response)
		{   
		  org.json.simple.JSONArray jsonArray = null;
			JSONParser parser = new JSONParser();
			try 
	           {	

	               jsonArray = (org.json.simple.JSONArray)parser.parse(response);
					
				
					
					// All arrays are sized to the order count first, so after a missing key in
					// element k they keep their full length with the later slots null.
					Constant.order_id =new String[jsonArray.size()];
					Constant.product_name	=new String[jsonArray.size()];
					Constant.user_name	=new String[jsonArray.size()];
					Constant.txn_id=new String[jsonArray.size()];
					Constant.amount	=new String[jsonArray.size()];
					Constant.order_status =new String[jsonArray.size()];
					Constant.order_created_at=new String[jsonArray.size()];
			
					
					for (int i = 0; i < jsonArray.size(); i++) {
						JSONObject jsonObject = (JSONObject)parser.parse(jsonArray.get(i).toString());
						
					
						Constant.order_id[i] =jsonObject.get("order_id").toString();
						Constant.product_name[i] =jsonObject.get("product_name").toString();
						Constant.user_name[i] =jsonObject.get("user_name").toString();
					
						Constant.txn_id[i] =jsonObject.get("txn_id").toString();
						Constant.amount[i] =jsonObject.get("amount").toString();
						// The order's own status field goes to order_status; it is separate from
						// the result status that validate returns.
						Constant.order_status[i] =jsonObject.get("status").toString();
						Constant.order_created_at[i] =jsonObject.get("created_at").toString();
						
						
						System.out.println("created_att======="+Constant.order_created_at[0]);
				
				}
				
			} catch (Exception e) {
	              System.out.println("in second catch block");
	              e.printStackTrace();
	          }
		}
}
