/*
 * Binds the OTP screen's views to an OtpViewModel's LiveData and turns four button clicks into
 * resend, verify, change-method and confirm actions. Each LiveData change and each variable set
 * ORs a bit into mDirtyFlags under the object's lock. executeBindings then copies and clears those
 * bits, reads and re-registers only the LiveData whose bits are set, writes the matching views,
 * and flushes the two included bindings last. Click listeners carry an index that onItemSelected
 * routes into API calls sent through ApiCalls.enqueue. Index 3 needs the view model and the other
 * indexes need the fragment, and each does nothing while its object is null.
 */
package app.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import app.shape.EdgeTreatment
import app.compat.ProxyHelper
import app.compat2.CompatHelper
import app.otp.OtpSendCallback
import app.otp.OtpVerifyCallback
import app.drawable.ApiCalls
import app.dispatch.TaggedHandler
import app.util3.DialogHelper
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sg.brasatix.data.enums.OtpType
import com.sg.brasatix.data.enums.ResetMethod
import com.sg.brasatix.ui.otp.OtpFragment
import com.sg.brasatix.ui.otp.OtpViewModel

/**
 * mapBindings fills an 18-slot array, and the superclass gets its views from it by index. Slots 12
 * and 13 hold the two included bindings, and slots 14 to 17 hold views with ids that are not
 * passed to the superclass.
 */
