/*
 * Binds a login screen's views to a LoginViewModel and a LoginFragment, and tracks which sources
 * changed since the last pass in one Long of dirty bits. Observed LiveData and included bindings
 * report changes through onFieldChange, which sends each local id to an onChange method that sets
 * that id's bit. setVariable and setFragment set the bits for the two variables, and invalidateAll
 * sets the full-rebind bit. executeBindings takes and clears the bits, re-reads and re-registers
 * only the LiveData whose masks match, writes those values to the views and then runs the included
 * bindings. Clicks come back through onItemSelected, keyed by the index each IndexClickListener
 * was built with.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader
import app.brasatix.mapping.AuthRepository
import app.dispatch.TaggedHandler
import app.rx.IndexedConsumer
import app.action.CountryCodeFragmentArgs
import app.util3.navigateSafely
import app.util3.DialogHelper
import app.drawable.ApiCalls
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.sg.brasatix.data.model.CountryCode
import com.sg.brasatix.ui.login.LoginCountry
import com.sg.brasatix.ui.login.LoginFragment
import com.sg.brasatix.ui.login.LoginType
import com.sg.brasatix.ui.login.LoginViewModel
import com.sg.brasatix.ui.main.BaseFragment

/**
 * Casts the mapped view slots into the base binding's typed fields. Each slot number is fixed by
 * the layout mapping, so a changed number here hands the wrong view, or a ClassCastException, to
 * the base class.
 */
