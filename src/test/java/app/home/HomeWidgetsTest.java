/*
 * Checks that the home screen's TextClock widgets follow their preferences. A stored "x,y"
 * position and colour are applied to the time clock, the date clock keeps its defaults, and a
 * later position change moves the time clock without resetting its colour.
 */
package app.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.IntValue;
import settings.StringValue;

@RunWith(RobolectricTestRunner.class)
public class HomeWidgetsTest {
    @Test
    public void widgetsFollowTheirPreferences() throws Exception {
        // "10,20" places the time clock at x=10 and y=20.
        HomeScreenTest.write(new StringValue("home_widget_time_position", "10,20"));
        HomeScreenTest.write(new IntValue("home_widget_time_color", 0xff00ff00));
        ViewGroup home = HomeScreenTest.start().binder.gestureContainer;
        TextClock time = null, date = null;
        for (int i = 0; i < home.getChildCount(); i++) {
            if (home.getChildAt(i) instanceof TextClock) {
                TextClock clock = (TextClock) home.getChildAt(i);
                // The time clock is the one whose 24-hour format is HH:mm; any other TextClock
                // child is taken as the date.
                if ("HH:mm".contentEquals(clock.getFormat24Hour())) {
                    time = clock;
                } else {
                    date = clock;
                }
            }
        }
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals(10f, time.getX(), 0f);
        assertEquals(20f, time.getY(), 0f);
        assertEquals(0xff00ff00, time.getCurrentTextColor());
        // No date preferences were written, so the date stays GONE with colour 0xffffffff.
        assertEquals(View.GONE, date.getVisibility());
        assertEquals(0xffffffff, date.getCurrentTextColor());

        // A move keeps the colour.
        HomeScreenTest.write(new StringValue("home_widget_time_position", "30,5"));
        assertEquals(30f, time.getX(), 0f);
        assertEquals(5f, time.getY(), 0f);
        assertEquals(0xff00ff00, time.getCurrentTextColor());
    }
}
