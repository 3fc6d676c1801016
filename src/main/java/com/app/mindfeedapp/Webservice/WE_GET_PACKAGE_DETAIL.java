/*
 * Posts a package-detail request and copies the reply's status, start date, end date and day count
 * into four static arrays in Constant. loginDetail keeps the Context, and callWS sends the body to
 * the package endpoint. validate parses the reply as a single JSON object and fills the arrays
 * from its keys.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_GET_PACKAGE_DETAIL {
	Context context;
	private String status;


	public String loginDetail(Context context,String mini) {

		this.context = context;

		String response = callWS(mini);

		String status = validate(response);

		return status;
	}

	private String callWS(String body)
	{

		// Stays null if the request throws; validate then fails to parse and the arrays are left
		// as before.
		String args_list = null;
		try {
			String url = Constant.WS_URL + Constant.WE_GET_PACKAGE_DETAIL;
			System.out.println("final url---->" + url + "  and json object--" + body);

			args_list = RestFullWS.serverRequest(url, body);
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

			// Each array is sized to the number of keys in the reply, e.g. four keys give length
			// 4, and the loop writes the same value into every slot.
			Constant.status = new String[jsonObject.size()];
			Constant.start_date = new String[jsonObject.size()];
			Constant.end_date = new String[jsonObject.size()];
			Constant.total_days = new String[jsonObject.size()];

			for (int i = 0; i < jsonObject.size(); i++)
			{


				// A missing key throws here, leaving this slot and later ones null in the arrays
				// allocated above.
				Constant.status[i] = jsonObject.get("status").toString();

				Constant.start_date[i] = jsonObject.get("start_date").toString();

				Constant.end_date[i] = jsonObject.get("end_date").toString();

				Constant.total_days[i] = jsonObject.get("total_days").toString();


				// This concatenation prints the array reference, not the day counts it holds.
				System.out.println("SUB_CATEGORY_NAME======="+Constant.total_days);

			}

		}

		catch (Exception e) {
			System.out.println("in second catch block");

			e.printStackTrace();
		}



		return status;
	}

}
