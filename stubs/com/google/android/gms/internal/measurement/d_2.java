// Stand-in for the measurement SDK's event data (unserved internals): a copyable bundle of parameters.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class d_2 implements Cloneable {
    public Map<String, Object> params = new HashMap<>();

    @Override
    public d_2 clone() {
        d_2 copy = new d_2();
        copy.params = new HashMap<>(params);
        return copy;
    }
}
