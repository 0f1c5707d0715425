/*
 * A bottom sheet with a single seek bar whose progress becomes a stroke width on the attached
 * PaintFragment. Its handler repeats the width branch of BrushConfigDialog.
 */
package com.sg.brasatix.ui.editimage.paint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sg.brasatix.R

class EraserConfigDialog : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {
    /**
     * PaintFragment assigns this in onViewCreated. While it is null, bar movements are dropped.
     */
    var paintFragment: PaintFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_eraser_config, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val seekBarWidth = view.findViewById<SeekBar>(R.id.seekBarWidth)
        seekBarWidth.setOnSeekBarChangeListener(this)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when(seekBar.id){
            R.id.seekBarWidth -> {
                // Handle width value change
                paintFragment?.apply {
                    // Progress is used as the width unchanged, so 30 becomes 30f. Which field it
                    // updates depends on eraserMode, not on which dialog is open.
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
