package app.split;

import java.io.File;

/** Loads a split's code into a class loader; false when nothing was loaded. */
public interface CodeLoader {
    boolean loadCode(ClassLoader classLoader, File file, File optimizedDir, boolean enabled);
}
