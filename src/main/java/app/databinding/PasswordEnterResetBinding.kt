/*
 * Binds the password-reset entry screen to a PasswordEnterResetViewModel and a
 * PasswordEnterResetFragment, plus three included layouts that are run, invalidated and given the
 * lifecycle owner along with it. LiveData from the view model is observed under local field ids,
 * and onFieldChange turns each notification into a dirty bit. executeBindings then clears the bits
 * in one locked step and refreshes only the dependent views. Bit 0x200 marks a new view model,
 * 0x400 a new fragment and 0x800 a full refresh, and each is folded into every mask it affects.
 * Button clicks come back through onItemSelected, where index 1 submits the new password and index
 * 2 navigates back.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.binding.CommonUtils
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import app.shape.EdgeTreatment
import app.dispatch.TaggedHandler
import app.drawable.ApiCalls
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sg.brasatix.ui.password_enter_reset.PasswordEnterResetFragment
import com.sg.brasatix.ui.password_enter_reset.PasswordEnterResetViewModel
import kotlin.collections.d_2

/**
 * Also serves as the IndexCallback behind both button listeners, so clicks are dispatched back
 * into this object by index.
 */
class PasswordEnterResetBinding private constructor(view: View, bindings: Array<Any?>) : PasswordResetBaseBinding(
    null,
    view,
    bindings[15] as MaterialButton,
    bindings[14] as MaterialButton,
    bindings[12] as TextInputEditText,
    bindings[5] as TextInputEditText,
    bindings[17] as HeaderBodyImageBinding?,
    bindings[11] as TextInputLayout,
    bindings[4] as TextInputLayout,
    bindings[16] as ViewToolbarBinding?,
    bindings[13] as TextView,
    bindings[3] as TextView,
    bindings[6] as TextView,
    bindings[10] as TextView,
    bindings[7] as TextView,
    bindings[9] as TextView,
    bindings[8] as TextView,
    bindings[18] as ContentBaseBinding?
), IndexCallback {
    /**
     * Created once on demand and retargeted whenever the fragment changes, so the header keeps
     * receiving the same listener instance.
     */
    var actionListener: OtpActionRunnable? = null
    /**
     * Handlers attached as after-text-changed watchers to the two input fields during the
     * full-refresh pass; each carries its own numeric tag.
     */
    val confirmInputTextAttrChanged = TaggedHandler(31, this)
    val passwordInputTextAttrChanged = TaggedHandler(22, this)
    /**
     * Pending-change bits. The all-set start value is replaced with 0x800 when init calls
     * invalidateAll.
     */
    var dirtyFlags = -1L
    /**
     * Built in init with indices 1 and 2, which onItemSelected uses to tell submit from back.
     */
    val submitClickCallback: IndexClickListener
    val backClickCallback: IndexClickListener

    init {
        backButton.setTag(null)
        submitButton.setTag(null)
        newPasswordInput.setTag(null)
        confirmPasswordInput.setTag(null)
        setContainedBinding(headerBinding)
        (bindings[0] as CoordinatorLayout).setTag(null)
        (bindings[1] as Toolbar).setTag(null)
        (bindings[2] as ConstraintLayout).setTag(null)
        newPasswordLayout.setTag(null)
        confirmPasswordLayout.setTag(null)
        setContainedBinding(toolbarBinding)
        hintView.setTag(null)
        errorView.setTag(null)
        titleView.setTag(null)
        descriptionView.setTag(null)
        footerView.setTag(null)
        linkView.setTag(null)
        noteView.setTag(null)
        setContainedBinding(includedBinding)
        setRootTag(view)
        submitClickCallback = IndexClickListener(this, 1)
        backClickCallback = IndexClickListener(this, 2)
        invalidateAll()
    }

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 22, sIncludes, sViewsWithIds))

    /**
     * Id 25 stores the view model and sets 0x200, while id 26 goes to setFragment. Any other id is
     * rejected with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (25 == variableId) {
            viewModel = variable as PasswordEnterResetViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            notifyPropertyChanged(25)
            requestRebind()
        } else {
            if (26 != variableId) {
                return false
            }
            setFragment(variable as PasswordEnterResetFragment?)
        }
        return true
    }

    /**
     * Each onChange helper reacts only to fieldId 0, the whole-object change. It sets its single
     * bit under the lock and returns true so a rebind is scheduled; other field ids are ignored.
     */
    fun onChangeHeaderBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeSubmitEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    fun onChangeError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    fun onChangeConfirmPassword(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangePassword(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeErrorState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeToolbarBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    fun onChangeIncludedBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x400 only affects the header's listener, through the 0xc00 mask in executeBindings.
     */
    fun setFragment(fragment: PasswordEnterResetFragment?) {
        this.fragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    // 1 = submit button, 2 = back button
    override fun onItemSelected(index: Int) {
        // Index 1 submits, and index 2 calls goBack on the fragment if one is set. Any other index
        // does nothing.
        if (index != 1) {
            if (index == 2) {
                val fragment = this.fragment
                if (fragment != null) {
                    fragment.goBack()
                }
            }
        } else {
            val viewModel = this.viewModel
            if (viewModel != null) {
                val context = root.context
                // A submit while loading is true is dropped. A null loading value counts as not
                // loading, so the request is sent.
                if (viewModel.loading.value != true) {
                    val password = viewModel.password.value as String?
                    val confirmPassword = viewModel.confirmPassword.value as String?
                    val onSuccess = SavePasswordCallback(viewModel, context)
                    val repository = viewModel.authRepository
                    // The request carries the token, email and phone held by the view model, plus
                    // both passwords as currently stored in its LiveData. SavePasswordCallback
                    // receives the view model and context for the success result.
                    ApiCalls.enqueue(
                        repository.api.savePassword(viewModel.token, viewModel.email, viewModel.phone, password, confirmPassword),
                        onSuccess,
                        EdgeTreatment(10)
                    )
                }
            }
        }
    }

    override fun executeBindings() {
        val dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        val fragment = this.fragment
        val error: String?
        val confirmPassword: String?
        val password: String?
        val errorState: Boolean
        val displayContact: String?
        val infoText: String?
        val submitEnabled: Boolean
        val errorMessageVisible: Boolean
        // 0xbb9 is the union of every LiveData bit (1, 8, 0x10, 0x20, 0x80, 0x100) plus 0x200 and
        // 0x800. The child-binding bits 2, 4 and 0x40 and the fragment bit never cause view-model
        // values to be re-read.
        if (dirty and 0xbb9L != 0L) {
            // Each sub-block re-registers its LiveData under its local field id, so a new view
            // model moves the observation. With a null view model the value falls back to null or
            // false.
            if (dirty and 0xa01L != 0L) {
                val errorData = viewModel?.error
                updateLiveDataRegistration(0, errorData)
                error = errorData?.value as String?
            } else {
                error = null
            }
            if (dirty and 0xa18L != 0L) {
                val confirmData = viewModel?.confirmPassword
                val passwordData = viewModel?.password
                updateLiveDataRegistration(3, confirmData)
                updateLiveDataRegistration(4, passwordData)
                confirmPassword = confirmData?.value as String?
                password = passwordData?.value as String?
            } else {
                confirmPassword = null
                password = null
            }
            if (dirty and 0xa20L != 0L) {
                val errorStateData = viewModel?.errorState
                updateLiveDataRegistration(5, errorStateData)
                // safeUnbox turns a missing Boolean into false.
                errorState = ViewDataBinding.safeUnbox(errorStateData?.value as Boolean?)
            } else {
                errorState = false
            }
            // The contact and its formatted hint are plain view-model properties, not LiveData, so
            // they refresh only on 0x200 or 0x800. A null view model leaves both null.
            if (dirty and 0xa00L != 0L && viewModel != null) {
                displayContact = viewModel.displayContact
                val context = root.context
                infoText = context.getString(viewModel.hintResId, viewModel.displayContact)
            } else {
                infoText = null
                displayContact = null
            }
            if (dirty and 0xa80L != 0L) {
                val submitEnabledData = viewModel?.submitEnabled
                updateLiveDataRegistration(7, submitEnabledData)
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData?.value as Boolean?)
            } else {
                submitEnabled = false
            }
            if (dirty and 0xb00L != 0L) {
                val errorMessageVisibleData = viewModel?.errorMessageVisible
                updateLiveDataRegistration(8, errorMessageVisibleData)
                errorMessageVisible = ViewDataBinding.safeUnbox(errorMessageVisibleData?.value as Boolean?)
            } else {
                errorMessageVisible = false
            }
        } else {
            infoText = null
            error = null
            confirmPassword = null
            password = null
            displayContact = null
            errorState = false
            errorMessageVisible = false
            submitEnabled = false
        }
        // The fragment listener is recomputed on 0x400 or 0x800. With a null fragment the header
        // is given null.
        val fragmentFlags = dirty and 0xc00L
        val fragmentListener: OtpActionRunnable?
        if (fragmentFlags != 0L && fragment != null) {
            var listener = actionListener
            if (listener == null) {
                listener = OtpActionRunnable(3)
                actionListener = listener
            }
            listener.mTarget = fragment
            fragmentListener = listener
        } else {
            fragmentListener = null
        }
        // Click listeners, text watchers and fixed resource texts are set only on a full refresh,
        // never on data changes.
        if (dirty and 0x800L != 0L) {
            backButton.setOnClickListener(backClickCallback)
            submitButton.setOnClickListener(submitClickCallback)
            d_2.a(newPasswordInput, submitButton)
            TextViewBindingAdapter.setTextWatcher(newPasswordInput, null, null, null, confirmInputTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(confirmPasswordInput, null, null, null, passwordInputTextAttrChanged)
            headerBinding.setHeaderText(root.resources.getString(2131952171))
            headerBinding.setBodyText(root.resources.getString(2131952172))
            CommonUtils.setViewFromId(root, 2131099796, toolbarBinding)
            CommonUtils.setTextFromResource(root, 2131952386, toolbarBinding)
            CommonUtils.applyDrawableFromContext(hintView, 2131231224, hintView)
        }
        // Worked example: the submitEnabled LiveData fires, and onFieldChange(7, _, 0) sets 0x80,
        // so dirty = 0x80. That value passes only the 0xbb9 and 0xa80 masks, so only the button's
        // enabled state is updated and every other block is skipped.
        if (dirty and 0xa80L != 0L) {
            submitButton.isEnabled = submitEnabled
        }
        if (dirty and 0xa08L != 0L) {
            TextViewBindingAdapter.setText(newPasswordInput, confirmPassword)
        }
        if (dirty and 0xa10L != 0L) {
            TextViewBindingAdapter.setText(confirmPasswordInput, password)
            com.bumptech.glide.e.a(titleView, password)
            com.bumptech.glide.e.b(descriptionView, password)
            com.bumptech.glide.e.d(footerView, password)
            com.bumptech.glide.e.e(linkView, password)
            com.bumptech.glide.e.f(noteView, password)
        }
        if (dirty and 0xa01L != 0L) {
            headerBinding.setImageUrl(error)
            d_2.l(newPasswordLayout, error)
            d_2.l(confirmPasswordLayout, error)
        }
        if (fragmentFlags != 0L) {
            headerBinding.setImageData(fragmentListener)
        }
        if (dirty and 0xa20L != 0L) {
            headerBinding.setVisible(errorState)
        }
        // The header root's visibility follows errorMessageVisible, which is false when unset or
        // when there is no view model.
        if (dirty and 0xb00L != 0L) {
            d_2.x(headerBinding.root, errorMessageVisible)
        }
        if (dirty and 0xa18L != 0L) {
            com.bumptech.glide.e.c(hintView, confirmPassword, password)
        }
        if (dirty and 0xa00L != 0L) {
            TextViewBindingAdapter.setText(errorView, infoText)
            android.support.v4.media.session.a_2.j(errorView, displayContact)
        }
        // Child bindings run on every pass, whichever bits were set, so their own pending changes
        // are flushed together with this screen's.
        executeBindingsOn(toolbarBinding)
        executeBindingsOn(headerBinding)
        executeBindingsOn(includedBinding)
    }

    /**
     * Pending if this binding or any of the three included bindings has work left.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        if (includedBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Every mask includes 0x800, so the next pass rewrites every view; the children are
     * invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2048L
        }
        toolbarBinding.invalidateAll()
        headerBinding.invalidateAll()
        includedBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Maps each local field id to its dirty bit: 0 gives 1, 1 gives 2, 2 gives 4, 3 gives 8, 4
     * gives 0x10, 5 gives 0x20, 6 gives 0x40, 7 gives 0x80 and 8 gives 0x100. Unknown ids return
     * false.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeError(fieldId)
            1 -> return onChangeHeaderBinding(fieldId)
            2 -> return onChangeIncludedBinding(fieldId)
            3 -> return onChangeConfirmPassword(fieldId)
            4 -> return onChangePassword(fieldId)
            5 -> return onChangeErrorState(fieldId)
            6 -> return onChangeToolbarBinding(fieldId)
            7 -> return onChangeSubmitEnabled(fieldId)
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100L
                        return true
                    }
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Passed down so LiveData observed by the included bindings follows the same lifecycle as this
     * binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbarBinding.setLifecycleOwner(lifecycleOwner)
        headerBinding.setLifecycleOwner(lifecycleOwner)
        includedBinding.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        /**
         * The size 22 matches the view count given to mapBindings. Entries 1 and 2 record which
         * included layouts sit under those parent views and which binding indices (16, 17, 18)
         * they fill.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(22)

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // included layouts inside the toolbar and the content container
            sIncludes.setIncludes(1, arrayOf("view_toolbar"), intArrayOf(16), intArrayOf(2131493143))
            sIncludes.setIncludes(
                2,
                arrayOf("view_error_message", "view_version_powered"),
                intArrayOf(17, 18),
                intArrayOf(2131493126, 2131493145)
            )
            // Maps three plain views to indices 19 to 21 so mapBindings keeps them in the array,
            // though no field here reads them.
            sViewsWithIds.put(2131297217, 19)
            sViewsWithIds.put(2131297392, 20)
            sViewsWithIds.put(2131297390, 21)
        }
    }
}
