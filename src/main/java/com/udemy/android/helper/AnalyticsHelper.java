/*
 * Builds a JSON object of the user id, the fixed platform android, the OS release and the device
 * model; JSONException is declared by JSONObject.put.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
    public static JSONObject getDeviceParameters(String userId) throws JSONException {
        // a null user id puts no userId
        return new JSONObject().put("userId", userId).put("platform", "android")
                .put("osVersion", Build.VERSION.RELEASE).put("model", Build.MODEL);
    }
}
