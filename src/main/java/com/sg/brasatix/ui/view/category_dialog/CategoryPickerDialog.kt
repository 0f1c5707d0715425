/*
 * Shows a plain dialog with a category list whose selection is driven by SelectionAdapter. As in
 * the bottom-sheet picker, onCreate reads the list and the preselected index from navigation
 * arguments, and onViewCreated builds the adapter. Here the adapter gets an extra fourth argument
 * and a different CallbackDispatcher code. onCreateDialog removes the title bar and makes the
 * window background transparent, so only the inflated layout shows.
 */
package com.sg.brasatix.ui.view.category_dialog

import app.adapter2.SelectionAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.crashlytics.CallbackDispatcher
import categorydialog.CategoryPickerDialogArgs
import com.sg.brasatix.data.model.Category
import app.databinding.RecyclerBinding

class CategoryPickerDialog : DialogFragment() {

    private lateinit var binding: RecyclerBinding

    /**
     * Stays null if the fragment was created without arguments.
     */
    private var categories: MutableList<Category>? = null

    private var selectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val args = CategoryPickerDialogArgs.fromBundle(it)

            selectedIndex = args.selectedIndex
            categories = args.categories?.toMutableList()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerBinding.inflate(inflater, null, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = SelectionAdapter(categories, selectedIndex, CallbackDispatcher(11, this), 0)
        val layoutManager = LinearLayoutManager(context)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        with(dialog) {
            // requestWindowFeature only takes effect before the window's content is set, so it
            // belongs here rather than in onViewCreated.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background lets the layout's own background show in place of
            // the default dialog frame.
            window?.setBackgroundDrawableResource(android.R.color.transparent)

            val params = window?.attributes

            window?.attributes = params

        }

        return dialog
    }
}
