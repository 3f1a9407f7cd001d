/*
 * Robolectric tests for SplashActivity. At launch it reads settings from the TestServer and stores
 * the server URL under BASE_URL. It then opens SignInActivity when no user is stored, or
 * MainActivityV4 when one is, passing any deep link. launch waits until the splash either starts
 * an activity or shows a toast, since the server reply is asynchronous. A failing server leaves
 * the splash on a retry view with nothing stored.
 */
package zenlabex.com.uiv3.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zenlabex.com.TestServer;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.user.User;
import zenlabex.com.uiv3.mainV4.MainActivityV4;
import zenlabex.com.uiv3.signin.SignInActivity;
import zenlabex.com.utils.SharedPrefHandler;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SplashActivity launch(Intent intent) {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Both outcomes end the wait, so each test can check which one happened.
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return activity;
    }

    @Test
    public void withoutUserOpensSignIn() {
        SplashActivity activity = launch(new Intent(context, SplashActivity.class));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TestServer.get().url(), SharedPrefHandler.getStringPreference(context, "BASE_URL"));
    }

    @Test
    public void withUserStoresBaseUrlAndOpensWebAppWithDeepLink() {
        // A stored user with a token is what sends the splash to MainActivityV4 instead of
        // sign-in.
        AppDatabase.getAppDatabase(context).getUserDao().addUser(new User(3, 1, 0, "", "09121111111", "", "", "tok"));
        Intent start = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.ab.example/course/5"), context, SplashActivity.class);
        SplashActivity activity = launch(start);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivityV4.class.getName(), next.getComponent().getClassName());
        // The launch intent's URI is passed on as a string in the "deepLink" extra.
        assertEquals("https://app.ab.example/course/5", next.getStringExtra("deepLink"));
        assertEquals(TestServer.get().url(), SharedPrefHandler.getStringPreference(context, "BASE_URL"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failingServerIsShownWithRetry() {
        JsonObject settings = TestServer.get().state.getAsJsonObject("settings");
        // Without webAppPath in the settings, the server replies with status 500. The finally
        // block puts the setting back for later tests.
        JsonElement webAppPath = settings.remove("webAppPath");
        try {
            SplashActivity activity = launch(new Intent(context, SplashActivity.class));
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertNotNull(ShadowToast.getTextOfLatestToast());
            assertTrue(ShadowToast.getTextOfLatestToast().contains("500"));
            assertEquals(View.VISIBLE, activity.findViewById(zenlabex.com.R.id.ll_retry).getVisibility());
            // On failure, BASE_URL is not written.
            assertNull(SharedPrefHandler.getStringPreference(context, "BASE_URL"));
        } finally {
            settings.add("webAppPath", webAppPath);
        }
    }
}
