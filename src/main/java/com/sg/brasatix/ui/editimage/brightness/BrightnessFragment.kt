/*
 * Shows the editor's image in a brightness preview under a slider whose changes go to
 * BrightnessSliderListener, and routes the left icon through DispatchClickListener with code 9.
 * When the view is built, the slider is centred and the value label is filled from that position.
 * goBack clears the shared bitmap, sets a true "return_arg" on the previous back-stack entry and
 * pops back to it.
 */
package com.sg.brasatix.ui.editimage.brightness

import app.databinding.BrightnessFragmentBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.listeners.DispatchClickListener
import brightness.BrightnessSliderListener
import app.compat3.DrawableCompatUtils
import androidx.lifecycle.ViewModelProvider

import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.ui.editimage.main.EditImageViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

import javax.inject.Inject

@AndroidEntryPoint
class BrightnessFragment : Hilt_BrightnessFragment() {

    @Inject lateinit var analyticsHandler: AnalyticsHandler

    lateinit var binding: BrightnessFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewModelProvider(requireActivity()).get(EditImageViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // The layout receives this fragment and its lifecycle, so its bindings can call fragment
        // methods and observe LiveData.
        binding = BrightnessFragmentBinding.inflate(inflater).apply { lifecycleOwner = this@BrightnessFragment; fragment = this@BrightnessFragment }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsHandler.logScreenView(null, BrightnessFragment::class.java, "AdjustScreen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.slider.addOnChangeListener(BrightnessSliderListener(this))

        binding.leftIcon.setOnClickListener {
            DispatchClickListener(9, this).onClick(it)
        }

        binding.brightnessView.setImageBitmap(getBitmap())
        val v = binding.slider.valueTo / 2
        binding.slider.value = v
        updateLabel(v)

    }

    fun goBack() {
        setBitmap(null)
        val navController = DrawableCompatUtils.findNavController(this)
        // Flag the result for the previous destination before leaving
        navController.previousBackStackEntry?.savedStateHandle?.set("return_arg", true)
        navController.popBackStack()
    }

    fun updateLabel(value: Float) {
        // At most two decimals and no trailing zeros, so -50.0 shows as -50.
        val pattern = "#.##"
        val decimalFormat = DecimalFormat(pattern)
        // Maps 0..2000 onto -100..100: 0 gives -100, 500 gives -50, 1000 gives 0 and 2000 gives
        // 100.
        val mutValue = (value/2000) * 200 - 100
        binding.valueText.text = decimalFormat.format(mutValue)
    }

}
