/*
 * Shows the settings screen with a back arrow and a terms entry. The toolbar becomes the action
 * bar, its arrow acts like the back key, and the terms row opens Termsandcondition with the app's
 * enter and exit animations.
 */
package com.app.mindfeedapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.app.mindfeedapp.Activity.Termsandcondition;

/**
 * Settings, opened from the profile screens: the terms and conditions, and back.
 */
public class Setting extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        topToolBar.setNavigationIcon(R.drawable.black_back);
        // A title of only spaces leaves the toolbar showing no visible text.
        topToolBar.setTitle("    ");
        setSupportActionBar(topToolBar);
        topToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the back key: finishes this screen and returns to the one that opened
                // it.
                onBackPressed();
            }
        });
        findViewById(R.id.terms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Setting.this, Termsandcondition.class));
                // Must follow startActivity so the custom animations apply to that transition.
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });
    }
}
