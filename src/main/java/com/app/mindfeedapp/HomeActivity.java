/*
 * Shows the app's home screen. It loads home content from WE_HOME, then fills an image slider,
 * three card lists and the subscription buttons from the static arrays and lists in Constant.
 * onCreate finds the views and reads the signed-in user id in initView, wires the click handlers,
 * and then init starts the PIE_CHART_DATA task; the content area stays hidden until that task
 * reports success. The adapters and tasks share the Constant data, the USERID field and the static
 * typefaces, and most taps first send a signed-out user (USERID "0") to LOGINN. Card taps either
 * write category ids to shared preferences or start a second task (FREEITEMS or Subcategory),
 * which opens the next screen only on a "success" result.
 */
package com.app.mindfeedapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.app.mindfeedapp.Activity.BeforeItemSubcategory;
import com.app.mindfeedapp.Activity.InternetActivity;
import com.app.mindfeedapp.Activity.ItemSubCategoryFinalFirstActivity;
import com.app.mindfeedapp.Activity.ItemSubcategoryFinalSecondActivity;
import com.app.mindfeedapp.Activity.LOGINN;
import com.app.mindfeedapp.Activity.LibraryNew;
import com.app.mindfeedapp.Activity.MyPackageDetailActivity;
import com.app.mindfeedapp.Activity.NewProfile;
import com.app.mindfeedapp.Activity.Search;
import com.app.mindfeedapp.Activity.SubCategory;
import com.app.mindfeedapp.Activity.Subs;
import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.Webservice.WE_ADDFREEITEMS;
import com.app.mindfeedapp.Webservice.WE_GET_API_CONVERTER;
import com.app.mindfeedapp.Webservice.WE_HOME;
import com.app.mindfeedapp.Webservice.WE_SUBCATEGORY;
import com.app.mindfeedapp.util.CustomImageView;
import com.app.mindfeedapp.util.PicassoImageLoadingService;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.adapters.PositionController;

/**
 * Implements the slider click and page-change listeners so that sliderLayout can report taps and
 * page moves back to this activity; AddImagesUrlOnline registers the activity for both.
 */
public class HomeActivity extends AppCompatActivity implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {
    BottomNavigationView navigation;
    RelativeLayout searchs;
    ImageView searchicon;
    ImageView sliderrel;
    TextView button2,button_myPackage,hh,button_myPackage_two,button_myPackage_two_two;
    private TextView share;
    SliderLayout sliderLayout;
    TextView mindfeedtext, sharetext, Categories;
    Adapterformasters adapterformasters;
    ProgressBar progressBar;
    public PositionController positionController;
    LinearLayout main;
    AVLoadingIndicatorView avi_indicator;
    RelativeLayout rl_two_package;
    private Slider slider;
    TextView textcategories, textmasters, textadded;
    public static Typeface TCM, TCMBold;
    RecyclerView recmasters, recadded, recsecond;
    AdapterForGridd adapterForGridd;
    Adapterfornewlyadded adapterfornewlyadded;
    Adapterforcategories adapterforcategories;
    ProgressDialog progressDialog;
    LottieAnimationView lottie_animation_view;
    /**
     * Maps banner id to image URL. AddImagesUrlOnline rebuilds it on each call as a LinkedHashMap,
     * so slide order follows the first appearance of each id.
     */
    HashMap<String, String> HashMapForURL;
    private static final String TAG = "Slider";
    /**
     * Static so the values outlive any one adapter. A category tap sets category_id, and
     * Subcategory.onPostExecute reads it later when it builds the SubCategory intent.
     */
    public static String category_id, category_name;
    /**
     * positions holds the last page index passed to onPageSelected.
     */
    int i, positions;

