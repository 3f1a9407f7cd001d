/*
 * start launches SplashActivity and waits until it either starts another activity or shows a
 * toast. It then builds that next activity from the captured intent, so the next activity runs its
 * own setup too. printTexts walks the reached window's view tree, and the window is drawn into a
 * bitmap that is written as a PNG.
 */
package zenlabex.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import zenlabex.com.uiv3.splash.SplashActivity;

/**
 * The start command (see README): starts the stub server, points the app at it, launches the
 * launcher under Robolectric, prints the activity it reached with the texts on its screen and saves
 * a screenshot to target/start-screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Stub server: " + TestServer.get().url());
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)).setup().get();
        // Success ends in a started activity and failure in a toast, so either one ends the wait.
        // peek leaves the intent in place for the next line.
        TestServer.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity reached = splash;
        if (next != null) {
            // The next activity is built from the captured intent, so extras such as deepLink
            // reach it.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            reached = Robolectric.buildActivity(cls, next).setup().get();
        }
        System.out.println("Reached: " + reached.getClass().getName());
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        View root = reached.getWindow().getDecorView();
        printTexts(root);
        // Width and height are kept at least 1 because createBitmap rejects a size of 0, which a
        // window that was never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Hidden and gone views are skipped along with their whole subtree, so only what is on
        // screen is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
