/*
 * Robolectric tests for the onboarding WebView and its result screen, run against TestServer. The
 * payment test stores a Room user, checks the page that OnBoardingActivity loads, and then calls
 * its JavaScript bridge directly. It waits for the server to record an unpaid order and for the
 * app to open the gateway address built from that order's id. The second test only checks the
 * testimonial list.
 */
package zenlabex.com.uiv2.onBoarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.user.User;
import zenlabex.com.uiv2.onBoardingResult.OnBoardingResultActivity;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns the first order whose user_id, read as a string, equals userId, or null if there is
     * none yet.
     */
    private static JsonObject vipOrder(String userId) {
        for (JsonElement order : TestServer.get().state.getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void payOpensTheGatewayTheServerReturned() throws Exception {
        // A user with id 705 and its token must be stored in Room before the activity starts.
        AppDatabase.getAppDatabase(context).getUserDao().addUser(new User(705, 1, 0, "", "09120000705", "", "", "token-705"));
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        String page = shadowOf(webView).getLastLoadedUrl();
        assertEquals(TestServer.get().url() + "ddd/", page);
        // The page is fetched over real HTTP to show that it contains the bridge call the test
        // performs by hand below.
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Android.pay(2)"));
        }

        // The page's button calls the bridge as the WebView would.
        ((OnBoardingActivity.WebAppInterface) shadowOf(webView).getJavascriptInterface("Android")).pay(2);
        TestServer.waitFor(() -> vipOrder("705") != null);
        JsonObject order = vipOrder("705");
        assertEquals(2, order.get("vip_id").getAsInt());
        assertFalse(order.get("paid").getAsBoolean());
        // The expected address is built from the order's id; e.g. an order with id 3 gives the
        // server URL followed by "pay/gateway/3".
        String gateway = TestServer.get().url() + "pay/gateway/" + order.get("id").getAsInt();
        TestServer.waitFor(() -> {
            // Started intents are drained one by one and any that are not ACTION_VIEW are skipped,
            // so other starts cannot hide the browser intent.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(next.getAction())) {
                    assertEquals(gateway, next.getDataString());
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void resultShowsTestimonials() {
        OnBoardingResultActivity activity = Robolectric.buildActivity(OnBoardingResultActivity.class).setup().get();
        RecyclerView comments = activity.findViewById(R.id.rv_our_customers_comment);
        // The adapter must hold exactly three testimonials, and the first shown row must carry
        // this exact name text.
        assertEquals(3, comments.getAdapter().getItemCount());
        TextView first = comments.getChildAt(0).findViewById(R.id.tv_user_name);
        assertEquals("نیلوفر رهنما", first.getText().toString());
    }
}
