/*
 * Holds the onboarding screen's flags, with country and preview read once from the navigation
 * arguments.
 */
package com.sg.brasatix.ui.onboarding

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.onboarding.OnboardingFragmentArgs
import com.sg.brasatix.ui.login.LoginCountry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@Keep
class OnboardingViewModel @Inject constructor(savedStateHandle: SavedStateHandle): ViewModel() {
    val skipHidden = MutableLiveData(false)
    val hasSkip: LiveData<Boolean>
        get() = skipHidden.map { !it && preview }
    val hasNext = MutableLiveData(true)
    val currentPage = MutableLiveData(false)
    val error = MutableLiveData(false)

    private val args = OnboardingFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val country = args.country
    val preview = args.preview
}
