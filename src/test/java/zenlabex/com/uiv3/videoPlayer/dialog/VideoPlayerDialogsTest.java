/*
 * Checks under Robolectric that a ConfirmDialog and an ErrorDialog shown on a bare
 * FragmentActivity are restored by the FragmentManager after the activity is recreated. It then
 * checks that a tap on each restored dialog's dismissBtn still removes it.
 */
package zenlabex.com.uiv3.videoPlayer.dialog;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kotlin.Unit;
import zenlabex.com.R;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerDialogsTest {
    @Test
    public void sheetsOutliveARotationAndStillClose() {
        ActivityController<FragmentActivity> player = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ConfirmDialog("Delete the download?", () -> Unit.INSTANCE).show(player.get().getSupportFragmentManager(), "confirm");
        new ErrorDialog("Download failed", true, () -> Unit.INSTANCE, () -> Unit.INSTANCE).show(player.get().getSupportFragmentManager(), "error");
        // Idling the main looper runs the pending show transactions, so both dialogs exist and are
        // saved with the activity state before the recreate.
        shadowOf(Looper.getMainLooper()).idle();

        // The player is rotated: the sheets are made again from their class.
        player.recreate();
        // The restored fragments attach while the looper runs. The manager is fetched only after
        // this, because the recreated activity has its own manager.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fragments = player.get().getSupportFragmentManager();
        // A tag that was not restored gives null from findFragmentByTag, and the requireDialog
        // call then throws, which fails the test at that tag.
        for (String tag : new String[] {"confirm", "error"}) {
            ((DialogFragment) fragments.findFragmentByTag(tag)).requireDialog().findViewById(R.id.dismissBtn).performClick();
        }
        // Dismissal is committed asynchronously, so the looper must run before the tags are looked
        // up again.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragments.findFragmentByTag("confirm"));
        assertNull(fragments.findFragmentByTag("error"));
    }
}
