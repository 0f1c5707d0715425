package com.sg.brasatix.ui.main

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.util3.findNavController
import navigation.NavigationExtensions

/**
 * [BaseFragment] as the older Java screens (the camera, the e-claim summary and upload) read it:
 * the view model as [viewModel], the analytics screen name as [getScreenName], and leaving the
 * screen by its destination id.
 */
abstract class ScreenFragment<T : ViewDataBinding, U : ViewModel> : BaseFragment<T, U>() {
    /** [model], set with it once the view is created. */
    lateinit var viewModel: U

    open fun getScreenName(): String? = null

    override fun getAnalyticsScreenName(): String? = getScreenName()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = model
    }

    /** Pops the back stack down to and including destination [id]. */
    fun popBackStack(id: Int) {
        findNavController(this)?.popBackStack(id, true)
    }

    /** Goes up from destination [id], while it is the current one (a repeated call does nothing). */
    fun navigateBack(id: Int) {
        NavigationExtensions.findNavController(this, id)?.navigateUp()
    }
}
