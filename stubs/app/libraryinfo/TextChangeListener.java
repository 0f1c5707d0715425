// Stand-in for Firebase's global library version registrar (merged into the app under this name): the
// set of library versions registered at run time, which app.libraryinfo.LibraryVersionSummary appends.
package app.libraryinfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TextChangeListener {
    public final HashSet versions = new HashSet();

    public Set getVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(versions);
        }
    }
}
