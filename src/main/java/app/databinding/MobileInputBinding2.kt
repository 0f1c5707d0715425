/*
 * Binds a mobile number entry screen to a MobileInputViewModel and a MobileInputFragment, showing
 * the selected country's flag and calling code, the phone number, an error message and a submit
 * button that the input state enables. Observed LiveData changes arrive in onFieldChange, which
 * sets bits in dirtyFlags; setVariable, setFragment and invalidateAll set bits too.
 * executeBindings takes the mask, re-registers each LiveData it reads and writes only the views
 * whose bits are set. The click listeners carry indexes 1 to 3, which onItemSelected turns into
 * back navigation, country code selection or submission through the fragment. The two included
 * rows share invalidation, lifecycle owner and pending state with this binding.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.dispatch.TaggedHandler
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader
import app.util3.navigateSafely
import loading.LoadingHandler
import app.action.CountryCodeFragmentArgs
import androidx.databinding.ViewDataBinding.IncludedLayouts
import app.nav2.ActionMobileInputFragmentToOtpMenuFragment as OtpMenuAction
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.OtpType
import com.sg.brasatix.data.model.CountryCode
import com.sg.brasatix.ui.login.LoginCountry
import com.sg.brasatix.ui.mobile_input.MobileInputFragment
import com.sg.brasatix.ui.mobile_input.MobileInputViewModel

/**
 * Slots 5 to 9 and 11 of the mapped array are cast and handed to MobileInputBinding before this
 * class's own fields exist. Slots 8 and 9 are the included row bindings that INCLUDES describes.
 */
