// Stand-in for the HMS location kit's Wi-Fi scan manager (merged into the app under this name): the context
// its receiver is registered with, and the receiver.
package app.wifi;

public class WifiScanManager {
    public Object context;
    public Object receiver;
}
