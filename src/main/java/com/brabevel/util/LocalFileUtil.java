/*
 * Works on java.io.File; the caller keeps ownership of the input stream, since only the output
 * stream is closed here, and deletions report no failure.
 */
package com.brabevel.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Local file helpers: make a file under a folder, write a stream to it, delete files and folders.
 */
public class LocalFileUtil {

    public static File makeFilePath(String folderPath, String fileName) throws IOException {
        File folder = new File(folderPath);
        // mkdirs also makes missing parents; an existing folder is reused, and a failed creation
        // throws.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot make " + folderPath);
        }
        return new File(folder, fileName);
    }

    public static void writeInputStreamToFile(InputStream is, File file) throws IOException {
        // The file is overwritten, and try-with-resources closes it even when a read or write
        // fails.
        try (OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        }
    }

    public static void deleteFile(String filePath) {
        new File(filePath).delete();
    }

    public static void clearFolder(String folderPath) {
        File[] files = new File(folderPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A subfolder's contents go first, since File.delete cannot remove a folder that still
            // holds files; the given folder itself is kept.
            if (file.isDirectory()) {
                clearFolder(file.getPath());
            }
            file.delete();
        }
    }
}
