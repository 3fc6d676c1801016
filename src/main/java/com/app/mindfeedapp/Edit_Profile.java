/*
 * Activity that only inflates the activity_edit__profile layout when created and adds no logic of
 * its own.
 */
package com.app.mindfeedapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Edit_Profile extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit__profile);
    }
}
