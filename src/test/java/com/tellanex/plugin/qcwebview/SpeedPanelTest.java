/*
 * Checks the panel a tap on the docked button opens: it covers the content, left and right stage a
 * speed, set applies it to the page, restore resets to 1, and an outside tap hides it dropping
 * unapplied steps. Applied speeds are read from the page's last evaluated script.
 */
package com.tellanex.plugin.qcwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tellanex.plugin.qcwebview.qcfloat.QCFloatView;
import com.test.game.qcwebviewsdk.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class SpeedPanelTest extends HostTest {

    ShadowWebView page;

    @Before public void startHost() throws InterruptedException {
        page = shadowOf(start(ExampleActivity.class).webView);
        passTimers();
        // The extra 1300 ms lets the button dock at -20 before each test.
        advance(1300);
    }

    QCFloatView open() {
        // Press and release at one point, which the button takes as a tap.
        touch(hook.floatButton, 5, 5, 5, 5);
        return hook.floatView;
    }

    void click(QCFloatView panel, int id) {
        panel.findViewById(id).performClick();
        advance(300);
    }

    String title(QCFloatView panel) {
        return ((TextView) panel.findViewById(R.id.sliderTitle)).getText().toString();
    }

    @Test public void tapOnTheButtonOpensThePanelOverTheContent() {
        QCFloatView panel = open();
        ViewGroup content = hook.getRootViewGroup();
        assertSame(panel, content.getChildAt(content.getChildCount() - 1));
        assertTrue(panel.isShown());
        assertEquals(content.getWidth(), panel.getWidth());
        assertEquals(content.getHeight(), panel.getHeight());
        // Opening moves the button from -20 to 20 and shows x 1.
        assertEquals(20f, hook.floatButton.getX(), 0f);
        assertEquals("x 1", title(panel));
    }

    @Test public void leftAndRightStepTheSliderAndTheTitle() {
        QCFloatView panel = open();
        click(panel, R.id.rightButton);
        assertEquals("x 2", title(panel));
        click(panel, R.id.rightButton);
        assertEquals("x 3", title(panel));
        click(panel, R.id.leftButton);
        click(panel, R.id.leftButton);
        assertEquals("x 1", title(panel));
        click(panel, R.id.leftButton);
        // Below 1 the left button steps by hundredths, while above 1 each step moves the title by
        // a whole unit.
        assertEquals("x 0.99", title(panel));
        click(panel, R.id.leftButton);
        assertEquals("x 0.98", title(panel));
    }

    @Test public void setAppliesTheRoundedSpeedHidesThePanelAndDocksTheButton() {
        QCFloatView panel = open();
        click(panel, R.id.rightButton);
        // One right step leaves UISpeed at 1.5 while the title and the applied script show 2, the
        // rounded value.
        assertEquals(1.5f, panel.UISpeed, 0f);
        click(panel, R.id.settingButton);
        assertEquals("accelerateTime(2.0)", page.getLastEvaluatedJavascript());
        assertEquals(View.INVISIBLE, panel.getVisibility());
        // Set also brings the button back to 0 before it docks again.
        assertEquals(0f, hook.floatButton.getX(), 0f);
        advance(1300);
        assertEquals(-20f, hook.floatButton.getX(), 0f);
    }

    @Test public void restoreAppliesSpeedOneAndLaterOpensShowIt() {
        QCFloatView panel = open();
        click(panel, R.id.rightButton);
        click(panel, R.id.rightButton);
        click(panel, R.id.settingButton);
        assertEquals("accelerateTime(3.0)", page.getLastEvaluatedJavascript());

        panel = open();
        click(panel, R.id.restorationButton);
        assertEquals("accelerateTime(1.0)", page.getLastEvaluatedJavascript());
        // Restore detaches the panel and clears the singleton field, so the next open builds a new
        // panel at x 1.
        assertNull(panel.getParent());
        assertNull(hook.floatView);

        panel = open();
        assertEquals("x 1", title(panel));
        touch(panel, 5, 5, 5, 5);
        panel = open();
        assertEquals("x 1", title(panel));
    }

    @Test public void tapOutsideTheCardHidesThePanelAndReopensAtTheLastAppliedSpeed() {
        QCFloatView panel = open();
        click(panel, R.id.rightButton);
        click(panel, R.id.settingButton);

        open();
        click(panel, R.id.rightButton);
        View card = panel.findViewById(R.id.altView);
        // A tap 2 px inside the card's corner leaves the panel shown.
        touch(panel, card.getX() + 2, card.getY() + 2, card.getX() + 2, card.getY() + 2);
        assertTrue(panel.isShown());
        touch(panel, 5, 5, 5, 5);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        // The page still holds the applied 2.0, not the staged step.
        assertEquals("accelerateTime(2.0)", page.getLastEvaluatedJavascript());

        assertSame(panel, open());
        assertEquals("x 2", title(panel));
        // Hidden rather than removed, the same panel returns at x 2 with the slider at progress 4.
        assertEquals(4, ((SeekBar) panel.findViewById(R.id.altSlider)).getProgress());
    }
}
