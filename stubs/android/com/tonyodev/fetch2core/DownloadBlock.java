package com.tonyodev.fetch2core;

/** Stand-in for Fetch2's downloaded part of a file (the library is not served here); each file downloads as one block. */
public interface DownloadBlock {
}
