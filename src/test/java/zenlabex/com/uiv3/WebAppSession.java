package zenlabex.com.uiv3;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import zenlabex.com.TestServer;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.user.User;
import zenlabex.com.uiv3.splash.SplashActivity;
import zenlabex.stub.AccountRoutes;

/** A signed-in user (on the server and in Room) and the web app as SplashActivity opens it. */
public final class WebAppSession {
    public static final String TOKEN = "web-41";

    private WebAppSession() {
    }

    /** Signs the user in, runs SplashActivity with the start intent and returns what it starts. */
    public static Intent openFromSplash(Intent start) {
        Context context = RuntimeEnvironment.getApplication();
        if (AccountRoutes.userByToken(TestServer.get(), TOKEN) == null) {
            TestServer.get().state.getAsJsonArray("users").add(JsonParser.parseString("{\"id\": 41, \"mobile\": \"09124444441\","
                    + " \"email\": \"\", \"token\": \"" + TOKEN + "\", \"city_id\": 0, \"birthday\": \"0\", \"vip\": false, \"lessons\": []}"));
        }
        AppDatabase.getAppDatabase(context).getUserDao().clearTable();
        AppDatabase.getAppDatabase(context).getUserDao().addUser(new User(41, 1, 0, "", "09124444441", "", "", TOKEN));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start.setClass(context, SplashActivity.class)).setup().get();
        TestServer.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The HTTP status of a GET of the URL. */
    public static int status(String url) throws IOException {
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    /** The body of a GET of the URL. */
    public static String page(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The first link of the page whose address starts with the scheme, as the WebView hands it on. */
    public static String link(String html, String scheme) {
        int start = html.indexOf("href=\"" + scheme) + 6;
        return html.substring(start, html.indexOf('"', start)).replace("&amp;", "&");
    }
}
