/*
 * Sends a change-password request body to the app's web service and interprets the reply.
 * sendDetail stores the caller's Context. callWS then posts the body to the base URL plus the
 * endpoint suffix. validate parses the reply, which must be a JSON array whose first element is an
 * object holding "result" and "message". On a "success" result the returned profile fields are
 * written into shared preferences, and the message is left in the static msz.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_CHANGEPASSWORD
{
	Context context;
	/**
	 * Holds the last server message. It becomes the text "null" when the reply has no "message",
	 * and keeps its old value when parsing fails before this point.
	 */
	public static String msz;
	/**
	 * Returns the reply's "result" string, or "" when the request or parsing fails.
	 */
	public String sendDetail(Context context, String body) {

		// Must be set before validate runs, because the preference writes use this Context.
		this.context = context;

		return validate(callWS(body));
	}

	private String callWS(String body)
	{

		// Stays null if serverRequest throws, so validate then fails to parse and returns "".
		String response = null;
		try {
			String url = Constant.WS_URL + Constant.WE_CHANGEPASSWORD;
			// the request body carries the passwords, so it is not logged
			System.out.println("final url---->" + url + "  and json object--");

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
			// The first array element is turned back into text and parsed again to get it as a
			// JSONObject.
			parsedJSON = parser.parse(resultArray.get(0).toString());
			JSONObject resultMap = (JSONObject) parsedJSON;


			status = resultMap.get("result").toString();
			msz = String.valueOf(resultMap.get("message"));
			if (status.equalsIgnoreCase("success")) {

				// A missing key makes toString throw here, but status was assigned above, so
				// "success" is still returned.
				Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.USER_ID, resultMap.get("userID").toString());
				Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.FIRST_NAME, resultMap.get("name").toString());
				Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.USER_EMAIL, resultMap.get("email").toString());
				Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.IMAGE, resultMap.get("image").toString());
				Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.MOBILE, resultMap.get("mobile").toString());


			}
		}

		catch (Exception e) {
			e.printStackTrace();
		}

		return status;
	}

}
