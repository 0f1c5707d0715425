/*
 * Data-binding class that connects the password reset layout to a PasswordResetViewModel and a
 * PasswordResetFragment. Setting either variable, or a change in an observed LiveData, sets a bit
 * in a shared dirty-flag mask and requests a rebind. executeBindings then takes and clears that
 * mask, updates only the views whose bits are set, and runs the three included bindings. Button,
 * toolbar-action and title clicks all go through IndexClickListener instances that carry ids 1 to
 * 6 back into onItemSelected, which sends an OTP, logs analytics or navigates. Every access to the
 * mask happens inside synchronized(this).
 */
package app.databinding

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.binding.CommonUtils
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import app.drawable.DrawableLoader
import app.drawable.IconProvider
import app.util3.findNavController
import app.util3.navigateSafely
import com.google.android.material.button.MaterialButton
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.PasswordResetType
import com.sg.brasatix.data.enums.ResetMethod
import com.sg.brasatix.ui.password_reset.PasswordResetFragment
import com.sg.brasatix.ui.password_reset.PasswordResetViewModel

/**
 * The primary constructor takes the 16-slot view array from mapBindings and hands the slots to the
 * superclass. Slot 8 is resetButton, 4 is logoImage, 11 is navBar, 10 is toolbar, 9 is titleText,
 * 3 is messageText and 12 is footer, so the slot numbers must stay in step with the include table
 * in the companion object.
 */
