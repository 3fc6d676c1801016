// Test hand-in for the Facebook login activity: the result Intent it returns to the app after a
// successful sign-in.
package com.facebook.login;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

import java.util.Arrays;
import java.util.HashSet;

public class FacebookLoginResult {
    public static Intent signedIn(AccessToken token) {
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK,
                new HashSet<>(Arrays.asList("public_profile", "email")), DefaultAudience.FRIENDS, "rerequest",
                FacebookSdk.getApplicationId(), "test-auth");
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
    }
}
