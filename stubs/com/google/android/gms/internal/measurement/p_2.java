// Stand-in for the measurement SDK's rule function (unserved internals): a(scope, arguments) runs it.
package com.google.android.gms.internal.measurement;

import D4.A_2;
import java.util.List;

public abstract class p_2 {
    public abstract Object a(A_2 scope, List<?> arguments);
}
