/*
 * Runnable that registers a device token: it builds device parameters for the current user, adds
 * the token, saves the token to the private UserInfo preferences, then hands the data and the
 * given source to the application's device registration. Any Throwable is logged and swallowed, so
 * a failing step skips the rest without reaching the running thread.
 */
package unnamed;

import android.content.Context;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenRegistrar implements Runnable {
    final UdemyApplication application;
    final String deviceToken;
    final String registrationSource;

    public DeviceTokenRegistrar(UdemyApplication application, String deviceToken, String registrationSource) {
        this.application = application;
        this.deviceToken = deviceToken;
        this.registrationSource = registrationSource;
    }

    @Override
    public void run() {
        // Stays null when there is no current user or the user has no id, and is passed that way
        // to the device parameters.
        String userId = null;
        try {
            if (UdemyApplication.getCurrentUser(application) != null && UdemyApplication.getCurrentUser(application).getId() != null) {
                userId = UdemyApplication.getCurrentUser(application).getId().toString();
            }
            JSONObject deviceInfo = AnalyticsHelper.getDeviceParameters(userId);
            deviceInfo.put("deviceToken", deviceToken);

            // save the device token in the preferences
            application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit()
                    .putString("com.udemy.android.sa.introductionToGraphi.device_token", deviceToken)
                    .commit();

            UdemyApplication.registerDevice(application, registrationSource, deviceInfo);
        } catch (Throwable t) {
            L.e(t);
        }
    }
}
