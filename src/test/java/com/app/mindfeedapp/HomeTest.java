/*
 * Drives the home screen through Robolectric against the class's test web service and checks which
 * rows and buttons appear for signed-out, signed-in and subscribed users, and which screen each
 * tap starts. Each test builds HomeActivity and lets the main looper run until the main layout
 * turns visible, which is taken as the point where the home data has arrived. It then reads
 * adapter counts and bound row texts, and pops started intents through the shared helpers. Unlike
 * ListeningTest, this class never restarts the server between its tests.
 */
package com.app.mindfeedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.mindfeedapp.Activity.BeforeItemSubcategory;
import com.app.mindfeedapp.Activity.InternetActivity;
import com.app.mindfeedapp.Activity.ItemSubcategoryFinalSecondActivity;
import com.app.mindfeedapp.Activity.LOGINN;
import com.app.mindfeedapp.Activity.MyPackageDetailActivity;
import com.app.mindfeedapp.Activity.Search;
import com.app.mindfeedapp.WS.RestFullWS;
import com.daimajia.slider.library.SliderLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The home screen as the launcher opens it. */
public class HomeTest extends AppTestSupport {

    /**
     * waitUntil keeps idling the main looper so that callbacks from background requests run; it
     * fails the test if the layout is still hidden after 15 seconds.
     */
    private static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> home.findViewById(R.id.main).getVisibility() == View.VISIBLE);
        return home;
    }

    /**
     * Counts what the adapter reports, not what is laid out on screen; it relies on openHome's
     * wait having left an adapter set, and would throw on a list without one.
     */
    private static int count(HomeActivity home, int listId) {
        return ((RecyclerView) home.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void signedOutHomeShowsTheRowsAndTheSubscribeButton() {
        // Signed out, the expected counts are 3 featured entries, at least one trending series and
        // 5 tiles; the subscribe button is shown and the my-package button is gone.
        HomeActivity home = openHome();
        assertEquals(3, count(home, R.id.recmasters));
        assertTrue(count(home, R.id.recadded) > 0);
        assertEquals(5, count(home, R.id.recsecond));
        List<String> shown = texts(home.findViewById(R.id.main));
        assertTrue(shown.toString(), shown.toString().contains("Deep Sleep"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.button2).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.button_myPackage).getVisibility());
        // The slider argument is null, so this only passes if a signed-out tap reaches the login
        // screen without needing the slider view.
        home.onSliderClick(null);
        next(home, LOGINN.class);
    }

    @Test
    public void homeRowsOpenTheSeriesPageAndPlayAFreeSession() {
        signIn("1");
        HomeActivity home = openHome();
        SliderLayout banners = home.findViewById(R.id.slider);
        banners.setCurrentPosition(0);   // the slider turns every few seconds; the test picks its banner
        banners.getCurrentSlider().getView().performClick();   // first banner: Breathing Basics
        // The first banner's series is sent as the subcategoryID extra, here "1".
        assertEquals("1", next(home, BeforeItemSubcategory.class).getStringExtra("subcategoryID"));
        banners.setCurrentPosition(1);   // second banner: Deep Sleep, of another category
        banners.getCurrentSlider().getView().performClick();
        assertEquals("3", next(home, BeforeItemSubcategory.class).getStringExtra("subcategoryID"));
        // Featured row 1 is bound and its featuredseries view is clicked; it opens series "3", the
        // same series as the second banner.
        clickRow(home.findViewById(R.id.recmasters), 1, R.id.featuredseries);
        assertEquals("3", next(home, BeforeItemSubcategory.class).getStringExtra("subcategoryID"));
        RecyclerView tiles = home.findViewById(R.id.recsecond);
        // Desk Stretch is the first tile and has no sessions, so tapping it should only show the
        // toast below.
        assertTrue(texts(tiles).get(0).startsWith("[Desk Stretch"));
        clickRow(tiles, 0, R.id.layout);
        // The toast is compared exactly, including the double space after "no".
        waitUntil(() -> "There is no  session in this Series Please try after sometime".equals(ShadowToast.getTextOfLatestToast()));
        // The tile order is not fixed by the test, so the loop scans the bound rows until it finds
        // Deep Sleep; if no row matched, get would throw.
        int deepSleep = 0;
        while (!texts(tiles).get(deepSleep).startsWith("[Deep Sleep")) {
            deepSleep++;
        }
        clickRow(tiles, deepSleep, R.id.layout);
        // Opening the session waits on a background request; peek leaves the intent in place so
        // that next() can still take it.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertTrue(next(home, ItemSubcategoryFinalSecondActivity.class).getStringExtra("AUDIO").endsWith("/media/audio/wind_down.wav"));
    }

    @Test
    public void signedInUserWithAnActivePackageGetsTheMyPackageButton() {
        signIn("1");
        // Records a successful purchase for user 1 on the server before home opens, so the home
        // screen finds an active package and swaps the subscribe button for my-package.
        RestFullWS.serverRequest(server.baseUrl() + "/webservice/subscription_transaction",
                "{\"userID\":\"1\",\"packageID\":\"1\",\"txnID\":\"T-HOME\",\"amount\":\"295\",\"transaction_type\":\"Success\"}");
        HomeActivity home = openHome();
        assertEquals(View.GONE, home.findViewById(R.id.button2).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.button_myPackage).getVisibility());
        home.findViewById(R.id.button_myPackage).performClick();
        next(home, MyPackageDetailActivity.class);
    }

    @Test
    public void homeTapsOpenSearchShareLoginAndLeaveOnSecondBack() {
        HomeActivity home = openHome();
        home.findViewById(R.id.searchicon).performClick();
        next(home, Search.class);
        home.findViewById(R.id.share).performClick();
        // Share starts an ACTION_SEND intent; startedBy pops it, so the tab tap that follows is
        // the next start.
        assertEquals(Intent.ACTION_SEND, startedBy(home).getAction());
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        next(home, LOGINN.class);
        // The first back press only shows the exit toast; the second one starts an intent in the
        // home category, which sends the user to the launcher.
        home.onBackPressed();
        assertEquals("Press Again To Exit App", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(startedBy(home).hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void offlineHomeOpensTheNoConnectionScreen() {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the connectivity check sees no connection; home then starts
        // the no-connection screen, with no need to wait for data.
        shadowOf(manager).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        next(home, InternetActivity.class);
    }
}
