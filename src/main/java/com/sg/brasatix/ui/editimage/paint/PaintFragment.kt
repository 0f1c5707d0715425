/*
 * A drawing screen that shows the image being edited together with a paint view. It keeps the
 * brush state (colour, widths, opacity, eraser mode) in public fields that its two config dialogs
 * and the colour palette row write into. applyPaintSettings pushes that state to the paint view.
 * On finishing, onDoneClick merges the strokes into a copy of the image and passes it to
 * setBitmap, while navigateBack passes null instead. Both then set "return_arg" on the previous
 * back stack entry and navigate up.
 */
package com.sg.brasatix.ui.editimage.paint

import androidx.core.content.ContextCompat
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import clicks.PaintClickListener
import com.sg.brasatix.R
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.ui.editimage.main.EditImageViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractPaintBinding
import javax.inject.Inject
import app.compat3.DrawableCompatUtils
import palette.ColorPaletteAdapter

@AndroidEntryPoint
class PaintFragment : Hilt_PaintFragment() {
    @Inject
    lateinit var analyticsHandler: AnalyticsHandler

    lateinit var currentBitmap: Bitmap
    lateinit var binding: AbstractPaintBinding
    /**
     * This chooses which width the dialogs' width bar changes. Within this class only toggleEraser
     * flips it.
     */
    var eraserMode = false
    var color = 0
    var brushWidth = 50f
    var eraserWidth = 50f
    /**
     * Opacity on a 0..255 scale, written by BrushConfigDialog.
     */
    var strokeAlpha = 255f

    var brushDialog: BrushConfigDialog? = null
    var eraserDialog: EraserConfigDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the edit view model shared with the hosting activity
        ViewModelProvider(requireActivity())[EditImageViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AbstractPaintBinding.inflate(inflater)
        binding.fragment = this
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsHandler.logScreenView(null, PaintFragment::class.java, "DrawScreen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This throws a NullPointerException if no bitmap is available when the view is created.
        currentBitmap = getBitmap()!!
        binding.zoomView.setImageBitmap(currentBitmap)
        binding.layoutBottom.setOnClickListener(PaintClickListener(this, 0))
        brushDialog = BrushConfigDialog()
        brushDialog?.paintFragment = this
        eraserDialog = EraserConfigDialog()
        eraserDialog?.paintFragment = this

        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        val adapter = ColorPaletteAdapter(requireContext(), color)
        adapter.listener = {
            color = it
            applyPaintSettings()
        }
        binding.recyclerView.adapter = adapter

        binding.layoutOverlay.setOnClickListener(PaintClickListener(this, 1))
        binding.layoutCanvas.setOnClickListener(PaintClickListener(this, 2))
        binding.imageBack.setOnClickListener(PaintClickListener(this, 3))

        // These starting values match the field defaults of 50 for both widths and 255 for alpha,
        // so the view and the fields begin in step.
        color = ContextCompat.getColor(requireContext(), R.color.color_red)
        binding.paintView.setWidth(50.0f)
        binding.paintView.setColor(color)
        binding.paintView.setStrokeAlpha(255f)
        binding.paintView.setEraserStrokeWidth(50.0f)
        binding.layoutOverlay.isSelected = !eraserMode

    }

    fun navigateBack() {
        setBitmap(null)

        DrawableCompatUtils.findNavController(this).also {
            it.previousBackStackEntry?.savedStateHandle?.set("return_arg", true)
            it.navigateUp()
        }
    }

    fun toggleEraser() {
        // Exactly one of layoutCanvas and layoutOverlay is selected after each toggle, which marks
        // the active tool.
        eraserMode = !eraserMode
        binding.paintView.setEraser(eraserMode)
        binding.layoutCanvas.isSelected = eraserMode
        binding.layoutOverlay.isSelected = !eraserMode
    }

    fun applyPaintSettings() {
        // All three brush values are sent together, so changing any one of them also reapplies the
        // other two.
        binding.paintView.setColor(color)
        binding.paintView.setWidth(brushWidth)
        binding.paintView.setStrokeAlpha(strokeAlpha)
    }

    /**
     * Done: the strokes are drawn over the image, stretched from the view to the bitmap, and the
     * result goes back to the menu as the other tools' results do.
     */
    fun onDoneClick() {
        // A mutable copy is needed because a Canvas can only draw into a mutable bitmap. Copying
        // also leaves currentBitmap unchanged.
        val result = currentBitmap.copy(Bitmap.Config.ARGB_8888, true)
        binding.paintView.paintBitmap?.let {
            // A null source rect takes the whole stroke layer, and the destination rect scales it
            // to the image size. For example, a 540x960 layer drawn onto a 1080x1920 image is
            // doubled in each direction.
            Canvas(result).drawBitmap(it, null, Rect(0, 0, result.width, result.height), null)
        }
        setBitmap(result)
        DrawableCompatUtils.findNavController(this).also {
            it.previousBackStackEntry?.savedStateHandle?.set("return_arg", true)
            it.navigateUp()
        }
    }
}
