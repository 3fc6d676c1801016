/*
 * Shows the signed-in user's package details. When Configuration reports a connection, it starts a
 * background request keyed by the stored user ID; otherwise it opens InternetActivity and makes no
 * request. The request body is a one-field JSON object built by toJSonItemm, and MyPackageDetail
 * sends it through WE_ADD_MyPackageDetail off the main thread. When the task finishes, the texts
 * and the status and action controls are filled from values read with
 * Configuration.getSharedPrefrenceValue under Constant keys, and the list gets an
 * AdapterForMyPackageDetail.
 */
package com.app.mindfeedapp.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.mindfeedapp.Activity.Adapter.AdapterForMyPackageDetail;
import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_ADD_MyPackageDetail;
import com.app.mindfeedapp.databinding.ActivityMyPackageDetailBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPackageDetailActivity extends AppCompatActivity {
/**
 * Set in onCreate; the task hides its mainLayout while loading and shows it again when done.
 */
ActivityMyPackageDetailBinding binding;
    ProgressDialog progressDialog;
    ProgressBar progressBar;
    RecyclerView get_data;
    AdapterForMyPackageDetail adapterForMyPackageDetail;
    /**
     * Two pairs of controls: the active/Expired badges and the buy_now/upgrade actions.
     * onPostExecute picks which of each pair is visible from the stored expiry and upgrade flags.
     */
    RelativeLayout active,Expired,buy_now,upgrade;
    TextView category,amount,start_time,end_time,transaction_id,plan_type;
    RelativeLayout backs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_package_detail);
        category=findViewById(R.id.category);
        amount=findViewById(R.id.amount);
        start_time=findViewById(R.id.start_time);
        end_time=findViewById(R.id.end_time);
        active=findViewById(R.id.active);
        Expired=findViewById(R.id.Expired);
        buy_now=findViewById(R.id.buy_now);
        upgrade=findViewById(R.id.upgrade);
        // The view ID in the layout is transaction_idd, which is bound to the transaction_id
        // field.
        transaction_id=findViewById(R.id.transaction_idd);
        plan_type=findViewById(R.id.plan_type);
        get_data=findViewById(R.id.get_data);
        backs=findViewById(R.id.backs);
        // Delegates to onBackPressed, so the back control behaves the same as the system back
        // button.
        backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        progressDialog = new ProgressDialog(this);
        progressBar=findViewById(R.id.pro);
        // This must run after every findViewById above, because the task's callbacks write into
        // these fields.
        inititem2();
    }

    /**
     * Reads the stored user ID, wraps it as JSON and starts the task. Any exception is printed and
     * swallowed, which leaves the screen without loaded data.
     */
    public void inititem2(){
        try {
            if (Configuration.isInternetConnection(getApplicationContext())){
                String inputString = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID);
                String jsonString = toJSonItemm(inputString);
                new MyPackageDetail().execute(jsonString);
            }else {
                Intent intent = new Intent(MyPackageDetailActivity.this, InternetActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For input "42" it returns {"userID":"42"}. A null input gives {} because JSONObject.put with
     * a null value removes the key. It returns null only on JSONException.
     */
    public static String toJSonItemm(String inputString) {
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
     * A non-static inner task, so its callbacks can reach the activity's views. doInBackground
     * runs on a worker thread; onPreExecute and onPostExecute run on the main thread.
     */
    class MyPackageDetail extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            binding.mainLayout.setVisibility(View.GONE);
        }
        @Override
        protected String doInBackground(String... args) {
            WE_ADD_MyPackageDetail wE_ADD_ITEM = new WE_ADD_MyPackageDetail();
            // args[0] is the JSON string that inititem2 passed to execute.
            return wE_ADD_ITEM.loginDetail(getApplicationContext(), args[0]);
        }
        @Override
        protected void onPostExecute(String result) {
            try {
                binding.mainLayout.setVisibility(View.VISIBLE);

                category.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.categoriess));
                amount.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.amounttt));
                start_time.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.start_dateee));
                end_time.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.end_datee));
                transaction_id.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.tranasaction_id));
                plan_type.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.type));
               // An is_expire value of "1" means expired and "0" means active. Any other value
               // leaves visibility as the layout set it. A null value throws inside the try, and
               // the finally block still reveals the layout.
               String s= Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.is_expire);
                String s1= Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.can_upgrade);
                // Expired case: show the Expired badge and buy_now, which opens Subs; hide the
                // upgrade action.
                if (s.equalsIgnoreCase("1")){
                    Expired.setVisibility(View.VISIBLE);
                    active.setVisibility(View.GONE);
                    buy_now.setVisibility(View.VISIBLE);
                    upgrade.setVisibility(View.GONE);
                    buy_now.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getApplicationContext(),Subs.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                        }
                    });
                }
               // A separate if rather than else-if, but the two values exclude each other. In the
               // active case, can_upgrade decides the action.
               if (s.equalsIgnoreCase("0")){
                   active.setVisibility(View.VISIBLE);
                   Expired.setVisibility(View.GONE);
                   buy_now.setVisibility(View.GONE);
                   // When can_upgrade is "0", no action is offered. When it is "1", upgrade is
                   // shown and opens SubsSecondActivity.
                   if (s1.equalsIgnoreCase("0")){
                       upgrade.setVisibility(View.GONE);
                       buy_now.setVisibility(View.GONE);
                   }  if (s1.equalsIgnoreCase("1")){
                       upgrade.setVisibility(View.VISIBLE);
                       buy_now.setVisibility(View.GONE);
                       upgrade.setOnClickListener(new View.OnClickListener() {
                          @Override
                           public void onClick(View v) {
                              Intent intent = new Intent(getApplicationContext(),SubsSecondActivity.class);
                              startActivity(intent);
                              overridePendingTransition(R.anim.enter, R.anim.exit);
                          }
                      });
                   }
               }

                // Vertical, non-reversed list. Fixed size lets RecyclerView skip re-measuring when
                // items change, and the list's own nested scrolling is turned off.
                LinearLayoutManager lm1 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                get_data.setLayoutManager(lm1);
                get_data.setHasFixedSize(true);
                // The adapter receives only a context; no data is passed to it from here.
                adapterForMyPackageDetail = new AdapterForMyPackageDetail(getApplicationContext());
                get_data.setAdapter(adapterForMyPackageDetail);
                get_data.setNestedScrollingEnabled(false);

            } catch (Exception e) {
                e.printStackTrace();
            }  finally {
                progressBar.setVisibility(View.GONE);
                binding.mainLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
