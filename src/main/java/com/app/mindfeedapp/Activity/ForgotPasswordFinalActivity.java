/*
 * Takes a mobile number on the activity_forgot_password_final screen, makes a four-digit one-time
 * code on the device, and posts both as JSON through WE_FORGETPASSWORDOTP in an AsyncTask. The
 * update button first runs checkMobile; the code is then kept in otpgenerated because the task's
 * onPostExecute needs it, along with the typed number, to open OTP_changeassword after a "success"
 * reply. A non-cancelable progress dialog stays up from the start of the request until the reply
 * has been handled.
 */
package com.app.mindfeedapp.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_FORGETPASSWORDOTP;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public class ForgotPasswordFinalActivity extends AppCompatActivity {
    private EditText exnumber;
    private TextView txnumber;

    /**
     * Written on each valid click just before the task starts, and read again in onPostExecute to
     * fill the "otp" extra.
     */
    String otpgenerated;
    private Button update;
    private TextView login;
    ProgressDialog progressDialog;
    private RelativeLayout toolbar;
    private ImageView back_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_final);
         initView();
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkMobile()){
                    // 4-digit OTP in the range 1000..9999
                    otpgenerated = String.valueOf(new SecureRandom().nextInt(9000) + 1000);
                    // The single JSON argument arrives in doInBackground as params[0].
                    new EDITPROFILEOTP().execute(toJSonMobileOtp(exnumber.getText().toString(), otpgenerated));
                }
            }
        });
    }


    private void initView() {
        progressDialog=new ProgressDialog(this);
        toolbar = (RelativeLayout) findViewById(R.id.toolbar);
        exnumber = (EditText) findViewById(R.id.exnumber);
        update = (Button) findViewById(R.id.update);
        login = (TextView) findViewById(R.id.login);
        back_button = (ImageView) findViewById(R.id.back_button);

        // Tapping anywhere on the toolbar layout goes back, just like back_button.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    /**
     * Puts the two values under the keys "mobile" and "otp"; for example ("9123456780", "1000")
     * yields {"mobile":"9123456780","otp":"1000"}. A JSONException only prints its trace and makes
     * the method return null.
     */
    public static String toJSonMobileOtp(String mobile, String otp) {
        try {

            JSONObject mainObject = new JSONObject();

            mainObject.put("mobile", mobile);
            mainObject.put("otp", otp);

            return mainObject.toString();
        } catch (JSONException ex) {
            ex.printStackTrace();
            return null;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Maps the up arrow in the action bar to the back key; all other items fall through to
            // the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * The only rule is that the field is not empty; text of any length or content passes, while an
     * empty field shows a toast and returns false.
     */
    public boolean checkMobile() {
        if (TextUtils.isEmpty(exnumber.getText())) {
            Toast.makeText(getApplicationContext(), "Please Enter Valid Number", Toast.LENGTH_SHORT).show();
            return false;
        } else {

            return true;

        }
    }
    /**
     * doInBackground runs on a worker thread; the pre and post hooks run on the main thread, which
     * is why they handle the dialog, toasts and navigation.
     */
    private class EDITPROFILEOTP extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            // Back presses cannot dismiss the dialog; only the finally block in onPostExecute
            // closes it.
            progressDialog.setCancelable(false);

        }

        @Override
        protected String doInBackground(String... params) {
            return new WE_FORGETPASSWORDOTP().sendDetail(getApplicationContext(), params[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // Case is ignored, so any casing of "success" is accepted; if the reply is null,
                // the call throws and the catch below swallows it without a toast.
                if (s.equalsIgnoreCase("success")) {
                    Intent i = new Intent(ForgotPasswordFinalActivity.this, OTP_changeassword.class);
                    i.putExtra("otp",otpgenerated);
                    i.putExtra("mobile",exnumber.getText().toString());
                    startActivity(i);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    // The same preference text under Constant.FORGETPASSWORD_MESSAGE is shown
                    // whether or not the reply was "success"; the two branches differ only in
                    // opening OTP_changeassword.
                    Toast.makeText(getApplicationContext(), "" + Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.FORGETPASSWORD_MESSAGE), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "" + Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.FORGETPASSWORD_MESSAGE), Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                // Placed in finally so the dialog closes whether the branch above ends normally or
                // by an exception.
                progressDialog.dismiss();
            }
        }
    }
}
