package app.databinding.util

import app.api2.ApiCallback
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.utils.Resource
import com.sg.brasatix.ui.clinic_favourite.MiriTorToggleViewModel
import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailViewModel

/**
 * The outcome of a save, as a Resource in the view model that the screen observes, by kind:
 * 15 the edit and 16 the submission of an e-claim ([owner] the form's ElrivioDetailViewModel, its
 * saveResult; [extra] the claim sent), 11 the favourite toggle of a clinic ([owner] the clinic id,
 * [extra] the MiriTorToggleViewModel, its toggleResult).
 */
class MiriTorAction(val owner: Any?, val kind: Int, val extra: Any?) : ApiCallback<Any?> {
    override fun onLoading() {
        when (kind) {
            11 -> (extra as MiriTorToggleViewModel).toggleResult.value = Resource(Resource.Status.LOADING, null, null)
            else -> {
                val model = owner as ElrivioDetailViewModel
                model.isSaving.value = true
                model.isLoading.value = true
                model.saveResult.value = Resource(Resource.Status.LOADING, null, null)
            }
        }
    }

    override fun onSuccess(data: Any?) {
        when (kind) {
            11 -> (extra as MiriTorToggleViewModel).toggleResult.value = Resource(Resource.Status.SUCCESS, data, null)
            else -> {
                val model = owner as ElrivioDetailViewModel
                model.isSaving.value = false
                model.isLoading.value = false
                model.saveResult.value = Resource(Resource.Status.SUCCESS, data, null)
            }
        }
    }

    override fun onError(error: ApiError) {
        when (kind) {
            11 -> (extra as MiriTorToggleViewModel).toggleResult.value = Resource(Resource.Status.ERROR, null, error)
            else -> {
                val model = owner as ElrivioDetailViewModel
                model.isSaving.value = false
                model.isLoading.value = false
                model.saveResult.value = Resource(Resource.Status.ERROR, null, error)
            }
        }
    }
}
