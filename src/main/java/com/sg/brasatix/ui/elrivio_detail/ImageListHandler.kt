/*
 * Posts a downloaded attachment list, which may be null, into the fragment view model's
 * attachments.
 */
package com.sg.brasatix.ui.elrivio_detail

import com.sg.brasatix.data.model.Attachment

internal class ImageListHandler(val fragment: ElrivioDetailFragment) : (ArrayList<Attachment>?) -> Unit {
    override fun invoke(images: ArrayList<Attachment>?) {
        fragment.vm.attachments.postValue(images)
    }
}
