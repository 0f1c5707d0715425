/*
 * Writes the image downloading flag into the fragment's view model with postValue.
 */
package com.sg.brasatix.ui.elrivio_detail

internal class ImageDownloadFlagHandler(val fragment: ElrivioDetailFragment) : (Boolean) -> Unit {
    override fun invoke(downloading: Boolean) {
        fragment.vm.isDownloadingImage.postValue(downloading)
    }
}
