/*
 * Binds an update-password screen's views to a view model and a fragment, pushing LiveData values
 * into the three password fields, the rule and error texts and the submit button. Observer
 * callbacks and setters only set bits in dirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and refreshes only the views whose bits are set. The included
 * toolbar and versionPowered bindings get the same invalidation, lifecycle owner and rebind
 * passes. Clicks come back through onItemSelected, where source 1 navigates back and source 2
 * sends the passwords to the repository's API.
 */
package app.databinding

import android.support.v4.media.session.a_2
import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import app.callback.ResultAction
import androidx.databinding.ViewDataBinding.IncludedLayouts
import app.binding.CommonUtils
import app.loader.ErrorAction
import app.dispatch.TaggedHandler
import app.drawable.ApiCalls
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.e
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sg.brasatix.ui.update_password.UpdatePasswordFragment
import com.sg.brasatix.ui.update_password.UpdatePasswordViewModel
import kotlin.collections.d_2

/**
 * Each view is taken from a fixed slot of the bindings array built by mapBindings, so the slot
 * numbers here must match the includes and viewsWithIds tables in the companion object.
 */
class UpdatePasswordFragmentBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    UpdatePasswordBinding(
        null,
        view,
        bindings[15] as MaterialButton,
        bindings[13] as TextInputEditText,
        bindings[7] as TextInputEditText,
        bindings[5] as TextInputEditText,
        bindings[18] as ScrollView,
        bindings[4] as TextInputLayout,
        bindings[16] as ViewToolbarBinding,
        bindings[14] as TextView,
        bindings[6] as TextView,
        bindings[3] as TextView,
        bindings[8] as TextView,
        bindings[12] as TextView,
        bindings[9] as TextView,
        bindings[11] as TextView,
        bindings[10] as TextView,
        bindings[17] as ContentBaseBinding
    ), IndexCallback {

    /**
     * Created on the first rebind that has a fragment and then reused; later rebinds only retarget
     * it at the current fragment.
     */
    var spanClickAction: OtpActionRunnable? = null
    val confirmPasswordAttrChanged = UpdatePasswordClickListener(this, 0)
    val newPasswordAttrChanged = TaggedHandler(25, this)
    val currentPasswordAttrChanged = UpdatePasswordClickListener(this, 1)
    /**
     * Bit map: 1 versionPowered, 2 oldPassword, 4 confirmPassword, 8 newPassword, 0x10 toolbar,
     * 0x20 enabled, 0x40 showCurrentPasswordError, 0x80 view model, 0x100 fragment, 0x200 full
     * rebind. The -1 start value is replaced by invalidateAll at the end of init.
     */
    var dirtyFlags = -1L
    val backClickCallback: IndexClickListener
    val submitClickCallback: IndexClickListener

    /**
     * Slots 0 to 25 are filled from the view tree, which gives 26 slots.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 26, includes, viewsWithIds))

    /**
     * Tags are cleared on the tagged views, and the two included bindings are registered as
     * children before the listeners are built and a first full rebind is requested.
     */
    init {
        buttonUpdatePassword.tag = null
        editConfirmPassword.tag = null
        editNewPassword.tag = null
        editCurrentPassword.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        (bindings[1] as Toolbar).tag = null
        (bindings[2] as ConstraintLayout).tag = null
        layoutCurrentPassword.tag = null
        setContainedBinding(toolbar)
        textPasswordMatch.tag = null
        textCurrentPasswordError.tag = null
        textInfo.tag = null
        textRule1.tag = null
        textRule5.tag = null
        textRule2.tag = null
        textRule4.tag = null
        textRule3.tag = null
        setContainedBinding(versionPowered)
        setRootTag(view)
        backClickCallback = IndexClickListener(this, 1)
        submitClickCallback = IndexClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Id 25 is the view model and id 26 is the fragment; any other id returns false so the caller
     * knows the variable is not handled here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (25 == variableId) {
            mViewModel = variable as UpdatePasswordViewModel?
            synchronized(this) {
                // Setting the view model marks every LiveData-driven block as stale, because all
                // of them test bit 0x80.
                dirtyFlags = dirtyFlags or 0x80L
            }
            notifyPropertyChanged(25)
            requestRebind()
        } else {
            if (26 != variableId) {
                return false
            }
            setFragment(variable as UpdatePasswordFragment?)
        }
        return true
    }

    /**
     * Each onChange helper below reacts only to fieldId 0, which stands for the whole observed
     * object. It sets that object's single dirty bit and returns true so a rebind is scheduled.
     */
    fun onChangeViewModelSubmitEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelNewPassword(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelCurrentPassword(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelConfirmPassword(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 is recorded, but executeBindings refreshes the toolbar through executeBindingsOn
     * whatever the bits are.
     */
    fun onChangeToolbar(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeVersionPowered(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x100 together with 0x200 makes up the 0x300 mask that rebuilds the info text's click
     * action.
     */
    fun setFragment(fragment: UpdatePasswordFragment?) {
        mFragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    /**
     * Source ids match the IndexClickListener instances built in init: 1 is the toolbar's back
     * click and 2 is the submit button.
     */
    override fun onItemSelected(sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val model = mViewModel
                // A click while isLoading is true, or before a view model is set, is dropped, so
                // repeated taps do not send a second request. A null isLoading value still lets
                // the request go.
                if (model != null && model.isLoading.value != true) {
                    val currentPassword = model.oldPassword.value as String?
                    val newPassword = model.newPassword.value as String?
                    val confirmPassword = model.confirmPassword.value as String?
                    val onSuccess = ResultAction(19, model)
                    val repository = model.repository
                    // The three values are sent exactly as the LiveData holds them, including
                    // null. Results go to a ResultAction bound to the model and failures to an
                    // ErrorAction.
                    ApiCalls.enqueue(
                        repository.api.updatePassword(currentPassword, newPassword, confirmPassword),
                        onSuccess,
                        ErrorAction(10)
                    )
                }
            }
        } else {
            val fragment = mFragment
            fragment?.navigateBack()
        }
    }

    override fun executeBindings() {
        // The pending bits are copied and cleared under the lock, so a change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        val flags: Long = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val viewModel = mViewModel
        val fragment = mFragment
        var currentPassword: String? = null
        var confirmPassword: String? = null
        var newPassword: String? = null
        var submitEnabled = false
        var currentPasswordInvalid = false
        // 0x2ee is the union of the four masks below. For example, a confirmPassword change sets
        // only 4, so only the 0x28c block reads values. It reads newPassword too, because the
        // match text needs both values.
        if ((0x2eeL and flags) != 0L) {
            if ((flags and 0x282L) != 0L) {
                val currentPasswordData = viewModel?.oldPassword
                // Passing null here when the view model is absent removes any earlier observer on
                // that slot.
                updateLiveDataRegistration(1, currentPasswordData)
                currentPassword = currentPasswordData?.value as String?
            }
            if ((flags and 0x28cL) != 0L) {
                val confirmPasswordData = viewModel?.confirmPassword
                val newPasswordData = viewModel?.newPassword
                updateLiveDataRegistration(2, confirmPasswordData)
                updateLiveDataRegistration(3, newPasswordData)
                confirmPassword = confirmPasswordData?.value as String?
                newPassword = newPasswordData?.value as String?
            }
            if ((flags and 0x2a0L) != 0L) {
                val submitEnabledData = viewModel?.enabled
                updateLiveDataRegistration(5, submitEnabledData)
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData?.value as Boolean?)
            }
            if ((flags and 0x2c0L) != 0L) {
                val currentPasswordErrorData = viewModel?.showCurrentPasswordError
                updateLiveDataRegistration(6, currentPasswordErrorData)
                currentPasswordInvalid = ViewDataBinding.safeUnbox(currentPasswordErrorData?.value as Boolean?)
            }
        }
        // Fragment-dependent work runs on a fragment change (0x100) or a full rebind (0x200).
        val fragmentFlags = 0x300L and flags
        var spanAction: OtpActionRunnable? = null
        if (fragmentFlags != 0L && fragment != null) {
            var action = spanClickAction
            if (action == null) {
                action = OtpActionRunnable(4)
                spanClickAction = action
            }
            action.mTarget = fragment
            spanAction = action
        }
        if ((0x2a0L and flags) != 0L) {
            // Under the 0x2a0 mask, a null enabled value unboxes to false, so the button stays
            // disabled.
            buttonUpdatePassword.isEnabled = submitEnabled
        }
        // The work in this block depends on neither variable, so it runs only on a full rebind,
        // such as the one requested from init.
        if ((0x200L and flags) != 0L) {
            buttonUpdatePassword.setOnClickListener(submitClickCallback)
            d_2.a(editConfirmPassword, buttonUpdatePassword)
            // Each field gets a watcher object built in the class body, so typed text can flow
            // back without being rebuilt per pass.
            TextViewBindingAdapter.setTextWatcher(editConfirmPassword, null, null, null, confirmPasswordAttrChanged)
            TextViewBindingAdapter.setTextWatcher(editNewPassword, null, null, null, newPasswordAttrChanged)
            TextViewBindingAdapter.setTextWatcher(editCurrentPassword, null, null, null, currentPasswordAttrChanged)
            CommonUtils.setDrawableFromId(root, 2131231210, toolbar)
            CommonUtils.setViewFromId(root, 2131099796, toolbar)
            toolbar.setOnBackClick(backClickCallback)
            CommonUtils.setTextFromResource(root, 2131952585, toolbar)
            val matchView = textPasswordMatch
            CommonUtils.applyDrawableFromContext(matchView, 2131231224, matchView)
            val errorView = textCurrentPasswordError
            CommonUtils.applyDrawableFromContext(errorView, 2131231224, errorView)
            val infoView = textInfo
            a_2.j(infoView, infoView.resources.getString(2131951971))
        }
        // Each field is written only when its own bit, the view-model bit or the full-rebind bit
        // is set, so typing in one field does not rewrite the others.
        if ((0x284L and flags) != 0L) {
            TextViewBindingAdapter.setText(editConfirmPassword, confirmPassword)
        }
        if ((0x288L and flags) != 0L) {
            TextViewBindingAdapter.setText(editNewPassword, newPassword)
            // Every rule text gets the same current newPassword value, which is null when no view
            // model is set.
            e.a(textRule1, newPassword)
            e.b(textRule5, newPassword)
            e.d(textRule2, newPassword)
            e.e(textRule4, newPassword)
            e.f(textRule3, newPassword)
        }
        if ((flags and 0x282L) != 0L) {
            TextViewBindingAdapter.setText(editCurrentPassword, currentPassword)
        }
        if ((0x2c0L and flags) != 0L) {
            // The layout and the error text are both driven by one unboxed flag, and a null value
            // counts as false.
            d_2.m(layoutCurrentPassword, currentPasswordInvalid)
            d_2.x(textCurrentPasswordError, currentPasswordInvalid)
        }
        if ((flags and 0x28cL) != 0L) {
            e.c(textPasswordMatch, confirmPassword, newPassword)
        }
        // spanAction stays null when the fragment is null, and the info text is still rebuilt with
        // that null action.
        if (fragmentFlags != 0L) {
            val infoView = textInfo
            a_2.l(infoView, infoView.resources.getString(2131951971), spanAction, null, true)
        }
        // The child bindings run after this binding's views are updated, on every pass.
        executeBindingsOn(toolbar)
        executeBindingsOn(versionPowered)
    }

    /**
     * True if this binding or either included binding still has work, checked in that order.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        if (versionPowered.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set; it is included in every mask tested by
            // executeBindings, so the next pass refreshes everything.
            dirtyFlags = 512L
        }
        toolbar.invalidateAll()
        versionPowered.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId values are the slot numbers passed to updateLiveDataRegistration (1, 2, 3, 5,
     * 6) plus slots 0 and 4 for the included bindings.
     */
    override fun onFieldChange(localFieldId: Int, changed: Any?, fieldId: Int): Boolean {
        var result = false
        when (localFieldId) {
            0 -> return onChangeVersionPowered(fieldId)
            1 -> return onChangeViewModelCurrentPassword(fieldId)
            2 -> return onChangeViewModelConfirmPassword(fieldId)
            3 -> return onChangeViewModelNewPassword(fieldId)
            4 -> return onChangeToolbar(fieldId)
            5 -> return onChangeViewModelSubmitEnabled(fieldId)
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                        result = true
                    }
                }
                return result
            }
            else -> return false
        }
    }

    /**
     * The owner is forwarded so that LiveData observed by the included layouts follows the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
        versionPowered.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        /**
         * Sized to the same 26 slots as mapBindings in the secondary constructor.
         */
        private val includes = IncludedLayouts(26)

        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            // The include inside slot 1 fills slot 16, the toolbar binding, and the include inside
            // slot 2 fills slot 17, the versionPowered binding.
            includes.setIncludes(1, arrayOf("view_toolbar"), intArrayOf(16), intArrayOf(2131493143))
            includes.setIncludes(2, arrayOf("view_version_powered"), intArrayOf(17), intArrayOf(2131493145))
            viewsWithIds = SparseIntArray()
            // These ids map to slots 18 to 25. Slot 18 is the ScrollView passed to the superclass;
            // the others are looked up but not kept in a field here.
            viewsWithIds.put(2131297217, 18)
            viewsWithIds.put(2131297326, 19)
            viewsWithIds.put(2131297327, 20)
            viewsWithIds.put(2131297365, 21)
            viewsWithIds.put(2131297366, 22)
            viewsWithIds.put(2131297263, 23)
            viewsWithIds.put(2131297390, 24)
            viewsWithIds.put(2131297262, 25)
        }
    }
}
