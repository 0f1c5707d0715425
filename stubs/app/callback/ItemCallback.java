// Stand-in for the callback that app.phone.OtpSessionHolder keeps as its onContinue handle.
package app.callback;

public interface ItemCallback {
}
