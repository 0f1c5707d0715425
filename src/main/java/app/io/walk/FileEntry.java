/*
 * Abstract file entry that only passes its file to FileEntryBase.
 */
package app.io.walk;

import java.io.File;

public abstract class FileEntry extends FileEntryBase {
    public FileEntry(File file) {
        super(file);
    }
}
