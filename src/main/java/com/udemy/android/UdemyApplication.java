/*
 * Process-wide application object that records itself as the static instance, runs a visit setup
 * at launch, and holds mLoggedUserEmail and mCurrentUser; getCurrentUser reads the latter through
 * any context.
 */
package com.udemy.android;

import android.app.Application;
import android.content.Context;

import com.udemy.android.client.UdemyAPI;
import com.udemy.android.dao.model.User;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.mime.TypedByteArray;

public class UdemyApplication extends Application {
    static UdemyApplication instance;
    public String mLoggedUserEmail;
    public User mCurrentUser;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the visit job runs, so getInstance() already returns this object while it
        // runs.
        instance = this;
        new SetupVisitJob(this).run();
    }

    public static UdemyApplication getInstance() {
        return instance;
    }

    public static User getCurrentUser(Context context) {
        return ((UdemyApplication) context.getApplicationContext()).mCurrentUser;
    }

    public void addToSharedPref(String key, String value) {
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).commit();
    }

    // This build is the single-course app, not a business one.
    public boolean isUfbApp() {
        return false;
    }

    public static void registerDevice(UdemyApplication application, String registrationSource, JSONObject deviceInfo) {
        // The call returns a Response, so Retrofit performs it on the calling thread, which
        // therefore cannot be the main thread.
        UdemyAPI.create().registerDevice(registrationSource, new TypedByteArray("application/json", deviceInfo.toString().getBytes()));
    }
}
