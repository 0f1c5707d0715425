/*
 * Binds the password reset success screen to a PasswordResetSuccessViewModel and a
 * PasswordResetSuccessFragment, and drives three included layouts alongside its own views. Changes
 * come in through setVariable, through setFragment, or through LiveData observers that call
 * onFieldChange. Each of these only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the LiveData values
 * whose groups are dirty, writes the matching views and finally runs the included bindings. The
 * fragment is reached through two cached handlers used on labelOne and through onItemSelected for
 * the click callback.
 */
package app.databinding

import androidx.core.content.ContextCompat
import app.binding.CommonUtils
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import com.google.android.material.button.MaterialButton
import app.databinding.ResetSuccessClickHandler as FragmentListenerImpl
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.ResetMethod
import com.sg.brasatix.ui.password_reset_success.PasswordResetSuccessFragment
import com.sg.brasatix.ui.password_reset_success.PasswordResetSuccessViewModel
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Receives views and included bindings from a 14-slot array built by mapBindings. The superclass
 * takes the typed slots, while the containers in slots 0 to 2 are only touched in init to clear
 * their tags.
 */
class PasswordResetSuccessBinding2 private constructor(root: View, bindings: Array<out Any?>) :
    PasswordResetSuccessBinding(
        null,
        root,
        bindings[9] as MaterialButton?,
        bindings[3] as ImageView?,
        bindings[11] as HeaderBodyImageBinding?,
        bindings[10] as ViewToolbarBinding?,
        bindings[7] as TextView?,
        bindings[5] as TextView?,
        bindings[8] as TextView?,
        bindings[4] as TextView?,
        bindings[6] as TextView?,
        bindings[12] as ContentBaseBinding?
    ), IndexCallback {

    /**
     * Public entry point: maps the inflated root into 14 slots using the companion's include and
     * id tables, then delegates to the private constructor.
     */
    constructor(root: View) : this(root, mapBindings(null, root, 14, sIncludes, sViewsWithIds))

    /**
     * Created lazily in executeBindings with argument 1 and reused on later passes; only its
     * fragment is replaced when the fragment changes.
     */
    @JvmField
    var mSpanListener: FragmentListenerImpl? = null
    /**
     * Created lazily in executeBindings with argument 0 and reused like mSpanListener.
     */
    @JvmField
    var mTextLinkListener: FragmentListenerImpl? = null
    // Each bit marks a binding expression that has to be re-evaluated.
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Built in init with this binding as callback and index 1, and attached to backButton during
     * the full-invalidate pass; onItemSelected ignores the index.
     */
    val continueClickCallback: IndexClickListener

    companion object {
        /**
         * Include table for 14 slots: the views in slots 1 and 2 host the toolbar include in slot
         * 10 and the error message and version includes in slots 11 and 12.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(14)
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(1, arrayOf<String>("view_toolbar"),
                intArrayOf(10),
                intArrayOf(R.layout.view_toolbar)
            )
            sIncludes.setIncludes(2, arrayOf<String>("view_error_message", "view_version_powered"),
                intArrayOf(11, 12),
                intArrayOf(R.layout.view_error_message, R.layout.view_version_powered))
            sViewsWithIds.put(R.id.nav_bar, 13)
        }
    }

    /**
     * Clears the binding tags that mapBindings used to find views, adopts the three includes as
     * contained bindings so that they rebind with this one, sets the root tag and forces a full
     * first pass with invalidateAll.
     */
    init {
        backButton.tag = null
        successImage.tag = null
        setContainedBinding(navBar)
        (bindings[0] as CoordinatorLayout).tag = null
        (bindings[1] as Toolbar).tag = null
        (bindings[2] as ConstraintLayout).tag = null
        setContainedBinding(toolbar)
        titleText.tag = null
        messageText.tag = null
        labelOne.tag = null
        labelTwo.tag = null
        labelThree.tag = null
        setContainedBinding(footer)
        setRootTag(root)
        continueClickCallback = IndexClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the three includes does.
     * The own-flag check uses the same lock as every write to mDirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        if (navBar.hasPendingBindings()) {
            return true
        }
        if (footer.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Sets only the full-invalidate bit 0x800. Every mask tested in executeBindings contains that
     * bit, so the next pass recomputes every expression. The includes are invalidated too before
     * the rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        toolbar.invalidateAll()
        navBar.invalidateAll()
        footer.invalidateAll()
        requestRebind()
    }

    /**
     * Called when a LiveData registered under localFieldId changes, and only fieldId 0
     * (whole-value change) counts. Local id n maps to bit 1 shl n. For example, the error message
     * registered under id 0 sets 0x1, which masks 0xa01 and 0xbb9 pick up in executeBindings.
     * Unknown ids return false, so no rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelLoading(fieldId)
            }
            1 -> {
                return onChangeEmailFlag(fieldId)
            }
            2 -> {
                return onChangeSubtitleFlag(fieldId)
            }
            3 -> {
                return onChangeViewModelPhone(fieldId)
            }
            4 -> {
                return onChangeTitleFlag(fieldId)
            }
            5 -> {
                return onChangeViewModelTimer(fieldId)
            }
            6 -> {
                return onChangeButtonState(fieldId)
            }
            7 -> {
                return onChangeViewModelMethod(fieldId)
            }
            // Local id 8 is the description LiveData; its bit 0x100 is part of mask 0xb00.
            8 -> {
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
        }
        return false
    }

    /**
     * Local id 0 is the error message LiveData registered in executeBindings; its bit 0x1 feeds
     * masks 0xa01 and 0xbb9.
     */
    fun onChangeViewModelLoading(fieldId: Int): Boolean {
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

    fun onChangeEmailFlag(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    fun onChangeSubtitleFlag(fieldId: Int): Boolean {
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

    /**
     * Local id 3 is the terms visibility LiveData; bit 0x8 feeds mask 0xa08.
     */
    fun onChangeViewModelPhone(fieldId: Int): Boolean {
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

    /**
     * Local id 4 is the countdown LiveData; bit 0x10 feeds mask 0xa10.
     */
    fun onChangeTitleFlag(fieldId: Int): Boolean {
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
     * Local id 5 is the countdown visibility LiveData; bit 0x20 feeds mask 0xa20.
     */
    fun onChangeViewModelTimer(fieldId: Int): Boolean {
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

    fun onChangeButtonState(fieldId: Int): Boolean {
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

    /**
     * Local id 7 is the error visibility LiveData; bit 0x80 feeds mask 0xa80.
     */
    fun onChangeViewModelMethod(fieldId: Int): Boolean {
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

    /**
     * Variable id 25 stores the view model and marks 0x200, and id 26 goes through setFragment.
     * Any other id returns false, so the caller knows this binding lacks that variable. Storing
     * the value registers no LiveData; that happens in the next executeBindings.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (25 == variableId) {
            this.mViewModel = variable as PasswordResetSuccessViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            notifyPropertyChanged(25)
            super.requestRebind()
        } else if (26 == variableId) {
            setFragment(variable as PasswordResetSuccessFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks 0x400, which only the listener mask 0xc00 reads, so a new fragment rewires labelOne's
     * handlers without recomputing any view model text.
     */
    fun setFragment(Fragment: PasswordResetSuccessFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * Every index leads to navigateNext, and the call is skipped while no fragment is set.
     */
    override fun onItemSelected(index: Int) {
        mFragment?.navigateNext()
    }

    /**
     * Passes the owner on to the three includes so their LiveData observers follow the same
     * lifecycle as this binding's own observers.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.lifecycleOwner = lifecycleOwner
        navBar.lifecycleOwner = lifecycleOwner
        footer.lifecycleOwner = lifecycleOwner
    }

    /**
     * Works in two phases: values are computed for each dirty group, then views are written. A
     * value left null or false therefore still overwrites its view whenever its group is dirty.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val ViewModel: PasswordResetSuccessViewModel? = mViewModel
        val Fragment: PasswordResetSuccessFragment? = mFragment
        var countdownString: String? = null
        var errorString: String? = null
        var contactString: String? = null
        var methodIcon: Drawable? = null
        var showButton = false
        var showError = false
        var showCountdown = false
        var messageString: String? = null
        var descriptionString: String? = null
        var showTerms = false
        // 0xbb9 is the union of every view-model group: full invalidate 0x800, view model 0x200
        // and the LiveData bits 0x1, 0x8, 0x10, 0x20, 0x80 and 0x100.
        if ((dirtyFlags and 0xbb9L) != 0L) {
            // Runs on full invalidate or on a new view model. With resetMethod whatsapp it picks
            // the second icon, the phone number as contact and the second method name. With email
            // it uses the email address, and any other method falls to the third icon and name.
            // With no view model, the icon, contact and name stay null, and showButton is true
            // because continueHidden stays false.
            if ((dirtyFlags and 0xa00L) != 0L) {
                var continueHidden = false
                var methodName: String? = null
                if (ViewModel != null) {
                    continueHidden = ViewModel.isContinueHidden
                    val context = root.context
                    // Icon and contact shown depend on the channel the reset was sent through
                    if (ViewModel.resetMethod == ResetMethod.email) {
                        methodIcon = ContextCompat.getDrawable(context, 2131231270)
                    } else if (ViewModel.resetMethod == ResetMethod.whatsapp) {
                        methodIcon = ContextCompat.getDrawable(context, 2131231376)
                    } else {
                        methodIcon = ContextCompat.getDrawable(context, 2131231362)
                    }
                    if (ViewModel.resetMethod == ResetMethod.email) {
                        contactString = ViewModel.email
                    } else {
                        contactString = ViewModel.phoneNumber
                    }
                    methodName = when (ViewModel.resetMethod) {
                        ResetMethod.email -> context.getString(2131951912)
                        ResetMethod.whatsapp -> context.getString(2131952638)
                        else -> context.getString(2131952448)
                    }
                }
                showButton = !continueHidden
                // The method name goes in as a format argument of labelTwo's text, and this line
                // runs even when the view model is null.
                messageString = labelTwo.resources.getString(2131952543, methodName)
            }
            if ((dirtyFlags and 0xa01L) != 0L) {
                val errorData: LiveData<*>? = ViewModel?.errorMessage
                // Registering under id 0 makes later errorMessage changes reach onFieldChange as
                // local id 0, which sets 0x1 and re-enters this block through 0xa01. Passing null
                // drops any earlier registration in that slot.
                updateLiveDataRegistration(0, errorData)
                errorString = errorData?.value as String?
            }
            if ((dirtyFlags and 0xa08L) != 0L) {
                val termsData: LiveData<*>? = ViewModel?.termsVisible()
                updateLiveDataRegistration(3, termsData)
                // safeUnbox turns a missing value into false, so the terms label counts as hidden
                // until the LiveData holds a value.
                showTerms = safeUnbox(termsData?.value as Boolean?)
            }
            if ((dirtyFlags and 0xa10L) != 0L) {
                val countdownData: LiveData<*>? = ViewModel?.countdown
                updateLiveDataRegistration(4, countdownData)
                // The seconds value is passed as the format argument as it stands, even when the
                // LiveData has no value yet.
                val seconds = countdownData?.value as Int?
                countdownString = titleText.resources.getString(2131952383, seconds)
            }
            if ((dirtyFlags and 0xa20L) != 0L) {
                val countdownVisibleData: LiveData<*>? = ViewModel?.countdownVisible()
                updateLiveDataRegistration(5, countdownVisibleData)
                showCountdown = safeUnbox(countdownVisibleData?.value as Boolean?)
            }
            if ((dirtyFlags and 0xa80L) != 0L) {
                val errorVisibleData: LiveData<*>? = ViewModel?.errorVisible()
                updateLiveDataRegistration(7, errorVisibleData)
                showError = safeUnbox(errorVisibleData?.value as Boolean?)
            }
            if ((dirtyFlags and 0xb00L) != 0L) {
                val descriptionData: LiveData<*>? = ViewModel?.description(root.context)
                updateLiveDataRegistration(8, descriptionData)
                descriptionString = descriptionData?.value as String?
            }
        }
        // 0xc00 covers full invalidate and fragment change. The two handlers are reused, and only
        // their fragment is updated. With a null fragment they stay null here, and the listener
        // block further down still runs, passing null handlers.
        val listenerFlags = dirtyFlags and 0xc00L
        var spanListener: FragmentListenerImpl? = null
        var textLinkListener: FragmentListenerImpl? = null
        if (listenerFlags != 0L && Fragment != null) {
            spanListener = mSpanListener
            if (spanListener == null) {
                spanListener = FragmentListenerImpl(1)
                mSpanListener = spanListener
            }
            spanListener.fragment = Fragment
            textLinkListener = mTextLinkListener
            if (textLinkListener == null) {
                textLinkListener = FragmentListenerImpl(0)
                mTextLinkListener = textLinkListener
            }
            textLinkListener.fragment = Fragment
        }
        // One-time setup on full invalidate: the click callback, the toolbar resources and
        // labelOne's text, which is built from a format string with two nested strings.
        if ((dirtyFlags and 0x800L) != 0L) {
            backButton.setOnClickListener(continueClickCallback)
            CommonUtils.setViewFromId(root, 2131099796, toolbar)
            CommonUtils.setTextFromResource(root, 2131952386, toolbar)
            TextViewBindingAdapter.setText(labelOne,
                labelOne.resources.getString(2131952610, labelOne.resources.getString(2131952382),
                    labelOne.resources.getString(2131951805)))
        }
        if ((dirtyFlags and 0xa00L) != 0L) {
            kotlin.collections.d_2.x(backButton, showButton)
            successImage.setImageDrawable(methodIcon)
            TextViewBindingAdapter.setText(messageText, contactString)
            TextViewBindingAdapter.setText(labelTwo, messageString)
        }
        if ((dirtyFlags and 0xa01L) != 0L) {
            navBar.setBodyText(errorString)
        }
        if ((dirtyFlags and 0xa80L) != 0L) {
            kotlin.collections.d_2.x(navBar.root, showError)
        }
        if ((dirtyFlags and 0xa10L) != 0L) {
            TextViewBindingAdapter.setText(titleText, countdownString)
        }
        if ((dirtyFlags and 0xa20L) != 0L) {
            kotlin.collections.d_2.x(titleText, showCountdown)
        }
        if ((dirtyFlags and 0xa08L) != 0L) {
            kotlin.collections.d_2.x(labelOne, showTerms)
        }
        // Runs after labelOne's text has been set earlier in the same pass. Each call gets
        // labelOne, one of the two strings nested into that text, and one of the two handlers.
        if (listenerFlags != 0L) {
            val linkString = labelOne.resources.getString(2131952382)
            android.support.v4.media.session.a_2.l(labelOne, linkString, textLinkListener, null, true)
            android.support.v4.media.session.a_2.m(labelOne, labelOne.resources.getString(2131951805), spanListener, true)
        }
        if ((dirtyFlags and 0xb00L) != 0L) {
            TextViewBindingAdapter.setText(labelThree, descriptionString)
        }
        // The includes run their own pending bindings last, after this pass has pushed values such
        // as navBar's body text into them.
        executeBindingsOn(toolbar)
        executeBindingsOn(navBar)
        executeBindingsOn(footer)
    }
}
