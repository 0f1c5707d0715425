package com.sg.brasatix.ui.landing

import app.navigation3.LandingCallbacks
import event.Event
import event.EventObserver

/**
 * Shows the landing's not-checked-in alert (the check-in prompt of [LandingViewModel.checkInPrompt]),
 * once per prompt event: LandingCallbacks' fixed alert.
 */
@Suppress("UNCHECKED_CAST")
fun showDialogLayoutResultFragment(fragment: LandingFragment, result: Any) {
    EventObserver(LandingCallbacks(fragment, 0)).onChanged(result as Event<Any?>)
}
