package com.tonyodev.fetch2;

import android.content.Context;

/** Stand-in for Fetch2's configuration (the library is not served here): the context and how many files download at once. */
public class FetchConfiguration {
    final Context context;
    final int downloadConcurrentLimit;

    private FetchConfiguration(Context context, int downloadConcurrentLimit) {
        this.context = context;
        this.downloadConcurrentLimit = downloadConcurrentLimit;
    }

    public static class Builder {
        private final Context context;
        private int downloadConcurrentLimit = 1;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            downloadConcurrentLimit = limit;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context, downloadConcurrentLimit);
        }
    }
}
