/*
 * Fetches the product list from the web service and caches it in eleven parallel static String
 * arrays in Constant. loginDetail stores the Context, and callWS requests the endpoint through
 * RestFullWSSecond without a body. validate parses the first object of the returned JSON array.
 * When its "result" is "success", homeMethod parses the "products" array, sizes every array to the
 * product count and fills index i of each from the i-th product, so all eleven arrays describe the
 * same product at the same index.
 */
package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWSSecond;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class WE_GET_SHOPPING_DETAILS {
	Context context;
	/**
	 * Returns the reply's "result" string, or "" when the request or parsing fails.
	 */
	public String loginDetail(Context context) {

		this.context = context;

		String response = callWS();

		String status = validate(response);

		return status;
	}

	private String callWS()
	{

		// Stays null if the request throws, which makes validate return "".
		String args_list = null;
		try {
			String url = Constant.WS_URL + Constant.WE_GET_SHOPPING_DETAILS;
			System.out.println("final url---->" + url + "  and json object--");

			args_list = RestFullWSSecond.serverRequest(url);
			System.out.println("gettin the respnse---->" + args_list);

		}
		catch (Exception e)
		{

		}

		return args_list;
	}

	public String validate(String response)
	{

		String status = "";

		JSONParser parser = new JSONParser();

		try {
			Object parsedJSON = parser.parse(response);
			JSONArray resultArray = (JSONArray) parsedJSON;
			// The first element is turned back into text and parsed again to get it as a
			// JSONObject.
			parsedJSON = parser.parse(resultArray.get(0).toString());
			JSONObject resultMap = (JSONObject) parsedJSON;


			status = resultMap.get("result").toString();

			if (status.equalsIgnoreCase("success"))
			{
				// String.valueOf gives "null" when "products" is missing; homeMethod then fails to
				// parse it and only logs the error.
				String categories = String.valueOf(resultMap.get("products"));
				homeMethod(categories);


			}
		}

		catch (Exception e) {
			e.printStackTrace();
		}

		return status;


	}

	public void homeMethod(String login)
	{
		JSONParser parser = new JSONParser();

		// These locals hold the current product's values and are overwritten on every iteration.
		String product_id = "";
		String name = "";
		String creater_name = "";
		String price = "";
		String discount_price = "";
		String image = "";
		String audio = "";
		String audio_duration = "";
		String sample_audio = "";
		String sample_audio_duration = "";
		String created_at = "";

		try {
			JSONArray resultArray = (JSONArray) parser.parse(login);
			// The arrays are allocated anew on each call, replacing earlier results, e.g. 3
			// products give length-3 arrays indexed 0 to 2.
			Constant.product_id = new String[resultArray.size()];
			Constant.name = new String[resultArray.size()];
			Constant.creater_name = new String[resultArray.size()];
			Constant.price= new String[resultArray.size()];
			Constant.discount_price= new String[resultArray.size()];
			Constant.image= new String[resultArray.size()];
			Constant.audio= new String[resultArray.size()];
			Constant.audio_duration= new String[resultArray.size()];
			Constant.sample_audio= new String[resultArray.size()];

			Constant.sample_audio_duration= new String[resultArray.size()];
			Constant.created_at= new String[resultArray.size()];

			for (int i = 0; i < resultArray.size(); i++)
			{
				// Each product is turned back into text and parsed again to obtain a JSONObject.
				Object parsedJSON1 = parser.parse(resultArray.get(i).toString());
				JSONObject resultMap = (JSONObject) parsedJSON1;

				// A missing key throws before the i-th writes, so slots from i onward stay null
				// while earlier slots are filled.
				product_id = resultMap.get("product_id").toString();
				name = resultMap.get("name").toString();
				creater_name = resultMap.get("creater_name").toString();
				price = resultMap.get("price").toString();
				discount_price = resultMap.get("discount_price").toString();
				image = resultMap.get("image").toString();
				audio = resultMap.get("audio").toString();
				audio_duration = resultMap.get("audio_duration").toString();
				sample_audio = resultMap.get("sample_audio").toString();
				sample_audio_duration = resultMap.get("sample_audio_duration").toString();
				created_at = resultMap.get("created_at").toString();



				// All eleven arrays are written at the same index i, which keeps them aligned per
				// product.
				Constant.product_id[i] = product_id;
				Constant.name[i] = name;
				Constant.creater_name[i] = creater_name;
				Constant.price[i] = price;
				Constant.discount_price[i] = discount_price;
				Constant.image[i] = image;
				Constant.audio[i] = audio;
				Constant.audio_duration[i] = audio_duration;
				Constant.sample_audio[i] = sample_audio;
				Constant.sample_audio_duration[i] = sample_audio_duration;
				Constant.created_at[i] = created_at;


				// These prints show the first product's values on every iteration, not the current
				// one.
				System.out.println("SUB_CATEGORY_NAME======="+Constant.sample_audio_duration[0]);
				System.out.println("SUB_CATEGORY_NAME======="+Constant.name[0]);

			}
		}

		catch (Exception e)
		{

			System.out.println("in second catch block");

			e.printStackTrace();
		}


	}

}
