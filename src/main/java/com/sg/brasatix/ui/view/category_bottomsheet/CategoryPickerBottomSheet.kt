/*
 * Shows a bottom sheet listing categories in a selectable list. The category list and the
 * preselected index come from navigation arguments read in onCreate and are kept in fields. Once
 * the view exists, onViewCreated hands them to SelectionAdapter, together with a
 * CallbackDispatcher built with this fragment. onCreateDialog attaches its own show listener to
 * the sheet's dialog.
 */
package com.sg.brasatix.ui.view.category_bottomsheet

import app.adapter2.SelectionAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.crashlytics.CallbackDispatcher
import categorysheet.CategoryPickerBottomSheetArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sg.brasatix.data.model.PanelCategory
import app.databinding.RecyclerBaseBinding
import app.dialog2.BottomSheetShowListener
import app.dialog2.SeparatorItemDecoration

class CategoryPickerBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: RecyclerBaseBinding

    /**
     * Null until onCreate reads the arguments, and stays null when there are none; in that case
     * the adapter receives null.
     */
    private var categories: MutableList<PanelCategory>? = null

    /**
     * Defaults to 0 when the fragment has no arguments.
     */
    private var selectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val args = CategoryPickerBottomSheetArgs.fromBundle(it)

            selectedIndex = args.selectedIndex
            // toMutableList builds a new list, so the sheet holds its own list rather than the
            // argument's.
            categories = args.categories?.toMutableList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = RecyclerBaseBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = SelectionAdapter(categories, selectedIndex, CallbackDispatcher(10, this))
        val layoutManager = LinearLayoutManager(context)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(
            SeparatorItemDecoration(
                requireContext(),
                0
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener(BottomSheetShowListener(1))

        return dialog
    }
}
