// Stand-in for a Play services client connection's disconnect role.
package connection;

public interface Disconnectable {
    void disconnect();
}
