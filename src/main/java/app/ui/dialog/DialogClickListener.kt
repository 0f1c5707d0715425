/*
 * Routes a dialog button tap to one of fifteen branches chosen by the integer kind. The target
 * carries whatever object that branch needs: a fragment, an item callback or an activity holder.
 * Several branches take a view model from the fragment, build a call from its repository's api and
 * pass it to ApiCalls.enqueue with a result callback and a separate third object. Others navigate,
 * launch a permission request, finish an activity, or clear stored preferences before starting
 * background work. Nothing is kept between taps, and each click reads fresh state from the target.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.text.TextUtils
import app.adapter.TaggedAdapter
import app.callback.IntCallbackAdapter
import app.callback.ItemCallback
import app.claim.ClaimCallback
import navargs.ClinicsCallback as SearchResultHandler
import app.compat.ProxyHelper
import app.compat2.CompatHelper
import app.dispatch.TaggedHandler
import app.drawable.ApiCalls
import app.drawable.IconProvider
import app.loader.ErrorAction
import app.holder.ActivityHolder
import app.brasatix.mapping.McRepository
import app.ui.listeners.ClickHandler
import app.util3.CompatUtils
import app.util3.navigateSafely
import com.canhub.cropper.CropImageActivity
import com.sg.brasatix.ui.clear_cache.ClearCacheFragment
import com.sg.brasatix.ui.clinic_search.ClinicSearchFragment
import com.sg.brasatix.ui.clinic_search.ClinicSearchViewModel
import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailFragment
import com.sg.brasatix.ui.elrivio_history.ElrivioHistoryFragment
import com.sg.brasatix.ui.elrivio_history.ElrivioHistoryViewModel
import com.sg.brasatix.ui.editimage.mainmenu.MainMenuFragment
import com.sg.brasatix.ui.landing.LandingFragment
import com.sg.brasatix.ui.mc_detail.McDetailFragment
import com.sg.brasatix.ui.mc_detail.McDetailViewModel
import com.sg.brasatix.ui.otp.OtpFragment
import com.sg.brasatix.ui.otp.OtpViewModel
import com.sg.brasatix.ui.otp_menu.OtpMenuFragment
import com.sg.brasatix.ui.otp_menu.OtpMenuViewModel
import com.sg.brasatix.ui.payment_continue.PaymentContinueFragment
import com.sg.brasatix.ui.payment_continue.PaymentContinueViewModel
import com.sg.brasatix.ui.register.RegisterFragment
import com.sg.brasatix.ui.register_detail.RegisterDetailFragment
import com.sg.brasatix.ui.register_detail.RegisterDetailViewModel
import com.sg.brasatix.ui.update_password.UpdatePasswordFragment
import tasks.BackgroundTask

/**
 * kind and target are fixed at construction, so one instance always performs the same action. The
 * pair must match, because each branch casts target with as, and a mismatched object throws
 * ClassCastException when the button is tapped.
 */
