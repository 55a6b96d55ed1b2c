/*
 * Runnable that starts an asynchronous POST /visits handled by VisitCallback; a shared main-looper
 * handler can queue a fresh job later to refresh the visit.
 */
package com.udemy.android.job;

import android.os.Handler;
import android.os.Looper;

import com.udemy.android.UdemyApplication;
import com.udemy.android.client.UdemyAPI;

import unnamed.VisitCallback;

public class SetupVisitJob implements Runnable {
    static final Handler refreshHandler = new Handler(Looper.getMainLooper());
    public final UdemyApplication application;

    public SetupVisitJob(UdemyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        UdemyAPI.create().setupVisit(new VisitCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication application) {
        // Clearing every pending post first keeps at most one refresh queued; the delay is 30 × 60
        // × 1000 = 1,800,000 ms, thirty minutes.
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler.postDelayed(new SetupVisitJob(application), 30 * 60 * 1000);
    }
}
