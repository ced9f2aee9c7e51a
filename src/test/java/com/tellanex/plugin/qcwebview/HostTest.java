/*
 * Base for the Robolectric tests: each test starts a host activity, moves time on with a real
 * sleep plus the main looper's paused clock, and sends touches straight to views. The
 * QCTimerHookFloat singleton outlives activities, so its views are cleared before every test.
 */
package com.tellanex.plugin.qcwebview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts a host activity as a user would see it, and drives the button's timers and touches.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {

    QCTimerHookFloat hook = QCTimerHookFloat.getInstance();

    @Before public void clearSingleton() {
        // Without this, a button or panel made by an earlier test would still hang on the shared
        // singleton.
        hook.floatButton = null;
        hook.floatView = null;
    }

    <T extends Activity> T start(Class<T> host) {
        return Robolectric.buildActivity(host).setup().get();
    }

    /** Lets the button's one-second timers post to the main looper, then runs what they started. */
    void passTimers() throws InterruptedException {
        // The wait is real time, since idling the looper's clock alone does not make these timers
        // post; 1500 ms leaves half a second of slack.
        Thread.sleep(1500);
        advance(300);
    }

    void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A press at (x, y), given to the view itself, moved to (toX, toY) and let go there. */
    void touch(View view, float x, float y, float toX, float toY) {
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            boolean pressed = action == MotionEvent.ACTION_DOWN;
            // DOWN uses (x, y), while MOVE and UP both use (toX, toY), and all three share the
            // press time.
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, pressed ? x : toX, pressed ? y : toY, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs what the gesture posted to the main looper before the caller checks the result.
        advance(300);
    }
}
