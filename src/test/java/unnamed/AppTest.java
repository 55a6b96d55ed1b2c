/*
 * Robolectric tests that drive the app against a Python stub API server on port 8089, the port in
 * API_URL. They cover splash routing by stored login state, visit setup at start, push token
 * handling, and lecture taps revealing the hidden landscape title. Preferences are read from the
 * UserInfo file through the application instance.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.*;

import com.udemy.android.*;
import com.udemy.android.client.helper.*;
import com.udemy.android.lecture.*;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String KEY = "com.udemy.android.sa.introductionToGraphi.";
    static final File LOG = new File("target/api_server.log");
    static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The arguments are the port and the country code the stub is expected to report; output
        // goes to the log file that the push test searches, and the one-second sleep gives the
        // server time to start.
        server = new ProcessBuilder("python3", "stubs/api_server.py", "8089", "FR").redirectErrorStream(true).redirectOutput(LOG).start();
        Thread.sleep(1000);
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    static SharedPreferences prefs() {
        return UdemyApplication.getInstance().getSharedPreferences("UserInfo", 0);
    }

    static void await(Callable<Boolean> done) throws Exception {
        // Polls up to 100 times; each miss sleeps 50 ms of real time for background threads, then
        // advances the main looper by one second of clock time so that delayed posts, such as the
        // splash task, run.
        for (int i = 0; !done.call(); i++) {
            assertTrue(i < 100);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    static String splash() throws Exception {
        // setup() drives the activity through create, start and resume, which posts the delayed
        // startup task.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void splashRoutesByStoredLogin() throws Exception {
        // The cases build on each other. With nothing stored, the test expects MainActivity, and
        // the deep-link flag forces login. A stored token gives main again, fills bearerToken and
        // loads a user with an id, and an empty token goes back to login.
        assertEquals(MainActivity.class.getName(), splash());
        prefs().edit().putBoolean("deeplink_needs_logged_in_user", true).commit();
        assertEquals(LoginActivity.class.getName(), splash());
        prefs().edit().putString(KEY + "user.bearer_token", "abc").commit();
        assertEquals(MainActivity.class.getName(), splash());
        assertEquals("abc", UdemyAPIConstants.bearerToken);
        assertNotNull(UdemyApplication.getCurrentUser(UdemyApplication.getInstance()).getId());
        prefs().edit().putString(KEY + "user.bearer_token", "").commit();
        assertEquals(LoginActivity.class.getName(), splash());
    }

    @Test
    public void startSetsUpVisit() throws Exception {
        await(() -> prefs().contains(KEY + "country"));
        // FR is the country passed to the stub server at start.
        assertEquals("FR", prefs().getString(KEY + "country", null));
        assertEquals(UdemyAPIRequestInterceptor.visitToken, prefs().getString(KEY + "visit", null));
    }

    @Test
    public void pushTokenIsSavedAndRegistered() throws Exception {
        UdemyApplication.getInstance().sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "tok"));
        await(() -> "tok".equals(prefs().getString(KEY + "device_token", null)));
        await(() -> new String(Files.readAllBytes(LOG.toPath())).contains("device: ['gcm'] {'platform'"));
    }

    @Test
    public void tapShowsLandscapeTitle() throws Exception {
        for (LectureFragment fragment : new LectureFragment[]{new PDFLectureFragment(), new ArticleLectureFragment(), new VideoLectureFragment(), new VideoMashupLectureFragment()}) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // 2 is ORIENTATION_LANDSCAPE, so the title starts hidden; a down and up on child 0,
            // the lecture view, must make it visible.
            prefs().edit().putInt(KEY + "user.lecture_orientation", 2).commit();
            activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            assertEquals(View.GONE, fragment.mLectureActionBarBg.getVisibility());
            View lecture = ((ViewGroup) fragment.getView()).getChildAt(0);
            lecture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            lecture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, fragment.mLectureActionBarBg.getVisibility());
            if (fragment instanceof VideoLectureFragment) {
                assertTrue(((VideoLectureFragment) fragment).controller.isShowing());
            }
        }
    }
}
