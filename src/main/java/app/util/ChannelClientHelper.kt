/*
 * Gathers helpers for client and channel creation. Subclasses supply a client by overriding
 * buildClient, and createClient forwards its arguments to it unchanged. The companion provides a
 * channel factory keyed on capacity and overflow policy, a suppressed-exception helper that also
 * works on old platform versions, and two small try-and-fall-back wrappers.
 */
package app.util

import android.content.Context
import android.os.Looper
import app.cache.CacheWriter
import app.channels.ChannelDefaults
import app.channels.DroppingChannel
import app.client.ClientBase
import app.client.ClientSettingsHolder
import app.client.ConnectionCallbacks
import app.client.ConnectionFailedListener
import app.platform.SdkVersion
import app.reflection.SuppressedReflection
import kotlinx.coroutines.channels.BufferOverflow

abstract class ChannelClientHelper {
    open fun createClient(
        context: Context,
        looper: Looper,
        clientSettings: CacheWriter,
        connectionCallbacks: ConnectionCallbacks,
        connectionFailedListener: ConnectionFailedListener,
        clientSettingsHolder: ClientSettingsHolder
    ): ClientBase =
        buildClient(
            context,
            looper,
            clientSettings,
            connectionCallbacks,
            connectionFailedListener,
            clientSettingsHolder
        )

    /**
     * Without an override this throws, so a subclass used through createClient must supply it.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: CacheWriter,
        connectionCallbacks: ConnectionCallbacks,
        connectionFailedListener: ConnectionFailedListener,
        clientSettingsHolder: ClientSettingsHolder
    ): ClientBase =
        throw UnsupportedOperationException("buildClient must be implemented")

    companion object {
        @kotlin.jvm.JvmField
        var defaultInstance: CancelableDialog? = null

        @kotlin.jvm.JvmStatic
        fun createChannel(capacity: Int, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): kotlinx.coroutines.channels.a_2<Any?> {
            // Capacities follow the kotlinx.coroutines Channel convention: -2 buffered, -1
            // conflated, 0 rendezvous, Int.MAX_VALUE unlimited, and any other value a fixed buffer
            // of that size.
            when (capacity) {
                -2 -> {
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        val factory = kotlinx.coroutines.channels.a_2.c
                        val defaultCapacity = ChannelDefaults.defaultCapacity
                        return kotlinx.coroutines.channels.a_2(defaultCapacity, null)
                    }
                    // A non-suspending policy turns the buffered case into a one-slot
                    // DroppingChannel with that policy.
                    return DroppingChannel(1, onBufferOverflow, null)
                }
                -1 -> {
                    require(onBufferOverflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
                    // Conflated means one slot that keeps the newest element; any policy other
                    // than SUSPEND fails require with IllegalArgumentException.
                    return DroppingChannel(1, BufferOverflow.DROP_OLDEST, null)
                }
                0 -> {
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        return kotlinx.coroutines.channels.a_2(0, null)
                    }
                    // A rendezvous channel has no slot to drop from, so a dropping policy gets one
                    // slot.
                    return DroppingChannel(1, onBufferOverflow, null)
                }
                Int.MAX_VALUE -> {
                    // An unlimited buffer never overflows, so onBufferOverflow is ignored.
                    return kotlinx.coroutines.channels.a_2(Int.MAX_VALUE, null)
                }
                else -> {
                    // Example: createChannel(5, BufferOverflow.DROP_LATEST) gives
                    // DroppingChannel(5, DROP_LATEST), while createChannel(5) gives a plain
                    // five-slot channel.
                    return when (onBufferOverflow == BufferOverflow.SUSPEND) {
                        true -> kotlinx.coroutines.channels.a_2(capacity, null)
                        else -> DroppingChannel(capacity, onBufferOverflow, null)
                    }
                }
            }
        }

        @kotlin.jvm.JvmStatic
        fun addSuppressedException(e: Throwable, exception: Throwable) {
            // Throwable.addSuppressed rejects a throwable suppressing itself, so identical
            // references are skipped.
            if (e !== exception) {
                val sdkVersion = SdkVersion.value
                // An unknown version (null) takes the direct call; below 19, if the reflective
                // method is missing, the exception is not attached at all.
                if (sdkVersion != null && sdkVersion < 19) {
                    // Older platforms lack Throwable.addSuppressed, so it is invoked reflectively
                    val m = SuppressedReflection.addSuppressedMethod
                    if (m != null) {
                        m.invoke(e, exception)
                    }
                } else {
                    e.addSuppressed(exception)
                }
            }
        }

        @kotlin.jvm.JvmStatic
        fun <T> valueOrCompute(value: T?, block: () -> T): T =
            try {
                // A null value is turned into an exception only to reach the fallback; exceptions
                // thrown by block itself propagate, because it runs inside the catch.
                value ?: throw NullPointerException()
            } catch (e: Exception) {
                block()
            }

        @kotlin.jvm.JvmStatic
        fun <T> runCatchingOrNull(block: () -> T): T? =
            try {
                // Only Exception is caught, so Errors still propagate; a null result cannot be
                // told apart from a caught failure.
                block()
            } catch (t: Exception) {
                null
            }
    }
}
