package push

import app.push.TokenListener
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Fetches the Firebase Cloud Messaging token and hands it to the listener; a failed fetch is
 * dropped, as the HMS path (TokenFetcher) drops its failures.
 */
object FcmTokenHelper {
    @JvmStatic
    fun getToken(listener: TokenListener) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) listener.onToken(task.result)
        }
    }
}
