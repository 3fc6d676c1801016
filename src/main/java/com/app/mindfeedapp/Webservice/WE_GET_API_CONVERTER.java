/*
 * Downloads current USD-based exchange rates from a fixed public endpoint and saves the INR and
 * USD rates as strings in shared preferences. loginDetail keeps the Context, callWS issues the
 * request through RESTFULLINRUSD, and validate reads the "rates" object of the reply.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RESTFULLINRUSD;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_GET_API_CONVERTER
{
	Context context;
	
	
	/**
	 * Always returns "", because status in validate is never reassigned; the useful effect is the
	 * preference writes.
	 */
	public String loginDetail(Context context) {

		this.context = context;

		String response = callWS();

		String status = validate(response);

		return status;
	}

	private String callWS()
	{

		// Stays null if the request throws; parsing null then fails and nothing is stored.
		String args_list = null;
		try {
			String url = "https://api.exchangerate-api.com/v4/latest/USD";
			System.out.println("final url---->" + url + "  and json object--");

			args_list = RESTFULLINRUSD.serverRequest(url);
			System.out.println("gettin the respnse---->" + args_list);

		}
		catch (Exception e)
		{

		}

		return args_list;
	}
	public  String validate(String response)
	{

		String status = "";


		JSONParser parser = new JSONParser();

		try {
			JSONObject obj = (JSONObject) parser.parse( response );
			JSONObject object = (JSONObject) obj.get( "rates" );

				// Both rates share the reply's USD base, so INR per USD is the INR value divided
				// by the USD value.
				Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.INR, String.valueOf(object.get("INR").toString()));
				Configuration.setSharedPrefrenceValue(context, Constant.PREFS_NAME, Constant.USD, String.valueOf(object.get("USD").toString()));

		}

		catch (Exception e) {
			e.printStackTrace();
		}

		return status;
	}

}
