package com.sg.brasatix.ui.landing

import app.drawable.IconProvider
import app.util3.navigateSafely
import event.Event

/**
 * Shows the landing's not-checked-in alert (the check-in prompt of [LandingViewModel.checkInPrompt]),
 * once per prompt event.
 */
fun showDialogLayoutResultFragment(fragment: LandingFragment, result: Any) {
    if ((result as Event<*>).getContentIfNotHandled() == true) {
        navigateSafely(fragment, IconProvider.alertDirections(fragment.getString(2131951927), fragment.getString(2131951929), fragment.getString(2131951988)), null)
    }
}
