package com.sg.brasatix.custom.notification

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import app.events.ListenerHolder
import notifications.NotificationHelper

class HMSNotificationService : HmsMessageService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val runtime = ListenerHolder.defaultListener
        runtime.broadcastDebug("From: %s", remoteMessage.from)
        runtime.broadcastDebug("Data: %s", remoteMessage.dataOfMap)
        // Only messages with a data payload raise a notification; an empty data map is logged and
        // dropped. Missing title, body or link keys are passed on as null.
        if (remoteMessage.dataOfMap.isNotEmpty()) {
            val data = remoteMessage.dataOfMap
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
        ListenerHolder.defaultListener.broadcastDebug("Refreshed token HMS: %s", token)
    }
}
