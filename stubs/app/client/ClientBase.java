// Stand-in for Play services' Api.Client (merged into the app under this name), what
// app.util.ChannelClientHelper's client builder makes.
package app.client;

public interface ClientBase {
}
