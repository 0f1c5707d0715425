/*
 * Binds the password-creation screen: two password inputs with text watchers, a submit button
 * enabled from the view model, error text, several labels fed from the password value, and two
 * included bindings in slots 14 and 15. LiveData from the view model is registered under local ids
 * 0, 2, 4, 5 and 6. onFieldChange turns a change in each into a dirty bit, and executeBindings
 * uses those bits to pick which views to refresh; bit 128 means a new view model, bit 256 a new
 * fragment and bit 512 a full rebind. onItemSelected handles clicks: index 1 navigates back
 * through the fragment, and index 2 sends both passwords with the token, mobile, nric and passport
 * fields to the auth API. The included bindings share this binding's lifecycle owner, invalidation
 * and pending-work check, and they run at the end of each pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import app.binding.CommonUtils
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import app.callback.IntCallbackAdapter
import app.dispatch.TaggedHandler
import app.drawable.ApiCalls
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader
import app.loader.ErrorAction
import app.dispatch.TaggedHandler as TextChangeListener
import app.brasatix.mapping.AuthRepository
import com.bumptech.glide.e
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sg.brasatix.ui.main.BaseFragment
import com.sg.brasatix.ui.password_creation.PasswordCreationFragment
import com.sg.brasatix.ui.password_creation.PasswordCreationViewModel
import androidx.databinding.ViewDataBinding.IncludedLayouts
import kotlin.collections.d_2

class FragmentPasswordCreationBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : PasswordCreationBinding(
    null, 
    view, 
    bindings[13] as MaterialButton, 
    bindings[11] as TextInputEditText, 
    bindings[4] as TextInputEditText, 
    bindings[14] as CardItemBinding, 
    bindings[15] as HeaderBodyImageBinding, 
    bindings[10] as TextInputLayout, 
    bindings[3] as TextInputLayout, 
    bindings[12] as TextView, 
    bindings[18] as TextView, 
    bindings[5] as TextView, 
    bindings[9] as TextView, 
    bindings[6] as TextView, 
    bindings[8] as TextView, 
    bindings[7] as TextView
), IndexCallback {

    /**
     * These two handlers are built once and passed as the last argument of setTextWatcher for
     * passwordInput and confirmInput respectively, on every full rebind.
     */
    val mConfirmErrorHolder = TextChangeListener(30, this)
    val mPasswordErrorHolder = TaggedHandler(20, this)
    val mCallbackBack: IndexClickListener
    val mCallbackSubmit: IndexClickListener
    /**
     * Starts fully set, but invalidateAll in init replaces the value with 512.
     */
    var mDirtyFlags: Long = -1L

    init {
        createButton.setTag(null)
        passwordInput.setTag(null)
        confirmInput.setTag(null)
        // Registering an included binding as contained ties its rebinds to this parent;
        // registration is skipped if the slot held no binding.
        val strengthBinding: ViewDataBinding? = passwordStrengthBinding
        if (strengthBinding != null) {
            setContainedBinding(strengthBinding)
        }
        val footerBinding: ViewDataBinding? = passwordFooterBinding
        if (footerBinding != null) {
            setContainedBinding(footerBinding)
        }
        (bindings[0] as CoordinatorLayout).setTag(null)
        (bindings[1] as Toolbar).setTag(null)
        (bindings[2] as ConstraintLayout).setTag(null)
        passwordLayout.setTag(null)
        confirmLayout.setTag(null)
        errorText.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        noteText.setTag(null)
        linkText.setTag(null)
        footerText.setTag(null)
        setRootTag(view)
        mCallbackBack = IndexClickListener(this, 2)
        mCallbackSubmit = IndexClickListener(this, 1)
        // invalidateAll runs last, after both click listeners exist, so the first pass can attach
        // them.
        invalidateAll()
    }

    companion object {
        private val sIncludes: IncludedLayouts
        val sViewsWithIds: SparseIntArray

        init {
            // There are twenty slots: slot 1 (the Toolbar) includes view_back_arrow, whose binding
            // lands in slot 14, and slot 2 (the ConstraintLayout) includes view_error_message,
            // whose binding lands in slot 15.
            sIncludes = IncludedLayouts(20)
            sViewsWithIds = SparseIntArray()
            sIncludes.setIncludes(
                1, 
                arrayOf("view_back_arrow"), 
                intArrayOf(14), 
                intArrayOf(2131493123)
            )
            sIncludes.setIncludes(
                2, 
                arrayOf("view_error_message"), 
                intArrayOf(15), 
                intArrayOf(2131493126)
            )
            // These ids take slots 16 to 19; the constructor reads only slot 18, as a TextView.
            sViewsWithIds.put(2131297217, 16)
            sViewsWithIds.put(2131296854, 17)
            sViewsWithIds.put(2131297330, 18)
            sViewsWithIds.put(2131297390, 19)
        }
    }

    /**
     * mapBindings walks the inflated tree once and fills the 20-slot array from view tags, the
     * include table and the id table.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 20, sIncludes, sViewsWithIds))

    /**
     * Bit 256 falls in none of the masks in executeBindings, so a new fragment changes no view;
     * the fragment is read only when a click arrives.
     */
    fun setFragment(fragment: PasswordCreationFragment?) {
        this.fragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 256L
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    /**
     * Id 25 is handled inline with bit 128, which is part of every LiveData mask, so a new view
     * model re-registers and re-reads all its observables on the next pass.
     */
    override fun setVariable(variable: Int, value: Any?): Boolean {
        return when (variable) {
            25 -> {
                viewModel = value as PasswordCreationViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 128L
                }
                notifyPropertyChanged(25)
                requestRebind()
                true
            }
            26 -> {
                setFragment(value as PasswordCreationFragment?)
                true
            }
            else -> false
        }
    }

    /**
     * Index 1 acts only when a fragment is set. Index 2 reads the password and confirmation
     * straight from the LiveData, so an unset value is sent as null.
     */
    override fun onItemSelected(index: Int) {
        when (index) {
            1 -> {
                val frag: BaseFragment<*, *>? = fragment
                if (frag != null) {
                    frag.navigateBack()
                }
            }
            2 -> {
                val vm = viewModel
                // Skip while a request is still loading
                if (vm != null && vm.isLoading.value != true) {
                    // Values come from the view model at click time, not from whatever was last
                    // bound into the views.
                    val pass = vm.password.value as String?
                    val confirm = vm.confirmPassword.value as String?
                    
                    val callback = IntCallbackAdapter(4, vm)
                    val repo: AuthRepository = vm.authRepository
                    val token = vm.idToken
                    val mobile = vm.mobile
                    val nric = vm.nric
                    val passport = vm.passport
                    
                    // The request is built from the repository's api, and ApiCalls.enqueue then
                    // runs it with the view-model callback and the error action.
                    val call = repo.api.firstLoginSavePassword(
                        token, mobile, nric, passport, pass, confirm
                    )
                    
                    ApiCalls.enqueue(call, callback, ErrorAction(7))
                }
            }
        }
    }

    /**
     * Maps a registered LiveData's local id to a dirty bit: 0 to 1, 1 to 2, 2 to 4, 3 to 8, 4 to
     * 16, 5 to 32 and 6 to 64; only field 0 counts, and true asks for a rebind. Follow the bit,
     * not the handler name: id 0 is errorMessage's registration and sets bit 1, which mask 641
     * picks up.
     */
    override fun onFieldChange(position: Int, value: Any?, fieldId: Int): Boolean {
        when (position) {
            0 -> return onChangePasswordObservable(fieldId)
            1 -> return onChangeConfirmPasswordObservable(fieldId)
            2 -> return onChangeErrorObservable(fieldId)
            3 -> return onChangeTermsObservable(fieldId)
            4 -> return onChangeLoadingObservable(fieldId)
            5 -> return onChangeEnabledObservable(fieldId)
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 64L
                    }
                    return true
                }
            }
        }
        return false
    }

    fun onChangeErrorObservable(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    fun onChangeTermsObservable(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    fun onChangeConfirmPasswordObservable(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    fun onChangeLoadingObservable(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        return true
    }

    fun onChangeEnabledObservable(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        return true
    }

    fun onChangePasswordObservable(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    override fun executeBindings() {
        val flags = synchronized(this) {
            val temp = mDirtyFlags
            mDirtyFlags = 0L
            temp
        }
        
        val vm = viewModel
        var password: String? = null
        var confirmPassword: String? = null
        var isEnabled = false
        var hasError = false
        var errorMessage: String? = null

        // 757 is the union of every LiveData mask, that is bits 1, 4, 16, 32 and 64 together with
        // 128 and 512.
        val hasMask = (flags and 757L) != 0L
        if (hasMask) {
            if ((flags and 641L) != 0L) {
                val errObservable = if (vm != null) vm.errorMessage else null
                // updateLiveDataRegistration observes the LiveData through the lifecycle owner and
                // drops any previous source in that slot, so after a view-model swap the old
                // LiveData no longer triggers updates.
                updateLiveDataRegistration(0, errObservable)
                if (errObservable != null) {
                    errorMessage = errObservable.value as String?
                }
            }

            if ((flags and 644L) != 0L) {
                val enabledObservable = if (vm != null) vm.submitEnabled else null
                updateLiveDataRegistration(2, enabledObservable)
                val enabledVal = if (enabledObservable != null) enabledObservable.value as Boolean? else null
                // safeUnbox maps an unset value to false, so the button stays disabled until
                // submitEnabled holds true.
                isEnabled = ViewDataBinding.safeUnbox(enabledVal)
            }

            if ((flags and 656L) != 0L) {
                val errorObservable = if (vm != null) vm.hasError else null
                updateLiveDataRegistration(4, errorObservable)
                val errorVal = if (errorObservable != null) errorObservable.value as Boolean? else null
                hasError = ViewDataBinding.safeUnbox(errorVal)
            }

            // Worked case: the password LiveData (id 6) changes and onFieldChange sets 64. 736 &
            // 64 is non-zero, so both values are re-read. Below, 704 matches and confirmInput plus
            // the labels update, 672 does not match so passwordInput is left alone, and 736
            // matches again for errorText.
            if ((flags and 736L) != 0L) {
                val confirmObservable = if (vm != null) vm.confirmPassword else null
                val passwordObservable = if (vm != null) vm.password else null
                updateLiveDataRegistration(5, confirmObservable)
                updateLiveDataRegistration(6, passwordObservable)
                if (confirmObservable != null) {
                    confirmPassword = confirmObservable.value as String?
                }
                if (passwordObservable != null) {
                    password = passwordObservable.value as String?
                }
            }
        }

        if ((flags and 644L) != 0L) {
            createButton.setEnabled(isEnabled)
        }

        // 0x200 is only set by a full rebind
        if ((flags and 512L) != 0L) {
            // Listeners, text watchers, the included binding's drawable and click handler, and the
            // error-text drawable take no LiveData values, so they are set only when 512 is
            // present.
            createButton.setOnClickListener(mCallbackBack)
            d_2.a(passwordInput, createButton)
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, mConfirmErrorHolder)
            TextViewBindingAdapter.setTextWatcher(confirmInput, null, null, null, mPasswordErrorHolder)
            
            passwordStrengthBinding.setDrawable(
                DrawableLoader.getDrawable(root.context, 2131231208)
            )
            passwordStrengthBinding.setClickListener(mCallbackSubmit)
            
            CommonUtils.applyDrawableFromContext(errorText, 2131231224, errorText)
        }

        // 672 combines 512, 128 and bit 32 from the confirmPassword registration.
        if ((flags and 672L) != 0L) {
            TextViewBindingAdapter.setText(passwordInput, confirmPassword)
        }

        // 704 combines 512, 128 and bit 64 from the password registration; each of the e helpers
        // receives the same password value.
        if ((flags and 704L) != 0L) {
            TextViewBindingAdapter.setText(confirmInput, password)
            e.a(titleText, password)
            e.b(subtitleText, password)
            e.d(noteText, password)
            e.e(linkText, password)
            e.f(footerText, password)
        }

        // The single error message goes to the footer binding's header and to both text-input
        // layouts.
        if ((flags and 641L) != 0L) {
            passwordFooterBinding.setHeaderText(errorMessage)
            d_2.l(passwordLayout, errorMessage)
            d_2.l(confirmLayout, errorMessage)
        }

        // 656 combines 512, 128 and bit 16 from the hasError registration.
        if ((flags and 656L) != 0L) {
            d_2.x(passwordFooterBinding.root, hasError)
        }

        if ((flags and 736L) != 0L) {
            e.c(errorText, confirmPassword, password)
        }

        // The included bindings run after this binding's own views, so they pick up the drawable,
        // listener and header text set above in the same pass.
        executeBindingsOn(passwordStrengthBinding)
        executeBindingsOn(passwordFooterBinding)
    }

    override fun setLifecycleOwner(owner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        passwordStrengthBinding.setLifecycleOwner(owner)
        passwordFooterBinding.setLifecycleOwner(owner)
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 512 alone satisfies every mask above. The included bindings are
            // invalidated too, so their views refresh in the same pass.
            mDirtyFlags = 512L
        }
        passwordStrengthBinding.invalidateAll()
        passwordFooterBinding.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        // Pending work in either included binding also counts.
        return passwordStrengthBinding.hasPendingBindings() || passwordFooterBinding.hasPendingBindings()
    }
}
