/*
 * A rotate screen that loads the image being edited once, in onCreate. When navigation arguments
 * are present, it gives that image to the rotate view along with a destination rectangle from the
 * arguments, starting at angle 0 and scale 1. navigateBack passes null to setBitmap, sets
 * "return_arg" on the previous back stack entry and navigates up.
 */
package com.sg.brasatix.ui.editimage.rotate

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.ui.editimage.main.EditImageViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RotateFragmentBindingBase
import app.ui.listeners.DispatchClickListener
import javax.inject.Inject
import navargs.RotateFragmentArgs
import app.compat3.DrawableCompatUtils

@AndroidEntryPoint
class RotateFragment : Hilt_RotateFragment() {
    @Inject
    lateinit var analyticsHandler: AnalyticsHandler

    lateinit var currentBitmap : Bitmap
    lateinit var binding : RotateFragmentBindingBase
    var rotation = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the edit view model shared with the hosting activity
        ViewModelProvider(requireActivity())[EditImageViewModel::class.java]
        // The bitmap is fetched before any view exists, so onViewCreated can use it. If no bitmap
        // is available, this line throws.
        currentBitmap = getBitmap()!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RotateFragmentBindingBase.inflate(inflater)
        binding.fragment = this
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsHandler.logScreenView(null, RotateFragment::class.java, "RotateScreen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener(DispatchClickListener(11, this))
        // Without arguments, the rotate view receives no bitmap and no rectangles.
        arguments?.let { args ->
            val arguments = RotateFragmentArgs.fromBundle(args)
            binding.rotateImageView.apply {
                val bitmap = currentBitmap
                val rect = arguments.rect
                this.bitmap = bitmap
                // The source rect and newRect both cover the whole bitmap: an 800x600 image gives
                // (0,0,800,600) and (0f,0f,800f,600f). destRect is the rectangle passed in the
                // arguments.
                sourceRect.set(0, 0, bitmap.width, bitmap.height)
                destRect = rect
                newRect.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                invalidate()
            }

            // Reset rotation and scale
            binding.rotateImageView.apply {
                // Each time the view is set up, it starts from angle 0 and scale 1, whatever state
                // the view held before.
                rotateAngle = 0
                scale = 1.0f
                invalidate()
            }
        }
    }

    fun navigateBack() {
        setBitmap(null)
        DrawableCompatUtils.findNavController(this).also {
            it.previousBackStackEntry?.savedStateHandle?.set("return_arg", true)
            it.navigateUp()
        }
    }
}