    public static int POSS;
    Handler handler;
    /**
     * Banner ids, paired by index with Constant.BANNER_IMAGE when the slides are built. The field
     * starts as an empty list of its own.
     */
    ArrayList<String> Bannerid = new ArrayList<>();
    public int selectedSlidePosition = 0;
    /**
     * Guards onPageScrolled so that its one-time call to onPageSelected(1) happens at most once
     * per activity instance.
     */
    Boolean first = true;
    ImageView shareimage,subs;
    /**
     * USERID is "0" when no user id is stored in preferences and the stored id otherwise. initView
     * sets it, so every click check and init depend on initView having run first.
     */
    String USERID, lastSlideId;
    /**
     * Bottom navigation handler. Returning true marks the tapped item as selected; returning
     * false, for any id not listed, leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                // Home is this screen, so the tap only has to be accepted. onResume re-selects
                // this item, which routes through here and starts nothing.
                case R.id.navigation_home:

                    return true;
                case R.id.navigation_dashboard:
                    // Without a connection nothing opens, but true is still returned, so the
                    // dashboard item still shows as selected.
                    if (Configuration.isInternetConnection(getApplicationContext())) {
                        startActivity(new Intent(HomeActivity.this, LibraryNew.class));
                    }
                    return true;

                case R.id.navigation_notifications:
                    // Signed-out users ("0") get the login screen with a zoom transition;
                    // signed-in users go to NewProfile with no custom transition.
                    if (USERID.equalsIgnoreCase("0")) {
                        Intent myintent = new Intent(HomeActivity.this, LOGINN.class);
                        startActivity(myintent);
                        Animatoo.animateZoom(HomeActivity.this);
                    } else {
                        Intent myintent = new Intent(HomeActivity.this, NewProfile.class);
                        startActivity(myintent);
                    }

                    return true;
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        System.out.println("lkjhgf" + Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR));
        System.out.println("prashantttt" + Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR));
        // Stores the network's country code in preferences under countryCodeValue before any other
        // setup. TelephonyManager gives it as a lowercase ISO code, or an empty string when the
        // network reports none.
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = tm.getNetworkCountryIso();
        System.out.println("hyjfdx" + countryCode);
        Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.countryCodeValue, countryCode);
        // The exchange rates (INR, USD prefs) that every price outside India reads
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                return new WE_GET_API_CONVERTER().loginDetail(getApplicationContext());
            }
        }.execute();

        // The listener must be attached before onResume calls setSelectedItemId, which happens
        // after onCreate returns.
        navigation = (BottomNavigationView) findViewById(R.id.navigation);

        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // Created here for the Subcategory task, which shows and dismisses it.
        progressDialog = new ProgressDialog(this);
        // initView must run before the click handlers below, because they attach to the views it
        // finds and read the USERID it sets.
        initView();
        // Subscribe button, made visible only for payment type "0" in onPostExecute. Signed-out
        // users go to login instead.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (USERID.equalsIgnoreCase("0")) {
                    Intent myintent = new Intent(HomeActivity.this, LOGINN.class);
                    startActivity(myintent);
                } else {
                    Intent myintent = new Intent(HomeActivity.this, Subs.class);
                    startActivity(myintent);
                }
            }
        });
        // Package button for payment type "1"; rl_two_package below does the same job for type
        // "2". Both open MyPackageDetailActivity, or login when the user is signed out.
        button_myPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (USERID.equalsIgnoreCase("0")) {
                    Intent myintent = new Intent(HomeActivity.this, LOGINN.class);
                    startActivity(myintent);
                } else {
                    Intent myintent = new Intent(HomeActivity.this, MyPackageDetailActivity.class);
                    startActivity(myintent);
                }
            }
        });
        rl_two_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (USERID.equalsIgnoreCase("0")) {
                    Intent myintent = new Intent(HomeActivity.this, LOGINN.class);
                    startActivity(myintent);
                } else {
                    Intent myintent = new Intent(HomeActivity.this, MyPackageDetailActivity.class);
                    startActivity(myintent);
                }
            }
        });
        // The search icon and the search bar open the same Search screen with the same zoom
        // transition.
        searchicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, Search.class);
                startActivity(intent);
                Animatoo.animateZoom(HomeActivity.this);
            }
        });
        searchs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, Search.class);
                startActivity(intent);
                Animatoo.animateZoom(HomeActivity.this);
            }
        });
        // Runs last, after USERID is known, because the home request body is built from it.
        init();
    }

    /**
     * Banner tap handler. Signed-out state is judged here from the stored USER_ID preference being
     * null, not from USERID. When the user is signed in, a slide whose "extra" id is empty opens
     * nothing.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
        int pos = sliderLayout.getCurrentPosition();
        int bannerCount = Constant.BANNERCATID.size();
        if (pos == 0) {
            pos = Constant.BANNERCATID.size() - 1;

            System.out.println("khjupo" + pos);

        } else if (pos == 4) {
            pos = 0;
            System.out.println("khjupooo" + pos);


        }


        if (Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID) == null) {
            Intent intent = new Intent(HomeActivity.this, LOGINN.class);
            startActivity(intent);
            Animatoo.animateZoom(HomeActivity.this);
        } else {
            // The tapped slide carries its own subcategory id in its bundle.
            String subcategoryID = slider.getBundle().getString("extra");
            if (!subcategoryID.isEmpty()) {
                Intent i = new Intent(HomeActivity.this, BeforeItemSubcategory.class);
                i.putExtra("subcategoryID", subcategoryID);
                startActivity(i);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        }
    }

    /**
     * Calls onPageSelected(1) once, on the first scroll callback whose offset is exactly 1.0 and
     * whose pixel offset is exactly 1. Every other callback falls through, and after that call
     * first stays false.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (first && positionOffset == 1.0 && positionOffsetPixels == 1) {
            onPageSelected(1);
            first = false;
        }

    }

    /**
     * Records the selected page index; nothing else happens on selection.
     */
    @Override
    public void onPageSelected(int position) {
        this.positions = position;

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    private void setupViews() {
    }

    /**
     * Builds the home request body {"userID": userID}. USERID is "0" rather than null when signed
     * out, so the key is always present. Returns null only if JSONObject throws.
     */
    public static String toJSon(String userID) {
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("userID", userID);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Starts the home load when the device is online. When offline it opens InternetActivity with
     * the enter/exit animation, and the home content stays hidden. Any exception here is printed
     * and swallowed.
     */
    public void init() {
        try {

            if (Configuration.isInternetConnection(getApplicationContext())) {
                new PIE_CHART_DATA().execute(toJSon(USERID));
            } else {
                startActivity(new Intent(HomeActivity.this, InternetActivity.class));
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the home data through WE_HOME. The success branch reads only Constant fields, so it
     * must run after sendDetail has returned. Any result other than "success", compared
     * case-insensitively, leaves main hidden.
     */
    private class PIE_CHART_DATA extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... data) {

            // Runs on a background thread; the returned status string is handed to onPostExecute
            // on the main thread.
            return new WE_HOME().sendDetail(getApplicationContext(), data[0]);
        }

        @Override
        protected void onPostExecute(String result) {


            try {
                // A null result throws here. The catch prints it and the finally below still hides
                // the progress bar, so the screen is left with main hidden and no spinner.
                if (result.equalsIgnoreCase("success")) {

                    // Empties the old list before the field is pointed at the shared Constant
                    // list.
                    Bannerid.clear();
                    // From here on, Bannerid and Constant.BANNERSUBCATID refer to the same list
                    // object.
                    Bannerid = Constant.BANNERSUBCATID;


                    // Sets up the banner library's image loader with Picasso before any slides are
                    // built.
                    Slider.init(new PicassoImageLoadingService(HomeActivity.this));

                    setupViews();

                    // Slides are built after Bannerid is reassigned, because AddImagesUrlOnline
                    // pairs Bannerid with Constant.BANNER_IMAGE by index.
                    AddImagesUrlOnline();

                    // Adapters are created only here, after WE_HOME has filled the Constant
                    // arrays, so each getItemCount reads the loaded sizes.
                    adapterformasters = new Adapterformasters(getApplicationContext());
                    recmasters.setAdapter(adapterformasters);

                    adapterfornewlyadded = new Adapterfornewlyadded(getApplicationContext());
                    recadded.setAdapter(adapterfornewlyadded);


                    adapterForGridd = new AdapterForGridd(getApplicationContext());
                    recsecond.setAdapter(adapterForGridd);
                    // The share and subscribe images come from URLs stored in preferences and load
                    // asynchronously through Picasso.
                    Picasso.with(getApplicationContext()).load(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.SHARE_IMAGE)).into(shareimage);
                    Picasso.with(getApplicationContext()).load(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.SUBSCRIBEIMAGE)).into(subs);
                    System.out.println("jhgtfrd"+Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.package_i));

                    // Chooses which subscription controls to show. "0" shows button2 and hh; "1"
                    // shows button_myPackage; "2" shows button_myPackage_two,
                    // button_myPackage_two_two and rl_two_package. Any other value keeps the
                    // layout's own visibility. A null value throws and is caught below, so main
                    // stays hidden.
                    String payment_type = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.package_i);
                    if (payment_type.equalsIgnoreCase("0")) {
                        button2.setVisibility(View.VISIBLE);
                        button_myPackage.setVisibility(View.GONE);
                        button_myPackage_two.setVisibility(View.GONE);
                        button_myPackage_two_two.setVisibility(View.GONE);
                        rl_two_package.setVisibility(View.GONE);
                        hh.setVisibility(View.VISIBLE);
                    }
                    if (payment_type.equalsIgnoreCase("1")) {
                        button_myPackage.setVisibility(View.VISIBLE);
                        button2.setVisibility(View.GONE);
                        button_myPackage_two.setVisibility(View.GONE);
                        rl_two_package.setVisibility(View.GONE);
                        button_myPackage_two_two.setVisibility(View.GONE);
                        hh.setVisibility(View.GONE);
                    }
                    if (payment_type.equalsIgnoreCase("2")) {
                        button_myPackage_two.setVisibility(View.VISIBLE);
                        button2.setVisibility(View.GONE);
                        button_myPackage.setVisibility(View.GONE);
                        rl_two_package.setVisibility(View.VISIBLE);
                        button_myPackage_two_two.setVisibility(View.VISIBLE);
                        hh.setVisibility(View.GONE);
                    }
                    // Reached only when every step above has succeeded; any exception skips this
                    // line and the content stays hidden.
                    main.setVisibility(View.VISIBLE);

                }
            }

            catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every outcome, so the spinner is gone once the task ends, whether or not
                // the load worked.
                progressBar.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds a map from banner id to image URL and adds one slide per distinct id. Bannerid must
     * be at least as long as Constant.BANNER_IMAGE. A duplicate id keeps only its last URL: ids
     * ["7","7","9"] with images [a,b,c] give {7:b, 9:c}, which is two slides. Slides keep the
     * order in which their ids first appear. Each slide's bundle carries its id under "extra".
     */
    public void AddImagesUrlOnline() {
        HashMapForURL = new LinkedHashMap<String, String>();
        // Entries of Bannerid beyond BANNER_IMAGE's size are ignored. A shorter Bannerid throws
        // IndexOutOfBoundsException, which reaches the catch in onPostExecute and leaves main
        // hidden.
        for (int j = 0; j < Constant.BANNER_IMAGE.size(); j++) {
            HashMap<String, String> url_maps = new HashMap<String, String>();
            HashMapForURL.put(Bannerid.get(j), Constant.BANNER_IMAGE.get(j).toString());
        }
        for (String bannerId : HashMapForURL.keySet()) {
            // One slide per distinct key. Each slide reports taps to onSliderClick through the
            // listener set here.
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView

                    .image(HashMapForURL.get(bannerId))
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .setOnSliderClickListener(this);
            //add your extra information
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", bannerId);
            // After the loop this holds the id of the last slide added, which is the last distinct
            // id in first-seen order; ids ["7","7","9"] leave it as "9".
            lastSlideId = bannerId;
            sliderLayout.addSlider(textSliderView);
        }

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Background2Foreground);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        // Each slide stays for 5000 ms before auto-cycling moves to the next one.
        sliderLayout.setDuration(5000);
        sliderLayout.addOnPageChangeListener(this);
        sliderLayout.startAutoCycle();

        // Calls startAutoCycle a second time 5000 ms later on the main thread. This local handler
        // shadows the field of the same name.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sliderLayout.startAutoCycle();
            }
        }, 5000);
    }

    /**
     * Sends a plain-text share intent made of a fixed message and a Play Store link. The link is
     * built from this app's package name, so it follows the installed package id.
     */
    private void shareApp() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Experience a range of FREE meditations on MindFeed App. Download today" + " http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        intent.setType("text/plain");
        startActivity(intent);
    }

    /**
     * Builds a request body with keys userID, categoryID, subcategoryID, search and search_text.
     * Android's JSONObject.put removes a key whose value is null, so null arguments are left out
     * of the string rather than sent as null. Returns null only if put throws.
     */
    public static String toJSon(String userID, String categoryID, String subcategoryID, String search, String searchText) {
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("userID", userID);
            jsonObject.put("categoryID", categoryID);
            jsonObject.put("subcategoryID", subcategoryID);
            jsonObject.put("search", search);
            jsonObject.put("search_text", searchText);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Card adapter over the subcategory arrays. Rows are counted by Constant.SUB_CATEGORY_NAME,
     * and SUB_CATEGORY_SESSION is read at the same position, so it must be at least as long or the
     * bind throws and the exception is caught.
     */
    public class AdapterForGrid extends RecyclerView.Adapter<AdapterForGrid.ViewHolder> {

        Context mContext;

        public AdapterForGrid(Context ctx) {
            mContext = ctx;
        }


        /**
         * A null SUB_CATEGORY_NAME throws NullPointerException, which is caught, so the list shows
         * zero items instead of crashing.
         */
        @Override
        public int getItemCount() {
            int count = 0;

            try {
                count = Constant.SUB_CATEGORY_NAME.length;
            } catch (Exception e1) {

                e1.printStackTrace();
            }

            return count;
        }

        /**
         * Returning the position gives every row its own view type. A holder is therefore only
         * ever reused for the same position, and onCreateViewHolder runs at least once per
         * position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public AdapterForGrid.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int pos) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rec_avtar_grid, viewGroup, false);
            AdapterForGrid.ViewHolder viewHolder = new AdapterForGrid.ViewHolder(view);

            return viewHolder;
        }


        @Override
        public void onBindViewHolder(AdapterForGrid.ViewHolder viewHolder, final int i) {
            try {
                // A "0" count swaps the three label for a no-free-session message; the four label
                // still reads "0 Session" further down.
                if (Constant.SUB_CATEGORY_SESSION[i].equalsIgnoreCase("0")) {

                    viewHolder.three.setText("No free Session");
                }
                // Cycles six backgrounds by position: positions 0 and 6 get one, positions 1 and 7
                // get two (7 % 6 = 1), position 5 gets six, and the pattern repeats.
                if (i % 6 == 0 || i % 6 == 6) {

                    viewHolder.layout.setBackgroundResource(R.drawable.one);
                } else if (i % 6 == 1) {
                    viewHolder.layout.setBackgroundResource(R.drawable.two);
                } else if (i % 6 == 2) {
                    viewHolder.layout.setBackgroundResource(R.drawable.three);
                } else if (i % 6 == 3) {
                    viewHolder.layout.setBackgroundResource(R.drawable.four);
                } else if (i % 6 == 4) {
                    viewHolder.layout.setBackgroundResource(R.drawable.five);
                } else if (i % 6 == 5) {
                    viewHolder.layout.setBackgroundResource(R.drawable.six);
                }

                viewHolder.one.setTypeface(SubCategory.TCM);

                viewHolder.three.setTypeface(SubCategory.TCM);
                viewHolder.four.setTypeface(SubCategory.TCM);
                viewHolder.one.setText(Constant.SUB_CATEGORY_NAME[i]);
                viewHolder.four.setText(Constant.SUB_CATEGORY_SESSION[i] + " " + "Session");


            } catch (Exception e) {
                e.printStackTrace();

            }

        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView txtViewTitle;
            TextView one, four, three;
            RelativeLayout layout;

            public ViewHolder(View itemView) {
                super(itemView);

                layout = (RelativeLayout) itemView.findViewById(R.id.layout);
                one = (TextView) itemView.findViewById(R.id.one);
                three = (TextView) itemView.findViewById(R.id.three);
                four = (TextView) itemView.findViewById(R.id.four);
            }
        }
    }

    /**
     * Pads every side of each item by the same amount. Two neighbours therefore end up twice the
     * offset apart, while the outer edges get the offset once: an 8 px offset gives 16 px between
     * cards and 8 px at the grid's border.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int mItemOffset;

        public ItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        /**
         * Resolves a dimension resource id to whole pixels for the current screen density, then
         * delegates to the pixel constructor.
         */
        public ItemOffsetDecoration(Context context, int itemOffsetId) {
            this(context.getResources().getDimensionPixelSize(itemOffsetId));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
        }
    }


    /**
     * Horizontal list of newly added items. Rows are counted by Constant.Tcount, and TBANNER,
     * Tsess, Tsubcategory, TcategoryID and TsubcategoryID are all read at the same position, so
     * each must be at least as long as Tcount.
     */
    public class Adapterfornewlyadded extends RecyclerView.Adapter<Adapterfornewlyadded.ViewHolder> {

        Context mContext;

        public Adapterfornewlyadded(Context ctx) {
            mContext = ctx;

        }

        String cityName;
        String activityName;


        @Override
        public int getItemCount() {
            int count = 0;

            try {
                count = Constant.Tcount.length;
            } catch (Exception e1) {

                e1.printStackTrace();
            }

            return count;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public Adapterfornewlyadded.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rec_newlyadded, viewGroup, false);
            Adapterfornewlyadded.ViewHolder viewHolder = new Adapterfornewlyadded.ViewHolder(view);

            return viewHolder;
        }


        @Override
        public void onBindViewHolder(Adapterfornewlyadded.ViewHolder viewHolder, final int i) {
            try {
                viewHolder.one.setTypeface(TCMBold);
                viewHolder.three.setTypeface(TCMBold);
                viewHolder.four.setTypeface(TCMBold);
                Picasso.with(getApplicationContext()).load(Constant.TBANNER[i]).into(viewHolder.banner);

                // A session count of "0" shows a no-sessions message and hides four. Four's text
                // is still set below, but the label stays invisible.
                if (Constant.Tsess[i].equalsIgnoreCase("0")) {

                    viewHolder.three.setText("No sessions available");
                    viewHolder.four.setVisibility(View.INVISIBLE);
                }
                viewHolder.one.setText(Constant.Tsubcategory[i]);
                viewHolder.four.setText(Constant.Tsess[i] + " " + "Session");


                viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Tap rules: signed-out users go to login, and items with no sessions only
                        // show a toast. Any other item stores its header, category id and
                        // subcategory id in preferences, then starts
                        // ItemSubCategoryFinalFirstActivity.
                        if (USERID.equalsIgnoreCase("0")) {
                            Intent myintent = new Intent(HomeActivity.this, LOGINN.class);
                            startActivity(myintent);
                        } else {
                            if (Constant.Tsess[i].equalsIgnoreCase("0")) {
                                Toast.makeText(getApplicationContext(), "Currently no sessions available", Toast.LENGTH_SHORT).show();

                            } else {
                                // Written before startActivity, so the values are already stored
                                // when the next screen is launched.
                                Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.ITEMSUBCATHEADER, Constant.Tsubcategory[i]);
                                Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.SCATEGORYID, Constant.TcategoryID[i]);
                                Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.SSUBCATEGORYID, Constant.TsubcategoryID[i]);
                                Intent intent = new Intent(HomeActivity.this, ItemSubCategoryFinalFirstActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();

            }

        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            CustomImageView banner;
            TextView one, four, three;
            RelativeLayout layout;

            public ViewHolder(View itemView) {
                super(itemView);

                layout = (RelativeLayout) itemView.findViewById(R.id.layout);
                one = (TextView) itemView.findViewById(R.id.one);
                three = (TextView) itemView.findViewById(R.id.three);
                four = (TextView) itemView.findViewById(R.id.four);
                banner = (CustomImageView) itemView.findViewById(R.id.banner);
            }
        }
    }


    /**
     * Featured list. Rows are counted by Constant.FEATUREDCATSUBCATID, and FEATUREDCATSUBCATIMAGE,
     * FEATUREDCATSUBCATTYPE and FEATUREDCATSUBCATCATID are read at the same position.
     */
    public class Adapterformasters extends RecyclerView.Adapter<Adapterformasters.ViewHolder> {

        Context mContext;

        public Adapterformasters(Context ctx) {
            mContext = ctx;

        }

        @Override
        public int getItemCount() {
            int count = 0;

            try {
                count = Constant.FEATUREDCATSUBCATID.length;
            } catch (Exception e1) {

                e1.printStackTrace();
            }

            return count;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public Adapterformasters.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.featuredworkout, viewGroup, false);
            Adapterformasters.ViewHolder viewHolder = new Adapterformasters.ViewHolder(view);

            return viewHolder;
        }


        @Override
        public void onBindViewHolder(Adapterformasters.ViewHolder viewHolder, final int i) {
            try {
                // Both text labels get the bold font but are then hidden, so each card shows only
                // its image, and the image is the tap target.
                viewHolder.r.setTypeface(TCMBold);
                viewHolder.r.setVisibility(View.GONE);
                viewHolder.explorenow.setTypeface(TCMBold);
                viewHolder.explorenow.setVisibility(View.GONE);

                Picasso.with(getApplicationContext()).load(Constant.FEATUREDCATSUBCATIMAGE[i]).into(viewHolder.featuredseries);
                viewHolder.featuredseries.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type "free", in any case, opens FreeAudiosListActivity with
                        // FEATUREDCATSUBCATID as categoryID. Any other type opens
                        // BeforeItemSubcategory with FEATUREDCATSUBCATCATID as subcategoryID.
                        if (Constant.FEATUREDCATSUBCATTYPE[i].equalsIgnoreCase("free")) {
                            Intent intent = new Intent(HomeActivity.this, FreeAudiosListActivity.class);
                            intent.putExtra("categoryID", Constant.FEATUREDCATSUBCATID[i]);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                        } else {
                            Intent intent = new Intent(HomeActivity.this, BeforeItemSubcategory.class);
                            intent.putExtra("subcategoryID", Constant.FEATUREDCATSUBCATCATID[i]);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();

            }

        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView r, explorenow;
            ImageView featuredseries;

            public ViewHolder(View itemView) {
                super(itemView);

                r = (TextView) itemView.findViewById(R.id.r);
                explorenow = (TextView) itemView.findViewById(R.id.explorenow);
                featuredseries = (ImageView) itemView.findViewById(R.id.featuredseries);
            }
        }
    }

    /**
     * Finds the views, sets USERID and loads the fonts. onCreate calls it before any click handler
     * is set and before init.
     */
    public void initView() {

        main = (LinearLayout) findViewById(R.id.main);
        // Hidden until PIE_CHART_DATA reports success, so a failed or offline load never shows
        // empty lists.
        main.setVisibility(View.GONE);
        shareimage = (ImageView) findViewById(R.id.shareimage);
        button2 = (TextView) findViewById(R.id.button2);
        hh = (TextView) findViewById(R.id.hh);
        subs = (ImageView) findViewById(R.id.subs);
        button_myPackage = (TextView) findViewById(R.id.button_myPackage);
        button_myPackage_two = (TextView) findViewById(R.id.button_myPackage_two);
        button_myPackage_two_two = (TextView) findViewById(R.id.button_myPackage_two_two);
        rl_two_package = (RelativeLayout) findViewById(R.id.rl_two_package);
        searchicon = (ImageView) findViewById(R.id.searchicon);
        searchs = (RelativeLayout) findViewById(R.id.searchs);
        recsecond = (RecyclerView) findViewById(R.id.recsecond);
        progressBar = (ProgressBar) findViewById(R.id.pro);
        // A missing USER_ID preference (null) becomes "0", the value every signed-out check
        // compares against.
        if (Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID) == null) {
            USERID = "0";
        } else {
            USERID = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID);

        }
        // Stored in static fields that the adapters read while binding. Those adapters are only
        // created after this has run.
        TCM = Typeface.createFromAsset(this.getAssets(), "fonts/TCM.TTF");
        TCMBold = Typeface.createFromAsset(this.getAssets(), "fonts/TCMBold.TTF");

        textcategories = (TextView) findViewById(R.id.textcategories);
        textmasters = (TextView) findViewById(R.id.textmasters);
        textadded = (TextView) findViewById(R.id.textadded);
        share = (TextView) findViewById(R.id.share);
        hh = (TextView) findViewById(R.id.hh);
        hh.setTypeface(TCMBold);

        Categories = (TextView) findViewById(R.id.Categories);
        sharetext = (TextView) findViewById(R.id.sharetext);

        mindfeedtext = (TextView) findViewById(R.id.mindfeedtext);
        mindfeedtext.setTypeface(TCMBold);
        sharetext.setTypeface(TCMBold);
        Categories.setTypeface(TCMBold);
        textcategories.setTypeface(TCMBold);
        textmasters.setTypeface(TCMBold);
        textadded.setTypeface(TCMBold);

        sliderLayout = (SliderLayout) findViewById(R.id.slider);

        recmasters = (RecyclerView) findViewById(R.id.recmasters);
        recadded = (RecyclerView) findViewById(R.id.recadded);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getApplicationContext());
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // recmasters and recadded scroll horizontally, and recsecond below is a two-column
        // vertical grid. Each has nested scrolling turned off, so the list does not take part in
        // nested scrolling with its parent.
        recmasters.setHasFixedSize(true);
        LinearLayoutManager mastersLayoutManager = new LinearLayoutManager(getApplicationContext());
        mastersLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recmasters.setLayoutManager(mastersLayoutManager);
        recmasters.setNestedScrollingEnabled(false);

        recadded.setHasFixedSize(true);
        LinearLayoutManager addedLayoutManager = new LinearLayoutManager(getApplicationContext());
        addedLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recadded.setLayoutManager(addedLayoutManager);
        recadded.setNestedScrollingEnabled(false);

        recsecond.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(HomeActivity.this, 2, GridLayoutManager.VERTICAL, false);
        // recsecond's grid is built here with two columns. Cell spacing comes from the
        // R.dimen.grid offset decoration added just after.
        recsecond.setLayoutManager(new GridLayoutManager(this, 2));
        HomeActivity.ItemOffsetDecoration itemDecoration =
                new HomeActivity.ItemOffsetDecoration(this, R.dimen.grid);
        recsecond.addItemDecoration(itemDecoration);
        recsecond.setNestedScrollingEnabled(false);


        // Tapping the share label builds and sends the share intent through shareApp.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();
            }
        });
        button2.setTypeface(TCMBold);
        button_myPackage.setTypeface(TCMBold);
        button_myPackage_two.setTypeface(TCMBold);
    }

    /**
     * Items are counted by NEWLY_ADDED_SUBCATEGORYID. NIMAGE, NEWLY_ADDED_SUBCATEGORY, NSLUG and
     * NEWLY_ADDED_CATEGORYID are indexed by the same position.
     */
    public class AdapterForGridd extends RecyclerView.Adapter<AdapterForGridd.ViewHolder> {

        Context mContext;

        public AdapterForGridd(Context ctx) {
            mContext = ctx;
        }


        @Override
        public int getItemCount() {
            int count = 0;

            try {
                // A null NEWLY_ADDED_SUBCATEGORYID is caught and treated as zero items.
                count = Constant.NEWLY_ADDED_SUBCATEGORYID.length;
            } catch (Exception e1) {

                e1.printStackTrace();
            }

            return count;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public AdapterForGridd.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int pos) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recsecond, viewGroup, false);
            AdapterForGridd.ViewHolder viewHolder = new AdapterForGridd.ViewHolder(view);

            return viewHolder;
        }


        @Override
        public void onBindViewHolder(AdapterForGridd.ViewHolder viewHolder, final int i) {
            try {
                viewHolder.one.setTypeface(TCMBold);
                // Picasso loads the card image asynchronously; the text fields are set without
                // waiting for it.
                Picasso.with(getApplicationContext()).load(Constant.NIMAGE[i]).into(viewHolder.imagee);
                viewHolder.one.setText(Constant.NEWLY_ADDED_SUBCATEGORY[i]);
                viewHolder.four.setText(Constant.NSLUG[i]);
                viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Signed-out taps go to login. Signed-in taps start the WE_ADDFREEITEMS
                        // request when online, or open InternetActivity when offline.
                        if (USERID.equalsIgnoreCase("0")) {
                            Intent myintent = new Intent(HomeActivity.this, LOGINN.class);
                            startActivity(myintent);
                            Animatoo.animateZoom(HomeActivity.this);
                        } else {
                            try {

                                if (Configuration.isInternetConnection(getApplicationContext())) {
                                    // The FREEITEMS body carries the stored USER_ID preference
                                    // together with this card's subcategory and category ids.
                                    new FREEITEMS().execute(toFreeItemsJSon(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID), Constant.NEWLY_ADDED_SUBCATEGORYID[i], Constant.NEWLY_ADDED_CATEGORYID[i]));
                                } else {
                                    startActivity(new Intent(HomeActivity.this, InternetActivity.class));
                                    overridePendingTransition(R.anim.enter, R.anim.exit);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // These three writes sit after the if/else, so they run on every tap,
                        // signed in or not, and before FREEITEMS has finished.
                        Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.ITEMSUBCATHEADER, Constant.NEWLY_ADDED_SUBCATEGORY[i]);
                        Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.SCATEGORYID, Constant.NEWLY_ADDED_CATEGORYID[i]);
                        Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.SSUBCATEGORYID, Constant.NEWLY_ADDED_SUBCATEGORYID[i]);
                    }

                });
            } catch (Exception e) {
                e.printStackTrace();

            }

        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView txtViewTitle;
            TextView one, four, three;
            CustomImageView imagee;

            RelativeLayout layout;

            public ViewHolder(View itemView) {
                super(itemView);

                layout = (RelativeLayout) itemView.findViewById(R.id.layout);
                one = (TextView) itemView.findViewById(R.id.one);
                three = (TextView) itemView.findViewById(R.id.three);
                four = (TextView) itemView.findViewById(R.id.four);
                imagee = (CustomImageView) itemView.findViewById(R.id.imagee);
            }
        }
    }

    /**
     * Posts the add-free-items request. On "success", compared case-insensitively, it opens
     * ItemSubcategoryFinalSecondActivity with an audio file and an item id taken from Constant; on
     * any other result it shows a toast. A null result is caught, and nothing opens.
     */
    private class FREEITEMS extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... data) {
            return new WE_ADDFREEITEMS().sendDetail(getApplicationContext(), data[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                if (result.equalsIgnoreCase("success")) {
                    Intent intent = new Intent(HomeActivity.this, ItemSubcategoryFinalSecondActivity.class);
                    intent.putExtra("AUDIO", Constant.audio_file[i]);
                    intent.putExtra("item_id", Constant.itemID[i]);
                    System.out.println("audio_name" + Constant.audio_file[i]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                } else {
                    Toast.makeText(getApplicationContext(), "There is no  session in this Series Please try after sometime", Toast.LENGTH_SHORT).show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the FREEITEMS body with keys userID, subcategoryID and categoryID. Returns null only
     * if put throws.
     */
    public static String toFreeItemsJSon(String id, String itemSubcategoryID, String itemMainCategoryID) {
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("userID", id);
            jsonObject.put("subcategoryID", itemSubcategoryID);
            jsonObject.put("categoryID", itemMainCategoryID);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the WE_SUBCATEGORY body with keys categoryID, userID, search and search_text, in that
     * order.
     */
    public static String subcategory(String categoryID, String userID, String search, String searchText) {
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("categoryID", categoryID);
            jsonObject.put("userID", userID);
            jsonObject.put("search", search);
            jsonObject.put("search_text", searchText);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fetches one category's subcategories with search "N" and empty search text. When offline it
     * opens InternetActivity instead.
     */
    public void subCat(String id) {
        try {

            if (Configuration.isInternetConnection(getApplicationContext())) {

                new Subcategory().execute(subcategory(id, USERID, "N", ""));
            } else {
                startActivity(new Intent(HomeActivity.this, InternetActivity.class));
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Category tabs. Rows are counted by Constant.CATEGORY_NAME, and a tap reads CATEGORY_ID at
     * the same position.
     */
    public class Adapterforcategories extends RecyclerView.Adapter<Adapterforcategories.ViewHolder> {

        Context mContext;

        public Adapterforcategories(Context ctx) {
            mContext = ctx;

        }

        String cityName;
        String activityName;


        @Override
        public int getItemCount() {
            int count = 0;

            try {
                count = Constant.CATEGORY_NAME.length;
            } catch (Exception e1) {

                e1.printStackTrace();
            }

            return count;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Adapterforcategories.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rec_newcategories, viewGroup, false);
            Adapterforcategories.ViewHolder viewHolder = new Adapterforcategories.ViewHolder(view);

            return viewHolder;
        }


        @Override
        public void onBindViewHolder(Adapterforcategories.ViewHolder viewHolder, final int i) {
            try {
                viewHolder.categoryname.setTypeface(TCMBold);

                viewHolder.cat_tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // category_id is set before the request starts, because
                        // Subcategory.onPostExecute reads it when the response arrives.
                        category_id = Constant.CATEGORY_ID[i];
                        subCat(Constant.CATEGORY_ID[i]);
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();

            }

        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView categoryname;
            LinearLayout cat_tab;

            public ViewHolder(View itemView) {
                super(itemView);

                cat_tab = (LinearLayout) itemView.findViewById(R.id.cat_tab);

                categoryname = (TextView) itemView.findViewById(R.id.r);
            }
        }
    }

    /**
     * Shows a blocking dialog while the subcategory request runs. On success, and only when
     * SUB_CATEGORY_NAME is non-null, it opens SubCategory for category_id.
     */
    private class Subcategory extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Not cancelable, so the user cannot dismiss the dialog and tap another tab while the
            // request runs.
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... data) {
            return new WE_SUBCATEGORY().sendDetail(getApplicationContext(), data[0]);
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                if (result.equalsIgnoreCase("success")) {
                    // Even after a "success" result, a null SUB_CATEGORY_NAME means nothing opens;
                    // the dialog still closes in the finally.
                    if (Constant.SUB_CATEGORY_NAME != null) {
                        Intent intent = new Intent(HomeActivity.this, SubCategory.class);
                        intent.putExtra("categoryID", category_id);
                        startActivity(intent);

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Dismissed on every outcome, including a null result, a failed check or an
                // exception.
                progressDialog.dismiss();
            }
        }
    }

    /**
     * The first press shows a toast and arms the flag for 2000 ms. A second press inside that
     * window sends the user to the launcher's home screen rather than finishing this activity.
     * After 2 s the flag resets, and the next press starts over.
     */
    @Override
    public void onBackPressed() {
        try {
            if (doubleBackToExitPressedOnce) {
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
            } else {
                doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Press Again To Exit App", Toast.LENGTH_SHORT).show();

                new Handler().postDelayed(new Runnable() {


                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Set by the first back press and cleared by the delayed task in onBackPressed.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onResume() {

        super.onResume();

        // Re-highlights Home each time this screen returns to the front, since the other tabs open
        // separate activities.
        navigation.setSelectedItemId(R.id.navigation_home);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
