/*
 * Runs the login screen, which offers a password login plus Facebook and Google sign-in. For the
 * password path, Login builds a JSON body and the LOGIN task sends it through WE_LOGIN on a
 * background thread; "success" opens HomeActivity. A provider callback fills the shared social
 * fields (socialEmail, socialID, type, names, picture URL) and then calls SOCIAL_LOGIN. If that
 * server call does not return "success", socialSignUp registers the account instead. numberPopUp
 * collects a mobile number and sends a generated OTP before handing off to the OTP screen. All
 * steps share state through instance fields, and three tasks share one ProgressDialog.
 */
package com.app.mindfeedapp.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.HomeActivity;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_LOGIN;
import com.app.mindfeedapp.Webservice.WE_OTP;
import com.app.mindfeedapp.Webservice.WE_SOCIALLOGIN;
import com.app.mindfeedapp.Webservice.WE_SOCIAL_SIGNUP;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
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
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.security.SecureRandom;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class LOGINN extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {
    private TextView center1, switchPrompt, switchAction;
    private TextView or, login;
    private TextView loginSignup;
    private EditText etEmail, etPassword;
    /**
     * Holds the last four-digit code made in numberPopUp; the same value goes to the server and to
     * the OTP screen as the "otp" extra.
     */
    String otpgenerated = "";
    private LinearLayout fbGoogleLinierlayout, edittext;
    private LinearLayout buttonn;
    private RelativeLayout switchtext;
    ImageView back;
    private RelativeLayout facebook, google;
    public Typeface TCM;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Request code for the Google sign-in intent; onActivityResult compares against it to tell
     * Google results from other results.
     */
    private static final int RC_SIGN_IN = 100;
    private GoogleSignInOptions mGoogleSignInOptions;
    private String userName;
    /**
     * Set only by the Facebook Graph callback; socialID, set by both providers, is the one
     * forwarded to the OTP screen.
     */
    private String Socialid;
    private String Socialmobile;
    // Profile picture Url
    private String userProfileUrl;
    // Email Id
    private String socialEmail;
    // Social ID
    private String socialID = "";
    /**
     * Provider name sent as the "auth" value in the social login and sign-up bodies; the Google
     * click handler and the Facebook Graph callback set it before each request.
     */
    String type;
    /**
     * Provider name forwarded to the OTP screen as "authType"; it starts as "Facebook" until a
     * Google result overwrites it.
     */
    private String authType = "Facebook";
    private String Socialfirstname;
    private String SocialLastname;
    private String firstName;
    private String lastName;
    private FirebaseAuth mAuth;
    Dialog numberDialog;
    String DeviceToken;
    String DeviceType;
    String DeviceID;
    CallbackManager callbackManager;
    ProgressDialog progressDialog;
    TextView forgetPassword;
    /**
     * Public static flag read after a password login; both "0" and "1" open HomeActivity, and any
     * other value leaves the user on this screen.
     */
    public static String Switchstatus = "0";

    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginn);

        back = (ImageView) findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Firebase is used here only for the device token; mAuth is obtained but no sign-in call
        // is made on it in this class.
        mAuth = FirebaseAuth.getInstance();
        FirebaseApp.initializeApp(getApplicationContext());
        // Must run before the listeners below, because they are attached to views that initView
        // looks up.
        initView();

        // Writes the Base64 form of a colon-separated hex digest to the log; nothing else reads
        // the result.
        hashFromSHA1("90:2E:85:AD:9C:78:9C:83:F0:93:ED:A0:3B:EE:C2:DE:FA:AD:A9:BD");


        // The whole switch row opens the sign-up screen, with the custom enter/exit animation
        // applied right after startActivity.
        switchtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(LOGINN.this, Signup_Signup.class);
                startActivity(in);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });


        forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(LOGINN.this, ForgotPasswordFinalActivity.class);
                startActivity(in);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });


        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks connectivity before reading the fields, so an offline tap only shows a
                // toast and starts no task.
                if (Configuration.isInternetConnection(getApplicationContext())) {
                    Login();
                } else {
                    Toast.makeText(getApplicationContext(), "You are not connected to the internet.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Requests an ID token and the email scope; handleGoogleSignInResult later reads the email
        // and sends it to the server.
        mGoogleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).
                requestIdToken(getString(R.string.google_api_app_id)).requestEmail().build();
        // enableAutoManage ties the client to this activity's lifecycle and sends connection
        // failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this).addApi(Auth.GOOGLE_SIGN_IN_API, mGoogleSignInOptions).build();

        // This synchronous read can be null before the instance ID is ready; the success listener
        // below overwrites it once a token exists.
        DeviceToken = FirebaseInstanceId.getInstance().getToken();
        System.out.println("kjhgfd==" + DeviceToken);
        google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("Workinggoogle4");

                type = "Google";
                // Signing out a connected client clears the cached account, so the sign-in intent
                // shows the account chooser again instead of reusing the last account.
                if (mGoogleApiClient.isConnected()) {
                    Auth.GoogleSignInApi.signOut(mGoogleApiClient);
                }
                Intent intent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                // The result arrives in onActivityResult under RC_SIGN_IN.
                startActivityForResult(intent, RC_SIGN_IN);


            }
        });


        // The listener is bound to this activity and runs on the main thread, so DeviceToken is
        // updated before later clicks read it, provided the token has arrived.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        DeviceToken = instanceIdResult.getToken();

                        String newToken = instanceIdResult.getToken();
                        Log.e("Token", newToken);
                        System.out.println("ijuhygtfrd" + newToken);
                    }
                });


        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                System.out.println("njbhgf==" + AccessToken.getCurrentAccessToken());
                System.out.println("testworking");

                // An existing Facebook token is cleared first, so logInWithReadPermissions always
                // runs a fresh login and the registered callback fires.
                if (AccessToken.getCurrentAccessToken() != null) {
                    type = "Facebook";
                    LoginManager.getInstance().logOut();
                }
                LoginManager.getInstance().logInWithReadPermissions(LOGINN.this, Arrays.asList("public_profile", "email"));

            }
        });

        // Clears any Facebook session left from an earlier launch, so the screen never starts
        // already logged in.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }

        callbackManager = CallbackManager.Factory.create();
        // Facebook delivers its login result here only if onActivityResult forwards each result to
        // callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Profile profile = Profile.getCurrentProfile();
                if (profile != null) {
                    Log.e("Facebook : firstName", profile.getFirstName());
                    Log.e("Facebook : lastName", profile.getLastName());
                    System.out.println("njbhgf==" + AccessToken.getCurrentAccessToken());

                }
                // The access token from the login is used for a Graph "me" request; the profile
                // fields are read only in this callback, not from Profile.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Log.e("Facebook : Graph", response.toString());
                        // A null object means the Graph request failed; the method returns and no
                        // server login follows.
                        if (object == null) {
                            return;
                        }
                        // getString throws when a field such as "email" is absent, for example
                        // when the user did not grant that permission; the catch then skips
                        // SOCIAL_LOGIN.
                        try {
                            socialID = object.getString("id");
                            Socialid = object.getString("id");
                            // The picture URL sits two levels deep, under picture.data.url, as
                            // requested by the picture.width(150).height(150) field below.
                            userProfileUrl = object.getJSONObject("picture").getJSONObject("data").getString("url");
                            SocialLastname = object.getString("last_name");
                            Socialfirstname = object.getString("first_name");
                            socialEmail = object.getString("email");
                            userName = object.getString("name");
                            authType = "Facebook";
                            System.out.println("Show Facebook Data=====>" + "lastName " + lastName + " SociaalEmail " + socialEmail + "+socialID+" + socialID + "+userProfileUrl+" + userProfileUrl);
                            System.out.println("socialID+" + socialID + "+userProfileUrl+" + userProfileUrl);

                            // Unlike the Google path, SOCIAL_LOGIN here runs only when a
                            // connection is available; offline, the data is kept but nothing is
                            // sent.
                            if (Configuration.isInternetConnection(getApplicationContext())) {
                                type = "Facebook";
                                SOCIAL_LOGIN();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                Bundle parameters = new Bundle();
                // The fields list decides which keys the callback can read; first_name, last_name,
                // email and picture must stay in it.
                parameters.putString("fields", "id,name,email,gender, birthday,picture.width(150).height(150),first_name,last_name");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {

            }
        });
    }

    public void Login() {
        // Both fields must be non-empty; whitespace-only input counts as non-empty and is sent.
        if (!etEmail.getText().toString().equalsIgnoreCase("") && !etPassword.getText().toString().equalsIgnoreCase(""))

        {
            // DeviceID and DeviceType come from initView; DeviceToken may still be null if the
            // Firebase token has not arrived yet.
            new LOGIN().execute(JSON_LOGIN(etEmail.getText().toString(), etPassword.getText().toString(), DeviceID, DeviceToken, DeviceType));
        } else {
            Toast.makeText(getApplicationContext(), "Please Enter All Data", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the password login body. The first field is sent under the "mobile" key, so the
     * server receives it as a mobile number whatever it holds.
     */
    public static String JSON_LOGIN(String EMAIL, String PASSWORD, String DeviceID, String DeviceToken, String DeviceType) {
        try {
            JSONObject json = new JSONObject();
            json.put("mobile", EMAIL);
            json.put("password", PASSWORD);
            json.put("deviceID", DeviceID);
            json.put("deviceToken", DeviceToken);
            // With Android's org.json, putting a null value removes the key, so a null DeviceToken
            // leaves "deviceToken" out of the body.
            json.put("deviceType", DeviceType);
            return json.toString();

        } catch (JSONException je) {
            je.printStackTrace();
        }
        // Reached only if put throws; execute would then pass null to the task.
        return null;
    }

    private void initView() {
        progressBar = (ProgressBar) findViewById(R.id.pro);
        forgetPassword = (TextView) findViewById(R.id.forgetpassword);
        // ANDROID_ID is read once per screen creation and reused in every login and sign-up body.
        DeviceID = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        DeviceType = "Android";
        progressDialog = new ProgressDialog(this);
        edittext = (LinearLayout) findViewById(R.id.edittext);
        loginSignup = (TextView) findViewById(R.id.login_signup);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etPassword = (EditText) findViewById(R.id.etPassword);
        buttonn = (LinearLayout) findViewById(R.id.buttonn);
        login = (TextView) findViewById(R.id.login);
        or = (TextView) findViewById(R.id.or);
        fbGoogleLinierlayout = (LinearLayout) findViewById(R.id.fb_google_linierlayout);
        facebook = (RelativeLayout) findViewById(R.id.facebook);
        google = (RelativeLayout) findViewById(R.id.google);

        switchtext = (RelativeLayout) findViewById(R.id.switchtext);
        center1 = (TextView) findViewById(R.id.center1);
        switchPrompt = (TextView) findViewById(R.id.swithc1);
        switchAction = (TextView) findViewById(R.id.swithc2);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook callback manager first; it handles only its own
        // request codes, so the Google branch below still runs.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            // Parses the Google sign-in intent; a cancelled chooser gives a result whose isSuccess
            // is false.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignInResult(result);

            int statusCode = result.getStatus().getStatusCode();
            System.out.println("kjhfuyhjcj++" + statusCode);
        }
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }


    // Google Login result

    private void handleGoogleSignInResult(GoogleSignInResult result) {
        Log.d("Google :", "handleSignInResult:" + result.isSuccess());
        result.isSuccess();
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            result.getSignInAccount().getDisplayName();
            socialEmail = result.getSignInAccount().getEmail();
            result.getSignInAccount().getId();
            userName = acct.getDisplayName();
            Socialfirstname = acct.getGivenName();
            // Only lastName is cleared; SocialLastname keeps any value from an earlier Facebook
            // login and would be forwarded to the OTP screen.
            lastName = "";
            System.out.println("userName===>" + userName);
            socialEmail = acct.getEmail();
            socialID = acct.getId();
            authType = "Google";

            // getPhotoUrl returns null when the account has no photo, so an empty string is stored
            // in that case.
            userProfileUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "";
            System.out.println("dfxchusu" + userProfileUrl);

            SOCIAL_LOGIN();

        } else {
            System.out.println("dfxchusuNO DATA FOUNDD");
        }
    }

    /**
     * Only the email, provider type and device fields are sent; the name, ID and picture stay in
     * fields for a possible sign-up.
     */
    public void SOCIAL_LOGIN() {

        System.out.println("Show Facebook Data=====>" + "123e3dslastName " + lastName + " SociaalEmail " + socialEmail + "+socialID+" + socialID + "+userProfileUrl+" + userProfileUrl);
        System.out.println("dcjdkx++ " + socialEmail);
        // Relies on type having been set by the provider callback; the task's result decides
        // between HomeActivity and sign-up.
        new SOCIAL_LOGIN().execute(JSON_SOCIAL_LOGIN(socialEmail, type, DeviceID, DeviceToken, DeviceType));
    }

    /**
     * Builds the social login body. As in JSON_LOGIN, a null email or device token leaves that key
     * out.
     */
    public static String JSON_SOCIAL_LOGIN(String email, String auth, String deviceid, String devicetoken, String devicetype) {
        try {
            JSONObject json = new JSONObject();
            json.put("email", email);
            json.put("auth", auth);
            json.put("deviceID", deviceid);
            json.put("deviceToken", devicetoken);
            json.put("deviceType", devicetype);

            return json.toString();
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return null;
    }

    /**
     * Posts the social login body through WE_SOCIALLOGIN and routes on the returned string.
     */
    private class SOCIAL_LOGIN extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Shared with GET_DATA1 and SIGNUP; setCancelable(false) keeps the user from
            // dismissing it until onPostExecute runs.
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... params) {
            return new WE_SOCIALLOGIN().loginDetail(getApplicationContext(), params[0]);
        }

        protected void onPostExecute(String result) {
            try {
                // A null result throws inside the try; the catch only logs it, and finally still
                // dismisses the dialog.
                if (result.equalsIgnoreCase("success")) {

                    Intent intent = new Intent(LOGINN.this, HomeActivity.class);
                    startActivity(intent);

                } else {
                    // Unknown social account: register it
                    socialSignUp();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                progressDialog.dismiss();
            }
        }
    }


    /**
     * Shows a full-screen translucent dialog that asks for a mobile number. On submit it sends a
     * new OTP together with the social email.
     */
    public void numberPopUp() {

        numberDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        numberDialog.setContentView(R.layout.numberpopup);
        ImageView cross_icon = (ImageView) numberDialog.findViewById(R.id.cross_icon);
        Button submit_btn = (Button) numberDialog.findViewById(R.id.submit_btn);
        final EditText mobileEdit = (EditText) numberDialog.findViewById(R.id.name_edit);

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field shows an inline error; when offline, the tap does nothing and
                // shows no message.
                if (mobileEdit.getText().toString().equalsIgnoreCase("")) {
                    mobileEdit.setError("Enter Mobile Number");
                } else if (Configuration.isInternetConnection(getApplicationContext())) {
                    Socialmobile = mobileEdit.getText().toString();
                    // nextInt(9000) gives 0 to 8999, so adding 1000 gives 1000 to 9999; for
                    // example, a draw of 0 becomes "1000" and 8999 becomes "9999", so the code
                    // always has four digits.
                    otpgenerated = String.valueOf(new SecureRandom().nextInt(9000) + 1000);
                    new GET_DATA1().execute(toJSonOtp(socialEmail, Socialmobile, otpgenerated));
                }
            }
        });


        cross_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberDialog.dismiss();
                // Closing the popup starts a new instance of this same screen on top of the
                // current one.
                Intent intent = new Intent(LOGINN.this, LOGINN.class);
                LOGINN.this.startActivity(intent);
            }
        });
        numberDialog.show();
    }

    /**
     * Builds the OTP request body from the social email, the entered mobile and the generated
     * code.
     */
    public static String toJSonOtp(String socialEmail, String mobile, String otpgenerated) {

        try {
            JSONObject json = new JSONObject();
            json.put("email", socialEmail);
            json.put("mobile", mobile);
            json.put("otp", otpgenerated);
            return json.toString();

        } catch (JSONException je) {
            je.printStackTrace();
        }
        return null;
    }


    /**
     * Sends the OTP body through WE_OTP. On success it opens the OTP screen with everything needed
     * to finish registration.
     */
    private class GET_DATA1 extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... params) {
            return new WE_OTP().sendDetail(getApplicationContext(), params[0]);
        }

        protected void onPostExecute(String result) {
            try {
                if (result.equalsIgnoreCase("success")) {
                    Intent intent = new Intent(LOGINN.this, OTP.class);
                    intent.putExtra("first_name", Socialfirstname);
                    intent.putExtra("last_name", SocialLastname);
                    intent.putExtra("email", socialEmail);
                    intent.putExtra("mobile", Socialmobile);
                    // Social accounts have no password, so an empty string is forwarded.
                    intent.putExtra("password", "");
                    intent.putExtra("otp", otpgenerated);
                    intent.putExtra("authType", authType);
                    intent.putExtra("authID", socialID);

                    startActivity(intent);
                } else {
                    // On failure, the text shown is whatever shared preferences hold under
                    // Constant.MESSAGE at that moment.
                    Toast.makeText(getApplicationContext(), "" + Configuration.getSharedPrefrenceValue(getApplicationContext(),
                            Constant.MESSAGE), Toast.LENGTH_LONG).show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Registers the social account when the server does not accept the social login. Only
     * userName, socialEmail and type come from the provider; mobile, password, REMOTE_ADDR and
     * country_code are sent empty.
     */
    public void socialSignUp() {

        System.out.println("Show Facebook Data=====>" + "123e3dslastName " + lastName + " SociaalEmail " + socialEmail + "+socialID+" + socialID + "+userProfileUrl+" + userProfileUrl);
        System.out.println("dcjdkx++ " + socialEmail);


        new SIGNUP().execute(JSON_SOCIAL_SIGNUP(userName, "", socialEmail, "", type, DeviceID, DeviceToken, DeviceType, "", ""));
    }

    /**
     * Ten positional string parameters map one-to-one to JSON keys; swapping arguments at a call
     * site would put values under the wrong keys.
     */
    public static String JSON_SOCIAL_SIGNUP(String name, String mobile, String email, String password, String auth, String DeviceID, String DeviceToken, String DeviceType, String REMOTE_ADDR, String country_code) {
        try {
            JSONObject json = new JSONObject();
            json.put("name", name);
            json.put("mobile", mobile);
            json.put("email", email);
            json.put("password", password);
            json.put("auth", auth);
            json.put("deviceID", DeviceID);
            json.put("deviceToken", DeviceToken);
            json.put("deviceType", DeviceType);
            json.put("REMOTE_ADDR", REMOTE_ADDR);
            json.put("country_code", country_code);

            return json.toString();

        } catch (JSONException je) {
            je.printStackTrace();
        }
        return null;
    }

    /**
     * Sends the sign-up body through WE_SOCIAL_SIGNUP. Success goes straight to HomeActivity with
     * no OTP step.
     */
    private class SIGNUP extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... params) {
            return new WE_SOCIAL_SIGNUP().loginDetail(getApplicationContext(), params[0]);
        }

        protected void onPostExecute(String result) {
            try {
                if (result.equalsIgnoreCase("success")) {
                    Intent intent = new Intent(LOGINN.this, HomeActivity.class);
                    startActivity(intent);
                } else {
                    // The failure text comes from WE_SOCIAL_SIGNUP's static msz field as it stands
                    // after the call.
                    Toast.makeText(getApplicationContext(), "" + WE_SOCIAL_SIGNUP.msz, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * The context must be an Activity, or the cast throws. Since overridePendingTransition affects
     * only the transition just started, this is called right after startActivity.
     */
    public void animateFade(Context context) {
        Activity activity = (Activity) context;
        activity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }


    /**
     * Splits on colons and turns each hex pair into one byte. For example, "FF" decodes to 255,
     * and byteValue keeps the low 8 bits, giving -1. The bytes are then logged as Base64 with no
     * line wrapping.
     */
    public void hashFromSHA1(String sha1) {
        String[] arr = sha1.split(":");
        byte[] byteArr = new byte[arr.length];
        for (int i = 0; i < arr.length; i++) {
            byteArr[i] = Integer.decode("0x" + arr[i]).byteValue();
        }
        Log.e("hash : ", Base64.encodeToString(byteArr, Base64.NO_WRAP));
    }


    /**
     * Sends the password login through WE_LOGIN. Unlike the social tasks, it shows the inline
     * progress bar rather than the shared dialog.
     */
    private class LOGIN extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // The bar is hidden again only in the branches of onPostExecute that finish without an
            // exception.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            return new WE_LOGIN().loginDetail(getApplicationContext(), params[0]);
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                // Any string other than "success" is treated as failure; its message is read from
                // shared preferences under Constant.MSG, not from the result.
                if (result.equalsIgnoreCase("success")) {
                    progressBar.setVisibility(View.GONE);

                    if (Switchstatus.equalsIgnoreCase("0")) {

                        Intent intent = new Intent(LOGINN.this, HomeActivity.class);
                        startActivity(intent);
                        animateFade(LOGINN.this);
                    } else if (Switchstatus.equalsIgnoreCase("1")) {

                        Intent intent = new Intent(LOGINN.this, HomeActivity.class);
                        startActivity(intent);
                        animateFade(LOGINN.this);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.MSG), Toast.LENGTH_SHORT).show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
