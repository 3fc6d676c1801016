/*
 * Shows the terms page in a WebView under a toolbar whose back icon returns to the previous
 * screen. A non-cancellable progress dialog appears as loading starts, and a separate thread
 * dismisses it after about three seconds, regardless of how far the page has loaded.
 */
package com.app.mindfeedapp.Activity;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Constant.Constant;

public class Termsandcondition extends AppCompatActivity {
    ProgressDialog progressDialog;
    WebView webView;
    public Typeface TCM;
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termsandcondition);
        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        topToolBar.setNavigationIcon(R.drawable.black_back);
        // A blank title keeps the toolbar's own label empty; the tittleee TextView carries the
        // visible title in the TCM font.
        topToolBar.setTitle("    ");
        setSupportActionBar(topToolBar);
        TCM = Typeface.createFromAsset(getAssets(), "fonts/TCM.TTF");
        title = (TextView) findViewById(R.id.tittleee);
        title.setTypeface(TCM);
        topToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        progressDialog = new ProgressDialog(Termsandcondition.this);
        progressDialog.show();
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        webView=(WebView) findViewById(R.id.aboutasweb);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page address passes through Constant.address before loading, with JavaScript enabled
        // on the line above.
        webView.loadUrl(Constant.address("http://203.0.113.20/webservice/terms_page"));
        Thread dismissThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {

                    // Fixed 3000 ms wait; dismiss below runs after it whether the page has
                    // finished or not, and also if the sleep is interrupted.
                    sleep(3000);
                    progressDialog.setCanceledOnTouchOutside(false);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
            }
        };
        dismissThread.start();
    }
}
