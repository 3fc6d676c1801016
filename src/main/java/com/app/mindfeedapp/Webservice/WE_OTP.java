package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Asks the server to check that the email and mobile are free and to send the code; the reply's
 * message is kept in pref MESSAGE either way.
 */
public class WE_OTP
{
	Context context;
	public String sendDetail(Context context, String body) {

		this.context = context;

		return validate(callWS(body));
	}

	private String callWS(String body)
	{

		String response = null;
		try {
			String url = Constant.WS_URL + Constant.WS_CHECK_USER_SINGUP;
			// the request body carries the code, so only the url is logged
			System.out.println("final url---->" + url);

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
			JSONArray resultArray = (JSONArray) parser.parse(response);
			JSONObject resultMap = (JSONObject) parser.parse(resultArray.get(0).toString());

			status = resultMap.get("result").toString();
			Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.MESSAGE, String.valueOf(resultMap.get("message")));
		}

		catch (Exception e) {
			e.printStackTrace();
		}

		return status;
	}

}
