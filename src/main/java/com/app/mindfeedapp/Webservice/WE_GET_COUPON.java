/*
 * Posts a coupon request to the web service and copies the reply's status, message, deducted price
 * and coupon id into four static arrays in Constant. loginDetail keeps the Context and callWS
 * sends the body. validate parses the reply as a single JSON object, not the array form that other
 * endpoints return.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_GET_COUPON {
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

		// Stays null if the request throws; the parse in validate then fails and is only logged.
		String args_list = null;
		try {
			String url = Constant.WS_URL + Constant.WE_GET_COUPON;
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

			// Each array gets one slot per key in the reply, e.g. four keys give four slots, and
			// every slot receives the same value, so index 0 already holds the answer.
			Constant.statuss = new String[jsonObject.size()];
			Constant.message = new String[jsonObject.size()];
			Constant.deduct_price = new String[jsonObject.size()];
			Constant.coupan_id = new String[jsonObject.size()];

			for (int i = 0; i < jsonObject.size(); i++)
			{


				// A missing key throws here, and the arrays just replaced keep nulls from this
				// slot on.
				Constant.statuss[i] = jsonObject.get("status").toString();

				Constant.message[i] = jsonObject.get("message").toString();

				Constant.deduct_price[i] = jsonObject.get("deduct_price").toString();

				Constant.coupan_id[i] = jsonObject.get("coupan_id").toString();


				System.out.println("SUB_CATEGORY_NAME======="+Constant.coupan_id[0]);

			}

		}

		catch (Exception e) {
			System.out.println("in second catch block");

			e.printStackTrace();
		}



		return status;
	}

}
