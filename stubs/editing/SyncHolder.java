// Stand-in for the disk LRU cache's editor of an entry (merged into the app under this name), which
// diskcache.Editor holds while the entry is being written.
package editing;

public class SyncHolder {
}
