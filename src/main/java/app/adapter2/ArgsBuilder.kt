package app.adapter2

import androidx.lifecycle.SavedStateHandle

/**
 * The upload preview screen's navigation arguments: the images (paths or addresses) to page
 * through and the index of the one shown first, as PreviewClickListener puts them in the bundle.
 */
class ArgsBuilder(val images: Array<String>, val starting: Int) {
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArgsBuilder {
            if (!savedStateHandle.contains("images")) {
                throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
            }
            val images = savedStateHandle.get<Array<String>>("images")
                ?: throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.")
            if (!savedStateHandle.contains("starting")) {
                throw IllegalArgumentException("Required argument \"starting\" is missing and does not have an android:defaultValue")
            }
            return ArgsBuilder(images, savedStateHandle.get<Int>("starting")!!)
        }
    }
}
