// Stand-in for a minified library marker interface that app.compat2.CompatHelper implements.
package T2;

public interface A_2 {
}
