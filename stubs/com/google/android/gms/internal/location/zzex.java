// Stand-in for Play services location's internal immutable list (zzex in the version the app was built
// with; the served 21.0.1 has no such class), which app.adapter.ImmutableListIterator walks.
package com.google.android.gms.internal.location;

import java.util.AbstractList;

public abstract class zzex extends AbstractList<Object> {
}
