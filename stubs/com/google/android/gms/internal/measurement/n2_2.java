// Stand-in for one of the measurement SDK's internal types (unserved internals); CommonUtils only
// checks a value of it against null.
package com.google.android.gms.internal.measurement;

public class n2_2 {
}
