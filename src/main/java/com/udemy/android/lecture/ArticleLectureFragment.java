/*
 * Lecture shown in a WebView whose touch events go to a LandscapeTitleTouchListener holding this
 * fragment.
 */
package com.udemy.android.lecture;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import unnamed.LandscapeTitleTouchListener;

public class ArticleLectureFragment extends LectureFragment {
    @Override
    protected View createLectureView(Context context) {
        WebView view = new WebView(context);
        view.setOnTouchListener(new LandscapeTitleTouchListener(this));
        return view;
    }
}
