package com.sg.brasatix;

/**
 * Retrofit picks its platform from the VM's name once per class loader: on the device (Dalvik) it delivers
 * call results on the main thread, which the screens' code relies on. Robolectric runs on the desktop VM, so
 * the tests that reach Retrofit let it see the device's VM name while it picks, before anything builds a
 * client in their sandbox.
 */
public final class DevicePlatform {
    private DevicePlatform() {
    }

    public static void init() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, DevicePlatform.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
