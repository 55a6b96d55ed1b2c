/*
 * Touch handler for an article lecture view. When a finger is lifted, the saved orientation is
 * landscape (portrait if never set) and the action bar background is GONE, it shows the landscape
 * lecture title.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class LandscapeTitleTouchListener implements View.OnTouchListener {
    final ArticleLectureFragment fragment;

    public LandscapeTitleTouchListener(ArticleLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.introductionToGraphi.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE &&
                    fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }
        // Returning false leaves the event unconsumed, so the view still receives and handles it.
        return false;
    }
}
