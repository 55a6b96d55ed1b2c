/*
 * Click handler for a video mashup lecture view. It shows the landscape lecture title when the
 * stored orientation is landscape and the action bar background is GONE, then shows the playback
 * controller.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupClickListener implements View.OnClickListener {
    final VideoMashupLectureFragment fragment;

    public VideoMashupClickListener(VideoMashupLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.introductionToGraphi.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE &&
                fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
        // This runs whatever the orientation, so the controller is shown on every click while it
        // is not null.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
