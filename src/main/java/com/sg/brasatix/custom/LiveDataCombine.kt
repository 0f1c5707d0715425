/*
 * Merges two, three or four LiveData sources into one OtpViewModel2 that holds a Pair, Triple or
 * Quadruple. Each source is registered with addSource. Whenever any one of them emits, a fresh
 * tuple is built from the emitted value plus the current value of every other source, so a slot
 * stays null until its source has a value. The two extension functions at the end only forward to
 * the top-level pairLiveData and tripleLiveData, with the receiver as the first source.
 */
package com.sg.brasatix.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.phone.OtpViewModel2

public fun <A, B> pairLiveData(
    first: LiveData<A>,
    other: LiveData<B>
): OtpViewModel2<Pair<A?, B?>> {

    val result = OtpViewModel2<Pair<A?, B?>>()

    // Example: first emits 5 while other has no value yet, giving (5, null); when other then emits
    // "x", the result becomes (5, "x").
    result.addSource(first) {
        val b: B? = other.value
        val pair = Pair(it, b)
        result.value = pair
    }

    result.addSource(other) {
        val a: A? = first.value
        val pair = Pair(a, it)
        result.value = pair
    }

    return result
}


public fun <A, B,C> tripleLiveData(
        first: LiveData<A>,
        b: LiveData<B>,
        c: LiveData<C>
): OtpViewModel2<Triple<A?, B?,C?>> {

    val result = OtpViewModel2<Triple<A?, B?,C?>>()

    result.addSource(first) {
        val triple = Triple(it, b.value,c.value)
        result.value = triple
    }

    result.addSource(b) {
        val triple = Triple(first.value, it,c.value)
        result.value = triple
    }

    result.addSource(c) {
        val triple = Triple(first.value, b.value, it)
        result.value = triple
    }

    return result
}

/**
 * Unlike the other three sources, the fourth must be a MediatorLiveData.
 */
public fun <A, B, C,D> quadrupleLiveData(
    first: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>,
    d: MediatorLiveData<D>
): OtpViewModel2<Quadruple<A?, B?, C?,D?>> {

    val result = OtpViewModel2<Quadruple<A?, B?, C?,D?>>()

    result.addSource(first) {
        val quadruple = Quadruple(it, b.value, c.value,d.value)
        result.value = quadruple
    }

    result.addSource(b) {
        val quadruple = Quadruple(first.value, it, c.value,d.value)
        result.value = quadruple
    }

    result.addSource(c) {
        val quadruple = Quadruple(first.value, b.value, it,d.value)
        result.value = quadruple
    }


    result.addSource(d) {
        val quadruple = Quadruple(first.value, b.value, c.value,it)

        result.value = quadruple
    }

    return result
}

/** pairLiveData in the form that view models call it on the first source. */
@JvmName("pairWith")
public fun <A, B> LiveData<A>.pairLiveData(other: LiveData<B>) = pairLiveData(this, other)

/** tripleLiveData in the form that view models call it on the first source. */
@JvmName("tripleWith")
public fun <A, B, C> LiveData<A>.tripleLiveData(b: LiveData<B>, c: LiveData<C>) = tripleLiveData(this, b, c)
