package com.app.mindfeedapp.Webservice;

import android.content.Context;

/**
 * Registers a Google or Facebook account: the signup call of WE_SIGNUP, which stores the user on
 * success and keeps the server's message in WE_SIGNUP.msz.
 */
public class WE_SOCIAL_SIGNUP extends WE_SIGNUP {

	public String loginDetail(Context context, String jsonobj) {
		return sendDetail(context, jsonobj);
	}
}
