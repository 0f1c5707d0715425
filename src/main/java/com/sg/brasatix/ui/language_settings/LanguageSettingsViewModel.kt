/*
 * Holds the chosen language code and derives one boolean per supported language from it. It also
 * sends a push token, with its device type and language, to the server.
 */
package com.sg.brasatix.ui.language_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.core.util.Consumer
import shared.SharedState
import app.drawable.ApiCalls
import app.loader.ErrorAction
import app.events.ListenerHolder
import app.brasatix.mapping.AuthRepository
import com.sg.brasatix.data.enums.DeviceType

class LanguageSettingsViewModel(val authRepository: AuthRepository) : ViewModel() {

    val language = MutableLiveData<String?>()

    val isChinese: LiveData<Boolean> = language.map { it == "zh" }

    /**
     * English is the fallback: with language null or "", isEnglish is true while isChinese and
     * isMalay are false.
     */
    val isEnglish: LiveData<Boolean> = language.map { it.isNullOrEmpty() || it == "en" }

    val isMalay: LiveData<Boolean> = language.map { it == "ms" }

    fun registerToken(token: String?, device: DeviceType, language: String?, tokenListener: Consumer<String>?) {
        ListenerHolder.defaultListener.broadcastDebug("Register token for %s: %s", device.toString(), token)
        // The request is queued rather than run here, and tokenListener travels inside SharedState
        // together with the token.
        ApiCalls.enqueue(authRepository.api.registerToken(token, device.value, language), SharedState(tokenListener, 23, token), ErrorAction(8))
    }
}
