package com.sg.brasatix.ui.mc_detail

/**
 * Takes the local copies of the MC's downloaded images as the form's attachments.
 */
class DownloadImageSuccessHandler(private val fragment: McDetailFragment) : (List<*>?) -> Unit {
    override fun invoke(paths: List<*>?) {
        // An ArrayList, as the form's binding and its upload screen read the attachments.
        fragment.model.attachments.value = ArrayList(paths ?: emptyList<Any?>())
    }
}

/**
 * Called when an image download ends, loaded or failed (with false): the form leaves its loading
 * state.
 */
class DownloadImageFailureHandler(private val fragment: McDetailFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.model.dataLoading.value = loading
    }
}
