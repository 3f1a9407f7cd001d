package com.tonyodev.fetch2core;

/** Stand-in for Fetch2's callback of one result (the library is not served here). */
public interface Func<R> {
    void call(R result);
}
