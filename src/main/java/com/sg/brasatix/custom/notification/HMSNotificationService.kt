package com.sg.brasatix.custom.notification

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import app.events.ListenerHolder
import notifications.NotificationHelper
import app.navigation3.TokenSaver
import app.util3.LanguageProvider
import app.util3.isLoggedIn
import com.sg.brasatix.app.App
import com.sg.brasatix.data.enums.DeviceType
import com.sg.brasatix.ui.language_settings.LanguageSettingsViewModel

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
     * With a member logged in, the new token is registered with the current language (as the language settings
     * register it) and saved once accepted; with none, it is only logged.
     */
    override fun onNewToken(token: String) {
        ListenerHolder.defaultListener.broadcastDebug("Refreshed token HMS: %s", token)
        if (isLoggedIn(this)) {
            LanguageSettingsViewModel(App.graph.authRepositoryProvider.get()!!)
                .registerToken(token, DeviceType.HUAWEI, LanguageProvider.currentLanguage(), TokenSaver(this, 2))
        }
    }
}
