/*
 * Holds four values of any types as one serializable data value, and toString prints them as
 * (first, second, third, fourth).
 */
package com.sg.brasatix.custom

import java.io.Serializable

data class Quadruple<A, B,C,D>(
        val first: A,
        val second:B,
        val third:C,
        val fourth : D
) : Serializable{
    override fun toString(): String {
        return "($first, $second, $third, $fourth)"
    }
}
