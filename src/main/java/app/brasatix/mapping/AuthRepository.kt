package app.brasatix.mapping

import app.api.UserAuthApi

/** The sign-in, OTP, password and account calls, through [UserAuthApi]. */
class AuthRepository(val api: UserAuthApi) {
    /** What a screen runs when a request of its is aborted (e.g. to clear its spinner). */
    var abortCallback: (() -> Unit)? = null

    /** Sets [abortCallback]. */
    fun addCallback(callback: () -> Unit) {
        abortCallback = callback
    }
}
