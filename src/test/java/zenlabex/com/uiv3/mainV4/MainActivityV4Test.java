/*
 * Robolectric tests for MainActivityV4, the WebView shell that is opened after the splash. Each
 * test builds the activity from the intent that WebAppSession.openFromSplash makes, which also
 * stores a signed-in user. The tests then work through the WebView's shadow: the last loaded URL,
 * its WebViewClient and WebChromeClient, and the JavaScript interfaces registered as "Android" and
 * "AudioRecorder". Activities the shell starts are read from the application's shadow.
 * assertShowsPage follows those that go through NotificationUrlHandlerActivity to the TestServer
 * page they load. The expected URLs, link targets and page text all come from the TestServer's
 * content.
 */
package zenlabex.com.uiv3.mainV4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.uiv3.WebAppSession;
import zenlabex.com.uiv3.notificationUrlHandler.NotificationUrlHandlerActivity;
import zenlabex.com.uiv3.privacyPolicy.PrivacyPolicyActivity;
import zenlabex.com.uiv3.signin.SignInActivity;
import zenlabex.com.uiv3.splash.SplashActivity;
import zenlabex.com.utils.AudioRecorder;
import zenlabex.com.utils.NotificationCenter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityV4Test {
    /**
     * The shadow of this application records every activity started from it, including those
     * started by notifications and interface calls. Those are read from here rather than from one
     * activity's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The database outlives the test: the next test starts signed out. */

    private MainActivityV4 open(Intent start) {
        // openFromSplash wraps the start intent and stores the test user, so the home URL uses
        // WebAppSession.TOKEN. setup() takes the activity through create, start and resume before
        // returning it.
        return Robolectric.buildActivity(MainActivityV4.class, WebAppSession.openFromSplash(start)).setup().get();
    }

    private static WebView webView(MainActivityV4 activity) {
        return activity.findViewById(R.id.webView);
    }

    /** What a file input with the accept attribute hands the chooser. */
    private static WebChromeClient.FileChooserParams accepting(String accept) {
        // Only getMode and getAcceptTypes carry data. createIntent returns null, so any chooser
        // intent the tests inspect cannot come from it.
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {accept}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
    }

    /** Waits for the next started activity; the clock moves on, for Picasso's delayed batches. */
    private Intent nextStarted() {
        // TestServer.waitFor keeps evaluating the lambda. Each pass first advances the main looper
        // by 50 ms so that posted and delayed tasks can run. peek only looks, leaving the intent
        // for the get below.
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity removes the intent, so the next call to nextStarted waits for a
        // newer start instead of returning this one.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the page the started NotificationUrlHandlerActivity shows and checks the server has it. */
    private void assertShowsPage(Intent started, String path) throws Exception {
        // The started intent must target NotificationUrlHandlerActivity. The page is then checked
        // by running that activity, not by reading extras.
        assertEquals(NotificationUrlHandlerActivity.class.getName(), started.getComponent().getClassName());
        NotificationUrlHandlerActivity page = Robolectric.buildActivity(NotificationUrlHandlerActivity.class, started).setup().get();
        // A loading overlay with a real height shows the layout was measured with the overlay
        // visible while the page loads.
        assertTrue(page.findViewById(R.id.rl_loading).getHeight() > 0);
        String url = shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadedUrl();
        // The loaded URL is the server base plus the path. For example, "course/5" gives the base
        // URL followed by course/5.
        assertEquals(TestServer.get().url() + path, url);
        // The server's page for a path contains an h1 holding that same path, so this checks that
        // the server really serves the URL the activity chose.
        assertTrue(WebAppSession.page(url).contains("<h1>" + path + "</h1>"));
    }

    @Test
    public void homePageOfTheStoredTokenLoadsFromTheServer() throws Exception {
        MainActivityV4 activity = open(new Intent());
        assertTrue(activity.findViewById(R.id.rl_loading).getHeight() > 0);
        String url = shadowOf(webView(activity)).getLastLoadedUrl();
        assertEquals(TestServer.get().url() + "home/" + WebAppSession.TOKEN, url);
        assertTrue(WebAppSession.page(url).contains("Android.signOut()"));
        // A token the server does not know gets 401, so the home page depends on the stored user's
        // token.
        assertEquals(401, WebAppSession.status(TestServer.get().url() + "home/unknown"));
    }

    @Test
    public void withoutUserGoesToSignIn() {
        // The intent is built first because openFromSplash stores the user. Clearing the table
        // afterwards means no user exists when the activity is created.
        Intent fromSplash = WebAppSession.openFromSplash(new Intent());
        AppDatabase.getAppDatabase(app).getUserDao().clearTable();
        MainActivityV4 activity = Robolectric.buildActivity(MainActivityV4.class, fromSplash).setup().get();
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWalksThePagesThenAsksForASecondPress() {
        MainActivityV4 activity = open(new Intent());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // While the page can go back, the key is used for one WebView goBack call, and the
        // activity shows no toast and does not finish.
        shadowOf(webView(activity)).setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
        shadowOf(webView(activity)).setCanGoBack(false);
        // With no page history, the first press only shows the exit toast and leaves the activity
        // running.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(app.getString(R.string.exit_app_toast_message), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second press straight after the toast finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileInputHandsThePickedFileToThePage() {
        // The camera permission is granted before the activity opens, so the chooser flow can
        // start without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivityV4 activity = open(new Intent());
        // The lambda cannot assign a local variable, so the URIs handed to the callback land in
        // this one-slot holder.
        Uri[][] picked = new Uri[1][];
        // Returning true means the activity keeps the callback and will answer it once a result
        // arrives.
        assertTrue(shadowOf(webView(activity)).getWebChromeClient().onShowFileChooser(webView(activity), uris -> picked[0] = uris, accepting("image/*")));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("انتخاب فایل", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Uri file = Uri.parse("content://media/external/images/media/1");
        // A RESULT_OK result whose data is a single URI reaches the page as a one-element array
        // holding that URI.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, picked[0][0]);
    }

    @Test
    public void recordedVideoIsHandedToThePage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The fake camera component answers both capture actions with the DEFAULT category. The
        // package manager can then resolve them, and the chooser gets two extra start intents.
        ComponentName camera = new ComponentName("camera", "camera.Camera");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        for (String action : new String[] {MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
        }
        MainActivityV4 activity = open(new Intent());
        Uri[][] picked = new Uri[1][];
        shadowOf(webView(activity)).getWebChromeClient().onShowFileChooser(webView(activity), uris -> picked[0] = uris, accepting("image/*,video/*"));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Parcelable[] cameras = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        // Two initial intents, one per capture action. The video one is at index 1.
        assertEquals(2, cameras.length);
        // The camera records into the video file; the photo file stays empty.
        File video = new File(((Intent) cameras[1]).<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getPath());
        Files.write(video.toPath(), new byte[] {1, 2, 3});
        // The result carries no data at all. The URI handed back can only come from the capture
        // files, and the non-empty one is chosen.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals(video.getPath(), picked[0][0].getPath());
    }

    @Test
    public void pageLinksCopyNotifyDialAndOpenScreens() throws Exception {
        WebView view = webView(open(new Intent()));
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The home page HTML is fetched from the server. WebAppSession.link picks the href in it
        // that starts with each given prefix.
        String home = WebAppSession.page(shadowOf(view).getLastLoadedUrl());
        // An ordinary link is left to the WebView.
        assertFalse(client.shouldOverrideUrlLoading(view, WebAppSession.link(home, "http")));

        // A copytoclipboard link is handled by the activity: it returns true and the clip holds
        // the number from the link.
        assertTrue(client.shouldOverrideUrlLoading(view, WebAppSession.link(home, "copytoclipboard://")));
        assertEquals("09124444441", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        // The tel link's number becomes the data of an ACTION_DIAL intent. Its start goes through
        // the main looper, hence nextStarted.
        client.shouldOverrideUrlLoading(view, WebAppSession.link(home, "tel:"));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02100000000", dial.getDataString());

        client.shouldOverrideUrlLoading(view, WebAppSession.link(home, "activity://"));
        Intent screen = nextStarted();
        assertEquals(PrivacyPolicyActivity.class.getName(), screen.getComponent().getClassName());
        // assertEquals on the whole flag set means the screen link adds exactly these two flags
        // and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, screen.getFlags());

        // The posted notification opens the shell, which opens the notice's in-app page.
        client.shouldOverrideUrlLoading(view, WebAppSession.link(home, "sendnotification://"));
        // The notification sent from the page is the first one posted in this test's notification
        // manager.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("خبر تازه", notification.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent is what tapping the notification would send. It is fed back into a
        // fresh shell below.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        // The new shell opens NotificationUrlHandlerActivity for the notice's page instead of
        // showing its own home page.
        Robolectric.buildActivity(MainActivityV4.class, tapped).setup();
        assertShowsPage(nextStarted(), "course/5");
    }

    @Test
    public void shareAndBrowserStartTheirIntents() throws Exception {
        WebView view = webView(open(new Intent()));
        // A share link is wrapped in a chooser. The text/plain type is on the intent inside
        // EXTRA_INTENT.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "share:");
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        ((MainActivityV4.WebAppInterface) shadowOf(view).getJavascriptInterface("Android")).openExternalBrowser(TestServer.get().url() + "page/about");
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(TestServer.get().url() + "page/about", browser.getDataString());
    }

    @Test
    public void linkNotificationOpensTheBrowser() {
        // A LINK-type notification takes its target URL from the actionValue field of the JSON
        // argument.
        NotificationCenter.NormalNotification.sendImportantNotification(app, "LINK", "t", "b", "",
                "{\"actionValue\": \"" + TestServer.get().url() + "page/offer\"}");
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        // Only the side effect of storing the user is needed here. The tapped intent, not the
        // returned one, opens the shell.
        WebAppSession.openFromSplash(new Intent());
        Robolectric.buildActivity(MainActivityV4.class, tapped).setup();
        // For a LINK notification the shell opens the URL in the browser rather than an in-app
        // page.
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(TestServer.get().url() + "page/offer", browser.getDataString());
    }

    @Test
    public void deepLinkOpensItsPage() throws Exception {
        // The deep link's host plays no part in the checked page URL.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.ab.example/article/7")));
        // The expected path ends in a slash that the deep link lacks, so the page URL is built
        // with one added.
        assertShowsPage(nextStarted(), "article/7/");
    }

    @Test
    public void sharedImageFromTheBridgeThreadGoesThroughTheFileProvider() {
        // Picasso gets its context from this provider, so it is registered under the authority the
        // app declares before the image is loaded.
        Robolectric.setupContentProvider(PicassoProvider.class, "zenlabex.com.com.squareup.picasso");
        WebView view = webView(open(new Intent()));
        // A WebView calls its JavaScript interface on its own bridge thread (a thread with a looper).
        HandlerThread bridge = new HandlerThread("JavaBridge");
        bridge.start();
        new Handler(bridge.getLooper()).post(() -> ((MainActivityV4.WebAppInterface) shadowOf(view).getJavascriptInterface("Android"))
                .sharetoinstagram(TestServer.get().url() + "images/share.png"));
        // The outer intent is a chooser. The share intent itself is its EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is shared as a content URI under the app's FileProvider authority, not as a
        // file path.
        assertEquals("content", image.getScheme());
        assertEquals("zenlabex.com.provider", image.getAuthority());
        // The URI's last segment names the downloaded file in the external Pictures directory. It
        // must carry the share_image_ prefix and hold data.
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), image.getLastPathSegment());
        assertTrue(file.getName().startsWith("share_image_") && file.length() > 0);
    }

    @Test
    public void signOutEmptiesTheUserTableAndReopensTheSplash() {
        WebView view = webView(open(new Intent()));
        ((MainActivityV4.WebAppInterface) shadowOf(view).getJavascriptInterface("Android")).signOut();
        // signOut clears the stored user and also starts the splash again.
        assertNull(AppDatabase.getAppDatabase(app).getUserDao().getCurrentLoginUser());
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void audioRecorderRecordsAndHandsBackItsFile() throws Exception {
        // The permission is granted before the activity is built, so startRecording can begin at
        // once.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AudioRecorder recorder = (AudioRecorder) shadowOf(webView(open(new Intent()))).getJavascriptInterface("AudioRecorder");
        assertTrue(recorder.startRecording());
        assertTrue(recorder.isRecording());
        // Robolectric's MediaRecorder writes nothing: the test writes what the microphone would have.
        byte[] sound = {1, 2, 3, 4};
        // The test writes into the path the recorder uses, standing in for the microphone data.
        Files.write(new File(recorder.getRecordingPath()).toPath(), sound);
        // stopRecording returns the file's bytes as Base64 without line breaks. The bytes 1, 2, 3,
        // 4 give "AQIDBA==".
        assertEquals(Base64.encodeToString(sound, Base64.NO_WRAP), recorder.stopRecording());
        assertFalse(recorder.isRecording());
    }

    @Test
    public void audioRecorderAsksForTheMicrophoneFirst() {
        // With the microphone permission denied, startRecording returns false and the activity
        // asks for the permission instead.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivityV4 activity = open(new Intent());
        AudioRecorder recorder = (AudioRecorder) shadowOf(webView(activity)).getJavascriptInterface("AudioRecorder");
        assertFalse(recorder.startRecording());
        // The first permission in the last request must be RECORD_AUDIO.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
