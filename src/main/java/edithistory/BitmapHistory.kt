package edithistory

import android.graphics.Bitmap

/**
 * The image editor's undo history: the bitmaps in the order they were made, and the index of the
 * one shown. Adding after an undo drops the entries past the index (the redo branch). Listeners
 * hear every change (the main menu updates its undo and redo buttons). Callers lock the history
 * object while they read and move the index together.
 */
class BitmapHistory {
    @JvmField
    val bitmaps: MutableList<Bitmap?> = ArrayList()

    @JvmField
    var index: Int = -1

    @JvmField
    val listeners: MutableList<Listener> = ArrayList()

    /** The bitmap at the index, or null when the index is outside the history. */
    fun current(): Bitmap? = bitmaps.getOrNull(index)

    fun add(bitmap: Bitmap?) {
        while (bitmaps.size > index + 1) {
            bitmaps.removeAt(bitmaps.size - 1)
        }
        bitmaps.add(bitmap)
        index = bitmaps.size - 1
        notifyListeners()
    }

    fun notifyListeners() {
        for (listener in listeners.toList()) {
            listener.onHistoryChanged()
        }
    }

    /** Hears that the history or its index changed. */
    fun interface Listener {
        fun onHistoryChanged()
    }
}
