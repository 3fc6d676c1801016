/*
 * Fetches a payment-response object from a fixed server URL and copies its "status" value into the
 * static array Constant.statuss_s. loginDetail keeps the Context, and callWS issues the request
 * with RestFullWSSecond. validate parses the reply as a single JSON object.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWSSecond;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_GET_CCAVENUE_RESPONSE {
	Context context;
	private String status;


	public String loginDetail(Context context) {

		this.context = context;

		String response = callWS();

		String status = validate(response);

		return status;
	}

	private String callWS()
	{

		// Stays null on failure; the parse then throws and statuss_s keeps its previous contents.
		String args_list = null;
		try {
			String url = "http://203.0.113.10/mindfeed/cc_php/ccavResponseHandler.php";
			System.out.println("final url---->" + url + "  and json object--");

			args_list = RestFullWSSecond.serverRequest(url);
			System.out.println("gettin the respnse---->" + args_list);

		}
		catch (Exception e)
		{

		}

		return args_list;
	}

	public String validate(String response) {

		JSONParser parser = new JSONParser();
		try {
			Object object = parser.parse( response );

			JSONObject jsonObject = (JSONObject)object;

			// The array gets one slot per key in the reply object, e.g. 3 keys give 3 slots, and
			// the loop puts the same "status" value in each.
			Constant.statuss_s = new String[jsonObject.size()];


			for (int i = 0; i < jsonObject.size(); i++)
			{


				Constant.statuss_s[i] = jsonObject.get("status").toString();

				System.out.println("kljhbgfr"+Constant.statuss_s[0]);

				System.out.println("SUB_CATEGORY_NAME=======vbhnm"+Constant.statuss_s[0]);
			}

		}

		catch (Exception e) {
			// Parse, cast and missing-"status" failures all end up here; a missing key leaves the
			// fresh array filled with nulls.
			System.out.println("in second catch block");

			e.printStackTrace();
		}



		return status;
	}

}
