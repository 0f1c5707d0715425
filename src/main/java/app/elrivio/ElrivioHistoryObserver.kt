/*
 * Reacts to Resource updates for the history screen, and kind picks the reaction. Both kinds send
 * an ERROR that carries error details to an alert through navigateSafely. Any kind other than 0
 * also, on SUCCESS, shows the response message as a toast and navigates back.
 */
package app.elrivio

import com.sg.brasatix.custom.showToast
import com.sg.brasatix.data.model.StatusKeyResponse
import com.sg.brasatix.data.utils.Resource.Status.ERROR
import com.sg.brasatix.data.utils.Resource.Status.SUCCESS
import com.sg.brasatix.ui.elrivio_history.ElrivioHistoryFragment
import app.drawable.IconProvider.alertDirections as errorDirections
import app.util3.navigateSafely
import androidx.lifecycle.Observer
import com.sg.brasatix.data.utils.Resource

class ElrivioHistoryObserver(val fragment: ElrivioHistoryFragment, val kind: Int): Observer<Any?> {
	override fun onChanged(value: Any?) {
		// A null or non-Resource value makes this cast throw.
		val resource = value as Resource<*>
		when (kind) {
			0 -> {
				if (resource.status == ERROR) {
					val error = resource.error
					if (null != error) {
						val dir = errorDirections(error.title, error.message, error.cta)
						navigateSafely(fragment, dir, null)
					}
				}
			}
			else -> {
				when (resource.status) {
					SUCCESS -> {
						val context = fragment.requireContext()
						// Null data passes a null message to showToast, and the navigation back
						// still happens.
						val message = (resource.data as StatusKeyResponse?).let { it?.message }
						showToast(context, message)
						fragment.navigateBack()
					}
					ERROR -> {
						val error = resource.error
						if (null != error) {
							val dir = errorDirections(error.title, error.message, error.cta)
							navigateSafely(fragment, dir, null)
						}
					}
					else -> {
						// no-op
					}
				}
			}
		}
	}
}
