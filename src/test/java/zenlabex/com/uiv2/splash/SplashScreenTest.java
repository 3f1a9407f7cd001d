/*
 * Robolectric tests for SplashScreen's routing, driven by TestServer state and the Room user
 * table. A stored user whose token the server knows goes to MainActivity and has its app version
 * written back to the server. With no user the splash goes to LoginActivity. A failing server call
 * shows a retry control, and pressing it after the state is restored continues to login.
 */
package zenlabex.com.uiv2.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.user.User;
import zenlabex.com.ui.main.MainActivity;
import zenlabex.com.uiv2.login.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Waits for either ending, a started activity or a visible retry view, so the same helper
     * serves both the success and the failure tests.
     */
    private static SplashScreen launch(Context context) {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, new Intent(context, SplashScreen.class)).setup().get();
        TestServer.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null
                || splash.findViewById(R.id.ll_retry).getVisibility() == View.VISIBLE);
        return splash;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next start.
     */
    private static String next(SplashScreen splash) {
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void userTokenIsUpdatedThenMainOpens() {
        JsonObject serverUser = new JsonObject();
        serverUser.addProperty("id", 701);
        serverUser.addProperty("token", "token-701");
        // The server user and the Room user share id 701 and the same token.
        TestServer.get().state.getAsJsonArray("users").add(serverUser);
        AppDatabase.getAppDatabase(context).getUserDao().addUser(new User(701, 1, 0, "", "09120000701", "", "", "token-701"));

        SplashScreen splash = launch(context);
        assertEquals(MainActivity.class.getName(), next(splash));
        // serverUser is the same object held in the server's array, so the version the splash sent
        // shows up on it directly.
        assertEquals("233", serverUser.get("app_version").getAsString());
        assertEquals("2.3.3", ((android.widget.TextView) splash.findViewById(R.id.text_version)).getText().toString());
    }

    @Test
    public void withoutUserOpensLogin() {
        assertEquals(LoginActivity.class.getName(), next(launch(context)));
    }

    @Test
    public void serverDownShowsRetryThatWorks() {
        JsonObject state = TestServer.get().state;
        JsonElement cities = state.get("cities");
        // Replacing "cities" with the primitive "down" makes that server call fail; the original
        // value is put back in finally so that the retry and later tests can succeed.
        state.add("cities", new JsonPrimitive("down"));
        SplashScreen splash;
        try {
            splash = launch(context);
            assertNull(shadowOf(splash).peekNextStartedActivity());
            assertEquals(View.GONE, splash.findViewById(R.id.pb_loading).getVisibility());
        } finally {
            state.add("cities", cities);
        }
        // The retry runs after the state is restored and, with no user stored, must lead to login.
        splash.findViewById(R.id.ll_retry).performClick();
        TestServer.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), next(splash));
    }
}
