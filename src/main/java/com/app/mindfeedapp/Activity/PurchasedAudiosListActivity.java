/*
 * Lists the user's purchased audios. onCreate finds the views, then inititem sends the stored user
 * id as JSON to the purchased-audios web service on a background task. When the task ends, the
 * vertical list gets a new AdapterForPurchasedAudiosList whatever the call returned, and the
 * progress bar is hidden.
 */
package com.app.mindfeedapp.Activity;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.mindfeedapp.Activity.Adapter.AdapterForPurchasedAudiosList;
import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_PURCHASED_AUDIOS_LIST;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchasedAudiosListActivity extends AppCompatActivity {
    public static Typeface TCMBold, TCM;
    RelativeLayout back;
    ProgressBar pro;
    RecyclerView purchasedaudios;
    AdapterForPurchasedAudiosList adapterForPurchasedAudiosList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchased_audios_list);
        // initView must come first: the task hides pro and fills purchasedaudios when it ends.
        initView();
        inititem();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        back = (RelativeLayout) findViewById(R.id.back);
        pro = (ProgressBar) findViewById(R.id.pro);
        purchasedaudios = (RecyclerView) findViewById(R.id.purchasedaudios);
        TCMBold = Typeface.createFromAsset(getAssets(), "fonts/TCMBold.TTF");
    }


    /************************** JSON FUNCTION USED FOR CALLING API *********************************/
    public void inititem() {
        // The body uses the key user_id: for example, id 42 gives {"user_id":"42"}, and a null id
        // gives {}.
        new ItemSendingHome().execute(toJSonItem(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID)));
    }

    public static String toJSonItem(String user_id) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("user_id", user_id);
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only if put throws; the task then receives null as its parameter.
        return null;
    }

    class ItemSendingHome extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            return new WE_PURCHASED_AUDIOS_LIST().sendDetail(getApplicationContext(), params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // The layout manager is attached here, right before the adapter, so the list has
                // neither until the call returns.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                purchasedaudios.setLayoutManager(mLayoutManager);
                purchasedaudios.setHasFixedSize(true);
                adapterForPurchasedAudiosList = new AdapterForPurchasedAudiosList(getApplicationContext());
                purchasedaudios.setAdapter(adapterForPurchasedAudiosList);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {


                // Placed in finally so the spinner goes away even if building the list throws.
                pro.setVisibility(View.GONE);
            }
        }
    }

}
