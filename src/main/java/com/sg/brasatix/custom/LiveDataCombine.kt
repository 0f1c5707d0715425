package com.sg.brasatix.custom

import androidx.lifecycle.A_2
import androidx.lifecycle.z_2
import app.phone.OtpViewModel2

/**
 * Result elements are nullable, so consumers must handle a side that has no value yet.
 */
public fun <A, B> A_2<A>.pairLiveData(
    other: A_2<B>
): OtpViewModel2<Pair<A?, B?>> {

    val result = OtpViewModel2<Pair<A?, B?>>()

    // Each block puts the triggering value in its own slot and reads the other slot afresh.
    result.l(this) {
        val b: B? = other.d()
        val pair = Pair(it, b)
        result.k(pair)
    }

    result.l(other) {
        val a: A? = this.d()
        val pair = Pair(a, it)
        result.k(pair)
    }

    return result
}


public fun <A, B,C> A_2<A>.tripleLiveData(
        b: A_2<B>,
        c: A_2<C>
): OtpViewModel2<Triple<A?, B?,C?>> {

    // Same scheme as pairLiveData, extended to three sources.
    val result = OtpViewModel2<Triple<A?, B?,C?>>()

    result.l(this) {
        val triple = Triple(it, b.d(),c.d())
        result.k(triple)
    }

    result.l(b) {
        val triple = Triple(this.d(), it,c.d())
        result.k(triple)
    }

    result.l(c) {
        val triple = Triple(this.d(), b.d(), it)
        result.k(triple)
    }

    return result
}

/**
 * The fourth source is typed z_2, not A_2. The other three are combined as in tripleLiveData.
 */
public fun <A, B, C,D> A_2<A>.quadrupleLiveData(
    b: A_2<B>,
    c: A_2<C>,
    d: z_2<D>
): OtpViewModel2<Quadruple<A?, B?, C?,D?>> {

    val result = OtpViewModel2<Quadruple<A?, B?, C?,D?>>()

    result.l(this) {
        val quadruple = Quadruple(it, b.d(), c.d(),d.d())
        result.k(quadruple)
    }

    result.l(b) {
        val quadruple = Quadruple(this.d(), it, c.d(),d.d())
        result.k(quadruple)
    }

    result.l(c) {
        val quadruple = Quadruple(this.d(), b.d(), it,d.d())
        result.k(quadruple)
    }


    result.l(d) {
        val quadruple = Quadruple(this.d(), b.d(), c.d(),it)

        result.k(quadruple)
    }

    return result
}
