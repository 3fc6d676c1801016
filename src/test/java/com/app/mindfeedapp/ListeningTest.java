/*
 * Exercises the listening flows end to end: the library, sub-categories, series pages, both
 * players, free audios, trending, search and the category chart, all against a freshly restarted
 * test web service. Before each test, every seeded audio URL is registered with ShadowMediaPlayer
 * so that players can prepare it. Helpers open a screen and idle the main looper until its loading
 * ends; tests then tap rows through clickRow. Playback is simulated by moving the looper clock
 * forward, and the tests check what the server recorded through sessions() and feedback(). Some
 * tests also install a create listener that collects every MediaPlayer, so they can check each
 * player's data source and final state.
 */
package com.app.mindfeedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.app.mindfeedapp.Activity.BeforeItemSubcategory;
import com.app.mindfeedapp.Activity.InternetActivity;
import com.app.mindfeedapp.Activity.ItemSubCategoryFinalFirstActivity;
import com.app.mindfeedapp.Activity.ItemSubcategoryFinalSecondActivity;
import com.app.mindfeedapp.Activity.LOGINN;
import com.app.mindfeedapp.Activity.LibraryNew;
import com.app.mindfeedapp.Activity.NewProfile;
import com.app.mindfeedapp.Activity.Search;
import com.app.mindfeedapp.Activity.SubCategory;
import com.app.mindfeedapp.Activity.Subs;
import com.app.mindfeedapp.Activity.Trending;
import com.app.mindfeedapp.WS.RestFullWS;
import com.app.mindfeedapp.Webservice.WE_SESSIONSAVE;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Listening: library, sub-categories, series page, players, free audios, trending, search, chart. */
public class ListeningTest extends AppTestSupport {

    /** Each test starts from the seed data; every audio of the data file plays for 65 s. */
    @Before
    public void freshServerAndMedia() {
        // The restart sets mindfeed.server again with the new base URL, which can differ from the
        // last one; this is why media() reads baseUrl() on every call and why the media info is
        // registered only after the restart.
        server.stop();
        startServer();
        for (String audio : ("breath_awareness counting_breaths quick_body_scan full_body_scan wind_down sleep_story_lake"
                + " single_task reset_break wake_up_gently set_intention three_good_things").split(" ")) {
            // MediaInfo takes a duration of 65000 ms and a preparation delay of 0, so prepare
            // completes at once; the player shows that duration as "1:5", meaning 1 minute and 5
            // seconds with the seconds unpadded.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media(audio)), new ShadowMediaPlayer.MediaInfo(65000, 0));
        }
    }

    /**
     * The URL has to match the one the app plays character for character, or the registered media
     * info and exceptions do not apply to it.
     */
    private static String media(String audio) {
        return server.baseUrl() + "/media/audio/" + audio + ".wav";
    }

