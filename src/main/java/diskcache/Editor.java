/*
 * Holds the state of one edit of a cache entry under a key, with one slot per value of the owning
 * DiskCache. For value i the clean file is key.i and the dirty file is key.i.tmp, both in the
 * owner's directory.
 */
package diskcache;

import editing.SyncHolder;

import java.io.File;

public final class Editor {
    public final String key;
    public final long[] sizes;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean written;
    public SyncHolder entry;
    public final DiskCache owner;

    public Editor(final DiskCache owner, final String key) {
        this.owner = owner;
        this.key = key;
        int n = owner.valueCount;
        this.sizes = new long[n];
        this.cleanFiles = new File[n];
        this.dirtyFiles = new File[n];
        final StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        final int length = sb.length();
        for (int i = 0; i < owner.valueCount; ++i) {
            sb.append(i);
            this.cleanFiles[i] = new File(owner.directory, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i] = new File(owner.directory, sb.toString());
            sb.setLength(length);
        }
    }

    /**
     * Returns each size preceded by a space, e.g. sizes {3, 10} give " 3 10"; an empty array gives
     * an empty string.
     */
    public final String joinSizes() {
        final StringBuilder sb = new StringBuilder();
        for (final long lng : this.sizes) {
            sb.append(' ').append(lng);
        }
        return sb.toString();
    }
}
