/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. Each received message has its
 * sender and notification body logged through the default listener. A local notification is shown
 * only when the message carries a data payload, and it is built from that payload's title, body
 * and link entries.
 */
package com.sg.brasatix.custom.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.events.ListenerHolder
import notifications.NotificationHelper
import app.navigation3.TokenSaver
import app.util3.LanguageProvider
import app.util3.isLoggedIn
import com.sg.brasatix.app.App
import com.sg.brasatix.data.enums.DeviceType
import com.sg.brasatix.ui.language_settings.LanguageSettingsViewModel

class NotificationService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val runtime = ListenerHolder.defaultListener
        runtime.broadcastDebug("From: %s", message.from)
        // The notification block is only logged and is never shown from here, so a message with a
        // notification block but no data produces no call to showNotification.
        runtime.broadcastDebug("Notification: %s", message.notification?.body)
        if (message.data.isNotEmpty()) {
            runtime.broadcastDebug("Data size: %s", message.data.size)
            val data = message.data
            // A missing title, body or link key reaches showNotification as null.
            NotificationHelper.showNotification(
                this,
                data["title"],
                data["body"],
                data["link"],
            )
        }
    }

    /**
     * With a member logged in, the new token is registered with the current language (as the language settings
     * register it) and saved once accepted; with none, it is only logged.
     */
    override fun onNewToken(token: String) {
        ListenerHolder.defaultListener.broadcastDebug("Refreshed token FCM: %s", token)
        if (isLoggedIn(this)) {
            // The non-null assertion throws if the provider returns null, which aborts the token
            // registration.
            LanguageSettingsViewModel(App.graph.authRepositoryProvider.get()!!)
                .registerToken(token, DeviceType.ANDROID, LanguageProvider.currentLanguage(), TokenSaver(this, 3))
        }
    }
}
