package zenlabex.com.utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Keeps downloaded course files unreadable to other apps: doEncrypt scrambles the head of the file
 * with a fixed key, and a second call restores it, so callers call it when a file is opened and
 * again when it is closed. A path that is null or names no file is left alone.
 */
public class FileEnDecryptManager {
    private static final int HEAD_SIZE = 1024;
    private static final byte[] KEY = "zenlabex.com/file-key".getBytes();
    private static FileEnDecryptManager instance;

    public static synchronized FileEnDecryptManager getInstance() {
        if (instance == null) {
            instance = new FileEnDecryptManager();
        }
        return instance;
    }

    public void doEncrypt(String absolutePath) {
        if (absolutePath == null || !new File(absolutePath).isFile()) {
            return;
        }
        try (RandomAccessFile file = new RandomAccessFile(absolutePath, "rw")) {
            byte[] head = new byte[(int) Math.min(HEAD_SIZE, file.length())];
            file.readFully(head);
            for (int i = 0; i < head.length; i++) {
                head[i] ^= KEY[i % KEY.length];
            }
            file.seek(0);
            file.write(head);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
