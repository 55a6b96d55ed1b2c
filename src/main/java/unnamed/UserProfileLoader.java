/*
 * Fetches the current user off the main thread, then on the main thread either stores it and opens
 * MainActivity, or opens LoginActivity when no user came back.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.client.UdemyAPI;
import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

public class UserProfileLoader extends AsyncTask<Void, Void, User> {
    final SplashStartupTask task;
    final SplashActivity activity;

    public UserProfileLoader(SplashStartupTask task, SplashActivity activity) {
        this.task = task;
        this.activity = activity;
    }

    @Override
    protected User doInBackground(Void... params) {
        try {
            return UdemyAPI.create().getMe();
        } catch (Throwable t) {
            L.e(t);
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        if (user != null) {
            activity.application.mCurrentUser = user;
            SplashActivity.proceedWithoutLogin(activity);
        } else {
            SplashActivity.proceedToLogin(activity);
        }
    }
}
