/*
 * Drives the account screens end to end under Robolectric against the server held by
 * AppTestSupport, checking toasts, started activities, stored preferences and that server's user
 * records. Each test opens a screen, types into its fields and clicks, then waits, because the
 * screens answer only after their requests return; waitForStart and waitForToast poll until the
 * expected effect shows. Google and Facebook sign-in are simulated by handing a built result
 * Intent back to the screen through receiveResult. The Facebook profile comes from the static
 * ShadowGraphRequest.me, which the @Before hook clears, so every test starts with the Graph
 * request failing. Preferences carry over between steps within a test, so a test clears them when
 * it needs a fresh login.
 */
package com.app.mindfeedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.EditText;

import com.app.mindfeedapp.Activity.ChangePassword;
import com.app.mindfeedapp.Activity.ForgotPassword;
import com.app.mindfeedapp.Activity.ForgotPasswordFinalActivity;
import com.app.mindfeedapp.Activity.LOGINN;
import com.app.mindfeedapp.Activity.OTP;
import com.app.mindfeedapp.Activity.OTP_changeassword;
import com.app.mindfeedapp.Activity.Signup_Login;
import com.app.mindfeedapp.Activity.Signup_Signup;
import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.ShadowGraphRequest;
import com.facebook.login.FacebookLoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

/** Log in, sign up with an OTP, Google and Facebook sign-in, forgot password, the old combined screen. */
@Config(shadows = ShadowGraphRequest.class, instrumentedPackages = "com.facebook")
public class AccountTest extends AppTestSupport {

    /**
     * Runs before every test, because the shadow's profile is static and a value set by one test
     * would otherwise reach the next.
     */
    @Before
    public void noGraphProfile() {
        ShadowGraphRequest.me = null;
    }

    /**
     * Reads the value through the app's own Configuration helper, so the assertions check what the
     * screens will read back.
     */
    private static String pref(String key) {
        return Configuration.getSharedPrefrenceValue(context(), key);
    }

    /**
     * Polls instead of asserting once, since the toast appears only after the server answers.
     */
    private static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the screen starts another one, checks which and returns its Intent. */
    private static Intent waitForStart(Activity screen, Class<?> expected) {
        // Peeking leaves the started Intent in place, so next can still check it against the
        // expected class.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return next(screen, expected);
    }

    /**
     * The mobile number goes into the etEmail field, which is where this screen takes it.
     */
    private static void logIn(LOGINN screen, String mobile, String password) {
        type(screen, R.id.etEmail, mobile);
        type(screen, R.id.etPassword, password);
        screen.findViewById(R.id.login).performClick();
    }

