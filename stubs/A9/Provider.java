// javax.inject's Provider under the minified package the Firebase Performance component factory uses.
package A9;

public interface Provider extends javax.inject.Provider<Object> {
}
