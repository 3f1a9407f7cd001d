package com.tonyodev.fetch2;

/** Stand-in for Fetch2's request priority (the library is not served here); downloads start in the order they were enqueued. */
public enum Priority {
    NORMAL, HIGH
}
