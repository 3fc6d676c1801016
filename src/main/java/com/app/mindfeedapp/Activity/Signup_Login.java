/*
 * Runs the sign-in screen: email and password login, Google and Facebook sign-in, and a
 * mobile-number OTP step for social accounts. onCreate sets up the views through initView, builds
 * the Google and Facebook clients and attaches the click handlers. The login and social paths each
 * build a JSON string with a static builder and pass it to one of the AsyncTask classes. That task
 * calls a web-service class off the main thread and picks the next screen in onPostExecute. Social
 * results fill the shared social fields before SOCIAL_LOGIN reads them; a non-success answer opens
 * numberPopUp, which sends a generated OTP and passes everything collected to the OTP screen.
 */
package com.app.mindfeedapp.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.HomeActivity;
import com.app.mindfeedapp.MainActivity;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_LOGIN;
import com.app.mindfeedapp.Webservice.WE_OTP;
import com.app.mindfeedapp.Webservice.WE_SIGNUP;
import com.app.mindfeedapp.Webservice.WE_SOCIALLOGIN;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.iid.FirebaseInstanceId;

import java.security.SecureRandom;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnConnectionFailedListener because enableAutoManage in onCreate registers this
 * activity as the Google client's failure listener.
 */
public class Signup_Login extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * onActivityResult forwards every result to this manager. It is assigned twice in onCreate,
     * and the second instance is the one registered with LoginManager and kept in the field.
     */
    CallbackManager callbackManager;
    private LinearLayout fbGoogleLinierlayout;
    private RelativeLayout facebook;
    /*************
     * Google Login
     *************/

    private static final int RC_SIGN_IN = 100;
    private GoogleApiClient mGoogleApiClient;
    private GoogleSignInOptions mGoogleSignInOptions;
    private LinearLayout edittext;
    private TextView switchPrompt;
    private TextView switchAction;
    private TextView loginSignup;
    private EditText etEmail;
    private EditText etPassword;
    private TextView login;
    private RelativeLayout center;
    private TextView center1;
    private TextView or;
    private TextView google;
    /**
     * Loaded from assets in initView and applied to the password field, the Google button and the
     * title label.
     */
    public Typeface TCM;
    Dialog numberDialog;
    /**
     * Filled in initView and sent in every login, social-login and signup body; DeviceType is
     * always "Android".
     */
    String DeviceID, DeviceToken, DeviceType;
    /**
     * One dialog shared by all four tasks: each shows it in onPreExecute and dismisses it in a
     * finally block, so two overlapping tasks would share and close the same dialog.
     */
    ProgressDialog progressDialog;
    /*Social*/
    private String socialEmail, SocialLastname, Socialfirstname, Socialmobile, Socialid, userProfileUrl;
    private String lastName;
    private String firstName;
    private String userName;
    /**
     * Starts as "Normal" and becomes "Facebook" or "Google" in the matching callback; it is sent
     * as "auth" to social login and as authType to the OTP screen.
     */
    private String authType = "Normal";
    /**
     * Set by both social paths and forwarded to the OTP screen as authID.
     */
    private String socialID = "";
    /**
     * Holds the four-digit code from numberPopUp so that GET_DATA1 can pass the same value to the
     * OTP screen after the server accepts it.
     */
    String otpgenerated = "";
    /**
     * Static and public, so its value outlives this activity; LOGIN and SIGNUP read it to choose
     * MainActivity/HomeActivity for "0" or SubCategory for "1", and start nothing for any other
     * value.
     */
    public static String Switchstatus = "0";
    /**
     * Local screen mode toggled by switchtext: "0" shows login labels, "1" shows signup labels.
     */
    String Status = "0";
    String type = "Normal";
    RelativeLayout switchtext;
    Button test;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup__login);

        // Only writes a log entry; no field is set from the result.
        hashFromSHA1("D2:3B:3E:24:F8:A4:69:37:F6:DD:35:B5:23:0F:3D:69:58:2A:1E:48");

        test = (Button) findViewById(R.id.test);
            // Must run before the listeners below, because it assigns google, facebook, switchtext
            // and login, which would still be null otherwise.
            initView();

            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("testworking");
                }
            });
            FacebookSdk.sdkInitialize(getApplicationContext());

            FacebookSdk.sdkInitialize(getApplicationContext());
            callbackManager = CallbackManager.Factory.create();

        /***** Google***/
            mGoogleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.google_api_app_id))
                    .requestEmail()
                    .build();

            // enableAutoManage ties connect and disconnect to this activity's lifecycle and sends
            // connection failures to onConnectionFailed.
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, mGoogleSignInOptions)
                    .build();


        google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Signing out first clears the previously chosen account before the sign-in intent
                // is built.
                if (mGoogleApiClient.isConnected()) {
                    Auth.GoogleSignInApi.signOut(mGoogleApiClient);
                }

                // The result comes back to onActivityResult under RC_SIGN_IN, where the account
                // fields are filled and SOCIAL_LOGIN runs.
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                startActivityForResult(signInIntent, RC_SIGN_IN);


            }

        });

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("testworking");


                // Logs out an existing Facebook session so that the login below starts a new one;
                // type is set only on this branch.
                if (AccessToken.getCurrentAccessToken() != null) {
                    type = "Facebook";
                    LoginManager.getInstance().logOut();
                }
                // The email permission is requested because the Graph callback reads "email" and
                // social login sends it.
                LoginManager.getInstance().logInWithReadPermissions(Signup_Login.this, Arrays.asList("public_profile", "email"));

            }
        });



        // Any Facebook session left from earlier is ended when the screen is created.
        if (AccessToken.getCurrentAccessToken() != null) {

            LoginManager.getInstance().logOut();
        }


        // Replaces the manager created above; the callback below is registered on this instance.
        callbackManager = CallbackManager.Factory.create();

        // Callback registration
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            // Login success does not log the user in to the app directly: it starts a Graph "me"
            // request whose callback fills the social fields and then calls SOCIAL_LOGIN.
            @Override
            public void onSuccess(final LoginResult loginResult) {


                // The profile can be null here, so the names are only logged when present; the
                // values actually used come from the Graph response.
                Profile profile = Profile.getCurrentProfile();
                if (profile != null) {
                    Log.e("Facebook : firstName", profile.getFirstName());
                    Log.e("Facebook : lastName", profile.getLastName());
                }


                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),


                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(
                                    JSONObject object,
                                    GraphResponse response) {

                                Log.e("Facebook : Graph", response.toString());
                                // A null object means the Graph call returned no data; nothing
                                // further happens and the progress dialog is never shown.
                                if (object == null) {
                                    return;
                                }
                                try {
                                    socialID = object.getString("id");
                                    Socialid = object.getString("id");

                                    // Reads the nested picture.data.url, which exists because
                                    // "picture" is listed in the requested fields.
                                    userProfileUrl = object.getJSONObject("picture").getJSONObject("data").getString("url");


                                    SocialLastname = object.getString("last_name");
                                    Socialfirstname = object.getString("first_name");
                                    // If the response has no "email" key, getString throws, the
                                    // catch below runs and SOCIAL_LOGIN is skipped.
                                    socialEmail = object.getString("email");
                                    authType = "Facebook";
                                    System.out.println("Show Facebook Data=====>lastName " + lastName + " SociaalEmail " + socialEmail + "+socialID+" + socialID + "+userProfileUrl+" + userProfileUrl);

                                    System.out.println("socialID+" + socialID + "+userProfileUrl+" + userProfileUrl);
                                    // When offline, nothing is shown and the social login is not
                                    // attempted.
                                    if (Configuration.isInternetConnection(getApplicationContext())) {
                                        SOCIAL_LOGIN();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // Names the fields the callback parses; picture.width(150).height(150) asks for a
                // 150 by 150 image.
                parameters.putString("fields", "id,name,email,gender, birthday,picture.width(150).height(150),first_name,last_name");
                request.setParameters(parameters);
                // Runs in the background; onCompleted above is called later with the response.
                request.executeAsync();

            }

            // Cancellation leaves the screen unchanged with no message.
            @Override
            public void onCancel() {
            }

            // Errors are ignored, so a failed Facebook login shows no message.
            @Override
            public void onError(FacebookException exception) {
            }
        });

        switchtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Flips between the two modes. Entering "1" also opens Signup_Signup, while
                // returning to "0" only restores the login labels.
                if (Status.equalsIgnoreCase("0")) {
                    Status = "1";
                    loginSignup.setText("SIGN UP");
                    login.setText("SIGNUP");
                    google.setText("SIGNUP WITH GOOGLE+");
                    switchPrompt.setText("Have an account?");
                    switchAction.setText(" Login");
                    Intent i = new Intent(Signup_Login.this, Signup_Signup.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                } else if (Status.equalsIgnoreCase("1")) {
                    Status = "0";
                    loginSignup.setText("LOGIN");
                    login.setText("LOGIN");
                    google.setText("LOGIN WITH GOOGLE+");
                    switchPrompt.setText("Not a member?");
                    switchAction.setText(" Signup");
                }


            }
        });


        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login checks connectivity first; offline taps only show a toast.
                if (Configuration.isInternetConnection(getApplicationContext())) {

                    Login();

                } else {
                    Toast.makeText(getApplicationContext(), "You are not connected to the internet.", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }







    /**
     * Binds every view used by the listeners and reads the device values sent with each request,
     * so it must run before any handler can fire.
     */
    private void initView() {
        TCM = Typeface.createFromAsset(getAssets(), "fonts/TCM.TTF");
        switchtext = (RelativeLayout) findViewById(R.id.switchtext);
        progressDialog = new ProgressDialog(this);
        edittext = (LinearLayout) findViewById(R.id.edittext);
        loginSignup = (TextView) findViewById(R.id.login_signup);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etPassword = (EditText) findViewById(R.id.etPassword);
        login = (TextView) findViewById(R.id.login);
        center = (RelativeLayout) findViewById(R.id.center);
        or = (TextView) findViewById(R.id.or);
        fbGoogleLinierlayout = (LinearLayout) findViewById(R.id.fb_google_linierlayout);
        facebook = (RelativeLayout) findViewById(R.id.facebook);
        google = (TextView) findViewById(R.id.google);
        center1 = (TextView) findViewById(R.id.center1);
        switchPrompt = (TextView) findViewById(R.id.swithc1);
        switchAction = (TextView) findViewById(R.id.swithc2);

        /******from device*********/
        DeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Stores the device id in shared preferences under DEVICE_ID as well as keeping it in the
        // field.
        Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.DEVICE_ID, DeviceID);
        // getToken can return null before Firebase has created a token; JSONObject.put with a null
        // value leaves the "deviceToken" key out of the body.
        DeviceToken = FirebaseInstanceId.getInstance().getToken();
        DeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        DeviceType = "Android";
        etPassword.setTypeface(TCM);
        google.setTypeface(TCM);
        loginSignup.setTypeface(TCM);


    }


    //signup
    public static String JSON_SIGNUP(String first_name, String last_name, String email, String password, String authType, String deviceID, String deviceToken, String deviceType) {

        // Builds the signup body with keys first_name, last_name, email, password, auth, deviceID,
        // deviceToken and deviceType.
        JSONObject object = new JSONObject();

        try {

            object.put("first_name", first_name);
            object.put("last_name", last_name);
            object.put("email", email);
            object.put("password", password);
            object.put("auth", authType);
            object.put("deviceID", deviceID);
            object.put("deviceToken", deviceToken);
            object.put("deviceType", deviceType);


        } catch (JSONException e) {
            e.printStackTrace();
            // Returns null instead of a partial body; the caller passes that null straight to the
            // task.
            return null;
        }

        return object.toString();


    }


    //social login
    public static String JSON_SOCIAL_LOGIN(String email, String auth, String deviceID, String deviceToken, String deviceType) {

        // Builds the social-login body, which has no password; auth carries "Google" or
        // "Facebook".
        JSONObject object = new JSONObject();

        try {

            object.put("email", email);
            object.put("auth", auth);
            object.put("deviceID", deviceID);
            object.put("deviceToken", deviceToken);
            object.put("deviceType", deviceType);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }


        return object.toString();


    }


    ///////////////////////////////////Login///////////////////////////////////
    public static String JSON_LOGIN(String email, String password, String deviceID, String deviceToken, String deviceType) {

        // Builds the login body; unlike signup and social login it has no auth key.
        JSONObject object = new JSONObject();

        try {

            object.put("email", email);
            object.put("password", password);
            object.put("deviceID", deviceID);
            object.put("deviceToken", deviceToken);
            object.put("deviceType", deviceType);

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }


        return object.toString();


    }

    public void Login() {
        // equalsIgnoreCase("") acts as an emptiness test, so whitespace-only input passes and is
        // sent.
        if ((!etEmail.getText().toString().equalsIgnoreCase("")) && (!etPassword.getText().toString().equalsIgnoreCase(""))) {

            new LOGIN().execute(JSON_LOGIN(etEmail.getText().toString(), etPassword.getText().toString(), DeviceID, DeviceToken, DeviceType));

        } else {
            Toast.makeText(getApplicationContext(), "Please Enter All Data", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * The method and the inner task class share a name; "new SOCIAL_LOGIN()" refers to the class.
     * socialEmail and authType are read at call time, so a social callback must fill them first.
     */
    public void SOCIAL_LOGIN() {


        new SOCIAL_LOGIN().execute(Signup_Login.JSON_SOCIAL_LOGIN(socialEmail, authType, DeviceID, DeviceToken, DeviceType));


    }


    /**
     * Sends a signup with empty first and last names and auth "normal"; the email check is written
     * twice but tests the same field.
     */
    public void Signup() {
        if ((!etEmail.getText().toString().equalsIgnoreCase("")) && (!etPassword.getText().toString().equalsIgnoreCase("")) && (!etEmail.getText().toString().equalsIgnoreCase(""))) {

            String json = Signup_Login.JSON_SIGNUP("", "", etEmail.getText().toString(), etPassword.getText().toString(), "normal", DeviceID, DeviceToken, DeviceType);


            new SIGNUP().execute(json);
        } else {
            Toast.makeText(getApplicationContext(), "Please Enter All Data", Toast.LENGTH_SHORT).show();
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook manager first, which is how the Facebook callback
        // registered in onCreate receives its result.
        callbackManager.onActivityResult(requestCode, resultCode, data);


        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // The account fields must be filled before SOCIAL_LOGIN reads them, so this call has
            // to come first.
            handleGoogleSignInResult(result);
            if (result.isSuccess()) {
                SOCIAL_LOGIN();
            }
        }

    }

    /**
     * Connection failures of the Google client are ignored.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Copies the account's email, id, given name, display name and photo URL into the social
     * fields and sets authType to "Google"; a failed result leaves every field unchanged.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        Log.d("Google :", "handleSignInResult:" + result.isSuccess());
        result.isSuccess();
        if (result.isSuccess()) {

            /************** Google Details **********************/
            GoogleSignInAccount acct = result.getSignInAccount();
            result.getSignInAccount().getDisplayName();
            socialEmail = result.getSignInAccount().getEmail();
            result.getSignInAccount().getId();

            userName = acct.getDisplayName();
            Socialfirstname = acct.getGivenName();
            // Clears lastName only; SocialLastname, which the OTP screen receives as last_name, is
            // not set on this path.
            lastName = "";
            System.out.println("userName===>"+userName);

            socialEmail = acct.getEmail();
            socialID = acct.getId();
            authType = "Google";
            // A missing photo becomes "" rather than null.
            userProfileUrl = (acct.getPhotoUrl() != null) ? acct.getPhotoUrl().toString() : "";
            System.out.println("dfxchusu"+userProfileUrl);

        }
    }

    // Logs the Base64 key hash of a colon-separated SHA-1 fingerprint
    public void hashFromSHA1(String sha1) {
        String[] arr = sha1.split(":");
        byte[] bytes = new byte[arr.length];
        for (int i = 0; i < arr.length; i++) {
            // Each hex pair becomes one byte: "FF" decodes to 255, and byteValue narrows it to -1,
            // which keeps the raw bit pattern Base64 encodes.
            bytes[i] = Integer.decode("0x" + arr[i]).byteValue();
        }
        Log.e("hash : ", Base64.encodeToString(bytes, Base64.NO_WRAP));
    }

    /***********
     * Number PopUp
     ***********/
    public void numberPopUp() {

        // A translucent, untitled dialog that asks for the mobile number of a social user the
        // server did not accept.
        numberDialog = new Dialog(Signup_Login.this, android.R.style.Theme_Translucent_NoTitleBar);
        numberDialog.setContentView(R.layout.numberpopup);
        ImageView cross = (ImageView) numberDialog.findViewById(R.id.cross_icon);
        Button submit = (Button) numberDialog.findViewById(R.id.submit_btn);
        final EditText mobileEdit = (EditText) numberDialog.findViewById(R.id.name_edit);


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number only marks the field with an error; offline taps do nothing at
                // all.
                if (mobileEdit.getText().toString().equalsIgnoreCase("")) {
                    mobileEdit.setError("Enter Mobile Number");

                } else {
                    if (Configuration.isInternetConnection(getApplicationContext())) {


                        Socialmobile = mobileEdit.getText().toString();

                        int min = 1000;
                        int max = 9000;
                        // nextInt(9000) returns 0 to 8999, so adding 1000 gives 1000 to 9999; a
                        // draw of 0 yields "1000" and 8999 yields "9999", always four digits.
                        otpgenerated = String.valueOf(new SecureRandom().nextInt(max) + min);

                        // The code is kept in otpgenerated and sent to the server together with
                        // the email and mobile number.
                        new GET_DATA1().execute(toJSonOtp(socialEmail, Socialmobile, otpgenerated));


                    }
                }


            }
        });


        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberDialog.dismiss();


                // Closing the dialog starts a new Signup_Login on top of this one instead of only
                // dismissing the dialog.
                Intent i = new Intent(Signup_Login.this, Signup_Login.class);
                startActivity(i);
                 overridePendingTransition(R.anim.enter, R.anim.exit);





            }

        });


        numberDialog.show();
    }

    /**
     * Builds the OTP body; returns null on JSONException.
     */
    public static String toJSonOtp(String email, String mobile, String otp) {

        JSONObject object = new JSONObject();
        try {

            object.put("email", email);
            object.put("mobile", mobile);
            object.put("otp", otp);


        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }


        return object.toString();


    }

    /**
     * Sends the OTP body through WE_OTP and, on "success", opens the OTP screen carrying every
     * social field collected so far.
     */
    private class GET_DATA1 extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);

        }

        @Override
        protected String doInBackground(String... param) {

            return new WE_OTP().sendDetail(getApplicationContext(), param[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // A null result throws here; the catch logs it and the finally still dismisses the
                // dialog.
                if (result.equalsIgnoreCase("success")) {
                    Intent i = new Intent(Signup_Login.this, OTP.class);
                    i.putExtra("first_name", Socialfirstname);
                    i.putExtra("last_name", SocialLastname);
                    i.putExtra("email", socialEmail);
                    i.putExtra("mobile", Socialmobile);
                    // The password is empty because this path is for social accounts only.
                    i.putExtra("password", "");
                    i.putExtra("otp", otpgenerated);
                    i.putExtra("authType", authType);
                    i.putExtra("authID", socialID);
                    startActivity(i);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                } else {

                    // Shows whatever shared-preference value is stored under Constant.MESSAGE; a
                    // null value prints as the text "null".
                    Toast.makeText(getApplicationContext(), "" + Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.MESSAGE), Toast.LENGTH_LONG).show();

                }


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                progressDialog.dismiss();
            }


        }

    }

    /**
     * Posts the login body through WE_LOGIN and navigates on a "success" answer.
     */
    private class LOGIN extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);

        }

        @Override
        protected String doInBackground(String... param) {

            return new WE_LOGIN().loginDetail(getApplicationContext(), param[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                if (result.equalsIgnoreCase("success")) {
                    // Switchstatus, not the local Status, picks the destination.
                    if (Switchstatus.equalsIgnoreCase("0")) {
                        Intent i = new Intent(Signup_Login.this, MainActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } else if (Switchstatus.equalsIgnoreCase("1"))  {
                        Intent i = new Intent(Signup_Login.this, SubCategory.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    }


                } else {
                    // Failure text comes from the preference key Constant.MSG, not
                    // Constant.MESSAGE as in GET_DATA1.
                    Toast.makeText(getApplicationContext(), "" + Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.MSG), Toast.LENGTH_SHORT).show();
                }


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                progressDialog.dismiss();
            }


        }

    }


    /**
     * Posts the signup body through WE_SIGNUP; a non-success answer only dismisses the dialog and
     * shows no message.
     */
    private class SIGNUP extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);

        }

        @Override
        protected String doInBackground(String... param) {

            return new WE_SIGNUP().sendDetail(getApplicationContext(), param[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                if (result.equalsIgnoreCase("success")) {
                    if (Switchstatus.equalsIgnoreCase("0")) {
                        Intent i = new Intent(Signup_Login.this, HomeActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } else if (Switchstatus.equalsIgnoreCase("1")) {
                        Intent i = new Intent(Signup_Login.this, SubCategory.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    }


                }


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                progressDialog.dismiss();
            }


        }

    }


    /**
     * Posts the social-login body through WE_SOCIALLOGIN and either goes home or asks for a mobile
     * number.
     */
    private class SOCIAL_LOGIN extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);

        }

        @Override
        protected String doInBackground(String... param) {

            return new WE_SOCIALLOGIN().loginDetail(getApplicationContext(), param[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // Any answer other than "success" opens the mobile-number popup, which starts the
                // OTP step.
                if (!result.equalsIgnoreCase("success")) {
                    //OTP popup

                    numberPopUp();


                } else {
                    Intent i = new Intent(Signup_Login.this, HomeActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                progressDialog.dismiss();
            }


        }

    }




}
