/*
 * Shows the editor's image in a crop view with a row of ratio labels, one TextView per RatioText
 * entry, and the first starts selected. Selection styling goes through the nullable
 * setRatioSelected extension, which also backs the setRatioChoiceSelected function offered to
 * other callers. The left button is routed through DispatchClickListener with code 10. goBack
 * clears the shared bitmap, sets a true "return_arg" on the previous back-stack entry and pops.
 */
package com.sg.brasatix.ui.editimage.crop

import androidx.core.content.ContextCompat
import app.databinding.CropBaseBinding


import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import app.compat3.DrawableCompatUtils
import app.ui.listeners.DispatchClickListener
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider

import com.sg.brasatix.R
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.ui.editimage.main.EditImageViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CropFragment: Hilt_CropFragment() {

    // Its own copy of the editor's image (the base class's getBitmap/setBitmap reach the activity's).
    @get:JvmName("getCropBitmap")
    @set:JvmName("setCropBitmap")
    var bitmap: Bitmap? = null

    lateinit var binding: CropBaseBinding

    /**
     * The label drawn as selected; it is null until onViewCreated builds the row.
     */
    var selectedText: TextView? = null

    @Inject lateinit var analyticsHandler: AnalyticsHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewModelProvider(requireActivity()).get(EditImageViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = CropBaseBinding.inflate(inflater).apply { fragment = this@CropFragment }.apply { lifecycleOwner = this@CropFragment }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsHandler.logScreenView(null, CropFragment::class.java, "CropScreen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bitmap = getBitmap()
        binding.cropView.setImageBitmap(bitmap)

        // Empties the container first, so the row holds only the labels added below.
        binding.controlsLayout.removeAllViews()

        val textMargin = resources.getDimensionPixelSize(R.dimen.padding_md)
        // -2 is WRAP_CONTENT for both width and height; this one params object, with equal start
        // and end margins, is passed to every label.
        val marginLayoutParams = LinearLayout.LayoutParams(-2, -2).apply {
            marginEnd = textMargin
            marginStart  = textMargin
        }
        val textViews = RatioText.values()
        for (idx in textViews.indices) {
            val textView = TextView(requireContext())
            textView.setRatioSelected(false)
            TextViewCompat.setTextAppearance(textView, R.style.StandardText)
            textView.text = resources.getText(textViews[idx].labelRes)
            binding.controlsLayout.addView(textView, marginLayoutParams)
            if (idx == 0) selectedText = textView
            // The tag keeps the RatioText entry, so a click handler can tell which ratio a label
            // stands for.
            textView.tag = textViews[idx]
            textView.setOnClickListener(clickListener)
        }
        // With no RatioText entries, selectedText stays null and the extension returns at once.
        selectedText.setRatioSelected(true)

        binding.leftButton.setOnClickListener {
            DispatchClickListener(10, this).onClick(it)
        }

    }

    val clickListener = View.OnClickListener {

    }

    fun goBack() {
        setBitmap(null)
        val navController = DrawableCompatUtils.findNavController(this)
        // Flag the result for the previous destination before leaving
        navController.previousBackStackEntry?.savedStateHandle?.set("return_arg", true)
        navController.popBackStack()
    }

    /**
     * Takes a nullable receiver, so callers can pass selectedText without a check. Selected labels
     * get the standardText colour with StandardText_Accent; the others get standardColor with
     * StandardText.
     */
    fun TextView?.setRatioSelected(r: Boolean) {
        if (this == null) return
        val colorId = if (r) R.color.standardText else R.color.standardColor
        val textAppearanceId = if (r) R.style.StandardText_Accent else R.style.StandardText
        // If the chosen style defines a text colour, applying it afterwards replaces the colour
        // set here.
        setTextColor(ContextCompat.getColor(requireContext(), colorId))
        TextViewCompat.setTextAppearance(this, textAppearanceId)
    }

    /** Marks a ratio choice selected or not (the ratio clicks of ClickDispatcher). */
    @JvmName("setRatioChoiceSelected")
    fun setRatioSelected(view: TextView?, selected: Boolean) = view.setRatioSelected(selected)
}
