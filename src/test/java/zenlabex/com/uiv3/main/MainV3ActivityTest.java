package zenlabex.com.uiv3.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.uiv3.WebAppSession;
import zenlabex.com.uiv3.privacyPolicy.PrivacyPolicyActivity;

@RunWith(RobolectricTestRunner.class)
public class MainV3ActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The database outlives the test: the next test starts signed out. */

    @Test
    public void loadsHomeAndOpensOnlyActivitiesFromItsOwnPages() {
        // The intent SplashActivity produced is redirected to MainV3Activity, which keeps its
        // extras.
        Intent start = WebAppSession.openFromSplash(new Intent()).setClass(app, MainV3Activity.class);
        WebView view = Robolectric.buildActivity(MainV3Activity.class, start).setup().get().findViewById(R.id.wv_content);
        assertEquals(TestServer.get().url() + "home/" + WebAppSession.TOKEN, shadowOf(view).getLastLoadedUrl());
        WebViewClient client = shadowOf(view).getWebViewClient();
        // An ordinary link is left to the WebView.
        assertFalse(client.shouldOverrideUrlLoading(view, TestServer.get().url() + "page/about"));

        // A class name that is not an activity must start nothing.
        client.shouldOverrideUrlLoading(view, "activity://zenlabex.com.utils.Constants");
        assertNull(shadowOf(app).getNextStartedActivity());
        client.shouldOverrideUrlLoading(view, "activity://" + PrivacyPolicyActivity.class.getName());
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Once the view is on about:blank, the same link is ignored, so only the app's own pages
        // may open activities.
        view.loadUrl("about:blank");
        client.shouldOverrideUrlLoading(view, "activity://" + PrivacyPolicyActivity.class.getName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
