// Stand-in for Play services' Api.AbstractClientBuilder (merged into the app under this name): the kind of
// client it builds.
package client;

public class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
