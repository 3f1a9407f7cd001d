package com.tonyodev.fetch2;

/** Stand-in for Fetch2's download error (the library is not served here): the cause of the failure. */
public final class Error {
    private final Throwable throwable;

    Error(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
