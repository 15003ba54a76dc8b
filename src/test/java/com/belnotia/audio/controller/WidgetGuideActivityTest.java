/*
 * Launches the widget guide activity, clicks next, back and close in turn, and checks that the
 * step text changes, comes back to the first page, and that close finishes the activity.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;
import com.belnotia.audiobook.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The widget guide steps forward and back through its pages and closes. */
@RunWith(RobolectricTestRunner.class)
public class WidgetGuideActivityTest {

    @Test
    public void nextAndBackMoveBetweenStepsAndCloseFinishes() {
        WidgetGuideActivity activity = Robolectric.buildActivity(WidgetGuideActivity.class).setup().get();
        TextView step = activity.findViewById(R.id.stepText);
        // The first page's text is only kept as a reference for comparisons, so the test holds
        // whatever the step strings say.
        String first = step.getText().toString();

        activity.findViewById(R.id.nextButton).performClick();
        // Idling lets any page change posted by the click run before the text is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String second = step.getText().toString();
        assertNotEquals(first, second);

        activity.findViewById(R.id.backButton).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, step.getText().toString());

        activity.findViewById(R.id.closeButton).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // isFinishing becomes true as soon as finish() is called, so the test can see the close
        // without the activity being destroyed.
        assertTrue(activity.isFinishing());
    }
}
