/*
 * Shows the price breakdown for a chosen monthly or yearly package and lets the user apply a
 * coupon. At checkout it either opens payment or, when the total is zero, assigns the package
 * directly. onCreate binds the layout, initView finds the views and computes the displayed prices
 * from intent extras and Constant arrays, and inititem starts a background fetch of the package
 * dates. When the stored country code is "in" prices stay in rupees; otherwise each amount is
 * divided by the stored INR rate and shown with a "$" prefix. The coupon callback and checkout
 * read fields that initView fills, so initView has to run before either one.
 */
package com.app.mindfeedapp.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.HomeActivity;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_ADD_COUPON_USER_FOR_PACKAGE;
import com.app.mindfeedapp.Webservice.WE_GET_COUPON;
import com.app.mindfeedapp.Webservice.WE_GET_PACKAGE_DETAIL;
import com.app.mindfeedapp.databinding.ActivityPackageDetailBinding;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity keeps all pricing state in string fields. Each click handler and AsyncTask callback
 * reads those fields directly instead of receiving values as parameters.
 */
public class PackageDetailActivity extends AppCompatActivity{
ActivityPackageDetailBinding binding;
    ProgressDialog progressDialog;
    RelativeLayout back,relative_promo,promo_discounts,price_discounts;
     /**
      * rupees shows the list price, rupeess the package discount, and rupess the net price.
      * ruupees and total_rupe copy rupess, and checkout parses ruupees.
      */
     TextView start_time,end_time,name,days,p_package,apply_coupon,rupees,rupeess,rupess,ruupees,total_rupe,promo_rupeesss,message_promo,message_promo_fail;
   EditText coupon_code;
    Button checkout;
    /**
     * coupon_discount and coupon_id start at "0" and change only after a successful coupon
     * response. ta is the total_amount sent with the coupon check.
     */
    String coupon_discount,coupon_id,currency,ta;
    String type,ssss;
    /**
     * pricefirst is the raw price extra in rupees. In the non-India coupon path it is replaced by
     * its dollar value.
     */
    String pricefirst,ghh;
    /**
     * Amount saved by the package discount: rupees in the India path, formatted dollars otherwise.
     * It is only set when a package discount exists.
     */
    String price_discountss;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_package_detail);
        // initView must come first. The inititem callback writes into start_time, end_time and
        // days, and those views are assigned in initView.
        initView();
        inititem();
    }

    private void initView() {
        // Resetting to "0" and writing both values to shared preferences means a coupon from an
        // earlier visit is not carried into this screen.
        coupon_discount = "0";
        coupon_id = "0";
        Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.coupon_discount, coupon_discount);
        Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.coupn_id, coupon_id);
        progressDialog = new ProgressDialog(this);
        start_time = (TextView)findViewById(R.id.start_time);
        end_time = (TextView)findViewById(R.id.end_time);
        apply_coupon = (TextView)findViewById(R.id.apply_coupon);
        coupon_code = (EditText) findViewById(R.id.coupon_code);
        days = (TextView)findViewById(R.id.days);
        name = (TextView)findViewById(R.id.name);
        p_package = (TextView)findViewById(R.id.p_package);
        p_package.setText(getIntent().getStringExtra("package"));
        // The selected package name is kept in preferences as well as shown, so other screens can
        // read it after this one.
        Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.packagee, getIntent().getStringExtra("package"));
        name.setText(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.FIRST_NAME));
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rupees = (TextView) findViewById(R.id.rupees);
        rupeess = (TextView) findViewById(R.id.rupeess);
        rupess = (TextView) findViewById(R.id.rupess);
        ruupees = (TextView) findViewById(R.id.ruupees);
        total_rupe = (TextView) findViewById(R.id.total_rupe);
        price_discounts = (RelativeLayout) findViewById(R.id.price_discounts);


        promo_rupeesss = (TextView) findViewById(R.id.promo_rupeesss);
        promo_discounts = (RelativeLayout) findViewById(R.id.promo_discounts);
        relative_promo =  (RelativeLayout) findViewById(R.id.relative_promo);

        message_promo =  (TextView) findViewById(R.id.message_promo);
        message_promo_fail =  (TextView) findViewById(R.id.message_promo_fail);
        checkout = (Button) findViewById(R.id.checkout);

        // The "for" extra picks the pricing branch. Only "month" and "year" set any prices, and
        // the extra must be present because it is dereferenced below.
        type = getIntent().getStringExtra("for");


        // The country code decides the currency for both the initial prices and the coupon
        // request.
        if (Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.countryCodeValue).equalsIgnoreCase("in")) {
            if (type.equalsIgnoreCase("month")) {
                pricefirst = getIntent().getStringExtra("price1");
                // A package discount is detected by exact text. Only the string "0.00" means no
                // discount, so a value such as "0" takes the discount branch.
                if (Constant.discount_monthly[0].equalsIgnoreCase("0.00")) {
                    rupees.setText(getApplicationContext().getResources().getString(R.string.currency) + getIntent().getStringExtra("price1"));
                    price_discounts.setVisibility(View.GONE);
                    rupess.setText(rupees.getText().toString());
                    ruupees.setText(rupess.getText().toString());
                    total_rupe.setText(rupess.getText().toString());
                    ta = getIntent().getStringExtra("price1");
                } else {
                    pricefirst = getIntent().getStringExtra("price1");
                    rupees.setText(getApplicationContext().getResources().getString(R.string.currency) + getIntent().getStringExtra("price1"));
                    // The saving is the package price minus the discounted price. For example,
                    // PACKAGE_MONTHLY "999" and discount_monthly "799" give "200.0", since
                    // String.valueOf of a double keeps a ".0".
                    String res = String.valueOf(Double.parseDouble(Constant.PACKAGE_MONTHLY[0]) - Double.parseDouble(Constant.discount_monthly[0]));
                    System.out.println("lkjhgtfrd" + res);
                    price_discountss = res;
                    rupeess.setText(getApplicationContext().getResources().getString(R.string.currency) + res);
                    // Net price is the intent price minus the saving. With price1 "999" and a
                    // saving of "200.0" this gives "799.0", which is copied to the three total
                    // views.
                    ssss = String.valueOf(Double.parseDouble(getIntent().getStringExtra("price1")) - Double.parseDouble(res));
                    System.out.println("oopi87y" + ssss);
                    rupess.setText(getApplicationContext().getResources().getString(R.string.currency) + ssss);
                    ruupees.setText(rupess.getText().toString());
                    total_rupe.setText(rupess.getText().toString());
                    // For the discounted monthly case the coupon total is the undiscounted list
                    // price.
                    ta = getIntent().getStringExtra("price1");
                }
            } else if (type.equalsIgnoreCase("year")) {
                // Yearly pricing mirrors the monthly path but uses price2, PACKAGE_YEARLY and
                // discount_yearly.
                pricefirst = getIntent().getStringExtra("price2");
                if (Constant.discount_yearly[0].equalsIgnoreCase("0.00")) {
                    rupees.setText(getApplicationContext().getResources().getString(R.string.currency) + getIntent().getStringExtra("price2"));
                    price_discounts.setVisibility(View.GONE);
                    rupess.setText(rupees.getText().toString());
                    ruupees.setText(rupess.getText().toString());
                    total_rupe.setText(rupess.getText().toString());
                    ta = getIntent().getStringExtra("price2");
                } else {
                    pricefirst = getIntent().getStringExtra("price2");
                    rupees.setText(getApplicationContext().getResources().getString(R.string.currency) + getIntent().getStringExtra("price2"));
                    String res = String.valueOf(Double.parseDouble(Constant.PACKAGE_YEARLY[0]) - Double.parseDouble(Constant.discount_yearly[0]));
                    System.out.println("lkjhgtfrd" + res);
                    price_discountss = res;
                    rupeess.setText(getApplicationContext().getResources().getString(R.string.currency) + res);
                    ssss = String.valueOf(Double.parseDouble(getIntent().getStringExtra("price2")) - Double.parseDouble(res));
                    System.out.println("o;opi87y" + ssss);
                    rupess.setText(getApplicationContext().getResources().getString(R.string.currency) + ssss);
                    ruupees.setText(rupess.getText().toString());
                    total_rupe.setText(rupess.getText().toString());
                    // In this branch ta is set to the saving res, not to the list price as in the
                    // monthly case.
                    ta = res;
                }
            }
        }
        else {

            // Outside India prices are shown in dollars, converted with the stored INR rate
            if (type.equalsIgnoreCase("month")) {
                if (Constant.discount_monthly[0].equalsIgnoreCase("0.00")) {
                    pricefirst = getIntent().getStringExtra("price1");

                    // Converts rupees to dollars by dividing by the stored INR rate. With price1
                    // "1000" and INR "80" the result is 12.5. The "##.##" pattern then gives
                    // "12.5", dropping trailing zeros and rounding half-even to two decimals.
                    Double price = Double.valueOf(String.valueOf(Double.parseDouble(pricefirst) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR))));

                    ta = new DecimalFormat("##.##").format(price);
                    rupees.setText("$" + ta);
                    price_discounts.setVisibility(View.GONE);
                    rupess.setText(rupees.getText().toString());
                    ruupees.setText(rupess.getText().toString());
                    total_rupe.setText(rupess.getText().toString());
                } else {
                    pricefirst = getIntent().getStringExtra("price1");

                    Double price = Double.valueOf(String.valueOf(Double.parseDouble(pricefirst) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR))));

                    // The list price is formatted before any subtraction, so later arithmetic
                    // works on already rounded dollar strings.
                    String gh = new DecimalFormat("##.##").format(price);
                    rupees.setText("$" + gh);


                    String res = String.valueOf(Double.parseDouble(Constant.PACKAGE_MONTHLY[0]) - Double.parseDouble(Constant.discount_monthly[0]));
                    System.out.println("lkjhgtfrd" + res);


                    // The saving is also converted and rounded on its own. For example, 1000 minus
                    // 800 gives 200, and 200 divided by 80 is "2.5".
                    Double price2 = Double.valueOf(String.valueOf(Double.parseDouble(res) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR))));

                    price_discountss = new DecimalFormat("##.##").format(price2);
                    rupeess.setText("$" + price_discountss);
                    // Net dollars are the rounded list price minus the rounded saving, for example
                    // 12.5 minus 2.5 gives "10.0", formatted as "10". Rounding each term first can
                    // make the net differ by a cent from converting the net directly.
                    ssss = String.valueOf(Double.parseDouble(gh) - Double.parseDouble(price_discountss));
                    System.out.println("oopi87y" + ssss);
                    Double price3 = Double.valueOf(ssss);
                    String ssssd = new DecimalFormat("##.##").format(price3);
                    rupess.setText("$" + ssssd);
                    ruupees.setText(rupess.getText().toString());
                    total_rupe.setText(rupess.getText().toString());
                    // Outside India the coupon total in the discounted case is the converted
                    // saving.
                    ta = price_discountss;
                }
            } else if (type.equalsIgnoreCase("year")) {
                if (Constant.discount_yearly[0].equalsIgnoreCase("0.00")) {
                    pricefirst = getIntent().getStringExtra("price2");

                    Double price = Double.valueOf(String.valueOf(Double.parseDouble(pricefirst) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR))));
                    // With no yearly discount, ta is the converted yearly price and is also what
                    // the rupees view shows.
                    ta = new DecimalFormat("##.##").format(price);
                    rupees.setText("$" + ta);
                    price_discounts.setVisibility(View.GONE);
                    rupess.setText(rupees.getText().toString());
                    ruupees.setText(rupess.getText().toString());
                    total_rupe.setText(rupess.getText().toString());
                } else {
                    pricefirst = getIntent().getStringExtra("price2");
                    Double price = Double.valueOf(String.valueOf(Double.parseDouble(pricefirst) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR))));

                    String ssssdd = new DecimalFormat("##.##").format(price);
                    rupees.setText("$" + ssssdd);
                    String res = String.valueOf(Double.parseDouble(Constant.PACKAGE_YEARLY[0]) - Double.parseDouble(Constant.discount_yearly[0]));
                    System.out.println("lkjhgtfrd" + res);
                    // Same conversion as the monthly path: the rupee saving divided by the INR
                    // rate, then formatted to at most two decimals.
                    Double zxz = Double.valueOf(String.valueOf(Double.parseDouble(res) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR))));
                    price_discountss = new DecimalFormat("##.##").format(zxz);
                    rupeess.setText("$" + price_discountss);
                    ssss = String.valueOf(Double.parseDouble(ssssdd) - Double.parseDouble(price_discountss));
                    Double zxz2 = Double.valueOf(ssss);
                    // This local ssss shadows the field, so the field keeps the unformatted
                    // difference while the view shows the formatted one.
                    String ssss = new DecimalFormat("##.##").format(zxz2);
                    System.out.println("o;opi87y" + ssss);
                    rupess.setText("$" + ssss);
                    ruupees.setText(rupess.getText().toString());
                    total_rupe.setText(rupess.getText().toString());
                    ta = price_discountss;
                }
            }
        }

        // Applying a coupon sends the code, the "type" extra (a separate extra from "for"), the
        // currency and the total ta to the coupon service. The result is handled in
        // GetCoupon.onPostExecute.
        apply_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code only shows a toast and sends no request.
                if (coupon_code.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please Enter COUPONCODE", Toast.LENGTH_SHORT).show();
                } else {

                    if (Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.countryCodeValue).equalsIgnoreCase("in")) {
                        if (type.equalsIgnoreCase("month")) {
                             // Both period branches for India send identical requests. The
                             // currency is "INR" and currency_price is "0".
                             currency = "INR";
                            String json = toJSonCoupon(coupon_code.getText().toString(), getIntent().getStringExtra("type"), currency, "0", ta);
                            new GetCoupon().execute(json);
                        } else {
                             currency = "INR";
                            String json = toJSonCoupon(coupon_code.getText().toString(), getIntent().getStringExtra("type"), currency, "0", ta);
                            new GetCoupon().execute(json);
                        }
                    } else {
                        if (type.equalsIgnoreCase("month")) {
                             currency = "USD";
                            // currency_price is the reciprocal of the INR rate, for example INR
                            // "80" gives "0.0125" dollars per rupee.
                            String currency_price=String.valueOf(Double.parseDouble("1")/ Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(),Constant.INR)));
                            String json = toJSonCoupon(coupon_code.getText().toString(), getIntent().getStringExtra("type"), currency, currency_price, ta);
                            new GetCoupon().execute(json);
                        } else {
                            String currency_price=String.valueOf(Double.parseDouble("1")/ Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(),Constant.INR)));
                             currency = "USD";
                            String json = toJSonCoupon(coupon_code.getText().toString(), getIntent().getStringExtra("type"), currency, currency_price, ta);
                            new GetCoupon().execute(json);
                        }
                    }
            }
            }
        });

        checkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The displayed total still carries its currency prefix. substring(1) removes
                // exactly one character, so the prefix must be a single character for parsing to
                // succeed.
                String ruuppe = ruupees.getText().toString();
                String ruupee = ruuppe.substring(1);

                System.out.println("jbhgjnjm" + ruuppe);
                System.out.println("cjfdbvdkjj" + ruupee);

                try {

                    // If the remaining text is not a number, the NumberFormatException is caught
                    // below and the click does nothing.
                    double price = Double.parseDouble(ruupee);

                    // A negative total is only logged and neither navigates nor calls the service.
                    if (price < 0) {

                        System.out.println(price + " is negative");

                    } else {

                        // A zero total, for example after a coupon covers the full price, skips
                        // payment and assigns the package through inititem2.
                        if(price == 0)
                        {
                            inititem2();
                        }
                        else
                        {   Intent intent = new Intent(getApplicationContext(), ChoosePaymentActivity.class);
                            // The payment screen receives the displayed text with its currency
                            // prefix, not the parsed number.
                            intent.putExtra("ruupees", ruupees.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                        }

                    }

                } catch (NumberFormatException e) {

                }
            }
        });
    }

    public void inititem() {
        // The "for" extra is sent as the only request field, and the result is read back in
        // ItemSendingHome.onPostExecute.
        new ItemSendingHome().execute(toJSonItem(getIntent().getStringExtra("for")));
    }

    /**
     * Builds a body such as {"for":"month"} and returns null if building the JSON fails. A null
     * period leaves the key out, because JSONObject.put with a null value removes the mapping.
     */
    public static String toJSonItem(String period) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("for", period);


            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Builds the coupon request with keys code, type, currency, currency_price and total_amount,
     * all sent as strings. It returns null if building fails.
     */
    public static String toJSonCoupon(String code,String type,String currency,String currencyPrice,String totalAmount)
    {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", code);
            jsonObject.put("type", type);
      jsonObject.put("currency", currency);
      jsonObject.put("currency_price", currencyPrice);
      jsonObject.put("total_amount", totalAmount);

            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Fetches package details off the main thread. The returned string is ignored; the callback
     * reads the first element of the Constant date and day arrays instead.
     */
    class ItemSendingHome extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            return new WE_GET_PACKAGE_DETAIL().loginDetail(getApplicationContext(),params[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // Any exception while filling the views, such as an empty array, is printed and
                // the views keep their layout text.
                start_time.setText(Constant.start_date[0]);
                end_time.setText(Constant.end_date[0]);
                days.setText(Constant.total_days[0]);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {

            }
        }
    }

    public void inititem2() {
        // The assignment request sends amount "0" with the coupon discount held in the field. It
        // takes the coupon id from Constant.coupan_id[0], not from the coupon_id field.
        String json = toJSonItemm(Configuration.getSharedPrefrenceValue(getApplicationContext(),Constant.USER_ID), Constant.PACKAGE_ID[0],"0",Constant.coupan_id[0],getIntent().getStringExtra("for"),coupon_discount);
        new PackageDetail().execute(json);
    }

    /**
     * Posts the package assignment in the background, then shows the service message and opens
     * HomeActivity. This activity is not finished, so it stays on the back stack.
     */
    class PackageDetail extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            return new WE_ADD_COUPON_USER_FOR_PACKAGE().loginDetail(getApplicationContext(), params[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            // The response string is not checked. The toast text comes from Constant.messagee[0]
            // and navigation always follows.
            Toast.makeText(getApplicationContext(), ""+Constant.messagee[0], Toast.LENGTH_SHORT).show();
          Intent i = new Intent(getApplicationContext(), HomeActivity.class);
            startActivity(i);
        }
    }



    /**
     * Maps the six positional arguments, in order, to userID, packageID, amount, coupan_id, for
     * and coupan_amount. It returns null if building fails.
     */
    public static String toJSonItemm(String a,String b,String c,String d,String e,String f)
    {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userID", a);
            jsonObject.put("packageID", b);
            jsonObject.put("amount", c);
            jsonObject.put("coupan_id", d);
            jsonObject.put("for", e);
            jsonObject.put("coupan_amount", f);
            return jsonObject.toString();
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        return null;
    }


    /**
     * Validates a coupon in the background, then updates the price views from the Constant arrays
     * according to whether Constant.statuss[0] is "true".
     */
    class GetCoupon extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            return new WE_GET_COUPON().loginDetail(getApplicationContext(),params[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                try {
                    // Status is compared as text case-insensitively, and any value other than
                    // "true" is treated as a rejected coupon.
                    if (Constant.statuss[0].equalsIgnoreCase("true"))
                    {
                        if(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.countryCodeValue).equalsIgnoreCase("in")) {
                            promo_discounts.setVisibility(View.VISIBLE);
                            System.out.println("kljhmgf" + Constant.message[0]);
                            System.out.println("deduct_price" + Constant.deduct_price[0]);
                            // The accepted discount and coupon id are stored both in fields and in
                            // preferences. inititem2 later sends coupon_discount as the coupon
                            // amount.
                            coupon_discount = Constant.deduct_price[0];
                            coupon_id = Constant.coupan_id[0];
                            Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.coupon_discount, coupon_discount);
                            Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.coupn_id, coupon_id);

                            Toast.makeText(getApplicationContext(), "" + Constant.message[0], Toast.LENGTH_SHORT).show();
                            coupon_code.setText("");
                            promo_rupeesss.setText(getApplicationContext().getResources().getString(R.string.currency) + Constant.deduct_price[0]);
                            if (type.equalsIgnoreCase("month")) {
                                if (Constant.discount_monthly[0].equalsIgnoreCase("0.00")) {
                                    // Without a package discount the net is the list price minus
                                    // the coupon, for example 999 minus 100 gives "899.0".
                                    String ress = String.valueOf(Double.parseDouble(pricefirst) - Double.parseDouble(Constant.deduct_price[0]));
                                    rupess.setText(getApplicationContext().getResources().getString(R.string.currency) + ress);
                                } else {
                                    // With a package discount both savings come off the list
                                    // price. For example, 999 minus 100 minus 200.0 gives "699.0".
                                    String ress = String.valueOf(Double.parseDouble(String.valueOf(Double.parseDouble(pricefirst) - Double.parseDouble(Constant.deduct_price[0]))) - Double.parseDouble(price_discountss));
                                    rupess.setText(getApplicationContext().getResources().getString(R.string.currency) + ress);
                                }
                            } else if (type.equalsIgnoreCase("year")) {
                                if (Constant.discount_yearly[0].equalsIgnoreCase("0.00")) {
                                    String ressg = String.valueOf(Double.parseDouble(pricefirst) - Double.parseDouble(Constant.deduct_price[0]));
                                    rupess.setText(getApplicationContext().getResources().getString(R.string.currency) + ressg);
                                } else {
                                    String ress = String.valueOf(Double.parseDouble(String.valueOf(Double.parseDouble(pricefirst) - Double.parseDouble(Constant.deduct_price[0]))) - Double.parseDouble(price_discountss));
                                    rupess.setText(getApplicationContext().getResources().getString(R.string.currency) + ress);
                                }
                            }
                            ruupees.setText(rupess.getText().toString());
                            total_rupe.setText(rupess.getText().toString());
                            // Hiding the coupon entry row after success prevents a second coupon
                            // from being stacked on the first.
                            relative_promo.setVisibility(View.GONE);
                            message_promo.setVisibility(View.VISIBLE);
                            message_promo.setText(Constant.message[0]);
                            message_promo_fail.setVisibility(View.GONE);
                        }
                        else
                        {
                            promo_discounts.setVisibility(View.VISIBLE);
                            System.out.println("kljhmgf" + Constant.message[0]);
                            System.out.println("deduct_price" + Constant.deduct_price[0]);
                            coupon_discount = Constant.deduct_price[0];
                            coupon_id = Constant.coupan_id[0];
                            Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.coupon_discount, coupon_discount);
                            Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.coupn_id, coupon_id);

                            Toast.makeText(getApplicationContext(), "" + Constant.message[0], Toast.LENGTH_SHORT).show();
                            coupon_code.setText("");
                            // The coupon amount arrives in rupees and is converted like the
                            // prices. For example, "400" divided by INR "80" gives "5".
                            Double deduct_price = Double.valueOf(String.valueOf(Double.parseDouble(Constant.deduct_price[0]) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR))));

                            String Constant_deduct_price = new DecimalFormat("##.##").format(deduct_price);
                            System.out.println("Sxasas" + Constant_deduct_price);
                            promo_rupeesss.setText("$" + Constant_deduct_price);
                            // This local Double named ta shadows the field, so the coupon total
                            // field keeps its earlier value.
                            Double ta = Double.valueOf(String.valueOf(Double.parseDouble(pricefirst) / Double.parseDouble(Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.INR))));
                            // pricefirst is overwritten with its dollar value. After this line the
                            // field no longer holds rupees.
                            pricefirst = new DecimalFormat("##.##").format(ta);
                            System.out.println("kjuhbynm" + pricefirst);
                            if (type.equalsIgnoreCase("month")) {
                                if (Constant.discount_monthly[0].equalsIgnoreCase("0.00")) {

                                    // Net dollars without a package discount are the converted
                                    // price minus the converted coupon, for example 12.5 minus 5
                                    // gives "7.5".
                                    String res = String.valueOf(Double.parseDouble(pricefirst) - Double.parseDouble(Constant_deduct_price));
                                    System.out.println("kjhhhjh"+res);
                                    Double price = Double.valueOf(res);
                                    String ress = new DecimalFormat("##.##").format(price);
                                    rupess.setText("$" + ress);

                                } else {
                                    System.out.println("fvbfg"+price_discountss);
                                    System.out.println("ddss"+Constant_deduct_price);
                                    // With a package discount the converted saving is subtracted
                                    // as well, for example 12.5 minus 5 minus 2.5 gives "5".
                                    Double price = Double.valueOf(String.valueOf(Double.parseDouble(String.valueOf(Double.parseDouble(pricefirst) - Double.parseDouble(Constant_deduct_price))) - Double.parseDouble(price_discountss)));
                                    String ress = new DecimalFormat("##.##").format(price);
                                    rupess.setText("$" + ress);
                                }
                            } else if (type.equalsIgnoreCase("year")) {

                                System.out.println("fvbfg"+price_discountss);

                                if (Constant.discount_yearly[0].equalsIgnoreCase("0.00")) {
                                    // Yearly pricing follows the same rule as monthly: the rounded
                                    // converted price minus the rounded converted coupon.
                                    Double price = Double.valueOf(String.valueOf(Double.parseDouble(pricefirst) - Double.parseDouble(Constant_deduct_price)));
                                    String ress = new DecimalFormat("##.##").format(price);
                                    rupess.setText("$" + ress);

                                } else {
                                    Double price = Double.valueOf(String.valueOf(Double.parseDouble(String.valueOf(Double.parseDouble(pricefirst) - Double.parseDouble(Constant_deduct_price))) - Double.parseDouble(price_discountss)));
                                    String ress = new DecimalFormat("##.##").format(price);
                                    rupess.setText("$" + ress);
                                }
                            }
                            // The checkout and total views are refreshed from rupess, so checkout
                            // charges the coupon-adjusted amount.
                            ruupees.setText(rupess.getText().toString());
                            total_rupe.setText(rupess.getText().toString());
                            relative_promo.setVisibility(View.GONE);
                            message_promo.setVisibility(View.VISIBLE);
                            message_promo.setText(Constant.message[0]);
                            message_promo_fail.setVisibility(View.GONE);
                        }
                    }

                    else {

                        // On rejection the coupon entry is shown again for another try, the
                        // discount row is hidden and the prices are left unchanged.
                        relative_promo.setVisibility(View.VISIBLE);
                        message_promo_fail.setVisibility(View.VISIBLE);
                        message_promo.setVisibility(View.GONE);
                        promo_discounts.setVisibility(View.GONE);

                        coupon_code.setText("");
                        message_promo_fail.setText(Constant.message[0]);
                        Toast.makeText(getApplicationContext(), "" + Constant.message[0], Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {
                    // A parse failure partway through leaves the views partly updated, because
                    // earlier setText calls are not undone.
                    e.printStackTrace();
                }
            } finally {

            }
        }
    }

}
