/*
 * Completes sign-up after a code check. onCreate collects the Firebase token, the ANDROID_ID and
 * the "authType" extra, and Verify compares the typed text with the "otp" extra. On a match with a
 * connection, it builds the sign-up JSON from the intent extras and runs SIGNUP. SIGNUP picks the
 * normal or the social sign-up call by authType and opens HomeActivity on success.
 */
package com.app.mindfeedapp.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.HomeActivity;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_SIGNUP;
import com.app.mindfeedapp.Webservice.WE_SOCIAL_SIGNUP;
import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the code sent at sign-up, checks it against the extra "otp" and completes the registration:
 * signup for a normal account, the social signup for a Google or Facebook one.
 */
public class OTP extends AppCompatActivity {
    private EditText etOtp;
    String authType;
    /**
     * deviceType is sent as "Android" on every request from this screen.
     */
    String DeviceToken, DeviceID, DeviceType = "Android";
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        progressDialog = new ProgressDialog(this);
        etOtp = (EditText) findViewById(R.id.etOtp);
        Button verify = (Button) findViewById(R.id.verify);
        // The token is read once in onCreate and sent as it is, without any check.
        DeviceToken = FirebaseInstanceId.getInstance().getToken();
        DeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        authType = getIntent().getStringExtra("authType");

        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getStringExtra returns null when the extra is missing, and equals(null) is
                // false, so without an "otp" extra every code is rejected.
                if (!etOtp.getText().toString().equals(getIntent().getStringExtra("otp"))) {
                    Toast.makeText(getApplicationContext(), "Invalid OTP", Toast.LENGTH_SHORT).show();
                } else if (Configuration.isInternetConnection(getApplicationContext())) {
                    Intent in = getIntent();
                    // Every field comes from the extras of the starting intent. A missing extra is
                    // null, and JSONObject.put with a null value leaves that key out of the body.
                    String json = JSON_SIGNUP(in.getStringExtra("first_name"), in.getStringExtra("last_name"), in.getStringExtra("email"),
                            in.getStringExtra("mobile"), in.getStringExtra("password"), authType, in.getStringExtra("authID"),
                            DeviceID, DeviceToken, DeviceType);
                    new SIGNUP().execute(json);
                } else {
                    Toast.makeText(getApplicationContext(), "You are not connected to the internet.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds the sign-up body, sending DeviceID, DeviceToken and DeviceType under the keys
     * deviceID, deviceToken and deviceType; returns null on JSONException.
     */
    public static String JSON_SIGNUP(String first_name, String last_name, String email, String mobile, String password, String auth,
                                     String authID, String DeviceID, String DeviceToken, String DeviceType) {
        try {
            JSONObject json = new JSONObject();
            json.put("first_name", first_name);
            json.put("last_name", last_name);
            json.put("email", email);
            json.put("mobile", mobile);
            json.put("password", password);
            json.put("auth", auth);
            json.put("authID", authID);
            json.put("deviceID", DeviceID);
            json.put("deviceToken", DeviceToken);
            json.put("deviceType", DeviceType);
            return json.toString();
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return null;
    }

    private class SIGNUP extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... params) {
            // Any authType other than "normal", matched case-insensitively, goes through the
            // social sign-up call.
            if (authType.equalsIgnoreCase("normal")) {
                return new WE_SIGNUP().sendDetail(getApplicationContext(), params[0]);
            }
            return new WE_SOCIAL_SIGNUP().loginDetail(getApplicationContext(), params[0]);
        }

        protected void onPostExecute(String result) {
            try {
                // Only "success" opens HomeActivity, and this screen is not finished, so it stays
                // in the back stack.
                if (result.equalsIgnoreCase("success")) {
                    Intent intent = new Intent(OTP.this, HomeActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "" + WE_SIGNUP.msz, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Dismissed in finally, so this also happens when result is null and the check
                // above throws.
                progressDialog.dismiss();
            }
        }
    }
}
