/*
 * Shows the trending screen: it sets up the bottom navigation, fonts and two horizontal lists,
 * then sends the stored user ID as JSON to WE_TRENDING on a background task. A progress dialog
 * stays up while that call runs. Only when the call returns "success" are the two adapters
 * attached, and they size and fill their rows from static arrays in Constant. The fonts live in
 * static fields so the nested adapters can read them. The lists must be found before the task
 * finishes, because its callback sets adapters on them.
 */
package com.app.mindfeedapp.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.mindfeedapp.Activity.Adapter.BottomNavigationViewHelper;
import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.HomeActivity;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_TRENDING;

import org.json.JSONException;
import org.json.JSONObject;

public class Trending extends AppCompatActivity {

    /**
     * Static so that the adapters' bind code can reach them through Trending; they are loaded in
     * onCreate before any row can be bound.
     */
    public static Typeface TCM, TCMBold;
    TextView trending, mostPopular, mostViewed;
    RecyclerView recplayed, subcat;
    AdapterforSubcategories adapterforSubcategories;
    AdapterforRecent adapterforRecent;
    ProgressDialog progressDialog;
    private BottomNavigationView navigation;



    /**
     * Home and Profile each open their screen with the custom enter and exit animation; returning
     * true marks the tapped item as selected, and false leaves the selection unchanged for unknown
     * IDs.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    Intent browse = new Intent(Trending.this, HomeActivity.class);
                    startActivity(browse);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    return true;
                // This screen is the dashboard entry, so selecting it only keeps it highlighted
                // and starts nothing.
                case R.id.navigation_dashboard:

                    return true;
                case R.id.navigation_notifications:
                    Intent profile = new Intent(Trending.this, Profile.class);
                    startActivity(profile);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    return true;
            }
            return false;
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending);


        progressDialog = new ProgressDialog(Trending.this);


        navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        BottomNavigationViewHelper.disableShiftMode(navigation);
        // Runs after the listener is attached, so it passes through the listener, which hits the
        // dashboard case and does nothing beyond highlighting it.
        navigation.setSelectedItemId(R.id.navigation_dashboard);


        trending = (TextView) findViewById(R.id.trending);
        mostPopular = (TextView) findViewById(R.id.mostPopular);
        mostViewed = (TextView) findViewById(R.id.mostViewed);

        TCM = Typeface.createFromAsset(getAssets(), "fonts/TCM.TTF");
        TCMBold = Typeface.createFromAsset(getAssets(), "fonts/TCMBold.TTF");



        trending.setTypeface(Trending.TCM);
        mostViewed.setTypeface(Trending.TCMBold);
        mostPopular.setTypeface(Trending.TCMBold);

        // Must run before the task starts, so recplayed and subcat are non-null when onPostExecute
        // sets their adapters.
        initView();


        // The saved user ID is wrapped as {"userID": id}; the resulting string is the single
        // argument doInBackground reads as arg0[0].
        String jsondata = toJSon(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID));
        new SendingHome().execute(jsondata);
    }

    /**
     * Builds a one-field JSON object; if put throws JSONException, the trace is printed and null
     * is returned instead of a string.
     */
    public static String toJSon(String userID) {
        try {
            JSONObject json = new JSONObject();
            json.put("userID", userID);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return null;
    }


    public void initView() {

        TCM = Typeface.createFromAsset(getAssets(), "fonts/TCM.TTF");



        subcat = (RecyclerView) findViewById(R.id.subcat);
        subcat.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Both lists scroll sideways; nested scrolling is off so they do not take vertical scroll
        // from the enclosing screen.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subcat.setLayoutManager(mLayoutManager);
        subcat.setNestedScrollingEnabled(false);




        recplayed = (RecyclerView) findViewById(R.id.recplayed);
        recplayed.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getApplicationContext());
        mLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recplayed.setLayoutManager(mLayoutManager2);
        recplayed.setNestedScrollingEnabled(false);


    }

