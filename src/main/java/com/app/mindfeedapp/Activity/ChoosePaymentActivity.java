/*
 * Shows the total passed in the "ruupees" extra. The PayPal button passes that same text on to
 * PayPalPaymentActivity as "amountFinal", and the back button only calls onBackPressed.
 */
package com.app.mindfeedapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.app.mindfeedapp.R;

/**
 * Shows the checkout total it is given ("ruupees") and offers the payment screen the app has.
 */
public class ChoosePaymentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_payment);
        ((TextView) findViewById(R.id.amount)).setText(getIntent().getStringExtra("ruupees"));
        findViewById(R.id.paypal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PayPalPaymentActivity.class);
                // The extra is read again from this screen's intent on each tap, so the amount
                // forwarded is the one this screen was opened with, unchanged.
                intent.putExtra("amountFinal", getIntent().getStringExtra("ruupees"));
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
