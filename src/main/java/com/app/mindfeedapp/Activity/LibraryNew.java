/*
 * The Library tab screen. onCreate reads the user ID and wires the bottom navigation and the back
 * button; if a connection is present, it runs the CATEGORY task, which fetches categories through
 * WE_Category. On success, that task attaches AdapterForCategories, whose rows read the shared
 * Constant.CATEGORY_ID and CATEGORY_NAME arrays; the spinner is hidden whatever the outcome.
 * USERID, set once in onCreate, decides whether the profile tab opens login or the profile.
 */
package com.app.mindfeedapp.Activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.mindfeedapp.Activity.Adapter.BottomNavigationViewHelper;
import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.HomeActivity;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_Category;
import com.app.mindfeedapp.databinding.ActivityLibraryNewBinding;

/**
 * The Library tab: the list of categories (category). A tap opens SubCategory for that category.
 */
public class LibraryNew extends AppCompatActivity {

    ActivityLibraryNewBinding binding;
    AdapterForCategories adapterForCategories;
    /**
     * "0" marks a signed-out user, and it is also the value the category request is sent with in
     * that case.
     */
    String USERID;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    startActivity(new Intent(LibraryNew.this, HomeActivity.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    return true;
                // This tab is the current screen, so the case only returns true to mark the item
                // selected and starts nothing.
                case R.id.navigation_dashboard:
                    return true;
                case R.id.navigation_notifications:
                    // USERID is assigned in onCreate before the listener is attached, so it is set
                    // by the time any tap reaches here.
                    if (USERID.equalsIgnoreCase("0")) {
                        startActivity(new Intent(LibraryNew.this, LOGINN.class));
                    } else {
                        startActivity(new Intent(LibraryNew.this, NewProfile.class));
                    }
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    return true;
            }
            // Returning false for any other item leaves the selection unchanged.
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_library_new);
        // A missing user ID is stored as "0", which the navigation check reads as signed out.
        if (Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID) == null) {
            USERID = "0";
        } else {
            USERID = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID);
        }
        binding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        BottomNavigationViewHelper.disableShiftMode(binding.navigation);
        // Selecting by ID behaves like a tap on the Library item, and its case in the listener
        // starts no screen.
        binding.navigation.setSelectedItemId(R.id.navigation_dashboard);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The layout manager is set before any adapter exists, so the list can lay out as soon as
        // the task attaches one.
        binding.categorydetails.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // Without a connection, no request is sent and InternetActivity opens on top of this
        // screen.
        if (Configuration.isInternetConnection(getApplicationContext())) {
            new CATEGORY().execute(HomeActivity.toJSon(USERID));
        } else {
            startActivity(new Intent(LibraryNew.this, InternetActivity.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    public class AdapterForCategories extends RecyclerView.Adapter<AdapterForCategories.ViewHolder> {

        Context mContext;

        public AdapterForCategories(Context context) {
            mContext = context;
        }

        @Override
        public int getItemCount() {
            // Stays 0 while CATEGORY_ID is null, because reading its length throws into the catch.
            int count = 0;
            try {
                count = Constant.CATEGORY_ID.length;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return count;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_newcategories, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                holder.categoryname.setText(Constant.CATEGORY_NAME[position]);
                // position is final so the listener can use it; the ID and name at that position
                // are read from the arrays at the moment of the tap.
                holder.cat_tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(LibraryNew.this, SubCategory.class);
                        intent.putExtra("categoryID", Constant.CATEGORY_ID[position]);
                        intent.putExtra("CATEGORYNAME", Constant.CATEGORY_NAME[position]);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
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

    private class CATEGORY extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            return new WE_Category().sendDetail(getApplicationContext(), params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // Any result other than "success" leaves the list without an adapter; a null
                // result throws here and is caught.
                if (result.equalsIgnoreCase("success")) {
                    adapterForCategories = new AdapterForCategories(getApplicationContext());
                    binding.categorydetails.setAdapter(adapterForCategories);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // This is in finally, so the spinner goes away on success, on failure and after an
                // exception.
                binding.pro.setVisibility(View.GONE);
            }
        }
    }
}
