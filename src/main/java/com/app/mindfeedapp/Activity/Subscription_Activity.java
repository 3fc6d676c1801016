/*
 * Lets the user pick one of two subscription packages and pay for it through the Paytm SDK. On
 * creation the views are bound, then a background task asks WE_PACKAGERATE for rates and fills the
 * price labels. Tapping a package card stores its id and price from Constant.PACKAGE_ID and
 * Constant.PACKAGE_PRICE. Tapping continue saves the id to shared preferences and starts
 * SendingData, which builds a random order id and fetches a checksum from the server. Only after
 * that task finishes does Paytm() start the transaction, reusing the shared fields val,
 * amountFinal, userID and CHECKSUMHASH so the order carries the same values that were checksummed.
 */
package com.app.mindfeedapp.Activity;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.JsonParser.JsonParser;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_PACKAGERATE;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Subscription_Activity extends AppCompatActivity {

    private RelativeLayout toolbar;
    private RelativeLayout back;
    private TextView Header;
    private TextView description;
    private RelativeLayout center;
    private LinearLayout linearLayout;
    private LinearLayout annual;
    private LinearLayout monthly;
    private TextView annualAmount;
    private TextView monthlyAmount;
    private RelativeLayout continuee;
    private TextView terms;
    /**
     * Static, so every instance overwrites the same two typefaces each time initView runs.
     */
    public static Typeface TCM, TCMBold;
    /**
     * Sent as TXN_AMOUNT; replaced by the chosen package's price whenever a card is tapped.
     */
    private String amountFinal="900";
    TextView annualText;
    TextView monthlytext;
    TextView annualperyear;
    TextView monthlyperyear;
    private TextView recurringText;
    Animation animation;
    ImageView annualtick;
    ImageView monthlytick;
    private TextView cont;
    /**
     * Selected package id; initView sets it to the empty string, which the continue handler treats
     * as no selection.
     */
    String packageid;

    String userID;

    ProgressDialog progressDialog,progressDialogg;
    /**
     * Filled from the payment response's STATUS and TXNID keys; they keep their old values if the
     * response lacks those keys.
     */
    String Pstatus;
    String pTransactionId;
    String param;
    String stetus;
    /**
     * Order id made in SendingData and reused by Paytm() for ORDER_ID and the callback URL.
     */
    String val;
    String orderId;
    String url;
    /**
     * Checksum from the server; empty if the reply lacks the key, still null if the request
     * returned nothing.
     */
    String CHECKSUMHASH;
    private final SecureRandom orderIdRandom = new SecureRandom();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_);
        initView();
        // Rates are requested before any listener is attached; the non-cancellable dialog from
        // Subcategory stays up until the reply arrives.
        loadPackageRates();
        annual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(SubCategory.animScale);
                // Index 0 is the annual package and index 1 the monthly one, matching which tick
                // is shown.
                packageid= Constant.PACKAGE_ID[0];
                amountFinal= Constant.PACKAGE_PRICE[0];
                annualtick.setVisibility(View.VISIBLE);
                monthlytick.setVisibility(View.INVISIBLE);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        monthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(SubCategory.animScale);
                packageid= Constant.PACKAGE_ID[1];
                amountFinal= Constant.PACKAGE_PRICE[1];
                annualtick.setVisibility(View.INVISIBLE);
                monthlytick.setVisibility(View.VISIBLE);
            }
        });
        continuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // packageid stays empty until a card is tapped, so this blocks payment with no
                // package chosen.
                if (packageid.equalsIgnoreCase(""))
                {
                    Toast.makeText(getApplicationContext(), "Please Select one Package", Toast.LENGTH_SHORT).show();
                }else {
                    // Hidden so it cannot be tapped again while the checksum request runs;
                    // SendingData.onPostExecute shows it again.
                    continuee.setVisibility(View.INVISIBLE);
                    Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.SPACKAGE_ID, packageid);
                    Paytmgateway();
                }

            }
        });

    }

    private void initView() {
        annualtick = (ImageView) findViewById(R.id.annualtick);
        monthlytick = (ImageView) findViewById(R.id.monthlytick);
        animation= AnimationUtils.loadAnimation(this,R.anim.scale);
        TCM = Typeface.createFromAsset(getAssets(), "fonts/TCM.TTF");
        TCMBold = Typeface.createFromAsset(getAssets(), "fonts/TCMBold.TTF");

        annualText = (TextView) findViewById(R.id.annuantext);
        annualperyear = (TextView) findViewById(R.id.annuanperyear);
        monthlytext = (TextView) findViewById(R.id.monthlytext);
        monthlyperyear = (TextView) findViewById(R.id.monthlyperyear);
        recurringText = (TextView) findViewById(R.id.recurringext);
        cont = (TextView) findViewById(R.id.cont);
        progressDialog = new ProgressDialog(this);
        progressDialogg = new ProgressDialog(this);
        toolbar= (RelativeLayout) findViewById(R.id.toolbar);
        back= (RelativeLayout) findViewById(R.id.back);
        Header= (TextView) findViewById(R.id.Header);
        description= (TextView) findViewById(R.id.description);
        center= (RelativeLayout) findViewById(R.id.center);
        linearLayout= (LinearLayout) findViewById(R.id.linearLayout);
        annual= (LinearLayout) findViewById(R.id.annual);
        monthly= (LinearLayout) findViewById(R.id.monthly);
        continuee= (RelativeLayout) findViewById(R.id.continuee);
        terms= (TextView) findViewById(R.id.terms);
        annualAmount= (TextView) findViewById(R.id.annualamount);
        monthlyAmount= (TextView) findViewById(R.id.monthlytaount);
        // Must be set before the continue listener can fire, since equalsIgnoreCase on a null
        // packageid would throw.
        packageid="";
        // Sent as CUST_ID both in the checksum request and in the Paytm order.
        userID = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID);
        description.setTypeface(TCM);
        annualText.setTypeface(TCM);
        monthlytext.setTypeface(TCM);
        annualperyear.setTypeface(TCM);
        monthlyperyear.setTypeface(TCM);
        Header.setTypeface(TCM);
        cont.setTypeface(TCM);
        terms.setTypeface(TCM);
    }

    /**
     * Builds the rate request body, e.g. "1" gives {"appID":"1"}; returns null if a JSONException
     * is thrown.
     */
    public static String toJSonPackageRate(String id) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appID", id);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs the rate request off the main thread with app id "1".
     */
    public void loadPackageRates() {new Subcategory().execute(toJSonPackageRate("1"));
    }

    /**
     * Must run after SendingData, because it reads val and CHECKSUMHASH set there; every other
     * parameter has to equal the form fields sent for the checksum.
     */
    public void Paytm(){
        PaytmPGService Service = PaytmPGService.getStagingService();

        Map<String, String> paramMap = new HashMap<String, String>();

        paramMap.put("MID", "YOUR_MERCHANT_ID"); //MID provided by paytm
        paramMap.put("ORDER_ID", val);
        paramMap.put("CUST_ID", userID);
        paramMap.put("INDUSTRY_TYPE_ID", "Retail");
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("TXN_AMOUNT", amountFinal);
        paramMap.put("WEBSITE", "APPSTAGING");
        paramMap.put("CALLBACK_URL", "https://securegw-stage.paytm.in/theia/paytmCallback?ORDER_ID="+val);
        paramMap.put("CHECKSUMHASH", CHECKSUMHASH);
        // The cast holds because paramMap is created as a HashMap above.
        PaytmOrder Order = new PaytmOrder((HashMap<String, String>) paramMap);

        Service.initialize(Order, null);

        // start payment service call here
        Service.startPaymentTransaction(this, true, true,
                new PaytmPaymentTransactionCallback() {

                    @Override
                    public void someUIErrorOccurred(String inErrorMessage) {
                    }

                    @Override
                    public void onTransactionResponse(Bundle inResponse) {
                        Log.d("LOG", "Payment Transaction : " + inResponse.keySet());
                        JSONObject data = new JSONObject();

                        // Copies each bundle entry into JSON, with JSONObject.wrap turning values
                        // into JSON-compatible types; a failing entry is skipped.
                        for (String key : inResponse.keySet()) {
                            try {
                                data.put(key,JSONObject.wrap(inResponse.get(key)));
                            } catch (JSONException e) {
                            }
                        }
                        try {


                            // A missing TXNID throws before STATUS is read, so both fields keep
                            // their previous values.
                            pTransactionId = data.getString("TXNID");
                            Pstatus = data.getString("STATUS");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        System.out.println("ksjzi"+data.toString());
                        System.out.println("Payment Transaction : "+pTransactionId);
                    }

                    @Override
                    public void networkNotAvailable() {
                        // If network is not
                        // available, then this
                        // method gets called.
                    }

                    @Override
                    public void clientAuthenticationFailed(String inErrorMessage) {
                    }

                    @Override
                    public void onErrorLoadingWebPage(int iniErrorCode,
                                                      String inErrorMessage, String inFailingUrl) {

                    }

                    @Override
                    public void onBackPressedCancelTransaction() {

                    }

                    @Override
                    public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                        // Cancellation only logs; Pstatus and pTransactionId are not updated.
                        Log.d("LOG", "Payment Transaction Failed " + inErrorMessage);

                    }

                });


    }

    public void Paytmgateway(){
        // url is null on the first call; doInBackground ignores its arguments and sets url itself.
        new SendingData().execute(url);
    }
    private class SendingData extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            // Clearing the sign bit keeps the id non-negative, e.g. nextLong() = -5 gives
            // 9223372036854775803.
            val="" + (orderIdRandom.nextLong() & Long.MAX_VALUE);
            url="https://203.0.113.10/payments/paytm/generateChecksum.php";
            JsonParser jsonParser=new JsonParser(Subscription_Activity.this);
            // Form body for the checksum server; the same fields are put into paramMap in Paytm(),
            // so changing one side means changing the other.
            param="ORDER_ID="+val+"&MID=YOUR_MERCHANT_ID&CUST_ID="+userID+"&CHANNEL_ID=WAP&INDUSTRY_TYPE_ID=Retail&WEBSITE=APPSTAGING&TXN_AMOUNT="+amountFinal+"&CALLBACK_URL=https://securegw-stage.paytm.in/theia/paytmCallback?ORDER_ID="+val;
            JSONObject jsonObject=jsonParser.makeHttpRequest(url,"POST",param);
            Log.e("CheckSum result >>",String.valueOf(jsonObject));

            if(jsonObject!=null){
                Log.d("CheckSum result >>",jsonObject.toString());
                try {
                    // Missing keys become empty strings; orderId is only logged, while Paytm()
                    // uses val.
                    CHECKSUMHASH=jsonObject.has("CHECKSUMHASH")?jsonObject.getString("CHECKSUMHASH"):"";
                    orderId=jsonObject.has("ORDER_ID")?jsonObject.getString("ORDER_ID"):"";
                    Log.e("CheckSum result >>",CHECKSUMHASH+","+orderId);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // The result is unused; onPostExecute relies on the fields set above.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs whether or not a checksum arrived; the button returns and payment starts with
            // whatever CHECKSUMHASH holds.
            continuee.setVisibility(View.VISIBLE);
            Paytm();

        }
    }
    private class Subcategory extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled, so the screen waits for onPostExecute to dismiss it.
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... params) {
            return new WE_PACKAGERATE().loginDetail(getApplicationContext(), params[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // Labels change only on a "success" reply; a null reply throws inside the try and
                // is caught, and finally always dismisses the dialog.
                if (s.equalsIgnoreCase("success")) {

                    // The annual label is fixed text, while the monthly label uses
                    // PACKAGE_PRICE[1].
                    annualAmount.setText("₹  200");
                    monthlyAmount.setText("₹ "+Constant.PACKAGE_PRICE[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                progressDialog.dismiss();
            }
        }
    }

}
