/*
 * Sends a forgot-password OTP request and records the server's message. sendDetail saves the
 * Context, callWS posts the body, and validate reads the first object of the JSON array reply. The
 * message goes into the static msz and into a preference under FORGETPASSWORD_MESSAGE whatever the
 * result. Only on "success" is it also stored under MESSAGE.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_FORGETPASSWORDOTP
{
	Context context;
	public static String msz;
	public String sendDetail(Context context, String body) {

		this.context = context;

		return validate(callWS(body));
	}

	private String callWS(String body)
	{

		// Stays null if the request throws; validate then fails to parse and returns "".
		String response = null;
		try {
			String url = Constant.WS_URL + Constant.WE_FORGETPASSWORDOTP;
			System.out.println("final url---->" + url + "  and json object--" + body);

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
			parsedJSON = parser.parse(resultArray.get(0).toString());
			JSONObject resultMap = (JSONObject) parsedJSON;


			status = resultMap.get("result").toString();
			msz = String.valueOf(resultMap.get("message"));

			// Unlike msz, toString throws when "message" is missing, so the preference writes are
			// skipped while status already holds the result.
			Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.FORGETPASSWORD_MESSAGE, resultMap.get("message").toString());
			if (status.equalsIgnoreCase("success")) {


				// Written only for a successful result, so MESSAGE keeps its earlier value after a
				// failure.
				Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.MESSAGE, resultMap.get("message").toString());

			}
		}

		catch (Exception e) {
			e.printStackTrace();
		}

		return status;
	}

}
