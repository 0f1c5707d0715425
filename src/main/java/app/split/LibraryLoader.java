package app.split;

import java.util.HashSet;

/** Adds the splits' native library directories to a class loader. */
public interface LibraryLoader {
    void loadLibraries(ClassLoader classLoader, HashSet libraryDirs);
}
