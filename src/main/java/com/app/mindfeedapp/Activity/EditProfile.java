/*
 * Prefills name, email and mobile from shared preferences. On Update, it either saves the profile
 * or first verifies a changed mobile. Two fields, otpgenerated and otpmobile, keep the last code
 * sent and the number it was sent to between clicks. The OTP task then shows the code field or
 * clears otpmobile, and the profile task writes the new values back to preferences and closes the
 * screen. Both tasks share one ProgressDialog, shown before each request and dismissed after it.
 */
package com.app.mindfeedapp.Activity;

import android.app.ProgressDialog;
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
import com.app.mindfeedapp.Webservice.EditProfileWE;
import com.app.mindfeedapp.Webservice.WE_EDITPROFILEOTP;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

/**
 * Edits the signed-in user's name, email and mobile. A new mobile is first confirmed by a 4-digit
 * code sent to it through edit_profile_otp.
 */
public class EditProfile extends AppCompatActivity {
    private EditText etName, etEmail, etMobile, etOtp;
    /**
     * Both stay null until a code is sent; otpmobile goes back to null when sending fails, so the
     * next Update sends a fresh code.
     */
    String otpgenerated, otpmobile;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        progressDialog = new ProgressDialog(this);
        etName = (EditText) findViewById(R.id.etName);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etMobile = (EditText) findViewById(R.id.etMobile);
        etOtp = (EditText) findViewById(R.id.etOtp);
        Button update = (Button) findViewById(R.id.update);
        etName.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.FIRST_NAME));
        etEmail.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_EMAIL));
        etMobile.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.MOBILE));

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = etMobile.getText().toString();
                if (etName.getText().toString().equals("") || etEmail.getText().toString().equals("") || mobile.equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Enter All Data", Toast.LENGTH_SHORT).show();
                } else if (mobile.equals(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.MOBILE))
                        || mobile.equals(otpmobile) && etOtp.getText().toString().equals(otpgenerated)) {
                    // Reached when the mobile is unchanged from the saved one, or when it is the
                    // number a code went to and the typed code matches. Because && binds tighter
                    // than ||, the code check applies only to the second case. Example: the saved
                    // number is 5551234 and 5559999 is typed, so the first click sends a code;
                    // after the code is typed, the second click lands here and saves.
                    new EDITPROFILE().execute(toJSon(userID(), etName.getText().toString(), etEmail.getText().toString(), mobile));
                } else if (!mobile.equals(otpmobile)) {
                    // Reached when the mobile changed and no code has gone to it yet, including
                    // the first try while otpmobile is null. nextInt(9000) gives 0 to 8999, so
                    // adding 1000 yields a 4-digit code from 1000 to 9999.
                    otpgenerated = String.valueOf(new SecureRandom().nextInt(9000) + 1000);
                    otpmobile = mobile;
                    try {
                        // Starts from the JSON that ForgotPassword.toJSonMobileOtp builds from the
                        // mobile and code, and adds userID before sending.
                        JSONObject json = new JSONObject(ForgotPassword.toJSonMobileOtp(mobile, otpgenerated));
                        new EDITPROFILEOTP().execute(json.put("userID", userID()).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The mobile matches the number a code was sent to, but the typed code is
                    // wrong.
                    Toast.makeText(getApplicationContext(), "Invalid OTP", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Read from preferences on each call rather than kept in a field.
     */
    private String userID() {
        return Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID);
    }

    /**
     * Builds the body of the update request and returns null if a JSONException occurs.
     */
    public static String toJSon(String userID, String name, String email, String mobile) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userID", userID);
            jsonObject.put("name", name);
            jsonObject.put("email", email);
            jsonObject.put("mobile", mobile);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private class EDITPROFILEOTP extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... params) {
            return new WE_EDITPROFILEOTP().sendDetail(getApplicationContext(), params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                if (result.equalsIgnoreCase("success")) {
                    // The code field appears only after the server reports success, so the user
                    // types a code that was actually sent.
                    etOtp.setVisibility(View.VISIBLE);
                } else {
                    // Forgetting the number makes the next Update click send a new code instead of
                    // reporting an invalid one.
                    otpmobile = null;
                    Toast.makeText(getApplicationContext(), "" + WE_EDITPROFILEOTP.msz, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even when result is null and equalsIgnoreCase throws, so the dialog is not
                // left showing.
                progressDialog.dismiss();
            }
        }
    }

    private class EDITPROFILE extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... params) {
            return new EditProfileWE().sendDetail(getApplicationContext(), params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                if (result.equalsIgnoreCase("success")) {
                    // The values come from the fields at the time of the reply. Storing MOBILE
                    // here makes a later Update treat this number as unchanged.
                    Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.FIRST_NAME, etName.getText().toString());
                    Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.USER_EMAIL, etEmail.getText().toString());
                    Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.MOBILE, etMobile.getText().toString());
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "Profile Not Updated", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                progressDialog.dismiss();
            }
        }
    }
}
