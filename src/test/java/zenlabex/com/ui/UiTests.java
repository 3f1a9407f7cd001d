package zenlabex.com.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import zenlabex.com.TestServer;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.user.UserDao;
import zenlabex.com.data.model.user.User;

/**
 * What the ui tests share: Picasso's provider, a user of the stub server signed in on the device
 * (a new one for each test, so other tests' orders do not count), orders as the payment gateway
 * would leave them, and a tap on a list row.
 */
public final class UiTests {
    private UiTests() {
    }

    /** Sets up Picasso and signs a new user in; returns the user's id. */
    public static int signIn() {
        Robolectric.setupContentProvider(PicassoProvider.class, "zenlabex.com.com.squareup.picasso");
        JsonArray users = TestServer.get().state.getAsJsonArray("users");
        int id = 1;
        for (JsonElement user : users) {
            id = Math.max(id, user.getAsJsonObject().get("id").getAsInt() + 1);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("mobile", "0935000" + (1000 + id));
        user.addProperty("email", "");
        user.addProperty("token", "token-" + id);
        users.add(user);
        Context context = RuntimeEnvironment.getApplication();
        UserDao userDao = AppDatabase.getAppDatabase(context).getUserDao();
        userDao.clearTable();
        userDao.addUser(new User(id, 0, 0, "", user.get("mobile").getAsString(), "", "", "token-" + id));
        return id;
    }

    /** The course as the server's lists send it, the JSON a course card passes on. */
    public static String course(int id) {
        try (InputStream in = new URL(TestServer.get().url() + "api/new_lessons/0").openStream()) {
            JsonObject page = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement course : page.getAsJsonArray("data")) {
                if (course.getAsJsonObject().get("id").getAsInt() == id) {
                    return course.toString();
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new AssertionError("No course " + id);
    }

    /** Records an order already paid, as the gateway leaves it once the user pays. */
    public static void paidOrder(int userId, String type, int... lessons) {
        JsonArray orders = TestServer.get().state.getAsJsonArray("orders");
        JsonObject order = new JsonObject();
        order.addProperty("id", orders.size() + 1);
        order.addProperty("user_id", String.valueOf(userId));
        order.addProperty("type", type);
        order.addProperty("paid", true);
        JsonArray ids = new JsonArray();
        for (int lesson : lessons) {
            ids.add(lesson);
        }
        order.add("lessons", ids);
        orders.add(order);
    }

    /** The user's last order, which the gateway then reports paid. */
    public static JsonObject payLastOrder(int userId) {
        JsonObject last = null;
        for (JsonElement order : TestServer.get().state.getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("user_id").getAsString().equals(String.valueOf(userId))) {
                last = order.getAsJsonObject();
            }
        }
        last.addProperty("paid", true);
        return last;
    }

    /** Lays the list out on a large screen and gives the row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The latest dialog on screen that holds the view. */
    public static Dialog dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }
}