    private static List<String> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // The adapter arrives with a background response, so the test waits for it before reading
        // the bound rows.
        waitUntil(() -> list.getAdapter() != null);
        return texts(list);
    }

    /** Taps play and lets the audio run a little over the given seconds. */
    private static void play(Activity player, int seconds) {
        player.findViewById(R.id.play).performClick();
        // Moving the looper clock forward runs the player's posted timers; play(p, 30) advances
        // 30.5 s, so elapsed time reads "0:30" and progress lands between 30000 and 30500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 500));
    }

    /** The players the screens create, each refusing a call in a wrong state as a device's does. */
    private static List<MediaPlayer> players() {
        List<MediaPlayer> players = new ArrayList<>();
        // The listener is global and the returned list keeps filling as screens create players, so
        // index 0 is the first player created after this call and the last index is the newest
        // one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(player);
        });
        return players;
    }

    /** The item-list player as the trending row of the home screen opens it, with its controller. */
    private static ActivityController<ItemSubCategoryFinalFirstActivity> trendingPlayer() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> home.findViewById(R.id.main).getVisibility() == View.VISIBLE);
        // Trending row 0 is bound and its layout view is clicked; the resulting intent is then
        // built into a real activity.
        clickRow(home.findViewById(R.id.recadded), 0, R.id.layout);   // trending: Breathing Basics
        ActivityController<ItemSubCategoryFinalFirstActivity> player =
                Robolectric.buildActivity(ItemSubCategoryFinalFirstActivity.class, next(home, ItemSubCategoryFinalFirstActivity.class)).setup();
        waitUntil(() -> player.get().findViewById(R.id.pro).getVisibility() == View.GONE);
        // It returns the controller rather than the activity so that callers can drive the
        // lifecycle, as the leaving test does with pause, stop and destroy.
        return player;
    }

    /** A tap on play that cannot play: the given toast, and the play control back. */
    private static void playFails(Activity player, String toast) {
        player.findViewById(R.id.play).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // After a failed start the play control must be back and pause hidden, so the user can try
        // again.
        assertEquals(View.VISIBLE, player.findViewById(R.id.play).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.pause_music).getVisibility());
    }

    private static void search(EditText field, String query) {
        field.setText(query);
        // The search runs on the keyboard's search action, so setting the text alone would not
        // start a query.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static BeforeItemSubcategory seriesPage(String subcategoryID) {
        BeforeItemSubcategory page = open(BeforeItemSubcategory.class,
                new Intent(context(), BeforeItemSubcategory.class).putExtra("subcategoryID", subcategoryID));
        // The details layout turns visible only once the series response has been applied.
        waitUntil(() -> page.findViewById(R.id.hideshoww).getVisibility() == View.VISIBLE);
        return page;
    }

    /** The player as it shows once its items arrived. */
    private static <T extends Activity> T player(Class<T> type, Intent intent) {
        T player = open(type, intent);
        // The pro progress view going away marks that the player's items have loaded.
        waitUntil(() -> player.findViewById(R.id.pro).getVisibility() == View.GONE);
        return player;
    }

    @Test
    public void libraryTabListsCategoriesAndATapOpensItsSubCategories() {
        signIn("1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_dashboard);
        LibraryNew library = open(LibraryNew.class, next(home, LibraryNew.class));
        // The three categories come from the seed data, in the server's order; the spinner is gone
        // by then.
        assertEquals(Arrays.asList("[Mindfulness]", "[Sounds]", "[Work]"), rows(library, R.id.categorydetails));
        assertEquals(View.GONE, library.findViewById(R.id.pro).getVisibility());

        // Row 1 is Sounds; its id and name are passed on as the categoryID and CATEGORYNAME
        // extras.
        clickRow(library.findViewById(R.id.categorydetails), 1, R.id.cat_tab);
        Intent subCategory = next(library, SubCategory.class);
        assertEquals("2", subCategory.getStringExtra("categoryID"));
        assertEquals("Sounds", subCategory.getStringExtra("CATEGORYNAME"));
        BottomNavigationView navigation = library.findViewById(R.id.navigation);
        // Bottom navigation from the library: the notifications tab opens the profile for a
        // signed-in user, and the home tab goes back to HomeActivity.
        navigation.setSelectedItemId(R.id.navigation_notifications);
        next(library, NewProfile.class);
        navigation.setSelectedItemId(R.id.navigation_home);
        next(library, HomeActivity.class);
    }

    @Test
    public void subCategoriesPlayTheCategoryVideoAndATapOpensTheSeries() {
        SubCategory screen = open(SubCategory.class, new Intent(context(), SubCategory.class)
                .putExtra("categoryID", "1").putExtra("CATEGORYNAME", "Mindfulness"));
        List<String> rows = rows(screen, R.id.gridView2_word);
        assertEquals(2, rows.size());
        // The row joins the series name, its description and the session count, in that order.
        assertTrue(rows.toString(), rows.get(0).startsWith("[Breathing Basics | Learn to rest your attention on the breath. | No of Sessions: 2"));
        assertTrue(rows.get(1).startsWith("[Body Scan"));
        // The toolbar shows CATEGORYNAME in upper case, and the subtitle is also upper case.
        assertEquals("MINDFULNESS", text(screen, R.id.toolbartext));
        assertEquals("GUIDED PRACTICES TO CALM THE MIND.", text(screen, R.id.head2));
        VideoView video = screen.findViewById(R.id.your_video_view);
        // Category 1 plays the vidmind raw video, and the START state means playback has already
        // begun.
        assertEquals("android.resource://com.app.mindfeedapp/" + R.raw.vidmind, shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        // Row 1 is Body Scan, which opens series "2".
        clickRow(screen.findViewById(R.id.gridView2_word), 1, R.id.lay);
        assertEquals("2", next(screen, BeforeItemSubcategory.class).getStringExtra("subcategoryID"));
    }

    @Test
    public void seriesPageShowsDetailsAndSessionsPlayOrOpenPlans() {
        signIn("1");
        BeforeItemSubcategory page = seriesPage("1");
        assertEquals("Breathing Basics", text(page, R.id.sessionname));
        assertEquals("Learn to rest your attention on the breath.", text(page, R.id.description));
        // Each session row shows its name, its length with a double space before "minutes", and
        // Free or Premium.
        assertEquals(Arrays.asList("[Breath Awareness | 10  minutes | Free]", "[Counting Breaths | 12  minutes | Premium]"),
                texts(page.findViewById(R.id.sessions)));
        assertEquals(Arrays.asList("[Lowers stress]", "[Builds a daily habit]"), texts(page.findViewById(R.id.benifits)));
        assertEquals(2, texts(page.findViewById(R.id.howitworks)).size());

        RecyclerView sessions = page.findViewById(R.id.sessions);
        // Session 0 is free, so it opens the second player with its audio URL and item id "1".
        clickRow(sessions, 0, R.id.layout);
        Intent player = next(page, ItemSubcategoryFinalSecondActivity.class);
        assertEquals(media("breath_awareness"), player.getStringExtra("AUDIO"));
        assertEquals("1", player.getStringExtra("item_id"));
        clickRow(sessions, 1, R.id.layout);   // premium, and the seeded purchase has expired
        next(page, Subs.class);

        page.findViewById(R.id.sttr).performClick();   // start: the series' free session
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent free = next(page, ItemSubcategoryFinalSecondActivity.class);
        assertEquals(media("breath_awareness"), free.getStringExtra("AUDIO"));
        ItemSubcategoryFinalSecondActivity freePlayer = player(ItemSubcategoryFinalSecondActivity.class, free);
        // Ten seconds of play, then pause, sends one session. As the inline comment says, it is
        // filed under the series alone, since this intent carries no item id.
        play(freePlayer, 10);
        freePlayer.findViewById(R.id.pause_music).performClick();   // no item id: it counts for its series
        waitUntil(() -> server.sessions("1").size() == 1);
        NewProfile profile = Robolectric.buildActivity(NewProfile.class).setup().get();
        // The profile's total-sessions count reads the session just saved.
        waitUntil(() -> text(profile, R.id.totlsession).equals("1"));

        // A new successful purchase lets the premium session, which had sent the user to Subs
        // earlier, open the player with its own audio.
        RestFullWS.serverRequest(server.baseUrl() + "/webservice/subscription_transaction",
                "{\"userID\":\"1\",\"packageID\":\"1\",\"txnID\":\"T-LISTEN\",\"amount\":\"295\",\"transaction_type\":\"Success\"}");
        BeforeItemSubcategory bought = seriesPage("1");
        clickRow(bought.findViewById(R.id.sessions), 1, R.id.layout);
        assertEquals(media("counting_breaths"), next(bought, ItemSubcategoryFinalSecondActivity.class).getStringExtra("AUDIO"));
    }

    /** The whole path from the start: Library, a category, a series, a free session that plays, pauses and ends. */
    @Test
    public void playerSavesTheListenedTimeOnPauseAndStoresFeedbackAtTheEnd() {
        signIn("1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_dashboard);
        LibraryNew library = open(LibraryNew.class, next(home, LibraryNew.class));
        rows(library, R.id.categorydetails);
        clickRow(library.findViewById(R.id.categorydetails), 0, R.id.cat_tab);
        SubCategory subCategory = open(SubCategory.class, next(library, SubCategory.class));
        rows(subCategory, R.id.gridView2_word);
        clickRow(subCategory.findViewById(R.id.gridView2_word), 0, R.id.lay);
        BeforeItemSubcategory page = open(BeforeItemSubcategory.class, next(subCategory, BeforeItemSubcategory.class));
        waitUntil(() -> page.findViewById(R.id.hideshoww).getVisibility() == View.VISIBLE);
        clickRow(page.findViewById(R.id.sessions), 0, R.id.layout);
        ItemSubcategoryFinalSecondActivity player = player(ItemSubcategoryFinalSecondActivity.class,
                next(page, ItemSubcategoryFinalSecondActivity.class));
        assertEquals("Breath Awareness", text(player, R.id.Header));
        // "1:5" is the 65000 ms registered for breath_awareness.
        assertEquals("1:5", text(player, R.id.totaltime));

        play(player, 30);
        assertEquals("0:30", text(player, R.id.timeelapsed));
        SeekBar seekBar = player.findViewById(R.id.volbar);
        // The seek bar's maximum is the duration in milliseconds.
        assertEquals(65000, seekBar.getMax());
        assertTrue(seekBar.getProgress() >= 30000 && seekBar.getProgress() <= 30500);
        player.findViewById(R.id.pause_music).performClick();
        waitUntil(() -> server.sessions("1").size() == 1);
        Map<String, String> session = server.sessions("1").get(0);
        // A pause after 30 s sends item, category and series "1", second_spent as "0:30" and
        // seconds as "30".
        assertEquals(Arrays.asList("1", "1", "1", "0:30", "30"), Arrays.asList(session.get("itemID"),
                session.get("categoryID"), session.get("subcategoryID"), session.get("second_spent"), session.get("seconds")));

        play(player, 40);   // to the end: the feedback pop-up opens; the session is not sent again
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("Very calming");
        feedback.findViewById(R.id.submit_btn).performClick();
        // Submitting the feedback finishes the player once the server call has returned.
        waitUntil(() -> player.isFinishing());
        assertEquals("Successfully Submitted", ShadowToast.getTextOfLatestToast());
        // Still one session: reaching the end does not send another one.
        assertEquals(1, server.sessions("1").size());
        assertEquals(Arrays.asList("1", "1", "Very calming"), Arrays.asList(server.feedback().get(0).get("userID"),
                server.feedback().get(0).get("itemID"), server.feedback().get(0).get("feedback")));

        NewProfile profile = Robolectric.buildActivity(NewProfile.class).setup().get();
        waitUntil(() -> text(profile, R.id.totlsession).equals("1"));
        // The profile's history lists the paused session with its listened time of 0:30.
        assertTrue(texts(profile.findViewById(R.id.rec_nrecy)).get(0).startsWith("[Breath Awareness | 0:30 Minutes"));
    }

    @Test
    public void itemListPlayerFromHomePlaysTheSeriesAndSavesAsTheSecondPlayer() {
        List<MediaPlayer> players = players();
        signIn("1");
        // Opened from the home trending row, the header shows the series name instead of an item
        // name.
        ItemSubCategoryFinalFirstActivity player = trendingPlayer().get();
        assertEquals("Breathing Basics", text(player, R.id.Header));
        assertEquals("1:5", text(player, R.id.totaltime));

        play(player, 20);
        // The first player created plays counting_breaths, the second item of series 1, rather
        // than the first one.
        assertEquals(DataSource.toDataSource(media("counting_breaths")), shadowOf(players.get(0)).getDataSource());
        player.findViewById(R.id.pause_music).performClick();
        waitUntil(() -> server.sessions("1").size() == 1);
        Map<String, String> session = server.sessions("1").get(0);
        // the item played and sent is the last of the series' items
        assertEquals(Arrays.asList("2", "1", "0:20"), Arrays.asList(session.get("itemID"),
                session.get("subcategoryID"), session.get("second_spent")));
        // 20.5 s plus 50.5 s goes past the 65 s length, so the end-of-audio feedback dialog opens.
        play(player, 50);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Skip closes the player at once without sending any feedback.
        ShadowDialog.getLatestDialog().findViewById(R.id.skip_btn).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void freeAudioListShowsTheFeatureAudiosAndPlaysOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> home.findViewById(R.id.main).getVisibility() == View.VISIBLE);
        clickRow(home.findViewById(R.id.recmasters), 0, R.id.featuredseries);   // the "free" featured entry
        FreeAudiosListActivity list = open(FreeAudiosListActivity.class, next(home, FreeAudiosListActivity.class));
        // The free list shows each audio with its length and no Free/Premium label, under the
        // title of its featured entry.
        assertEquals(Arrays.asList("[Wake Up Gently | 5  minutes]", "[Set an Intention | 3  minutes]"),
                rows(list, R.id.freefeatured_audios));
        assertEquals("Morning Calm", text(list, R.id.toolbartext));

        clickRow(list.findViewById(R.id.freefeatured_audios), 1, R.id.layout);
        // The test reads this start from the application, not from the list activity.
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ItemSubcategoryFinalSecondActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(media("set_intention"), player.getStringExtra("AUDIO"));

        // Category "9" has no free audios: the empty view shows and the toast is matched with its
        // trailing space.
        FreeAudiosListActivity none = open(FreeAudiosListActivity.class,
                new Intent(context(), FreeAudiosListActivity.class).putExtra("categoryID", "9"));
        waitUntil(() -> none.findViewById(R.id.nodatafound).getVisibility() == View.VISIBLE);
        assertEquals("Oops!No Data Found ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trendingListsSeriesByPlaysWithTheirSessions() {
        // The app's own save call records one session before the screen loads, and it must answer
        // "success".
        assertEquals("success", new WE_SESSIONSAVE().sendDetail(context(),
                ItemSubcategoryFinalSecondActivity.toJSon("1", "2", "3", "5", "1:00")));
        signIn("1");
        // The activity is only created: the loading dialog is up and the response has not yet been
        // applied.
        ActivityController<Trending> closed = Robolectric.buildActivity(Trending.class).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        closed.destroy();   // left while still loading: the dialog goes with the screen
        // Destroying the screen while it is still loading must leave no dialog showing.
        assertFalse(loading.isShowing());
        Trending trending = open(Trending.class, new Intent(context(), Trending.class));
        List<String> rows = rows(trending, R.id.subcat);
        // Each series is shown with its session count; Desk Stretch, which has no sessions, says
        // so instead.
        assertEquals(Arrays.asList("[Deep Sleep | 2]", "[Breathing Basics | 2]", "[Body Scan | 2]", "[Work Focus | 2]",
                "[Desk Stretch | No sessions available]"), rows);
        // The played list shows all five series.
        assertEquals(5, trending.<RecyclerView>findViewById(R.id.recplayed).getAdapter().getItemCount());
        // Tapping the series with no sessions only toasts and starts nothing.
        clickRow(trending.findViewById(R.id.subcat), 4, R.id.layout);
        assertEquals("Currently no sessions available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchShowsRecentAndPopularSearchesAndTheMatches() {
        signIn("1");
        Search search = open(Search.class, new Intent(context(), Search.class));
        EditText field = search.findViewById(R.id.search);
        View result = search.findViewById(R.id.result);
        search(field, "work");
        waitUntil(() -> texts(result).contains("[Work Focus]"));
        // Matches are grouped under a Categories heading and a Series heading, each with its bound
        // rows.
        assertEquals(Arrays.asList("Categories", "[Work]", "Series", "[Work Focus]"), texts(result));
        // The category match opens SubCategory with the id "3" and the name "Work".
        clickRow(search.findViewById(R.id.rec_category), 0, R.id.searchrow);
        Intent subCategory = next(search, SubCategory.class);
        assertEquals(Arrays.asList("3", "Work"), Arrays.asList(subCategory.getStringExtra("categoryID"),
                subCategory.getStringExtra("CATEGORYNAME")));
        // The series match opens series "4".
        clickRow(search.findViewById(R.id.rec_subcategory), 0, R.id.searchrow);
        assertEquals("4", next(search, BeforeItemSubcategory.class).getStringExtra("subcategoryID"));

        search(field, "sleep");
        waitUntil(() -> texts(result).contains("[Deep Sleep]"));
        // "sleep" matches an item and a series; the item row comes first.
        assertEquals(Arrays.asList("[Sleep Story: The Lake]", "Series", "[Deep Sleep]"), texts(result));
        // The matched item is premium and the user has no purchase, so the tap opens Subs.
        clickRow(search.findViewById(R.id.subcategory), 0, R.id.searchrow);   // a premium item, not purchased
        next(search, Subs.class);

        search(field, "zzz");
        waitUntil(() -> "No results found".equals(ShadowToast.getTextOfLatestToast()));
        // With no matches, the result area is hidden and a toast is shown.
        assertEquals(View.GONE, result.getVisibility());

        Search again = open(Search.class, new Intent(context(), Search.class));
        waitUntil(() -> again.findViewById(R.id.dataa).getVisibility() == View.VISIBLE);
        // Recent searches are listed newest first; the popular list also holds the three queries
        // of this test.
        assertEquals(Arrays.asList("Recent", "[zzz]", "[sleep]", "[work]", "Popular", "[work]", "[sleep]", "[zzz]"),
                texts(again.findViewById(R.id.dataa)));
        // Tapping a popular search fills the field with it, runs it, shows the results and hides
        // the history.
        clickRow(again.findViewById(R.id.tagresult), 0, R.id.searchrow);   // a popular search runs again
        waitUntil(() -> again.findViewById(R.id.result).getVisibility() == View.VISIBLE);
        assertEquals("work", text(again, R.id.search));
        assertEquals(View.GONE, again.findViewById(R.id.dataa).getVisibility());
    }

    @Test
    public void chartHasOneSlicePerCategoryAndASliceSelectsIt() {
        MainActivity main = open(MainActivity.class, new Intent(context(), MainActivity.class));
        // The chart is ready once its three category colours have loaded and no category has been
        // picked yet.
        waitUntil(() -> main.category_id == null && main.RAWCOLOR.size() == 3);
        for (int slice = 0; slice < 3; slice++) {
            // Highlighting slice x selects the category with id x + 1; for example, slice 0 gives
            // "1".
            main.chart.highlightValue(slice, 0);
            assertEquals(String.valueOf(slice + 1), main.category_id);
        }
        // Index 3 is past the last slice, so category_id keeps the "3" left by the loop.
        main.chart.highlightValue(3, 0);   // no fourth slice: nothing selected
        assertEquals("3", main.category_id);
    }

    /** Opened offline, or with an audio that cannot be opened, a tap on play says so and shows play again. */
    @Test
    public void playersThatCannotPlayToastAndShowPlayAgain() {
        signIn("1");
        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored for the second half of the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (Class<? extends Activity> type : Arrays.asList(ItemSubCategoryFinalFirstActivity.class, ItemSubcategoryFinalSecondActivity.class)) {
            // Offline, each player starts the no-connection screen as soon as it opens.
            Activity offline = open(type, new Intent(context(), type).putExtra("AUDIO", media("wind_down")));
            next(offline, InternetActivity.class);
            // The expected text is matched verbatim, including its inner quote-comma-quote.
            playFails(offline, "!! Check Connection !!\", \"Please check your internet connection.");
        }

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Opening this URL now throws IOException, so preparing the player fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(media("counting_breaths")), new IOException("unreachable"));
        // no series chosen yet: the item request fails, so play makes the player
        playFails(player(ItemSubcategoryFinalSecondActivity.class, new Intent(context(), ItemSubcategoryFinalSecondActivity.class)
                .putExtra("AUDIO", media("counting_breaths"))), "Unable to play this audio, please try again");
        // The toast is cleared so that the next assertion only sees toasts from the trending
        // player.
        ShadowToast.reset();
        ItemSubCategoryFinalFirstActivity first = trendingPlayer().get();   // its items load, their audio does not
        assertEquals("Unable to play this audio, please try again", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // A tap after the failed load toasts again and shows play once more.
        playFails(first, "Unable to play this audio, please try again");
    }

    /** Leaving a player, as its back control does, frees its audio and ends its timers. */
    @Test
    public void leavingAPlayerReleasesItsAudioAndStopsItsTimers() {
        List<MediaPlayer> players = players();
        signIn("1");
        for (int i = 0; i < 2; i++) {
            // Pass 0 covers the item-list player opened from home, and pass 1 covers the second
            // player opened directly with an audio URL.
            ActivityController<? extends Activity> screen = i == 0 ? trendingPlayer() : Robolectric.buildActivity(
                    ItemSubcategoryFinalSecondActivity.class, new Intent(context(), ItemSubcategoryFinalSecondActivity.class)
                            .putExtra("AUDIO", media("counting_breaths"))).setup();
            waitUntil(() -> screen.get().findViewById(R.id.pro).getVisibility() == View.GONE);
            play(screen.get(), 2);
            // The back control is tapped first, then the lifecycle is run to destroy, as it runs
            // when the screen closes.
            screen.get().findViewById(R.id.back).performClick();
            screen.pause().stop().destroy();
            // The newest player being in END means it was released.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 1)).getState());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // a timer left would read the freed player
        }
    }

    @Test
    public void signedOutUsersAreSentToLoginFromSessionsStartProfileTabAndSearchedItems() {
        // While signed out, the free session, the premium session and the start control all open
        // the login screen instead of playing.
        BeforeItemSubcategory page = seriesPage("1");
        RecyclerView sessions = page.findViewById(R.id.sessions);
        clickRow(sessions, 0, R.id.layout);
        next(page, LOGINN.class);
        clickRow(sessions, 1, R.id.layout);
        next(page, LOGINN.class);
        page.findViewById(R.id.sttr).performClick();
        next(page, LOGINN.class);

        LibraryNew library = open(LibraryNew.class, new Intent(context(), LibraryNew.class));
        ((BottomNavigationView) library.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        next(library, LOGINN.class);

        Search search = open(Search.class, new Intent(context(), Search.class));
        search(search.findViewById(R.id.search), "wind");
        RecyclerView items = search.findViewById(R.id.subcategory);
        waitUntil(() -> items.getAdapter() != null);
        // Even a free item found by search sends a signed-out user to the login screen.
        assertEquals(Arrays.asList("[Wind Down]"), texts(items));   // a free item
        clickRow(items, 0, R.id.searchrow);
        next(search, LOGINN.class);
    }

    @Test
    public void seriesWithoutSessionsToastsAndSeriesWithoutFreeSessionHasNoStart() {
        SubCategory work = open(SubCategory.class, new Intent(context(), SubCategory.class)
                .putExtra("categoryID", "3").putExtra("CATEGORYNAME", "Work"));
        List<String> rows = rows(work, R.id.gridView2_word);
        // The second Work series has no sessions, which its row shows as "No of Sessions: 0".
        assertTrue(rows.toString(), rows.get(1).startsWith("[Desk Stretch") && rows.get(1).contains("No of Sessions: 0"));
        VideoView video = work.findViewById(R.id.your_video_view);
        // Category 3 plays the vidwork raw video.
        assertEquals("android.resource://com.app.mindfeedapp/" + R.raw.vidwork, shadowOf(video).getVideoURIString());
        // Tapping a series with no sessions only toasts; no intent is started.
        clickRow(work.findViewById(R.id.gridView2_word), 1, R.id.lay);
        assertEquals("Opps Currently No Sessions", ShadowToast.getTextOfLatestToast());
        assertEquals(null, startedBy(work));

        signIn("1");
        BeforeItemSubcategory empty = seriesPage("5");
        // Series 5 has no sessions, so the start control is hidden.
        assertEquals(View.GONE, empty.findViewById(R.id.sttr).getVisibility());
        BeforeItemSubcategory premiumOnly = seriesPage("4");
        // Series 4 has only premium sessions: start is shown, but a tap only toasts.
        premiumOnly.findViewById(R.id.sttr).performClick();
        waitUntil(() -> "There is no  free session in this Series Please try after sometime".equals(ShadowToast.getTextOfLatestToast()));
    }
}
