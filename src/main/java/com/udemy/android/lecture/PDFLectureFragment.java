/*
 * Lecture shown as a plain View whose clicks go to a LandscapeTitleClickListener holding this
 * fragment.
 */
package com.udemy.android.lecture;

import android.content.Context;
import android.view.View;

import unnamed.LandscapeTitleClickListener;

public class PDFLectureFragment extends LectureFragment {
    @Override
    protected View createLectureView(Context context) {
        View view = new View(context);
        view.setOnClickListener(new LandscapeTitleClickListener(this));
        return view;
    }
}
