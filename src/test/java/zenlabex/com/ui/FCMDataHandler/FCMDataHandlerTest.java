/*
 * Starts the activity with a "notificationType" extra and checks that the first child of its root
 * view shows the extra as "key: value" text.
 */
package zenlabex.com.ui.FCMDataHandler;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FCMDataHandlerTest {

    @Test
    public void showsTheDataItIsHanded() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FCMDataHandler.class)
                .putExtra("notificationType", "NORMAL");
        FCMDataHandler activity = Robolectric.buildActivity(FCMDataHandler.class, intent).setup().get();
        // The text view is found by position as the root's first child, so adding a view in front
        // of it would break this lookup.
        TextView text = (TextView) activity.binding.getRoot().getChildAt(0);
        assertEquals("notificationType: NORMAL", text.getText().toString());
    }
}
