/*
 * Starts the notification messages screen, checks that its list holds three rows, and taps the
 * second row to check the toast text shown for that message.
 */
package zenlabex.com.ui.notificationMessages;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationMessagesActivityTest {
    @Test
    public void tappedMessageShowsItsTitle() {
        NotificationMessagesActivity activity = Robolectric.buildActivity(NotificationMessagesActivity.class).setup().get();
        RecyclerView list = activity.binding.rvNotifications;
        assertEquals(3, list.getAdapter().getItemCount());
        // A RecyclerView creates no view holders until it is measured and laid out. Without these
        // calls, findViewHolderForAdapterPosition(1) returns null and the click throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("نمونه پیام صندوق", ShadowToast.getTextOfLatestToast());
    }
}
