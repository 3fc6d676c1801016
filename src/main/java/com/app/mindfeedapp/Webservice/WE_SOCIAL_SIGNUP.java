package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Registers a Google or Facebook account through signup and, on success, stores the user as
 * WE_SIGNUP does; else keeps the message in pref MESSAGE.
 */
public class WE_SOCIAL_SIGNUP {
	Context context;

	public String loginDetail(Context context, String jsonobj) {
		this.context = context;
		return validate(callWS(jsonobj));
	}

	private String callWS(String jsonobject)
	{
		String serverResponse = null;
		try
		{
			String url = Constant.WS_URL + Constant.WE_SOCIAL_SIGNUP;
			System.out.println("final url---->"+url);
			serverResponse=RestFullWS.serverRequest(url, jsonobject);
			System.out.println("gettin the respnse---->"+serverResponse);
		}
		catch (Exception e)
		{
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

			if (status.equalsIgnoreCase("success"))
			{
				Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.USER_ID, jsonObject.get("userID").toString());
				Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.FIRST_NAME, jsonObject.get("name").toString());
				Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.MOBILE, jsonObject.get("mobile").toString());
				Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.USER_EMAIL, jsonObject.get("email").toString());
				Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.IMAGE, jsonObject.get("image").toString());
			}
			else
			{
				Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.MESSAGE, String.valueOf(jsonObject.get("message")));
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return status;
	}
}