    /** The result Intent Google's sign-in activity returns for a signed-in account. */
    private static Intent googleResult(String email, String name) throws Exception {
        GoogleSignInAccount account = GoogleSignInAccount.zaa(new JSONObject().put("id", "g-" + email).put("email", email)
                .put("displayName", name).put("givenName", name.split(" ")[0]).put("expirationTime", "4102444800")
                .put("obfuscatedIdentifier", "g-" + email).put("grantedScopes", new JSONArray()).toString());
        // The status extra marks the sign-in as successful; the cancel case further down sends
        // only a cancelled status under the same key.
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** Taps the sign-in button and hands the sign-in activity's result back as the host would. */
    private static void signInWith(int button, Activity screen, Intent result) {
        // The click makes the screen start the sign-in activity.
        screen.findViewById(button).performClick();
        // startedBy returns that request, so receiveResult can deliver the result under the
        // matching request code.
        shadowOf(screen).receiveResult(startedBy(screen), Activity.RESULT_OK, result);
    }

    @Test
    public void logInStoresTheUserAndOpensHome() {
        LOGINN login = open(LOGINN.class, null);
        // Empty fields are rejected before any request, so the toast is checked at once without
        // waiting.
        login.findViewById(R.id.login).performClick();
        assertEquals("Please Enter All Data", ShadowToast.getTextOfLatestToast());
        ConnectivityManager network = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // With no active network the screen refuses before sending anything; the saved NetworkInfo
        // is put back so the later steps can reach the server.
        shadowOf(network).setActiveNetworkInfo(null);
        logIn(login, "9876543210", "calm1234");
        assertEquals("You are not connected to the internet.", ShadowToast.getTextOfLatestToast());
        shadowOf(network).setActiveNetworkInfo(connected);
        logIn(login, "9876543210", "wrong");
        waitForToast("Incorrect password");
        // A wrong password must show its toast and start no screen.
        assertNull(startedBy(login));
        logIn(login, "9876543210", "calm1234");
        waitForStart(login, HomeActivity.class);
        // The four stored values must be those of the server's existing account for this mobile,
        // whose id is "1".
        assertEquals(Arrays.asList("1", "Asha Rao", "asha@example.com", "9876543210"),
                Arrays.asList(pref(Constant.USER_ID), pref(Constant.FIRST_NAME), pref(Constant.USER_EMAIL), pref(Constant.MOBILE)));
    }

    @Test
    public void signedOutUserSignsUpFromProfileThenLogsIn() {
        HomeActivity home = open(HomeActivity.class, null);
        // Tabs are switched only after the home content is visible, since the page fills in after
        // loading.
        waitUntil(() -> home.findViewById(R.id.main).getVisibility() == View.VISIBLE);
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        // Choosing the profile tab while signed out sends the user to LOGINN; open starts that
        // screen with the Intent home produced.
        LOGINN login = open(LOGINN.class, waitForStart(home, LOGINN.class));
        assertEquals(View.VISIBLE, login.findViewById(R.id.etEmail).getVisibility());
        login.findViewById(R.id.switchtext).performClick();
        Signup_Signup signup = open(Signup_Signup.class, waitForStart(login, Signup_Signup.class));

        // A click with every field empty must be refused at once.
        signup.findViewById(R.id.signup).performClick();
        assertEquals("Please Enter All Data", ShadowToast.getTextOfLatestToast());
        type(signup, R.id.etFirstName, "Neel");
        type(signup, R.id.etLastName, "Shah");
        type(signup, R.id.etEmail, "neel@example.com");
        type(signup, R.id.etMobile, "9876543210");
        type(signup, R.id.etPassword, "neel5678");
        signup.findViewById(R.id.signup).performClick();
        // The server refuses a mobile that is already registered, so the test retries with an
        // unused number.
        waitForToast("This mobile number is already registered");
        type(signup, R.id.etMobile, "9000000005");
        signup.findViewById(R.id.signup).performClick();
        Intent toOtp = waitForStart(signup, OTP.class);
        // The code travels to the OTP screen as an extra and must equal the one the server last
        // issued for that number.
        assertEquals(server.lastOtp("9000000005"), toOtp.getStringExtra("otp"));

        OTP otp = open(OTP.class, toOtp);
        type(otp, R.id.etOtp, "0000");
        otp.findViewById(R.id.verify).performClick();
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // A wrong code must not create the account.
        assertNull(server.user("9000000005"));
        type(otp, R.id.etOtp, server.lastOtp("9000000005"));
        otp.findViewById(R.id.verify).performClick();
        waitForStart(otp, HomeActivity.class);
        // After the right code the account exists under the email, with first and last names
        // joined by a space.
        assertEquals("Neel Shah", server.user("neel@example.com").get("name"));

        // Clearing the preferences signs the user out, so the next login proves the new account
        // works from a clean state.
        context().getSharedPreferences(Constant.PREFS_NAME, 0).edit().clear().commit();
        LOGINN again = open(LOGINN.class, null);
        logIn(again, "9000000005", "neel5678");
        waitForStart(again, HomeActivity.class);
        assertEquals(server.user("9000000005").get("userID"), pref(Constant.USER_ID));
        assertEquals(Arrays.asList("Neel Shah", "neel@example.com"), Arrays.asList(pref(Constant.FIRST_NAME), pref(Constant.USER_EMAIL)));
    }

    @Test
    public void numberPopUpSendsTheCodeAndOtpCompletesTheSocialSignup() throws Exception {
        Signup_Login old = open(Signup_Login.class, null);
        signInWith(R.id.google, old, googleResult("meera@example.com", "Meera Iyer"));
        // The pop-up is recognised by its name_edit field, not merely by being the latest dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.name_edit) != null);
        Dialog popUp = ShadowDialog.getLatestDialog();
        ((EditText) popUp.findViewById(R.id.name_edit)).setText("9876543210");
        popUp.findViewById(R.id.submit_btn).performClick();
        // The pop-up must refuse a registered mobile and stay open for another try.
        waitForToast("This mobile number is already registered");
        ((EditText) popUp.findViewById(R.id.name_edit)).setText("9000000006");
        popUp.findViewById(R.id.submit_btn).performClick();
        Intent toOtp = waitForStart(old, OTP.class);
        // The OTP screen must receive the social email, the typed mobile, the auth type and the
        // issued code as extras.
        assertEquals(Arrays.asList("meera@example.com", "9000000006", "Google", server.lastOtp("9000000006")),
                Arrays.asList(toOtp.getStringExtra("email"), toOtp.getStringExtra("mobile"), toOtp.getStringExtra("authType"), toOtp.getStringExtra("otp")));

        OTP otp = open(OTP.class, toOtp);
        type(otp, R.id.etOtp, server.lastOtp("9000000006"));
        otp.findViewById(R.id.verify).performClick();
        waitForStart(otp, HomeActivity.class);
        Map<String, String> user = server.user("meera@example.com");
        // The name holds only the first word of the display name, as given by givenName.
        assertEquals(Arrays.asList("9000000006", "Google", "Meera"), Arrays.asList(user.get("mobile"), user.get("auth"), user.get("name")));
        assertEquals(user.get("userID"), pref(Constant.USER_ID));
    }

    @Test
    public void googleSignInRegistersANewEmailAndLogsInAKnownOne() throws Exception {
        LOGINN login = open(LOGINN.class, null);
        signInWith(R.id.google, login, googleResult("kiran@example.com", "Kiran Das"));
        waitForStart(login, HomeActivity.class);
        Map<String, String> user = server.user("kiran@example.com");
        // An account created through Google stores an empty password.
        assertEquals(Arrays.asList("Kiran Das", "Google", ""), Arrays.asList(user.get("name"), user.get("auth"), user.get("password")));
        assertEquals(user.get("userID"), pref(Constant.USER_ID));

        // With an email the server already knows, the sign-in logs straight in as user "1" and
        // creates nothing.
        LOGINN known = open(LOGINN.class, null);
        signInWith(R.id.google, known, googleResult("asha@example.com", "Asha Rao"));
        waitForStart(known, HomeActivity.class);
        assertEquals("1", pref(Constant.USER_ID));
    }

    /** The Facebook token of the given user, as the Facebook login activity hands it back. */
    private static Intent facebookResult(String userId) {
        // The token carries the app id read from the SDK and the given user id, with profile and
        // email permissions.
        return FacebookLoginResult.signedIn(new AccessToken("fb-token", FacebookSdk.getApplicationId(), userId,
                Arrays.asList("public_profile", "email"), null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null));
    }

    /** Signs in with Facebook while the Graph host fails, and waits for its answer. */
    private static void facebookWithoutGraph(Activity screen) {
        signInWith(R.id.facebook, screen, facebookResult("fb-77"));
        // The wait ends on the screen's log line under this tag, which is written even when the
        // Graph request fails.
        waitUntil(() -> !ShadowLog.getLogsForTag("Facebook : Graph").isEmpty());
    }

    @Test
    public void facebookSignInReadsTheGraphProfileAndRegistersTheUser() throws Exception {
        LOGINN login = open(LOGINN.class, null);
        facebookWithoutGraph(login);
        // Without a Graph profile the sign-in must not move on.
        assertNull(startedBy(login));
        // With me set, the next Graph request answers with this profile; the picture url is left
        // empty.
        ShadowGraphRequest.me = new JSONObject().put("id", "fb-77").put("name", "Ravi Kumar").put("first_name", "Ravi")
                .put("last_name", "Kumar").put("email", "ravi@example.com")
                .put("picture", new JSONObject().put("data", new JSONObject().put("url", "")));
        signInWith(R.id.facebook, login, facebookResult("fb-77"));
        waitForStart(login, HomeActivity.class);
        Map<String, String> user = server.user("ravi@example.com");
        assertEquals(Arrays.asList("Ravi Kumar", "Facebook"), Arrays.asList(user.get("name"), user.get("auth")));
        assertEquals(user.get("userID"), pref(Constant.USER_ID));
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() {
        // Creates the account straight through the web service, so the test owns an account with a
        // known old password.
        RestFullWS.serverRequest(server.baseUrl() + "/webservice/signup",
                "{\"first_name\":\"Tara\",\"email\":\"tara@example.com\",\"mobile\":\"9000000009\",\"password\":\"old1234\"}");
        LOGINN login = open(LOGINN.class, null);
        login.findViewById(R.id.forgetpassword).performClick();
        ForgotPasswordFinalActivity forgot = open(ForgotPasswordFinalActivity.class, waitForStart(login, ForgotPasswordFinalActivity.class));
        type(forgot, R.id.exnumber, "9000000009");
        forgot.findViewById(R.id.update).performClick();
        Intent toOtp = waitForStart(forgot, OTP_changeassword.class);
        // The toast names the number the code was sent to.
        assertEquals("OTP sent to 9000000009", ShadowToast.getTextOfLatestToast());

        OTP_changeassword otp = open(OTP_changeassword.class, toOtp);
        type(otp, R.id.etOtp, "0000");
        otp.findViewById(R.id.verify).performClick();
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // A wrong code must not lead on to the password screen.
        assertNull(startedBy(otp));
        type(otp, R.id.etOtp, server.lastOtp("9000000009"));
        otp.findViewById(R.id.verify).performClick();
        ChangePassword change = open(ChangePassword.class, waitForStart(otp, ChangePassword.class));
        // The verified mobile is kept in preferences, where ChangePassword reads it.
        assertEquals("9000000009", pref(Constant.FORGETMOBILENO));
        type(change, R.id.exnewpassword, "new5678");
        type(change, R.id.exconfirpassword, "new5679");
        change.findViewById(R.id.update).performClick();
        // Differing password and confirmation must be refused before any update.
        assertEquals("Password Not Matched", ShadowToast.getTextOfLatestToast());
        type(change, R.id.exconfirpassword, "new5678");
        change.findViewById(R.id.update).performClick();

        // A successful update returns the user to LOGINN.
        LOGINN again = open(LOGINN.class, waitForStart(change, LOGINN.class));
        logIn(again, "9000000009", "old1234");
        // The old password must stop working once the new one is set.
        waitForToast("Incorrect password");
        logIn(again, "9000000009", "new5678");
        waitForStart(again, HomeActivity.class);
        assertEquals(server.user("9000000009").get("userID"), pref(Constant.USER_ID));
    }

    @Test
    public void forgotPasswordRefusesAnUnknownMobile() {
        // This uses ForgotPassword, not the ForgotPasswordFinalActivity reached from LOGINN.
        ForgotPassword forgot = open(ForgotPassword.class, null);
        type(forgot, R.id.exnumber, "9111111111");
        forgot.findViewById(R.id.update).performClick();
        waitForToast("This mobile number is not registered");
        assertNull(startedBy(forgot));
        // No code may be issued for a mobile that is not registered.
        assertNull(server.lastOtp("9111111111"));
    }

    @Test
    public void oldCombinedScreenSignsInAKnownSocialAccountOnlyAfterASignIn() throws Exception {
        Signup_Login old = open(Signup_Login.class, null);
        // A cancelled Google result and a failed Facebook lookup must both leave the screen in
        // place.
        signInWith(R.id.google, old, new Intent().putExtra("googleSignInStatus", Status.RESULT_CANCELED));
        facebookWithoutGraph(old);
        // Neither failure may have shown a progress dialog at any point.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown instanceof ProgressDialog));
        signInWith(R.id.google, old, googleResult("asha@example.com", "Asha Rao"));
        waitForStart(old, HomeActivity.class);
        assertEquals("1", pref(Constant.USER_ID));
    }

    @Test
    public void oldCombinedScreenLogsInToMainAndOpensSignup() {
        Signup_Login old = open(Signup_Login.class, null);
        // This screen takes the email, not the mobile, in etEmail.
        type(old, R.id.etEmail, "asha@example.com");
        type(old, R.id.etPassword, "wrong");
        old.findViewById(R.id.login).performClick();
        waitForToast("Incorrect password");
        type(old, R.id.etPassword, "calm1234");
        old.findViewById(R.id.login).performClick();
        // A successful login here opens MainActivity rather than HomeActivity.
        waitForStart(old, MainActivity.class);
        assertEquals("1", pref(Constant.USER_ID));
        // The switch link still opens signup after a login.
        old.findViewById(R.id.switchtext).performClick();
        waitForStart(old, Signup_Signup.class);
    }
}