class PasswordResetFragmentBinding private constructor(root: View, map: Array<Any?>) :
        PasswordResetBinding(null, root,
                map[8] as MaterialButton, map[4] as ImageView,
                map[11] as HeaderBodyImageBinding, map[10] as ViewToolbarBinding,
                map[9] as TextView, map[3] as TextView, map[12] as ContentBaseBinding), IndexCallback {

    /**
     * Passes 16 as the slot count, matching the highest slot index in _sIncludes and
     * _sViewsWithIds, which is 15.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 16, _sIncludes, _sViewsWithIds))

    /**
     * Bit mask of pending work: 0x1 error, 0x8 loading, 0x20 hasError, 0x40 selectedMethod, 0x80
     * viewModel, 0x100 fragment, 0x200 full invalidation. The -1 start value is replaced by 0x200
     * when init calls invalidateAll.
     */
    private var _dirtyFlags = -1L

    val whatsappButton: MaterialButton
    val mobileButton: MaterialButton
    val emailButton: MaterialButton

    /**
     * Each listener is created with the id that onItemSelected switches on, so the ids here and
     * the cases there must agree.
     */
    val mobileListener: IndexClickListener
    val emailListener: IndexClickListener
    val forgotListener: IndexClickListener
    val backListener: IndexClickListener
    val supportListener: IndexClickListener
    val whatsappListener: IndexClickListener


    /**
     * Nulls the tags that mapBindings used to find views, registers the three included bindings as
     * children, and ends with invalidateAll so the first pass runs every branch guarded by 0x200.
     */
    init {
        resetButton.tag = null
        logoImage.tag = null
        setContainedBinding(navBar)
        (map[0] as CoordinatorLayout).tag = null
        (map[1] as Toolbar).tag = null
        (map[2] as ConstraintLayout).tag = null
        whatsappButton = map[5] as MaterialButton
        whatsappButton.tag = null
        mobileButton = map[6] as MaterialButton
        mobileButton.tag = null
        emailButton = map[7] as MaterialButton
        emailButton.tag = null
        setContainedBinding(toolbar)
        titleText.tag = null
        messageText.tag = null
        setContainedBinding(footer)
        setRootTag(root)
        mobileListener = IndexClickListener(this, 3)
        emailListener = IndexClickListener(this, 4)
        forgotListener = IndexClickListener(this, 5)
        backListener = IndexClickListener(this, 1)
        supportListener = IndexClickListener(this, 6)
        whatsappListener = IndexClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Returns false for any id other than 25 (viewModel) or 26 (fragment), which tells the caller
     * this layout does not use that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            25 -> {
                viewModel = variable as PasswordResetViewModel?
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x80L
                }
                notifyPropertyChanged(25)
                requestRebind()
            }
            26 -> {
                setFragment(variable as PasswordResetFragment?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Like the other onChange handlers, this one handles only field id 0, meaning the whole value
     * changed. Any other id returns false and leaves the mask as it is.
     */
    fun onChangeToolbarViewModel(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelTitle(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelVisible(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelEnabled(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    fun onChangeErrorMessage(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    fun onChangeVersionView(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }


    /**
     * Stores the fragment that onItemSelected uses for navigation and analytics, marks bit 0x100,
     * and requests a rebind.
     */
    fun setFragment(fragment: PasswordResetFragment?) {
        this.fragment = fragment
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x100L
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    /**
     * Dispatch table for the listener ids: 1 back, 2 WhatsApp OTP, 3 mobile OTP, 4 email OTP, 5
     * forgot-password navigation, 6 support. A null fragment or viewModel makes the matching case
     * do nothing.
     */
    override fun onItemSelected(id: Int) {
        when (id) {
            1 -> {
                fragment?.let { localFragment ->
                    if ((localFragment.model as PasswordResetViewModel).resetType == PasswordResetType.forgot) {
                        localFragment.navigateBack()
                    }
                }
            }
            2 -> {
                viewModel?.let { model ->
                    model.sendOtp(ResetMethod.whatsapp)
                }
            }
            3 -> {
                viewModel?.let { model ->
                    model.sendOtp(ResetMethod.mobile)
                }
            }
            4 -> {
                fragment?.let { localFragment ->
                    val label = ResetMethod.email
                    // Logs a "request_password" event whose "method" parameter is the enum's
                    // toString. It then sends the OTP through the fragment's model, not the bound
                    // viewModel.
                    val analyticsHandler = localFragment.analyticsHandler
                    val localBundle = Bundle()
                    localBundle.putString("method", label.toString())
                    analyticsHandler.firebaseAnalytics?.logEvent("request_password", localBundle)
                    (localFragment.model as PasswordResetViewModel).sendOtp(label)
                }
            }
            5 -> {
                fragment?.let { localFragment ->
                    val model = localFragment.model as PasswordResetViewModel
                    // Picks emailDirections when the model is not in the mobile flow and
                    // mobileDirections otherwise.
                    navigateSafely(localFragment,
                            if (!model.isMobileFlow) IconProvider.emailDirections()
                            else IconProvider.mobileDirections(), null)
                }
            }
            6 -> {
                fragment?.let { localFragment ->
                    localFragment.analyticsHandler.firebaseAnalytics?.logEvent("contact_support", null)
                    val args = Bundle()
                    // Navigates to the help desk only while the fragment is attached. An
                    // IllegalArgumentException from navigate is caught, so it does not escape the
                    // click handler.
                    if (localFragment.isAdded) {
                        localFragment.findNavController()?.let { navController ->
                            try {
                                navController.navigate(R.id.helpDeskFragment, args, null, null)
                            } catch (e: IllegalArgumentException) { }
                        }
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives during
        // this pass sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }

        val localViewModel = viewModel
        var enabled = false
        var showTitle = false
        var emailEnabled = false
        var toolbarNavIconDrawable: Drawable? = null
        var showResendCode = false
        var showLogo = false
        var message: String? = null
        var visible = false
        var hasHeaderError = false
        // 0x2e9 is the union of every bit that feeds the values computed below, so a pass that
        // only has 0x100 (fragment) set skips all of them.
        if (dirtyFlags and 0x2e9L != 0L) {
            if (dirtyFlags and 0x280L != 0L) {
                // With a null viewModel, isForced stays false and showTitle stays false, so the
                // resend button and the logo both end up shown.
                var isForced = false
                if (localViewModel != null) {
                    isForced = localViewModel.isForced
                    enabled = localViewModel.hasMobile
                    showTitle = localViewModel.resetType == PasswordResetType.forgot
                    emailEnabled = localViewModel.hasEmail
                    val context: Context = root.context
                    toolbarNavIconDrawable = if (localViewModel.resetType == PasswordResetType.forgot) {
                        // The toolbar drawable is loaded only in the forgot flow; otherwise null
                        // is passed to setIcon.
                        ContextCompat.getDrawable(context, 2131231210)
                    } else {
                        null
                    }
                }
                showResendCode = !isForced
                showLogo = !showTitle
            }
            if (dirtyFlags and 0x281L != 0L) {
                val liveData = localViewModel?.error
                // Each updateLiveDataRegistration slot number matches the fieldId that
                // onFieldChange later receives for that LiveData. Here slot 0 maps to bit 0x1.
                updateLiveDataRegistration(0, liveData)
                message = liveData?.value
            }
            // Loading is re-read when its own bit (0x8), selectedMethod (0x40), viewModel or
            // invalidation changes, because the button state below depends on both values.
            val loadingFlags = dirtyFlags and 0x2c8L
            if (loadingFlags != 0L) {
                val liveData = localViewModel?.loading
                updateLiveDataRegistration(3, liveData)
                visible = ViewDataBinding.safeUnbox(liveData?.value)
                // Marks which selected-method checks are needed for the current loading state
                if (loadingFlags != 0L) {
                    // When loading is true, bits 0x800, 0x2000 and 0x8000 turn on the mobile,
                    // email and WhatsApp comparisons below. When it is false, the 0x5400 bits are
                    // set and none of those comparisons run.
                    dirtyFlags = if (visible) {
                        dirtyFlags or 0xa800L
                    } else {
                        dirtyFlags or 0x5400L
                    }
                }
            }
            if (dirtyFlags and 0x2a0L != 0L) {
                val liveData = localViewModel?.hasError
                updateLiveDataRegistration(5, liveData)
                hasHeaderError = ViewDataBinding.safeUnbox(liveData?.value)
            }
        }
        var showEmailButton = false
        var showMobileButton = false
        var showWhatsappButton = false
        // Bits 0xa800 are set only by the loading step, so selectedMethod is read and observed
        // only while loading is true. For example, a mask of 0x40 with loading true becomes
        // 0xa840, and this block runs.
        if (dirtyFlags and 0xa800L != 0L) {
            val liveData = localViewModel?.selectedMethod
            updateLiveDataRegistration(6, liveData)
            val localSelectedMethod = liveData?.value
            showEmailButton = dirtyFlags and 0x2000L != 0L && localSelectedMethod == ResetMethod.email
            showMobileButton = dirtyFlags and 0x800L != 0L && localSelectedMethod == ResetMethod.mobile
            if (dirtyFlags and 0x8000L != 0L) {
                showWhatsappButton = localSelectedMethod == ResetMethod.whatsapp
            }
        }
        val buttonFlags = dirtyFlags and 0x2c8L
        var whatsappSelected = false
        if (buttonFlags != 0L) {
            // If loading is false, all three selected-state values are false whatever the selected
            // method is.
            if (!visible) {
                showMobileButton = false
            }
            if (!visible) {
                showEmailButton = false
            }
            whatsappSelected = if (visible) showWhatsappButton else false
        } else {
            showMobileButton = false
            showEmailButton = false
        }
        // Bit 0x200 is set only by invalidateAll, so the click listeners and the fixed toolbar
        // resources are applied once per full invalidation, not on every pass.
        if (dirtyFlags and 0x200L != 0L) {
            resetButton.setOnClickListener(forgotListener)
            whatsappButton.setOnClickListener(whatsappListener)
            mobileButton.setOnClickListener(mobileListener)
            emailButton.setOnClickListener(emailListener)
            CommonUtils.setViewFromId(root, 2131099796, toolbar)
            toolbar.setOnActionClick(backListener)
            CommonUtils.setTextFromResource(root, 2131952386, toolbar)
            titleText.setOnClickListener(supportListener)
        }
        if (dirtyFlags and 0x280L != 0L) {
            kotlin.collections.d_2.x(this.resetButton, showResendCode)
            kotlin.collections.d_2.x(this.logoImage, showLogo)
            // WhatsApp and mobile are both enabled by hasMobile, while email is enabled by
            // hasEmail.
            this.whatsappButton.setEnabled(enabled)
            this.mobileButton.setEnabled(enabled)
            this.emailButton.setEnabled(emailEnabled)
            this.toolbar.setIcon(toolbarNavIconDrawable)
            kotlin.collections.d_2.x(this.messageText, showTitle)
        }
        if (dirtyFlags and 0x281L != 0L) {
            // The error LiveData's value becomes the header text of the included navBar binding.
            this.navBar.headerText = message
        }
        if (dirtyFlags and 0x2a0L != 0L) {
            kotlin.collections.d_2.x(this.navBar.root, hasHeaderError)
        }
        // The same buttonFlags mask that decided the selected states also decides whether the
        // three buttons are redrawn, so the values computed above are never stale when they are
        // applied.
        if (buttonFlags != 0L) {
            kotlin.collections.d_2.t(this.whatsappButton, whatsappSelected,
                    DrawableLoader.getDrawable(whatsappButton.context, 2131231375), null)
            kotlin.collections.d_2.t(this.mobileButton, showMobileButton,
                    DrawableLoader.getDrawable(mobileButton.context, 2131231361), null)
            kotlin.collections.d_2.t(this.emailButton, showEmailButton,
                    DrawableLoader.getDrawable(emailButton.context, 2131231269), null)
        }
        // Child bindings run after this class has pushed its values into them, so they apply those
        // values in the same pass.
        executeBindingsOn(this.toolbar)
        executeBindingsOn(this.navBar)
        executeBindingsOn(this.footer)
    }

    /**
     * Reports pending work if this class's own mask is non-zero or if any included binding still
     * has pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true
        }
        if (this.navBar.hasPendingBindings()) {
            return true
        }
        if (this.footer.hasPendingBindings()) {
            return true
        }
        return false
    }


    /**
     * Replaces the whole mask with 0x200 instead of OR-ing into it. Every branch in
     * executeBindings tests a mask that contains 0x200, so all of them run on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x200L
        }
        this.toolbar.invalidateAll()
        this.navBar.invalidateAll()
        this.footer.invalidateAll()
        requestRebind()
    }

    /**
     * fieldId is the registration slot: 0 error, 3 loading, 5 hasError and 6 selectedMethod are
     * registered in executeBindings. Slot 6 is handled inline and sets 0x40 only for value 0.
     */
    override fun onFieldChange(fieldId: Int, `object`: Any?, value: Int): Boolean {
        var objectSet = false
        when (fieldId) {
            0 -> {
                objectSet = onChangeViewModelTitle(value)
            }
            1 -> {
                objectSet = onChangeToolbarViewModel(value)
            }
            2 -> {
                objectSet = onChangeVersionView(value)
            }
            3 -> {
                objectSet = onChangeViewModelEnabled(value)
            }
            4 -> {
                objectSet = onChangeErrorMessage(value)
            }
            5 -> {
                objectSet = onChangeViewModelVisible(value)
            }
            6 -> {
                if (value == 0) {
                    synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 0x40L
                        objectSet = true
                    }
                }
            }
        }
        return objectSet
    }


    /**
     * Passes the owner on to the included bindings so their LiveData observation follows the same
     * lifecycle as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.toolbar.setLifecycleOwner(lifecycleOwner)
        this.navBar.setLifecycleOwner(lifecycleOwner)
        this.footer.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        private val _sIncludes: ViewDataBinding.IncludedLayouts
        private val _sViewsWithIds: SparseIntArray
        init {
            // Layout slot 1 includes view_toolbar into slot 10. Slot 2 includes view_error_message
            // into slot 11 and view_version_powered into slot 12.
            _sIncludes = ViewDataBinding.IncludedLayouts(16)
            _sIncludes.setIncludes(1, arrayOf("view_toolbar"), intArrayOf(10), intArrayOf(R.layout.view_toolbar))
            _sIncludes.setIncludes(2, arrayOf("view_error_message", "view_version_powered"), intArrayOf(11, 12), intArrayOf(R.layout.view_error_message, R.layout.view_version_powered))
            // These ids get slots 13 to 15 so mapBindings fills them, although nothing here reads
            // those slots.
            _sViewsWithIds = SparseIntArray()
            _sViewsWithIds.put(R.id.space4x, 13)
            _sViewsWithIds.put(R.id.buttonPanel, 14)
            _sViewsWithIds.put(R.id.space, 15)
        }
    }
}
