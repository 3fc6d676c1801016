/*
 * Shows a list of free audios for the id passed in the launching intent under the key categoryID.
 * On create it checks connectivity. Offline, it opens InternetActivity. Online, it serialises the
 * id as a featureID JSON body and hands it to the Subcategory task. That task calls
 * WE_ADDFREEAUDIOS off the main thread, then back on the main thread either sets up the
 * RecyclerView with AdapterForFreeFeaturedAudiosList or shows the no-data view. The toolbar title
 * comes from the shared Constant.feature_name array.
 */
package com.app.mindfeedapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.mindfeedapp.Activity.InternetActivity;
import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.Webservice.WE_ADDFREEAUDIOS;

import org.json.JSONException;
import org.json.JSONObject;

public class FreeAudiosListActivity extends AppCompatActivity {
    RelativeLayout back;
    TextView nodatafound;
    ProgressDialog progressDialog;
    RecyclerView freefeatured_audios;
    String categoryID;
    TextView toolbartext;
    ProgressBar progressBar;
   AdapterForFreeFeaturedAudiosList adapterForFreeFeaturedAudiosList;
    int featureIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_featured_audios);
        progressDialog = new ProgressDialog(this);
        // Null when the intent lacks the extra; the value is passed to freeFeature unchanged.
        categoryID = getIntent().getStringExtra("categoryID");
        toolbartext = findViewById(R.id.toolbartext);
        back = findViewById(R.id.back);
        nodatafound = findViewById(R.id.nodatafound);
        progressBar = findViewById(R.id.pro);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FreeAudiosListActivity.this.onBackPressed();
            }
        });
        // Any exception from the connectivity check, the JSON build or starting the task is
        // printed, and the screen stays as inflated.
        try {
            if (Configuration.isInternetConnection(getApplicationContext())) {

                String json = freeFeature(categoryID);
                new FreeAudiosListActivity.Subcategory().execute(json);

            } else {
                // When offline, no request is made; InternetActivity opens over this activity with
                // the enter/exit animations.
                Intent myinternet=new Intent(FreeAudiosListActivity.this,InternetActivity.class);
                startActivity(myinternet);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds {"featureID": featureID}. It returns null only if serialization throws.
     */
    public static String freeFeature(String featureID) {
        try {
            JSONObject jsonObject = new JSONObject();
            // If featureID is null, JSONObject.put removes the key instead of storing it, so the
            // body becomes {}.
            jsonObject.put("featureID", featureID);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * doInBackground runs on a worker thread and onPostExecute on the main thread, which is why
     * views are touched only in onPostExecute.
     */
    private class Subcategory extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            // The returned string is compared against "success" in onPostExecute; any other value
            // is handled as no data.
            return new WE_ADDFREEAUDIOS().sendDetail(getApplicationContext(), params[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // A null result throws NullPointerException here. The catch prints it, and the
                // finally block still hides the progress indicators.
                if (s.equalsIgnoreCase("success")) {
                    nodatafound.setVisibility(View.GONE);

                    // The list view is looked up only on success, so freefeatured_audios stays
                    // null until the first successful response.
                    freefeatured_audios = findViewById(R.id.freefeatured_audios);
                   toolbartext.setText(Constant.feature_name[featureIndex]);
                    LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                    freefeatured_audios.setLayoutManager(manager);
                    freefeatured_audios.setHasFixedSize(true);

                    adapterForFreeFeaturedAudiosList = new AdapterForFreeFeaturedAudiosList(getApplicationContext());
                    freefeatured_audios.setAdapter(adapterForFreeFeaturedAudiosList);

                } else {
                    nodatafound.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), "Oops!No Data Found ", Toast.LENGTH_SHORT).show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                // Runs after success, no data or an exception alike, so the progress bar is hidden
                // whenever the task finishes.
                progressBar.setVisibility(View.GONE);
               progressDialog.dismiss();
            }
        }
    }
}
