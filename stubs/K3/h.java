// Stand-in for a minified library callback interface that app.compat2.CompatHelper implements.
package K3;

public interface h {
    void f(Object o);
}
