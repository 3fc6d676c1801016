/*
 * Drives the profile screens under Robolectric against a local test server that each test restarts
 * from its seed data. Helpers save listening sessions through the session web service, sign in,
 * and build the newer profile screen, waiting until the asynchronous profile reply has filled its
 * name field. Each test then clicks views and checks the next started activity, stored shared
 * preferences or the server's records. Every check depends on the earlier steps of its test having
 * finished, and waitUntil polls for results that arrive from background requests.
 */
package com.app.mindfeedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.app.mindfeedapp.Activity.EditProfile;
import com.app.mindfeedapp.Activity.ItemSubcategoryFinalSecondActivity;
import com.app.mindfeedapp.Activity.LOGINN;
import com.app.mindfeedapp.Activity.LibraryNew;
import com.app.mindfeedapp.Activity.NewProfile;
import com.app.mindfeedapp.Activity.Profile;
import com.app.mindfeedapp.Activity.Subs;
import com.app.mindfeedapp.Activity.Termsandcondition;
import com.app.mindfeedapp.Activity.Trending;
import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.WS.RestFullWS;
import com.app.mindfeedapp.Webservice.WE_SESSIONSAVE;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** Profile: NewProfile and its tabs, background upload, edit profile, settings, old Profile, terms. */
public class ProfileTest extends AppTestSupport {

    /** Each test starts from the seed data (user 1, Asha Rao, no sessions). */
    @Before
    public void freshServer() {
        // Restarting drops the sessions and edits saved by an earlier test, so counters such as
        // the total sessions begin from the seed state in every test.
        server.stop();
        startServer();
    }

    /**
     * Builds the record with the player's own JSON helper, so the payload matches what the player
     * sends for user 1. Asserting "success" makes a failed save stop the test here instead of
     * surfacing later as a wrong count or a missing row.
     */
    private static void saveSession(String itemID, String spent) {
        assertEquals("success", new WE_SESSIONSAVE().sendDetail(context(),
                ItemSubcategoryFinalSecondActivity.toJSon("1", "", "", itemID, spent)));
    }

    /**
     * The sign-in must come before setup because the profile request is sent while the activity is
     * created. The wait on the name field is the caller's signal that the reply has been applied
     * to every field.
     */
    private static NewProfile loadedNewProfile() {
        signIn("1");
        NewProfile activity = Robolectric.buildActivity(NewProfile.class).setup().get();
        waitUntil(() -> text(activity, R.id.name).equals("Asha Rao"));
        return activity;
    }

