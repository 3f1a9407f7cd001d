/*
 * Tests the profile screen against the stub server. Each test puts a user in the server's state
 * and a matching row in the Room table the app reads, then starts the activity. The first test
 * picks a city by typing part of its name, saves, and checks the server's row afterwards. The
 * second makes the server answer the user lookup with an error and checks that failed loads and
 * saves leave the screen open.
 */
package zenlabex.com.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zenlabex.com.TestServer;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.user.User;
import zenlabex.com.data.model.user.UserDao;
import zenlabex.com.utils.SharedPrefHandler;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The database outlives the test in this JVM: the other tests start with nobody logged in. */

    @Test
    public void cityIsChosenAndSavedOnTheServer() {
        // The server-side row; its id and token match the Room row added below, so the screen's
        // requests resolve to this user.
        JsonObject serverUser = new JsonObject();
        serverUser.addProperty("id", 41);
        serverUser.addProperty("mobile", "09124100041");
        serverUser.addProperty("email", "");
        serverUser.addProperty("token", "tok41");
        serverUser.addProperty("city_id", 1);
        serverUser.addProperty("birthday", "0");
        TestServer.get().state.getAsJsonArray("users").add(serverUser);
        AppDatabase.getAppDatabase(context).getUserDao().addUser(new User(41, 1, 0, "", "09124100041", "", "", "tok41"));
        // What the splash stores from the server's cities.
        SharedPrefHandler.setStringPreference(context, "CITIES_LIST", TestServer.get().state.get("cities").toString());

        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The user's city_id 1 is looked up in the stored city list and shown once the load
        // answers.
        TestServer.waitFor(() -> "تهران".contentEquals(activity.binding.tvUserCity.getText()));
        assertEquals(View.VISIBLE, activity.binding.btnChooseBirthday.getVisibility());

        // The typed text narrows the city list to a single row.
        activity.binding.etCityName.setText("شیر");
        TestServer.waitFor(() -> activity.binding.rvCities.getAdapter().getItemCount() == 1);
        // Lays the list out so the matching row has a view holder to click.
        activity.binding.rvCities.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.binding.rvCities.layout(0, 0, 480, 800);
        activity.binding.rvCities.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("شیراز", activity.binding.tvUserCity.getText().toString());

        activity.binding.llSave.performClick();
        TestServer.waitFor(activity::isFinishing);
        assertEquals("تغییرات با موفقیت ذخیره شد", ShadowToast.getTextOfLatestToast());
        // The save sent the chosen city's id, 3, and left the birthday at "0".
        assertEquals(3, serverUser.get("city_id").getAsInt());
        assertEquals("0", serverUser.get("birthday").getAsString());
    }

    /**
     * Waits until the fragment tagged LOADING_DIALOG is gone, which is how these tests tell that a
     * request has answered.
     */
    private static void waitForLoading(ProfileActivity activity) {
        TestServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("LOADING_DIALOG") == null);
    }

    @Test
    public void loadAndSaveErrorsKeepTheScreenAndSendNoDefaults() {
        UserDao userDao = AppDatabase.getAppDatabase(context).getUserDao();
        // Clearing first leaves user 43 as the only row the screen can read.
        userDao.clearTable();
        userDao.addUser(new User(43, 1, 0, "", "09124300043", "", "", "tok43"));
        // Without its users the server answers 500; no city list was ever stored.
        JsonObject state = TestServer.get().state;
        // Kept so the finally block can put the users back for later tests.
        JsonElement users = state.remove("users");
        try {
            ProfileActivity failed = Robolectric.buildActivity(ProfileActivity.class).setup().get();
            waitForLoading(failed);
            failed.binding.llSave.performClick();
            waitForLoading(failed);
            List<String> requests = TestServer.get().requests();
            // The last request is still the failed user lookup, so the save click sent no request
            // of its own.
            assertEquals("POST api/v2/get_user_info", requests.get(requests.size() - 1));

            // With users back the load succeeds; removing them again right after makes only the
            // save fail.
            state.add("users", users);
            ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
            waitForLoading(activity);
            state.remove("users");
            activity.binding.llSave.performClick();
            waitForLoading(activity);
            // A failed save keeps the activity open, whereas the successful save in the first test
            // finishes it.
            assertFalse(activity.isFinishing());
            // Adds a row for user 43 with an email and no mobile; the save that follows must also
            // leave the screen open.
            userDao.addUser(new User(43, 1, 0, "", "", "u43@example.com", "", "tok43"));
            activity.binding.llSave.performClick();
            waitForLoading(activity);
            assertFalse(activity.isFinishing());
        } finally {
            // Runs even when an assertion fails, so the shared server state and table are restored
            // for later tests.
            state.add("users", users);
            userDao.clearTable();
        }
    }
}
