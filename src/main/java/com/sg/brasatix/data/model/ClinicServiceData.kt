/*
 * Pairs a service id with a service name parsed from JSON, and passes the pair as a Parcelable.
 * The nullable id is written as a presence int and then its value. The name is written as a
 * string, and Creator reads both back in the same order.
 */
package com.sg.brasatix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClinicServiceData(
    @SerializedName("service_id")
    val serviceId: Int?,
    @SerializedName("clinic_service_name")
    val clinicServiceName: String?
) : Parcelable {

    /**
     * Any?.toString gives "7" for 7, and the text "null" when serviceId is null.
     */
    fun getServiceIdString(): String = serviceId.toString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (serviceId == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceId)
        }
        parcel.writeString(clinicServiceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClinicServiceData> {
        override fun createFromParcel(parcel: Parcel): ClinicServiceData {
            // The presence int is read first, so null comes back as null and [1, 5] as 5.
            return ClinicServiceData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClinicServiceData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClinicServiceData> = Creator()
    }
}

/** A clinic's service, as the clinic and clinic-detail responses list it. */
typealias Service = ClinicServiceData
