/*
 * Holds a ClinicRepository and a toggleResult LiveData that starts empty; no methods are declared
 * here.
 */
package com.sg.brasatix.ui.clinic_favourite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.brasatix.mapping.ClinicRepository

class MiriTorToggleViewModel constructor(
    val clinicRepository: ClinicRepository
) : ViewModel() {
    val toggleResult = MutableLiveData<Any?>()
}
