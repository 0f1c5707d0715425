/*
 * Shared constants: a zero-length F9.b_2 array and two j_2 instances labelled NULL and
 * UNINITIALIZED.
 */
package app.coroutines;

import F3.j_2;

public abstract class CoroutineConstants {
    public static final F9.b_2[] EMPTY_ARRAY = new F9.b_2[0];

    public static final j_2 NULL_STATE = new j_2("NULL", 4);

    public static final j_2 UNINITIALIZED_STATE = new j_2("UNINITIALIZED", 4);
}
