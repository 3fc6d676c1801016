/*
 * Shows the detail screen for one subcategory: a banner, name, description and three vertical
 * lists of sessions, benefits and how-it-works steps. onCreate sets up the toolbar and calls
 * initView, which binds the views and ends by calling init to post the details request on a
 * background task. When that task returns "success", onPostExecute fills the header from shared
 * preferences, attaches the three adapters and shows the details block. The adapters read parallel
 * static arrays on Constant by row position. The start button and session rows send a guest to
 * LOGINN, and a signed-in user to playback or the Subs screen.
 */
package com.app.mindfeedapp.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_ADDFREEITEMS;
import com.app.mindfeedapp.Webservice.WE_BEFORE_SUBCATEGORY;
import com.app.mindfeedapp.databinding.ActivityBeforeItemSubcategoryBinding;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import org.json.JSONException;
import org.json.JSONObject;

public class BeforeItemSubcategory extends AppCompatActivity {

    RecyclerView mSessions, mBenifits, mHowitworks;
    TextView mSessionname, mSessionnumber, mDescription;
    AdapterForSessions adapterForSessions;
    Adapterforbenifits adapterforbenifits;
    Adapterforcategories adapterforcategories;
    ActivityBeforeItemSubcategoryBinding binding;
    Typeface TCM, TCMBold;
    CustomDialog customDialog;
    ProgressDialog progressDialog;
    /**
     * An int field that nothing in this class assigns, so it stays 0; FREEITEMS uses it as the
     * index into Constant.audio_file.
     */
    int i;
    LinearLayout details;
    AVLoadingIndicatorView avi_indicator;
    ProgressBar pro;
    private TextView aboutH, benifitsH, howH, startH, sessionh;
    private ImageView mBannerimage;
    private RelativeLayout startButton;
    /**
     * Starts as "0", but initView replaces it with the launching intent's "subcategoryID" extra,
     * which becomes null if that key is absent; the value is then sent with the details request.
     */
    private String subcategoryID = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through DataBindingUtil sets the content view, so every findViewById call
        // after this line resolves against this layout.
        binding = DataBindingUtil.setContentView(BeforeItemSubcategory.this, R.layout.activity_before_item_subcategory);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back_03);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow behaves exactly like the system back key.
                BeforeItemSubcategory.this.onBackPressed();
            }
        });
        // Must run before the listener below, because startButton is only assigned inside initView.
        initView();

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null stored USER_ID is treated as signed out, so the guest goes to LOGINN and
                // no free-item request is made.
                if (Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID) == null) {
                    Intent intent = new Intent(BeforeItemSubcategory.this, LOGINN.class);
                    startActivity(intent);
                    Animatoo.animateZoom(BeforeItemSubcategory.this);
                } else {
                    try {
                        if (Configuration.isInternetConnection(getApplicationContext())) {
                            // Uses the first entry of BSSUBCATEGORYID and BCATEGORYID. If either
                            // array is null or empty, the exception is caught below and only
                            // printed, and the tap does nothing.
                            String request = toFreeItemsJSon(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID), Constant.BSSUBCATEGORYID[0], Constant.BCATEGORYID[0]);
                            new FREEITEMS().execute(request);
                        } else {
                            // Without a connection no request is made, and InternetActivity is
                            // opened instead.
                            startActivity(new Intent(BeforeItemSubcategory.this, InternetActivity.class));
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
     * Binds every view, loads both fonts and configures the three lists before init fires the
     * request. init comes last because the request's onPostExecute writes to these views and to
     * customDialog and pro.
     */
    private void initView() {
        customDialog = new CustomDialog(BeforeItemSubcategory.this);
        pro = (ProgressBar) findViewById(R.id.pro);
        // getExtras() must be non-null, so the launching intent has to carry extras, or this
        // throws during onCreate before the start button gets its listener.
        subcategoryID = getIntent().getExtras().getString("subcategoryID");
        System.out.println("oiuythrfdiii" + subcategoryID);
        details = (LinearLayout) findViewById(R.id.hideshoww);
        // Stays hidden until PIE_CHART_DATA receives "success", so a failed load never shows the
        // details block.
        details.setVisibility(View.GONE);
        progressDialog = new ProgressDialog(BeforeItemSubcategory.this);
        TCM = Typeface.createFromAsset(getAssets(), "fonts/TCM.TTF");
        TCMBold = Typeface.createFromAsset(getAssets(), "fonts/TCMBold.TTF");
        mBannerimage = (ImageView) findViewById(R.id.bannerimage);
        mSessionname = (TextView) findViewById(R.id.sessionname);
        mSessionnumber = (TextView) findViewById(R.id.sessionnumber);
        mSessions = (RecyclerView) findViewById(R.id.sessions);
        mDescription = (TextView) findViewById(R.id.description);
        mBenifits = (RecyclerView) findViewById(R.id.benifits);
        mHowitworks = (RecyclerView) findViewById(R.id.howitworks);
        startButton = (RelativeLayout) findViewById(R.id.sttr);
        sessionh = (TextView) findViewById(R.id.sessionh);
        aboutH = (TextView) findViewById(R.id.aboutH);
        benifitsH = (TextView) findViewById(R.id.benifitsH);
        howH = (TextView) findViewById(R.id.howH);
        startH = (TextView) findViewById(R.id.startH);

        sessionh.setTypeface(TCMBold);
        aboutH.setTypeface(TCMBold);
        benifitsH.setTypeface(TCMBold);
        howH.setTypeface(TCMBold);
        startH.setTypeface(TCMBold);

        mSessionname.setTypeface(TCMBold);
        mSessionnumber.setTypeface(TCM);
        // Each list gets its own vertical LinearLayoutManager because RecyclerView lets a layout
        // manager be attached to only one list at a time.
        mSessions.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSessions.setLayoutManager(mLayoutManager);
        mSessions.setNestedScrollingEnabled(false);

        mBenifits.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getApplicationContext());
        mLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mBenifits.setLayoutManager(mLayoutManager2);
        mBenifits.setNestedScrollingEnabled(false);

        mHowitworks.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mHowitworks.setLayoutManager(manager);
        mHowitworks.setNestedScrollingEnabled(false);
        init();
    }

    /**
     * Builds the details request body; for example, id "0" and subcategoryID "12" give
     * {"userID":"0","subcategoryID":"12"}. A null subcategoryID leaves that key out, because
     * JSONObject.put drops a null value. On a JSONException it prints the trace and returns null.
     */
    public static String toJSon(String id, String subcategoryID) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userID", id);
            jsonObject.put("subcategoryID", subcategoryID);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A guest with no stored USER_ID is sent as userID "0". Otherwise both branches send the same
     * request shape.
     */
    public void init() {
        if (Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID) == null) {
            String request = toJSon("0", subcategoryID);
            new PIE_CHART_DATA().execute(request);
        } else {
            String request = toJSon(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID), subcategoryID);
            new PIE_CHART_DATA().execute(request);
        }
    }

    /**
     * context must be an Activity; any other Context fails the cast with a ClassCastException.
     */
    public void animateFade(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void onBackPressed() {
        // Adds nothing to the default behaviour; the toolbar arrow and onSupportNavigateUp both
        // route through here.
        super.onBackPressed();
    }

    /**
     * Shows one row per entry in Constant.BITEMID. Each row reads the other Constant arrays at the
     * same index.
     */
    public class AdapterForSessions extends RecyclerView.Adapter<AdapterForSessions.ViewHolder> {

        Context mContext;
        String cityName;
        String activityName;

        public AdapterForSessions(Context context) {
            mContext = context;
        }

        @Override
        public int getItemCount() {
            // A null BITEMID throws here and is caught, so the list shows zero rows instead of
            // failing.
            int a = 0;
            try {
                a = Constant.BITEMID.length;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return a;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rec_sessions, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                // Every array read here (string, BTITTLE, duration_in_minute, item_is_purchased,
                // BCATEGORYID, BSSUBCATEGORYID, BAUDIO) is indexed by the same position and must
                // be at least as long as BITEMID. A shorter one throws, and the catch leaves the
                // row partly filled with no click listener.
                System.out.println("kljhbgf" + Constant.BTHUMBNAIL[position]);
                holder.sessionname.setTypeface(TCMBold);
                holder.sessiontime.setTypeface(TCM);
                holder.freeunfree.setTypeface(TCMBold);

                // The free or paid label comes from Constant.string at this row's index.
                holder.freeunfree.setText(Constant.string[position]);
                holder.sessionname.setText(Constant.BTITTLE[position]);

                // For example, a duration of "10" is shown as "10  minutes", with two spaces.
                holder.sessiontime.setText((Constant.duration_in_minute[position]) + "  minutes");


                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The match ignores case, so "Y" or "y" opens playback and "N" or "n"
                        // opens Subs; any other value makes the tap do nothing. Both branches send
                        // a guest to LOGINN first.
                        if (Constant.item_is_purchased[position].equalsIgnoreCase("Y")) {
                            if (Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID) == null) {
                                Intent intent = new Intent(BeforeItemSubcategory.this, LOGINN.class);
                                startActivity(intent);
                                Animatoo.animateZoom(BeforeItemSubcategory.this);
                            } else {
                                // The category, subcategory and title reach the next screen only
                                // through shared preferences. The audio and item ID travel as
                                // intent extras.
                                Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.SCATEGORYID, Constant.BCATEGORYID[position]);
                                Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.SSUBCATEGORYID, Constant.BSSUBCATEGORYID[position]);
                                Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.ITEMSUBCATHEADER, Constant.BTITTLE[position]);
                                Intent i = new Intent(BeforeItemSubcategory.this, ItemSubcategoryFinalSecondActivity.class);
                                i.putExtra("AUDIO", Constant.BAUDIO[position]);
                                i.putExtra("item_id", Constant.BITEMID[position]);
                                startActivity(i);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                            }

                        } else if (Constant.item_is_purchased[position].equalsIgnoreCase("N")) {
                            if (Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID) == null) {
                                Intent intent = new Intent(BeforeItemSubcategory.this, LOGINN.class);
                                startActivity(intent);
                                Animatoo.animateZoom(BeforeItemSubcategory.this);
                            } else {
                                Intent intent = new Intent(BeforeItemSubcategory.this, Subs.class);
                                BeforeItemSubcategory.this.startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                            }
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

        @Override
        public int getItemViewType(int position) {
            // Returning the position as the view type gives each row its own type, so RecyclerView
            // reuses a holder only for the same position and never rebinds one row's views to
            // another row.
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView sessionname, sessiontime, freeunfree;
            ImageView sessionimage;
            LinearLayout layout;

            public ViewHolder(View view) {
                super(view);
                sessionname = (TextView) view.findViewById(R.id.sessionname);
                layout = (LinearLayout) view.findViewById(R.id.layout);
                sessiontime = (TextView) view.findViewById(R.id.sessiontime);
                sessionimage = (ImageView) view.findViewById(R.id.sessionimage);
                freeunfree = (TextView) view.findViewById(R.id.freeunfree);
            }
        }
    }

    /**
     * Shows one text row per Constant.BBENEFITS entry.
     */
    public class Adapterforbenifits extends RecyclerView.Adapter<Adapterforbenifits.ViewHolder> {

        Context mContext;
        String cityName;
        String activityName;

        public Adapterforbenifits(Context context) {
            mContext = context;
        }

        @Override
        public int getItemCount() {
            int a = 0;
            try {
                // A null BBENEFITS is caught the same way as in the sessions list, giving zero
                // rows.
                a = Constant.BBENEFITS.length;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return a;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rec_benifits, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                // A null or short BBENEFITS array throws here, and the catch leaves the row empty.
                holder.benifitstext.setText(Constant.BBENEFITS[position]);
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
            // Uses the same one-type-per-position scheme as the sessions list.
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView benifitstext;
            LinearLayout cat_tab;

            public ViewHolder(View view) {
                super(view);
                benifitstext = (TextView) view.findViewById(R.id.benifitstext);
            }
        }
    }

    /**
     * Each row pairs the Constant.BWORKINGDESCRIPTION text with the BWORKINGIMAGE entry at the
     * same index.
     */
    public class Adapterforcategories extends RecyclerView.Adapter<Adapterforcategories.ViewHolder> {

        Context mContext;
        String cityName;
        String activityName;

        public Adapterforcategories(Context context) {
            mContext = context;
        }

        @Override
        public int getItemCount() {
            int a = 0;
            try {
                a = Constant.BWORKINGDESCRIPTION.length;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return a;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rec_howitworks, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                // BWORKINGIMAGE must be at least as long as BWORKINGDESCRIPTION, or the image
                // load throws after the text is set.
                holder.howitworkstext.setText(Constant.BWORKINGDESCRIPTION[position]);
                // Picasso loads the image asynchronously into this row's ImageView using the
                // application context.
                Picasso.with(getApplicationContext()).load(Constant.BWORKINGIMAGE[position]).into(holder.howitworksimage);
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
            TextView howitworkstext;
            ImageView howitworksimage;
            LinearLayout cat_tab;

            public ViewHolder(View view) {
                super(view);
                howitworkstext = (TextView) view.findViewById(R.id.howitworkstext);
                howitworksimage = (ImageView) view.findViewById(R.id.howitworksimage);

            }
        }
    }

    /**
     * Loads the subcategory details. The header and the three lists are filled only when the
     * service returns "success". Any other result keeps details hidden.
     */
    private class PIE_CHART_DATA extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs off the main thread; params[0] is the JSON from toJSon, which may be null.
            WE_BEFORE_SUBCATEGORY webservice = new WE_BEFORE_SUBCATEGORY();
            return webservice.sendDetail(getApplicationContext(), params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // A null result throws here. The catch prints it, and the finally still hides the
                // loader, so details stays hidden.
                if (result.equalsIgnoreCase("success")) {
                    mDescription.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.BSUBCATEGORYDESCRIPTION));
                    mSessionname.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.BSUBCATEGORYNAME));
                    Picasso.with(getApplicationContext()).load(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.BBANNER)).into(mBannerimage);
                    System.out.println("ygrfdoiuyfd" + Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.BBANNER));
                    System.out.println("jkdhcuj++" + Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.BIMAGE));
                    // New adapters are built and attached on each success, so the lists reflect
                    // the Constant arrays as they are at this moment.
                    adapterForSessions = new AdapterForSessions(getApplicationContext());
                    adapterforbenifits = new Adapterforbenifits(getApplicationContext());
                    adapterforcategories = new Adapterforcategories(getApplicationContext());
                    mSessions.setAdapter(adapterForSessions);
                    mBenifits.setAdapter(adapterforbenifits);
                    mHowitworks.setAdapter(adapterforcategories);
                    // With no items the start button is hidden. A null BITEMID throws here
                    // instead, after the adapters are set, so details is never made visible.
                    if (Constant.BITEMID.length == 0) {
                        System.out.println("fekjhgxhx++EMPTY");
                        startButton.setVisibility(View.GONE);
                    }
                    details.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every outcome, exceptions included, so the loading indicators are always
                // cleared.
                customDialog.dismiss();
                pro.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests a free item for the signed-in user and opens playback for it on "success". Any
     * other non-null result shows a toast.
     */
    private class FREEITEMS extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            WE_ADDFREEITEMS webservice = new WE_ADDFREEITEMS();
            return webservice.sendDetail(getApplicationContext(), params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                if (result.equalsIgnoreCase("success")) {
                    // Stores index 0 of the free-item arrays and of BTITTLE. An empty or null
                    // array throws, is caught below, and nothing opens.
                    Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.SCATEGORYID, Constant.FREE_ITEM_CATEGORYID[0]);
                    Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.SSUBCATEGORYID, Constant.FREE_ITEM_SUBCATEGORYID[0]);
                    Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.ITEMSUBCATHEADER, Constant.BTITTLE[0]);
                    Intent intent = new Intent(BeforeItemSubcategory.this, ItemSubcategoryFinalSecondActivity.class);
                    // Because i is never changed from 0, the first audio_file entry is always the
                    // one sent.
                    intent.putExtra("AUDIO", Constant.audio_file[i]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                } else {
                    Toast.makeText(getApplicationContext(), "There is no  free session in this Series Please try after sometime", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same shape as toJSon plus categoryID; for example,
     * {"userID":"7","subcategoryID":"3","categoryID":"1"}. Returns null on a JSONException.
     */
    public static String toFreeItemsJSon(String id, String subcategoryID, String categoryID) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userID", id);
            jsonObject.put("subcategoryID", subcategoryID);
            jsonObject.put("categoryID", categoryID);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returning true marks the up navigation as handled after delegating to onBackPressed.
        return true;
    }
}
