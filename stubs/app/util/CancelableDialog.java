// Stand-in for the default instance app.util.ChannelClientHelper keeps (merged into the app under this name).
package app.util;

public class CancelableDialog {
}
