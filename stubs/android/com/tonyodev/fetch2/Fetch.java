/*
 * Keeps downloads only in memory and starts them in enqueue order on a pool sized by
 * downloadConcurrentLimit. It ignores each request's priority and network type, whereas the Fetch2
 * library stores its downloads in a database and orders them by priority.
 */
package com.tonyodev.fetch2;

import android.os.Handler;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for Fetch2 (the library is not served here): downloads each enqueued request over HTTP
 * with OkHttp on background threads (as many at once as the configuration allows) into the
 * request's file, and tells the listeners on the main thread: added, queued, started, progress
 * (each time the percentage changes), then completed, error or cancelled.
 */
public class Fetch {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler;
    private final ThreadPoolExecutor executor;
    private final Set<FetchListener> listeners = new CopyOnWriteArraySet<>();
    private final List<Download> downloads = Collections.synchronizedList(new ArrayList<>());

    private Fetch(FetchConfiguration configuration) {
        mainHandler = new Handler(configuration.context.getMainLooper());
        executor = new ThreadPoolExecutor(configuration.downloadConcurrentLimit, configuration.downloadConcurrentLimit,
                30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, "fetch-download");
                    thread.setDaemon(true);
                    return thread;
                });
        executor.allowCoreThreadTimeOut(true);
    }

    public static Fetch getInstance(FetchConfiguration configuration) {
        return new Fetch(configuration);
    }

    public void addListener(FetchListener listener) {
        listeners.add(listener);
    }

    public void removeListener(FetchListener listener) {
        listeners.remove(listener);
    }

    public void enqueue(Request request, Func<Request> func, Func<Error> func2) {
        okhttp3.Request httpRequest;
        try {
            httpRequest = new okhttp3.Request.Builder().url(request.getUrl()).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> func2.call(new Error(e)));
            return;
        }
        Download download = new Download(request);
        downloads.add(download);
        mainHandler.post(() -> func.call(request));
        report(download, listener -> listener.onAdded(download));
        report(download, listener -> listener.onQueued(download, false));
        download.call = CLIENT.newCall(httpRequest);
        executor.execute(() -> run(download));
    }

    /** Cancels every download not yet finished; the file keeps what was written. */
    public void cancelAll() {
        synchronized (downloads) {
            for (Download download : downloads) {
                download.cancelled = true;
                if (download.call != null) {
                    download.call.cancel();
                }
                mainHandler.post(() -> {
                    for (FetchListener listener : listeners) {
                        listener.onCancelled(download);
                    }
                });
            }
            downloads.clear();
        }
    }

    private void run(Download download) {
        if (download.cancelled) {
            return;
        }
        File file = new File(download.request.getFile());
        try (Response response = download.call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            ResponseBody body = response.body();
            download.total = body.contentLength();
            report(download, listener -> listener.onStarted(download, Collections.<DownloadBlock>emptyList(), 1));
            file.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
                byte[] buffer = new byte[8192];
                int progress = download.getProgress();
                for (int read; !download.cancelled && (read = in.read(buffer)) >= 0; ) {
                    out.write(buffer, 0, read);
                    download.downloaded += read;
                    if (download.getProgress() != progress) {
                        progress = download.getProgress();
                        // ETA and speed are always passed as -1 here, whereas Fetch2 passes its
                        // own estimates.
                        report(download, listener -> listener.onProgress(download, -1, -1));
                    }
                }
            }
            if (download.total < 0) {
                download.total = download.downloaded;
            }
            finish(download, listener -> listener.onCompleted(download));
        } catch (IOException e) {
            Error error = new Error(e);
            finish(download, listener -> listener.onError(download, error, e));
        }
    }

    private void finish(Download download, Callback callback) {
        downloads.remove(download);
        report(download, callback);
    }

    /** Tells the listeners on the main thread, unless the download was cancelled by then. */
    private void report(Download download, Callback callback) {
        mainHandler.post(() -> {
            if (!download.cancelled) {
                for (FetchListener listener : listeners) {
                    callback.call(listener);
                }
            }
        });
    }

    private interface Callback {
        void call(FetchListener listener);
    }
}
