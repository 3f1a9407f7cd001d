package com.tonyodev.fetch2;

/** Stand-in for Fetch2's download (the library is not served here): its request and how far it got. */
public class Download {
    final Request request;
    volatile long downloaded;
    volatile long total = -1;
    volatile boolean cancelled;
    volatile okhttp3.Call call;

    Download(Request request) {
        this.request = request;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public long getTotal() {
        return total;
    }

    /** Percent done, -1 while the size is unknown. */
    public int getProgress() {
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }
}
