/*
 * Carries the three resource ids for one onboarding page. writeToParcel writes them as three ints
 * in title, image, description order, and CREATOR reads them back in that same order. Any change
 * to the fields must be made on both sides.
 */
package com.sg.brasatix.ui.onboarding

import android.os.Parcel
import android.os.Parcelable

data class OnboardingItem(
    val titleRes: Int,
    val imageRes: Int,
    val descriptionRes: Int
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingItem> = object : Parcelable.Creator<OnboardingItem> {
            override fun createFromParcel(parcel: Parcel) =
                OnboardingItem(parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<OnboardingItem>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(titleRes)
            writeInt(imageRes)
            writeInt(descriptionRes)
        }
    }
}
