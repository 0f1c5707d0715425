/*
 * Sends Firebase Analytics events. Each method builds a fresh Bundle, fills in the event
 * parameters and logs it on the instance fetched once in the constructor. Every log call is
 * null-safe on that nullable field, and firebaseAnalytics exposes the same instance under a second
 * name.
 */
package com.sg.brasatix.custom.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.sg.brasatix.data.model.ClinicServiceData
import kotlin.math.min

class AnalyticsHandler(context: Context) {
    @JvmField
    val analytics: FirebaseAnalytics? = FirebaseAnalytics.getInstance(context)

    fun logScreenView(data: Bundle?, fragment: Class<*>, name: String?) {
        Bundle().run {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment.simpleName)
            // Entries from data are added after the screen name and class, so a key with the same
            // name in data overrides them.
            data?.let {
                putAll(it)
            }
            analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, this)
        }
    }

    fun logScannedCode(id: String?, code: String) {
        Bundle().run {
            putString("provider_id", id)
            // At most the first 100 characters are logged: a 250-character code is cut to 100, and
            // a shorter one is sent whole.
            putString("qr_code", code.substring(0, min(code.length, 100)))
            analytics?.logEvent("scanned", this)
        }
    }

    fun logCheckOutPayNow(services: List<ClinicServiceData>, amount: Double, providerId: Int, providerName: String?) {
        // An empty service list gives an empty string, and the numeric values are stored as
        // strings.
        val serviceIds = services.joinToString(",") { it.getServiceIdString() }
        Bundle().run {
            putString("provider_services_ids", serviceIds)
            putString("amount", amount.toString())
            putString("provider_id", providerId.toString())
            putString("provider_name", providerName)
            analytics?.logEvent("pay_now", this)
        }
    }

    fun logCropSize(ratio: String?) {
        Bundle().run {
            putString("ratio", ratio)
            analytics?.logEvent("crop_size", this)
        }
    }

    /** [analytics] under the name the binding classes read it by. */
    @JvmField
    val firebaseAnalytics: FirebaseAnalytics? = analytics
}
