/*
 * Checks the password-reset code: Verify compares the typed code with the "otp" extra. On a match,
 * it saves the "mobile" extra under FORGETMOBILENO in shared preferences and opens ChangePassword;
 * otherwise it shows "Invalid OTP". The screen reuses the sign-up code layout.
 */
package com.app.mindfeedapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.R;

/**
 * Takes the code sent for a forgotten password; a match keeps the number for ChangePassword and
 * opens it.
 */
public class OTP_changeassword extends AppCompatActivity {
    private EditText etOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        etOtp = (EditText) findViewById(R.id.etOtp);
        Button verify = (Button) findViewById(R.id.verify);

        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing "otp" extra gives null, which no typed text equals.
                if (etOtp.getText().toString().equals(getIntent().getStringExtra("otp"))) {
                    // The number is handed on through preferences rather than as an intent extra,
                    // and it is written before ChangePassword starts.
                    Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.FORGETMOBILENO,
                            getIntent().getStringExtra("mobile"));
                    Intent i = new Intent(OTP_changeassword.this, ChangePassword.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                } else {
                    Toast.makeText(getApplicationContext(), "Invalid OTP", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
