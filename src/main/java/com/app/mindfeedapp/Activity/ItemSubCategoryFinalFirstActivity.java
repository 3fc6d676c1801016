/*
 * This screen plays one audio track for the item chosen in a category and subcategory, then asks
 * the user for feedback. On create it shows a one-second popup, binds views and sends the
 * item-list request with ids read from shared preferences. When that request succeeds, setProgress
 * prepares a MediaPlayer without starting it and item_id is set. The play tap starts or resumes
 * that player and posts Handler tickers that move the seek bar and elapsed-time text. Pause and
 * completion send the elapsed time as a session save until one save succeeds. Completion also
 * opens the feedback dialog, whose submit posts the text and leaves the screen.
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
import android.view.WindowManager;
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
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.skyfishjy.library.RippleBackground;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemSubCategoryFinalFirstActivity extends AppCompatActivity {

    private RelativeLayout back;

    public Typeface TCM;
    ConnectionDetector connectionDetector;
    String item_id;
    TextView Header;
    Dialog feedbackDialog;
    int feedbackSent = 0, playingShown = 0;
    RelativeLayout layout, layout_rels;
    CustomDialog customDialog;
    String subcategoryID, categoryID;
    ProgressBar progressBar;
    MediaPlayer mPlayer;
    EditText et_feedback;
    RippleBackground rippleBackground;
    ImageView play, pause_music;
    SeekBar positionBar;
    TextView timeelapsed, totaltime;
    /**
     * Last player position read, in milliseconds; several steps refresh it from
     * getCurrentPosition.
     */
    int pauseCurrentPostion;
    /**
     * Stays 0 until a session save returns "success", then becomes 1. While it is 0, every pause
     * tap and every completion sends another save.
     */
    int status = 0;
    private SimpleExoPlayer exoPlayer;
    int inc = 0;
    private TextView txtCurrentTime, txtEndTime;
    /**
     * 0 until the seek bar's maximum has been set from the track duration; then 1, so later taps
     * and later calls keep that maximum.
     */
    public int oneTimeOnly = 0;
    /**
     * Current position in milliseconds, kept as a double and cast to long or int wherever it is
     * formatted or shown on the seek bar.
     */
    private double startTime = 0;
    boolean mPlayRecording = true;
    /**
     * Track duration in milliseconds, read from getDuration once the player is prepared.
     */
    private double finalTime = 0;
    private static final String TAG = "ItemSubcategory";
    /**
     * The one-second refresh runnables run their body, and post themselves again, only while this
     * is true. It starts false.
     */
    private boolean isPlaying = false;
    /**
     * Built when the activity is constructed, so it posts to the main thread's looper. Every
     * ticker in this class goes through it, and onDestroy clears them all.
     */
    private Handler myHandler = new Handler();
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_subcategory_final_second);
        // The popup is shown first and closes itself after one second, while the rest of onCreate
        // carries on.
        AudioPopup(ItemSubCategoryFinalFirstActivity.this);
        // Attaches the drag listener and sets the bar's maximum to 0. initView later looks up the
        // same SeekBar again.
        initSeekBar();
        play = (ImageView) findViewById(R.id.play);
        pause_music = (ImageView) findViewById(R.id.pause_music);
        layout_rels = (RelativeLayout) findViewById(R.id.layout_rels);

        // Must run before any tap, because the play handler uses connectionDetector, the time
        // views and rippleBackground, which are all set here.
        initView();

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The controls switch to the playing state before connectivity is checked. The
                // offline branch further down switches them back.
                pause_music.setVisibility(View.VISIBLE);
                play.setVisibility(View.GONE);
                rippleBackground.startRippleAnimation();
                if (connectionDetector.isConnectingToInternet()) {
                    try {
                        if (!connectionDetector.isConnectingToInternet()) {
                            Toast.makeText(getApplicationContext(), "!! Check Connection !!\", \"Please check your internet connection.", Toast.LENGTH_LONG).show();
                        } else if (mPlayer != null && mPlayer.isPlaying()) {
                            mPlayer.pause();
                        } else if (mPlayer != null) {
                            mPlayer.start();
                        } else {
                            mPlayer = new MediaPlayer();
                            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            // With no audio list there is nothing to load. audioFailed frees the
                            // new player and restores the controls, and return ends this tap.
                            if (Constant.AUDIO_FILE == null || Constant.AUDIO_FILE.length == 0) {
                                audioFailed();
                                return;
                            }
                            try {
                                // A player takes one source: the last item's, the item whose id
                                // item_id holds.
                                mPlayer.setDataSource(Constant.AUDIO_FILE[Constant.AUDIO_FILE.length - 1]);
                                // prepare() is synchronous, so start() can follow right away on
                                // the same thread.
                                mPlayer.prepare();
                                mPlayer.start();
                                // Playback ends, so the completion listener below saves the
                                // session and asks for feedback.
                                mPlayer.setLooping(false);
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
                        // Reads the position and seeks back to it, so playback goes on from the
                        // current point.
                        pauseCurrentPostion = mPlayer.getCurrentPosition();
                        mPlayer.seekTo(pauseCurrentPostion);
                    } catch (IllegalStateException e) {
                        Log.d(TAG, e.getLocalizedMessage(), e);
                    }
                    try {
                        // On a player that is already started, prepare throws
                        // IllegalStateException. It is caught here so that the start call below
                        // still runs.
                        mPlayer.prepare();
                    } catch (IllegalStateException e) {
                        e.getStackTrace();
                    } catch (IOException e) {
                        e.getStackTrace();
                    }
                    mPlayer.start();
                    pauseCurrentPostion = mPlayer.getCurrentPosition();
                    // Duration in milliseconds. It feeds the end-time text, and on the first pass
                    // the seek bar maximum.
                    finalTime = mPlayer.getDuration();
                    startTime = mPlayer.getCurrentPosition();
                    pauseCurrentPostion = mPlayer.getCurrentPosition();
                    pause_music.setVisibility(View.VISIBLE);
                    mPlayer.seekTo(mPlayer.getCurrentPosition());
                    if (oneTimeOnly == 0) {
                        positionBar.setMax((int) finalTime);
                        oneTimeOnly = 1;
                    }

                    // Minutes, then the seconds left after whole minutes. For example, finalTime
                    // 185000 gives 3 minutes and 185 - 180 = 5 seconds, shown as "3:5" because
                    // seconds are not zero-padded.
                    txtEndTime.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                    txtCurrentTime.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                    // Each tap that reaches here installs a new completion listener, which
                    // replaces the previous one on the same player.
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            rippleBackground.stopRippleAnimation();
                            play.setVisibility(View.VISIBLE);
                            pause_music.setVisibility(View.GONE);
                            mPlayer.stop();
                            // The session save runs only while no earlier save has succeeded. The
                            // feedback popup opens on every completion either way.
                            if (status == 0) {
                                try {
                                    if (Configuration.isInternetConnection(getApplicationContext())) {
                                        SaveWebService();
                                    } else {
                                        startActivity(new Intent(ItemSubCategoryFinalFirstActivity.this,
                                                InternetActivity.class));
                                        overridePendingTransition(R.anim.enter, R.anim.exit);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            feedbackPopUp();
                        }
                    });

                    positionBar.setProgress((int) startTime);
                    // 100 ms ticker: it reads the player position, updates the text and the bar,
                    // and posts itself again. Every tap that reaches this point starts one more
                    // chain, and only onDestroy removes them.
                    myHandler.postDelayed(new Runnable() {
                                              @Override
                                              public void run() {
                                                  if (txtCurrentTime.getText().toString().equalsIgnoreCase(txtEndTime.getText().toString())) {
                                                  }
                                                  startTime = mPlayer.getCurrentPosition();
                                                  txtCurrentTime.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                                                  // Despite its name, pausePlayback does not pause the
                                                  // player. It only shows the pause icon, hides play,
                                                  // starts the ripple and sets playingShown, so every 100 ms
                                                  // tick during playback keeps the controls in their
                                                  // playing state.
                                                  if (mPlayer != null && mPlayer.isPlaying()) {
                                                      pausePlayback();
                                                  }
                                                  positionBar.setProgress((int) startTime);
                                                  myHandler.postDelayed(this, 100);
                                              }
                                          }
                            , 100);

                } else {
                    Toast.makeText(getApplicationContext(), "!! Check Connection !!\", \"Please check your internet connection.", Toast.LENGTH_LONG).show();
                    // Nothing plays offline, so the controls go back to play.
                    play.setVisibility(View.VISIBLE);
                    pause_music.setVisibility(View.GONE);
                    rippleBackground.stopRippleAnimation();
                    return;
                }

                // Runs only when online, because the offline branch returns before this point.
                pauseCurrentPostion = mPlayer.getCurrentPosition();
                if (myHandler == null) myHandler = new Handler();
                // Runs once right away. It repeats every second only while isPlaying is true.
                myHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayer != null && isPlaying) {
                            positionBar.setMax(mPlayer.getDuration());
                            int currentPosition = mPlayer.getCurrentPosition();
                            positionBar.setProgress(currentPosition);
                            mPlayer.seekTo(currentPosition);
                            txtEndTime.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            txtCurrentTime.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            myHandler.postDelayed(this, 1000);
                        }
                    }
                });
            }
        });

        // Pausing also saves the session, sending the elapsed text that the tickers last wrote.
        pause_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                play.setVisibility(View.VISIBLE);
                pause_music.setVisibility(View.GONE);

                mPlayer.pause();
                rippleBackground.stopRippleAnimation();
                // Same gate as on completion: once status is 1, pausing no longer sends saves.
                if (status == 0) {
                    try {
                        if (Configuration.isInternetConnection(getApplicationContext())) {
                            SaveWebService();
                        } else {
                            startActivity(new Intent(ItemSubCategoryFinalFirstActivity.this,
                                    InternetActivity.class));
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
     * Binds the remaining views, caches the category and subcategory ids for SaveWebService, and
     * ends by calling init to request the item list.
     */
    public void initView() {

        positionBar = (SeekBar) findViewById(R.id.volbar);
        connectionDetector = new ConnectionDetector(this);
        txtCurrentTime = (TextView) findViewById(R.id.timeelapsed);
        txtEndTime = (TextView) findViewById(R.id.totaltime);
        customDialog = new CustomDialog(this);
        // Read once here. SaveWebService uses these cached fields, while init reads the
        // preferences again on its own.
        subcategoryID = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.SSUBCATEGORYID);
        categoryID = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.SCATEGORYID);
        progressBar = (ProgressBar) findViewById(R.id.pro);
        back = (RelativeLayout) findViewById(R.id.back);
        layout = (RelativeLayout) findViewById(R.id.layout);
        Header = (TextView) findViewById(R.id.Header);
        // The font is loaded before the header and, after playback, the popup labels in
        // feedbackPopUp use it.
        TCM = Typeface.createFromAsset(getAssets(), "fonts/TCM.TTF");
        Header.setTypeface(TCM);
        rippleBackground = (RippleBackground) findViewById(R.id.content);


        // onBackPressed stops a playing player and finishes, so the finish() that follows repeats
        // the close.
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ItemSubCategoryFinalFirstActivity.this.onBackPressed();
                finish();
            }
        });

        init();
    }

    /**
     * Body for the session save. second_spent carries the elapsed-time text as SaveWebService
     * passes it, for example "3:5", not a count of seconds. It returns null only if JSONObject.put
     * throws.
     */
    public static String toJSon(String userID, String catid, String subcatid, String itemid, String second_spend) {
        try {
            JSONObject sonJsonObject = new JSONObject();
            sonJsonObject.put("userID", userID);
            sonJsonObject.put("categoryID", catid);
            sonJsonObject.put("subcategoryID", subcatid);
            sonJsonObject.put("itemID", itemid);
            sonJsonObject.put("second_spent", second_spend);
            return sonJsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Body for the item-list request. init passes "N" and an empty text, so the list is not
     * searched.
     */
    public static String toItemListJSon(String userID, String catid, String subcatid, String search, String searchtext) {
        try {
            JSONObject sonJsonObject = new JSONObject();
            sonJsonObject.put("userID", userID);
            sonJsonObject.put("categoryID", catid);
            sonJsonObject.put("subcategoryID", subcatid);
            sonJsonObject.put("search", search);
            sonJsonObject.put("search_text", searchtext);
            return sonJsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The request goes out only when online. Otherwise InternetActivity is opened on top, and this
     * screen stays open underneath without a loaded list.
     */
    public void init() {
        try {
            if (Configuration.isInternetConnection(getApplicationContext())) {
                String json = toItemListJSon(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID), Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.SCATEGORYID), Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.SSUBCATEGORYID), "N", "");
                // The web call runs off the main thread. SendingHome's onPostExecute then updates
                // the views on the main thread.
                new SendingHome().execute(json);
            } else {
                startActivity(new Intent(ItemSubCategoryFinalFirstActivity.this,
                        InternetActivity.class));

                overridePendingTransition(R.anim.enter, R.anim.exit);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Feedback body: the user id, the current item_id and the text typed in the dialog.
     */
    public static String toJSonSendItemFeedback(String userID, String itemID, String feedback) {
        try {
            JSONObject sonJsonObject = new JSONObject();
            sonJsonObject.put("userID", userID);
            sonJsonObject.put("itemID", itemID);
            sonJsonObject.put("feedback", feedback);
            return sonJsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs after the item list loads. It creates and prepares a player without starting it, so the
     * first play tap takes the path that starts an existing player.
     */
    private void setProgress() {
        if (connectionDetector.isConnectingToInternet()) {
            {
                try {
                    if (!connectionDetector.isConnectingToInternet()) {
                        Toast.makeText(getApplicationContext(), "!! Check Connection !!\", \"Please check your internet connection.", Toast.LENGTH_LONG).show();
                    } else if (mPlayer != null && mPlayer.isPlaying()) {
                        mPlayer.pause();
                    } else if (mPlayer != null) {
                        // already created, nothing to set up
                    } else {
                        mPlayer = new MediaPlayer();
                        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        if (Constant.AUDIO_FILE == null || Constant.AUDIO_FILE.length == 0) {
                            audioFailed();
                            return;
                        }
                        try {
                            // A player takes one source: the last item's, the item whose id
                            // item_id holds.
                            mPlayer.setDataSource(Constant.AUDIO_FILE[Constant.AUDIO_FILE.length - 1]);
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
                    // Preparing here means the player's duration is known before any tap. An
                    // IOException frees the player and ends the call.
                    mPlayer.prepare();
                } catch (IllegalStateException e) {
                    e.getStackTrace();
                } catch (IOException e) {
                    audioFailed();
                    return;
                }

            }
            // On the first call startTime is still 0, so the new player is placed at the start.
            if (oneTimeOnly == 0) {
                mPlayer.seekTo(new Double(startTime).intValue());
                pauseCurrentPostion = mPlayer.getCurrentPosition();
            }
            pauseCurrentPostion = mPlayer.getCurrentPosition();
            finalTime = mPlayer.getDuration();
            startTime = mPlayer.getCurrentPosition();
            pauseCurrentPostion = mPlayer.getCurrentPosition();
            // Setting the maximum here and flipping oneTimeOnly to 1 means the play tap later
            // skips its own maximum-setting branch.
            if (oneTimeOnly == 0) {
                positionBar.setMax((int) finalTime);
                oneTimeOnly = 1;
            }

            txtEndTime.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
            txtCurrentTime.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));


            positionBar.setProgress((int) startTime);
            // Another 100 ms ticker that starts before playback. While the player is idle it keeps
            // writing the same position, 0 at first, to the text and the bar.
            myHandler.postDelayed(new Runnable() {
                                      @Override
                                      public void run() {
                                          if (txtCurrentTime.getText().toString().equalsIgnoreCase(txtEndTime.getText().toString())) {
                                          }
                                          startTime = mPlayer.getCurrentPosition();
                                          txtCurrentTime.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                                          positionBar.setProgress((int) startTime);
                                          myHandler.postDelayed(this, 100);
                                      }
                                  }
                    , 100);

        } else {
            Toast.makeText(getApplicationContext(), "!! Check Connection !!\", \"Please check your internet connection.", Toast.LENGTH_LONG).show();
        }

        // Same once-off refresh as in the play handler. It repeats every second only while
        // isPlaying is true.
        pauseCurrentPostion = mPlayer.getCurrentPosition();
        if (myHandler == null) myHandler = new Handler();
        myHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPlayer != null && isPlaying) {
                    positionBar.setMax(mPlayer.getDuration());
                    int currentPosition = mPlayer.getCurrentPosition();
                    positionBar.setProgress(currentPosition);
                    txtEndTime.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                    txtCurrentTime.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                    myHandler.postDelayed(this, 1000);
                }
            }
        });
    }

    /**
     * Wires the seek bar so that a user drag moves playback. The maximum stays 0 until the
     * duration is known.
     */
    private void initSeekBar() {
        positionBar = (SeekBar) findViewById(R.id.volbar);

        positionBar.requestFocus();


        positionBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                // The tickers set progress from code, which arrives with fromUser false. Returning
                // here keeps those updates from turning into seeks.
                if (!fromUser) {

                    return;
                }
                // Progress values are milliseconds, because the maximum is set to the duration in
                // milliseconds. A drag to 60000 seeks to the one-minute mark.
                mPlayer.seekTo(progressValue);
                seekBar.setProgress(progressValue);
            }
        });

        positionBar.setMax(0);

    }

    /**
     * Shows the post-playback feedback dialog. Skip closes it and leaves the screen, and submit
     * sends non-empty text for the current item.
     */
    public void feedbackPopUp() {
        // A new dialog is created on every call and stored in feedbackDialog. Only the latest one is
        // reachable from this field.
        feedbackDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        feedbackDialog.setContentView(R.layout.pop);

        try {
            feedbackDialog.show();
        } catch (Exception e) {
            e.getStackTrace();
        }
        ImageView cross_icon = (ImageView) feedbackDialog.findViewById(R.id.cross_icon);

        et_feedback = (EditText) feedbackDialog.findViewById(R.id.et_feedback);
        TextView feedhead = (TextView) feedbackDialog.findViewById(R.id.feedhead);
        TextView name_edit = (TextView) feedbackDialog.findViewById(R.id.name_edit);
        TextView sub = (TextView) feedbackDialog.findViewById(R.id.sub);

        // TCM is loaded in initView, which always runs in onCreate before playback can finish.
        feedhead.setTypeface(TCM);
        name_edit.setTypeface(TCM);
        sub.setTypeface(TCM);

        RelativeLayout skip_btn = (RelativeLayout) feedbackDialog.findViewById(R.id.skip_btn);
        skip_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    feedbackDialog.dismiss();
                    onBackPressed();
                    finish();
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }

        });

        RelativeLayout submit_btn = (RelativeLayout) feedbackDialog.findViewById(R.id.submit_btn);
        submit_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Empty text does nothing and the dialog stays open. Text made only of spaces is
                // not empty and is sent.
                if (!et_feedback.getText().toString().equalsIgnoreCase("")) {
                    feedbackDialog.dismiss();
                    try {
                        if (Configuration.isInternetConnection(getApplicationContext())) {

                            // item_id is the last id from the item list, set when that list
                            // loaded.
                            String json = toJSonSendItemFeedback(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID), item_id, et_feedback.getText().toString());
                            new AddUserFeedback().execute(json);

                        } else {
                            startActivity(new Intent(ItemSubCategoryFinalFirstActivity.this,
                                    InternetActivity.class));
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
     * Sends the elapsed-time text shown on screen as the time spent on this item. On success,
     * SESSION_SAVE sets status to 1.
     */
    public void SaveWebService() {
        try {
            String currenttime = txtCurrentTime.getText().toString();

            try {
                if (Configuration.isInternetConnection(getApplicationContext())) {

                    String json = toJSon(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID), categoryID, subcategoryID, item_id, currenttime);
                    new SESSION_SAVE().execute(json);


                } else {
                    startActivity(new Intent(ItemSubCategoryFinalFirstActivity.this,
                            InternetActivity.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);

                }
            } catch (Exception e) {

                e.printStackTrace();
            }

        } catch (NullPointerException e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // stop() is called only while playing. A paused player is left as it is until onDestroy
        // frees it.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }

        // finish() comes before the ripple and icon updates. These calls still run because finish
        // only schedules the close.
        finish();
        rippleBackground.stopRippleAnimation();
        play.setBackgroundResource(R.drawable.play);
        super.onBackPressed();
    }

    /**
     * This updates only the views and sets playingShown to 1. The MediaPlayer state is not touched.
     */
    public void pausePlayback() {
        playingShown = 1;
        pause_music.setVisibility(View.VISIBLE);
        play.setVisibility(View.GONE);
        rippleBackground.startRippleAnimation();
    }


    /**
     * Only the views change here. Playback keeps going while the screen is stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        pause_music.setVisibility(View.GONE);
        rippleBackground.stopRippleAnimation();

    }

    /**
     * The timers and the player go only with the screen: a stopped screen may come back to audio
     * that kept playing.
     */
    @Override
    protected void onDestroy() {
        // Clears every posted ticker before the player is released and set to null, because each
        // ticker reads mPlayer whenever it runs.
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
        // Precondition: mPlayer is not null. Every caller runs this right after creating a player
        // in the same method.
        mPlayer.release();
        mPlayer = null;
        play.setVisibility(View.VISIBLE);
        pause_music.setVisibility(View.GONE);
        rippleBackground.stopRippleAnimation();
        Toast.makeText(getApplicationContext(), "Unable to play this audio, please try again", Toast.LENGTH_LONG).show();
    }

    /**
     * Saves the time spent on the item. Only a "success" reply sets status to 1, which stops
     * further saves. Any other reply leaves status at 0, so the next pause or completion tries
     * again.
     */
    private class SESSION_SAVE extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            // The web call runs on a background thread, and the reply string comes back to
            // onPostExecute on the main thread.
            return new WE_SESSIONSAVE().sendDetail(getApplicationContext(), params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                try {
                    // A null reply throws NullPointerException here. It is caught and printed, and
                    // status stays 0.
                    if (result.equalsIgnoreCase("success")) {
                        status = 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {

            }
        }
    }


    /**
     * This posts the feedback JSON. On "success" it sets feedbackSent to 1 and leaves the screen.
     */
    private class AddUserFeedback extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            // The reply string is handed to onPostExecute. Only "success" closes the screen.
            return new WE_ADDUserFeedback().sendDetails(getApplicationContext(), params[0]);

        }

        @Override
        protected void onPostExecute(String result) {
            try {
                try {
                    if (result.equalsIgnoreCase("success")) {

                        feedbackSent = 1;
                        Toast.makeText(getApplicationContext(), "Successfully Submitted", Toast.LENGTH_SHORT).show();
                        txtCurrentTime.setText(txtEndTime.getText().toString());
                        onBackPressed();
                        finish();

                    } else {
                        // Any other reply shows the message stored in shared preferences under
                        // Constant.MESSAGE.
                        Toast.makeText(getApplicationContext(), "" + Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.MESSAGE), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {

            }
        }

    }

    /**
     * Loads the item list for the stored category and subcategory. The progress bar is shown while
     * it runs.
     */
    class SendingHome extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... param) {
            return new WE_ITEMS_SUBCATEGORY().sendDetail(getApplicationContext(), param[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // Only a "success" reply prepares the player and fills the screen. Any other
                // reply, or an exception, skips straight to the finally block.
                if (result.equalsIgnoreCase("success")) {

                    setProgress();
                    layout.setVisibility(View.VISIBLE);

                    // The loop leaves item_id at the last id. For example, ids "4", "7", "9" leave
                    // "9". An empty array leaves item_id unchanged.
                    for (int i = 0; i < Constant.ITEMS_ID.length; i++) {
                        item_id = Constant.ITEMS_ID[i];
                        System.out.println("yhj" + item_id);

                    }

                    Header.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.ITEMSUBCATHEADER));

                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on success and on failure alike: the content area is shown and the spinner
                // is hidden.
                layout_rels.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Shows a transparent, full-screen, cancelable dialog that dismisses itself after one second.
     */
    private void AudioPopup(Context mContext) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        dialog.setContentView(R.layout.audio_popup);
        dialog.setCanceledOnTouchOutside(true);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(
                displaymetrics);
        // This gravity and the width below are set on the activity's own window, not on the
        // dialog.
        getWindow().setGravity(Gravity.BOTTOM);
        int screenWidth = displaymetrics.widthPixels;
        int screenHeight = displaymetrics.heightPixels;

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = screenWidth;

        dialog.getWindow().setLayout(screenWidth, screenHeight);
        dialog.setCancelable(true);

        dialog.show();
        // close the popup automatically after one second
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            public void run() {
                dialog.dismiss();
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
