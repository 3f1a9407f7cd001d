/*
 * Walks through the four-slide premium intro. It checks the tab count, the button label and that
 * the pager sits above the button. It then clicks through pages one to three, and checks the last
 * slide's title, the changed label and that a final click finishes the activity.
 */
package zenlabex.com.ui.premiumIntro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zenlabex.com.R;

@RunWith(RobolectricTestRunner.class)
public class PremiumIntroActivityTest {

    @Test
    public void pagesThroughToGetStarted() {
        PremiumIntroActivity activity = Robolectric.buildActivity(PremiumIntroActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pagerIntroSlider);
        Button button = activity.findViewById(R.id.button);
        assertEquals(4, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
        assertEquals(activity.getString(R.string.next), button.getText().toString());
        // The pager must have height and must end at or above the button's top.
        assertTrue(pager.getHeight() > 0 && pager.getBottom() <= button.getTop());
        for (int page = 1; page < 4; page++) {
            button.performClick();
            // Running the main looper's queued tasks lets the page change land before
            // getCurrentItem is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(activity.getString(R.string.get_started), button.getText().toString());
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // so position 3 finds the fourth slide.
        View last = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":3").getView();
        assertEquals(activity.getString(R.string.slideFourTitle), ((TextView) last.findViewById(R.id.textView)).getText().toString());
        button.performClick();
        assertTrue(activity.isFinishing());
    }
}
