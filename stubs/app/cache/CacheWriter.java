// Stand-in for Play services' ClientSettings (merged into the app under this name) that
// app.util.ChannelClientHelper's client builder takes.
package app.cache;

public class CacheWriter {
}
