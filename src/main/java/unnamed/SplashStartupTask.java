package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashStartupTask implements Runnable {
    final SplashActivity activity;

    public SplashStartupTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing happens unless the activity is visible, so a hidden splash neither loads a
        // profile nor navigates.
        if (activity.isVisible()) {
            // grab the bearer token from the shared preferences
            SharedPreferences preferences = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            // Whether the token key exists decides the logged-in path, whatever value is stored
            // under it.
            if (preferences.contains("com.udemy.android.sa.introductionToGraphi.user.bearer_token")) {
                // A logged in user is present
                UdemyAPIConstants.bearerToken = preferences.getString("com.udemy.android.sa.introductionToGraphi.user.bearer_token", null);
                activity.application.mLoggedUserEmail = preferences.getString("com.udemy.android.sa.introductionToGraphi.user.logged_in_user_email", null);

                // The profile load gets this task as well as the activity.
                new UserProfileLoader(this, activity).execute();
            } else {
                // No user was logged in, set bearer tokens to null
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;
                // go on without login only when allowed, no deep link needs a logged in user and this is not a UFB app
                if(activity.allowAnonymousAccess && !preferences.getBoolean("deeplink_needs_logged_in_user", false) && !activity.application.isUfbApp()) {
                    SplashActivity.proceedWithoutLogin(activity);
                }else{
                    SplashActivity.proceedToLogin(activity);
                }
            }
        }
    }
}
