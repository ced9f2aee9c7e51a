/*
 * Checks the floating speed button as a host sees it: where it attaches and docks, how a drag
 * differs from a tap, that a recreated activity gets it back, that it needs the config asset, and
 * how the web view passes a speed to the page. Positions are pixels on Robolectric's default
 * screen unless a test sets qualifiers.
 */
package com.tellanex.plugin.qcwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.tellanex.plugin.qcwebview.qcfloat.QCFloatButton;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

public class SpeedButtonTest extends HostTest {

    /** A host whose assets hold no QCTimerHookConfig.json. */
    public static class HostWithoutConfig extends ExampleActivity {
        @Override public AssetManager getAssets() {
            // System assets hold none of the app's files, so QCTimerHookConfig.json is not found.
            return Resources.getSystem().getAssets();
        }
    }

    @Test public void buttonShowsInTheHostAndDocksHalfOffTheLeftEdge() throws Exception {
        ExampleActivity activity = start(ExampleActivity.class);
        QCFloatButton button = hook.floatButton;
        assertSame(activity.findViewById(android.R.id.content), button.getParent());
        assertEquals(40, button.getWidth());
        assertEquals(20f, button.getX(), 0f);

        passTimers();
        assertEquals(0f, button.getX(), 0f);
        advance(1300);
        // After the timers the 40-px button sits flush at 0, and 1300 ms later at -20, half its
        // width off screen.
        assertEquals(-20f, button.getX(), 0f);
        ViewGroup content = hook.getRootViewGroup();
        assertSame(button, content.getChildAt(content.getChildCount() - 1));
    }

    @Test public void recreatedHostGetsTheButtonAndItsPanel() {
        ActivityController<ExampleActivity> host = Robolectric.buildActivity(ExampleActivity.class).setup();
        touch(hook.floatButton, 5, 5, 5, 5);
        // A tap at (5, 5) on the panel falls outside its card and hides it, so a built but hidden
        // panel exists when the activity is recreated.
        touch(hook.floatView, 5, 5, 5, 5);

        host.recreate();
        ViewGroup content = host.get().findViewById(android.R.id.content);
        assertSame(content, hook.floatButton.getParent());
        touch(hook.floatButton, 5, 5, 5, 5);
        assertSame(content, hook.floatView.getParent());
        assertTrue(hook.floatView.isShown());
    }

    @Test public void hostWithoutConfigGetsNoButton() throws Exception {
        start(HostWithoutConfig.class);
        passTimers();
        assertNull(hook.floatButton);
    }

    @Test public void dragDocksAtTheNearerEdgeAndShortMoveIsATap() throws Exception {
        start(ExampleActivity.class);
        QCFloatButton button = hook.floatButton;
        passTimers();
        advance(1300);

        // The drag from the docked -20 ends nearer the right edge, so the button docks at 280, its
        // 40 px flush with x 320, then 1300 ms later at 300, half off.
        touch(button, 0, 0, 250, 0);
        assertEquals(280f, button.getX(), 0f);
        advance(1300);
        assertEquals(300f, button.getX(), 0f);
        assertNull(hook.floatView);

        // A 30-px move still counts as a tap: the panel opens and the button steps in to 260, 20
        // px from the right edge.
        touch(button, 5, 5, 35, 5);
        assertEquals(260f, button.getX(), 0f);
        assertEquals(150f, button.getY(), 0f);
        assertTrue(hook.floatView.isShown());
    }

    @Test public void hostSetsTheSpeedAndHearsThePageAnswer() {
        ExampleActivity activity = start(ExampleActivity.class);
        AtomicReference<Boolean> answer = new AtomicReference<>();
        activity.webView.setQCTimerHookSpeed(0.5f, answer::set);
        ShadowWebView page = shadowOf(activity.webView);
        assertEquals("accelerateTime(0.5)", page.getLastEvaluatedJavascript());
        assertNull(answer.get());
        // The page's result string "null" reaches the host callback as TRUE.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertEquals(Boolean.TRUE, answer.get());
    }

    @Config(qualifiers = "w640dp-h360dp-land-hdpi")
    @Test public void sizeHelpersUseTheShorterSideAndTheDensity() {
        ExampleActivity activity = start(ExampleActivity.class);
        // hdpi is 1.5 px per dp, so 640 x 360 dp gives 960 x 540 px, and getOrientation gives the
        // shorter side.
        assertEquals(960, hook.getScreenWidth());
        assertEquals(540, hook.getScreenHeight());
        assertEquals(540f, hook.getOrientation(), 0f);
        // UIAdapter turns 39 into 54 at this size, and pxToDp multiplies by the density: 40 x 1.5
        // = 60.
        assertEquals(54f, hook.UIAdapter(39f), 0.001f);
        assertEquals(60f, hook.pxToDp(40f), 0f);
        assertSame(activity.findViewById(android.R.id.content), hook.getRootViewGroup());
    }
}
