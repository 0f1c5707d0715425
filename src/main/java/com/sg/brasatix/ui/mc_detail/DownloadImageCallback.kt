/*
 * Takes the still-unhandled list of images from an emitted Event and submits an ImageLoadTask for
 * it, paired with an ImageLoadCallback, with success and failure handlers built around the
 * fragment.
 */
package com.sg.brasatix.ui.mc_detail

import androidx.lifecycle.Observer
import event.Event
import callback.ImageLoadCallback
import loader.ImageLoadTask
import app.databinding.util.TaggedHolder

class DownloadImageCallback(private val fragment: McDetailFragment): Observer<Any> {

    override fun onChanged(resourceDetails: Any) {
        // Anything that is not an Event throws ClassCastException; null content returns before
        // anything is submitted.
        val images = (resourceDetails as Event<*>).getContentIfNotHandled() as List<*>? ?: return
        val context = fragment.requireContext()
        val onSuccess = DownloadImageSuccessHandler(fragment)
        val onFailure = DownloadImageFailureHandler(fragment)
        TaggedHolder(22)
            .submit(
                ImageLoadTask(
                    onSuccess,
                    images,
                    context,
                    2
                ),
                ImageLoadCallback(
                    onFailure,
                    12,
                    onSuccess
                )
            )
    }
}
