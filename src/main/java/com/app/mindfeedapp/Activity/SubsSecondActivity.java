/*
 * Subscription screen that fetches package rates, shows monthly and yearly prices and sends the
 * user to a payment route for the chosen plan. On create it binds the layout, wires views in
 * init() and starts the Subcategory task, which fills the price texts when the web service reports
 * success. Tapping card1 or card2 records cardType and sets id, which the paypal and ccavenue
 * buttons need before they open their screens. The in-app payment path runs SendingData to get a
 * checksum, then Paytm() to start the transaction. A successful response flips status to "Load",
 * so the next onResume reports it through Do_Transection.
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
import com.app.mindfeedapp.databinding.ActivitySubsSecondBinding;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SubsSecondActivity extends AppCompatActivity {
    /**
     * Amount sent as TXN_AMOUNT and passed to other screens; each button overwrites it before use,
     * and SendingData reads it on a background thread.
     */
    private String amountFinal = "900";
    /**
     * Handshake between the payment callback and onResume: "Load" means a successful payment still
     * has to be reported, and "Hold" means nothing is pending.
     */
    private String status = "Hold";
    RelativeLayout back;
    TextView price1, price2, price3, discount_price_monthly, save_percent;
    RelativeLayout card1, card2;
    ImageView tick1, tick2;
    ProgressBar progressBar;
    String userID;
    public static Typeface TCM, TCMBold;
    ArrayList<String> TIME = new ArrayList<>();
    ArrayList<String> AMOUNT = new ArrayList<>();
    private TextView header, description;
    TextView offer2;
    RecyclerView recver;
    AdapterVertical adapterVertical;
    /**
     * Stays 0 until a card is tapped; the paypal and ccavenue listeners refuse to continue while
     * it is 0.
     */
    int id = 0;
    RelativeLayout paypal, ccavenue;
    RelativeLayout continuee;
    String packageid, month, cardType;
    ProgressDialog progressDialog;
    ActivitySubsSecondBinding binding;
    /**
     * Order id created in SendingData and reused by Paytm() for ORDER_ID and the callback URL, so
     * both calls refer to the same order.
     */
    String val;
    String pTransactionId;
    String url;
    String param;
    String Pstatus;
    String orderId;
    String stetus;
    /**
     * Checksum returned by the server in SendingData; Paytm() passes it on unchanged.
     */
    String CHECKSUMHASH;
    String countryCodeValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding sets the content view, so every later findViewById call, including the one
        // in init(), depends on this line running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subs_second);
        progressDialog = new ProgressDialog(this);
        userID = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID);
        progressBar = findViewById(R.id.pro);
        // Must run before the listeners below, because card1, card2, continuee, paypal and
        // ccavenue are only assigned in init().
        init();
        // Asynchronous; the price texts stay as laid out until Subcategory's onPostExecute runs.
        loadPackageRates();


        // Each card shows its own tick, hides the other and sets cardType together with id.
        // Because of this, id != 0 implies cardType is non-null in the payment listeners.
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tick1.setVisibility(View.VISIBLE);
                tick2.setVisibility(View.INVISIBLE);
                cardType = "Type1";
                id = 1;
            }
        });
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tick1.setVisibility(View.INVISIBLE);
                tick2.setVisibility(View.VISIBLE);
                cardType = "Type2";
                id = 1;
            }
        });
        continuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only for "Type2". The amount is set before Paytmgateway() because the
                // background task reads amountFinal. packageid is read only later, in onResume,
                // after the payment screen returns.
                if ("Type2".equalsIgnoreCase(cardType)) {
                    amountFinal = "1080";
                    Paytmgateway();
                    packageid = "1";

                }
            }
        });

        paypal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id check comes first, so cardType.equalsIgnoreCase is reached only after a
                // card listener has assigned cardType.
                if (id == 0) {
                    Toast.makeText(getApplicationContext(), "Please Select the Package", Toast.LENGTH_SHORT).show();
                } else if (cardType.equalsIgnoreCase("Type1")) {
                    amountFinal = "1";
                    packageid = "1";
                    Intent intent = new Intent(getApplicationContext(), PayPalPaymentActivity.class);
                    intent.putExtra("amountFinal", amountFinal);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                } else if (cardType.equalsIgnoreCase("Type2")) {
                    amountFinal = "1";
                    packageid = "1";
                    Intent intent = new Intent(getApplicationContext(), PayPalPaymentActivity.class);
                    intent.putExtra("amountFinal", amountFinal);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });

        ccavenue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (id == 0) {
                    Toast.makeText(getApplicationContext(), "Please Select the Package", Toast.LENGTH_SHORT).show();
                } else if (cardType.equalsIgnoreCase("Type1")) {
                    amountFinal = "1";
                    packageid = "1";
                    // Opens the detail screen with "month" extras and monthly prices read from the
                    // Constant arrays at tap time.
                    Intent intent = new Intent(getApplicationContext(), PackageDetailActivity.class);
                    intent.putExtra("amountFinal", amountFinal);
                    intent.putExtra("for", "month");
                    intent.putExtra("type", "1");
                    intent.putExtra("discount_price_monthly", Constant.discount_monthly[0]);
                    intent.putExtra("price1", Constant.PACKAGE_MONTHLY[0]);

                    intent.putExtra("package", "month");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);

                } else if (cardType.equalsIgnoreCase("Type2")) {
                    amountFinal = "1";
                    packageid = "1";
                    // The yearly variant sends price2 and price3 in place of the monthly price
                    // keys.
                    Intent intent = new Intent(getApplicationContext(), PackageDetailActivity.class);
                    intent.putExtra("amountFinal", amountFinal);
                    intent.putExtra("for", "year");
                    intent.putExtra("type", "2");
                    intent.putExtra("price2", Constant.PACKAGE_YEARLY[0]);
                    intent.putExtra("price3", Constant.discount_yearly[0]);
                    intent.putExtra("package", "year");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });
    }


    /**
     * Looks up the views, hides both ticks until a card is chosen, loads the two fonts into the
     * static typefaces and gives recver a horizontal layout.
     */
    public void init() {
        continuee = findViewById(R.id.continuee);
        paypal = findViewById(R.id.paypal);
        ccavenue = findViewById(R.id.ccavenue);
        description = findViewById(R.id.description);
        tick1 = findViewById(R.id.tick1);
        tick2 = findViewById(R.id.tick2);
        card1 = findViewById(R.id.card1);
        card2 = findViewById(R.id.card2);
        tick1.setVisibility(View.INVISIBLE);
        tick2.setVisibility(View.INVISIBLE);
        TCM = Typeface.createFromAsset(getAssets(), "fonts/TCM.TTF");
        TCMBold = Typeface.createFromAsset(getAssets(), "fonts/TCMBold.TTF");
        price1 = findViewById(R.id.price1);
        price2 = findViewById(R.id.price2);
        price3 = findViewById(R.id.price3);
        save_percent = findViewById(R.id.save_percent);
        discount_price_monthly = findViewById(R.id.discount_price_monthly);
        price1.setTypeface(TCMBold);
        price2.setTypeface(TCMBold);
        price3.setTypeface(TCMBold);
        save_percent.setTypeface(TCMBold);
        discount_price_monthly.setTypeface(TCMBold);
        recver = findViewById(R.id.recver);
        recver.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recver.setLayoutManager(layoutManager);
        description.setTypeface(TCMBold);
    }

    public void loadPackageRates() {
        // Reads the user id from shared preferences again under the same key as the userID field,
        // then hands the JSON to Subcategory.
        new Subcategory().execute(toJSonPackageRate(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID)));
    }

    /**
     * Builds {"userID": userID}; returns null only if JSONObject.put throws.
     */
    public static String toJSonPackageRate(String userID) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userID", userID);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void Paytmgateway() {
        // SendingData builds its own URL inside doInBackground, then calls Paytm() on the main
        // thread once the checksum request finishes.
        new SendingData().execute(url);
    }

    /**
     * Needs val and CHECKSUMHASH from SendingData. The MID, order id, customer, channel, industry,
     * website, amount and callback fields mirror the form posted there, so the checksum matches
     * these values.
     */
    public void Paytm() {
        PaytmPGService Service = PaytmPGService.getProductionService();

        Map paramMap = new HashMap();
        paramMap.put("MID", "YOUR_PAYTM_MID");
        paramMap.put("ORDER_ID", val);
        paramMap.put("CUST_ID", userID);
        paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("TXN_AMOUNT", amountFinal + "");
        paramMap.put("WEBSITE", "APPPROD");
        paramMap.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + val);
        paramMap.put("CHECKSUMHASH", CHECKSUMHASH);

        // The cast holds because paramMap was created as a HashMap.
        PaytmOrder Order = new PaytmOrder((HashMap) paramMap);

        Service.initialize(Order, null);

        // Of these callbacks, only onTransactionResponse changes state. The error and cancel
        // handlers do nothing or only log.
        Service.startPaymentTransaction(SubsSecondActivity.this, true, true, new PaytmPaymentTransactionCallback() {
            /*Call Backs*/
            public void someUIErrorOccurred(String inErrorMessage) {
            }

            public void onTransactionResponse(Bundle inResponse) {
                Log.d("LOG", "Payment Transaction : " + inResponse.keySet());
                JSONObject jsonObject = new JSONObject();
                // Copies every bundle entry into JSON; an entry that put rejects is skipped
                // silently.
                for (String key : inResponse.keySet()) {
                    try {
                        jsonObject.put(key, JSONObject.wrap(inResponse.get(key)));
                    } catch (JSONException e) {
                    }
                }
                try {

                    // getString throws if TXNID or STATUS is missing, so the catch leaves status
                    // at "Hold" and nothing is reported.
                    pTransactionId = jsonObject.getString("TXNID");
                    Pstatus = jsonObject.getString("STATUS");
                    // Only STATUS "TXN_SUCCESS" (any case) marks the payment for reporting. The
                    // server call itself waits for onResume, when this activity is back in front.
                    if (pTransactionId != null && Pstatus.equalsIgnoreCase("TXN_SUCCESS")) {
                        status = "Load";
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                System.out.println("ksjzi" + jsonObject.toString());
                System.out.println("Payment Transaction : " + pTransactionId);

            }

            public void networkNotAvailable() {
            }

            public void clientAuthenticationFailed(String inErrorMessage) {
            }

            public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
            }

            public void onBackPressedCancelTransaction() {
            }

            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                Log.d("LOG", "Payment Transaction Failed " + inErrorMessage);


            }

        });
    }

    /**
     * Values map by position: id goes to userID, userid to packageID, user_status to
     * transaction_type and Transection to txnID. Returns null only if put throws.
     */
    public static String toJSon(String id, String userid, String month, String amount, String user_status, String Transection) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userID", id);
            jsonObject.put("packageID", userid);
            jsonObject.put("month", month);
            jsonObject.put("txnID", Transection);
            jsonObject.put("amount", amount);
            jsonObject.put("transaction_type", user_status);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Always reports transaction type "Success", with the fields packageid, month and amountFinal
     * passed in by onResume.
     */
    private void updatePaytmAppEndCallApi(String packageid, String month, String amount, String transection) {
        String id = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID);
        String stetus = "Success";
        String following = toJSon(id, packageid, month, amount, stetus, transection);
        Do_Transection do_transection = new Do_Transection();
        do_transection.execute(following);
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("jdyiud" + status);
        // On return from the payment screen, "Load" triggers one report. Setting "Hold" right
        // after stops later resumes from sending it again, unless Do_Transection restores "Load"
        // on failure.
        if (status.equalsIgnoreCase("Load")) {
            System.out.println("jdyiud1" + status);
            updatePaytmAppEndCallApi(packageid, month, amountFinal, pTransactionId);
            status = "Hold";
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private class Do_Transection extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... strings) {
            // Network call on the background thread; its string result decides the outcome in
            // onPostExecute.
            final String payResponse = new Do_transaction().sendDetail(getApplicationContext(), strings[0]);
            final String res = payResponse;
            return res;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                try {
                    // A case-insensitive "success" opens HomeActivity and finishes this screen;
                    // any other result, including null, takes the retry branch.
                    if ("success".equalsIgnoreCase(s)) {
                        Intent intent = new Intent(SubsSecondActivity.this, HomeActivity.class);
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

            } finally {
            }

        }
    }

    private class Subcategory extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... strings) {
            // Returns a status string. The prices shown afterwards are read from the Constant
            // arrays, not from this result.
            return new WE_PACKAGERATE().loginDetail(getApplicationContext(), strings[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                try {
                    // A null result throws here, is caught below and leaves the views unchanged;
                    // any other non-"success" result also changes nothing.
                    if (s.equalsIgnoreCase("success")) {
                        // For country code "in", prices are shown as stored, prefixed with the
                        // currency string resource.
                        if (Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.countryCodeValue).equalsIgnoreCase("in")) {
                            price1.setText(getApplicationContext().getResources().getString(R.string.currency) + Constant.PACKAGE_MONTHLY[0]
                                    + "/month");
                            price2.setText(getApplicationContext().getResources().getString(R.string.currency) + Constant.PACKAGE_YEARLY[0]
                                    + "/year");
                            discount_price_monthly.setText(getApplicationContext().getResources().getString(R.string.currency) + Constant.discount_monthly[0]
                                    + "/month");
                            price3.setText(getApplicationContext().getResources().getString(R.string.currency) + Constant.discount_yearly[0]
                                    + "/year");

                            System.out.println("lnkjmhn" + countryCodeValue);
                            System.out.println("kiujyht6u" + Constant.PACKAGE_MONTHLY[0]);
                            System.out.println("kiujyht6cxfgvbnu" + Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR));
                            // In this branch the converted dollar value is only logged, never
                            // displayed.
                            String d = "$" + (Double.parseDouble(Constant.PACKAGE_MONTHLY[0]) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR)))
                                    + "";
                            System.out.println("jhmgf" + d);
                        } else {

                            // Outside "in", each stored price is divided by the rate saved under
                            // Constant.INR. For example, 900 / 75 = 12.0 gives "$12.0", and the
                            // format below turns it into "$12.00".
                            String d = "$" + (Double.parseDouble(Constant.PACKAGE_MONTHLY[0]) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR)))
                                    + "";

                            System.out.println("jhmgf" + d);
                            // drop the leading "$" before rounding the dollar value to two decimals
                            String monthlyText = String.format("$%.2f", Double.parseDouble(d.substring(1)));

                            // The yearly price and both discount prices go through the same
                            // divide, strip "$" and round to two decimals steps as the monthly
                            // one.
                            String p2 = "$" + (Double.parseDouble(Constant.PACKAGE_YEARLY[0]) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR)))
                                    + "";
                            System.out.println("jhmgf" + p2);
                            String yearlyText = String.format("$%.2f", Double.parseDouble(p2.substring(1)));
                            String discountmoney = "$" + (Double.parseDouble(Constant.discount_monthly[0]) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR)))
                                    + "";
                            System.out.println("jhmgf" + discountmoney);
                            String discountMonthlyText = String.format("$%.2f", Double.parseDouble(discountmoney.substring(1)));
                            String discountyearly = "$" + (Double.parseDouble(Constant.discount_yearly[0]) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR)))
                                    + "";
                            System.out.println("jhmgf" + discountyearly);
                            String discountYearlyText = String.format("$%.2f", Double.parseDouble(discountyearly.substring(1)));
                            price1.setText(monthlyText + "/month");
                            price2.setText(yearlyText + "/year");
                            discount_price_monthly.setText(discountMonthlyText + "/month");
                            price3.setText(discountYearlyText + "/year");
                        }

                        // Fraction saved on the yearly plan. For example, yearly 1000 and discount
                        // 800 give (1000 - 800) / 1000 = 0.2, shown as "SAVE   20.0%" because the
                        // double is printed as is.
                        Double savedShare = (Double.parseDouble(Constant.PACKAGE_YEARLY[0]) - Double.parseDouble(Constant.discount_yearly[0]))
                                / Double.parseDouble(Constant.PACKAGE_YEARLY[0]);
                        save_percent.setText("SAVE" + "   " + savedShare * 100 + "%");
                        System.out.println("kjhgfc" + save_percent.getText().toString());

                        // Compares the exact text "0.00": a zero discount hides the discount line,
                        // otherwise the regular price is struck through.
                        if (Constant.discount_monthly[0].equalsIgnoreCase("0.00")) {
                            discount_price_monthly.setVisibility(View.GONE);
                        } else {
                            price1.setPaintFlags(price1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        if (Constant.discount_yearly[0].equalsIgnoreCase("0.00")) {
                            price3.setVisibility(View.GONE);
                        } else {
                            price2.setPaintFlags(price1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
            }
        }
    }

    private class SendingData extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            // Masking with Long.MAX_VALUE clears the sign bit, so the random order id is never
            // negative.
            val = "" + (new SecureRandom().nextLong() & Long.MAX_VALUE);
            url = "https://203.0.113.10/mindfield/paytm/generateChecksum.php";
            JsonParser jsonParser = new JsonParser(SubsSecondActivity.this);
            param = "ORDER_ID=" + val + "&MID=YOUR_PAYTM_MID&CUST_ID=" + userID
                    + "&CHANNEL_ID=WAP&INDUSTRY_TYPE_ID=Retail109&WEBSITE=APPPROD&TXN_AMOUNT=" + amountFinal
                    + "&CALLBACK_URL=https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + val;
            // Posts the form-encoded fields; a null response leaves CHECKSUMHASH and orderId as
            // they were.
            JSONObject jsonObject = jsonParser.makeHttpRequest(url, "POST", param);
            Log.e("CheckSum result >>", String.valueOf(jsonObject));
            if (jsonObject != null) {
                Log.d("CheckSum result >>", jsonObject.toString());
                try {
                    // A missing key yields an empty string instead of an exception.
                    CHECKSUMHASH = jsonObject.has("CHECKSUMHASH") ? jsonObject.getString("CHECKSUMHASH") : "";
                    orderId = jsonObject.has("ORDER_ID") ? jsonObject.getString("ORDER_ID") : "";


                    Log.e("CheckSum result >>", CHECKSUMHASH +
                            "," + orderId);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the main thread after the checksum request; the null result of
            // doInBackground is ignored.
            Paytm();


        }
    }


    /**
     * Rows come from TIME and AMOUNT by index, so the two lists must be kept parallel.
     */
    public class AdapterVertical extends RecyclerView.Adapter<AdapterVertical.ViewHolder> {
        Context mContext;

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a holder is reused only for the same
            // position, and the GONE set for a zero amount cannot carry over to another row.
            return position;
        }

        @Override
        public AdapterVertical.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_subbs, parent, false);

            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        public AdapterVertical(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getItemCount() {
            int count = 0;
            try {
                // The count follows AMOUNT alone; TIME needs at least as many entries, otherwise
                // get throws and the catch in onBindViewHolder leaves that row's texts unset.
                count = AMOUNT.size();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return count;
        }

        @Override
        public void onBindViewHolder(com.app.mindfeedapp.Activity.SubsSecondActivity.AdapterVertical.ViewHolder holder, final int position) {
            try {
                // A row whose amount is "0" is hidden but still counted.
                if (AMOUNT.get(position).equalsIgnoreCase("0")) {
                    holder.card.setVisibility(View.GONE);
                }
                holder.time.setText(TIME.get(position));
                holder.amount.setText("\u20B9 " + AMOUNT.get(position));

                holder.card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped row's amount starts the checksum and payment flow. packageid
                        // is set after the call because it is only read later, in onResume.
                        amountFinal = AMOUNT.get(position);
                        Paytmgateway();
                        packageid = Constant.PACKAGE_ID[0];
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView time, amount;
            LinearLayout card;

            /**
             * Looks up the row's views by id; onBindViewHolder fills them for each position.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                card = itemView.findViewById(R.id.card);
                amount = itemView.findViewById(R.id.ammount);
                time = itemView.findViewById(R.id.time);

            }
        }
    }
}
