// Stand-in for the unserved library callback told of each file written (app.dispatch.TaggedHandler
// implements it over a FileCollection).
package files;

import java.io.File;

public interface FileCallback {
    void recordFile(FileSource source, File file, boolean zip);
}
