/*
 * A Robolectric test that runs ModernWebViewActivity from the same start intent the splash would
 * build. It checks that the activity loads the stored user's home page from the TestServer. It
 * also checks that the "Android" interface's signOut removes the user without opening any other
 * screen.
 */
package zenlabex.com.uiv3.modernWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.uiv3.WebAppSession;

@RunWith(RobolectricTestRunner.class)
public class ModernWebViewActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loadsHomeAndSignOutOnlyClearsTheUser() {
        // setClass redirects the wrapped intent to ModernWebViewActivity. openFromSplash still
        // stores the user whose token appears in the URL.
        Intent start = WebAppSession.openFromSplash(new Intent()).setClass(app, ModernWebViewActivity.class);
        WebView view = Robolectric.buildActivity(ModernWebViewActivity.class, start).setup().get().findViewById(R.id.wv_content);
        assertEquals(TestServer.get().url() + "home/" + WebAppSession.TOKEN, shadowOf(view).getLastLoadedUrl());

        ((ModernWebViewActivity.WebAppInterface) shadowOf(view).getJavascriptInterface("Android")).signOut();
        assertNull(AppDatabase.getAppDatabase(app).getUserDao().getCurrentLoginUser());
        // Unlike MainActivityV4, whose signOut opens the splash, this signOut starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
