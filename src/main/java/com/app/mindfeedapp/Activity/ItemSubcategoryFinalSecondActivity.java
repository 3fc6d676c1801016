/*
 * Plays one audio item named by the launching Intent's "AUDIO" extra, showing elapsed and total
 * time, a seek bar and a ripple animation. On creation it flashes a popup for one second, wires
 * the views, reads category, subcategory and header from shared preferences, and fetches the item
 * list through SendingHome; on success setProgress loads the player without starting it. The play
 * button starts or resumes the MediaPlayer and schedules Handler runnables that refresh the time
 * and seek bar. Pausing or completion reports the elapsed time through SESSION_SAVE until one save
 * succeeds, and completion also opens a feedback dialog sent through AddUserFeedback. mPlayer and
 * myHandler are shared by all these paths and freed in onDestroy.
 */
package com.app.mindfeedapp.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.ConnectionDetector;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_ADDUserFeedback;
import com.app.mindfeedapp.Webservice.WE_ITEMS_SUBCATEGORY;
import com.app.mindfeedapp.Webservice.WE_SESSIONSAVE;
import com.skyfishjy.library.RippleBackground;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemSubcategoryFinalSecondActivity extends AppCompatActivity {
    private static final String TAG = "ItemSubcategory";
    /**
     * back leaves the screen; layout is shown only after the item list request returns "success".
     */
    private RelativeLayout back,layout;
    TextView Header;
    ConnectionDetector connectionDetector;
    public Typeface TCM;
    MediaPlayer mPlayer;
    /**
     * The click listeners swap these two controls, showing pause while audio is meant to play and
     * play otherwise.
     */
    ImageView play,pause_music;
    RelativeLayout layout_rels;
    /**
     * playingShown is set to 1 by pausePlayback; feedbackSent is set to 1 after feedback is accepted.
     */
    int feedbackSent=0,playingShown=0;
    /**
     * oneTimeOnly stays 0 until the seek bar's max has been set from a player duration; the play
     * path and setProgress both check it, so that max is set once between them.
     */
    public int oneTimeOnly = 0,pauseCurrentPostion;
    private TextView txtCurrentTime, txtEndTime;
    /**
     * Both hold milliseconds from MediaPlayer: startTime the current position, finalTime the
     * duration. They are cast to long for the time labels and to int for the seek bar.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Runs the refresh runnables on the main thread; onDestroy removes everything queued on it.
     */
    private Handler myHandler = new Handler();
    private boolean isPlaying = false;
    ProgressDialog progressDialog;

    /**
     * Read from shared preferences in initView; SaveWebService rereads them, or sends "0" when a
     * value is empty.
     */
    String categoryID, subcategoryID;
    Dialog feedbackDialog;
    EditText et_feedback;
    String item_id;
    CustomDialog customDialog;
    SeekBar positionBar;
    /**
     * 0 until SESSION_SAVE reports "success", then 1, which stops pause and completion from
     * sending the session again.
     */
    int status=0;
    RippleBackground rippleBackground;
    ProgressBar progressBar;
    /**
     * Order matters here: the seek bar listener is attached first, the play and pause controls and
     * layout_rels are looked up, then initView builds the rest and starts the item list request.
     * The two click listeners below drive playback from then on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_subcategory_final_second);
        AudioPopup(ItemSubcategoryFinalSecondActivity.this);
        initSeekBar();
        play=(ImageView)findViewById(R.id.play);
        pause_music=(ImageView)findViewById(R.id.pause_music);
        layout_rels=(RelativeLayout)findViewById(R.id.layout_rels);
        initView();
        play.setOnClickListener(new View.OnClickListener() {
            // Shows the playing look at once, then, when online, pauses, resumes or creates the
            // player and starts the time and seek bar updaters.
            @Override
            public void onClick(View v) {
                pause_music.setVisibility(View.VISIBLE);
                play.setVisibility(View.GONE);
                rippleBackground.startRippleAnimation();

                // This outer check picks between the playback steps and the offline toast further
                // down.
                if(connectionDetector.isConnectingToInternet()){
                    try {
                        if (!connectionDetector.isConnectingToInternet()) {
                            Toast.makeText(getApplicationContext(), "!! Check Connection !!\", \"Please check your internet connection.", Toast.LENGTH_LONG).show();

                        } else if (mPlayer != null && mPlayer.isPlaying()) {
                            // A tap while audio plays pauses it; the steps after this try block
                            // still run.
                            mPlayer.pause();
                        } else if (mPlayer != null) {
                            // An existing player that is not playing, for example after
                            // setProgress prepared it, is resumed.
                            mPlayer.start();
                        } else {
                            // Built on the first tap, or again after audioFailed has cleared
                            // mPlayer.
                            mPlayer = new MediaPlayer();
                            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            try {
                                // prepare() is synchronous, so the main thread waits here until
                                // the source is ready.
                                mPlayer.setDataSource(getIntent().getStringExtra("AUDIO"));
                                mPlayer.prepare();
                                mPlayer.start();
                                // Playback ends, so the completion listener below reports the
                                // session and opens the feedback dialog.
                                mPlayer.setLooping(false);
                                pause_music.setVisibility(View.VISIBLE);
                            } catch (IOException e) {
                                // audioFailed nulls mPlayer, and returning keeps the steps below
                                // from using it.
                                audioFailed();
                                return;
                            }

                        }

                    } catch (IllegalArgumentException e) {
                        e.getStackTrace();
                    } catch (SecurityException e) {
                        e.getStackTrace();
                    } catch (IllegalStateException e) {
                        e.getStackTrace();
                    }
                    try {
                        pauseCurrentPostion = mPlayer.getCurrentPosition();
                        mPlayer.seekTo(pauseCurrentPostion);
                    } catch (IllegalStateException e) {
                        Log.d(TAG, e.getLocalizedMessage(), e);
                    }
                    // prepare() on a player that is already prepared or started throws
                    // IllegalStateException, which is caught so the click goes on to start().
                    try {
                        mPlayer.prepare();
                    } catch (IllegalStateException e) {
                        e.getStackTrace();
                    } catch (IOException e) {
                        e.getStackTrace();
                    }

                    mPlayer.start();
                    pauseCurrentPostion = mPlayer.getCurrentPosition();
                    // The duration in milliseconds becomes the seek bar's range, so seek bar
                    // progress equals the playback position.
                    finalTime = mPlayer.getDuration();
                    startTime = mPlayer.getCurrentPosition();
                    pauseCurrentPostion = mPlayer.getCurrentPosition();
                    pause_music.setVisibility(View.VISIBLE);
                    mPlayer.seekTo(mPlayer.getCurrentPosition());
                    if (oneTimeOnly == 0) {
                        positionBar.setMax((int) finalTime);
                        oneTimeOnly = 1;
                    }
                    // Labels read minutes and remaining seconds without zero padding: finalTime
                    // 185000 ms gives toMinutes 3 and 185 - 180 = 5 seconds, so "3:5".
                    txtEndTime.setText(String.format("%d:%d",
                            TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                    txtCurrentTime.setText(String.format("%d:%d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                    );
                    // setOnCompletionListener replaces any listener set by an earlier tap, so only
                    // one runs when the track ends.
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer arg0) {
                            rippleBackground.stopRippleAnimation();

                            play.setVisibility(View.VISIBLE);
                            pause_music.setVisibility(View.GONE);
                            mPlayer.stop();
                            // The session is sent only while no save has succeeded and a category
                            // id was read from preferences; offline, InternetActivity opens
                            // instead.
                            if(status==0) {
                                if (categoryID != null) {
                                    try {
                                        if (Configuration.isInternetConnection(getApplicationContext())) {
                                            SaveWebService();
                                        } else {
                                            startActivity(new Intent(ItemSubcategoryFinalSecondActivity.this, InternetActivity.class));
                                            overridePendingTransition(R.anim.enter, R.anim.exit);
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // The feedback dialog opens at every completion, whether or not the
                            // session was sent.
                            feedbackPopUp();
                        }
                    });
                    positionBar.setProgress((int) startTime);

                    // Refreshes the elapsed time and seek bar every 100 ms
                    myHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            txtCurrentTime.getText().toString().equalsIgnoreCase(txtEndTime.getText().toString());
                            // Each tick reads the live position, so the label and bar follow the
                            // audio, seeks from the bar included.
                            startTime = mPlayer.getCurrentPosition();
                            txtCurrentTime.setText(String.format("%d:%d",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );
                            // While audio plays, every tick calls pausePlayback, which puts back
                            // the pause control and ripple that onStop hid.
                            if (mPlayer != null && mPlayer.isPlaying()) {
                                pausePlayback();
                            }
                            positionBar.setProgress((int) startTime);
                            // The runnable reposts itself, so the loop keeps running until
                            // onDestroy clears the handler.
                            myHandler.postDelayed(this, 100);
                        }
                    }, 100);
                }else{
                    Toast.makeText(getApplicationContext(), "!! Check Connection !!\", \"Please check your internet connection.", Toast.LENGTH_LONG).show();
                    // Nothing plays offline, so the controls go back to play.
                    play.setVisibility(View.VISIBLE);
                    pause_music.setVisibility(View.GONE);
                    rippleBackground.stopRippleAnimation();
                    return;
                 }
                pauseCurrentPostion = mPlayer.getCurrentPosition();
                if (myHandler == null) myHandler = new Handler();
                // Posted to run at once; its body runs, and it repeats every second, only while a
                // player exists and the isPlaying flag is true.
                myHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayer != null && isPlaying) {
                            positionBar.setMax(mPlayer.getDuration());
                            int mCurrentPosition = mPlayer.getCurrentPosition();
                            positionBar.setProgress(mCurrentPosition);
                            mPlayer.seekTo(mCurrentPosition);
                            txtEndTime.setText(String.format("%d:%d",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            txtCurrentTime.setText(String.format("%d:%d",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            myHandler.postDelayed(this, 1000);
                        }
                    }
                });
            }
        });
        pause_music.setOnClickListener(new View.OnClickListener() {
            // Swaps back to the play control, pauses, and sends the elapsed session if no save has
            // succeeded yet; offline, InternetActivity opens instead.
            @Override
            public void onClick(View v) {
                play.setVisibility(View.VISIBLE);
                pause_music.setVisibility(View.GONE);
                mPlayer.pause();
                rippleBackground.stopRippleAnimation();
                if(status==0) {
                    try {
                        if (Configuration.isInternetConnection(getApplicationContext())) {
                            SaveWebService();
                        } else {
                            startActivity(new Intent(ItemSubcategoryFinalSecondActivity.this, InternetActivity.class));
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }
    /**
     * Looks up the remaining views, reads the ids and header text from shared preferences, sets
     * the header font from the TCM asset, then calls init to fetch the item list.
     */
    public void initView(){
        positionBar=(SeekBar)findViewById(R.id.volbar);
        connectionDetector = new ConnectionDetector(this);
        txtCurrentTime = (TextView) findViewById(R.id.timeelapsed);
        txtEndTime = (TextView) findViewById(R.id.totaltime);
        customDialog = new CustomDialog(ItemSubcategoryFinalSecondActivity.this);
        subcategoryID=Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.SSUBCATEGORYID);
        categoryID=Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.SCATEGORYID);
        progressBar=(ProgressBar)findViewById(R.id.pro);
        back=(RelativeLayout)findViewById(R.id.back);
        layout=(RelativeLayout)findViewById(R.id.layout);
        Header=(TextView)findViewById(R.id.Header);
        TCM=Typeface.createFromAsset(getAssets(),"fonts/TCM.TTF");
        Header.setTypeface(TCM);
        rippleBackground=(RippleBackground)findViewById(R.id.content);
        Header.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.ITEMSUBCATHEADER));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overridden onBackPressed stops the player and ripple before the screen
                // closes.
                onBackPressed();
                finish();
            }
        });
        init();
    }

    /**
     * Builds the session body; second_spent carries the elapsed label as shown, e.g. "2:7", not a
     * count of seconds. Returns null if JSONObject.put throws.
     */
    public static String toJSon(String userID,String category_id,String subcategory_id,String item_id,String second_spent){
        try {
            JSONObject object=new JSONObject();
            object.put("userID",userID);
            object.put("categoryID",category_id);
            object.put("subcategoryID",subcategory_id);
            object.put("itemID",item_id);
            object.put("second_spent",second_spent);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * The option argument goes under the "search" key; init sends "N" with empty search_text.
     * Returns null if building fails.
     */
    public static String toItemListJSon(String userID, String category_id, String subcategory_id, String option, String search_text) {

        try {

            JSONObject object=new JSONObject();
            object.put("userID",userID);
            object.put("categoryID",category_id);
            object.put("subcategoryID",subcategory_id);
            object.put("search",option);
            object.put("search_text",search_text);
            return object.toString();
        } catch(JSONException e) {
            e.printStackTrace();
            return null;
        }

    }
    /**
     * Online, sends the user, category and subcategory ids from preferences to SendingHome;
     * offline, opens InternetActivity with the enter and exit animations.
     */
    public  void init(){
        try {
            if(Configuration.isInternetConnection(getApplicationContext())){
                String s= toItemListJSon(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID),Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.SCATEGORYID),Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.SSUBCATEGORYID),"N","");
                new SendingHome().execute(s);
            }else {
                startActivity(new Intent(ItemSubcategoryFinalSecondActivity.this, InternetActivity.class));
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the feedback body from user id, item id and the typed text; returns null on
     * JSONException.
     */
    public static String toJSonSendItemFeedback(String userID,String item_id,String feedback){
        try {
            JSONObject object=new JSONObject();
            object.put("userID",userID);
            object.put("itemID",item_id);
            object.put("feedback",feedback);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Sends typed feedback on a worker thread and handles the reply on the main thread.
     */
    private class AddUserFeedback extends AsyncTask<String,String,String>
    {
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected String doInBackground(String... params) {
            return new WE_ADDUserFeedback().sendDetails(getApplicationContext(),params[0]); }
        /**
         * On "success" it marks feedback sent, sets the elapsed label to the total and leaves the
         * screen; otherwise it shows the text stored under Constant.MESSAGE. A null result makes
         * equalsIgnoreCase throw, and the catch absorbs it, so nothing is shown.
         */
        @Override
        protected void onPostExecute(String result)
        {
            try {
                if (result.equalsIgnoreCase("success")) {
                    feedbackSent=1;
                    Toast.makeText(getApplicationContext(), "Successfully Submitted", Toast.LENGTH_SHORT).show();

                    txtCurrentTime.setText(txtEndTime.getText().toString());
                    onBackPressed();
                    finish();

                } else {
                    Toast.makeText(getApplicationContext(), "" + Configuration.getSharedPrefrenceValue(getApplicationContext(),Constant.MESSAGE), Toast.LENGTH_LONG).show();
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Fetches the item list while progressBar is visible; the player is loaded and layout shown
     * only on "success".
     */
    class SendingHome extends AsyncTask<String,String,String> {
        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }
        @Override
        protected String doInBackground(String... params) {
            return new WE_ITEMS_SUBCATEGORY().sendDetail(getApplicationContext() ,params[0]); }
        @Override
        protected void onPostExecute(String result) {
            try {
                if (result.equalsIgnoreCase("success")) {
                        setProgress();
                        layout.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                layout_rels.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }
        }

    /**
     * Sends the time shown in txtCurrentTime as the session length. Each id becomes "0" when
     * empty, or is reread from its source: item_id starts null, which is not "", so the first call
     * reads the "item_id" extra. Offline, InternetActivity opens instead of sending.
     */
    public void SaveWebService(){
        try {
            String elapsed = txtCurrentTime.getText().toString();

            if ("".equals(subcategoryID)) {
                subcategoryID = "0";
            } else {
                subcategoryID = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.SSUBCATEGORYID);
            }
            if ("".equals(categoryID)) {
                categoryID = "0";
            } else {
                categoryID = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.SCATEGORYID);
            }
            if ("".equals(item_id)) {
                item_id = "0";
            } else {
                item_id=getIntent().getStringExtra("item_id");
            }

            try {

                if(Configuration.isInternetConnection(getApplicationContext())){
                    String s= toJSon(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID),categoryID,subcategoryID,item_id,elapsed);
                    new SESSION_SAVE().execute(s);
                }else {
                    startActivity(new Intent(ItemSubcategoryFinalSecondActivity.this, InternetActivity.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }catch (NullPointerException e){
            e.getStackTrace();
        }
    }
    /**
     * Saves a listening session in the background; only a "success" reply sets status to 1, so a
     * failed save is retried at the next pause or completion.
     */
    private class SESSION_SAVE extends AsyncTask<String,String,String>
    {
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected String doInBackground(String... params) {
            return new WE_SESSIONSAVE().sendDetail(getApplicationContext(),params[0]); }
        @Override
        protected void onPostExecute(String result)
        {
            try {
                if (result.equalsIgnoreCase("success")) {
                    status=1;

                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
            finally {
                layout_rels.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Runs after the item list loads: when no player exists it creates one from the "AUDIO" extra
     * and prepares it without starting. A player that exists and is idle is left as is.
     */
    private void setProgress() {
        if(connectionDetector.isConnectingToInternet()){
            try {
                if (!connectionDetector.isConnectingToInternet()) {
                    Toast.makeText(getApplicationContext(), "!! Check Connection !!\", \"Please check your internet connection.", Toast.LENGTH_LONG).show();

                } else if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else if (mPlayer != null) {
                } else {
                    mPlayer = new MediaPlayer();
                    mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    try {
                        mPlayer.setDataSource(getIntent().getStringExtra("AUDIO"));

                    } catch (IOException e) {
                        audioFailed();
                        return;
                    }

                }

            } catch (IllegalArgumentException e) {
                e.getStackTrace();
            } catch (SecurityException e) {
                e.getStackTrace();
            } catch (IllegalStateException e) {
                e.getStackTrace();
            }
            try {
                // An IOException here means the source could not be opened, so audioFailed resets
                // the controls and the rest is skipped.
                mPlayer.prepare();
            } catch (IllegalStateException e) {
                e.getStackTrace();
            } catch (IOException e) {
                audioFailed();
                return;
            }
            if (oneTimeOnly == 0) {
                // On the first load startTime is still 0, so the player is set to the track's
                // start.
                mPlayer.seekTo(new Double(startTime).intValue());
                pauseCurrentPostion = mPlayer.getCurrentPosition();
            }

            pauseCurrentPostion = mPlayer.getCurrentPosition();
            finalTime = mPlayer.getDuration();
            startTime = mPlayer.getCurrentPosition();
            pauseCurrentPostion = mPlayer.getCurrentPosition();

            if (oneTimeOnly == 0) {
                positionBar.setMax((int) finalTime);
                oneTimeOnly = 1;
            }

            // With startTime 0 these show the total length and "0:0" before the first play.
            txtEndTime.setText(String.format("%d:%d",
                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
            txtCurrentTime.setText(String.format("%d:%d",
                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
            );
            positionBar.setProgress((int) startTime);

            // Refreshes the elapsed time and seek bar every 100 ms
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    txtCurrentTime.getText().toString().equalsIgnoreCase(txtEndTime.getText().toString());
                    startTime = mPlayer.getCurrentPosition();
                    txtCurrentTime.setText(String.format("%d:%d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                    );
                    positionBar.setProgress((int) startTime);
                    myHandler.postDelayed(this, 100);
                }
            }, 100);

        }else{
            Toast.makeText(getApplicationContext(), "!! Check Connection !!\", \"Please check your internet connection.", Toast.LENGTH_LONG).show();
        }

        pauseCurrentPostion = mPlayer.getCurrentPosition();
        if (myHandler == null) myHandler = new Handler();
        // Runs once now and repeats every second only while a player exists and isPlaying is true.
        myHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPlayer != null && isPlaying) {
                    positionBar.setMax(mPlayer.getDuration());
                    int mCurrentPosition = mPlayer.getCurrentPosition();
                    positionBar.setProgress(mCurrentPosition);
                    txtEndTime.setText(String.format("%d:%d",
                            TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                    txtCurrentTime.setText(String.format("%d:%d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    myHandler.postDelayed(this, 1000);
                }
            }
        });

    }

    /**
     * Lets the user drag to a position; max starts at 0, so the bar has no range until a duration
     * sets it.
     */
    private void initSeekBar() {
        positionBar=(SeekBar)findViewById(R.id.volbar);
        positionBar.requestFocus();
        positionBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                if (fromUser) {
                    // Progress is in milliseconds because max is the duration, so it maps straight
                    // to seekTo.
                    mPlayer.seekTo(progress);
                    seekBar.setProgress(progress);
                }
            }
        });
        positionBar.setMax(0);
    }
    /**
     * Shows a full-screen translucent dialog from R.layout.pop with the TCM font. Skip closes it
     * and leaves the screen; submit sends the feedback.
     */
    public void feedbackPopUp() {
      feedbackDialog=new Dialog(ItemSubcategoryFinalSecondActivity.this,android.R.style.Theme_Translucent_NoTitleBar);
        feedbackDialog.setContentView(R.layout.pop);
        try {
            feedbackDialog.show();
        }
        catch(Exception e) {
            e.getStackTrace();
        }
        ImageView cross_icon=(ImageView)feedbackDialog.findViewById(R.id.cross_icon);
        et_feedback=(EditText)feedbackDialog.findViewById(R.id.et_feedback);
        TextView feedhead=(TextView)feedbackDialog.findViewById(R.id.feedhead);
        TextView name_edit=(TextView)feedbackDialog.findViewById(R.id.name_edit);
        TextView sub=(TextView)feedbackDialog.findViewById(R.id.sub);
        feedhead.setTypeface(TCM);
        name_edit.setTypeface(TCM);
        sub.setTypeface(TCM);
       ((RelativeLayout)feedbackDialog.findViewById(R.id.skip_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    feedbackDialog.dismiss();
                    onBackPressed();
                    finish();
                }
                catch(Exception e) {
                    e.getStackTrace();
                }
            }
        });
        ((RelativeLayout)feedbackDialog.findViewById(R.id.submit_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text does nothing and the dialog stays open; whitespace-only text counts
                // as non-empty and is sent.
                if(!et_feedback.getText().toString().equalsIgnoreCase("")){
                    feedbackDialog.dismiss();
                try {
                        if(Configuration.isInternetConnection(getApplicationContext())){
                            // item_id is read again from the "item_id" extra on each submit.
                            item_id=getIntent().getStringExtra("item_id");
                            String s= toJSonSendItemFeedback(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID),item_id,et_feedback.getText().toString());
                            new AddUserFeedback().execute(s);
                        }else {
                            startActivity(new Intent(ItemSubcategoryFinalSecondActivity.this, InternetActivity.class));
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                        }

                    } catch (Exception e) {
                    e.printStackTrace();
                    }

                }

            }
        });
    }
    /**
     * Stops audio that is playing, finishes, stops the ripple and resets the play control's
     * background before the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }

        finish();
        rippleBackground.stopRippleAnimation();
        play.setBackgroundResource(R.drawable.play);
        super.onBackPressed();
    }
    /**
     * Sets playingShown, then shows the pause control and ripple with play hidden; the play path's
     * 100 ms loop calls it while audio plays.
     */
    public void pausePlayback() {
        playingShown=1;
        pause_music.setVisibility(View.VISIBLE);
        play.setVisibility(View.GONE);
        rippleBackground.startRippleAnimation();

    }
    /**
     * Only the visuals change here; the player keeps its state.
     */
    @Override
    protected void onStop() {
        super.onStop();
        pause_music.setVisibility(View.GONE);
        rippleBackground.stopRippleAnimation();
    }
    /**
     * The updaters and the player go only with the screen: a stopped screen may come back to
     * audio that kept playing.
     */
    @Override
    protected void onDestroy() {
        // A null token removes every queued runnable, so both the 100 ms and one-second loops stop
        // before the player is released.
        myHandler.removeCallbacksAndMessages(null);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }
    /**
     * Frees a player whose audio could not be opened, shows play again and tells the user; the
     * next tap on play tries anew.
     */
    private void audioFailed() {
        mPlayer.release();
        mPlayer = null;
        play.setVisibility(View.VISIBLE);
        pause_music.setVisibility(View.GONE);
        rippleBackground.stopRippleAnimation();
        Toast.makeText(getApplicationContext(), "Unable to play this audio, please try again", Toast.LENGTH_LONG).show();
    }
    /**
     * Shows R.layout.audio_popup sized to the full screen and dismisses it after 1000 ms; a tap
     * outside or back closes it sooner.
     */
    private void AudioPopup(Context context)
    {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Alpha 00 makes the dialog window background fully transparent.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        dialog.setContentView(R.layout.audio_popup);
        dialog.setCanceledOnTouchOutside(true);
        DisplayMetrics displayMetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The gravity applies to the activity window, not the dialog.
        getWindow().setGravity(Gravity.BOTTOM);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // Width is set on the activity window's attributes; the dialog gets its own size on the
        // next line.
        getWindow().getAttributes().width = screenWidth;
        dialog.getWindow().setLayout(screenWidth, screenHeight);

        dialog.setCancelable(true);
        dialog.show();

        // A local handler, so myHandler's removal in onDestroy does not cancel this dismissal.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1000);
    }

    /**
     * Routes the toolbar's up action through onBackPressed so audio stops the same way; true marks
     * it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
