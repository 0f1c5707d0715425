// Stand-in for the disk LRU cache (Glide's DiskLruCache, merged into the app under this name) that
// diskcache.Editor's entries belong to: its directory and how many values each key holds.
package diskcache;

import java.io.File;

public class DiskCache {
    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }
}