    /**
     * Clicks every ImageButton child of the toolbar, which is the view the navigation arrow uses,
     * then requires the activity to be finishing. An up arrow that does nothing therefore fails
     * the test.
     */
    private static void navigateUp(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileShowsUserCountsAndTabs() {
        saveSession("1", "2:30");   // free item
        saveSession("2", "0:45");   // premium item, the seeded purchase has expired
        NewProfile activity = loadedNewProfile();
        assertEquals("9876543210", text(activity, R.id.number));
        assertEquals("asha@example.com", text(activity, R.id.email));
        // Both saved sessions count in the total, while the second counter stays at 0 for these
        // two sessions.
        assertEquals("2", text(activity, R.id.totlsession));
        assertEquals("0", text(activity, R.id.session));

        RecyclerView recent = activity.findViewById(R.id.rec_nrecy);
        List<String> rows = texts(recent);
        // Rows come newest first: the session saved last is row 0 and the first one saved is row
        // 1.
        assertTrue(rows.toString(), rows.get(0).startsWith("[Counting Breaths | 0:45 Minutes"));
        assertTrue(rows.toString(), rows.get(1).startsWith("[Breath Awareness | 2:30 Minutes"));
        // Row 1 is the free item, so a tap opens the player with an audio URL under the server's
        // media path and item id 1. Row 0 is the premium item whose purchase has expired, so its
        // tap leads to the plans screen instead.
        clickRow(recent, 1, R.id.layout);
        Intent player = next(activity, ItemSubcategoryFinalSecondActivity.class);
        assertTrue(player.getStringExtra("AUDIO").startsWith(server.baseUrl() + "/media/"));
        assertEquals("1", player.getStringExtra("item_id"));
        clickRow(recent, 0, R.id.layout);
        next(activity, Subs.class);

        List<String> subcategories = texts(activity.findViewById(R.id.categorydetails));
        assertTrue(subcategories.toString(), subcategories.size() == 1 && subcategories.get(0).startsWith("[Breathing Basics"));
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        waitUntil(() -> activity.findViewById(R.id.totalm) != null);
        assertEquals(Arrays.asList("2", "3", "1"), Arrays.asList(text(activity, R.id.totalm),
                text(activity, R.id.totalsession), text(activity, R.id.totalduration)));
    }

    @Test
    public void penUploadsPickedImageAsBackground() throws Exception {
        NewProfile activity = loadedNewProfile();
        // The background preference starts empty, so the later wait for an uploads URL can only
        // succeed through this test's upload.
        assertEquals("", Configuration.getSharedPrefrenceValue(context(), Constant.BACKGROUND_IMAGE));
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "garden.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Inserting into the media store gives a content URI that resolves back to a file path.
        // The test writes the file itself at that path so the activity has real bytes to read.
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // the gallery's file for that entry, where the media store says it is
        try (Cursor entry = activity.getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            entry.moveToFirst();
            File file = new File(entry.getString(0));
            // The parent directory is created first so the write does not fail when the media
            // store path points into a directory that is not there yet.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), image);
        }

        // The pen icon starts a chooser, and the real pick request sits inside it as EXTRA_INTENT.
        // It is unwrapped before its action and image type are checked.
        activity.findViewById(R.id.pen).performClick();
        Intent chooser = startedBy(activity);
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Returning the result against the chooser intent runs the activity's result handling as
        // if the gallery had picked this URI.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));

        // The upload runs in the background, and the preference changes to the server's uploads
        // URL only once the reply arrives. The server's user record must then hold the same URL.
        waitUntil(() -> Configuration.getSharedPrefrenceValue(context(), Constant.BACKGROUND_IMAGE).contains("/uploads/"));
        String background = Configuration.getSharedPrefrenceValue(context(), Constant.BACKGROUND_IMAGE);
        assertEquals(background, server.user("9876543210").get("background_image"));
        // The most recent wake lock, taken for the upload, must be released by the time the
        // preference is set.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());   // the screen may sleep again
        // Reading the URL back compares the served bytes with those written to the file, showing
        // that the upload sent the file contents.
        try (InputStream in = new URL(background).openStream()) {
            assertTrue(Arrays.equals(image, in.readAllBytes()));
        }
    }

    @Test
    public void editControlSavesNameAndEmailAndAConfirmedNewMobile() {
        // Registers a second account straight through the signup service, so a mobile number
        // already in use exists for the duplicate check below.
        RestFullWS.serverRequest(server.baseUrl() + "/webservice/signup",
                "{\"first_name\":\"Tara\",\"email\":\"tara@example.com\",\"mobile\":\"9000000009\",\"password\":\"t1\"}");
        NewProfile activity = loadedNewProfile();
        activity.findViewById(R.id.profile).performClick();
        Intent toEdit = next(activity, EditProfile.class);
        // Opening the same intent twice gives two fresh edit screens: the first saves name and
        // email, the second changes the mobile.
        EditProfile edit = open(EditProfile.class, toEdit);
        assertEquals(Arrays.asList("Asha Rao", "asha@example.com", "9876543210"),
                Arrays.asList(text(edit, R.id.etName), text(edit, R.id.etEmail), text(edit, R.id.etMobile)));
        // An empty name is refused with a toast, and the screen stays open.
        type(edit, R.id.etName, "");
        edit.findViewById(R.id.update).performClick();
        assertEquals("Please Enter All Data", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.etName, "Asha R. Rao");
        type(edit, R.id.etEmail, "asha.rao@example.com");
        edit.findViewById(R.id.update).performClick();
        waitUntil(edit::isFinishing);

        EditProfile mobile = open(EditProfile.class, toEdit);
        // Changing the mobile goes through the server in stages. A number held by another user is
        // rejected, and a free number reveals the OTP field. A wrong code is refused, and the code
        // the server last issued for that number completes the save.
        type(mobile, R.id.etMobile, "9000000009");   // another user's number
        mobile.findViewById(R.id.update).performClick();
        waitUntil(() -> "This mobile number is already registered".equals(ShadowToast.getTextOfLatestToast()));
        type(mobile, R.id.etMobile, "9123456780");
        mobile.findViewById(R.id.update).performClick();
        waitUntil(() -> mobile.findViewById(R.id.etOtp).getVisibility() == View.VISIBLE);
        type(mobile, R.id.etOtp, "0000");
        mobile.findViewById(R.id.update).performClick();
        // Checked without waiting, so the wrong code is rejected as soon as the button is pressed.
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        type(mobile, R.id.etOtp, server.lastOtp("9123456780"));
        mobile.findViewById(R.id.update).performClick();
        waitUntil(mobile::isFinishing);

        // A fresh profile screen loads from the server, proving that all three fields were stored.
        // The signed-in mobile preference must follow the new number as well.
        NewProfile reloaded = Robolectric.buildActivity(NewProfile.class).setup().get();
        waitUntil(() -> text(reloaded, R.id.name).equals("Asha R. Rao"));
        assertEquals(Arrays.asList("asha.rao@example.com", "9123456780"), Arrays.asList(text(reloaded, R.id.email), text(reloaded, R.id.number)));
        assertEquals("9123456780", Configuration.getSharedPrefrenceValue(context(), Constant.MOBILE));
    }

    @Test
    public void settingsIconsOpenSettingWhichOpensTermsAndGoesBack() {
        NewProfile newProfile = loadedNewProfile();
        newProfile.findViewById(R.id.settings).performClick();
        // The intent from the newer profile's icon is kept and later used to build the Setting
        // screen; the old profile's icon must lead to the same class.
        Intent fromNewProfile = next(newProfile, Setting.class);
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        profile.findViewById(R.id.settings).performClick();
        next(profile, Setting.class);

        Setting setting = Robolectric.buildActivity(Setting.class, fromNewProfile).setup().get();
        setting.findViewById(R.id.terms).performClick();
        next(setting, Termsandcondition.class);
        // Up on Setting must finish it.
        navigateUp(setting);
    }

    @Test
    public void oldProfileShowsDataListsNavAndBackTwice() {
        // One saved session gives the old profile a session count of 1.
        saveSession("3", "1:00");
        signIn("1");
        Trending trending = Robolectric.buildActivity(Trending.class).setup().get();
        ((BottomNavigationView) trending.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        // The old profile is reached from the Trending bottom bar's notifications item and is
        // built from that exact intent.
        Intent opened = next(trending, Profile.class);

        Profile profile = Robolectric.buildActivity(Profile.class, opened).setup().get();
        waitUntil(() -> text(profile, R.id.name).equals("Asha Rao"));
        assertEquals("9876543210", text(profile, R.id.number));
        assertEquals("1", text(profile, R.id.session));
        // one row per recently played item, showing the user's subscriptions
        List<String> subscriptions = texts(profile.findViewById(R.id.recentlyplayed));
        assertEquals(1, subscriptions.size());
        // The single row must hold the subscription's category names and the monthly price.
        assertTrue(subscriptions.toString(), subscriptions.get(0).contains("Meditation, Sleep, Focus")
                && subscriptions.get(0).contains("295.00"));

        // The edit icon and each bottom bar item start different activities, checked one at a time
        // through next.
        profile.findViewById(R.id.profile).performClick();
        next(profile, EditProfile.class);
        BottomNavigationView navigation = profile.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_home);
        next(profile, HomeActivity.class);
        navigation.setSelectedItemId(R.id.navigation_dashboard);
        next(profile, LibraryNew.class);

        // Back needs a double press: the first only shows a toast and starts nothing, and the
        // second starts the launcher's home intent.
        profile.onBackPressed();
        assertEquals("Press Again To Close App", ShadowToast.getTextOfLatestToast());
        assertNull(startedBy(profile));
        profile.onBackPressed();
        Intent home = startedBy(profile);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void oldProfileClosedWhileLoadingClosesItsDialog() {
        signIn("1");
        // Only create runs, so the loading dialog for the profile request is still showing when
        // the activity is destroyed, and destroy must dismiss it.
        ActivityController<Profile> profile = Robolectric.buildActivity(Profile.class).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        profile.destroy();
        assertFalse(loading.isShowing());
    }

    @Test
    public void termsLoadsTermsPageAndGoesBack() throws Exception {
        Termsandcondition terms = Robolectric.buildActivity(Termsandcondition.class).setup().get();
        // The WebView must load the server's terms page. Fetching the same URL then checks that
        // the page really holds the terms heading.
        String url = shadowOf((WebView) terms.findViewById(R.id.aboutasweb)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/webservice/terms_page", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<h1>Terms and Conditions</h1>"));
        }
        navigateUp(terms);
    }

