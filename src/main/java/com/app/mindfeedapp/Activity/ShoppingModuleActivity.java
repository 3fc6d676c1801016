/*
 * Shows the shopping screen. initView finds the views, sets up navigation and starts the
 * ShoppingModule task, which fetches shopping details in the background. Only on a success result
 * does that task attach a vertical list with AdapterForShoppingModule. USERID holds the stored
 * user id, or "0" when none is stored. It is set in initView and read again in onResume, and the
 * bar's profile item uses it to choose between the login and profile screens. A button opens the
 * purchased audios list.
 */
package com.app.mindfeedapp.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.mindfeedapp.Activity.Adapter.AdapterForShoppingModule;
import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.HomeActivity;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_GET_SHOPPING_DETAILS;

public class ShoppingModuleActivity extends AppCompatActivity {
    /**
     * Read at tap time by the navigation listener, so it reflects the stored id as of the last
     * onResume.
     */
    String USERID;
    RelativeLayout back;
    RecyclerView shoppingdetails;
    ProgressBar pro;
    AdapterForShoppingModule adapterForShopping;
    public static Typeface TCMBold, TCM;
    Button audios_list;
    BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_module);

        // initView also assigns back, so the listener below can only be attached after it.
        initView();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        pro = (ProgressBar) findViewById(R.id.pro);
        shoppingdetails = (RecyclerView) findViewById(R.id.shoppingdetails);
        TCMBold = Typeface.createFromAsset(getAssets(),
                "fonts/TCMBold.TTF");
        // "0" marks that no user id is stored; onResume reads it again, so a later login shows here.
        if (Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID) == null) {
            USERID = "0";
        } else {
            USERID = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID);
        }
        navigation = (BottomNavigationView) findViewById(R.id.navigation);
        // mOnNavigationItemSelectedListener is a field initialised with the instance, so it
        // already exists when onCreate reaches this line.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        back = (RelativeLayout) findViewById(R.id.back);
        audios_list = (Button) findViewById(R.id.audios_list);
        audios_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), PurchasedAudiosListActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });
        // Started once per creation with no parameters; onResume does not reload the list.
        new ShoppingModule().execute();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after every onCreate and on each return to this screen, so this overrides
        // the value read in initView.
        USERID = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID) == null ? "0"
                : Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID);
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    Intent intent = new Intent(ShoppingModuleActivity.this, HomeActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    return true;
                case R.id.navigation_dashboard:
                    Intent intent1 = new Intent(ShoppingModuleActivity.this, LibraryNew.class);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    return true;
                case R.id.navigation_notifications:
                    // With no stored id, USERID is "0" and this tab opens LOGINN; with id 42 it
                    // opens NewProfile.
                    if (USERID.equalsIgnoreCase("0")) {
                        Intent intent2 = new Intent(ShoppingModuleActivity.this, LOGINN.class);
                        startActivity(intent2);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } else {
                        Intent intent2 = new Intent(ShoppingModuleActivity.this, NewProfile.class);
                        startActivity(intent2);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    }
                    return true;
            }
            // Any other item returns false and is not selected by the bar.
            return false;
        }
    };

    private class ShoppingModule extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            // Sends no user data; the web service gets only the application context.
            return new WE_GET_SHOPPING_DETAILS().loginDetail(getApplicationContext());
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                System.out.println("dchxuj++" + result);
                // A null result throws here and is caught; only success, in any letter case,
                // builds the list.
                if (result.equalsIgnoreCase("success")) {
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                    shoppingdetails.setLayoutManager(mLayoutManager);
                    shoppingdetails.setHasFixedSize(true);
                    // Constant.name must hold at least one entry. An empty or null array throws
                    // here, is caught, and the adapter below is never set.
                    System.out.println("lkjuhygfd" + Constant.name[0]);
                    adapterForShopping = new AdapterForShoppingModule(getApplicationContext());
                    shoppingdetails.setAdapter(adapterForShopping);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {


                // Placed in finally, so the progress bar hides on every outcome, including a
                // non-success result.
                pro.setVisibility(View.GONE);
            }
        }
    }
}
