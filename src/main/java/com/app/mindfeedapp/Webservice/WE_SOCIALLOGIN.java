package com.app.mindfeedapp.Webservice;

import android.content.Context;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;

/**
 * Signs in a Google or Facebook account by its email through social_connect; the reply is read
 * and stored as WE_LOGIN reads a login reply.
 */
public class WE_SOCIALLOGIN extends WE_LOGIN {

    @Override
    public String loginDetail(Context context, String jsonObject) {
        this.context = context;
        return validate(RestFullWS.serverRequest(Constant.WS_URL + Constant.WE_SOCIALLOGIN, jsonObject));
    }
}
