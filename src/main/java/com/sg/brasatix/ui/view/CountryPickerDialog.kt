/*
 * Full-screen translucent dialog that shows the country code passed in its navigation arguments
 * and wires two tappable containers to CountryPickerClickListener, tagged 0 for the right
 * container and 1 for the left. The code is read in onCreate and bound in onViewCreated, so it is
 * in place before the view exists.
 */
package com.sg.brasatix.ui.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.TwoPaneBinding
import app.dialog2.CountryPickerClickListener
import app.dialog2.CountryPickerDialogArgs
import com.sg.brasatix.R

class CountryPickerDialog: DialogFragment() {
    private lateinit var binding: TwoPaneBinding

    private var selectedCountry: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
        var args: Bundle? = arguments
        // Without arguments, selectedCountry stays null and the title binding receives null.
        if (args != null) {
            var arguments: CountryPickerDialogArgs =
                CountryPickerDialogArgs.fromBundle(
                    args
                )
            selectedCountry = arguments.countryCode
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_country_picker, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title = selectedCountry

        binding.rightContainer.setOnClickListener(
            CountryPickerClickListener(
                this,
                0
            )
        )
        binding.leftContainer.setOnClickListener(
            CountryPickerClickListener(
                this,
                1
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Stretches the window to fill the screen; the transparent background lets the layout draw
        // its own backdrop.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }
}
