/*
 * A bottom sheet with two seek bars that write brush opacity and stroke width into the
 * PaintFragment it is given. onProgressChanged tells the bars apart by view id, updates that
 * fragment's fields, and pushes them to its paint view.
 */
package com.sg.brasatix.ui.editimage.paint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sg.brasatix.R

class BrushConfigDialog : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {
    /**
     * PaintFragment sets this right after it creates the dialog. While it is null, the safe calls
     * below ignore every bar movement.
     */
    var paintFragment: PaintFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_brush_config, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val seekBarAlpha = view.findViewById<SeekBar>(R.id.seekBarAlpha)
        val seekBarWidth = view.findViewById<SeekBar>(R.id.seekBarWidth)

        seekBarAlpha.setOnSeekBarChangeListener(this)
        seekBarWidth.setOnSeekBarChangeListener(this)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (seekBar.id) {
            R.id.seekBarAlpha -> {
                // Handle alpha value change
                paintFragment?.apply {
                    // Maps progress onto the 0..255 alpha scale, so 100 gives 255f and 50 gives
                    // 127.5f. applyPaintSettings then sends colour and width again as well.
                    strokeAlpha = progress / 100f * 255f
                    applyPaintSettings()
                }
            }
            R.id.seekBarWidth -> {
                // Handle width value change
                paintFragment?.apply {
                    // The width bar serves whichever tool is active. The eraser width goes
                    // straight to the paint view. The brush width is applied together with colour
                    // and alpha.
                    if (eraserMode) {
                        eraserWidth = progress.toFloat()
                        binding.paintView.setEraserStrokeWidth(eraserWidth)
                    } else {
                        brushWidth = progress.toFloat()
                        applyPaintSettings()
                    }
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
