/*
 * Holds one scheme parsed from JSON by Gson and turns its raw fields into what a screen shows. One
 * effective member status drives every colour, label, icon and visibility choice. In that status,
 * the scheme's own PENDING or DEACTIVATED value overrides the member's status. Balances show as
 * visit counts for enterprise plans and as money otherwise. Dates are reformatted to
 * day/month/year with an N/A fallback, and the status subtext is a spannable with styled words.
 * Every getter recomputes from the fields on each call, so no call order is needed.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.sg.brasatix.R
import com.sg.brasatix.custom.formatPrice
import com.sg.brasatix.custom.formatPriceOrDefault
import com.sg.brasatix.data.enums.SchemeMemberStatus
import com.sg.brasatix.data.enums.SchemeStatus
import date.changeZonedDateTimeFormat
import date.toZonedDateTime
import app.util3.buildSpannableFromMap

class Scheme(
    @SerializedName("scheme_date_end") val schemeDateEnd: String?, // nullable
    @SerializedName("scheme_balance") val schemeBalance: Double?, // nullable
    @SerializedName("category_list") val categoryList: String?, // nullable
    @SerializedName("scheme_uid") val schemeUid: String?, // nullable
    @SerializedName("scheme_date_start") val schemeDateStart: String?, // nullable
    @SerializedName("currency") val currency: String?, // nullable
    @SerializedName("group_category") val groupCategory: List<SchemeGroup>?,
    @SerializedName("show_scheme_history") val showSchemeHistory: Boolean?, // nullable
    @SerializedName("scheme_user_status") val schemeUserStatus: SchemeMemberStatus?, // nullable
    @SerializedName("scheme_status") val schemeStatus: SchemeStatus?, // nullable
    @SerializedName("scheme_name") val schemeName: String?, // nullable
    @SerializedName("scheme_plan_id") val schemePlanId: Int?, // nullable
    @SerializedName("is_rollover_available") val rolloverAvailable: Boolean?, // nullable
    @SerializedName("rollover_balance") val rolloverBalance: Double?, // nullable
    @SerializedName("rollover_details") val rolloverDetails: SchemeRollover?, // nullable
) {
    /**
     * Scheme status wins only for PENDING and DEACTIVATED; any other value, including null, falls
     * through to the member's own status. Example: a DEACTIVATED scheme with an ACTIVE member
     * gives DEACTIVATED, so that member is not treated as active.
     */
    private val actualMemberStatus: SchemeMemberStatus?
        get() {
            return when (schemeStatus) {
                SchemeStatus.PENDING -> SchemeMemberStatus.PENDING
                SchemeStatus.DEACTIVATED -> SchemeMemberStatus.DEACTIVATED
                else -> schemeUserStatus
            }
        }

    /**
     * Each is-flag compares the one effective status, so at most one is true, and a null status
     * makes them all false.
     */
    private val isActive: Boolean
        get() = actualMemberStatus == SchemeMemberStatus.ACTIVE

    val isDeactivated: Boolean
        get() = actualMemberStatus == SchemeMemberStatus.DEACTIVATED

    private val isExpired: Boolean
        get() = actualMemberStatus == SchemeMemberStatus.EXPIRED

    private val isPending: Boolean
        get() = actualMemberStatus == SchemeMemberStatus.PENDING

    // plan ids 3 and 5 are the enterprise plans
    val isEnterprise: Boolean
        get() = schemePlanId == 3 || schemePlanId == 5

    /**
     * Only an active status gets main_blue; pending, expired, deactivated and null all use
     * font_strong.
     */
    fun getCategoryColor(context: Context) : Int {
        return if (isActive) {
            ResourcesCompat.getColor(context.resources, R.color.main_blue, null)
        } else {
            ResourcesCompat.getColor(context.resources, R.color.font_strong, null)
        }
    }

    /**
     * Always the opposite of notActiveSchemeMemberVisibility, so exactly one of the two views is
     * shown.
     */
    val activeSchemeMemberVisibility: Int
        get() {
            return if (isActive) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    /**
     * False when rollover details are missing or when their delayed-submission flag is null.
     */
    val isDelayedClaimSubmission: Boolean
        get() {
            return if (rolloverDetails == null) {
                false
            } else rolloverDetails.delayedClaimSubmissionEnabled ?: false
        }

    /**
     * Yields N/A both when no start date is stored and when parsing returns null, so the pending
     * prompt always has text to insert.
     */
    private val formatStartDate: String
        get() {
            if (schemeDateStart != null) {
                val date = schemeDateStart.toZonedDateTime()
                return date?.changeZonedDateTimeFormat("N/A", "dd/MM/yyyy") ?: "N/A"
            } else {
                return "N/A"
            }
        }

    /**
     * Unlike the start and end dates, this returns null, not N/A, when there is no rollover end
     * date or when parsing returns null.
     */
    private val rolloverEndDateFormat: String?
        get() {
            if (rolloverDetails?.rolloverClaimEndDate != null) {
                val date = rolloverDetails.rolloverClaimEndDate.toZonedDateTime()
                return date?.changeZonedDateTimeFormat("N/A", "dd/MM/yyyy")
            } else {
                return null
            }
        }

    /**
     * Checks the raw end date rather than the formatted one; with no end date it returns null so
     * callers can leave the validity text out.
     */
    fun getRolloverValidity(context: Context): String? {
        return if (rolloverDetails?.rolloverClaimEndDate != null) context.getString(R.string.text_scheme_rollover_balance_expiry, rolloverEndDateFormat) else null
    }

    /**
     * Follows the same N/A fallback rules as the start date.
     */
    val formatEndDate: String
        get() {
            if (schemeDateEnd != null) {
                val date = schemeDateEnd.toZonedDateTime()
                return date?.changeZonedDateTimeFormat("N/A", "dd/MM/yyyy") ?: "N/A"
            } else {
                return "N/A"
            }
        }

    /**
     * Only pending gets orange; deactivated and expired still use main_blue here.
     */
    fun getSchemeStatusDisplayColor(context: Context) : Int {
        return if(isPending) {
            ResourcesCompat.getColor(context.resources, R.color.main_orange, null)
        } else {
            ResourcesCompat.getColor(context.resources, R.color.main_blue, null)
        }
    }

    /**
     * Checks pending, then deactivated, then expired; an active or null status yields null,
     * meaning no label.
     */
    fun getSchemeStatusDisplay(context: Context) : String? {
        return if(isPending) {
            context.getString(R.string.text_scheme_status_display_pending)
        } else if(isDeactivated) {
            context.getString(R.string.text_scheme_status_display_deactivated)
        } else if(isExpired) {
            context.getString(R.string.text_scheme_status_display_expired)
        } else {
            null
        }
    }

    val notActiveSchemeMemberVisibility: Int
        get() {
            return if (!isActive) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    /**
     * A missing balance shows the not-loaded text. Enterprise balances are visit counts. toInt
     * truncates, so 2.9 becomes 2 and is passed as both the plural quantity and the format
     * argument. A balance of 0.4 becomes 0 and shows the zero text. Other plans format the amount
     * with the scheme currency.
     */
    fun getSchemeBalanceDisplay(context: Context): String {
        if (schemeBalance == null) {
            return context.getString(R.string.scheme_balance_not_loaded)
        }

        if (isEnterprise) {
            val roundedBalance = schemeBalance.toInt()
            return if (roundedBalance == 0) {
                context.getString(R.string.default_display_zero)
            } else {
                context.resources.getQuantityString(R.plurals.quantity_visit, roundedBalance, roundedBalance)
            }
        } else {
            return formatPriceOrDefault(context, schemeBalance, currency)
        }
    }

    /**
     * Same rules as getSchemeBalanceDisplay, but non-enterprise amounts go through formatPrice
     * instead of formatPriceOrDefault.
     */
    fun getRolloverBalanceFormat(context: Context): String {
        if (rolloverBalance == null) {
            return context.getString(R.string.scheme_balance_not_loaded)
        }
        return if (isEnterprise) {
            val roundedBalance = rolloverBalance.toInt()
            if (roundedBalance == 0) {
                context.getString(R.string.default_display_zero)
            } else context.resources.getQuantityString(
                R.plurals.quantity_visit,
                roundedBalance,
                roundedBalance
            )
        } else {
            formatPrice(context, rolloverBalance, currency)
        }
    }

    /**
     * Mutes the balance colour only for expired members; other states keep font_strong.
     */
    fun getSchemeBalanceColor(context: Context): Int {
        return if (isExpired) {
            ResourcesCompat.getColor(context.resources, R.color.default_blue_15, null)
        } else {
            ResourcesCompat.getColor(context.resources, R.color.font_strong, null)
        }
    }

    /**
     * The rollover background is muted only when deactivated; every other state, including
     * pending, is green.
     */
    fun getRolloverBackgroundColor(context: Context): Int {
        return if (isDeactivated) {
            ResourcesCompat.getColor(context.resources, R.color.default_blue_15, null)
        } else {
            ResourcesCompat.getColor(context.resources, R.color.main_green, null)
        }
    }

    /**
     * Pairs with getSchemeStatusDisplayColor: pending gets the orange state background, all else
     * blue.
     */
    fun getSchemeStatusBackgroundColor(context: Context): Int {
        return if (isPending) {
            ResourcesCompat.getColor(context.resources, R.color.state_orange, null)
        } else {
            ResourcesCompat.getColor(context.resources, R.color.state_blue, null)
        }
    }

    /**
     * Deactivated is checked before pending; active, expired and null status get no icon.
     */
    fun getSchemeBalanceIcon(context: Context): Drawable? {
        return if (isDeactivated) ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.ic_double_exclamation,
            null
        ) else if (isPending) ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.ic_exclamation,
            null
        ) else null
    }

    /**
     * Uses the same pending, deactivated, expired order as getSchemeStatusDisplay, so label and
     * subtext describe the same state.
     */
    fun getSchemeStatusSubtextDisplay(context: Context): SpannableStringBuilder? {
        return if (isPending) {
            pendingText(context)
        } else if (isDeactivated) {
            deactivatedText(context)
        } else if (isExpired) {
            expiredText(context)
        } else {
            null
        }
    }

    /**
     * Inserts the formatted start date into the prompt. It then maps that date text to bold orange
     * spans and the clinics word to a bold span, passing these substrings as keys to
     * buildSpannableFromMap. When the date is N/A, the key is N/A itself.
     */
    private fun pendingText(context: Context): SpannableStringBuilder? {
        val pendingDateFormat = formatStartDate
        val text = context.getString(R.string.text_scheme_status_prompt_pending, pendingDateFormat)
        val color = ResourcesCompat.getColor(context.resources, R.color.main_orange, null)
        val map: MutableMap<String, List<Any>> = HashMap()
        map[pendingDateFormat] = java.util.List.of(
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(
                color
            )
        )
        map[context.getString(R.string.text_clinics)] = listOf(StyleSpan(Typeface.BOLD))
        return buildSpannableFromMap(text, map)
    }

    /**
     * Only the clinics word is styled; this prompt has no date.
     */
    private fun deactivatedText(context: Context): SpannableStringBuilder {
        val text = context.getString(R.string.text_scheme_status_prompt_pending_desc)
        val map: MutableMap<String, List<Any>> = HashMap()
        map[context.getString(R.string.text_clinics)] = listOf(StyleSpan(Typeface.BOLD))
        return buildSpannableFromMap(text, map)
    }

    /**
     * Same clinics-only styling as deactivatedText, applied to the inactive prompt.
     */
    private fun expiredText(context: Context): SpannableStringBuilder {
        val text = context.getString(R.string.text_scheme_status_prompt_inactive)
        val map: MutableMap<String, List<Any>> = HashMap()
        map[context.getString(R.string.text_clinics)] = listOf(StyleSpan(Typeface.BOLD))
        return buildSpannableFromMap(text, map)
    }
}
