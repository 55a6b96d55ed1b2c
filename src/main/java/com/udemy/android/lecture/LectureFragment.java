/*
 * Base for lecture screens: onCreateView stacks the subclass's lecture view under a dark title bar
 * in a FrameLayout, hiding the bar when the stored lecture orientation is landscape;
 * showLandscapeLectureTitle brings it back.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class LectureFragment extends Fragment {
    public View mLectureActionBarBg;

    protected abstract View createLectureView(Context context);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getActivity());
        // Added first, so it is child 0 and lies beneath the title.
        layout.addView(createLectureView(getActivity()));
        TextView title = new TextView(getActivity());
        title.setText(getActivity().getTitle());
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(Color.DKGRAY);
        // A missing preference defaults to portrait, so the title shows; only the stored value 2,
        // ORIENTATION_LANDSCAPE, hides it.
        if (getUserSharedPreferences().getInt("com.udemy.android.sa.introductionToGraphi.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
            title.setVisibility(View.GONE);
        }
        layout.addView(mLectureActionBarBg = title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return layout;
    }

    public SharedPreferences getUserSharedPreferences() {
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    /**
     * mLectureActionBarBg is set only in onCreateView, so this needs the view to have been created
     * first.
     */
    public void showLandscapeLectureTitle() {
        mLectureActionBarBg.setVisibility(View.VISIBLE);
    }
}
