// Stand-in for the Kotlin standard library's file-walk entry, merged into the app (app.io.walk's entries
// extend it): the file an entry stands for and the next file it hands out.
package app.io.walk;

import java.io.File;

public abstract class FileEntryBase {
    public final File file;

    public FileEntryBase(File file) {
        this.file = file;
    }

    public abstract File getFile();
}
