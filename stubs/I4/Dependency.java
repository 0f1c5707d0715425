// Stand-in for Firebase components' lazy dependency provider (minified package): a Provider of one
// component dependency.
package I4;

public interface Dependency extends A9.Provider {
}
