/*
 * Test helper for the uiv2 tests. start() adds a new user to the stub server's state and the same
 * user to the Room table. It limits Picasso to the stub server and launches MainActivity with any
 * notification extras. The other members read the NavHostFragment's controller and current
 * fragment, and wrap clicks, back presses and row taps, which end in TestServer.waitFor(() ->
 * true).
 */
package zenlabex.com.uiv2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.UUID;

import okhttp3.OkHttpClient;

import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.user.User;
import zenlabex.com.data.model.user.UserDao;

/** The uiv2 shell as the tests reach it: a signed-in user, the activity, its NavController. */
final class Shell {
    /** The signed-in user's row on the stub server. */
    JsonObject serverUser;
    /**
     * Mirrors serverUser as the Room row the app reads, with the same id, mobile and token.
     */
    User user;
    /**
     * The activity built by start() and taken through setup().
     */
    MainActivity activity;

    /** Signs a new user in (a server account and the Room row the app reads) and starts the shell. */
    static Shell start(Bundle extras) {
        Context context = RuntimeEnvironment.getApplication();
        onlyStubServerPictures(context);
        Shell shell = new Shell();
        JsonArray users = TestServer.get().state.getAsJsonArray("users");
        // The new id is one more than the highest server id and at least 100; with ids 41 and 43
        // it is 100, and with 100 present it is 101.
        int id = 100;
        for (JsonElement u : users) {
            id = Math.max(id, u.getAsJsonObject().get("id").getAsInt() + 1);
        }
        shell.serverUser = new JsonObject();
        shell.serverUser.addProperty("id", id);
        // For id 100 the mobile is "0912" followed by 1000100, giving 09121000100.
        shell.serverUser.addProperty("mobile", "0912" + (1000000 + id));
        shell.serverUser.addProperty("email", "");
        // A random token, so each Shell's user has its own token.
        shell.serverUser.addProperty("token", UUID.randomUUID().toString());
        shell.serverUser.addProperty("city_id", 1);
        shell.serverUser.addProperty("birthday", "0");
        shell.serverUser.addProperty("vip", false);
        shell.serverUser.add("lessons", new JsonArray());
        users.add(shell.serverUser);
        shell.user = new User(id, 1, 0, "", shell.serverUser.get("mobile").getAsString(), "", "", shell.serverUser.get("token").getAsString());
        UserDao userDao = AppDatabase.getAppDatabase(context).getUserDao();
        // Clearing first leaves this user as the only Room row for the app to read.
        userDao.clearTable();
        userDao.addUser(shell.user);
        Intent intent = new Intent(context, MainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        shell.activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The same settle step that tap, back and tapRow end with, run before the test reads the
        // first screen.
        TestServer.waitFor(() -> true);
        return shell;
    }

    /** Pictures load from the stub server only: the screens' sample pictures name other hosts. */
    private static void onlyStubServerPictures(Context context) {
        // Any request whose URL does not begin with the stub server's base URL throws before it
        // reaches the network.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            if (!chain.request().url().toString().startsWith(TestServer.get().url())) {
                throw new IOException("Not the stub server: " + chain.request().url());
            }
            return chain.proceed(chain.request());
        }).build();
        try {
            // Picasso.setSingletonInstance throws IllegalStateException once a singleton exists;
            // the catch lets start() run again in the same JVM.
            Picasso.setSingletonInstance(new Picasso.Builder(context).downloader(new OkHttp3Downloader(client)).build());
        } catch (IllegalStateException alreadySet) {
            // Set by an earlier test of this JVM.
        }
    }

    NavController nav() {
        return host().getNavController();
    }

    /**
     * Id of the current destination, which tests compare with R.id.*_dest values.
     */
    int destination() {
        return nav().getCurrentDestination().getId();
    }

    /** The fragment on screen. */
    Fragment current() {
        // The NavHostFragment's primary navigation fragment is the destination fragment on screen.
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    <T extends View> T view(int id) {
        // Looks only inside the current fragment's view; requireView() throws if that fragment has
        // no view.
        return current().requireView().findViewById(id);
    }

    void tap(int id) {
        // Searches the whole activity, so it reaches the bottom navigation items as well as the
        // current fragment's views.
        View view = activity.findViewById(id);
        view.performClick();
        TestServer.waitFor(() -> true);
    }

    void back() {
        // Back goes through the activity, as a user's back press would, then the settle step runs.
        activity.onBackPressed();
        TestServer.waitFor(() -> true);
    }

    String text(int id) {
        return this.<android.widget.TextView>view(id).getText().toString();
    }

    /** Lays the list out, then taps the row at the position. */
    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        TestServer.waitFor(() -> true);
    }

    /** The view of the row at the position, the list laid out. */
    static View row(RecyclerView list, int position) {
        // An exact 1080 by 4000 size gives room for the rows tests tap. A position with no view
        // holder after layout makes the lookup null, and the caller's findViewById or click
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private NavHostFragment host() {
        // The NavHostFragment sits in the activity's fragment manager under R.id.nav_host.
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
    }
}
