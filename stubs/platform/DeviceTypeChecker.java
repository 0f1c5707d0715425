// Stand-in for the HMS kits' Huawei-device check (merged into the app under this name; HMS is not served):
// this is no such device.
package platform;

public final class DeviceTypeChecker {
    private DeviceTypeChecker() {
    }

    public static boolean check() {
        return false;
    }
}
