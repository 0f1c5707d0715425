/*
 * Holds an activity filter made of a date range, a set of activity types and a set of chosen
 * schemes. It turns these into comma-joined and encoded strings and into display text, and it
 * travels between Android components as a Parcelable. defaultFilter builds the starting state, and
 * the copy constructor gives an editable copy with its own sets. writeToParcel and
 * Creator.createFromParcel must stay in step: each field is written and read in the same order,
 * with a 0/1 flag so that a null set stays distinct from an empty one.
 */
package com.sg.brasatix.data.model

import app.callback.ItemCallback
import android.os.Parcel
import android.os.Parcelable
import app.phone.DateTimeUtils
import com.sg.brasatix.data.enums.ActivityFilterType
import java.time.ZonedDateTime
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.stream.Collectors
import java.util.stream.Stream

data class ActivityFilter(
    var fromDate: ZonedDateTime?,
    var toDate: ZonedDateTime?,
    val types: MutableSet<ActivityFilterType>?,
    var schemes: Set<SchemeChoice>?
) : Parcelable {

    /**
     * Copies both sets into new HashSets, so edits to the copy's sets never reach the original; a
     * null source or null set becomes an empty set, never null. The dates are shared, which is
     * harmless because ZonedDateTime is immutable.
     */
    constructor(other: ActivityFilter?) : this(
        other?.fromDate,
        other?.toDate,
        types = HashSet(other?.types ?: HashSet()),
        schemes = HashSet(other?.schemes ?: HashSet())
    )

    /**
     * Joins each type's code with commas, so two types give "codeA,codeB". It is null when types
     * is null and an empty string when the set is empty, and its order follows the set's iteration
     * order.
     */
    val typesEncode: String?
        get() {
            return types?.stream()?.map { t -> t!!.code }?.collect(Collectors.joining(","))
        }

    val fromDateEncode: String?
        get() {
            // A null date yields null instead of calling the encoder; the other date getters below
            // follow the same rule.
            return if (fromDate != null) DateTimeUtils.encode(fromDate!!) else null
        }

    val toDateEncode: String?
        get() {
            return if (toDate != null) DateTimeUtils.encode(toDate!!) else null
        }

    val fromDateFormat: String?
        get() {
            return if (fromDate != null) DateTimeUtils.format(fromDate!!, null, "dd/MM/yyyy") else null
        }

    val toDateFormat: String?
        get() {
            return if (toDate != null) DateTimeUtils.format(toDate!!, null, "dd/MM/yyyy") else null
        }

    val schemesEncode: String?
        get() {
            // Uses the same comma joining as typesEncode, but with each scheme's schemeId.
            return schemes?.stream()?.map { t -> "${t.schemeId}" }?.collect(Collectors.joining(","))
        }

    companion object {
        /** FunctionAdapter kind 6's stream step: the callback applied to one element. */
        @JvmStatic
        fun applyMapper(callback: ItemCallback, input: Any?): Any? = callback(input)
        /** FunctionAdapter kind 7's stream step: the callback applied to one element. */
        @JvmStatic
        fun applyConverter(callback: ItemCallback, input: Any?): Any? = callback(input)

        /** The filter that the activity filter's reset hands back: every type, up to now, no schemes. */
        @JvmStatic
        fun getDefault(): ActivityFilter = defaultFilter(null, null)

        @JvmField
        val CREATOR: Parcelable.Creator<ActivityFilter> = Creator()

        /**
         * toDate is the current moment at each call. fromDate is parsed only when text is given.
         * The list is copied into a HashSet, so entries SchemeChoice treats as equal collapse into
         * one, and a null list gives an empty set.
         */
        fun defaultFilter(schemeChoices: List<SchemeChoice>?, fromDate: String?): ActivityFilter {
            return ActivityFilter(
                fromDate = if (fromDate != null) DateTimeUtils.parse(fromDate) else null,
                toDate = ZonedDateTime.now(),
                types = Stream.of(
                    ActivityFilterType.PANEL_TRANSACTIONS,
                    ActivityFilterType.NONPANEL_CLAIMS,
                    ActivityFilterType.MC
                ).collect(Collectors.toSet()),
                schemes = if (schemeChoices != null) HashSet(schemeChoices) else HashSet()
            )
        }
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    /**
     * The layout is fromDate, then toDate, then for each set a 0/1 presence flag followed, when 1,
     * by the size and the elements.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(fromDate)
        out.writeSerializable(toDate)

        if (types == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(types.size)
            for (t in types) {
                // Types travel by enum constant name, and valueOf on the reading side throws if a
                // name no longer matches a constant.
                out.writeString(t.name)
            }
        }

        if (schemes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(schemes!!.size)
            for (s in schemes!!) {
                // Each SchemeChoice writes its own layout and is read back by
                // SchemeChoice.CREATOR.
                s.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Rebuilds the sets as LinkedHashSets in parcel order. Set equality compares contents, so the
     * result still equals a filter built with HashSets.
     */
    class Creator : Parcelable.Creator<ActivityFilter> {
        override fun createFromParcel(parcel: Parcel): ActivityFilter {
            val fromDate = parcel.readSerializable() as ZonedDateTime?
            val toDate = parcel.readSerializable() as ZonedDateTime?
            val hasTypes = parcel.readInt()
            var types: LinkedHashSet<ActivityFilterType>? = null
            // A 0 flag leaves the set null, matching a null set on the writing side.
            if (hasTypes != 0) {
                val n = parcel.readInt()
                types = LinkedHashSet(n)
                for (i in 0 until n) {
                    types.add(ActivityFilterType.valueOf(parcel.readString()!!))
                }
            }
            var schemes: LinkedHashSet<SchemeChoice>? = null
            val hasSchemes = parcel.readInt()
            if (hasSchemes != 0) {
                val n = parcel.readInt()
                schemes = LinkedHashSet(n)
                for (i in 0 until n) {
                    schemes.add(SchemeChoice.CREATOR.createFromParcel(parcel))
                }
            }
            return ActivityFilter(fromDate, toDate, types, schemes)
        }

        override fun newArray(size: Int): Array<ActivityFilter?> {
            return arrayOfNulls(size)
        }
    }
}
