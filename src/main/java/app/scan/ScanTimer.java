/*
 * Drives periodic scanning by posting message 0 to a ScanHandler. The mode chosen at construction
 * selects a branch in each method. The branches differ only in stop, where a non-zero mode also
 * unregisters the Wi-Fi scan receiver held by a WifiScanManager. handler and manager are cast at
 * each use, so they must hold a ScanHandler and a WifiScanManager before start or stop runs.
 * running and stopped record the last call.
 */
package app.scan;

import android.content.Context;
import android.os.Handler;

import com.google.gson.internal.b_2;

import app.handler.ScanHandler;
import app.log.Logger;
import app.receiver.WifiScanReceiver;
import app.scanner.BaseScanner;
import app.scanner.Scanner;
import app.wifi.WifiScanManager;

public final class ScanTimer extends BaseScanner implements Scanner {

    public final int mode;
    /**
     * Not read by any method here.
     */
    public Object extra;
    public Object manager;
    public Handler handler;
    public boolean running;
    public boolean stopped;

    public ScanTimer(b_2 cb, int mode) {
        super(cb);
        this.mode = mode;
    }

    @Override
    public final void setInterval(long interval) {
        switch (this.mode) {
            case 0:
                // interval comes from BaseScanner; both modes store the value unchanged.
                this.interval = interval;
                return;
            default:
                this.interval = interval;
                return;
        }
    }

    @Override
    public final void start() {
        switch (this.mode) {
            case 0:
                this.running = true;
                // Any pending message 0 is removed before a fresh one is sent, so repeated start
                // calls leave one queued tick instead of stacking several.
                if (((ScanHandler) this.handler).hasMessages(0)) {
                    ((ScanHandler) this.handler).removeMessages(0);
                }
                ((ScanHandler) this.handler).sendEmptyMessage(0);
                return;
            default:
                this.running = true;
                if (((ScanHandler) this.handler).hasMessages(0)) {
                    ((ScanHandler) this.handler).removeMessages(0);
                }
                ((ScanHandler) this.handler).sendEmptyMessage(0);
                return;
        }
    }

    @Override
    public final void stop() {
        switch (this.mode) {
            case 0:
                // Mode 0 only cancels the pending tick and updates the flags; it does not touch a
                // receiver.
                if (((ScanHandler) this.handler).hasMessages(0)) {
                    ((ScanHandler) this.handler).removeMessages(0);
                    this.running = false;
                    this.stopped = true;
                    return;
                }
                this.running = false;
                this.stopped = true;
                return;
            default:
                if (((ScanHandler) this.handler).hasMessages(0)) {
                    ((ScanHandler) this.handler).removeMessages(0);
                }
                this.running = false;
                this.stopped = true;
                // Besides stopping the timer, release the Wi-Fi scan receiver if one is registered
                WifiScanManager wifiScanManager = (WifiScanManager) this.manager;
                Context context = (Context) wifiScanManager.context;
                // Skipped when there is no context or no receiver, so calling stop twice is
                // harmless.
                if (context != null && ((WifiScanReceiver) wifiScanManager.receiver) != null) {
                    try {
                        context.unregisterReceiver((WifiScanReceiver) wifiScanManager.receiver);
                    } catch (Exception e) {
                        // unregisterReceiver throws if the receiver is not registered. The error
                        // is logged, and the field is still cleared below, so a later stop does
                        // not retry.
                        Logger.log("WifiScanManager", "unregisterReceiver error");
                    }
                    wifiScanManager.receiver = null;
                    return;
                }
                return;
        }
    }
}
