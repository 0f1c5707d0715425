/*
 * Reacts to lifecycle events in one of three ways, chosen by kind. Kind 0 marks a
 * SavedStateRegistry as started between ON_START and ON_STOP. Kind 1 copies each event's target
 * state into a NavController and onto every entry in its back stack. Any other kind handles
 * ON_DESTROY of a fragment: it finds that fragment's entry in the FragmentNavigator's transition
 * set and marks its transition complete.
 */
package app.savedstate.lifecycle

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator

class NavigatorLifecycleObserver(private val kind: Int, private val arg: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (this.kind) {
            0 -> {
                // Other events leave the flag as it is, so ON_PAUSE after ON_START keeps it true.
                if (event == Lifecycle.Event.ON_START) {
                    (this.arg as SavedStateRegistry).isStarted = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    (this.arg as SavedStateRegistry).isStarted = false
                }
            }
            1 -> {
                (this.arg as NavController).q = event.targetState
                // Back stack entries only follow the host once a graph is set
                if ((this.arg as NavController).c != null) {
                    // Each entry takes the host's target state, so ON_STOP sets every entry to
                    // CREATED.
                    for (entry in (this.arg as NavController).g) {
                        entry.d = event.targetState
                        entry.g()
                    }
                }
            }
            else -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val fragment = source as Fragment
                    var matchingEntry: NavBackStackEntry? = null
                    // The last entry in transition that belongs to this fragment
                    val it: Iterator<Any?> = (this.arg as FragmentNavigator)
                        .b()
                        .f
                        .a
                        .value
                        .iterator()
                    // The scan covers the whole collection and overwrites the match each time, so
                    // if two entries belong to the fragment, the later one is marked.
                    while (true) {
                        if (it.hasNext()) {
                            val next = it.next() as NavBackStackEntry
                            if (next.f == fragment.z) {
                                matchingEntry = next
                            }
                        } else {
                            break
                        }
                    }
                    if (matchingEntry != null) {
                        // Priority 2 is Log.VERBOSE, checked under the FragmentManager tag even
                        // though the message is written under FragmentNavigator.
                        if (Log.isLoggable("FragmentManager", 2)) {
                            Log.v(
                                "FragmentNavigator",
                                "Marking transition complete for entry $matchingEntry due to fragment $source lifecycle reaching DESTROYED"
                            )
                        }
                        (this.arg as FragmentNavigator).b().d(matchingEntry)
                    }
                }
            }
        }
    }
}
