// api.ConnectionFailedListener under the name app.util.ChannelClientHelper's client builder takes it by.
package app.client;

public interface ConnectionFailedListener extends api.ConnectionFailedListener {
}
