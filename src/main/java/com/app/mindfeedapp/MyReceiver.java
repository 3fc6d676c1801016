/*
 * On any broadcast, ignores the incoming intent and sends an empty local broadcast with action
 * "otp" to receivers registered for it in this app.
 */
package com.app.mindfeedapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {


        Intent otpIntent = new Intent("otp");

        LocalBroadcastManager.getInstance(context).sendBroadcast(otpIntent);



    }


}
