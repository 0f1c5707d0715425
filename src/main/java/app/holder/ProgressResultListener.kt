/*
 * Activity-result callback bound to an AbstractProgressFragment: it calls the fragment's e0 when
 * the result's a is 0, and passes intent senders to the fragment's C0.
 */
package app.holder

import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.navigation.dynamicfeatures.fragment.ui.AbstractProgressFragment

// Every variant handles the result the same way.
class ProgressResultListener(val fragment: AbstractProgressFragment, val variant: Int) :
        ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.a == 0) {
            fragment.e0()
        }
    }

    fun launchIntentSender(sender: IntentSender) {
        // The sender is wrapped with no fill-in intent and zero flag mask and flag values.
        fragment.C0.a(IntentSenderRequest(sender, null, 0, 0))
    }
}
