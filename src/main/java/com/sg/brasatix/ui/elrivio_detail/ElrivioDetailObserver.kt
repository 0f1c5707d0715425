/*
 * Routes LiveData updates for the detail fragment down one of two branches, chosen by the kind
 * given at construction. Kind 0 treats the value as a list and submits an image download task,
 * with handlers built from the fragment. Any other kind treats the value as a Resource of users.
 * On success it fills the status dropdown through a new adapter stored in the fragment's
 * navigator, and may preselect a user into model.registerUser. An error goes to showApiError, and
 * other statuses are ignored.
 */
package com.sg.brasatix.ui.elrivio_detail

import androidx.lifecycle.Observer
import com.sg.brasatix.data.model.ElrivioUser
import com.sg.brasatix.data.utils.Resource.Status
import callback.ImageLoadCallback as CancelableDialog
import loader.ImageLoadTask as DownloadImageTask
import app.navargs.ElrivioUserName
import app.navargs.ItemListAdapter
import com.sg.brasatix.data.utils.Resource
import app.databinding.util.TaggedHolder
import java.util.stream.Collectors

class ElrivioDetailObserver(
    private val fragment: ElrivioDetailFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // kind never changes for an instance, so each observer only ever runs one branch; a
        // non-Resource value under a kind other than 0 fails the cast below with
        // ClassCastException.
        when (kind) {
            0 -> {
                // Hands the received list to the image download task, with the fragment's callbacks
                val images = value as List<*>?
                val context = fragment.requireContext()
                // The same ImageListHandler instance is handed to both the download task and the
                // callback.
                val onImageDownloaded = ImageListHandler(fragment)
                val onDownloadFinished = ImageDownloadFlagHandler(fragment)
                TaggedHolder(22).submit(
                    DownloadImageTask(onImageDownloaded, images, context, 2),
                    CancelableDialog(onDownloadFinished, 12, onImageDownloaded)
                )
            }
            else -> {
                val resource = value as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        val data = resource.data
                        // A SUCCESS carrying null data leaves the dropdown and selection
                        // untouched.
                        if (data != null) {
                            fragment.apply {
                                val context = requireContext()
                                @Suppress("UNCHECKED_CAST")
                                val users = data as List<ElrivioUser>
                                // A fresh adapter replaces any earlier one on every successful
                                // update; the wrapped list keeps the order of users, and the index
                                // found below is looked up in the adapter by that position.
                                navigator = ItemListAdapter(
                                    context,
                                    users.stream()
                                        .map { user -> ElrivioUserName(user) }
                                        .collect(Collectors.toList())
                                )
                                binding.statusDropdown.setAdapter(navigator)

                                // With a claim loaded, this is the first user whose second
                                // component equals the claim's claimDepId, or -1 if none match;
                                // with no claim, a single user gives 0, while an empty list or
                                // three users give -1.
                                val currentUserIndex =
                                    if (model.claim != null) users.indexOfFirst { (_, claimDepId) -> claimDepId == model.claim?.claimDepId } else if (users.size == 1) 0 else -1

                                // At -1 the dropdown text and registerUser keep their previous
                                // values.
                                if (currentUserIndex != -1) {
                                    navigator?.getItem(currentUserIndex)?.let {
                                        binding.statusDropdown.setText(it.name, false)
                                        model.registerUser.value = it.user
                                    }
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        // An ERROR with a null error shows nothing.
                        resource.error?.let { error ->
                            fragment.showApiError(error)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
