/*
 * Runs a search against the search-result web service and spreads the hits over static state on
 * Constant. That state is four growable name lists (item titles, category, subcategory and
 * free-feature names) plus sets of fixed-size arrays that line up with them by index. sendDetail
 * posts the query JSON through callWS, and validate reads result and message, then on success
 * clears the four lists and calls one helper for each non-empty section. Each helper reallocates
 * its arrays to the section's size and appends one name per element to its list, so list position
 * i and array index i describe the same hit. The returned status is the result text, or the empty
 * string when the reply cannot be read.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_SEARCHRESULT {
	Context context;
	/**
	 * Static, so it holds the message from the latest reply of any instance, and it is set even
	 * when the result is not a success.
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
	            String url = Constant.WS_URL + Constant.WE_SEARCHRESULT;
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
			    // Expects e.g. [{"result":"success","message":"...","search_category":[...],...}],
			    // and only element 0 is read. A null or unparsable reply ends in the catch with an
			    // empty status and no list cleared.
			    org.json.simple.JSONArray jsonArray = (org.json.simple.JSONArray)parser.parse(serverResponce);
			    JSONObject jsonObject = (JSONObject)parser.parse(jsonArray.get(0).toString());
			    status = jsonObject.get("result").toString();		    
	                msz=""+jsonObject.get("message");
			    
	            if (status.equalsIgnoreCase("success")) 
	            {
	                // The helpers append to these lists, so they are cleared first. Without this,
	                // names from the previous search would stay in front of the new ones.
	                Constant.SEARCH_ITEM_TITLE.clear();
	                Constant.SEARCH_CATEGORY_NAME.clear();
	                Constant.SEARCH_SUBCATEGORY_NAME.clear();
	                Constant.SEARCH_FREE_NAME.clear();
	                
	            	String categories = ""+jsonObject.get("search_category");
	            	// An empty section, serialized as [], skips its helper. That section's name
	            	// list is then empty while its arrays keep their size and values from the
	            	// previous search, so the list size is the bound to read by. A missing key
	            	// serializes as null, not [], so the helper still runs and fails inside its
	            	// own catch.
	            	if (!categories.equalsIgnoreCase("[]")) {
	            		searchCategories(""+jsonObject.get("search_category"));
	            		
					} 	            	
	            	String subcategories= ""+jsonObject.get("search_subcategory");
	            	if (!subcategories.equalsIgnoreCase("[]")) {
            			searchSubcategories(""+jsonObject.get("search_subcategory"));
						
					} 
	            	
	            	String freeFeatures= ""+jsonObject.get("search_free_feature");
            		if (!freeFeatures.equalsIgnoreCase("[]")) {
            			searchFreeFeatures(""+jsonObject.get("search_free_feature"));
						
            		} 
            		
            		String subcategoryItems= ""+jsonObject.get("search_subcategory_items");
            		if (!subcategoryItems.equalsIgnoreCase("[]")) {
            			searchSubcategoryItems(""+jsonObject.get("search_subcategory_items"));
						
            		} 
	            	
		            
	       			
	            	} 
			    
			} catch (Exception e) {
				e.printStackTrace();
			}
		
			return status;
	    }
	  /**
	   * Fills SEARCH_CATEGORY_ID by index and appends category_name to SEARCH_CATEGORY_NAME. Both follow
	   * server order, so index i lines up across them.
	   */
	  public void searchCategories(String response)
		{   
		  org.json.simple.JSONArray jsonArray = null;
			JSONParser parser = new JSONParser();
			try 
	           {	

	               jsonArray = (org.json.simple.JSONArray)parser.parse(response);
					
				
					
					// Only the id array is reallocated here; the names go to the list that
					// validate cleared.
					Constant.SEARCH_CATEGORY_ID =new String[jsonArray.size()];
					
					
					
					for (int i = 0; i < jsonArray.size(); i++) {
						JSONObject jsonObject = (JSONObject)parser.parse(jsonArray.get(i).toString());
						
						
						Constant.SEARCH_CATEGORY_ID[i] =jsonObject.get("categoryID").toString();
				
						Constant.SEARCH_CATEGORY_NAME.add(jsonObject.get("category_name").toString());
					}
				
			} catch (Exception e) {
	              System.out.println("in second catch block");
	              e.printStackTrace();
	          }
		}
	 
	  /**
	   * Replaces the subcategory arrays, parallel by index, and appends each "subcategory" name to
	   * SEARCH_SUBCATEGORY_NAME.
	   */
	  public void searchSubcategories(String response)
			{   
		  org.json.simple.JSONArray jsonArray = null;
				JSONParser parser = new JSONParser();
				try 
		           {	

		               jsonArray = (org.json.simple.JSONArray)parser.parse(response);
					
						
						
						// All eight arrays are sized before the loop. Because each element's name
						// is appended last, a missing key in element k stops the loop with
						// SEARCH_SUBCATEGORY_NAME holding only k names while the arrays keep their
						// full length.
						Constant.subcategoryID =new String[jsonArray.size()];
						Constant.categoryID	=new String[jsonArray.size()];
						Constant.description	=new String[jsonArray.size()];
						Constant.slug=new String[jsonArray.size()];
						Constant.subcategory_image	=new String[jsonArray.size()];
						Constant.subcategory_banner	=new String[jsonArray.size()];
						Constant.featured=new String[jsonArray.size()];
						Constant.is_active=new String[jsonArray.size()];
						
						for (int i = 0; i < jsonArray.size(); i++) {
							JSONObject jsonObject = (JSONObject)parser.parse(jsonArray.get(i).toString());
							
							
							Constant.subcategoryID[i] =jsonObject.get("subcategoryID").toString();
							Constant.categoryID[i] =jsonObject.get("categoryID").toString();
							
						
							Constant.description[i] =jsonObject.get("description").toString();
							Constant.slug[i] =jsonObject.get("slug").toString();
							Constant.subcategory_image[i] =jsonObject.get("subcategory_image").toString();
							Constant.subcategory_banner[i] =jsonObject.get("subcategory_banner").toString();
							Constant.featured[i] =jsonObject.get("featured").toString();
							Constant.is_active[i] =jsonObject.get("is_active").toString();
							Constant.SEARCH_SUBCATEGORY_NAME.add(jsonObject.get("subcategory").toString());
					     }
					
				} catch (Exception e) {
		              System.out.println("in second catch block");
		              e.printStackTrace();
		          }
			}
	  
	  /**
	   * Free features: id, duration, feature name and audio file go into arrays, and each "name"
	   * is appended to SEARCH_FREE_NAME.
	   */
	  public void searchFreeFeatures(String response)
	  {   
	  org.json.simple.JSONArray jsonArray = null;
	  JSONParser parser = new JSONParser();
	  try 
	     {	

	     jsonArray = (org.json.simple.JSONArray)parser.parse(response);
		
			
			
			// If element k fails on a key, SEARCH_FREE_NAME ends with k entries, since the name is
			// appended after the four array writes. The arrays still keep their full length.
			Constant.SEARCH_FREE_ID =new String[jsonArray.size()];
			Constant.SEARCH_FREE_DURATION	=new String[jsonArray.size()];
			Constant.SEARCH_FREE_FEATURE_NAME	=new String[jsonArray.size()];
			Constant.SEARCH_FREE_AUDIO_FILE=new String[jsonArray.size()];
		
			
			for (int i = 0; i < jsonArray.size(); i++) {
				JSONObject jsonObject = (JSONObject)parser.parse(jsonArray.get(i).toString());
				
				Constant.SEARCH_FREE_ID[i] =jsonObject.get("id").toString();
				Constant.SEARCH_FREE_DURATION[i] =jsonObject.get("duration_in_minute").toString();

				Constant.SEARCH_FREE_FEATURE_NAME[i] =jsonObject.get("feature_name").toString();
			
				Constant.SEARCH_FREE_AUDIO_FILE[i] =jsonObject.get("audio_file").toString();
				Constant.SEARCH_FREE_NAME.add(jsonObject.get("name").toString());
				
				
		
		
		
	 }
	 } catch (Exception e) {
	         System.out.println("in second catch block");
	         e.printStackTrace();
	     }
	  }
	  
	  /**
	   * Subcategory items, with arrays indexed by item and titles appended to SEARCH_ITEM_TITLE. categoryID
	   * and subcategory are each copied into two arrays.
	   */
	  public void searchSubcategoryItems(String response)
		{   
		  org.json.simple.JSONArray jsonArray = null;
		JSONParser parser = new JSONParser();
		try 
           {	

               jsonArray = (org.json.simple.JSONArray)parser.parse(response);
			
				
				
				
				// Ten arrays are sized to the item count. NIMAGE is filled from is_active and
				// NSLUG from added_on.
				Constant.NsubcategoryID=new String[jsonArray.size()];
				Constant.NcategoryID=new String[jsonArray.size()];
				Constant.Nsubcategory=new String[jsonArray.size()];
				Constant.Nfeatured=new String[jsonArray.size()];
				Constant.NIMAGE=new String[jsonArray.size()];
				Constant.NSLUG=new String[jsonArray.size()];
				 
				Constant.SEARCH_ITEM_CATEGORYID=new String[jsonArray.size()];
				Constant.SUB_CATEGORY_NAME=new String[jsonArray.size()];
				Constant.item_is_purchasedds=new String[jsonArray.size()];
				
				Constant.SEARCH_ITEM_AUDIO_FILE=new String[jsonArray.size()];
				
			
				
				for (int i = 0; i < jsonArray.size(); i++) {
					JSONObject jsonObject = (JSONObject)parser.parse(jsonArray.get(i).toString());
					
				
					Constant.SEARCH_ITEM_CATEGORYID[i] =jsonObject.get("categoryID").toString();
					Constant.SUB_CATEGORY_NAME[i] =jsonObject.get("subcategory").toString();
					Constant.NsubcategoryID[i] =jsonObject.get("subcategoryID").toString();
					Constant.NcategoryID[i] =jsonObject.get("categoryID").toString();
					Constant.Nsubcategory[i] =jsonObject.get("subcategory").toString();
					Constant.Nfeatured[i] =jsonObject.get("featured").toString();
					Constant.NIMAGE[i] =jsonObject.get("is_active").toString();
					Constant.NSLUG[i] =jsonObject.get("added_on").toString();
					Constant.item_is_purchasedds[i] =jsonObject.get("item_is_purchased").toString();
					
					Constant.SEARCH_ITEM_AUDIO_FILE[i] =jsonObject.get("audio_file").toString();
					
					// The title is appended after every array write for the element, so if element
					// k fails, SEARCH_ITEM_TITLE holds k titles.
					Constant.SEARCH_ITEM_TITLE.add(jsonObject.get("title").toString());
			
			}
			
		} catch (Exception e) {
              System.out.println("in second catch block");
              e.printStackTrace();
          }
	}
	  
}
