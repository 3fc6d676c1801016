/*
 * Fetches the category list from the web service and caches it in static fields of Constant.
 * sendDetail keeps the Context, callWS posts the body, and validate reads the first object of the
 * returned array. When that object's "result" is "success", homeMethod parses its "category"
 * array. homeMethod replaces seven parallel String arrays sized to the category count and refills
 * the matching lists, so index i in every array and list refers to the same category.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_Category {
	Context context;


	/**
	 * Returns the reply's "result" value, or "" on any failure.
	 */
	public String sendDetail(Context context, String body) {

		this.context = context;

		return validate(callWS(body));
	}

	private String callWS(String body)
	{

		// Stays null when the request throws; validate then fails to parse and returns "".
		String response = null;
		try {
			String url = Constant.WS_URL + Constant.WE_CATEGORY;


			response = RestFullWS.serverRequest(url, body);
			System.out.println("gettin the respnse---->" + response);

		}
		catch (Exception e)
		{

		}

		return response;
	}

	public String validate(String response) {

		String status = "";

		JSONParser parser = new JSONParser();

		try {
			Object parsedJSON = parser.parse(response);
			JSONArray resultArray = (JSONArray) parsedJSON;
			// The first element is turned back into text and parsed again to obtain a JSONObject.
			parsedJSON = parser.parse(resultArray.get(0).toString());
			JSONObject resultMap = (JSONObject) parsedJSON;


			status = resultMap.get("result").toString();
			if (status.equalsIgnoreCase("success")) {

				// String.valueOf yields "null" when "category" is missing, which then fails to
				// parse inside homeMethod and is only logged.
				homeMethod(String.valueOf(resultMap.get("category")));
			}
		}

		catch (Exception e) {
			e.printStackTrace();
		}

		return status;
	}

	public void homeMethod(String login)
	{
		System.out.println("data===>>" + login);
		JSONParser parser = new JSONParser();
		// These locals hold the current element's values and are overwritten on each iteration.
		String ID = "", NAME = "", IMAGE = "", COLOR = "", SPECIAL = "", is_active = "", des = "";
		try {
			JSONArray resultArray = (JSONArray) parser.parse(login);
			// All arrays are sized from the element count up front, e.g. 5 categories give
			// length-5 arrays indexed 0 to 4.
			Constant.CATEGORY_ID = new String[resultArray.size()];
			Constant.CATEGORY_NAME = new String[resultArray.size()];
			Constant.CATEGORY_IMAGE = new String[resultArray.size()];
			Constant.CATEGORY_COLOR= new String[resultArray.size()];
			Constant.CATEGORY_special= new String[resultArray.size()];
			Constant.CATEGORY_is_active= new String[resultArray.size()];
			Constant.CATEGORY_description= new String[resultArray.size()];

			// The lists are cleared before refilling, so repeated calls do not pile up entries
			// from earlier responses.
			Constant.CATEGORYID.clear();
			Constant.CATEGORYNAME.clear();
			Constant.CATEGORYIMAGE.clear();
			Constant.CATEGORYCOLOR.clear();
			Constant.CATEGORYspecial.clear();
			Constant.CATEGORYis_active.clear();
			Constant.CATEGORYdescription.clear();
			Constant.DDESCEPTION.clear();

			for (int i = 0; i < resultArray.size(); i++) {
				// Each element is turned back into text and parsed again to get a JSONObject.
				Object parsedJSON1 = parser.parse(resultArray.get(i).toString());
				JSONObject resultMap = (JSONObject) parsedJSON1;

				// A missing key throws here, leaving array slots from i onward null while the
				// lists hold only i entries.
				ID = resultMap.get("categoryID").toString();
				NAME = resultMap.get("category_name").toString();
				IMAGE = resultMap.get("category_image").toString();
				COLOR = resultMap.get("color").toString();
				SPECIAL = resultMap.get("special").toString();
				is_active = resultMap.get("is_active").toString();
				des = resultMap.get("description").toString();


				Constant.CATEGORY_ID[i] = ID;
				Constant.CATEGORY_NAME[i] = NAME;
				Constant.CATEGORY_IMAGE[i] = IMAGE;
				Constant.CATEGORY_COLOR[i] = COLOR;
				Constant.CATEGORY_special[i] = SPECIAL;
				Constant.CATEGORY_is_active[i] = is_active;
				Constant.CATEGORY_description[i] = des;


				Constant.CATEGORYID.add(resultMap.get("categoryID").toString());
				Constant.CATEGORYNAME.add(resultMap.get("category_name").toString());
				Constant.CATEGORYIMAGE.add(resultMap.get("category_image").toString());
				Constant.CATEGORYCOLOR.add(resultMap.get("color").toString());
				Constant.CATEGORYspecial.add(resultMap.get("special").toString());
				Constant.CATEGORYis_active.add(resultMap.get("is_active").toString());
				Constant.CATEGORYdescription.add(resultMap.get("description").toString());
				// DDESCEPTION gets the fixed text "Demo" for each category, which keeps it the
				// same length as the other lists.
				Constant.DDESCEPTION.add("Demo");

			}
		}

		catch (Exception e)
		{
			System.out.println("in second catch block");

			e.printStackTrace();
		}


	}


}
