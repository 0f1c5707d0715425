// Stand-in for datatransport's TransportFactory role as Firebase Sessions holds it.
package transport;

public interface TransportSource {
}
