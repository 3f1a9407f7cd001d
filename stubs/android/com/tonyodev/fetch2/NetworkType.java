package com.tonyodev.fetch2;

/** Stand-in for Fetch2's network a request may use (the library is not served here). */
public enum NetworkType {
    ALL
}
