/*
 * Holds a person to display, built from a bare name, a User or a Dependant, and passed between
 * components as a Parcelable. getTitleDisplay works out the label that both getNameTitle and
 * getTitleDob insert into the field_form string resource. writeToParcel and CREATOR must keep the
 * same field order.
 */
package com.sg.brasatix.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.sg.brasatix.R
import java.util.Locale

data class RegisterUser(
    val name: String?,
    val title: String?,
    val dob: String?,
    val dependantId: String?,
    val schemeStartDate: String?,
    val schemeEndDate: String?,
    val hasPanel: Boolean?
): Parcelable {
    /**
     * With only a name, title and dependantId are null, so getTitleDisplay returns the _self
     * string; hasPanel defaults to true.
     */
    constructor(name: String?) : this(name, null, null, null, null, null, true)
    /**
     * A User supplies no title or dependantId, so its title also resolves to the _self string.
     */
    constructor(user: User?) : this(user?.userName, null, user?.userDob, null, user?.schemeStartDate, user?.schemeEndDate, user?.hasPanel)
    constructor(dependant: Dependant?) : this(dependant?.depName, dependant?.depRelationshipText, dependant?.depDob, dependant?.depId, dependant?.schemeStartDate, dependant?.schemeEndDate, dependant?.hasPanel)

    fun getNameTitle(context: Context): String {
        return context.getString(R.string.field_form, name, getTitleDisplay(context))
    }

    fun getTitleDisplay(context: Context): String? {
        var titleDisplay = this.title
        // Only a null title with no dependant id becomes _self; a dependant with a null title
        // stays null.
        if(titleDisplay== null && this.dependantId==null){
            titleDisplay = context.getString(R.string._self)
        } else if(titleDisplay!=null) {
            if(titleDisplay.isNotEmpty()){
                // Only the first character is title-cased, so "spouse" becomes "Spouse"; an empty
                // title is returned unchanged.
                titleDisplay = (if(titleDisplay[0].isLowerCase()) titleDisplay[0].titlecase(Locale.getDefault()) else titleDisplay[0].toString()) + titleDisplay.substring(1)
            }
        }
        return titleDisplay
    }

    fun getTitleDob(context: Context): String {
        return context.getString(R.string.field_form, getTitleDisplay(context), dob)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(title)
        out.writeString(dob)
        out.writeString(dependantId)
        out.writeString(schemeStartDate)
        out.writeString(schemeEndDate)
        // Nullable boolean: presence marker followed by the value
        if (hasPanel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasPanel) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RegisterUser> {
        override fun createFromParcel(parcel: Parcel): RegisterUser {
            // Fields are read in the order writeToParcel writes them, so reordering either side
            // shifts every later value.
            return RegisterUser(
                name = parcel.readString(),
                title = parcel.readString(),
                dob = parcel.readString(),
                dependantId = parcel.readString(),
                schemeStartDate = parcel.readString(),
                schemeEndDate = parcel.readString(),
                hasPanel = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<RegisterUser?> {
            return arrayOfNulls(size)
        }
    }
}