    @Test
    public void homeProfileTabOpensLoginWhenSignedOutElseNewProfile() {
        // Signed out, the home profile tab opens the login screen; signed in as user 1, it opens
        // the newer profile.
        assertEquals(LOGINN.class.getName(), profileTabOfHome());
        signIn("1");
        assertEquals(NewProfile.class.getName(), profileTabOfHome());
    }

    private static String profileTabOfHome() {
        // Each call builds its own home screen, so state from the first call does not carry into
        // the second.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Calls startedBy until it returns null, discarding whatever home started during setup.
        // The next startedBy then returns the activity the tab opened.
        while (startedBy(home) != null) { }
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        return startedBy(home).getComponent().getClassName();
    }

    @Test
    public void failedProfileReplyLeavesProfileScreensEmpty() {
        // User 99 is not in the seed data, so the profile request fails.
        signIn("99");
        NewProfile activity = Robolectric.buildActivity(NewProfile.class).setup().get();
        // The progress view hides even on failure, which is what shows the reply was handled. The
        // name stays empty, the pager gets no adapter and no first name is stored.
        waitUntil(() -> activity.findViewById(R.id.pro).getVisibility() == View.GONE);
        assertEquals("", text(activity, R.id.name));
        assertNull(((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter());
        assertNull(Configuration.getSharedPrefrenceValue(context(), Constant.FIRST_NAME));

        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        // The old profile marks completion by closing its dialog, after which its list must still
        // have no adapter.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(profile, R.id.name));
        assertNull(((RecyclerView) profile.findViewById(R.id.recentlyplayed)).getAdapter());
    }
}
