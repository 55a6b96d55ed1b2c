/*
 * Launch screen that, each time it resumes, posts a SplashStartupTask to run one second later,
 * then leaves for MainActivity or LoginActivity through the static proceed methods, finishing
 * itself either way.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import unnamed.SplashStartupTask;

public class SplashActivity extends Activity {
    public UdemyApplication application;
    public boolean allowAnonymousAccess = true;
    boolean visible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (UdemyApplication) getApplication();
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
        // visible is set first, so isVisible() reports true when this post runs on the main looper
        // after 1000 ms, unless onPause came in between.
        new Handler().postDelayed(new SplashStartupTask(this), 1000);
    }

    @Override
    protected void onPause() {
        visible = false;
        super.onPause();
    }

    public boolean isVisible() {
        return visible;
    }

    public static void proceedWithoutLogin(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing drops the splash screen from the back stack, so Back does not return to it.
        activity.finish();
    }

    public static void proceedToLogin(SplashActivity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
