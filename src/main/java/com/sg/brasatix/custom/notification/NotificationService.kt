package com.sg.brasatix.custom.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.events.ListenerHolder
import notifications.NotificationHelper

class NotificationService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val runtime = ListenerHolder.defaultListener
        runtime.broadcastDebug("From: %s", message.from)
        runtime.broadcastDebug("Notification: %s", message.notification?.body)
        // Only the data payload drives a notification, so a notification-only message is logged
        // above but shows nothing from here. Missing keys are passed on as null.
        if (message.data.isNotEmpty()) {
            runtime.broadcastDebug("Data size: %s", message.data.size)
            val data = message.data
            NotificationHelper.showNotification(
                this,
                data["title"],
                data["body"],
                data["link"],
            )
        }
    }

    /**
     * The token is only logged; nothing here stores or sends it.
     */
    override fun onNewToken(token: String) {
        ListenerHolder.defaultListener.broadcastDebug("Refreshed token FCM: %s", token)
    }
}
