/*
 * Shows the subcategories of the category passed in the launching intent as a vertical list, over
 * a looping background video chosen by category name. onCreate inflates the bound layout, initView
 * looks up views and fonts and sets the list layout, and init sends a JSON request through
 * SendingHome, whose WE_SUBCATEGORY call runs off the main thread. On a "success" result the
 * toolbar and header text are read from shared preferences and the adapter is attached; the
 * adapter reads every row from the static arrays in Constant. Tapping a row with sessions opens
 * BeforeItemSubcategory. onStart sets the video source and playback listeners, and onPause and
 * onResume save and restore the playback position through seekTime.
 */
package com.app.mindfeedapp.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.HomeActivity;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_ITEMS_SUBCATEGORY;
import com.app.mindfeedapp.Webservice.WE_SUBCATEGORY;
import com.app.mindfeedapp.databinding.ActivitySubCategoryBinding;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SubCategory extends AppCompatActivity {

    /**
     * catid holds the intent's "categoryID" extra and goes into every request built here;
     * SubcategoryId goes into the item request and the extras for the item screen; category comes
     * from the extra "1".
     */
    String catid, SubcategoryId, category;

    /**
     * The cast means the caller must pass an Activity; the fade pair applies to that activity's
     * next screen change.
     */
    public void animateFade(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    RelativeLayout back;
    private ImageView play_button;

    TextView head1, head2;

    ActivitySubCategoryBinding binding;

    private ArrayList<String> listCountry;
    private ArrayList<Integer> listFlag;

    RecyclerView gridView, rec_recent, rec_recomended;
    AdapterForGrid adapterForGrid;

    public static String Activity_Name = "";

    ProgressDialog progressDialog;
    ProgressBar pro;

    TextView toolbartext;

    /**
     * Static so the adapter can reach them; they are set in initView, so rows can only be bound
     * after initView has run.
     */
    public static Typeface TCM, TCMBold;

    public static Animation animScale;

    public static String subcat_name;

    AVLoadingIndicatorView avi_indicator;



    VideoView your_video_view;

    MediaPlayer mp;
    private boolean isPlaying = false;



    /**
     * The order matters: the layout must be inflated before initView looks up views, and init must
     * come after initView because its result handler writes to toolbartext, head2, gridView and
     * pro.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category);

        initView();

        // Set after initView because back is only assigned there; it routes through onBackPressed,
        // which also finishes the activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String category_name = HomeActivity.category_name;


        init();
    }

    /**
     * With userID "0", categoryID "5", search "N" and an empty search_text this yields a JSON
     * object with those four string fields; null comes back only if JSONObject.put throws.
     */
    public static String toJSon(String userID, String categoryID, String search, String search_text) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("userID", userID);
            obj.put("categoryID", categoryID);
            obj.put("search", search);
            obj.put("search_text", search_text);
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    String path;
    ArrayList<String> add = new ArrayList<>();
    public void initView() {

        category = getIntent().getStringExtra("1");

        play_button = (ImageView) findViewById(R.id.play_button);
        back = (RelativeLayout) findViewById(R.id.back);


        TCM = Typeface.createFromAsset(getAssets(), "fonts/TCM.TTF");
        pro = (ProgressBar) findViewById(R.id.pro);

        TCMBold = Typeface.createFromAsset(getAssets(), "fonts/TCMBold.TTF");
        toolbartext = (TextView) findViewById(R.id.toolbartext);
        progressDialog = new ProgressDialog(SubCategory.this);

        // Precondition: the launching intent must carry extras holding "categoryID"; getExtras()
        // is dereferenced directly.
        catid = getIntent().getExtras().getString("categoryID");
        System.out.println("ljs" + catid);

        gridView = (RecyclerView) findViewById(R.id.gridView2_word);

        head1 = (TextView) findViewById(R.id.head1);
        head2 = (TextView) findViewById(R.id.head2);

        head1.setTypeface(TCMBold);
        head2.setTypeface(TCM);

        toolbartext.setTypeface(TCM);



        // Sets up the list layout before init attaches any adapter.
        grid();

    }

    /**
     * Users with no stored USER_ID are sent as "0"; both branches send the same search flag "N"
     * with empty search text.
     */
    public void init() {
        if (Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID) == null) {

            String request = toJSon("0", catid, "N", "");
            new SendingHome().execute(request);
        } else {
            String request = toJSon(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID), catid, "N", "");
            new SendingHome().execute(request);
        }



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }



    public void grid() {
        gridView = (RecyclerView) findViewById(R.id.gridView2_word);
        gridView.setHasFixedSize(true);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);

        // The list is laid out as one card per row, top to bottom.
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        gridView.setLayoutManager(llm);
        // Turns off the list's own nested scrolling, so it scrolls together with its enclosing
        // layout.
        gridView.setNestedScrollingEnabled(false);
    }

    /**
     * Unlike init, the stored user id is passed as is, with no "0" fallback; on success
     * ItemSendingHome opens the item screen.
     */
    public void inititem() {
        String request =
                toJSonItem(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID), catid, SubcategoryId, "N", "");
        new ItemSendingHome().execute(request);
    }

    /**
     * Same shape as toJSon plus a "subcategoryID" field placed between categoryID and search.
     */
    public static String toJSonItem(String userID, String categoryID, String SubCategoryID, String search, String search_text) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("userID", userID);
            obj.put("categoryID", categoryID);
            obj.put("subcategoryID", SubCategoryID);
            obj.put("search", search);
            obj.put("search_text", search_text);
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Has no data of its own: each row reads index position from the parallel static arrays in
     * Constant, so every array must be at least as long as SUB_CATEGORY_ID.
     */
    public class AdapterForGrid extends RecyclerView.Adapter<AdapterForGrid.ViewHolder> {

        Context mContext;

        public AdapterForGrid(Context context) {

            mContext = context;
        }

        @Override
        public int getItemCount() {
            // If SUB_CATEGORY_ID is still null, reading its length throws, the exception is caught
            // and the list shows zero rows.
            int itemSize = 0;

            try {
                itemSize = Constant.SUB_CATEGORY_ID.length;
            } catch (Exception e) {
                e.printStackTrace();
            }


            return itemSize;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            // attachToRoot is false because the RecyclerView attaches the row itself.
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.rec_motivation, viewGroup, false);
            return new AdapterForGrid.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Everything is in one try, so a failure such as a shorter array stops binding at that
            // step and leaves the rest of the row as inflated.
            try {

                holder.name.setTypeface(SubCategory.TCMBold);
                holder.noofsession.setTypeface(SubCategory.TCMBold);
                holder.sessiontime.setTypeface(SubCategory.TCM);
                holder.freeunfree.setTypeface(SubCategory.TCMBold);
                holder.description.setTypeface(SubCategory.TCMBold);
                holder.start.setTypeface(SubCategory.TCMBold);



                // Picasso loads the image asynchronously, so the text below is set before the
                // picture appears.
                Picasso.with(getApplicationContext()).load(Constant.SUB_CATEGORY_IMAGE[position]).into(holder.images);


                holder.name.setText(Constant.SUB_CATEGORY_NAME[position]);
                // A session value of "3" shows as " No of Sessions: 3".
                holder.noofsession.setText(" No of Sessions: " + Constant.SUB_CATEGORY_SESSION[position]);
                holder.description.setText(Constant.SUB_CATEGORY_DESCRIPTION[position]);


                if(Constant.SUB_CATEGORY_SESSION[position].equalsIgnoreCase("0")){
                    holder.freeunfree.setVisibility(View.GONE);
                    holder.sessiontime.setVisibility(View.GONE);
                }


                // position is final so the listener keeps the row it was bound for; a "0" count
                // only shows a toast, any other value opens BeforeItemSubcategory with that row's
                // id.
                holder.lay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(Constant.SUB_CATEGORY_SESSION[position].equalsIgnoreCase("0")){
                            Toast.makeText(getApplicationContext(), "Opps Currently No Sessions", Toast.LENGTH_SHORT).show();
                        }else {
                            Intent intent = new Intent(SubCategory.this, BeforeItemSubcategory.class);
                            intent.putExtra("subcategoryID",Constant.SUB_CATEGORY_ID[position]);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        /**
         * Returning the position makes each row its own view type, so a holder is only reused for
         * the same position and views hidden for a "0" row never carry over to another row.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Caches the lookups in rec_motivation once per inflated row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {


            ImageView images;
            LinearLayout lay;
            TextView name, noofsession, sessiontime, description, start, freeunfree;


            public ImageView txtViewTitle;

            public ViewHolder(View v) {
                super(v);

                name = (TextView) v.findViewById(R.id.name);
                noofsession = (TextView) v.findViewById(R.id.noofsession);
                sessiontime = (TextView) v.findViewById(R.id.sessiontime);
                freeunfree = (TextView) v.findViewById(R.id.freeunfree);
                description = (TextView) v.findViewById(R.id.description);
                start = (TextView) v.findViewById(R.id.start);

                lay = (LinearLayout) v.findViewById(R.id.lay);

                images = (ImageView) v.findViewById(R.id.images);


            }


        }
    }

    /**
     * No progress work before the request; the inline progress bar pro is hidden in onPostExecute
     * instead.
     */
    class SendingHome extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {
            // Runs off the main thread; its string result is checked against "success" on the main
            // thread.
            return new WE_SUBCATEGORY().sendDetail(getApplicationContext(), args[0]);
        }


        @Override
        protected void onPostExecute(String result) {
            try {
                // A null result throws here and is caught; the finally block hides pro whatever
                // the result.
                if (result.equalsIgnoreCase("success")) {

                    // toUpperCase turns a stored "Sleep" into "SLEEP"; if the value is missing the
                    // call throws, and the adapter below is never attached.
                    toolbartext.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.SUBCATEGORYNAME).toUpperCase());
                    System.out.println("poy7uthrgedrty"+  Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.SUBCATEGORYNAME).toUpperCase());

                    head2.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.SUBCATEGORYDESCRIPTION).toUpperCase());


                    // The adapter is created only after a success result, so getItemCount reads
                    // the arrays at that point.
                    adapterForGrid = new AdapterForGrid(getApplicationContext());
                    gridView.setAdapter(adapterForGrid);

                    animScale = AnimationUtils.loadAnimation(SubCategory.this, R.anim.scale);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                pro.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Blocks the screen with a non-cancelable dialog while the item request runs.
     */
    class ItemSendingHome extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... args) {
            return new WE_ITEMS_SUBCATEGORY().sendDetail(getApplicationContext(), args[0]);
        }


        @Override
        protected void onPostExecute(String result) {
            try {
                if (result.equalsIgnoreCase("success")) {

                    Intent intent = new Intent(SubCategory.this, ItemSubCategoryFinalFirstActivity.class);
                    System.out.println("jidjxk" + catid + "," + SubcategoryId);
                    // Both ids are saved to preferences and also passed as extras to the next
                    // screen.
                    Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.SSUBCATEGORYID, SubcategoryId);
                    Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.SCATEGORYID, catid);
                    intent.putExtra("categoryid", catid);
                    intent.putExtra("subcatid", SubcategoryId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);


                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Dismissed in finally so the dialog goes away even when the result is not
                // "success" or handling throws.
                progressDialog.dismiss();
            }
        }
    }





    String CATEGORYNAME;

    /**
     * Last paused playback position in milliseconds from VideoView.getCurrentPosition; 0 until the
     * first pause.
     */
    int seekTime;

    @Override
    protected void onStart() {


        // The "CATEGORYNAME" extra selects the background video below.
        CATEGORYNAME = getIntent().getStringExtra("CATEGORYNAME");
        System.out.println("kljhgf" + CATEGORYNAME);


        your_video_view = (VideoView) findViewById(R.id.your_video_view);


        // Pick the background video for the current category
        if (CATEGORYNAME.equalsIgnoreCase("Health")) {
            path = "android.resource://" + getPackageName() + "/" + R.raw.vidhealth;

        }
        if (CATEGORYNAME.equalsIgnoreCase("Work")) {
            path = "android.resource://" + getPackageName() + "/" + R.raw.vidwork;

        }
        if (CATEGORYNAME.equalsIgnoreCase("Relationships")) {
            path = "android.resource://" + getPackageName() + "/" + R.raw.vidrel;

        }
        if (CATEGORYNAME.equalsIgnoreCase("Mindfulness")) {
            path = "android.resource://" + getPackageName() + "/" + R.raw.vidmind;

        }
        if (CATEGORYNAME.equalsIgnoreCase("Students")) {
            path = "android.resource://" + getPackageName() + "/" + R.raw.vidstu;

        }
        if (CATEGORYNAME.equalsIgnoreCase("Affirmations")) {
            path = "android.resource://" + getPackageName() + "/" + R.raw.vidaffirm;

        }
        if (CATEGORYNAME.equalsIgnoreCase("Sounds")) {
            path = "android.resource://" + getPackageName() + "/" + R.raw.vidsoun;

        }


        // Restart the video when it ends so it keeps looping
        your_video_view.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Hiding the play button keeps it from showing while the loop restarts.
                your_video_view.start();
                play_button.setVisibility(View.GONE);
            }
        });


        // A tap on the video calls onPause directly, which pauses and stores the position only if
        // the video is playing.
        your_video_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                play_button.setVisibility(View.VISIBLE);
                onPause();
            }
        });


        play_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resumes from the point where the video was paused, since pausing keeps the
                // position.
                your_video_view.start();
                play_button.setVisibility(View.GONE);
            }
        });

        your_video_view.setVideoURI(Uri.parse(path));
        your_video_view.requestFocus();

        your_video_view.isPlaying();
        // Hidden at start because onResume, which runs after onStart, starts playback.
        play_button.setVisibility(View.GONE);

        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only a playing video updates seekTime, so a second pause keeps the earlier position.
        if (your_video_view != null && your_video_view.isPlaying()) {
            your_video_view.pause();
            seekTime = your_video_view.getCurrentPosition();
            play_button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume seekTime is 0, so playback starts at the beginning; later resumes
        // continue from the saved position.
        your_video_view.seekTo(seekTime);
        your_video_view.start();

    }


    /**
     * false pauses through onPause and sets the play drawable as the button's background; true
     * hides the button and starts playback.
     */
    private void setPlayPause(boolean play) {
        isPlaying = play;
        if (!isPlaying){
            onPause();
            play_button.setBackgroundResource(R.drawable.play);
        }else{
            play_button.setVisibility(View.GONE);
            your_video_view.start();
        }

    }

    GestureDetector mGestureDetector;
    /**
     * Forwards every touch to mGestureDetector and returns true, consuming the event;
     * mGestureDetector must be assigned before this listener receives any touch.
     */
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            mGestureDetector.onTouchEvent(event);
            return true;
        }
    };

}
