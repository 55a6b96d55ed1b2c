/*
 * Starts a background thread running DeviceTokenRegistrar with the broadcast's registration_id
 * extra, the application and the source "gcm", so onReceive returns at once.
 */
package com.udemy.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DeviceTokenRegistrar;

public class PushRegistrationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new Thread(new DeviceTokenRegistrar((UdemyApplication) context.getApplicationContext(),
                intent.getStringExtra("registration_id"), "gcm")).start();
    }
}
