package com.app.mindfeedapp.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.R;

/**
 * Shown when a screen finds no connection; Retry returns to that screen once the connection is back.
 */
public class InternetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet);
        findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Configuration.isInternetConnection(getApplicationContext())) {
                    finish();
                }
            }
        });
    }
}
