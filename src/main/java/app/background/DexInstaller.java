package app.background;

import java.io.File;
import java.util.HashSet;

/** Installs secondary dex files and native library directories into a class loader. */
public interface DexInstaller {
    boolean install(ClassLoader loader, File sourceFile, File targetFile, boolean flag);

    void installAll(ClassLoader loader, HashSet entries);
}