class DialogClickListener(
    val kind: Int,
    val target: Any,
) : DialogInterface.OnClickListener {

    /**
     * which is read only by kind 2. Every other branch acts the same for whichever button the
     * dialog reports.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Any kind outside 0 to 13 falls through to the else branch, so an unknown kind is treated
        // as the landing fragment's notification permission request.
        when (kind) {
            0 -> {
                // save the MC: update it when it already has an id, else create it
                val self = target as McDetailFragment
                if ((self.model as McDetailViewModel).id != null) {
                    // existing mc update path
                    val model = self.model as McDetailViewModel
                    // If buildMcData returns null on either path, no request is made and the tap
                    // does nothing.
                    val data = model.buildMcData()
                    if (data != null) {
                        val id = model.id
                        // The id is copied into a local and checked again before use, so updateMc
                        // only ever receives a non-null id.
                        if (id != null) {
                            // Both paths pass the same pair: TaggedHandler(13, model) as the
                            // callback and TaggedHandler(14, data) as the third argument. Create
                            // and update differ only in which api method builds the call.
                            val cb = TaggedHandler(13, model)
                            val repository = model.mcRepository
                            // The request body is built from the same data object that is later
                            // handed to the tag-14 handler.
                            val request = McRepository.toRequest(data)
                            val body = request.build()
                            val apiService = repository.api
                            val call = apiService.updateMc(id, body)
                            ApiCalls.enqueue(call, cb, TaggedHandler(14, data))
                        }
                    }
                } else {
                    val model = self.model as McDetailViewModel
                    val data = model.buildMcData()
                    if (data != null) {
                        val cb = TaggedHandler(13, model)
                        val repository = model.mcRepository
                        val request = McRepository.toRequest(data)
                        val body = request.build()
                        val apiService = repository.api
                        // createMc takes only the body, unlike updateMc above, which also needs
                        // the id.
                        val call = apiService.createMc(body)
                        ApiCalls.enqueue(call, cb, TaggedHandler(14, data))
                    }
                }
            }

            1 -> {
                // otp request or verify based on token
                val self = target as OtpFragment
                val model = self.model as OtpViewModel
                val token = model.idToken
                // A null or empty idToken is treated alike and opens the request screen. Only a
                // non-empty token leads to the verify screen.
                if (!token.isNullOrEmpty()) {
                    val directions = IconProvider.otpVerifyDirections()
                    navigateSafely(self, directions, null)
                } else {
                    val directions = IconProvider.otpRequestDirections()
                    navigateSafely(self, directions, null)
                }
            }

            2 -> {
                // first item picks the camera, any other the gallery
                val req = com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_SOURCE
                val self = target as ItemCallback
                // Example: which 0 gives CAMERA, while 1 or any other index gives GALLERY, so the
                // dialog's item order must keep the camera entry first.
                val source = if (which == 0) CropImageActivity.Source.CAMERA else CropImageActivity.Source.GALLERY
                self.invoke(source)
            }

            // Same rule as kind 1, applied to the menu fragment and its own view model.
            3 -> {
                // otp request or verify (from menu)
                val self = target as OtpMenuFragment
                val model = self.model as OtpMenuViewModel
                val token = model.idToken
                if (!token.isNullOrEmpty()) {
                    val directions = IconProvider.otpVerifyDirections()
                    navigateSafely(self, directions, null)
                } else {
                    val directions = IconProvider.otpRequestDirections()
                    navigateSafely(self, directions, null)
                }
            }

            4 -> {
                // payment pay when not loading
                val self = target as PaymentContinueFragment
                val model = self.model as PaymentContinueViewModel
                // Comparing with != true lets a null loading value count as not loading, so the
                // tap proceeds. Only a true value blocks it.
                if (model.loading.getValue() != true) {
                    val paymentSummary = model.paymentSummary
                    // The summary LiveData value is cast to String? and parsed by
                    // CompatUtils.parseAmount. The same amount feeds both the analytics event and
                    // the payNow call.
                    val amountString = paymentSummary.getValue() as String?
                    val amount = CompatUtils.parseAmount(amountString)
                    val details = model.checkOutDetail
                    val clinicId = details.clinicId
                    // Without a clinic id the whole branch stops: no analytics and no payment
                    // call.
                    if (clinicId != null) {
                        val clinicIdValue = clinicId.toInt()
                        val services = details.services
                        // Analytics is logged only when services and their data list are both
                        // present, but the payment below is sent either way once the clinic id
                        // exists.
                        if (services != null) {
                            val svclist = services.data
                            if (svclist != null) {
                                val analytics = model.analyticsHandler
                                val clinicName = details.clinicName
                                analytics.logCheckOutPayNow(
                                    svclist,
                                    amount,
                                    clinicIdValue,
                                    clinicName
                                )
                            }
                        }
                        val cb = IntCallbackAdapter(22, model)
                        val repository = model.clinicRepository
                        val call = repository.api.payNow(clinicIdValue, amount)
                        ApiCalls.enqueue(call, cb, ErrorAction(15))
                    }
                }
            }

            5 -> {
                // drop the white-label prefs, then run the cache cleanup
                val self = target as ClearCacheFragment
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the button is tapped.
                val context = self.requireContext()
                val prefsName = "mednefits"
                // Mode 0 is the private mode. The three white-label keys are removed in a single
                // edit.
                val sharedPrefs = context.getSharedPreferences(prefsName, 0)
                val editor = sharedPrefs.edit()
                val whitelabelColorKey = "whitelabelColor"
                editor.remove(whitelabelColorKey)
                editor.remove("whitelabelLogoLanding")
                editor.remove("whitelabelLogoLogin")
                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously, so the removed keys are already gone when the background task
                // below starts.
                editor.apply()

                // The background task and the click handler both wrap the same fragment, and
                // CompatHelper(22).execute receives them in that order.
                val work = CompatHelper(22)
                val task = BackgroundTask(2, self)
                val listener = ClickHandler(22, self)
                work.execute(task, listener)
            }

            6 -> {
                // launch the permission request
                val self = target as RegisterFragment
                // The launcher has to be registered by the fragment before this tap. This branch
                // only launches it with cameraPermission.
                val launcher = self.permissionLauncher
                val permission = self.cameraPermission
                launcher.launch(permission)
            }

            7 -> {
                // cancel the check-in when not loading
                val view = target as RegisterDetailFragment
                val model = view.model as RegisterDetailViewModel
                // As in kind 4, a null loading value does not block the cancel request.
                if (model.loading.getValue() != true) {
                    val cb = TaggedAdapter(22, model)
                    val repository = model.clinicRepository
                    val clinicId = model.clinicId
                    // cancelCheckIn receives only the model's clinicId. The result goes to
                    // TaggedAdapter(22, model), with ErrorAction(12) as the third argument.
                    val call = repository.api.cancelCheckIn(clinicId)
                    ApiCalls.enqueue(call, cb, ErrorAction(12))
                }
            }

            8 -> {
                // search with the clinic ids joined by commas
                val view = target as ClinicSearchFragment
                val model = view.model as ClinicSearchViewModel
                val clinics = model.clinics
                // A null list sends nothing.
                val clinicsList = clinics.getValue() as List<*>?
                if (clinicsList != null) {
                    val delimiter = ","
                    // TextUtils.join writes each element's toString between commas; for example,
                    // ids 12 and 40 become "12,40". That string is sent with dependantId to
                    // deleteSearchHistory.
                    val joinedClinicIds = TextUtils.join(
                        delimiter,
                        clinicsList
                    )
                    val cb = SearchResultHandler(model, 0)
                    val repository = model.clinicRepository
                    val dependantId = model.dependantId
                    val call = repository.api.deleteSearchHistory(
                        dependantId,
                        joinedClinicIds
                    )
                    ApiCalls.enqueue(call, cb, CompatHelper(13))
                }
            }

            9 -> {
                val view = target as UpdatePasswordFragment
                // Kinds 9 and 10 only ask their fragments to navigate back.
                view.navigateBack()
            }

            10 -> {
                val view = target as ElrivioDetailFragment
                view.navigateBack()
            }

            11 -> {
                val view = target as ElrivioHistoryFragment
                // elrivioId is read at tap time, so the claim detail requested is for whatever id
                // the view model holds then. The result goes to ClaimCallback(24, model).
                val model = view.model as ElrivioHistoryViewModel
                val cb = ClaimCallback(24, model)
                val repository = model.elrivioRepository
                val elrivioId = model.elrivioId
                val call = repository.api.getClaimDetail(elrivioId)
                ApiCalls.enqueue(call, cb, ProxyHelper(17))
            }

            12 -> {
                val view = target as MainMenuFragment
                // requireActivity throws if the fragment is detached. Finishing closes the whole
                // host activity, not just this fragment.
                val activity = view.requireActivity()
                activity.finish()
            }

            13 -> {
                // The holder supplies the activity directly, so this kind works without any
                // fragment.
                val holder = target as ActivityHolder
                val activity = holder.activity
                activity.finish()
            }

            else -> {
                // request the notification permission
                val view = target as LandingFragment
                // Mirrors kind 6, but uses the landing fragment's notification permission and
                // launcher.
                val permission = view.notificationPermission
                val launcher = view.permissionLauncher
                launcher.launch(permission)
            }
        }
    }
}
