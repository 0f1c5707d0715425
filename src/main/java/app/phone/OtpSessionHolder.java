/*
 * Holds the ItemCallback passed in as onContinue, exposed as handle.
 */
package app.phone;

import app.callback.ItemCallback;

public final class OtpSessionHolder {
    public final ItemCallback handle;

    public OtpSessionHolder(ItemCallback onContinue) {
        this.handle = onContinue;
    }
}