class OtpFragmentBinding2 private constructor(
    root: View,
    bindings: Array<Any?>
) : OtpFragmentBinding(
    null, root, bindings[10] as MaterialButton, bindings[5] as MaterialCardView,
    bindings[4] as TextInputEditText, bindings[12] as CardItemBinding, bindings[13] as HeaderBodyImageBinding,
    bindings[0] as RelativeLayout, bindings[3] as TextInputLayout, bindings[6] as TextView,
    bindings[11] as Button, bindings[9] as Button, bindings[7] as TextView, bindings[2] as TextView,
    bindings[8] as Button, bindings[1] as TextView
), IndexCallback {

    /**
     * Passed to setTextWatcher on the OTP input during the first full bind, in the slot that
     * androidx uses for the text attribute's inverse (view-to-model) listener.
     */
    val otpCodeWatcher = TaggedHandler(33, this)
    /**
     * Bitmask of pending work: bit 1 shl n marks local LiveData id n (0x1 to 0x400), 0x800 a new
     * view model, 0x1000 a new fragment and 0x2000 a full rebind. The -1 start value is replaced
     * by invalidateAll in the second init block.
     */
    var mDirtyFlags = -1L

    init {
        submitButton.tag = null
        cardView.tag = null
        otpInput.tag = null
        // Both included bindings are attached to this parent before setRootTag, so they take part
        // in its pending checks and rebinds.
        setContainedBinding(includeBinding)
        setContainedBinding(footerBinding)
        container.tag = null
        otpInputLayout.tag = null
        messageText.tag = null
        resendButton.tag = null
        verifyButton.tag = null
        timerText.tag = null
        errorText.tag = null
        backButton.tag = null
        hintText.tag = null
        setRootTag(root)
    }

    /**
     * Each listener forwards its index to onItemSelected and is built once; executeBindings
     * attaches them only on a full rebind.
     */
    val backClickListener = IndexClickListener(this, 4)
    val resendClickListener = IndexClickListener(this, 1)
    val changeMethodClickListener = IndexClickListener(this, 2)
    val submitClickListener = IndexClickListener(this, 3)

    init {
        // Placed after the listener fields so they already exist when a bind with bit 0x2000
        // attaches them.
        invalidateAll()
    }

    /**
     * Builds the binding from an inflated root using the companion's include and id tables.
     */
    constructor(root: View) : this(root, mapBindings(null, root, 18, sIncludes, sViewsWithIds))

    /**
     * Id 25 stores the view model and marks 0x800, which every LiveData section of executeBindings
     * tests, so all view-model data is re-read. Id 26 goes to setFragment, and any other id
     * returns false to tell the caller that it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (25 == variableId) {
            this.mViewModel = variable as OtpViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            notifyPropertyChanged(25)
            super.requestRebind()
        } else if (26 == variableId) {
            setFragment(variable as OtpFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Passed on to both included bindings so that their LiveData observe the same owner as this
     * binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includeBinding.setLifecycleOwner(lifecycleOwner)
        footerBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Replaces all pending bits with 0x2000, which every section of executeBindings tests, then
     * invalidates the children and schedules a rebind. Only this bit attaches the click listeners
     * and the text watcher.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L
        }
        includeBinding.invalidateAll()
        footerBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Pending as long as this binding has any dirty bit or either included binding still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (includeBinding.hasPendingBindings()) {
            return true
        }
        if (footerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Like every onChange handler below, it marks its bit only when fieldId is 0 (a whole-value
     * change) and returns whether it marked anything.
     */
    fun onChangeErrorMessage(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    fun onChangeBackArrow(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    fun onChangeTimer(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    fun onChangeCodeInput(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    fun onChangeResendVisibility(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    fun onChangeResendCount(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    fun onChangeButtonVisibility(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    fun onChangeSubmitEnabled(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    fun onChangeLoadingState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    fun onChangeErrorState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Routes a LiveData change by the local id under which executeBindings registered it; for
     * example, local id 9 (hasError) sets 0x200. Unknown ids return false, so no rebind is
     * requested for them.
     */
    public override fun onFieldChange(localFieldId:Int, `object`:Any?, fieldId:Int):Boolean {
        when (localFieldId) {
            0 -> return onChangeLoadingState(fieldId)
            1 -> return onChangeErrorMessage(fieldId)
            2 -> return onChangeCodeInput(fieldId)
            8 -> return onChangeResendVisibility(fieldId)
            5 -> return onChangeBackArrow(fieldId)
            6 -> return onChangeButtonVisibility(fieldId)
            7 -> return onChangeResendCount(fieldId)
            3 -> return onChangeTimer(fieldId)
            4 -> return onChangeErrorState(fieldId)
            9 -> return onChangeSubmitEnabled(fieldId)
            // Local id 10, the OTP code, is handled inline and sets 0x400.
            10 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x400L
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    /**
     * Marks 0x1000, which no section of executeBindings tests, so a new fragment changes no view
     * and is read only by onItemSelected at click time.
     */
    fun setFragment(Fragment: OtpFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    override fun onItemSelected(index:Int) {
        when (index) {
            // Resend: logs resend_otp with the reset method even if the request is then blocked.
            // The request only proceeds when isSubmitting is not true.
            1 -> {
                val fragment = mFragment
                if (fragment != null) {
                    val analytics = fragment.analyticsHandler
                    val resetMethod = fragment.model.method
                    val bundle = Bundle()
                    bundle.putString("method", resetMethod.toString())
                    val firebaseAnalytics = analytics.analytics
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("resend_otp", bundle)
                    }
                    val viewModel = fragment.model
                    val resendCount = viewModel.attemptsLeft
                    val isResending = viewModel.isSubmitting
                    val userId = viewModel.idToken
                    val repository = viewModel.authRepository
                    val modelAnalytics = viewModel.analyticsHandler
                    // With an idToken, a reset_pass type uses the reset-password resend endpoint
                    // with OtpSendCallback argument 1, and any other type uses the first-login
                    // endpoint with argument 0. Without an idToken, the plain resendOtp endpoint
                    // with argument 2 is used.
                    if (userId != null) {
                        val resetPass = OtpType.reset_pass
                        if (viewModel.type == resetPass) {
                            if (isResending.value != true) {
                                val count = resendCount.value
                                // The count rises by one, so 2 becomes 3, and a null count stays
                                // null. A second resend_otp event without parameters follows, so
                                // an accepted resend logs two events.
                                resendCount.setValue(if (count != null) count + 1 else null)
                                val eventLogger = modelAnalytics.analytics
                                if (eventLogger != null) {
                                    eventLogger.logEvent("resend_otp", null)
                                }
                                val callback = OtpSendCallback(viewModel, 1)
                                ApiCalls.enqueue(
                                    repository.api.resetPasswordResendOtp(userId, viewModel.mobile, viewModel.nric, viewModel.passport, viewModel.method, resetPass),
                                    callback,
                                    CompatHelper(9)
                                )
                            }
                        } else if (isResending.value != true) {
                            val count = resendCount.value
                            resendCount.setValue(if (count != null) count + 1 else null)
                            val eventLogger = modelAnalytics.analytics
                            if (eventLogger != null) {
                                eventLogger.logEvent("resend_otp", null)
                            }
                            val callback = OtpSendCallback(viewModel, 0)
                            ApiCalls.enqueue(
                                repository.api.firstLoginResendOtp(userId, viewModel.mobile, viewModel.nric, viewModel.passport, viewModel.method),
                                callback,
                                CompatHelper(7)
                            )
                        }
                    } else if (isResending.value != true) {
                        val count = resendCount.value
                        resendCount.setValue(if (count != null) count + 1 else null)
                        val eventLogger = modelAnalytics.analytics
                        if (eventLogger != null) {
                            eventLogger.logEvent("resend_otp", null)
                        }
                        val callback = OtpSendCallback(viewModel, 2)
                        val recipient = viewModel.mobile
                        val method = viewModel.method
                        ApiCalls.enqueue(repository.api.resendOtp(recipient, method), callback, ProxyHelper(11))
                    }
                }
            }
            // Index 4 only asks the fragment to show its confirmation dialog.
            4 -> {
                val fragment = mFragment
                if (fragment != null) {
                    fragment.showConfirmDialog()
                }
            }
            // Change method: logs the event and hides the keyboard. It navigates back only when
            // resetMethods holds no value; with a value present nothing more happens here.
            2 -> {
                val fragment = mFragment
                if (fragment != null) {
                    val analytics = fragment.analyticsHandler
                    val resetMethod = fragment.model.method
                    val bundle = Bundle()
                    bundle.putString("method", resetMethod.toString())
                    val firebaseAnalytics = analytics.analytics
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("change_reset_password_method", bundle)
                    }
                    DialogHelper.hideKeyboard(fragment)
                    if (fragment.model.resetMethods.value == null) {
                        fragment.navigateBack()
                    }
                }
            }
            // Verify reads mViewModel rather than the fragment and sends nothing while isLoading
            // is true. The code sent is otpCode's current value, which may be null.
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val otpCode = viewModel.otpCode
                    val isLoading = viewModel.isLoading
                    val userId = viewModel.idToken
                    val otpType = viewModel.type
                    val repository = viewModel.authRepository
                    if (userId != null) {
                        // The same three-way choice as resend. reset_pass with an idToken uses the
                        // reset-password submit endpoint, other types with an idToken use the
                        // first-login endpoint along with addonData, and no idToken uses submitOtp
                        // with the mobile number and type.
                        if (otpType == OtpType.reset_pass) {
                            if (isLoading.value != true) {
                                val code = otpCode.value
                                val callback = OtpVerifyCallback(viewModel, 1)
                                val type = viewModel.type
                                ApiCalls.enqueue(
                                    repository.api.resetPasswordSubmitOtp(userId, viewModel.mobile, viewModel.nric, viewModel.passport, type, code),
                                    callback,
                                    EdgeTreatment(9)
                                )
                            }
                        } else if (isLoading.value != true) {
                            val code = otpCode.value
                            val callback = OtpVerifyCallback(viewModel, 0)
                            val type = viewModel.type
                            val password = viewModel.addonData
                            ApiCalls.enqueue(
                                repository.api.loginFirstSubmitOtp(userId, viewModel.mobile, viewModel.nric, viewModel.passport, code, type, password),
                                callback,
                                ProxyHelper(8)
                            )
                        }
                    } else if (isLoading.value != true) {
                        val code = otpCode.value
                        val callback = OtpVerifyCallback(viewModel, 2)
                        ApiCalls.enqueue(repository.api.submitOtp(viewModel.mobile, code, otpType), callback, CompatHelper(11))
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        val otpCode: String?
        val submitEnabled: Boolean
        val showAttempts: Boolean
        val resendAvailable: Boolean
        val isLoading: Boolean?
        val errorVisible: Boolean
        val errorTitle: String?
        val errorMessage: String?
        val attemptsLabel: String?
        val hasErrorValue: Boolean?
        var hasErrorData: LiveData<Boolean>?
        val instruction: String?
        var hasError: Boolean
        val recipient: String?
        val countdown: String?
        val countdownVisible: Boolean
        // 0x2fdd holds every LiveData bit read below plus 0x800 and 0x2000. When only other bits
        // are set, such as the fragment's, no LiveData is read and no view write below runs.
        if ((dirtyFlags and 0x2fddL) != 0L) {
            if ((dirtyFlags and 0x2801L) != 0L) {
                val viewModelError = if (viewModel != null) viewModel.apiError else null
                // Each section re-registers its LiveData under a fixed local id so that changes
                // come back through onFieldChange. A null view model clears that registration.
                updateLiveDataRegistration(0, viewModelError)
                val apiError = if (viewModelError != null) viewModelError.value else null
                if (apiError != null) {
                    errorMessage = apiError.message
                    errorTitle = apiError.title
                } else {
                    errorTitle = null
                    errorMessage = null
                }
                // The footer's visible flag follows apiError's message alone, so a title without a
                // message stays hidden.
                errorVisible = errorMessage != null
            } else {
                errorTitle = null
                errorMessage = null
                errorVisible = false
            }
            if ((dirtyFlags and 0x2804L) != 0L) {
                val viewModelCanResend = if (viewModel != null) viewModel.hasNoCountdown else null
                updateLiveDataRegistration(2, viewModelCanResend)
                // safeUnbox turns null into false, so a missing hasNoCountdown value shows the
                // countdown text and hides both buttons that depend on resendAvailable.
                resendAvailable = safeUnbox(if (viewModelCanResend != null) viewModelCanResend.value else null)
                countdownVisible = !resendAvailable
            } else {
                resendAvailable = false
                countdownVisible = false
            }
            // showAttempts is re-read when it, hasError or the view model changes, because both
            // visibilities derived below combine the two values.
            val attemptsDirty = dirtyFlags and 0x2a08L
            if (attemptsDirty != 0L) {
                val viewModelShowAttempts = if (viewModel != null) viewModel.showAttempts else null
                updateLiveDataRegistration(3, viewModelShowAttempts)
                showAttempts = safeUnbox(if (viewModelShowAttempts != null) viewModelShowAttempts.value else null)
                if (attemptsDirty != 0L) {
                    // the error state is then needed for the attempts text and the card visibility
                    dirtyFlags = dirtyFlags or (if (showAttempts) 163840L else 81920L)
                }
            } else {
                showAttempts = false
            }
            if ((dirtyFlags and 0x2810L) != 0L) {
                val viewModelIsLoading = if (viewModel != null) viewModel.isLoading else null
                updateLiveDataRegistration(4, viewModelIsLoading)
                if (viewModelIsLoading != null) {
                    isLoading = viewModelIsLoading.value
                } else {
                    isLoading = null
                }
            } else {
                isLoading = null
            }
            if ((dirtyFlags and 0x2840L) != 0L) {
                val viewModelSubmitEnabled = if (viewModel != null) viewModel.isSubmitEnabled else null
                updateLiveDataRegistration(6, viewModelSubmitEnabled)
                submitEnabled = safeUnbox(if (viewModelSubmitEnabled != null) viewModelSubmitEnabled.value else null)
            } else {
                submitEnabled = false
            }
            if ((dirtyFlags and 0x2880L) != 0L) {
                val viewModelResendCount = if (viewModel != null) viewModel.attemptsLeft else null
                updateLiveDataRegistration(7, viewModelResendCount)
                val count = if (viewModelResendCount != null) viewModelResendCount.value else null
                // The attempts text is formatted with the raw attemptsLeft value, passed as null
                // when it has none.
                attemptsLabel = messageText.resources.getString(2131952482, count)
            } else {
                attemptsLabel = null
            }
            if ((dirtyFlags and 0x2800L) != 0L) {
                val methodName: String?
                if (viewModel != null) {
                    recipient = viewModel.mobile
                    val context = root.context
                    // WhatsApp selects one method string and every other method selects the other.
                    // The chosen string is formatted into the hint text.
                    if (viewModel.method == ResetMethod.whatsapp) {
                        methodName = context.getString(2131952638)
                    } else {
                        methodName = context.getString(2131952448)
                    }
                } else {
                    methodName = null
                    recipient = null
                }
                instruction = hintText.resources.getString(2131952519, methodName)
            } else {
                instruction = null
                recipient = null
            }
            if ((dirtyFlags and 0x2900L) != 0L) {
                // The countdown LiveData comes from a view-model call that takes the root's
                // context and is registered under local id 8.
                val viewModelCountdown = if (viewModel != null) viewModel.getCountdownText(root.context) else null
                updateLiveDataRegistration(8, viewModelCountdown)
                if (viewModelCountdown != null) {
                    countdown = viewModelCountdown.value
                } else {
                    countdown = null
                }
            } else {
                countdown = null
            }
            if ((dirtyFlags and 0x2a00L) != 0L) {
                if (viewModel != null) {
                    hasErrorData = viewModel.hasError
                } else {
                    hasErrorData = null
                }
                updateLiveDataRegistration(9, hasErrorData)
                if (hasErrorData != null) {
                    hasErrorValue = hasErrorData.value
                } else {
                    hasErrorValue = null
                }
                // hasError is read here when its own bit or the view model changes, and again
                // below when the showAttempts section asks for it.
                hasError = safeUnbox(hasErrorValue)
            } else {
                hasErrorData = null
                hasErrorValue = null
                hasError = false
            }
            if ((dirtyFlags and 0x2c00L) != 0L) {
                val viewModelOtpCode = if (viewModel != null) viewModel.otpCode else null
                updateLiveDataRegistration(10, viewModelOtpCode)
                if (viewModelOtpCode != null) {
                    otpCode = viewModelOtpCode.value
                } else {
                    otpCode = null
                }
            } else {
                otpCode = null
            }
        } else {
            submitEnabled = false
            otpCode = null
            attemptsLabel = null
            instruction = null
            countdown = null
            recipient = null
            isLoading = null
            errorTitle = null
            errorMessage = null
            resendAvailable = false
            errorVisible = false
            countdownVisible = false
            showAttempts = false
            hasErrorData = null
            hasErrorValue = null
            hasError = false
        }
        val attemptsWithoutError: Boolean
        // Entered whenever the showAttempts section ran, since both values OR'd in there (0x28000
        // and 0x14000) contain a bit of 0x24000. 0x20000 is present only when showAttempts is
        // true, so otherwise attemptsWithoutError stays false.
        if ((dirtyFlags and 0x24000L) != 0L) {
            if (viewModel != null) {
                hasErrorData = viewModel.hasError
            }
            updateLiveDataRegistration(9, hasErrorData)
            // Falls back to the value read earlier when there is no hasError LiveData, so a null
            // view model yields false.
            hasError = safeUnbox(if (hasErrorData != null) hasErrorData.value else hasErrorValue)
            if ((dirtyFlags and 0x20000L) != 0L) {
                attemptsWithoutError = !hasError
            } else {
                attemptsWithoutError = false
            }
        } else {
            attemptsWithoutError = false
        }
        val attemptsFlags = dirtyFlags and 0x2a08L
        val attemptsVisible: Boolean
        val cardVisible: Boolean
        if (attemptsFlags != 0L) {
            // Worked cases: showAttempts true and hasError false shows both the card and the
            // attempts text. showAttempts true with an error shows only the card. showAttempts
            // false shows the card just when hasError is true, and never the attempts text.
            attemptsVisible = if (!showAttempts) false else attemptsWithoutError
            cardVisible = if (showAttempts) true else hasError
        } else {
            attemptsVisible = false
            cardVisible = false
        }
        if ((dirtyFlags and 0x2840L) != 0L) {
            submitButton.isEnabled = submitEnabled
        }
        // Bit 0x2000 comes only from invalidateAll, so listeners and the watcher are attached on
        // the first full bind and again only after another invalidateAll.
        if ((dirtyFlags and 0x2000L) != 0L) {
            submitButton.setOnClickListener(submitClickListener)
            kotlin.collections.d_2.a(otpInput, submitButton)
            TextViewBindingAdapter.setTextWatcher(otpInput, null, null, null, otpCodeWatcher)
            // Wiring by index: resendButton runs the confirm dialog branch (4), verifyButton the
            // change-method branch (2) and backButton the resend branch (1).
            resendButton.setOnClickListener(backClickListener)
            verifyButton.setOnClickListener(changeMethodClickListener)
            backButton.setOnClickListener(resendClickListener)
        }
        if ((dirtyFlags and 0x2810L) != 0L) {
            kotlin.collections.d_2.t(submitButton, isLoading, null, 0)
        }
        if (attemptsFlags != 0L) {
            kotlin.collections.d_2.x(cardView, cardVisible)
            kotlin.collections.d_2.x(messageText, attemptsVisible)
        }
        // androidx's setText leaves the field alone when the text is unchanged, so echoing the
        // two-way OTP value back does not rewrite what the user is typing.
        if ((dirtyFlags and 0x2c00L) != 0L) {
            TextViewBindingAdapter.setText(otpInput, otpCode)
        }
        if ((dirtyFlags and 0x2801L) != 0L) {
            // Body, header and visible flag all come from apiError in the same section, so they
            // update together.
            footerBinding.setBodyText(errorMessage)
            footerBinding.setHeaderText(errorTitle)
            footerBinding.setVisible(errorVisible)
        }
        if ((dirtyFlags and 0x2a00L) != 0L) {
            // hasError drives both the footer root and the input layout, while the footer's own
            // visible flag above follows apiError's message.
            kotlin.collections.d_2.x(footerBinding.root, hasError)
            kotlin.collections.d_2.m(otpInputLayout, hasError)
        }
        if ((dirtyFlags and 0x2880L) != 0L) {
            TextViewBindingAdapter.setText(messageText, attemptsLabel)
        }
        if ((dirtyFlags and 0x2804L) != 0L) {
            // Both buttons show only when hasNoCountdown is true, and the timer text shows exactly
            // when it is not.
            kotlin.collections.d_2.x(verifyButton, resendAvailable)
            kotlin.collections.d_2.x(timerText, countdownVisible)
            kotlin.collections.d_2.x(backButton, resendAvailable)
        }
        if ((dirtyFlags and 0x2900L) != 0L) {
            TextViewBindingAdapter.setText(timerText, countdown)
        }
        if ((dirtyFlags and 0x2800L) != 0L) {
            // errorText shows the view model's mobile number and hintText the method-specific
            // instruction; both change only with the view model or on a full rebind.
            TextViewBindingAdapter.setText(errorText, recipient)
            TextViewBindingAdapter.setText(hintText, instruction)
        }
        // Included bindings are flushed after this binding's own writes, so footer values set
        // above appear in the same pass.
        executeBindingsOn(includeBinding)
        executeBindingsOn(footerBinding)
    }

    companion object {
        // the back arrow is included into the root, the error message into the card
        private val sIncludes = ViewDataBinding.IncludedLayouts(18)

        init {
            // Each include maps a parent slot to the child binding's slot, here 12 and 13, which
            // the private constructor casts to CardItemBinding and HeaderBodyImageBinding.
            sIncludes.setIncludes(0, arrayOf("view_back_arrow"), intArrayOf(12), intArrayOf(2131493123))
            sIncludes.setIncludes(5, arrayOf("view_error_message"), intArrayOf(13), intArrayOf(2131493126))
        }

        private val sViewsWithIds = SparseIntArray()

        init {
            // Views with ids but no bindings take slots 14 to 17 of the 18-slot array.
            sViewsWithIds.put(2131297217, 14)
            sViewsWithIds.put(2131296609, 15)
            sViewsWithIds.put(2131296854, 16)
            sViewsWithIds.put(2131297330, 17)
        }
    }
}
