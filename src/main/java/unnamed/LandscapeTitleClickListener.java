/*
 * Click handler for a PDF lecture view. When the saved lecture orientation is landscape (portrait
 * if never set) and the fragment's action bar background is GONE, it asks the fragment to show the
 * landscape lecture title; any other click does nothing.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class LandscapeTitleClickListener implements View.OnClickListener {
    final PDFLectureFragment fragment;

    public LandscapeTitleClickListener(PDFLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.introductionToGraphi.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE &&
                fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }

    }
}