class LoginFragmentBinding2 private constructor(
    view: View,
        bindings: Array<Any?>):
        LoginFragmentBinding(
                null,
                view,
                bindings[15] as MaterialButton,
                bindings[14] as MaterialCheckBox,
                bindings[2] as ConstraintLayout,
                bindings[19] as CardItemBinding2,
                bindings[20] as CardItemBinding2,
                bindings[21] as CardItemBinding2,
                bindings[5] as MaterialCardView,
                bindings[11] as TextInputEditText,
                bindings[9] as TextInputEditText,
                bindings[13] as TextInputEditText,
                bindings[16] as Group,
                bindings[4] as Group,
                bindings[17] as CardItemBinding,
                bindings[18] as HeaderBodyImageBinding,
                bindings[10] as TextInputLayout,
                bindings[8] as TextInputLayout,
                bindings[12] as TextInputLayout,
                bindings[3] as TextView
                        ), IndexCallback {

    /**
     * Maps the view tree into 28 slots. Slots 0 to 21 come from tagged views and the layouts
     * listed in INCLUDES, and slots 22 to 27 come from the view ids in sViewsWithIds.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 28, INCLUDES, sViewsWithIds))

    companion object {
        // Records which layouts are included under which tagged parent, and which binding slot
        // each included binding fills.
        private val INCLUDES: IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            INCLUDES = IncludedLayouts(28)
            // The Toolbar in slot 1 holds one included layout, whose binding fills slot 17, the
            // toolbarInclude field.
            INCLUDES.setIncludes(1, arrayOf<String>("view_back_arrow"),
                                           intArrayOf(17),
                                           intArrayOf(2131493123))
            // The ConstraintLayout in slot 2 holds four included layouts filling slots 18 to 21:
            // footerInclude, then emailField, passwordField and captchaField. The last three share
            // one layout id, so they are three instances of the same layout.
            INCLUDES.setIncludes(2, arrayOf<String>("view_error_message",
                                                    "view_id_button",
                                                    "view_id_button",
                                                    "view_id_button"),
                                           intArrayOf(18,
                                                      19,
                                                      20,
                                                      21),
                                           intArrayOf(2131493126,
                                                      2131493131,
                                                      2131493131,
                                                      2131493131))
            // These views are found by id rather than by tag, and each id maps to one of slots 22
            // to 27.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131297217, 22)
            sViewsWithIds.put(2131296854, 23)
            sViewsWithIds.put(2131296494, 24)
            sViewsWithIds.put(2131296885, 25)
            sViewsWithIds.put(2131297377, 26)
            sViewsWithIds.put(2131296884, 27)
        }
    }

    /**
     * Passed to rememberCheckBox as its checked-attribute change listener. It is built with index
     * 0, while mTermsListener uses 1.
     */
    val mPasswordToggleListener: LoginInputListener = LoginInputListener(this, 0)
    /**
     * Passed as the text attribute change listener of emailEdit. mLoginTypeListener, built with
     * index 1, serves confirmEdit.
     */
    val mCountryListener: LoginInputListener2 = LoginInputListener2(this, 0)
    /**
     * Passed as the text attribute change listener of passwordEdit.
     */
    val mTermsListener: LoginInputListener = LoginInputListener(this, 1)
    val mLoginTypeListener: LoginInputListener2 = LoginInputListener2(this, 1)

    /**
     * Bit n, for n from 0 to 21, marks a change reported under local field id n. Bit 22 marks the
     * view model, bit 23 the fragment and bit 24 a full rebind. The field starts at -1, but
     * invalidateAll at the end of init replaces that with bit 24 alone. Every read and write of it
     * is done under synchronized(this).
     */
    var mDirtyFlags:Long = -1

    /**
     * Filled from slots 6 and 7 in init. They show the flag and the calling code of the view
     * model's countryCode.
     */
    val countryFlagImage: ImageView
    val countryCodeText: TextView

    /**
     * Built in init and attached to their views only on a full rebind in executeBindings.
     */
    val mOnBackClick: IndexClickListener
    val mOnPassportClick: IndexClickListener
    val mOnNricClick: IndexClickListener
    val mOnMobileClick: IndexClickListener
    val mOnSubmitClick: IndexClickListener
    val mOnCountryClick: IndexClickListener

      /**
       * Clears the layout tags on the mapped views and makes this binding the container of each
       * included binding. It ends by invalidating everything, so the first executeBindings applies
       * all values and all static listeners.
       */
      init {
        bindings[24] as Barrier?
        bindings[23] as ImageView?
        bindings[27] as View?
        bindings[25] as View?
        bindings[22] as ScrollView?
        bindings[26] as TextView?
        loginButton.setTag(null)
        rememberCheckBox.setTag(null)
        rootLayout.setTag(null)

        // Makes the included binding report to this binding, so its rebind requests go through
        // this one.
        setContainedBinding(emailField)

        setContainedBinding(passwordField)

        setContainedBinding(captchaField)

        formCard.setTag(null)
        emailEdit.setTag(null)
        passwordEdit.setTag(null)
        confirmEdit.setTag(null)
        loadingGroup.setTag(null)
        errorGroup.setTag(null)
        setContainedBinding(toolbarInclude)
        setContainedBinding(footerInclude)

        (bindings[0] as CoordinatorLayout).setTag(null)
        (bindings[1] as Toolbar).setTag(null)

        countryFlagImage = bindings[6] as ImageView
        countryFlagImage.setTag(null)
        countryCodeText = bindings[7] as TextView
        countryCodeText.setTag(null)
        emailLayout.setTag(null)
        passwordLayout.setTag(null)
        confirmLayout.setTag(null)
        forgotText.setTag(null)
        // Stores this binding as the root view's tag, so the binding can be found again from its
        // view.
        setRootTag(view)
        // The action is chosen by the index, not by the field name. 1 goes to backArrow, 2 to
        // formCard, 3 to loginButton, 4 to emailField, 5 to passwordField and 6 to captchaField,
        // as wired in the static block.
        mOnBackClick = IndexClickListener(this, 3)
        // Traced through onItemSelected: index 3 validates the login, and 4, 5 and 6 select the
        // mobile, NRIC and passport login types. Index 1 hides the keyboard and goes back, and
        // index 2 opens the country code screen.
        mOnCountryClick = IndexClickListener(this, 4)
        mOnMobileClick = IndexClickListener(this, 1)
        mOnNricClick = IndexClickListener(this, 2)
        mOnPassportClick = IndexClickListener(this, 5)
        mOnSubmitClick = IndexClickListener(this, 6)
        // This call must stay last in init. It sets bit 24 and requests a rebind, and
        // executeBindings attaches the listeners built above.
        invalidateAll()
    }

    /**
     * Stores the fragment and sets bit 23 (8_388_608). No mask in executeBindings tests that bit,
     * because the fragment is read only when a click reaches onItemSelected.
     */
    fun setFragment(fragment: LoginFragment?) {
        this.fragment = fragment
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8_388_608 }
        // 26 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * Accepts variable id 25 for the view model and 26 for the fragment. Any other id returns
     * false, telling the caller that the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = true
        if (25 == variableId) {
            viewModel = value as LoginViewModel?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 4_194_304 }
            // Bit 22 (4_194_304) is in every LiveData mask in executeBindings, so a new view model
            // causes all of its LiveData to be re-read and re-registered.
            notifyPropertyChanged(25)
            super.requestRebind()
        } else if (26 == variableId) {
            setFragment(value as LoginFragment?)
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Every onChange method here follows one rule. For fieldId 0, the id the library uses for a
     * change of the whole object, it sets one dirty bit and returns true so that a rebind is
     * scheduled; any other fieldId returns false. This one sets bit 7 (128) for local id 7, and no
     * mask in executeBindings tests that bit.
     */
    fun onChangeCheckedState(fieldId: Int): Boolean {
        var changed = false
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 128 }
            changed = true
        }
        return changed
    }

    /**
     * Handles local id 2. Bit 2 (4) is outside every mask in executeBindings, so its only effect
     * is a pending rebind.
     */
    fun onChangeMobileNo(fieldId: Int): Boolean {
        val changed: Boolean
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 4 }
            changed = true
        } else {
            changed = false
        }
        return changed
    }

    /**
     * Handles local id 14. Bit 14 (16_384) is also outside every mask.
     */
    fun onChangeErrorMessage(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16_384
            }

            changed = true

        } else {

            changed = false

        }

        return changed
    }

    /**
     * Handles local id 6. Bit 6 (64) is outside every mask.
     */
    fun onChangeCountryCode(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64
            }

            changed = true

        } else {

            changed = false

        }

        return changed

    }

    /**
     * Handles local id 0. Bit 0 (1) is outside every mask.
     */
    fun onChangeTitle(fieldId: Int): Boolean {
        val changed: Boolean
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1 }
            changed = true
        } else {
            changed = false
        }
        return changed
    }

    /**
     * Handles local id 4, the countryCode registration. Bit 4 (16) refreshes the flag image and
     * the calling code.
     */
    fun onChangeLoadingState(fieldId: Int): Boolean {
        val changed: Boolean
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 16 }
            changed = true
        } else {
            changed = false
        }
        return changed
    }

    /**
     * Handles local id 17, the submitEnabled registration. Bit 17 (131072) refreshes
     * loginButton.isEnabled.
     */
    fun onChangeNricError(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 131072
            }

            changed = true
        } else {

            changed = false

        }

        return changed
    }

    /**
     * Handles local id 10, the errorMessage registration. Bit 10 (1024) refreshes the error text.
     */
    fun onChangePassportValid(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1024
            }

            changed = true

        } else {

            changed = false

        }

        return changed

    }

    /**
     * Handles local id 11, the termsText LiveData. Bit 11 (2048) refreshes the text of forgotText.
     */
    fun onChangeMobileValid(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2048
            }

            changed = true

        } else {

            changed = false

        }

        return changed

    }

    /**
     * Handles local id 19, errorVisible. Bit 19 (524288) refreshes the visibility of
     * footerInclude.
     */
    fun onChangeNricValid(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 524288
            }

            changed = true

        } else {

            changed = false

        }

        return changed

    }

    /**
     * Handles local id 1, emailGroupVisible. Bit 1 (2) is in mask 0x1400002, which drives the
     * visibility of errorGroup.
     */
    fun onChangeEnabled(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }

            changed = true

        } else {

            changed = false

        }

        return changed

    }

    /**
     * Handles local id 3, mobileNoVisible. Bit 3 (8) drives the visibility of emailLayout.
     */
    fun onChangeVisible(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8
            }

            changed = true

        } else {

            changed = false

        }

        return changed

    }

    /**
     * Handles local id 15, nricNoVisible. Bit 15 (32768) drives the visibility of confirmLayout.
     */
    fun onChangeNricText(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32768
            }

            changed = true

        } else {

            changed = false

        }

        return changed

    }

    /**
     * Handles local id 20, the email LiveData. Bit 20 (1048576) rewrites the text of passwordEdit.
     */
    fun onChangePassportText(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1048576
            }

            changed = true

        } else {

            changed = false

        }

        return changed

    }

    /**
     * Handles local id 13, mobileNo. Bit 13 (8192) rewrites the text of emailEdit.
     */
    fun onChangeMobileText(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8192
            }

            changed = true

        } else {

            changed = false

        }

        return changed

    }

    /**
     * Handles local id 9, nricNo. Bit 9 (512) rewrites the text of confirmEdit.
     */
    fun onChangePasswordText(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 512
            }

            changed = true

        } else {

            changed = false

        }
        return changed
    }

    /**
     * Handles local id 5, mobileButtonVisible. Bit 5 (32) shows or hides the root of emailField.
     */
    fun onChangeFormValid(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32
            }

            changed = true

        } else {

            changed = false

        }

        return changed

    }

    /**
     * Handles local id 18, nricButtonVisible. Bit 18 (262144) shows or hides the root of
     * passwordField.
     */
    fun onChangeSubmitState(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 262144
            }

            changed = true

        } else {

            changed = false

        }

        return changed

    }

    /**
     * Handles local id 16, passportButtonVisible. Bit 16 (65536) shows or hides the root of
     * captchaField.
     */
    fun onChangeSelectedType(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 65536
            }

            changed = true

        } else {

            changed = false

        }

        return changed

    }

    /**
     * Handles local id 8, agreeTermsVisible. Bit 8 (256) shows or hides rememberCheckBox.
     */
    fun onChangeEmailValid(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 256
            }

            changed = true

        } else {

            changed = false

        }

        return changed

    }

    /**
     * Handles local id 12, agreeTerms. Bit 12 (4096) sets the checked state of rememberCheckBox.
     */
    fun onChangeBusy(fieldId: Int): Boolean {
        val changed: Boolean

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4096
            }

            changed= true

        } else {

            changed = false

        }

        return changed
    }

    // Dispatches the clicks of the IndexClickListener instances by their index.
    override fun onItemSelected(index: Int) {
        // Set only in branch 3, where it becomes one of the three identifiers sent to
        // validateLogin.
        var nricNo: String? = null
        when (index) {
            // Hides the keyboard first and then navigates back. Both steps need a fragment, so a
            // click before setFragment does nothing.
            1 -> {
                val currentFragment: BaseFragment<*, *>? = fragment
                if (currentFragment != null) {
                    DialogHelper.hideKeyboard(currentFragment)
                    currentFragment.navigateBack()
                }
            }
            2 -> {
                val currentFragment: BaseFragment<*, *>? = fragment
                if (currentFragment != null) {
                    // The analytics event is logged only when the handler exposes an analytics
                    // instance.
                    val analytics: FirebaseAnalytics? = currentFragment.analyticsHandler.analytics
                    if (analytics != null) {
                        analytics.logEvent("select_country_code", null)
                    }
                    // The fragment's model is cast to LoginViewModel. When no country code is set
                    // yet, no screen is opened.
                    val code: CountryCode? = (currentFragment.model as LoginViewModel).countryCode.value
                    if (code != null) {
                        navigateSafely(currentFragment, CountryCodeFragmentArgs(code), null)
                    }
                }
            }
            3 -> {
                val model = viewModel
                // Skipped while loading is true, so a tap during a running request does not
                // enqueue another one. A null loading value counts as not loading.
                if (model != null && model.loading.value != true) {
                    val type: LoginType? = model.loginType.value
                    // A null login type gives -1. Otherwise the type's ordinal is looked up in the
                    // switch map table.
                    val typeIndex: Int = if (type == null) {
                        -1
                    } else {
                        B8.h.`$SwitchMap$com$sg$brasatix$ui$login$LoginType`[type.ordinal]
                    }
                    var mobileNo: String? = null
                    var email: String? = null
                    // Exactly one identifier is filled. Index 1 sends the mobile number, 2 sends
                    // the email, and any other value, -1 included, sends the NRIC number; the
                    // other two stay null. For example, a type mapped to 2 calls
                    // validateLogin(null, null, email).
                    if (typeIndex != 1) {
                        if (typeIndex != 2) {
                            nricNo = model.nricNoValue()
                        } else {
                            email = model.emailValue()
                        }
                    } else {
                        mobileNo = model.mobileNoValue()
                    }
                    val onSuccess = TaggedHandler(2, model)
                    val repository: AuthRepository = model.authRepository
                    // The call is enqueued with TaggedHandler(2, model) and IndexedConsumer(11) as
                    // its two handlers. This binding does not read the result.
                    ApiCalls.enqueue(repository.api.validateLogin(mobileNo, nricNo, email), onSuccess, IndexedConsumer(11))
                }
            }
            // These branches only set the view model's login type, and they do nothing while no
            // view model is set.
            4 -> viewModel?.selectLoginType(LoginType.MOBILE_NO)
            5 -> viewModel?.selectLoginType(LoginType.NRIC)
            6 -> viewModel?.selectLoginType(LoginType.PASSPORT)
            else -> {}
        }
    }

    public override fun executeBindings() {
        // Takes and clears the dirty bits under the lock, so a change that arrives during the pass
        // sets a fresh bit for the next pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Every value below defaults to false or null, which is what the views get when the view
        // model is null.
        val model = viewModel
        var errorVisible = false
        var mobileButtonVisible = false
        var agreeTermsVisible = false
        var nricNoText: String? = null
        var mobileNoText: String? = null
        var emailText: String? = null
        var mobileNoVisible = false
        var agreeTermsChecked = false
        var nricNoVisible = false
        var nricButtonVisible = false
        var countryCallingCode: String? = null
        var flagDrawable: Drawable? = null
        var termsLinkText: String? = null
        var emailGroupVisible = false
        var passportButtonVisible = false
        var submitEnabled = false
        var termsText: String? = null
        var isMalaysia = false
        var errorText: String? = null
        // 0x17fbf3a is the union of every LiveData mask: bits 1, 3 to 5, 8 to 13, 15 to 22 and 24.
        // When none of these is set, no LiveData is read.
        if ((0x17fbf3aL and dirtyFlags) != 0L) {
            // Each mask is bit 24 (full rebind) plus bit 22 (view model) plus the bit of the
            // LiveData's own local id; 0x1400002 adds bit 1. updateLiveDataRegistration moves the
            // observer at that id to the LiveData returned now.
            if ((dirtyFlags and 0x1400002L) != 0L) {
                val liveData = model?.emailGroupVisible()
                updateLiveDataRegistration(1, liveData)
                // safeUnbox turns a null value into false.
                emailGroupVisible = ViewDataBinding.safeUnbox(liveData?.value)
            }
            if ((dirtyFlags and 0x1400008L) != 0L) {
                val liveData = model?.mobileNoVisible()
                updateLiveDataRegistration(3, liveData)
                mobileNoVisible = ViewDataBinding.safeUnbox(liveData?.value)
            }
            if ((dirtyFlags and 0x1400010L) != 0L) {
                // The flag and the calling code stay null when no code is set, which clears both
                // the image and the text.
                val liveData = model?.countryCode
                updateLiveDataRegistration(4, liveData)
                val code: CountryCode? = liveData?.value
                if (code != null) {
                    flagDrawable = code.getFlagDrawable(root.context)
                    countryCallingCode = code.countryCallingCode
                }
            }
            if ((dirtyFlags and 0x1400020L) != 0L) {
                val liveData = model?.mobileButtonVisible()
                updateLiveDataRegistration(5, liveData)
                mobileButtonVisible = ViewDataBinding.safeUnbox(liveData?.value)
            }
            if ((dirtyFlags and 0x1400100L) != 0L) {
                val liveData = model?.agreeTermsVisible()
                updateLiveDataRegistration(8, liveData)
                agreeTermsVisible = ViewDataBinding.safeUnbox(liveData?.value)
            }
            if ((dirtyFlags and 0x1400200L) != 0L) {
                val liveData = model?.nricNo
                updateLiveDataRegistration(9, liveData)
                nricNoText = liveData?.value
            }
            // Not backed by LiveData, so it is re-read only on a full rebind or when the view
            // model changes.
            isMalaysia = (dirtyFlags and 0x1400000L) != 0L && model != null && model.country == LoginCountry.MALAYSIA
            if ((dirtyFlags and 0x1400400L) != 0L) {
                val liveData = model?.errorMessage
                updateLiveDataRegistration(10, liveData)
                errorText = liveData?.value
            }
            if ((dirtyFlags and 0x1400800L) != 0L) {
                // Called with the root context, and re-registered whenever bit 11, 22 or 24 is
                // set.
                val liveData = model?.termsText(root.context)
                updateLiveDataRegistration(11, liveData)
                termsText = liveData?.value
            }
            if ((dirtyFlags and 0x1401000L) != 0L) {
                val liveData = model?.agreeTerms
                updateLiveDataRegistration(12, liveData)
                agreeTermsChecked = ViewDataBinding.safeUnbox(liveData?.value)
            }
            if ((dirtyFlags and 0x1402000L) != 0L) {
                val liveData = model?.mobileNo
                updateLiveDataRegistration(13, liveData)
                mobileNoText = liveData?.value
            }
            if ((dirtyFlags and 0x1408000L) != 0L) {
                val liveData = model?.nricNoVisible()
                updateLiveDataRegistration(15, liveData)
                nricNoVisible = ViewDataBinding.safeUnbox(liveData?.value)
            }
            if ((dirtyFlags and 0x1410000L) != 0L) {
                val liveData = model?.passportButtonVisible()
                updateLiveDataRegistration(16, liveData)
                passportButtonVisible = ViewDataBinding.safeUnbox(liveData?.value)
            }
            if ((dirtyFlags and 0x1420000L) != 0L) {
                val liveData = model?.submitEnabled
                updateLiveDataRegistration(17, liveData)
                submitEnabled = ViewDataBinding.safeUnbox(liveData?.value)
            }
            if ((dirtyFlags and 0x1440000L) != 0L) {
                val liveData = model?.nricButtonVisible()
                updateLiveDataRegistration(18, liveData)
                nricButtonVisible = ViewDataBinding.safeUnbox(liveData?.value)
            }
            if ((dirtyFlags and 0x1480000L) != 0L) {
                val liveData = model?.errorVisible()
                updateLiveDataRegistration(19, liveData)
                errorVisible = ViewDataBinding.safeUnbox(liveData?.value)
            }
            if ((dirtyFlags and 0x1500000L) != 0L) {
                val liveData = model?.email
                updateLiveDataRegistration(20, liveData)
                emailText = liveData?.value
            }
            if ((dirtyFlags and 0x1600000L) != 0L) {
                val liveData = model?.termsLinkText(root.context)
                updateLiveDataRegistration(21, liveData)
                termsLinkText = liveData?.value
            }
        }
        // Each write below uses the same mask as the read that produced its value, so a view is
        // touched only when its source changed.
        if ((dirtyFlags and 0x1420000L) != 0L) {
            loginButton.isEnabled = submitEnabled
        }
        // Static bindings, applied on a full rebind only
        if ((dirtyFlags and 0x1000000L) != 0L) {
            // loginButton gets the listener built with index 3, which runs the login validation in
            // onItemSelected.
            loginButton.setOnClickListener(mOnBackClick)
            CompoundButtonBindingAdapter.setListeners(rememberCheckBox, null, mPasswordToggleListener)
            // The three id-button includes get their icon, title and click listener only here.
            // Their visibility is updated by the masks further down.
            emailField.setImageDrawable(DrawableLoader.getDrawable(root.context, 2131231303))
            emailField.setClickListener(mOnCountryClick)
            emailField.setTitle(root.resources.getString(2131951860))
            passwordField.setImageDrawable(DrawableLoader.getDrawable(root.context, 2131231309))
            passwordField.setClickListener(mOnPassportClick)
            passwordField.setTitle(root.resources.getString(2131951861))
            captchaField.setImageDrawable(DrawableLoader.getDrawable(root.context, 2131231311))
            captchaField.setClickListener(mOnSubmitClick)
            captchaField.setTitle(root.resources.getString(2131951862))
            formCard.setOnClickListener(mOnNricClick)
            kotlin.collections.d_2.a(emailEdit, loginButton)
            // Only the attribute-change listener is set. emailEdit, passwordEdit and confirmEdit
            // pair with mCountryListener, mTermsListener and mLoginTypeListener in that order.
            TextViewBindingAdapter.setTextWatcher(emailEdit, null, null, null, mCountryListener)
            kotlin.collections.d_2.a(passwordEdit, loginButton)
            TextViewBindingAdapter.setTextWatcher(passwordEdit, null, null, null, mTermsListener)
            kotlin.collections.d_2.a(confirmEdit, loginButton)
            TextViewBindingAdapter.setTextWatcher(confirmEdit, null, null, null, mLoginTypeListener)
            toolbarInclude.setDrawable(DrawableLoader.getDrawable(root.context, 2131231208))
            toolbarInclude.setClickListener(mOnMobileClick)
        }
        if ((dirtyFlags and 0x1401000L) != 0L) {
            // setChecked writes only when the state differs from the view's current state.
            CompoundButtonBindingAdapter.setChecked(rememberCheckBox, agreeTermsChecked)
        }
        if ((dirtyFlags and 0x1400100L) != 0L) {
            kotlin.collections.d_2.x(rememberCheckBox, agreeTermsVisible)
        }
        if ((dirtyFlags and 0x1400020L) != 0L) {
            kotlin.collections.d_2.x(emailField.root, mobileButtonVisible)
        }
        if ((0x1440000L and dirtyFlags) != 0L) {
            kotlin.collections.d_2.x(passwordField.root, nricButtonVisible)
        }
        if ((dirtyFlags and 0x1410000L) != 0L) {
            kotlin.collections.d_2.x(captchaField.root, passportButtonVisible)
        }
        // Text is routed by source: mobileNo goes to emailEdit, email to passwordEdit and nricNo
        // to confirmEdit. setText skips the write when the text is unchanged.
        if ((dirtyFlags and 0x1402000L) != 0L) {
            TextViewBindingAdapter.setText(emailEdit, mobileNoText)
        }
        if ((0x1500000L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(passwordEdit, emailText)
        }
        if ((dirtyFlags and 0x1400200L) != 0L) {
            TextViewBindingAdapter.setText(confirmEdit, nricNoText)
        }
        if ((dirtyFlags and 0x1400000L) != 0L) {
            // A single isMalaysia value drives both loadingGroup and forgotText.
            kotlin.collections.d_2.x(loadingGroup, isMalaysia)
            kotlin.collections.d_2.x(forgotText, isMalaysia)
        }
        if ((dirtyFlags and 0x1400002L) != 0L) {
            kotlin.collections.d_2.x(errorGroup, emailGroupVisible)
        }
        if ((dirtyFlags and 0x1400400L) != 0L) {
            footerInclude.setBodyText(errorText)
            // The same error text is passed to passwordLayout as well as the error message
            // layout.
            kotlin.collections.d_2.l(passwordLayout, errorText)
        }
        if ((0x1480000L and dirtyFlags) != 0L) {
            kotlin.collections.d_2.x(footerInclude.root, errorVisible)
            // The message's body shows for the NRIC and passport logins; the mobile login shows it on its field.
            footerInclude.setVisible(errorVisible && model?.loginType?.value != LoginType.MOBILE_NO)
        }
        if ((dirtyFlags and 0x1400010L) != 0L) {
            // A null code clears both the flag image and the calling code text.
            countryFlagImage.setImageDrawable(flagDrawable)
            TextViewBindingAdapter.setText(countryCodeText, countryCallingCode)
        }
        if ((dirtyFlags and 0x1400008L) != 0L) {
            kotlin.collections.d_2.x(emailLayout, mobileNoVisible)
        }
        if ((dirtyFlags and 0x1408000L) != 0L) {
            kotlin.collections.d_2.x(confirmLayout, nricNoVisible)
        }
        if ((dirtyFlags and 0x1400800L) != 0L) {
            TextViewBindingAdapter.setText(forgotText, termsText)
        }
        if ((dirtyFlags and 0x1600000L) != 0L) {
            // Bit 21 (2097152) is set only through onFieldChange id 21, the termsLinkText
            // registration.
            android.support.v4.media.session.a_2.h(forgotText, termsLinkText)
        }
        // The included bindings run last, after this pass has pushed values into them, such as the
        // body text of footerInclude.
        executeBindingsOn(toolbarInclude)
        executeBindingsOn(footerInclude)
        executeBindingsOn(emailField)
        executeBindingsOn(passwordField)
        executeBindingsOn(captchaField)
    }

    /**
     * Sends a change from a registered source to the handler for its local id; the casts only
     * check the type. Ids 0 to 20 go to the onChange methods, id 21 is handled inline, and any
     * other id returns false. For example, emailGroupVisible is registered as id 1, so its change
     * calls onChangeEnabled, which sets bit 1.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> { obj as HeaderBodyImageBinding?; return this.onChangeTitle(fieldId) }
            1 -> { obj as LiveData<*>?; return this.onChangeEnabled(fieldId) }
            2 -> { obj as CardItemBinding2?; return this.onChangeMobileNo(fieldId) }
            3 -> { obj as LiveData<*>?; return this.onChangeVisible(fieldId) }
            4 -> { obj as androidx.lifecycle.LiveData<*>?; return this.onChangeLoadingState(fieldId) }
            5 -> { obj as LiveData<*>?; return this.onChangeFormValid(fieldId) }
            6 -> { obj as CardItemBinding?; return this.onChangeCountryCode(fieldId) }
            7 -> { obj as CardItemBinding2?; return this.onChangeCheckedState(fieldId) }
            8 -> { obj as LiveData<*>?; return this.onChangeEmailValid(fieldId) }
            9 -> { obj as LiveData<*>?; return this.onChangePasswordText(fieldId) }
            10 -> { obj as LiveData<*>?; return this.onChangePassportValid(fieldId) }
            11 -> { obj as LiveData<*>?; return this.onChangeMobileValid(fieldId) }
            12 -> { obj as androidx.lifecycle.LiveData<*>?; return this.onChangeBusy(fieldId) }
            13 -> { obj as LiveData<*>?; return this.onChangeMobileText(fieldId) }
            14 -> { obj as CardItemBinding2?; return this.onChangeErrorMessage(fieldId) }
            15 -> { obj as LiveData<*>?; return this.onChangeNricText(fieldId) }
            16 -> { obj as LiveData<*>?; return this.onChangeSelectedType(fieldId) }
            17 -> { obj as LiveData<*>?; return this.onChangeNricError(fieldId) }
            18 -> { obj as LiveData<*>?; return this.onChangeSubmitState(fieldId) }
            19 -> { obj as LiveData<*>?; return this.onChangeNricValid(fieldId) }
            20 -> { obj as LiveData<*>?; return this.onChangePassportText(fieldId) }
            // Follows the same fieldId 0 rule as the onChange methods, for bit 21.
            21 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2097152
                    }
                    changed = true
                }
                return changed
            }
            else -> return changed
        }
    }

    // Passes the lifecycle owner on to the included bindings as well.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // The super call sets the lifecycle owner that is used to observe the LiveData registered
        // in executeBindings.
        super.setLifecycleOwner(lifecycleOwner)

        toolbarInclude.setLifecycleOwner(lifecycleOwner)
        footerInclude.setLifecycleOwner(lifecycleOwner)

        emailField.setLifecycleOwner(lifecycleOwner)
        passwordField.setLifecycleOwner(lifecycleOwner)
        captchaField.setLifecycleOwner(lifecycleOwner)

    }

    override fun hasPendingBindings(): Boolean {
        // Returns true when this binding has any dirty bit or any included binding has work
        // pending. The lock covers only the read of mDirtyFlags.
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        return if (toolbarInclude.hasPendingBindings()) { true
               } else if (footerInclude.hasPendingBindings()) { true
               } else if (emailField.hasPendingBindings()) { true
               } else if (passwordField.hasPendingBindings()) { true
               } else if (captchaField.hasPendingBindings()) { true
               } else { false
                      }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than adding to them. Bit 24 is in every mask, so it forces
            // every LiveData read and every view write, plus the static listeners.
            mDirtyFlags = 16_777_216
        }
        // The included bindings are invalidated as well, so their own values are redone when
        // executeBindingsOn runs them.
        toolbarInclude.invalidateAll()
        footerInclude.invalidateAll()
        emailField.invalidateAll()
        passwordField.invalidateAll()
        captchaField.invalidateAll()

        // Schedules a binding pass; executeBindings does not run inside this call.
        requestRebind()
    }

}