class MobileInputBinding2 private constructor(
    root: View,
    bindings: Array<Any?>
) : MobileInputBinding(
    null,
    root,
    bindings[7] as MaterialButton,
    bindings[6] as TextInputEditText,
    bindings[8] as CardItemBinding,
    bindings[9] as HeaderBodyImageBinding,
    bindings[5] as TextInputLayout,
    bindings[11] as TextView
), IndexCallback
{
    override
    // Pending work is reported when this mask or either included row has any, so a change confined
    // to a child still counts.
    fun hasPendingBindings(): Boolean
    {
        synchronized(this)
        {
            if (dirtyFlags != 0L)
                return true
        }
        if (countryCodeRow.hasPendingBindings())
            return true
        if (mobileRow.hasPendingBindings())
            return true
        return false
    }

    override
    fun invalidateAll()
    {
        synchronized(this)
        {
            // 0x200 is part of every mask tested in executeBindings, so a full invalidation reruns
            // every block, including the one-time listener setup. Assigning drops any other bits,
            // which 0x200 already covers.
            dirtyFlags = 0x200L
        }
        // The children are invalidated too, so the next pass, which ends with executeBindingsOn
        // for each, rebinds them fully.
        countryCodeRow.invalidateAll()
        mobileRow.invalidateAll()
        requestRebind()
    }

    override
    fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean
    {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // error, 2 hasInput, 4 hasError, 5 phoneNumber and 6 countryCode. Only fieldId 0 marks a
        // bit; any other returns false and requests nothing.
        return when (localFieldId)
        {
            0 ->
                onChangeViewModelMessage(fieldId)
            1 ->
                onChangeBackArrow(fieldId)
            2 ->
                onChangeViewModelState(fieldId)
            3 ->
                onChangeErrorMessage(fieldId)
            4 ->
                onChangeViewModelLoading(fieldId)
            5 ->
                onChangeViewModelTitle(fieldId)
            // Slot 6 is handled inline and sets the country code bit 0x040.
            6 ->
            {
                var changed = false
                if (fieldId == 0)
                {
                    synchronized(this)
                    {
                        dirtyFlags = dirtyFlags or 0x040L
                        changed = true
                    }
                }
                changed
            }
            else ->
                false
        }
    }

    override
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?)
    {
        super.setLifecycleOwner(lifecycleOwner)
        // The owner is passed on to both included rows so their LiveData observation follows the
        // same owner as this binding.
        countryCodeRow.setLifecycleOwner(lifecycleOwner)
        mobileRow.setLifecycleOwner(lifecycleOwner)
    }

    fun onChangeBackArrow(fieldId: Int): Boolean
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags or 0x002L
            }
            return true
        }
        return false
    }

    fun onChangeErrorMessage(fieldId: Int): Boolean
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags or 0x008L
            }
            return true
        }
        return false
    }

    // Bit 0x010 drives the block that reads viewModel.hasError(), registered in slot 4, which
    // feeds the error row.
    fun onChangeViewModelLoading(fieldId: Int): Boolean
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags or 0x010L
            }
            return true
        }
        return false
    }

    // Bit 0x001 covers viewModel.error in slot 0, which feeds both the error row body and the
    // input layout.
    fun onChangeViewModelMessage(fieldId: Int): Boolean
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags or 0x001L
            }
            return true
        }
        return false
    }

    // Bit 0x004 covers viewModel.hasInput in slot 2, which enables or disables the submit button.
    fun onChangeViewModelState(fieldId: Int): Boolean
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags or 0x004L
            }
            return true
        }
        return false
    }

    // Whatever the name says, 0x020 is the bit tested for the phone number, which is registered in
    // slot 5 and routed here.
    fun onChangeViewModelTitle(fieldId: Int): Boolean
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags or 0x020L
            }
            return true
        }
        return false
    }

    override
    fun setVariable(variableId: Int, variable: Any?): Boolean
    {
        // Id 25 sets the view model directly and marks 0x080. That bit is in every view model
        // mask, so all LiveData reads and registrations are redone against the new instance.
        if (25 == variableId)
        {
            viewModel = variable as MobileInputViewModel?
            synchronized(this)
            {
                dirtyFlags = dirtyFlags or 0x080L
            }
            notifyPropertyChanged(25)
            requestRebind()
        }
        else
        {
            // Id 26 goes through setFragment; any other id returns false without changing state.
            if (26 != variableId)
                return false
            setFragment(variable as MobileInputFragment?)
        }
        return true
    }

    // Bit 0x100 is in none of the masks in executeBindings, so a new fragment changes only where
    // onItemSelected navigates, not what is shown.
    fun setFragment(Fragment: MobileInputFragment?)
    {
        this.fragment = Fragment
        synchronized(this)
        {
            dirtyFlags = dirtyFlags or 0x100L
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    // 1: back arrow, 2: country code card, 3: submit button
    override
    fun onItemSelected(id: Int)
    {
        when(id)
        {
            1 ->
            {
                // With a null fragment this click does nothing.
                fragment?.navigateBack()
            }

            2 ->
            {
                val fragment = fragment ?: return
                // The event is logged before the country code check, so it is recorded even when
                // no navigation follows; a null analytics object skips only the logging.
                val analytics = fragment.analyticsHandler.analytics
                analytics?.logEvent("select_country_code", null)

                // Navigation needs the current selection as its argument, so a null LiveData value
                // ends the click here.
                val countryCode = fragment.viewModel.countryCode.value ?: return
                fragment.navigateSafely(CountryCodeFragmentArgs(countryCode), null)
            }

            3 ->
            {
                val fragment = fragment ?: return
                // Loading is shown before the action is built, and this method does not hide it.
                fragment.loadingHandler.showLoading()

                val idToken = fragment.viewModel.idToken
                val completeMobile = fragment.viewModel.completeMobile
                val NRIC = fragment.viewModel.NRIC
                val addon = fragment.viewModel.addonData
                // A null country falls back to LoginCountry.SINGAPORE. The OTP type is
                // update_mobile when the view model's update flag is true and first_time_login
                // otherwise.
                val country = fragment.viewModel.country.value ?: LoginCountry.SINGAPORE
                val otpType = if (fragment.viewModel.update) OtpType.update_mobile else OtpType.first_time_login
                val passport = fragment.viewModel.passport

                val action = OtpMenuAction(idToken, completeMobile, NRIC, addon, country, otpType, passport)
                fragment.navigateSafely(action, null)
            }
        }
    }

    override
    fun executeBindings()
    {
        var dirtyFlags: Long
        synchronized(this)
        {
            // The mask is taken and cleared under the lock the change handlers use, so bits set
            // during this pass cause another pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = viewModel
        var viewModelStateGetValue = false
        var viewModelErrorMessageGetValue: String? = null
        var viewModelPhoneNumberGetValue: String? = null
        var flagDrawable: Drawable? = null
        var callingCode: String? = null
        var viewModelHasError_1 = false

        // 0x2f5 is the union of the five masks below (0x281, 0x284, 0x290, 0x2a0, 0x2c0). Each of
        // them is 0x200 for full invalidation plus 0x080 for a new view model plus one LiveData
        // bit. Example: only the phone number changed, so dirtyFlags is 0x020; 0x020 and 0x2a0
        // gives 0x020, which is nonzero, so only the phone read and its setText run.
        if (dirtyFlags and 0x2f5L != 0L)
        {
            if (dirtyFlags and 0x281L != 0L)
            {
                val viewModelErrorMessage = viewModel?.error
                // Registering again on every read keeps slot 0 tied to the current view model's
                // LiveData, so its later changes come back through onFieldChange as localFieldId
                // 0. With a null view model, null is passed and the value stays null.
                updateLiveDataRegistration(0, viewModelErrorMessage)
                viewModelErrorMessageGetValue = viewModelErrorMessage?.value
            }
            if (dirtyFlags and 0x284L != 0L)
            {
                val viewModelState = viewModel?.hasInput
                updateLiveDataRegistration(2, viewModelState)
                // safeUnbox turns a null Boolean into false, so the submit button stays disabled
                // until hasInput holds true.
                viewModelStateGetValue = ViewDataBinding.safeUnbox(viewModelState?.value)
            }
            if (dirtyFlags and 0x290L != 0L)
            {
                val viewModelHasError = viewModel?.hasError()
                updateLiveDataRegistration(4, viewModelHasError)
                viewModelHasError_1 = ViewDataBinding.safeUnbox(viewModelHasError?.value)
            }
            if (dirtyFlags and 0x2a0L != 0L)
            {
                val viewModelPhoneNumber = viewModel?.phoneNumber
                updateLiveDataRegistration(5, viewModelPhoneNumber)
                viewModelPhoneNumberGetValue = viewModelPhoneNumber?.value
            }
            if (dirtyFlags and 0x2c0L != 0L)
            {
                val viewModelCountryCode = viewModel?.countryCode
                updateLiveDataRegistration(6, viewModelCountryCode)
                val viewModelCountryCodeGetValue: CountryCode? = viewModelCountryCode?.value

                // With no country code selected both locals stay null, so the flag image is
                // cleared and the calling code text is set to null.
                if (viewModelCountryCodeGetValue != null)
                {
                    flagDrawable = viewModelCountryCodeGetValue.getFlagDrawable(root.context)
                    callingCode = viewModelCountryCodeGetValue.countryCallingCode
                }
            }
        }
        if (dirtyFlags and 0x284L != 0L)
        {
            submitButton.setEnabled(viewModelStateGetValue)
        }
        // Listeners, the text watcher and the back arrow drawable depend on no data, so they are
        // set up only on full invalidation.
        if (dirtyFlags and 0x200L != 0L)
        {
            submitButton.setOnClickListener(mCallback27)
            kotlin.collections.d_2.a(mobileInput, submitButton)
            TextViewBindingAdapter.setTextWatcher(mobileInput, null, null, null, textWatcher)
            countryCodeRow.setDrawable(DrawableLoader.getDrawable(root.context, R.drawable.ic_back))
            countryCodeRow.setClickListener(mCallback25)
            cardView.setOnClickListener(mCallback26)
        }
        if (dirtyFlags and 0x2a0L != 0L)
        {
            TextViewBindingAdapter.setText(mobileInput, viewModelPhoneNumberGetValue)
        }
        if (dirtyFlags and 0x281L != 0L)
        {
            mobileRow.setBodyText(viewModelErrorMessageGetValue)
            kotlin.collections.d_2.l(mobileLayout, viewModelErrorMessageGetValue)
        }
        if (dirtyFlags and 0x290L != 0L)
        {
            kotlin.collections.d_2.x(mobileRow.root, viewModelHasError_1)
        }
        if (dirtyFlags and 0x2c0L != 0L)
        {
            flagImage.setImageDrawable(flagDrawable)
            TextViewBindingAdapter.setText(callingCodeText, callingCode)
        }
        // The children run after this binding has pushed their drawable, click listener and body
        // text, so they bind the values set in this same pass.
        executeBindingsOn(countryCodeRow)
        executeBindingsOn(mobileRow)
    }

    @JvmField
    val textWatcher = TaggedHandler(19, this)

    // Bits: 0x001 error, 0x004 hasInput, 0x010 hasError, 0x020 phone number, 0x040 country code,
    // 0x080 view model, 0x100 fragment, 0x200 full invalidation. The init block runs after this
    // initializer and replaces all-ones with 0x200 through invalidateAll.
    @JvmField
    var dirtyFlags: Long = -0x1

    @JvmField
    val cardView: MaterialCardView
    @JvmField
    val flagImage: ImageView
    @JvmField
    val callingCodeText: TextView

    // Each listener carries the index that onItemSelected switches on: 1 goes to the back arrow
    // row, 2 to the country card and 3 to the submit button.
    @JvmField
    val mCallback25: IndexClickListener
    @JvmField
    val mCallback27: IndexClickListener
    @JvmField
    val mCallback26: IndexClickListener

    // mapBindings fills 13 slots, using INCLUDES for the two included rows and VIEWS_WITH_IDS for
    // views found by id.
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 13, INCLUDES, VIEWS_WITH_IDS))
    {
    }

    init
    {
        submitButton.setTag(null)
        mobileInput.setTag(null)

        // This registers the included bindings as children of this binding.
        setContainedBinding(countryCodeRow)
        setContainedBinding(mobileRow)

        (bindings[0] as RelativeLayout).setTag(null)
        (bindings[1] as LinearLayout).setTag(null)

        cardView = bindings[2] as MaterialCardView
        cardView.setTag(null)
        flagImage = bindings[3] as ImageView
        flagImage.setTag(null)
        callingCodeText = bindings[4] as TextView
        callingCodeText.setTag(null)

        mobileLayout.setTag(null)

        // The listeners are created before invalidateAll, so they exist by the time the rebind it
        // requests reaches the 0x200 block.
        setRootTag(root)
        mCallback25 = IndexClickListener(this, 1)
        mCallback27 = IndexClickListener(this, 3)
        mCallback26 = IndexClickListener(this, 2)
        invalidateAll()
    }

    companion object
    {
        private val INCLUDES: IncludedLayouts
        @JvmField
        val VIEWS_WITH_IDS: SparseIntArray

        init
        {
            INCLUDES = IncludedLayouts(13)
            // Layout index 0 hosts view_back_arrow in slot 8 and index 1 hosts view_error_message
            // in slot 9. The constructor casts these slots to CardItemBinding (the back arrow's) and
            // HeaderBodyImageBinding.
            INCLUDES.setIncludes(0, arrayOf("view_back_arrow"), intArrayOf(8), intArrayOf(R.layout.view_back_arrow))
            INCLUDES.setIncludes(1, arrayOf("view_error_message"), intArrayOf(9), intArrayOf(R.layout.view_error_message))
            VIEWS_WITH_IDS = SparseIntArray()
            // Views known only by id are placed in slots 10 to 12, and slot 11 is the TextView
            // passed to the superclass.
            VIEWS_WITH_IDS.put(R.id.ll_mobile_root,10)
            VIEWS_WITH_IDS.put(R.id.tv_register_title,11)
            VIEWS_WITH_IDS.put(R.id.text_title,12)
        }
    }
}
