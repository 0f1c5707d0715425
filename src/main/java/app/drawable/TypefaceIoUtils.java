/*
 * Static file helpers for font loading, plus abstract family-building hooks. copyResourceToFile
 * opens a raw resource and hands the stream to copyStreamToFile, which writes it into a file, such
 * as one from createTempFontFile. mapFontUri instead maps a content URI's file read-only into
 * memory. closeQuietly drops close errors silently, while closeSafely logs them.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import app.shape.ShapeOutline;
import concurrent.TaskEntry;
import concurrent.TaskHolder;
import concurrent.TaskNode;
import log.Logger;

public abstract class TypefaceIoUtils {

    /**
     * The resource stream is closed in the finally block whether the copy returns true, returns
     * false or throws. If openRawResource itself throws, is stays null and closeQuietly skips it.
     */
    public static boolean copyResourceToFile(File dest, Resources res, int id) {
        InputStream is = null;
        try {
            is = res.openRawResource(id);
            return copyStreamToFile(dest, is);
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * StrictMode disk writes are allowed for the calling thread only during the copy. Every exit
     * path (success, IOException or any other throwable) closes the output and restores the
     * previous policy. The destination is truncated first because append is false, and the input
     * stream is left open for the caller.
     */
    public static boolean copyStreamToFile(File dest, InputStream is) {
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        FileOutputStream os = null;
        try {
            try {
                os = new FileOutputStream(dest, false);
                // Copies in chunks of at most 1024 bytes and writes only the count read, so a
                // short final read of 300 bytes writes exactly 300.
                byte[] buffer = new byte[1024];
                while (true) {
                    int readLen = is.read(buffer);
                    if (readLen == -1) {
                        closeQuietly(os);
                        StrictMode.setThreadPolicy(old);
                        return true;
                    }
                    os.write(buffer, 0, readLen);
                }
            } catch (IOException e) {
                // An IOException from opening, reading or writing becomes a false result. Other
                // throwables reach the outer catch and are rethrown after the same cleanup.
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
                closeQuietly(os);
                StrictMode.setThreadPolicy(old);
                return false;
            }
        } catch (Throwable t) {
            closeQuietly(os);
            StrictMode.setThreadPolicy(old);
            throw t;
        }
    }

    /**
     * Unlike closeQuietly, this logs a failed close through Logger; a null argument is ignored.
     */
    public static void closeSafely(Closeable c) {
        if (c != null) {
            try {
                c.close();
                return;
            } catch (IOException e) {
                Logger.logError("IOUtil", "closeSecure IOException");
                return;
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    // Tries up to 100 process- and thread-specific names in the cache directory.
    public static File createTempFontFile(Context context) {
        // Without a cache directory no temp file can be made, so callers get null.
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // For pid 1234 and tid 56 the candidates run from .font1234-56-0 to .font1234-56-99.
        // createNewFile returns false for an existing name, so the loop tries the next index, and
        // an IOException is skipped the same way. If all 100 names are taken or fail, the result
        // is null.
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static MappedByteBuffer mapFontUri(Context context, Uri uri) {
        MappedByteBuffer buffer = null;
        // try-with-resources closes both the descriptor and the stream on every path. The returned
        // mapping stays usable after its channel is closed.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            // A null descriptor from the resolver gives a null result.
            if (pfd == null) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = fis.getChannel();
                long size = channel.size();
                // Maps the whole file, from offset 0 to its current size, read-only.
                buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException ioe) {
            // exceptions ignored, null will be returned
            return null;
        }
        return buffer;
    }

    public abstract boolean addFamilyWithSpec(TaskHolder spec, Object key, Object factories);

    public abstract boolean addFamilyVariation(TaskHolder family, TaskEntry parent, TaskEntry variantRequest);

    public abstract boolean addFamilyFontEntry(TaskHolder family, TaskNode fontEntry, TaskNode referenceFamily);

    public abstract void linkFamilies(TaskNode fontEntry, TaskNode targetFamily);

    public abstract void notifyLoaded(TaskNode entries, Thread request);

    public abstract void setFontScale(ShapeOutline view, float value, float weight);

}
