// Stand-in for the unserved library's set of recorded files; allComplete turns false once a file
// is recorded that is not complete (zipped).
package storage;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileCollection {
    public final Set<File> files = new HashSet<>();
    public final AtomicBoolean allComplete = new AtomicBoolean(true);
}
