/*
 * Holds one person for a benefits member list, built from either a User (a staff member) or a
 * Dependant, with helpers that turn its fields into string, color and visibility values for
 * display. It is parcelled by hand, so writeToParcel and Creator.createFromParcel must read and
 * write the same fields in the same order. The status is written as a presence flag followed by
 * its enum name.
 */
package com.sg.brasatix.data.model

import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.UserStatus

data class BenefitsMember(
    val name: String?,
    val title: String?,
    val dob: String?,
    val dependantId: String?,
    val status: UserStatus?,
    val mobile: String?,
    val benefitsPeriod: String?,
    val nric: String?,
    val passport: String?,
    val companyName: String?,
) : Parcelable {
    /**
     * Staff entries leave title and dependantId null, so getTitleDisplay falls back to the staff
     * label and isEditable can return true.
     */
    constructor(user: User?) : this(
        user?.userName, null, user?.userDob, null, user?.userStatus, user?.userPhoneNo,
        user?.benefitDate, user?.userNric, user?.userPassportNo, user?.companyName,
    )

    /**
     * Dependant entries have no passport or company name and always carry dependantId, which makes
     * isEditable false for them.
     */
    constructor(dependant: Dependant?) : this(
        dependant?.depName, dependant?.depRelationshipText, dependant?.depDob, dependant?.depId,
        dependant?.depStatus, dependant?.depPhoneNo, dependant?.getBenefitDate(), dependant?.depNric, null, null,
    )

    /**
     * NRIC takes priority over passport, and an empty string counts as absent: nric "" with
     * passport "P1" gives "P1".
     */
    val idNo: String? get() = when {
        !nric.isNullOrEmpty() -> nric
        !passport.isNullOrEmpty() -> passport
        else -> null
    }

    /**
     * Checks in the same order as idNo and returns 0, which is not a resource id, when neither
     * NRIC nor passport is set.
     */
    val idType: Int get() = when {
        !nric.isNullOrEmpty() -> R.string.tag_nric
        !passport.isNullOrEmpty() -> R.string.tag_passport
        else -> 0
    }

    fun getMobileDisplay(context: Context): String = if (!mobile.isNullOrEmpty()) mobile else context.getString(R.string.label_na)

    /**
     * A null status is shown as active.
     */
    val statusId: Int get() = when (status?: UserStatus.ACTIVE) {
        UserStatus.LOGGED_IN -> R.string.status_user_logged_in
        UserStatus.INACTIVE -> R.string.status_user_inactive
        UserStatus.ACTIVE -> R.string.status_user_active
        UserStatus.REMOVED -> R.string.status_user_removed
    }

    fun getStatusColor(context: Context): Int {
        // Uses the same null-means-active rule as statusId, so the status text and its color
        // match.
        val colorId = when (status?: UserStatus.ACTIVE) {
            UserStatus.LOGGED_IN -> R.color.colorPrimary
            UserStatus.INACTIVE -> R.color.grey_80
            UserStatus.ACTIVE -> R.color.green_forest
            UserStatus.REMOVED -> R.color.red_a
        }
        return ResourcesCompat.getColor(context.resources, colorId, null)
    }

    /**
     * Staff members with no title show the staff label, and dependants with no title show an empty
     * string.
     */
    fun getTitleDisplay(context: Context): String = title ?: if (dependantId == null) context.getString(R.string.label_staff) else ""

    private fun isNotDeactivated(): Boolean = status != UserStatus.REMOVED
    fun isEditable(): Boolean = dependantId == null && isNotDeactivated()
    /**
     * INVISIBLE keeps the space of the hidden edit control in the layout, which GONE would not.
     */
    fun editVisibility(): Int = if (isEditable()) View.VISIBLE else View.INVISIBLE

    class Creator : Parcelable.Creator<BenefitsMember> {
        /**
         * Reads the fields in the order writeToParcel writes them, and reads the status name only
         * when the flag int is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) = BenefitsMember(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) null else UserStatus.valueOf(parcel.readString()!!),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        )
        override fun newArray(size: Int) = arrayOfNulls<BenefitsMember>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitsMember> = Creator()
    }

    override fun describeContents(): Int = 0

    override
    fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(title)
        out.writeString(dob)
        out.writeString(dependantId)
        // A flag of 0 tells the reader that no status name string follows.
        if (status == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(status.name)
        }
        out.writeString(mobile)
        out.writeString(benefitsPeriod)
        out.writeString(nric)
        out.writeString(passport)
        out.writeString(companyName)
    }
}
