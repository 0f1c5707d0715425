// Stand-in for Play services' API options (merged into the app under this name) that
// app.util.ChannelClientHelper's client builder takes.
package app.client;

public class ClientSettingsHolder {
}
