/*
 * Forwards each list of cell information from the telephony callback to the MultiplexHandler given
 * at construction, unchanged.
 */
package app.scan;

import android.telephony.TelephonyManager;

import java.util.List;

import app.sg.dispatch.MultiplexHandler;

public final class CellInfoForwarder extends TelephonyManager.CellInfoCallback {

    /**
     * Receiver of every callback; it is set once and never replaced.
     */
    public final MultiplexHandler listener;

    public CellInfoForwarder(MultiplexHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void onCellInfo(List cellInfo) {
        this.listener.handleCellInfo(cellInfo);
    }
}
