/*
 * Lecture shown in a VideoView wired to a MediaController kept in controller; the click listener
 * comes from createClickListener, so subclasses can swap it.
 */
package com.udemy.android.lecture;

import android.content.Context;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoLectureClickListener;

public class VideoLectureFragment extends LectureFragment {
    public MediaController controller;

    @Override
    protected View createLectureView(Context context) {
        VideoView view = new VideoView(context);
        // controller stays null until onCreateView has run.
        controller = new MediaController(context);
        controller.setAnchorView(view);
        controller.setMediaPlayer(view);
        view.setMediaController(controller);
        view.setOnClickListener(createClickListener());
        return view;
    }

    View.OnClickListener createClickListener() {
        return new VideoLectureClickListener(this);
    }
}
