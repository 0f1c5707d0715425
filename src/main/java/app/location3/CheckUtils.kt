package app.location3

import client.LocationClient
import client.LocationClientHolder
import client.LocationClientOptions
import client.LocationServicesHolder
import callback.ItemCallback
import compat.ContextWrapperCompat
import config.ProviderSettingsBuilder
import config.ProviderSettingsHolder

object CheckUtils {
    /**
     * Throws [IllegalArgumentException] if the provided expression is false.
     */
    @JvmStatic
    fun checkArgument(expression: Boolean, msg: String?) {
        if (!expression) {
            throw IllegalArgumentException(msg)
        }
    }

    /**
     * Throws [IllegalArgumentException] if the provided number is negative.
     */
    @JvmStatic
    fun checkNonNegative(value: Int) {
        // Zero passes. The exception has no message.
        if (value < 0) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Checks that the given object reference is not null, else throws [NullPointerException] with the message.
     */
    @JvmStatic
    fun checkNotNull(reference: Any?, msg: String?) {
        if (reference == null) {
            throw NullPointerException(msg)
        }
    }


    /**
     * Returns a client from the shared holder, creating the holder on first use.
     *
     * @param context A context.
     */
    @JvmStatic
    fun getLocationClient(context: ContextWrapperCompat): LocationClient {
        var wrapperContext: ContextWrapperCompat = context
        // The holder is created at most once, under the class lock; later calls reuse it.
        return synchronized(LocationServicesHolder::class.java) {
            if (LocationServicesHolder.instance == null) {
                var applicationContext = wrapperContext.getApplicationContext()
                if (applicationContext == null) {
                    // Falls back to the wrapper itself when there is no application context.
                    applicationContext = wrapperContext;
                }
                val options = LocationClientOptions(applicationContext, 0)
                LocationServicesHolder.instance = LocationClientHolder(options)
            }
            LocationServicesHolder.instance
        }!!.clientFactory!!.create() as LocationClient
    }

    /**
     * Floors a float to int by shifting it into the positive range before truncation
     * (valid for values above -16384).
     *
     * @param num (float) The number to floor
     *
     * @return (int) The floored number
     */
    @JvmStatic
    fun roundToInt(num: Float): Int {
        // The addition is done in Double, and truncation after shifting rounds down. For example,
        // -1.5 gives 16382.5, which becomes 16382, then -2; 1.5 gives 1.
        return (num + 16384.0).toInt() - 16384

    }

    /**
     * Applies [optionsBuilder] to a new [ProviderSettingsBuilder] and builds a
     * [ProviderSettingsHolder] from the values it set.
     */
    @JvmStatic
    fun buildProviderSettings(optionsBuilder: ItemCallback): ProviderSettingsHolder {
        var settingsBuilder = ProviderSettingsBuilder();
        optionsBuilder.invoke(settingsBuilder)
        var enabled: Boolean = settingsBuilder.enabled
        var mode = settingsBuilder.mode
        var count = settingsBuilder.count
        var strict = settingsBuilder.strict
        var settings = settingsBuilder.settings
        settings.enabled = enabled
        settings.mode = mode
        settings.count = count
        // fallback and forced are always reset here, whatever the callback set.
        settings.fallback = null
        settings.forced = false
        settings.strict = strict
        return settings.build()
    }
}
