package com.sg.brasatix.ui.mc_detail

/**
 * Takes the local copies of the MC's downloaded images as the form's attachments.
 */
class DownloadImageSuccessHandler(private val fragment: McDetailFragment) : (List<*>?) -> Unit {
    override fun invoke(paths: List<*>?) {
        fragment.model.attachments.value = paths?.toList() ?: emptyList()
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
