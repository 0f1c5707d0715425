/*
 * Builds a text line of library/version pairs. It has a fixed part, formatted once from the
 * constructor's set, plus whatever versions the registry holds when describe is called.
 */
package app.libraryinfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSummary {
    public final String description;
    public final TextChangeListener registry;

    public LibraryVersionSummary(Set set, TextChangeListener textChangeListener) {
        this.description = formatLibraries(set);
        this.registry = textChangeListener;
    }

    /**
     * Joins entries as name/version, separated by single spaces, in the set's iteration order. For
     * example, {a/1, b/2} gives "a/1 b/2", and an empty set gives an empty string.
     */
    public static String formatLibraries(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        Set unmodifiableSet;
        TextChangeListener textChangeListener = this.registry;
        // The emptiness check reads the registry's set under that set's own lock. If the set is
        // empty, the fixed description is returned with no trailing space.
        synchronized ((HashSet) textChangeListener.versions) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) textChangeListener.versions);
        }
        if (unmodifiableSet.isEmpty()) {
            return this.description;
        }
        StringBuilder sb = new StringBuilder();
        String str = this.description;
        sb.append(str);
        sb.append(" ");
        sb.append(formatLibraries(textChangeListener.getVersions()));
        return sb.toString();
    }
}
