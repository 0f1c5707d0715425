/*
 * Static holder for a default CompatHelper and a volatile helper array that starts empty, so
 * readers see a replaced array at once.
 */
package app.events;

import app.compat2.CompatHelper;

import java.util.ArrayList;

public abstract class ListenerHolder {
    public static final CompatHelper defaultListener;
    public static volatile CompatHelper[] helpers;

    static {
        defaultListener = new CompatHelper();
        new ArrayList();
        helpers = new CompatHelper[0];
    }
}
