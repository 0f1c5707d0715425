/*
 * Inflates a three-text bottom sheet and gives each text view its own CallSupportClickListener
 * bound to this sheet. The listeners differ only by the index passed, 0 for the subtitle, 1 for
 * the value and 2 for the title.
 */
package com.sg.brasatix.ui.help_centre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ThreeTextBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.help.CallSupportClickListener

class CallSupportBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: ThreeTextBinding
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog fragment adds the returned root to its own
        // container.
        binding = ThreeTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.subtitleText.setOnClickListener(CallSupportClickListener(this, 0))

        binding.valueText.setOnClickListener(CallSupportClickListener(this, 1))

        binding.titleText.setOnClickListener(CallSupportClickListener(this, 2))
    }
}
