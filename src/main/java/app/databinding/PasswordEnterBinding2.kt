/*
 * Drives the password-entry screen. It observes the view model's LiveData fields and writes them
 * into the password input, the submit button, the visibility toggle and two included header
 * bindings. It turns back, submit and forgot-password clicks into navigation, an analytics event
 * or a login request. Each change source sets one bit in dirtyFlags under synchronized(this): 0x1
 * to 0x100 are the observed fields, 0x200 the view model, 0x400 the fragment and 0x800 a full
 * refresh. executeBindings snapshots the bits, rereads only the fields whose mask matches and then
 * runs both included bindings. Every click listener calls back into onItemSelected with an index
 * that picks the action.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.util.SparseIntArray
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import app.dispatch.TaggedHandler
import app.drawable.ApiCalls
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader
import app.errors.ErrorHandler
import shared.SharedState as ModelResultHandler
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import com.sg.brasatix.ui.password_enter.PasswordEnterFragment
import com.sg.brasatix.ui.password_enter.PasswordEnterViewModel

class PasswordEnterBinding2 private constructor(view: View, bindings: Array<Any?>) : PasswordEnterBinding(null, view, bindings[6] as MaterialButton?, bindings[5] as TextInputEditText?, bindings[8] as CardItemBinding?, bindings[3] as ImageView?, bindings[2] as ImageView?, bindings[9] as HeaderBodyImageBinding?, bindings[4] as TextInputLayout?, bindings[13] as TextView?, bindings[7] as TextView?), IndexCallback {
    /**
     * Created on the first pass that has a fragment and reused afterwards, with only its target
     * swapped when the fragment changes.
     */
    var errorButtonHandler: OtpActionRunnable? = null
    /**
     * Passed to the input's text watcher in the inverse-binding listener slot, so it is notified
     * whenever the typed text changes.
     */
    val passwordTextHandler: TaggedHandler = TaggedHandler(21, this)
    /**
     * Starts with all bits set, and the invalidateAll call at the end of init replaces that with
     * 0x800.
     */
    var dirtyFlags: Long = -1L
    val forgotPasswordClickListener: IndexClickListener
    val backClickListener: IndexClickListener
    val submitClickListener: IndexClickListener

    /**
     * Maps the view tree into a 17-slot array: slots 8 and 9 hold the included header bindings,
     * and slots 10 to 16 hold the views listed in viewIdMap.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 17, includedLayouts, viewIdMap))

    init {
        submitButton.setTag(null)
        passwordInput.setTag(null)
        val passwordHeader: ViewDataBinding? = this.passwordHeader
        if (passwordHeader != null) {
            setContainedBinding(passwordHeader)
        }
        visibilityToggle.setTag(null)
        clearButton.setTag(null)
        val keyboardHeader: ViewDataBinding? = this.keyboardHeader
        if (keyboardHeader != null) {
            setContainedBinding(keyboardHeader)
        }
        (bindings[0] as RelativeLayout).setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        passwordLayout.setTag(null)
        hintText.setTag(null)
        setRootTag(view)
        // Each listener reports its index to onItemSelected. They are built after the views are
        // tagged and before invalidateAll, because the first binding pass attaches them.
        forgotPasswordClickListener = IndexClickListener(this, 3)
        backClickListener = IndexClickListener(this, 1)
        submitClickListener = IndexClickListener(this, 2)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        val fragment = this.fragment
        val errorText: String?
        val submitEnabled: Boolean
        val iconVisible: Boolean
        val errorViewVisible: Boolean
        val password: String?
        val errorButtonVisible: Boolean
        val logoUrl: String?
        if ((0xbebL and dirtyFlags) != 0L) {
            // The enclosing 0xbeb check is the union of every field mask here. Each mask is one
            // field bit ORed with 0xa00, so a field is reread when it changed, when the view model
            // was replaced or on a full refresh. Example: a new errorMessage value sets 0x1, and
            // 0x1 and 0xa01 is nonzero, so only the error text is reread.
            if ((dirtyFlags and 0xa01L) != 0L) {
                val errorMessageData = if (viewModel != null) viewModel.errorMessage else null
                // Registering under local id 0 routes later changes of this LiveData to
                // onFieldChange with localFieldId 0; passing null when there is no view model
                // removes the earlier observer.
                updateLiveDataRegistration(0, errorMessageData)
                errorText = if (errorMessageData != null) errorMessageData.value as String? else null
            } else {
                errorText = null
            }
            if ((dirtyFlags and 0xa02L) != 0L) {
                val logoUrlData = if (viewModel != null) viewModel.logoUrl else null
                updateLiveDataRegistration(1, logoUrlData)
                logoUrl = if (logoUrlData != null) logoUrlData.value as String? else null
            } else {
                logoUrl = null
            }
            if ((dirtyFlags and 0xa08L) != 0L) {
                val submitEnabledData = if (viewModel != null) viewModel.submitEnabled else null
                updateLiveDataRegistration(3, submitEnabledData)
                // safeUnbox turns a missing or null value into false, so a view model with no
                // value yet leaves the button disabled.
                submitEnabled = ViewDataBinding.safeUnbox(if (submitEnabledData != null) submitEnabledData.value as Boolean? else null)
            } else {
                submitEnabled = false
            }
            if ((dirtyFlags and 0xa20L) != 0L) {
                val iconVisibleData = if (viewModel != null) viewModel.iconVisible else null
                updateLiveDataRegistration(5, iconVisibleData)
                iconVisible = ViewDataBinding.safeUnbox(if (iconVisibleData != null) iconVisibleData.value as Boolean? else null)
            } else {
                iconVisible = false
            }
            if ((dirtyFlags and 0xa40L) != 0L) {
                val errorViewVisibleData = if (viewModel != null) viewModel.errorViewVisible else null
                updateLiveDataRegistration(6, errorViewVisibleData)
                errorViewVisible = ViewDataBinding.safeUnbox(if (errorViewVisibleData != null) errorViewVisibleData.value as Boolean? else null)
            } else {
                errorViewVisible = false
            }
            if ((dirtyFlags and 0xa80L) != 0L) {
                val passwordData = if (viewModel != null) viewModel.password else null
                updateLiveDataRegistration(7, passwordData)
                password = if (passwordData != null) passwordData.value as String? else null
            } else {
                password = null
            }
            if ((dirtyFlags and 0xb00L) != 0L) {
                val errorButtonVisibleData = if (viewModel != null) viewModel.errorButtonVisible else null
                updateLiveDataRegistration(8, errorButtonVisibleData)
                errorButtonVisible = ViewDataBinding.safeUnbox(if (errorButtonVisibleData != null) errorButtonVisibleData.value as Boolean? else null)
            } else {
                errorButtonVisible = false
            }
        } else {
            errorButtonVisible = false
            errorText = null
            submitEnabled = false
            iconVisible = false
            errorViewVisible = false
            password = null
            logoUrl = null
        }
        // 0xc00 covers a new fragment or a full refresh, and without a fragment the header gets a
        // null handler.
        val fragmentChanged = 0xc00L and dirtyFlags
        val buttonHandler: OtpActionRunnable?
        if (fragmentChanged != 0L && fragment != null) {
            var handler = this.errorButtonHandler
            if (handler == null) {
                handler = OtpActionRunnable(2)
                this.errorButtonHandler = handler
            }
            // The header keeps the same handler object, but after retargeting its clicks reach the
            // current fragment.
            handler.mTarget = fragment
            buttonHandler = handler
        } else {
            buttonHandler = null
        }
        if ((dirtyFlags and 0xa08L) != 0L) {
            submitButton.setEnabled(submitEnabled)
        }
        // Only invalidateAll sets 0x800. Listeners, the text watcher, the back-arrow drawable and
        // the fixed header texts are therefore attached once per full refresh, not on every field
        // change.
        if ((0x800L and dirtyFlags) != 0L) {
            submitButton.setOnClickListener(submitClickListener)
            kotlin.collections.d_2.a(passwordInput, submitButton)
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordTextHandler)
            passwordHeader.setDrawable(DrawableLoader.getDrawable(root.context, 2131231208))
            passwordHeader.setClickListener(backClickListener)
            keyboardHeader.setHeaderText(root.resources.getString(2131952169))
            keyboardHeader.setButtonText(root.resources.getString(2131952170))
            hintText.setOnClickListener(forgotPasswordClickListener)
        }
        // TextViewBindingAdapter.setText returns early when the text already matches, so writing
        // the password back does not disturb the input while the user types.
        if ((0xa80L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(passwordInput, password)
        }
        if ((0xa20L and dirtyFlags) != 0L) {
            kotlin.collections.d_2.x(visibilityToggle, iconVisible)
        }
        if ((dirtyFlags and 0xa02L) != 0L) {
            kotlin.collections.d_2.f(clearButton, logoUrl, null, null, null, null)
        }
        if ((dirtyFlags and 0xa01L) != 0L) {
            // One error text feeds both the header body and the password layout, so the two always
            // show the same message.
            keyboardHeader.setBodyText(errorText)
            kotlin.collections.d_2.l(passwordLayout, errorText)
        }
        if (fragmentChanged != 0L) {
            keyboardHeader.setButtonHandler(buttonHandler)
        }
        if ((0xb00L and dirtyFlags) != 0L) {
            keyboardHeader.setButtonVisible(errorButtonVisible)
        }
        if ((dirtyFlags and 0xa40L) != 0L) {
            kotlin.collections.d_2.x(keyboardHeader.root, errorViewVisible)
        }
        // The included bindings run last, so they pick up the handler, texts and visibility set
        // above in this same pass.
        executeBindingsOn(passwordHeader)
        executeBindingsOn(keyboardHeader)
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x800 on its own matches every mask in executeBindings,
            // because each mask contains it.
            dirtyFlags = 2048
        }
        passwordHeader.invalidateAll()
        keyboardHeader.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in either included header also counts as pending for this screen.
        if (passwordHeader.hasPendingBindings()) {
            return true
        }
        if (keyboardHeader.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        passwordHeader.setLifecycleOwner(lifecycleOwner)
        keyboardHeader.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (25 == variableId) {
            viewModel = variable as PasswordEnterViewModel?
            synchronized(this) {
                // 0x200 is part of every field mask, so swapping the view model re-registers all
                // observed LiveData fields on the next pass.
                dirtyFlags = dirtyFlags or 0x200L
            }
            notifyPropertyChanged(25)
            requestRebind()
        } else {
            if (26 != variableId) {
                return false
            }
            setFragment(variable as PasswordEnterFragment?)
        }
        return true
    }

    fun setFragment(fragment: PasswordEnterFragment?) {
        this.fragment = fragment
        synchronized(this) {
            // 0x400 feeds only the error-button handler block, which is guarded by 0xc00.
            dirtyFlags = dirtyFlags or 1024
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        // localFieldId is the id given to updateLiveDataRegistration. fieldId 0 means the LiveData
        // value itself changed, and only then is a bit set and true returned so that a rebind
        // follows.
        when (localFieldId) {
            0 -> return onChangeErrorMessage(fieldId)
            1 -> return onChangeLogoUrl(fieldId)
            2 -> return onChangeBackArrow(fieldId)
            3 -> return onChangeSubmitEnabled(fieldId)
            4 -> return onChangeErrorView(fieldId)
            5 -> return onChangeIconVisible(fieldId)
            6 -> return onChangeErrorViewVisible(fieldId)
            7 -> return onChangePassword(fieldId)
            // Local id 8, the error button visibility, is handled inline and sets 0x100, which the
            // 0xb00 mask picks up.
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100L
                        changed = true
                    }
                }
                return changed
            }
            else -> return false
        }
    }

    /**
     * Every onChange helper follows the same pattern: on fieldId 0 it sets its own bit under the
     * lock and returns true, and any other fieldId is ignored.
     */
    fun onChangeBackArrow(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
                return true
            }
        }
        return false
    }

    fun onChangeErrorView(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16
                return true
            }
        }
        return false
    }

    fun onChangeSubmitEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
                return true
            }
        }
        return false
    }

    fun onChangeErrorMessage(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
                return true
            }
        }
        return false
    }

    fun onChangeErrorViewVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 64
                return true
            }
        }
        return false
    }

    fun onChangeIconVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 32
                return true
            }
        }
        return false
    }

    fun onChangeLogoUrl(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
                return true
            }
        }
        return false
    }

    fun onChangePassword(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 128
                return true
            }
        }
        return false
    }

    // 1 = back arrow, 2 = submit, 3 = forgot password
    override fun onItemSelected(sourceId: Int) {
        // An index other than 1, 2 or 3 falls through every branch and does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    val fragment = this.fragment
                    if (fragment != null) {
                        // The event is logged only when the fragment has an analytics instance,
                        // but forgot password opens either way.
                        val analytics: FirebaseAnalytics? = fragment.analyticsHandler.analytics
                        if (analytics != null) {
                            analytics.logEvent("forgot_password", null)
                        }
                        fragment.openForgotPassword()
                    }
                }
            } else {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val context = this.root.context
                    // Ignore the click while a request is already running
                    if (viewModel.isLoading.value != true) {
                        // The password is read at click time and may be null if the LiveData was
                        // never set.
                        val password = viewModel.password.value as String?
                        val callback = ModelResultHandler(viewModel, 7, context)
                        val repository = viewModel.authRepository
                        // The login id fills the identity field of its type (mobile, NRIC or passport).
                        ApiCalls.enqueue(repository.api.login(viewModel.idToken, viewModel.mobile, viewModel.nric, viewModel.passport, password), callback, ErrorHandler(8))
                    }
                }
            }
        } else {
            // With no fragment, the back click does nothing.
            val fragment: BaseFragment<*, *>? = this.fragment
            if (fragment != null) {
                fragment.navigateBack()
            }
        }
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        @JvmField
        val viewIdMap: SparseIntArray

        init {
            // Seventeen slots: index 0 includes view_back_arrow into slot 8, index 1 includes
            // view_error_message into slot 9, and seven id-only views take slots 10 to 16.
            includedLayouts = ViewDataBinding.IncludedLayouts(17)
            includedLayouts.setIncludes(0, arrayOf("view_back_arrow"), intArrayOf(8), intArrayOf(R.layout.view_back_arrow))
            includedLayouts.setIncludes(1, arrayOf("view_error_message"), intArrayOf(9), intArrayOf(R.layout.view_error_message))
            viewIdMap = SparseIntArray()
            viewIdMap.put(R.id.new_password_layout, 10)
            viewIdMap.put(R.id.new_password_text, 11)
            viewIdMap.put(R.id.passcode_visibility_button, 12)
            viewIdMap.put(R.id.visibility_toggle_image, 13)
            viewIdMap.put(R.id.confirm_password_layout, 14)
            viewIdMap.put(R.id.confirm_password_text, 15)
            viewIdMap.put(R.id.error_text, 16)
        }
    }
}
