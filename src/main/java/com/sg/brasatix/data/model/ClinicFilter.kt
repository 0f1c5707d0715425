/*
 * Holds the clinic list filter, meaning the selected countries, opening-hour states, sort order
 * and two flags, and passes it between Android components as a Parcelable. defaultFilter builds
 * the starting state from the two flags. The encode methods flatten the selections into
 * comma-joined codes. writeToParcel and CREATOR must read and write the fields in the same order.
 */
package com.sg.brasatix.data.model

import app.callback.ItemCallback
import android.os.Parcel
import android.os.Parcelable
import com.sg.brasatix.data.enums.ClinicFilterCountry
import com.sg.brasatix.data.enums.ClinicFilterHours
import com.sg.brasatix.data.enums.ClinicSort
import java.util.stream.Collectors
import java.util.stream.Stream

data class ClinicFilter(val countries: MutableSet<ClinicFilterCountry>,
                        val hours: MutableSet<ClinicFilterHours>,
                        val sort: ClinicSort,
                        val isMalaysia: Boolean,
                        val isHasCoordinates: Boolean) : Parcelable {

    companion object {
        /** FunctionAdapter kind 9's stream step: the callback applied to one element. */
        @JvmStatic
        fun applyMapper(callback: ItemCallback, input: Any?): Any? = callback(input)
        /** FunctionAdapter kind 10's stream step: the callback applied to one element. */
        @JvmStatic
        fun applyConverter(callback: ItemCallback, input: Any?): Any? = callback(input)


        /**
         * For example, defaultFilter(true, false) gives only MALAYSIA, all three hour states and
         * ALPHABETICAL sort; nearest-first sort is chosen only when coordinates exist.
         */
        @JvmStatic
        fun defaultFilter(isMalaysia: Boolean, isHasCoordinates: Boolean): ClinicFilter {
            return ClinicFilter(
                    if (isMalaysia) {
                        Stream.of(ClinicFilterCountry.MALAYSIA).collect(Collectors.toSet())
                    } else {
                        Stream.of(ClinicFilterCountry.SINGAPORE).collect(Collectors.toSet())
                    },
                    Stream.of(ClinicFilterHours.OPEN, ClinicFilterHours.CLOSED, ClinicFilterHours._24_HR)
                            .collect(Collectors.toSet()),
                    if (isHasCoordinates) ClinicSort.NEAREST else ClinicSort.ALPHABETICAL,
                    isMalaysia,
                    isHasCoordinates
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ClinicFilter> = object : Parcelable.Creator<ClinicFilter> {
            // Reads in the same order writeToParcel writes: a count followed by that many enum
            // names for each set, then the sort name, then two ints treated as booleans. An
            // unknown name makes valueOf throw, and a null string fails the non-null assertion.
            override fun createFromParcel(parcel: Parcel): ClinicFilter {
                return ClinicFilter(
                        mutableSetOf<ClinicFilterCountry>().apply {
                            repeat(parcel.readInt()) {
                                add(ClinicFilterCountry.valueOf(parcel.readString()!!))
                            }
                        },
                        mutableSetOf<ClinicFilterHours>().apply {
                            repeat(parcel.readInt()) {
                                add(ClinicFilterHours.valueOf(parcel.readString()!!))
                            }
                        },
                        ClinicSort.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ClinicFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Copies both sets into new HashSets, so later edits to the copy leave the source filter
     * untouched. A null source gives empty sets, ALPHABETICAL sort and both flags false.
     */
    constructor(filter: ClinicFilter?) : this(
            HashSet(filter?.countries ?: HashSet()),
            HashSet(filter?.hours ?: HashSet()),
            filter?.sort ?: if (filter?.isHasCoordinates == true) {ClinicSort.NEAREST} else {ClinicSort.ALPHABETICAL},
            filter?.isMalaysia ?: false,
            filter?.isHasCoordinates ?: false
    )

    fun getCountriesEncode(): String {
        // The order of codes follows the set's iteration order, so it is not guaranteed to match
        // the order of selection.
        return countries.map { it.code }.joinToString(",")
    }

    fun getHoursEncode(): String {
        return hours.map { it.code }.joinToString(",")
    }

    fun getSortEncode(): String {
        return sort.code
    }

    fun newFilter(sort: ClinicSort?): ClinicFilter {
        // Passes the same set instances on, so changing the sets of either filter also changes the
        // other; use the copy constructor for independent sets. A null sort keeps the current one.
        return ClinicFilter(countries, hours, sort ?: this.sort, isMalaysia, isHasCoordinates)
    }

    override fun toString(): String {
        // The two flags are left out of this text.
        return "ClinicFilter{" +
                "countries=" + countries +
                ", hours=" + hours +
                ", sort=" + sort +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are stored by name, not by ordinal, and booleans are stored as 1 or 0.
        parcel.writeInt(countries.size)
        countries.forEach {
            parcel.writeString(it.name)
        }

        parcel.writeInt(hours.size)
        hours.forEach {
            parcel.writeString(it.name)
        }

        parcel.writeString(sort.name)
        parcel.writeInt(if (isMalaysia) 1 else 0)
        parcel.writeInt(if (isHasCoordinates) 1 else 0)
    }
}
