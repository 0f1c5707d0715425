// Stand-in for a minified ProfileInstaller diagnostics interface that app.compat2.CompatHelper
// implements.
package K1;

public interface c_2 {
    void e();

    void k(int mode, Object state);
}
