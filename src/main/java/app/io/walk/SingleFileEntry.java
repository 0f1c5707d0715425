/*
 * Entry that hands out its file once: the first getFile returns it and sets visited, every later
 * call returns null.
 */
package app.io.walk;

import java.io.File;

public final class SingleFileEntry extends FileEntryBase {
    public boolean visited;

    public SingleFileEntry(File file) {
        super(file);
    }

    @Override  // app.io.walk.FileEntryBase
    public final File getFile() {
        if(this.visited) {
            return null;
        }

        this.visited = true;
        return this.file;
    }
}
