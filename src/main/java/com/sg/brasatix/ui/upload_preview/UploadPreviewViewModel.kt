/*
 * Reads the preview's image strings and starting index from the navigation arguments in the saved
 * state, once, when the view model is constructed.
 */
package com.sg.brasatix.ui.upload_preview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.adapter2.ArgsBuilder

class UploadPreviewViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val imageList = ArrayList<String>()
    val startingIndex: Int

    init {
        val args = ArgsBuilder.fromSavedStateHandle(savedStateHandle)
        imageList.addAll(args.images.toList())
        startingIndex = args.starting
    }
}
