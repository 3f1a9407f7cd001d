/*
 * Tests the download service only through local broadcasts. A test queues rows in the download
 * table, sends a "DOWNLOAD" intent with a flag or a cancel, and collects every "REFRESH_APP"
 * broadcast the service sends back. Each report is told apart by an extra: DownloadSuccess,
 * DownloadFailed, DownloadCancel or StreamingDownload. Finished files are expected under
 * videoDownloaded in the app's external Downloads folder, encrypted with AES using the key kept in
 * shared preferences. Paths whose size is set in the stub server's "fileSizes" state are served
 * large enough to still be running when later broadcasts arrive.
 */
package zenlabex.com.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.ZenlaBex;
import zenlabex.com.data.model.download.DownloadVideoDoa;
import zenlabex.com.data.model.download.DownloadVideoModel;
import zenlabex.com.databinding.ActivityVideoPlayer2Binding;
import zenlabex.com.databinding.CustomExoplayerControllerBinding;
import zenlabex.com.databinding.DialogDownloadVideoBinding;
import zenlabex.com.databinding.EpisodeItemBinding;
import zenlabex.com.utils.SharedPrefHandler;

@RunWith(RobolectricTestRunner.class)
public class VideoDownloadServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Intent> reports = new ArrayList<>();
    private DownloadVideoDoa dao;
    private VideoDownloadService service;

    @Before
    public void setUp() throws Exception {
        // LocalBroadcastManager and the database outlive a test in this JVM: start each with no
        // earlier service listening and an empty queue.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // Setting the static field to null makes the next getInstance build a new manager that has
        // no receivers registered.
        instance.set(null, null);
        dao = ZenlaBex.getDownloadVideoDao();
        for (DownloadVideoModel row : dao.getList()) {
            dao.delete(row);
        }
        // Reports are stored in the order they are delivered. sendBroadcast delivers only when the
        // main looper runs, which waitFor does; sendBroadcastSync delivers at once.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                reports.add(intent);
            }
        }, new IntentFilter("REFRESH_APP"));
        // create() runs the service's onCreate; from then on the tests reach the service only
        // through broadcasts.
        service = Robolectric.buildService(VideoDownloadService.class).create().get();
    }

    private void queue(int videoId, String path) {
        // The "lessonN" value becomes the stored file's name: video 7 is expected at
        // videoDownloaded/lesson7.mp4.
        dao.insert(new DownloadVideoModel(0, videoId, TestServer.get().url() + path, "lesson" + videoId, "Lesson " + videoId, "PENDING", 0, 0, 0));
    }

    /**
     * Returns the first report that carries the extra, or null. waitFor polls it until a report
     * arrives.
     */
    private Intent report(String extra) {
        for (Intent intent : reports) {
            if (intent.hasExtra(extra)) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Lists the ids of all reports with the extra, in arrival order; a report without "id" counts
     * as 0.
     */
    private List<Integer> ids(String extra) {
        return reports.stream().filter(i -> i.hasExtra(extra)).map(i -> i.getIntExtra("id", 0)).collect(Collectors.toList());
    }

    /**
     * A cancel names the video by its id in "AppId", not by the table row's id.
     */
    private static Intent cancel(int videoId) {
        return new Intent("DOWNLOAD").putExtra("CancelDownload", true).putExtra("AppId", videoId);
    }

    private File downloads() {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    @Test
    public void queuedVideoArrivesEncrypted() throws Exception {
        queue(7, "images/videos/x.mp4");
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("DOWNLOAD").putExtra("DownloadFile", true));
        TestServer.waitFor(() -> report("DownloadSuccess") != null);

        assertEquals(7, report("DownloadSuccess").getIntExtra("id", 0));
        // A notification id other than 0 shows the service ran in the foreground while it
        // downloaded.
        assertNotEquals(0, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(report("StreamingDownload").getIntExtra("downloaded", 0) > 0);
        assertTrue(report("StreamingDownload").getIntExtra("progress", -1) >= 0);
        byte[] served;
        // Fetches the same file again from the server to get the plain bytes for comparison.
        try (InputStream in = new URL(TestServer.get().url() + "images/videos/x.mp4").openStream()) {
            served = in.readAllBytes();
        }
        byte[] stored = Files.readAllBytes(new File(downloads(), "videoDownloaded/lesson7.mp4").toPath());
        // ISO-8859-1 maps each byte to exactly one char, so the two strings are equal only when
        // the byte arrays are equal.
        assertFalse(new String(served, StandardCharsets.ISO_8859_1).equals(new String(stored, StandardCharsets.ISO_8859_1)));
        // The key must not contain the Unicode replacement character, which appears when bytes
        // that are not valid UTF-8 are decoded. If it did, getBytes on the next line would not
        // give back the key the service used.
        assertFalse(SharedPrefHandler.getStringPreference(context, "SECRET_KEY").contains("\uFFFD"));
        byte[] key = SharedPrefHandler.getStringPreference(context, "SECRET_KEY").getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES");
        // The key is the first 16 bytes of that UTF-8 text, which makes it AES-128. Plain "AES"
        // uses the provider's default mode and padding, so this check passes only if the service
        // encrypts with the same default.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"));
        assertArrayEquals(served, cipher.doFinal(stored));
        // No unencrypted copy may remain beside the videoDownloaded folder.
        assertFalse(new File(downloads(), "lesson7.mp4").exists());
        assertTrue(dao.getList().isEmpty());
    }

    @Test
    public void failingUrlIsReportedAndQueueMovesOn() {
        // 4 << 20 is 4,194,304 bytes. That keeps lesson 9 downloading long enough for the second
        // request at the next request line to arrive while it is still running.
        TestServer.get().state.getAsJsonObject("fileSizes").addProperty("videos/queued.mp4", 4 << 20);
        // The ftp URL fails for lesson 6 and the missing path gives a 404 for lesson 8. Both must
        // be reported before lesson 9 starts.
        dao.insert(new DownloadVideoModel(0, 6, "ftp://127.0.0.1/x.mp4", "lesson6", "Lesson 6", "PENDING", 0, 0, 0));
        queue(8, "missing/x.mp4");
        queue(9, "images/videos/queued.mp4");
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        manager.sendBroadcastSync(new Intent("DOWNLOAD").putExtra("DownloadFile", true));
        TestServer.waitFor(() -> ids("DownloadFailed").size() == 2);
        // Lesson 9 is downloading now: a further request starts no second download.
        manager.sendBroadcastSync(new Intent("DOWNLOAD").putExtra("DownloadFile", true));
        TestServer.waitFor(() -> report("DownloadSuccess") != null);

        assertEquals(List.of(6, 8), ids("DownloadFailed"));
        // The first two reports are the two failures, because lesson 9 starts only after both have
        // failed; index 1 is lesson 8's 404.
        assertTrue(reports.get(1).getStringExtra("errorMessage").contains("404"));
        assertEquals(List.of(9), ids("DownloadSuccess"));
        // The file was requested only once, which shows the second DownloadFile broadcast did not
        // start the download again.
        assertEquals(1, TestServer.get().requests().stream().filter(r -> r.endsWith("videos/queued.mp4")).count());
        assertTrue(new File(downloads(), "videoDownloaded/lesson9.mp4").exists());
        assertTrue(dao.getList().isEmpty());
    }

    @Test
    public void cancelStopsTheDownload() {
        TestServer.get().state.getAsJsonObject("fileSizes").addProperty("videos/long.mp4", 4 << 20);
        queue(10, "images/videos/long.mp4");
        queue(11, "images/videos/y.mp4");
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        // Video 12 was never queued, so cancelling it must send no DownloadCancel report; the wait
        // below counts exactly two.
        manager.sendBroadcastSync(cancel(12));
        manager.sendBroadcastSync(new Intent("DOWNLOAD").putExtra("DownloadFile", true));
        // Lesson 11 is cancelled while it is still waiting behind lesson 10, and lesson 10 is
        // cancelled while it is running; the reports must arrive in that order.
        manager.sendBroadcastSync(cancel(11));
        manager.sendBroadcastSync(cancel(10));
        TestServer.waitFor(() -> ids("DownloadCancel").size() == 2);

        assertEquals(List.of(11, 10), ids("DownloadCancel"));
        assertTrue(dao.getList().isEmpty());
        // Neither file exists and the table is empty, so lesson 11 did not start after lesson 10
        // was stopped.
        assertFalse(new File(downloads(), "videoDownloaded/lesson10.mp4").exists());
        assertFalse(new File(downloads(), "videoDownloaded/lesson11.mp4").exists());
    }

    @Test
    public void videoLayoutsInflate() {
        // The layouts are inflated with the app theme, since views that read theme attributes
        // cannot be built from the bare application context.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));
        assertNotNull(ActivityVideoPlayer2Binding.inflate(inflater).playerView.findViewById(R.id.playPause));
        assertNotNull(CustomExoplayerControllerBinding.inflate(inflater).playPause);
        assertNotNull(DialogDownloadVideoBinding.inflate(inflater).tvWhole);
        assertNotNull(EpisodeItemBinding.inflate(inflater).txtEpisodeTitle);
    }
}
