// Stand-in for kotlinx.coroutines' default channel capacity (the kotlinx.coroutines.channels.defaultBuffer
// property, 64), merged into the app under this name.
package app.channels;

public final class ChannelDefaults {
    public static final int defaultCapacity = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);

    private ChannelDefaults() {
    }
}
