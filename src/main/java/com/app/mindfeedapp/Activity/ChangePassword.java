/*
 * Lets the user set a new password for the mobile number stored in shared preferences under
 * Constant.FORGETMOBILENO. onCreate calls initView, which binds the views and fills the fields for
 * device token, device ID and mobile number. The update button checks that both password fields
 * are non-empty and equal. JSON_CHANGE_PASSWORD then turns the values into a JSON string, and the
 * LOGIN task sends it through WE_CHANGEPASSWORD off the UI thread. A "success" reply opens LOGINN
 * with a zoom animation, and the one ProgressDialog is shown and dismissed around each request.
 */
package com.app.mindfeedapp.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_CHANGEPASSWORD;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePassword extends AppCompatActivity{
    private RelativeLayout toolbar;
    private TextView txnewpassword;
    private EditText exnewpassword;
    private TextView txconfirpassword;
    private EditText exconfirpassword;
    private Button update;
    ProgressDialog progressDialog;
    private TextView login;
    /**
     * DeviceType is fixed at "Android"; DeviceToken and DeviceID stay null until initView assigns
     * them.
     */
    String DeviceToken,DeviceID,DeviceType="Android";
    String mobilenumber;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // initView must run before the click listener is set, because it assigns the update button
        // and the values that the listener sends.
        initView();

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("klxcjuidfuworking");
                // The single & runs both checks, so if both fields are empty the user sees two
                // "Please Enter Valid Password" toasts before this else branch adds its own.
                if (checkConfirmPassword()&checkNewPassword()) {
                    if (exnewpassword.getText().toString().equals(exconfirpassword.getText().toString()))
                    {
                        // For mobile "9000000000" and password "abc", the task receives
                        // {"mobile":"9000000000","password":"abc","deviceID":...,"deviceToken":...,"deviceType":"Android"}.
                        new LOGIN().execute(JSON_CHANGE_PASSWORD(mobilenumber,exnewpassword.getText().toString(),DeviceID,DeviceToken,DeviceType));
                    }else {
                        Toast.makeText(getApplicationContext(), "Password Not Matched", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Password Not Matched", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void initView() {
        toolbar = (RelativeLayout) findViewById(R.id.toolbar);
        txnewpassword = (TextView) findViewById(R.id.txnewpassword);
        exnewpassword = (EditText) findViewById(R.id.exnewpassword);
        txconfirpassword = (TextView) findViewById(R.id.txconfirpassword);
        exconfirpassword = (EditText) findViewById(R.id.exconfirpassword);
        update = (Button) findViewById(R.id.update);
        login = (TextView) findViewById(R.id.login);

        // The dialog is created once and reused by every LOGIN run, which shows it in onPreExecute
        // and dismisses it in onPostExecute.
        progressDialog = new ProgressDialog(ChangePassword.this);

        // Reads the Firebase token once when the screen is built; a later token refresh is not
        // picked up here.
        DeviceToken = FirebaseInstanceId.getInstance().getToken();
        DeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        mobilenumber = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.FORGETMOBILENO);
        System.out.println("mobileno" + mobilenumber);

        // Tapping anywhere on the toolbar layout behaves like the system back button.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs between them on
     * a worker thread.
     */
    private class LOGIN extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... args) {

            // Runs off the UI thread. args[0] is the JSON string built by JSON_CHANGE_PASSWORD.
            return new WE_CHANGEPASSWORD().sendDetail(getApplicationContext(), args[0]);
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                // Only a case-insensitive "success" moves on. Any other reply leaves the user on
                // this screen with no message, and a null reply throws inside the try.
                if (result.equalsIgnoreCase("success")) {
                    Intent intent = new Intent(ChangePassword.this, LOGINN.class);
                    startActivity(intent);
                    Animatoo.animateZoom(ChangePassword.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on success, on failure and after a caught exception, so the non-cancelable
                // dialog never stays on screen.
                progressDialog.dismiss();
            }
        }
    }


    /**
     * Static and free of view state. It returns null if a put throws JSONException, and that null
     * is passed on to the task unchanged.
     */
    public static String JSON_CHANGE_PASSWORD(String mobile, String password, String DeviceID, String DeviceToken, String Devicetype) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", password);
            jsonObject.put("deviceID", DeviceID);
            jsonObject.put("deviceToken", DeviceToken);
            jsonObject.put("deviceType", Devicetype);

            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * TextUtils.isEmpty rejects only zero-length text, so a password made of spaces passes.
     */
    public boolean checkNewPassword() {
        if (!TextUtils.isEmpty(exnewpassword.getText().toString())) {
            return true;
        } else {
            Toast.makeText(getApplicationContext(), "Please Enter Valid Password ", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
    public boolean checkConfirmPassword() {
        if (!TextUtils.isEmpty(exconfirpassword.getText().toString())) {
            return true;
        } else {
            Toast.makeText(getApplicationContext(), "Please Enter Valid Password ", Toast.LENGTH_SHORT).show();

            return false;
        }
    }
}
