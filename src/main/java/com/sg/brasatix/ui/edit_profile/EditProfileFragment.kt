/*
 * Binds the edit-profile layout to EditProfileViewModel and shows or hides the shared loading
 * handler as the model's isLoading flag changes. It also offers showDatePicker, which opens a
 * picker seeded with the model's selected date and writes the chosen date and its label back to
 * the model.
 */
package com.sg.brasatix.ui.edit_profile

import app.databinding.EditProfileBindingBase

import android.os.Bundle
import android.view.View

import com.sg.brasatix.R
import com.sg.brasatix.custom.showDatePicker

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditProfileFragment: Hilt_EditProfileFragment<EditProfileBindingBase, EditProfileViewModel>() {

    override fun getLayoutId() = R.layout.fragment_edit_profile

    override fun getViewModelClass() = EditProfileViewModel::class.java

    override fun getAnalyticsScreenName() = "EditProfile"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model.saveResult.observe(viewLifecycleOwner) { }
        model.sideEffect.observe(viewLifecycleOwner) { }
        // Because isLoading starts as false, the first delivery hides the loader.
        model.isLoading.observe(viewLifecycleOwner) {
            if (it) loadingHandler.showLoading()
            else loadingHandler.hideLoading()
        }

        model.authRepository.addCallback { }
    }

    fun showDatePicker() {
        showDatePicker(model.selectedDate, { dateTime, label ->
            model.selectedDate = dateTime
            model.dateLabel.value = label
        }, null, null, getString(R.string.birth_date))
    }

}
