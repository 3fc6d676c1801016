/*
 * Collects a new user's details, makes a random 4-digit code and posts it with the email and
 * mobile through WE_OTP on a background task. The click handler checks the fields and the
 * connection, and stores the code in otpgenerated before starting GET_DATA1. On a "success" reply,
 * onPostExecute passes the form values and the same code to the OTP screen. Any other reply shows
 * the message WE_OTP kept in pref MESSAGE.
 */
package com.app.mindfeedapp.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_OTP;

import java.security.SecureRandom;

/**
 * Sign-up form: the server checks that the email and mobile are free and is sent a 4-digit code,
 * then the OTP screen takes the code and completes the registration.
 */
public class Signup_Signup extends AppCompatActivity {
    private EditText etFirstName, etLastName, etEmail, etMobile, etPassword;
    /**
     * Written by the click handler and read in onPostExecute, so the OTP screen gets the same code
     * that went to the server.
     */
    String otpgenerated = "";
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup__signup);

        progressDialog = new ProgressDialog(this);
        etFirstName = (EditText) findViewById(R.id.etFirstName);
        etLastName = (EditText) findViewById(R.id.etLastName);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etMobile = (EditText) findViewById(R.id.etMobile);
        etPassword = (EditText) findViewById(R.id.etPassword);
        Button signup = (Button) findViewById(R.id.signup);

        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last name may be left empty. The check is exact emptiness, so a field holding
                // only spaces passes.
                if (etFirstName.getText().toString().equalsIgnoreCase("") || etEmail.getText().toString().equalsIgnoreCase("")
                        || etMobile.getText().toString().equalsIgnoreCase("") || etPassword.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please Enter All Data", Toast.LENGTH_SHORT).show();
                } else if (Configuration.isInternetConnection(getApplicationContext())) {
                    // nextInt(9000) gives 0 to 8999, so the code is 1000 to 9999 and always has
                    // four digits. For example, 0 gives "1000" and 8999 gives "9999".
                    otpgenerated = String.valueOf(new SecureRandom().nextInt(9000) + 1000);
                    new GET_DATA1().execute(LOGINN.toJSonOtp(etEmail.getText().toString(), etMobile.getText().toString(), otpgenerated));
                } else {
                    Toast.makeText(getApplicationContext(), "You are not connected to the internet.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Runs the WE_OTP call off the main thread. The dialog shown in onPreExecute stays up until
     * the finally in onPostExecute.
     */
    private class GET_DATA1 extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            // Non-cancelable, so back cannot dismiss the dialog while the request is still
            // running.
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... params) {
            return new WE_OTP().sendDetail(getApplicationContext(), params[0]);
        }

        protected void onPostExecute(String result) {
            try {
                if (result.equalsIgnoreCase("success")) {
                    Intent intent = new Intent(Signup_Signup.this, OTP.class);
                    intent.putExtra("first_name", etFirstName.getText().toString());
                    intent.putExtra("last_name", etLastName.getText().toString());
                    intent.putExtra("email", etEmail.getText().toString());
                    intent.putExtra("mobile", etMobile.getText().toString());
                    intent.putExtra("password", etPassword.getText().toString());
                    intent.putExtra("otp", otpgenerated);
                    // This form's path always sends authType "normal" with an empty authID.
                    intent.putExtra("authType", "normal");
                    intent.putExtra("authID", "");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                } else {
                    // If the reply could not be read, WE_OTP stores no new message, so this shows
                    // whatever an earlier call left. If none was ever stored, "" + null shows
                    // "null".
                    Toast.makeText(getApplicationContext(), "" + Configuration.getSharedPrefrenceValue(getApplicationContext(),
                            Constant.MESSAGE), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even when building the intent throws, so the dialog never stays on screen.
                progressDialog.dismiss();
            }
        }
    }
}
