// Stand-in for Play services measurement's SDK core (internal zzff-like class, not public in the served
// library): log tag a, the registered listener pairs e, the remote service h, and e(task) that queues a task.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class e0_2 {
    public String a = "FA";
    public final List<Object> e = new ArrayList<>();
    public Service h;

    public void e(Runnable task) {
        task.run();
    }

    /** Stands in for the measurement service's listener registration. */
    public interface Service {
        void registerOnMeasurementEventListener(c0_2 wrapper) throws android.os.RemoteException;
    }
}
