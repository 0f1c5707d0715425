// Stand-in for a minified library interface that app.compat2.CompatHelper implements (a
// measurement flag supplier and a split-install path check merged into it): its members as
// CompatHelper overrides them.
package n1;

import java.io.File;

public interface h {
    Object a();

    boolean b(Object o, File file, File file1);
}