    /**
     * Shows the dialog, runs the WE_TRENDING request off the main thread, then attaches both
     * adapters on success and always closes the dialog.
     */
    class SendingHome extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            // Not cancellable, so the user cannot dismiss the dialog while the request is still
            // running.
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... arg0) {
            return new WE_TRENDING().sendDetail(getApplicationContext(), arg0[0]);
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                // Any other result leaves both lists without adapters. A null result throws here,
                // and the catch just prints it.
                if (result.equalsIgnoreCase("success")) {

                    adapterforRecent = new AdapterforRecent(getApplicationContext());
                    recplayed.setAdapter(adapterforRecent);

                    adapterforSubcategories = new AdapterforSubcategories(getApplicationContext());
                    subcat.setAdapter(adapterforSubcategories);

                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // In finally so the dialog closes on success, on any other result and after an
                // exception alike.
                progressDialog.dismiss();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Closes the loading dialog with the screen, so that SendingHome's later dismiss finds
        // nothing left to close.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Its rows come from the parallel arrays Constant.SUB_CATEGORY_NAME and SUB_CATEGORY_SESSION,
     * indexed by adapter position, with the count taken from SUB_CATEGORY_ID.
     */
    public class AdapterforSubcategories extends RecyclerView.Adapter<AdapterforSubcategories.ViewHolder> {

        Context mContext;
        String cityName;
        String activityName;

        public AdapterforSubcategories(Context context) {
            mContext = context;

        }

        @Override
        public AdapterforSubcategories.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rec_newlyadded, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            try {


                holder.one.setTypeface(Trending.TCM);
                holder.three.setTypeface(Trending.TCM);
                holder.four.setTypeface(Trending.TCM);
                // Six backgrounds repeat by position: for example position 7 gives 7 % 6 = 1 and
                // uses drawable two, and position 12 gives 0 and uses drawable one.
                if (position % 6 == 0 || position % 6 == 6) {
                    holder.layout.setBackgroundResource(R.drawable.one);
                } else if (position % 6 == 1) {
                    holder.layout.setBackgroundResource(R.drawable.two);
                } else if (position % 6 == 2) {
                    holder.layout.setBackgroundResource(R.drawable.three);
                } else if (position % 6 == 3) {
                    holder.layout.setBackgroundResource(R.drawable.four);
                } else if (position % 6 == 4) {
                    holder.layout.setBackgroundResource(R.drawable.five);
                } else if (position % 6 == 5) {
                    holder.layout.setBackgroundResource(R.drawable.six);
                }

                // A session count of "0" replaces the text in three and hides four; INVISIBLE
                // keeps that view's space, so the row layout does not shift.
                if (Constant.SUB_CATEGORY_SESSION[position].equalsIgnoreCase("0")) {
                    holder.three.setText("No sessions available");
                    holder.four.setVisibility(View.INVISIBLE);
                }

                holder.one.setText(Constant.SUB_CATEGORY_NAME[position]);
                holder.four.setText(Constant.SUB_CATEGORY_SESSION[position]);

                // Tapping a row whose session count is "0" shows a short toast saying no sessions
                // are available.
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Constant.SUB_CATEGORY_SESSION[position].equalsIgnoreCase("0")) {
                            Toast.makeText(getApplicationContext(), "Currently no sessions available", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        /**
         * Returning the position gives each row its own view type, so RecyclerView only reuses a
         * holder for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout layout;
            TextView one, three, four;

            public ViewHolder(View itemView) {
                super(itemView);

                layout = (RelativeLayout) itemView.findViewById(R.id.layout);
                one = (TextView) itemView.findViewById(R.id.one);
                three = (TextView) itemView.findViewById(R.id.three);
                four = (TextView) itemView.findViewById(R.id.four);
            }
        }

        /**
         * If SUB_CATEGORY_ID is still null, reading its length throws; the catch prints it and the
         * list reports 0 rows.
         */
        @Override
        public int getItemCount() {
            int CAT_LEN = 0;
            try {
                CAT_LEN = Constant.SUB_CATEGORY_ID.length;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return CAT_LEN;

        }
    }


    /**
     * Inflates rec_masters rows, and its row count is the length of Constant.ITEMS_ID.
     */
    public class AdapterforRecent extends RecyclerView.Adapter<AdapterforRecent.ViewHolder> {

        Context mContext;
        String cityName;
        String activityName;

        public AdapterforRecent(Context context) {
            mContext = context;

        }

        @Override
        public AdapterforRecent.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rec_masters, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final AdapterforRecent.ViewHolder holder, final int position) {

        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {


            public ViewHolder(View itemView) {
                super(itemView);


            }
        }

        /**
         * Same guard as the other adapter: a null ITEMS_ID array results in 0 rows instead of a
         * crash.
         */
        @Override
        public int getItemCount() {
            int CAT_LEN = 0;
            try {
                CAT_LEN = Constant.ITEMS_ID.length;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return CAT_LEN;

        }
    }

}
