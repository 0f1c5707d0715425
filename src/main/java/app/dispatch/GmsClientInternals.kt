package app.dispatch

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.BaseGmsClient

/**
 * What BaseGmsClient keeps to itself and TaggedHandler's copy of its service-binding report uses:
 * the scopes the client asks for, and the listener its connection failures go to. GMS has no public
 * accessor for them.
 */
@Suppress("UNCHECKED_CAST")
internal fun BaseGmsClient<*>.getScopes(): Set<Scope> =
    BaseGmsClient::class.java.getDeclaredMethod("getScopes").apply { isAccessible = true }.invoke(this) as Set<Scope>

internal val BaseGmsClient<*>.failureForwarder: BaseGmsClient.BaseOnConnectionFailedListener?
    get() = BaseGmsClient::class.java.declaredFields
        .first { it.type == BaseGmsClient.BaseOnConnectionFailedListener::class.java }
        .apply { isAccessible = true }.get(this) as BaseGmsClient.BaseOnConnectionFailedListener?

/** Hands a failed connection to the client's failure listener. */
internal fun BaseGmsClient.BaseOnConnectionFailedListener.forwardResult(result: ConnectionResult) =
    onConnectionFailed(result)
