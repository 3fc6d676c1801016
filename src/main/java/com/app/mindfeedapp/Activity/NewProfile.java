/*
 * Profile screen. onCreate loads two fonts from assets, looks up the views and requests profile
 * data through WE_PROFILE on a background task; onStart requests it again, so a load runs each
 * time the screen starts. A "success" result fills name, phone, email, session counts and both
 * images from values read with Configuration.getSharedPrefrenceValue, and builds a three-page tab
 * pager. Tapping the pen opens an image picker; the chosen file is previewed, uploaded as a
 * multipart background image with the user ID, and the profile is reloaded whether the upload
 * succeeds or fails. A screen wake lock is held from the pick until the upload answers.
 */
package com.app.mindfeedapp.Activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.app.mindfeedapp.Activity.Fragments.MyStats;
import com.app.mindfeedapp.Activity.Fragments.RecentlyPlayed;
import com.app.mindfeedapp.Activity.Fragments.ViewSubcat;
import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.FilePath;
import com.app.mindfeedapp.HomeActivity;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Setting;
import com.app.mindfeedapp.Webservice.WE_PROFILE;
import com.app.mindfeedapp.databinding.ActivityNewProfileBinding;
import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewProfile extends AppCompatActivity implements TabLayout.OnTabSelectedListener {

    private static String TAG = NewProfile.class.getSimpleName();
    RelativeLayout pen;
    TextView session,totalSession;
    BottomNavigationView navigation;
    private static final int GALLERY_REQUEST_CODE1 = 201;
    ActivityNewProfileBinding binding;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    ProgressBar progressBar;
    private Typeface TCMBold;
    private Typeface TCM;
    private TextView mSessbelow;
    private TextView mActivebelow;
    ImageView settings;
    File selectedImageFile;
    private ImageView mImg;
    private TextView mName;
    private TextView mNumber;
    private TextView mEmail;
    private RelativeLayout mHead;
    private LinearLayout mSata;
    private CircleImageView mProfile;
    private RelativeLayout mNav;
    private BottomNavigationView mNavigation;
    private TextView mTabrecently;
    private TextView mTabsubcat;
    private TextView mTabmystats;

    /**
     * Filled by ViewPagerAdapter.addFragment. getPageTitle returns null, so setupWithViewPager
     * gives the tabs no text from the adapter.
     */
    private List<String> mFragmentTitleList =new ArrayList<>();
    private String filePath = "";
    /**
     * Request code sent with the picker and matched in onActivityResult.
     */
    private int SELECT_FILE = 1;
    /**
     * Created lazily once and shared by every upload. Wake locks are reference-counted by default,
     * so each acquire needs its own release.
     */
    PowerManager.WakeLock wakeLock ;
    /**
     * Falls back to "0" when no user ID is stored.
     */
    String USERID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_profile);
        // Both font files must exist under assets/fonts; createFromAsset fails otherwise.
        TCMBold = Typeface.createFromAsset(getAssets(), "fonts/TCMBold.TTF");
        TCM = Typeface.createFromAsset(getAssets(), "fonts/TCM.TTF");

        initView();
        navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

    }
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            // Home and dashboard start their activities. The notifications item is this screen, so
            // it returns true without navigating. Returning true marks the item as selected; false
            // for any other ID leaves the selection unchanged.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    Intent mainActivity = new Intent(NewProfile.this, HomeActivity.class);
                    startActivity(mainActivity);
                    return true;

                case R.id.navigation_dashboard:
                    Intent libraryNew = new Intent(NewProfile.this, LibraryNew.class);
                    startActivity(libraryNew);

                    return true;
                case R.id.navigation_notifications:
                    return true;


            }
            return false;
        }
    };

    public void initView() {
        progressBar=findViewById(R.id.pro);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        pen=findViewById(R.id.pen);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        settings = findViewById(R.id.settings);
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Setting.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });
        // Reads the stored ID twice: once for the null check and once for the value.
        if (Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID) == null) {
            USERID = "0";

        } else {
            USERID = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID);
        }
        totalSession=findViewById(R.id.totlsession);
        mHead = (RelativeLayout) findViewById(R.id.head);
        mImg = findViewById(R.id.img);
        mSata = (LinearLayout) findViewById(R.id.sata);
        mProfile = (CircleImageView) findViewById(R.id.profile);
        mName = (TextView) findViewById(R.id.name);
        mNumber = (TextView) findViewById(R.id.number);
        mEmail = (TextView) findViewById(R.id.email);
        mNav = (RelativeLayout) findViewById(R.id.nav);
        mNavigation = (BottomNavigationView) findViewById(R.id.navigation);

        session=findViewById(R.id.session);
        // Runs before the views below are looked up. This is fine because onPostExecute runs on
        // the main thread only after onCreate has returned.
        initwebservices();
        mSessbelow = (TextView) findViewById(R.id.sessbelow);
        mActivebelow = (TextView) findViewById(R.id.activebelow);
        mSessbelow.setTypeface(TCM);
        mActivebelow.setTypeface(TCM);
        mTabrecently = (TextView) findViewById(R.id.tabrecently);
        mTabsubcat = (TextView) findViewById(R.id.tabsubcat);
        mTabmystats = (TextView) findViewById(R.id.tabmystats);
        mTabrecently.setTypeface(TCMBold);
        mTabsubcat.setTypeface(TCMBold);
        mTabmystats.setTypeface(TCMBold);

        pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Intent.setType clears the data URI set in the constructor, so this becomes a
                // plain ACTION_PICK for any image type.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                intent.setType("image/*");
                // The picked item comes back in onActivityResult under SELECT_FILE; the chooser
                // lets the user pick an app.
                startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
                overridePendingTransition(R.anim.enter,R.anim.exit);

            }
        });

    }
    /**
     * Pages appear in the order added: RecentlyPlayed, ViewSubcat, MyStats. This is called on
     * every successful load, so each load sets a fresh adapter with new fragments.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new RecentlyPlayed(), "RecentlyPlayed");
        adapter.addFragment(new ViewSubcat(), "ViewSubcat");
        adapter.addFragment(new MyStats(), "MyStats");
        viewPager.setAdapter(adapter);

    }
    /**
     * For input "7" it returns {"userID":"7"}. A null input gives {} because put with a null value
     * removes the key. It returns null on JSONException.
     */
    public static String toJSon(String inputString) {
        try {
            JSONObject job = new JSONObject();
            job.put("userID", inputString);
            return job.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same flow as the package screen: with a connection, post the user ID JSON to PROFILE;
     * without one, open InternetActivity.
     */
    public void initwebservices() {
        try {
            if (Configuration.isInternetConnection(getApplicationContext())) {
                String json = toJSon(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID));
                new PROFILE().execute(json);
            } else {
                Intent intent = new Intent(NewProfile.this, InternetActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps this screen's item highlighted when returning. The listener's notifications case
        // returns true without starting anything, so there is no navigation loop.
        navigation.setSelectedItemId(R.id.navigation_notifications);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful picks with this request code are handled; a cancelled pick does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                onSelectFromGalleryResult(data);
            }
        }
    }
    private void onSelectFromGalleryResult(Intent data) {
        // Returning here, before the lock is acquired, means nothing needs releasing.
        if (data == null) {
            return;
        } else {
            // One lock for the screen; each upload acquires it and releases it when it ends.
            if (wakeLock == null) {
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, TAG);
            }
            // Acquired without a timeout; it is released only in the upload's onResponse or
            // onError.
            wakeLock.acquire();

            Uri selectedImageUri = data.getData();
            // The upload and the preview both use the path that FilePath.getPath resolves from the
            // picked URI.
            filePath = FilePath.getPath(NewProfile.this,selectedImageUri);
            System.out.println("sixjik++"+filePath);
            File file = new File(filePath);
            selectedImageFile= new File(filePath);
            // Decodes the whole file to show the new background at once, before the upload
            // finishes.
            mImg.setImageBitmap(BitmapFactory.decodeFile(filePath));

            System.out.println("dcjhxuj++"+selectedImageFile);
            upload(selectedImageFile);

        }



    }
    public void upload(File file)
    {
        // Multipart POST with the fields background_image (the file) and userID (the stored ID),
        // sent at high priority.
        AndroidNetworking.upload(Constant.address("  http://203.0.113.10/webservice/update_background_image"))
                .addMultipartFile("background_image",file)
                .addMultipartParameter("userID", Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID))
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        // Progress is only logged; the UI shows no upload progress.
                        System.out.println("uploading--------"+bytesUploaded+",,"+totalBytes);

                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Releases the lock taken for this upload, then reloads the profile so the
                        // server's stored background replaces the local preview.
                        wakeLock.release();
                        initwebservices();
                    }
                    @Override
                    public void onError(ANError anError) {
                        System.out.println("error+++"+anError.getMessage()+"..."+anError.getErrorBody()+"..."+anError.getErrorDetail());
                        // The failure path also releases and reloads, so the lock count returns to
                        // its level before the upload either way.
                        wakeLock.release();

                        initwebservices();
                    }
                });



    }

    /**
     * These tab callbacks are empty; page switching comes from setupWithViewPager.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onStart() {
        // Together with the call inside onCreate, the first launch requests the profile twice.
        initwebservices();
        super.onStart();
    }
    /**
     * Fragments are kept in add order, and the position maps straight to that list.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();


        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // The position must be below getCount, or the list throws IndexOutOfBoundsException.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);

            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;

        }
    }

    private class PROFILE extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // Hides the content until onPostExecute reveals it in its finally block.
            binding.linearLayout.setVisibility(View.GONE);

        }

        @Override
        protected String doInBackground(String... args) {
            return new WE_PROFILE().sendDetail(getApplicationContext(), args[0]);


        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // Only "success" fills the screen; any other string just reveals the layout. A
                // null result throws, is caught, and the finally block still runs.
                if (result.equalsIgnoreCase("success")) {
                    System.out.println("dkhfciudhxc"+Constant.CATEGORY_SIZE);
                    session.setTypeface(TCMBold);
                    mName.setTypeface(TCMBold);
                    mNumber.setTypeface(TCMBold);
                    mEmail.setTypeface(TCMBold);
                    setupViewPager(viewPager);
                    tabLayout.setupWithViewPager(viewPager);
                    totalSession.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.TOTALSESSION));

                    session.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.ACTIVESUBSCRIPTION));


                    mName.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.FIRST_NAME));
                    mNumber.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.MOBILE));
                    mEmail.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_EMAIL));
                    mProfile.setOnClickListener(new View.OnClickListener() {
                          @Override
                         public void onClick(View view) {
                            Intent intent = new Intent(NewProfile.this, EditProfile.class);
                            startActivity(intent);
                             overridePendingTransition(R.anim.enter, R.anim.exit);

                      }
                   });
                    // The avatar loads with Glide and the background with Picasso, each from the
                    // stored image value.
                    Glide.with(getApplicationContext()).load(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.IMAGE)).into(mProfile);
                    Picasso.with(getApplicationContext()).load(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.BACKGROUND_IMAGE)).into(mImg);




                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every outcome, so the spinner hides and the content is shown even after
                // an error.
                progressBar.setVisibility(View.GONE);
                binding.linearLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
