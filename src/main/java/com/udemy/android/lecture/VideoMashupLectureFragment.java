/*
 * Same video lecture view, but clicks go to a VideoMashupClickListener instead.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {
    @Override
    View.OnClickListener createClickListener() {
        return new VideoMashupClickListener(this);
    }
}
