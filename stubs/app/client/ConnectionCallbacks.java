// api.ConnectionCallbacks under the name app.util.ChannelClientHelper's client builder takes it by.
package app.client;

public interface ConnectionCallbacks extends api.ConnectionCallbacks {
}
