/*
 * Shows the subscription package prices and starts payment for the chosen monthly or yearly
 * package. onCreate wires the views, then Subcategory fetches package rates in the background and
 * fills the price labels, converting rupee amounts to dollars outside India. Tapping a card
 * records the choice in cardType and id. The continue button then runs SendingData to fetch a
 * checksum and Paytm to open the payment flow, and once the status field becomes "Load", onResume
 * records the transaction through Do_Transection. The other two buttons pass the amount to
 * PayPalPaymentActivity or PackageDetailActivity instead.
 */
package com.app.mindfeedapp.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.app.mindfeedapp.HomeActivity;
import com.app.mindfeedapp.JsonParser.JsonParser;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.Do_transaction;
import com.app.mindfeedapp.Webservice.WE_PACKAGERATE;
import com.app.mindfeedapp.databinding.ActivitySubsBinding;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Subs extends AppCompatActivity {
    RelativeLayout back;
    RecyclerView recver;
RelativeLayout continuee,paypal,ccavenue,card1,card2;
    TextView price1,save_percent,discount_price_monthly,price2,price3,offer2;
    ProgressDialog progressDialog;
    AdapterVertical adapterVertical;
    /**
     * Shared state for the payment flow: val is the order id and CHECKSUMHASH the hash, both
     * written by SendingData and read by Paytm, while pTransactionId and packageid are later sent
     * by updatePaytmAppEndCallApi.
     */
    String userID,packageid,Pstatus,url,param,val,CHECKSUMHASH,orderId,pTransactionId,stetus,month,countryCodeValue,cardType;
    ProgressBar progressBar;
    /**
     * Amount as a string. Each payment button overwrites it before use, and both the checksum
     * request and the payment map read it, so it must not change between those two steps.
     */
    private String amountFinal = "900";
    /**
     * Two-state flag: "Hold" means nothing is waiting to be reported, and "Load" means a
     * successful payment still has to be recorded. onResume, the payment callback and
     * Do_Transection move it between the two.
     */
    private String status = "Hold";
    /**
     * Row data for AdapterVertical. TIME and AMOUNT are read at the same index, so they must stay
     * the same length.
     */
    ArrayList<String> TIME =new ArrayList<>();
    /**
     * Stays 0 until a card is tapped. The button handlers test it before reading cardType, and
     * cardType is only set together with it, so cardType is never read while still null.
     */
    int id=0;
    ArrayList<String> AMOUNT =new ArrayList<>();
    /**
     * Static, so each init call reloads both fonts from the assets and all instances share the
     * last loaded pair.
     */
    public static Typeface TCM,TCMBold;
    ImageView tick1,tick2;
 private TextView header,description;

    ActivitySubsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding inflates the layout here; binding.back and binding.mainLayout come from it,
        // while the other views are looked up in init.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_subs);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        progressDialog = new ProgressDialog(this);
        // Logged-in user id from shared preferences, sent as CUST_ID in both the checksum request
        // and the payment map.
        userID = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID);
        progressBar=findViewById(R.id.pro);


        // init must run before the listeners below and before Subcategory finishes, because both
        // use the view fields it fills.
        init();
        loadPackageRates();

// Selecting a card shows its tick, hides the other one and records the plan type; nothing is
// charged until a payment button is pressed.
card1.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        tick1.setVisibility(View.VISIBLE);
        tick2.setVisibility(View.INVISIBLE);
        cardType="Type1";
        id=1;

    }
});
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tick1.setVisibility(View.INVISIBLE);
                tick2.setVisibility(View.VISIBLE);
                cardType="Type2";
                id=1;
            }
        });
        // Pays through the Paytm flow with a fixed amount per plan: Type1 charges 295 and Type2
        // charges 1080.
        continuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (id==0){
                    Toast.makeText(getApplicationContext(),"Please Select the Package",Toast.LENGTH_SHORT).show();
                }else if (cardType.equalsIgnoreCase("Type1")){
                    amountFinal="295";
                    Paytmgateway();
                    packageid="1";
                }else if (cardType.equalsIgnoreCase("Type2")){
                    amountFinal="1080";

                    Paytmgateway();
                    packageid="1";
                }
            }
        });
        // Passes the amount to PayPalPaymentActivity in the "amountFinal" extra; this screen takes
        // no further part in that payment.
        paypal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (id==0){
                    Toast.makeText(getApplicationContext(),"Please Select the Package",Toast.LENGTH_SHORT).show();
                }else if (cardType.equalsIgnoreCase("Type1")){
                    amountFinal="1";
                    packageid="1";
                    Intent intent=new Intent(getApplicationContext(),PayPalPaymentActivity.class);
                    intent.putExtra("amountFinal",amountFinal);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);

                }else if (cardType.equalsIgnoreCase("Type2")){
                    amountFinal="1";
                    packageid="1";
                    Intent intent=new Intent(getApplicationContext(),PayPalPaymentActivity.class);
                    intent.putExtra("amountFinal",amountFinal);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });
