package clicks

import android.view.View
import com.sg.brasatix.ui.editimage.paint.PaintFragment

/**
 * The paint screen's clicks; kind picks the target: 0 the bottom bar (shows or hides the colour
 * palette), 1 the brush tool, 2 the eraser tool, 3 the back button. Tapping the tool already in use
 * opens its settings sheet; tapping the other tool switches to it.
 */
class PaintClickListener(private val fragment: PaintFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val palette = fragment.binding.recyclerView
                palette.visibility = if (palette.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            1 -> {
                if (fragment.eraserMode) fragment.toggleEraser()
                else fragment.brushDialog?.show(fragment.childFragmentManager, "BrushConfigDialog")
            }
            2 -> {
                if (!fragment.eraserMode) fragment.toggleEraser()
                else fragment.eraserDialog?.show(fragment.childFragmentManager, "EraserConfigDialog")
            }
            else -> fragment.navigateBack()
        }
    }
}
