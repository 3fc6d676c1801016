package com.app.mindfeedapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.app.mindfeedapp.Constant.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start command (see README): opens the launcher activity against the stand-in web service,
 * waits until its first load ends (the progress bar hides) and prints what the screen shows: the
 * banner slides and the featured tiles (pictures only) by title, then its visible texts and list
 * entries. Not part of the test run.
 */
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context().getPackageName());
        ResolveInfo launcher = context().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        waitUntil(() -> activity.findViewById(R.id.pro).getVisibility() == View.GONE);
        View content = activity.findViewById(android.R.id.content);
        System.out.println("== " + launcher.activityInfo.name + " (stand-in web service at " + server.baseUrl() + ")");
        for (String banner : Constant.BANNERHEADING) {
            System.out.println("[banner] " + banner);
        }
        for (String featured : Constant.FEATUREDCATSUBCATNAME) {
            System.out.println("[featured] " + featured);
        }
        for (String text : texts(content)) {
            System.out.println(text);
        }
    }
}