// Opens PackageDetailActivity with the plan's extras. The monthly choice passes
// discount_price_monthly and price1, the yearly one passes price2 and price3, and "for" and
// "package" are both set to month or year.
ccavenue.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        if (id==0){
            Toast.makeText(getApplicationContext(),"Please Select the Package",Toast.LENGTH_SHORT).show();
        }else if (cardType.equalsIgnoreCase("Type1")){
            amountFinal="1";
            packageid="1";
            Intent intent=new Intent(getApplicationContext(),PackageDetailActivity.class);
            intent.putExtra("amountFinal",amountFinal);
            intent.putExtra("for","month");
            intent.putExtra("type","1");
            intent.putExtra("discount_price_monthly",Constant.discount_monthly[0]);
            intent.putExtra("price1",Constant.PACKAGE_MONTHLY[0]);
            intent.putExtra("package","month");
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }else if (cardType.equalsIgnoreCase("Type2")){
            amountFinal="1";
            packageid="1";
            Intent intent=new Intent(getApplicationContext(),PackageDetailActivity.class);
            intent.putExtra("amountFinal",amountFinal);
            intent.putExtra("for","year");
            intent.putExtra("type","2");
            intent.putExtra("price2",Constant.PACKAGE_YEARLY[0]);
            intent.putExtra("price3",Constant.discount_yearly[0]);
            intent.putExtra("package","year");

            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);

        }
    }
});


    }

    /**
     * Looks up and styles the views and keeps each one in a field for the listeners and for
     * Subcategory.
     */
    public void init()
    {
        continuee=findViewById(R.id.continuee);
        paypal=findViewById(R.id.paypal);
        ccavenue=findViewById(R.id.ccavenue);
        description=findViewById(R.id.description);
        tick1=findViewById(R.id.tick1);
        tick2=findViewById(R.id.tick2);
        card1=findViewById(R.id.card1);
        card2=findViewById(R.id.card2);
        // Both ticks start hidden, matching id at 0, so no plan appears selected before a tap.
        tick1.setVisibility(View.INVISIBLE);
        tick2.setVisibility(View.INVISIBLE);



        TCM= Typeface.createFromAsset(getAssets(), "fonts/TCM.TTF");
        TCMBold= Typeface.createFromAsset(getAssets(), "fonts/TCMBold.TTF");
        price1=findViewById(R.id.price1);
        price2=findViewById(R.id.price2);
        price3=findViewById(R.id.price3);
         save_percent=findViewById(R.id.save_percent);
        discount_price_monthly=findViewById(R.id.discount_price_monthly);
        price1.setTypeface(TCMBold);
        price2.setTypeface(TCMBold);
        price3.setTypeface(TCMBold);
        save_percent.setTypeface(TCMBold);
        discount_price_monthly.setTypeface(TCMBold);


        // Horizontal list for package rows; setHasFixedSize tells RecyclerView that its own size
        // does not depend on the adapter contents.
        recver = (RecyclerView) findViewById(R.id.recver);
        recver.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recver.setLayoutManager(linearLayoutManager);
        description.setTypeface(TCMBold);

    }

    /**
     * Requests the rates only when a connection is reported. Otherwise it opens InternetActivity
     * and makes no request, and any exception is only printed.
     */
    public void loadPackageRates(){
        try {

            if (Configuration.isInternetConnection(getApplicationContext())) {
                new Subcategory().execute(toJSonPackageRate(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID)));
            }else {
                startActivity(new Intent(this,InternetActivity.class));
                overridePendingTransition(R.anim.enter, R.anim.exit);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request body, for example {"userID":"42"}; it returns null if building the JSON
     * fails.
     */
    public static String toJSonPackageRate(String userID) {
        try {
            JSONObject parameter = new JSONObject();
            parameter.put("userID",userID);

            return parameter.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Shows AMOUNT and TIME as tappable rows; tapping a row charges that row's amount through the
     * Paytm flow.
     */
    public class AdapterVertical extends RecyclerView.Adapter<AdapterVertical.ViewHolder> {

        Context mContext;
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView amount,time;
            LinearLayout card;

            public ViewHolder(View itemView) {
                super(itemView);
                card = (LinearLayout) itemView.findViewById(R.id.card);
                amount = (TextView) itemView.findViewById(R.id.ammount);
                time = (TextView) itemView.findViewById(R.id.time);
            }
        }

        public AdapterVertical(Context context) {
            mContext = context;
        }

        @Override
        public int getItemCount() {
            // The count stays 0 if reading the list throws.
            int count = 0;
            try {
                count = AMOUNT.size();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return count;
        }

        @Override
        public AdapterVertical.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_subbs, parent, false);
            return new AdapterVertical.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AdapterVertical.ViewHolder holder, final int position) {
            try {
                // A zero amount hides the row's card instead of removing the row, so positions
                // still line up with TIME.
                if (AMOUNT.get(position).equalsIgnoreCase("0")){
                    holder.card.setVisibility(View.GONE);
                }
                holder.time.setText(TIME.get(position));
                // Prefixes the rupee sign, so "295" is shown as "₹ 295".
                holder.amount.setText("₹ "+AMOUNT.get(position));

                holder.card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                // position is captured as final, so each listener charges the amount of the row it
                // was bound to.
                amountFinal=AMOUNT.get(position);
                Paytmgateway();
                packageid=Constant.PACKAGE_ID[0];

                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returning the position gives every row its own view type, so a holder is never reused
         * for a different position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Starts the two-step payment: SendingData fetches the checksum in the background, and its
     * onPostExecute opens the payment.
     */
    public void Paytmgateway() {
        new SendingData().execute(url);

    }

    private class SendingData extends AsyncTask<String ,String,String> {

        /**
         * Makes a new order id each run. Masking with Long.MAX_VALUE clears the sign bit, so the
         * id is never negative; for example, a random -5 becomes 9223372036854775803.
         */
        @Override
        protected String doInBackground(String... strings) {
            // random order id
            val = "" + (new SecureRandom().nextLong() & Long.MAX_VALUE);
            url = "https://203.0.113.10/mindfield/paytm/generateChecksum.php";

            JsonParser jParser = new JsonParser(Subs.this);
            // Form body for the checksum endpoint. ORDER_ID, TXN_AMOUNT and CUST_ID here come from
            // val, amountFinal and userID, the same fields Paytm puts in its map, so the two lists
            // must be changed together.
            param = "ORDER_ID=" + val + "&MID=YOUR_PAYTM_MID"  + "&CUST_ID=" + userID + "&CHANNEL_ID=WAP&INDUSTRY_TYPE_ID=Retail109&WEBSITE="+"APPPROD"+"&TXN_AMOUNT=" + amountFinal + "&CALLBACK_URL=https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + val;
            JSONObject jsonObject = jParser.makeHttpRequest(url, "POST", param);
            Log.e("CheckSum result >>", jsonObject.toString());
            if (jsonObject != null) {
                Log.d("CheckSum result >>", jsonObject.toString());

                try {

                    // Missing keys give empty strings instead of exceptions.
                    CHECKSUMHASH = jsonObject.has("CHECKSUMHASH") ? jsonObject.getString("CHECKSUMHASH") : "";
                    orderId = jsonObject.has("ORDER_ID") ? jsonObject.getString("ORDER_ID") : "";

                    Log.e("CheckSum result >>", CHECKSUMHASH + "," + orderId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }



            // The results are stored in fields rather than returned, so onPostExecute ignores its
            // argument.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // onPostExecute runs on the main thread after doInBackground has finished, so val and
            // CHECKSUMHASH are already set when Paytm reads them.
            Paytm();
        }
    }
    /**
     * Builds the order from the same values that were sent for the checksum, plus the hash, and
     * starts the production payment flow. Of all the callbacks, only a successful transaction
     * response changes this screen's state.
     */
    public void Paytm(){

        PaytmPGService Service = PaytmPGService.getProductionService();
        HashMap<String, String> paramMap = new HashMap();
        paramMap.put("MID", "YOUR_PAYTM_MID");
        paramMap.put("ORDER_ID", val);
        paramMap.put("CUST_ID", userID);
        paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("TXN_AMOUNT", amountFinal); // transaction amount
        paramMap.put("WEBSITE", "APPPROD");
        paramMap.put("CALLBACK_URL","https://securegw.paytm.in/theia/paytmCallback?ORDER_ID="+val);
        // checksum fetched from the server in SendingData
        paramMap.put("CHECKSUMHASH",CHECKSUMHASH);


        PaytmOrder Order = new PaytmOrder(paramMap);

        Service.initialize(Order, null);
        Service.startPaymentTransaction(this, true, true,
                new PaytmPaymentTransactionCallback() {
                    @Override
                    public void someUIErrorOccurred(String inErrorMessage) {
                    }

                    @Override
                    public void onTransactionResponse(Bundle inResponse) {
                        Log.d("LOG", "Payment Transaction : " + inResponse.keySet());

                        // Copies every Bundle entry into a JSONObject, wrapping each value with
                        // JSONObject.wrap, so the response fields can be read with getString.
                        JSONObject obj = new JSONObject();
                        for (String key : inResponse.keySet()) {
                            try {
                                obj.put(key, JSONObject.wrap(inResponse.get(key)));
                            } catch (JSONException e) {
                            }
                        }
                        try {
                            // getString throws if TXNID or STATUS is absent; the catch then leaves
                            // status unchanged, so nothing is reported.
                            pTransactionId = obj.getString("TXNID");
                            Pstatus = obj.getString("STATUS");
                            if (pTransactionId!=null){
                                // Only TXN_SUCCESS arms the report; any other status leaves status
                                // at "Hold".
                                if (Pstatus.equalsIgnoreCase("TXN_SUCCESS")){
                                    // onResume reports the transaction to the server
                                    status = "Load";
                                }

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        System.out.println("ksjzi" + obj.toString());
                        System.out.println("Payment Transaction : " + pTransactionId);
                    }

                    @Override
                    public void networkNotAvailable() {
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
                        Log.d("LOG", "Payment Transaction Failed " + inErrorMessage);
                    }

                });
    }
    /**
     * Builds the transaction record body from the six arguments under the keys userID, packageID,
     * month, txnID, amount and transaction_type. It returns null if building the JSON fails.
     */
    public static String toJSon(String userID, String packageID, String month, String amount, String transaction_type,String txnID) {

        try {
            JSONObject parameter = new JSONObject();
            parameter.put("userID",userID);
            parameter.put("packageID",packageID);
            parameter.put("month",month);
            parameter.put("txnID",txnID);
            parameter.put("amount",amount);
            parameter.put("transaction_type",transaction_type);

            return parameter.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Sends "Success" as transaction_type together with the user id from preferences, and runs the
     * request through Do_Transection off the main thread.
     */
    private void updatePaytmAppEndCallApi(String packageID, String month, String amount,String txnID) {

            String detail = toJSon(
                    Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID),packageID,month,amount , "Success",txnID);

            new Do_Transection().execute(detail);
    }
    @Override
    protected void onResume() {
        super.onResume();

        System.out.println("jdyiud"+status);
        // status goes back to "Hold" before the request starts, so another resume while the
        // request is running does not send it twice. A failed send sets it back to "Load", so the
        // next resume retries.
        if (status.equalsIgnoreCase("Load")){
            System.out.println("jdyiud1"+status);
            status="Hold";
            updatePaytmAppEndCallApi(packageid, month, amountFinal,pTransactionId);
        }

    }
    /**
     * Posts the record through Do_transaction. A result of "success", in any letter case, opens
     * HomeActivity and closes this screen.
     */
    private class Do_Transection extends AsyncTask<String, String, String> {
        protected void onPreExecute() {

        }
        @Override
        protected String doInBackground(String... detail) {
            return new Do_transaction().sendDetail(Subs.this.getApplicationContext(), detail[0]);
        }

        protected void onPostExecute(String result) {
            try {
                if ("success".equalsIgnoreCase(result)) {

                    Intent intent= new Intent(Subs.this, HomeActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                } else {
                    // reported again when the screen resumes
                    status = "Load";
                    Toast.makeText(getApplicationContext(), "The payment could not be recorded yet; it is sent again when you return here", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the package rates for the user, then fills the four price labels and the saving
     * text.
     */
    private class Subcategory extends AsyncTask<String, String, String> {

        protected void onPreExecute() {

            // The content stays hidden until the finally block in onPostExecute shows it again,
            // even if parsing throws.
            binding.mainLayout.setVisibility(View.GONE);

        }

        protected String doInBackground(String... param) {
            return new WE_PACKAGERATE().loginDetail(Subs.this.getApplicationContext(), param[0]);
        }

        protected void onPostExecute(String result) {
            try {


                System.out.println("hyjfdx"+countryCodeValue);
                // A null result throws here and is caught, leaving the labels unchanged; the
                // finally block still shows the layout.
                if (result.equalsIgnoreCase("success")) {
String country= Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.countryCodeValue);
                    System.out.println("jhbgjb"+country);
                    // For country code "in" in any case, the Constant values are shown with the
                    // currency string, so 295 is shown as that string followed by "295/month".
                    if (Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.countryCodeValue).equalsIgnoreCase("in")) {

                            String countryCode=Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.countryCodeValue);
                            System.out.println("jhbgjccvb"+countryCode);
                            price1.setText(getApplicationContext().getResources().getString(R.string.currency) + Constant.PACKAGE_MONTHLY[0]+"/month");
                            price2.setText(getApplicationContext().getResources().getString(R.string.currency) + Constant.PACKAGE_YEARLY[0]+"/year");
                            discount_price_monthly.setText(getApplicationContext().getResources().getString(R.string.currency) + Constant.discount_monthly[0]+"/month");
                            price3.setText(getApplicationContext().getResources().getString(R.string.currency) + Constant.discount_yearly[0]+"/year");
                            System.out.println("lnkjmhn"+countryCodeValue);
                            System.out.println("kiujyht6u"+Constant.PACKAGE_MONTHLY[0]);
                            System.out.println("kiujyht6cxfgvbnu"+ Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR));

                    }else {
                        String countryCode= Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.countryCodeValue);
                        System.out.println("njxknuj"+countryCode);

                        // prices converted from rupees to dollars with the stored INR rate
                        String monthlyDollars = String.valueOf(Double.parseDouble(Constant.PACKAGE_MONTHLY[0]) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR)));

                       // Each rupee amount is divided by the stored INR value, and "##.##" keeps
                       // at most two decimals: 295 with a rate of 75 gives 3.9333, shown as
                       // "$3.93".
                       String monthlyText = "$" + new DecimalFormat("##.##").format(Double.valueOf(monthlyDollars));


                        String yearlyDollars = String.valueOf(Double.parseDouble(Constant.PACKAGE_YEARLY[0]) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR)));
                        String discountMonthlyDollars = String.valueOf(Double.parseDouble(Constant.discount_monthly[0]) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR)));

                        String discountYearlyDollars = String.valueOf(Double.parseDouble(Constant.discount_yearly[0]) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR)));
                        System.out.println("jhmgf"+discountYearlyDollars);
                        System.out.println("jhmgf"+discountMonthlyDollars);
                        System.out.println("jhmgf"+yearlyDollars);
                        System.out.println("jhmgf"+discountYearlyDollars);
                        System.out.println("jhmgf"+monthlyDollars);
                        System.out.println("bghh"+monthlyText);

                        String yearlyText = "$" + new DecimalFormat("##.##").format(Double.valueOf(yearlyDollars));

                        String discountMonthlyText = "$" + new DecimalFormat("##.##").format(Double.valueOf(discountMonthlyDollars));

                        String discountYearlyText = "$" + new DecimalFormat("##.##").format(Double.valueOf(discountYearlyDollars));

                        price1.setText(monthlyText+"/month");
                        price2.setText(yearlyText+"/year");
                        discount_price_monthly.setText(discountMonthlyText+"/month");
                        price3.setText(discountYearlyText+"/year");


                    }
                    // Saving share of the yearly price: a yearly price of 1200 and a discounted
                    // price of 900 give 300 / 1200 = 0.25, shown as "Save Flat 25%".
                    Double ravi = Double.parseDouble(Constant.PACKAGE_YEARLY[0]) - Double.parseDouble(Constant.discount_yearly[0]);
                    Double savedShare = ravi / Double.parseDouble(Constant.PACKAGE_YEARLY[0]);


                    System.out.println("jhgjk" + savedShare);
                    save_percent.setText("Save Flat " + new DecimalFormat("##.##").format(savedShare * 100) + "" + "%");
                    System.out.println("kjhgfc" + save_percent.getText().toString());

                    // The test compares text, so only the exact string "0.00" counts as no
                    // discount and hides the discount label. Any other value strikes through the
                    // full price so that both prices show.
                    if (Constant.discount_monthly[0].equalsIgnoreCase("0.00")){

                        discount_price_monthly.setVisibility(View.GONE);
                    }else {
                        price1.setPaintFlags(price1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    if (Constant.discount_yearly[0].equalsIgnoreCase("0.00")){

                        price3.setVisibility(View.GONE);
                    }else {
                        price2.setPaintFlags(price1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs whatever happened above, so the screen never stays hidden behind the
                // progress bar.
                binding.mainLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Finishes the activity explicitly after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
