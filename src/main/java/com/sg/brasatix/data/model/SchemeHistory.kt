/*
 * Holds one scheme history entry parsed by Gson and derives display values from its type and the
 * sign of adjustmentAmt. getAmountParsed and getTextColor branch the same way, so the shown amount
 * and its colour stay consistent. The two date getters share one parse of the raw date string.
 * Parcelling is written by hand: writeToParcel and Creator.createFromParcel must keep the same
 * field order and the same presence flags.
 */
package com.sg.brasatix.data.model

import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sg.brasatix.R
import com.sg.brasatix.custom.formatPrice
import com.sg.brasatix.custom.formatSignedPrice
import com.sg.brasatix.data.enums.ActivityType
import com.sg.brasatix.data.enums.Sign
import java.time.ZonedDateTime
import kotlin.math.absoluteValue
import app.phone.DateTimeUtils

data class SchemeHistory(
    @SerializedName( "scheme_history_name" ) val schemeHistoryName: String?,
    @SerializedName( "no" ) val no: String?,
    @SerializedName( "id" ) val id: String?,
    @SerializedName( "remark" ) val remark: String?,
    @SerializedName( "type" ) val type: ActivityType?,
    @SerializedName( "date" ) val date: String?,
    @SerializedName( "adjustment_amt" ) val adjustmentAmt: Double?,
    @SerializedName( "currency" ) val currency: String?,
    @SerializedName( "have_claim_record" ) val hasClaimRecord: Boolean?,
) : Parcelable {

    /**
     * A null date returns null without calling the parser, so both date getters also return null.
     */
    private fun getRawDate(): ZonedDateTime? {
        return date?.let {
            DateTimeUtils.parse( it, "yyyy-MM-dd HH:mm:ss", false )
        }
    }

    /**
     * Rollover types pass the raw signed amount to formatPrice. All other types pass the absolute
     * value with an explicit sign, so -12.5 is formatted as 12.5 with Sign.NEGATIVE. A null amount
     * on a non-rollover type falls through to the negative branch with a null absolute value.
     */
    fun getAmountParsed( context: Context ): String? {
        val absAmount = adjustmentAmt?.absoluteValue
        return if( type == ActivityType.ROLLOVER_BALANCE || type == ActivityType.ROLLOVER_BALANCE_EXPIRED ) {
            formatPrice(context,  adjustmentAmt, currency )
        } else if( adjustmentAmt != null && adjustmentAmt >= 0 ) {
            formatSignedPrice(context,  absAmount, currency, Sign.POSITIVE )
        } else {
            formatSignedPrice(context,  absAmount, currency, Sign.NEGATIVE )
        }
    }

    /**
     * Reformats the parsed date as day/month/year only, without the time.
     */
    fun getDateParsed(): String? {
        return getRawDate()?.let { DateTimeUtils.format( it, null, "dd/MM/yyyy" ) }
    }

    /**
     * Adds a 12-hour time with an AM/PM marker after the date.
     */
    fun getDateTime(): String? {
        return getRawDate()?.let { DateTimeUtils.format( it, null, "dd/MM/yyyy, hh.mma" ) }
    }

    /**
     * Follows the same branch order as getAmountParsed. Rollover types are blue, zero or positive
     * amounts are green, and negative or null amounts are red.
     */
    fun getTextColor( context: Context ): Int {
        return if( type == ActivityType.ROLLOVER_BALANCE || type == ActivityType.ROLLOVER_BALANCE_EXPIRED ) {
            ResourcesCompat.getColor(context.resources, R.color.tintBlue, null)
        } else if( adjustmentAmt != null && adjustmentAmt!! >= 0 ) {
            ResourcesCompat.getColor(context.resources, R.color.tintGreen, null)
        } else {
            ResourcesCompat.getColor(context.resources, R.color.tintRed, null)
        }
    }

    /**
     * A claim row is disabled only when hasClaimRecord is explicitly false. A null flag leaves the
     * row clickable.
     */
    fun isClickDisabled(): Boolean {
        return type == ActivityType.INITIAL_BALANCE
                ||type == ActivityType.ROLLOVER_BALANCE
                || type == ActivityType.ROLLOVER_BALANCE_EXPIRED
                || type == ActivityType.ENTITLEMENT_EXPIRED
                || type == ActivityType.ENTITLEMENT_RESET
                || ( type == ActivityType.claim && hasClaimRecord == false )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchemeHistory> = Creator()
    }

    override fun describeContents(): Int = 0

    // Each nullable non-string value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel( dest: Parcel, flags: Int ) {
        dest.writeString( this.schemeHistoryName )
        dest.writeString( this.no )
        dest.writeString( this.id )
        dest.writeString( this.remark )
        // The type is stored by its enum name, and createFromParcel reads it back with valueOf. A
        // name that no longer matches a constant makes the read throw.
        if( type == null ) {
            dest.writeInt( 0 )
        } else {
            dest.writeInt( 1 )
            dest.writeString( type.name )
        }
        dest.writeString( this.date )
        if( this.adjustmentAmt == null ) {
            dest.writeInt( 0 )
        } else {
            dest.writeInt( 1 )
            dest.writeDouble( this.adjustmentAmt )
        }
        dest.writeString( this.currency )
        if( this.hasClaimRecord == null ) {
            dest.writeInt( 0 )
        } else {
            dest.writeInt( 1 )
            // After its presence flag, the Boolean is stored as an int, 1 for true and 0 for
            // false.
            dest.writeInt( if( this.hasClaimRecord ) 1 else 0 )
        }
    }

    class Creator : Parcelable.Creator<SchemeHistory> {
        /**
         * Reads fields in exactly the write order. Each flag read with readInt decides whether the
         * next value is consumed, so any mismatch with writeToParcel shifts every later field.
         */
        override fun createFromParcel( source: Parcel ): SchemeHistory {
            return SchemeHistory(
                schemeHistoryName = source.readString(),
                no = source.readString(),
                id = source.readString(),
                remark = source.readString(),
                type = if( source.readInt() == 0 ) null else ActivityType.valueOf( source.readString()!! ),
                date = source.readString(),
                adjustmentAmt = if( source.readInt() == 0 ) null else source.readDouble(),
                currency = source.readString(),
                hasClaimRecord = if( source.readInt() == 0 ) null else source.readInt() != 0,
            )
        }

        override fun newArray( size: Int ): Array<SchemeHistory?> {
            return arrayOfNulls( size )
        }
    }
}
