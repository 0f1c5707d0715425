/*
 * Reads the dependant id and currency passed as navigation arguments from the saved state and
 * fails fast when either key is absent. It then exposes the currency and two button-enable flags
 * as observable state.
 */
package com.sg.brasatix.ui.account_settings

import app.account.args.AccountSettingsFragmentArgs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountSettingsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  @JvmField val isSaveEnabled = MutableLiveData(false)

  @JvmField val isDeleteEnabled = MutableLiveData(false)

  @JvmField val currency: String

  init {
    val args = AccountSettingsFragmentArgs()
    // Only the key's presence is checked here, so a dependantId stored as null passes and stays
    // null.
    if (!savedStateHandle.contains("dependantId")) {
      throw IllegalArgumentException("Required argument \"dependantId\" is missing and does not have an android:defaultValue")
    }
    args.arguments["dependantId"] = savedStateHandle.get<String>("dependantId")
    if (!savedStateHandle.contains("currency")) {
      throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
    }
    // Unlike dependantId, currency must also be non-null, so a present key holding null still
    // throws.
    args.arguments["currency"] = savedStateHandle.get<String>("currency")
      ?: throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
    isSaveEnabled.value = args.dependantId == null
    isDeleteEnabled.value = args.dependantId == null
    currency = args.currency
  }
}
