/*
 * Shows the stored user's profile screen. onCreate binds the views, then sends the stored user id
 * as JSON through the PROFILE background task. That task's result decides whether the name,
 * mobile, session total and picture are filled from shared preferences and whether the three
 * horizontal lists get their adapters. Those adapters size and fill their rows from static arrays
 * in Constant, so the lists show whatever those arrays hold when the task finishes. A bottom
 * navigation bar and two image clicks start other screens, and pressing back twice within two
 * seconds sends the app to the home screen.
 */
package com.app.mindfeedapp.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.HomeActivity;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Setting;
import com.app.mindfeedapp.Webservice.WE_PROFILE;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class Profile extends AppCompatActivity {

    private TextView mTextMessage;
    private Typeface TCM,TCMBold;
    TextView rec_played,textViewProfile,textviewsubcat,textViewActiveSubs,session;
    Adapterforprogress adapterforprogress;
    Adapterforfollowing adapterforfollowing;
    Adapterforrecentlyplayed adapterforrecentlyplayed;
    CircleImageView profile;
    private TextView name,mobile;
    private RecyclerView progress,following,recentlyplayed;
    ProgressDialog progressDialog;
    ImageView settings;
    /**
     * Home and dashboard start their screens with a slide animation. The notifications item is
     * this screen, so it returns true with nothing to start. Any other item returns false, so the
     * bar does not select it.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    Intent intent=new Intent(Profile.this,HomeActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    return true;
                case R.id.navigation_dashboard:
                    Intent intent1=new Intent(Profile.this,LibraryNew.class);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    return true;
                case R.id.navigation_notifications:
                    return true;
            }
            return false;
        }

    };
    /**
     * Set by the first back press and cleared by a delayed runnable two seconds later;
     * onBackPressed reads it to tell a first press from a second.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile2);


        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Marks the profile tab as current; its case in the listener starts nothing, so this only
        // highlights the item.
        navigation.setSelectedItemId(R.id.navigation_notifications);
        // initView must run before initwebservices: the task's dialog and the views it fills are
        // looked up there, and the click listeners below use profile and settings too.
        initView();
        initwebservices();
        TCMBold = Typeface.createFromAsset(getAssets(), "fonts/TCMBold.TTF");
        TCM = Typeface.createFromAsset(getAssets(), "fonts/TCM.TTF");

        rec_played=(TextView)findViewById(R.id.rec_played);
        textViewProfile=(TextView)findViewById(R.id.textView);
        textviewsubcat=(TextView)findViewById(R.id.textviewsubcat);
        textViewActiveSubs=(TextView)findViewById(R.id.textViewActiveSubs);
        rec_played.setTypeface(TCMBold);
        textviewsubcat.setTypeface(TCMBold);
        textViewProfile.setTypeface(TCM);
        textViewActiveSubs.setTypeface(TCMBold);

        // The profile picture opens the edit screen with the enter/exit animation; the settings
        // icon below does the same for the settings screen.
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Profile.this,EditProfile.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Profile.this,Setting.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });
    }
    /**
     * Gives each of the three lists its own horizontal LinearLayoutManager, since a layout manager
     * can be attached to only one RecyclerView. Called from initView once the views are found.
     */
    public  void  init(){
        progress.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        progress.setLayoutManager(mLayoutManager);

        following.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        mLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        following.setLayoutManager(mLayoutManager1);

        recentlyplayed.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getApplicationContext());
        mLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recentlyplayed.setLayoutManager(mLayoutManager2);
    }


    private void initView() {
        session=(TextView)findViewById(R.id.session);
        progress = (RecyclerView)findViewById(R.id.progress);
        // One dialog per activity, shared by the PROFILE task, which shows and dismisses it, and
        // by onDestroy.
        progressDialog=new ProgressDialog(this);
        name=(TextView)findViewById(R.id.name);
        mobile=(TextView) findViewById(R.id.number);
        following=(RecyclerView)findViewById(R.id.following);
        recentlyplayed=(RecyclerView) findViewById(R.id.recentlyplayed);
        profile=(CircleImageView)findViewById(R.id.profile);
        settings=(ImageView)findViewById(R.id.settings);
        init();
    }


    /************************** JSON Functions **********************************/

    public static String toJSon(String user_id) {
        try {
            // Builds the request body: for example, id 42 gives {"userID":"42"}, and a null id
            // drops the key and gives {}.
            JSONObject obj = new JSONObject();
            obj.put("userID", user_id);

            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only if put throws; the null then goes on to the task as its parameter.
        return null;
    }

    public void initwebservices() {
        // Reads the stored user id and starts PROFILE with the JSON body as its only parameter.
        String jsonstring = toJSon(Configuration
                .getSharedPrefrenceValue(getApplicationContext(),
                        Constant.USER_ID));
        new PROFILE().execute(jsonstring);
    }

    @Override
    public void onBackPressed() {
        try {
            // A second press while the flag is still set sends the app to the background by
            // starting the home screen, without finishing this activity.
            if (doubleBackToExitPressedOnce) {

                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return;
            }
            // First press arms the flag and warns. For example, presses at 0 s and 1.5 s go home,
            // while a second press at 2.5 s just shows the warning again.
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Press Again To Close App", Toast.LENGTH_SHORT).show();
            // A Handler made on the main thread runs this reset on the main thread too, so the
            // flag is only touched from one thread.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the loading dialog with the screen, so that PROFILE's later dismiss finds nothing
        // left to close.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * The item count follows Constant.ITEMS_CATEGORYID. Rows are inflated but never bound, so every row
     * shows rec_masters exactly as laid out.
     */
    public class Adapterforprogress extends RecyclerView.Adapter<Adapterforprogress.ViewHolder> {

        Context mContext;
        String cityName, activityName;


        public Adapterforprogress(Context context) {
            mContext = context;
        }


        @Override
        public int getItemCount() {
            // A null Constant array makes .length throw; the catch turns that into zero rows
            // instead of a crash.
            int Size = 0;
            try {
                Size = Constant.ITEMS_CATEGORYID.length;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Size;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_masters, parent, false);
            return new ViewHolder(v);
        }
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {



        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public int getItemViewType(int position) {
            // Using the position as view type gives every row its own type, so a row's view is
            // never reused at another position.
            return position;
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);



            }
        }
    }




    private class PROFILE extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // Shown on the main thread before the request; making it non-cancelable keeps it up
            // until onPostExecute dismisses it.
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }
        @Override
        protected String doInBackground(String... params) {
            // Runs off the main thread; params[0] is the JSON from toJSon and may be null.
            return new WE_PROFILE().sendDetail(getApplicationContext(),
                    params[0]);
        }
        @Override
        protected void onPostExecute(String result) {
            try {
                // Only the text success, in any letter case, fills the screen. Any other result
                // leaves the views as laid out, and a null result throws, is caught, and still
                // reaches the dismiss below.
                if (result.equalsIgnoreCase("success")) {
                    System.out.println("dkhfciudhxc"+Constant.CATEGORY_SIZE);

                    // The fields come from shared preferences; result is used here only as a
                    // status.
                    session.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(),
                            Constant.TOTALSESSION));
                    name.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(),
                            Constant.FIRST_NAME));
                    mobile.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(),
                            Constant.MOBILE));
                    // The placeholder shows until the stored image has loaded. An empty image path
                    // goes as null, which Picasso answers with the placeholder instead of throwing.
                    String image = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.IMAGE);
                    Picasso.with(getApplicationContext()).load(TextUtils.isEmpty(image) ? null : image)
                            .placeholder(getApplicationContext().getResources().getDrawable(R.drawable.profile_03)).into(profile);
                    // New adapters are set on each successful run; their rows come from the
                    // Constant arrays as they stand when the lists lay out.
                    adapterforprogress = new Adapterforprogress(getApplicationContext());
                    progress.setAdapter(adapterforprogress);
                    adapterforfollowing = new Adapterforfollowing(getApplicationContext());
                    following.setAdapter(adapterforfollowing);
                    adapterforrecentlyplayed = new Adapterforrecentlyplayed(getApplicationContext());
                    recentlyplayed.setAdapter(adapterforrecentlyplayed);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on success, failure or exception, so the non-cancelable dialog does not
                // stay on screen.
                progressDialog.dismiss();
            }
        }
    }

    public class Adapterforrecentlyplayed extends RecyclerView.Adapter<Adapterforrecentlyplayed.ViewHolder> {

        Context mContext;
        String cityName, activityName;


        public Adapterforrecentlyplayed(Context context) {
            mContext = context;
        }


        @Override
        public int getItemCount() {
            int Size = 0;
            try {
                // Rows follow SUB_CATEGORY_ID, while binding reads PACKAGE_COLLECTION and
                // PACKAGE_PRICE at the same position.
                Size = Constant.SUB_CATEGORY_ID.length;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Size;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_recentlyplayed, parent, false);
            return new ViewHolder(v);
        }
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                // If either package array is shorter than SUB_CATEGORY_ID, the index error is
                // caught and that row keeps its layout text.
                holder.collection.setText(Constant.PACKAGE_COLLECTION[position]);
                holder.price.setText(Constant.PACKAGE_PRICE[position]);
            } catch (Exception e) {
                e.printStackTrace();
            }




        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public int getItemViewType(int position) {
            return position;
        }
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView collection, month,packname,price;
            public ViewHolder(View itemView) {
                super(itemView);

                packname=(TextView)itemView.findViewById(R.id.packname);
                collection=(TextView)itemView.findViewById(R.id.collection);
                month=(TextView)itemView.findViewById(R.id.month);
                price=(TextView)itemView.findViewById(R.id.price);

            }
        }
    }


    public class Adapterforfollowing extends RecyclerView.Adapter<Adapterforfollowing.ViewHolder> {

        Context mContext;
        String cityName, activityName;


        public Adapterforfollowing(Context context) {
            mContext = context;
        }


        @Override
        public int getItemCount() {
            int Size = 0;
            try {
                // Count and binding both use SUB_CATEGORY_NAME, so each counted position has a
                // name to show.
                Size = Constant.SUB_CATEGORY_NAME.length;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Size;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_following, parent, false);
            return new ViewHolder(v);
        }
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                holder.categoryname.setText(Constant.SUB_CATEGORY_NAME[position]);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public int getItemViewType(int position) {
            // As in the other adapters, one view type per position keeps rows from being reused
            // across positions.
            return position;
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView categoryname;
            public ViewHolder(View itemView) {
                super(itemView);

                categoryname=(TextView)itemView.findViewById(R.id.categoryname);


            }
        }
    }
}
