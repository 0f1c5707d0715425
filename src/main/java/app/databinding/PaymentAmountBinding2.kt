/*
 * Binds the payment amount screen to a PaymentAmountViewModel and a PaymentAmountFragment, with an
 * included toolbar and service line. LiveData for submit state, amount text and checkout detail is
 * observed under local ids 1 to 3. Any change to it, a new view model or a full invalidate ORs a
 * bit into mDirtyFlags, which executeBindings later consumes. The amount field is two-way:
 * balanceHandler writes typed text back into amountInput, and the bound value is written into the
 * field. Clicks come back through onItemSelected, with index 1 for going back and index 2 for
 * starting checkout.
 */
package app.databinding

import adapter.ToolbarBindingAdapters
import app.util3.CompatUtils as AmountParser
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import androidx.databinding.InverseBindingListener
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.PlanType
import com.sg.brasatix.data.model.CheckOutDetail
import com.sg.brasatix.ui.main.BaseFragment
import com.sg.brasatix.ui.payment_amount.PaymentAmountFragment
import com.sg.brasatix.ui.payment_amount.PaymentAmountViewModel
import app.compat2.CompatHelper
import consumer.ResultConsumer
import androidx.databinding.adapters.TextViewBindingAdapter
import app.drawable.DrawableLoader
import app.drawable.ApiCalls
import androidx.appcompat.content.res.AppCompatResources

/**
 * Takes views from a 12-slot array. The superclass receives the submit button, the amount field
 * and the toolbar, and the other views are kept in this class's own fields.
 */
class PaymentAmountBinding2 private constructor(root: View, bindings: Array<out Any?>) :
        PaymentAmountBinding(null, root, bindings[8] as MaterialButton?, bindings[5] as TextInputEditText?,
            bindings[9] as ViewToolbarBinding?), IndexCallback {

    /**
     * Maps 12 slots using the companion's include and id tables, then delegates to the private
     * constructor.
     */
    constructor(root: View) : this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds))

    /**
     * Inverse half of the two-way amount binding: copies the field's current text into
     * viewModel.amountInput whenever the text watcher installed on full invalidate fires. With no
     * view model, nothing is written.
     */
    val balanceHandler = InverseBindingListener { viewModel?.amountInput?.value = TextViewBindingAdapter.getTextString(amountInput) }
    // Each bit marks a binding expression that has to be re-evaluated.
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Service line include from slot 10, registered as a contained binding so that it rebinds and
     * invalidates together with this one.
     */
    val serviceLineBinding : ServiceLineBinding
    val clinicImageView : ImageView
    val clinicNameView : TextView
    val currencyView : TextView
    val balanceContainer : LinearLayout
    val balanceView : TextView
    /**
     * Index 1, set as the toolbar back action during the full-invalidate pass.
     */
    val paymentClickCallback : IndexClickListener
    /**
     * Index 2, set as the submit button's click listener during the full-invalidate pass.
     */
    val confirmClickCallback : IndexClickListener

    companion object {
        /**
         * Include table: the view in slot 0 hosts the toolbar in slot 9, and the view in slot 1
         * hosts the service line in slot 10. The form is found by id and placed in slot 11.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(12)
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sIncludes.setIncludes(0, arrayOf<String>("view_toolbar"),
                intArrayOf(9),
                intArrayOf(R.layout.view_toolbar)
            )
            sIncludes.setIncludes(1, arrayOf<String>("view_service_line"),
                intArrayOf(10),
                intArrayOf(R.layout.view_service_line))
            sViewsWithIds.put(R.id.form, 11)
        }
    }
    /**
     * Clears the mapping tags, pulls the extra views out of the array, adopts both includes,
     * creates the two click callbacks and forces a first full pass.
     */
    init {
        this.submitButton.tag = null
        this.amountInput.tag = null
        (bindings[0] as RelativeLayout).tag = null
        (bindings[1] as LinearLayout).tag = null
        serviceLineBinding = bindings[10] as ServiceLineBinding
        setContainedBinding(serviceLineBinding)
        clinicImageView = bindings[2] as ImageView
        this.clinicImageView.tag = null
        clinicNameView = bindings[3] as TextView
        this.clinicNameView.tag = null
        currencyView = bindings[4] as TextView
        this.currencyView.tag = null
        balanceContainer = bindings[6] as LinearLayout
        this.balanceContainer.tag = null
        balanceView = bindings[7] as TextView
        this.balanceView.tag = null
        setContainedBinding(toolbar)
        setRootTag(root)
        paymentClickCallback = IndexClickListener(this, 1)
        confirmClickCallback = IndexClickListener(this, 2)
        invalidateAll()
    }
    /**
     * Pending if any own bit is set or if either include has work; the own check uses the same
     * lock as every flag write.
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
        if (serviceLineBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Bit 0x40 is in every mask used by executeBindings, so the next pass recomputes everything,
     * includes included.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        toolbar.invalidateAll()
        serviceLineBinding.invalidateAll()
        requestRebind()
    }

    /**
     * A change on LiveData registered under local id n sets bit 1 shl n, and only fieldId 0
     * counts. For example, checkOutDetail is registered under 3, sets 0x8 and re-enters the detail
     * block through 0x58.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelLoading(fieldId)
            }
            1 -> {
                return onChangeViewModelDetail(fieldId)
            }
            2 -> {
                return onChangeViewModelFlag(fieldId)
            }
            3 -> {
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
        }
        return false
    }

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

    fun onChangeViewModelDetail(fieldId: Int): Boolean {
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

    fun onChangeViewModelFlag(fieldId: Int): Boolean {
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
     * Id 25 stores the view model and marks 0x10, and id 26 goes through setFragment. Any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (25 == variableId) {
            this.viewModel = variable as PaymentAmountViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            notifyPropertyChanged(25)
            super.requestRebind()
        } else if (26 == variableId) {
            setFragment(variable as PaymentAmountFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the fragment that onItemSelected uses for back navigation and marks 0x20.
     */
    fun setFragment(Fragment: PaymentAmountFragment?) {
        this.fragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * Index 1 navigates back through the fragment, and index 2 starts checkout from the view
     * model's current state. Other indexes do nothing.
     */
    override fun onItemSelected(index: Int) {
        when(index){
            1 ->{
                val fragment: BaseFragment<*, *>? = this.fragment
                fragment?.navigateBack()
            }
            2 ->{
                val viewModel = this.viewModel
                // Checkout is only started while no request is running
                if (viewModel != null && viewModel.loading.value != true) {
                    // The amount is parsed from the raw input text, and a missing detail or clinic
                    // id sends clinic id 0.
                    val amount = AmountParser.parseAmount(viewModel.amountInput.value as String?)
                    val detail = viewModel.checkOutDetail.value as CheckOutDetail?
                    val id = detail?.clinicId ?: 0
                    // The result handler wraps the view model, and the repository's
                    // checkoutContinue call with the selected service ids is handed to
                    // ApiCalls.enqueue.
                    val onResult = ResultConsumer(5, viewModel)
                    val repository = viewModel.clinicRepository
                    ApiCalls.enqueue(repository.api.checkoutContinue(id, amount, viewModel.serviceIds),
                        onResult, CompatHelper(15))
                }
            }
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.lifecycleOwner = lifecycleOwner
        serviceLineBinding.lifecycleOwner = lifecycleOwner
    }

    /**
     * Reads and clears the flags under the lock, computes the values for each dirty group, then
     * writes the views. Each mask combines one LiveData bit with 0x10 (new view model) and 0x40
     * (full invalidate).
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        var buttonEnabled = false
        var inputText: String? = null
        var planType : PlanType?
        var clinicVisible = 0
        var balanceText: String? = null
        var currencyText: String? = null
        var clinicName: String? = null
        var clinicImage: String? = null
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val ViewModel: PaymentAmountViewModel? = viewModel
        // 0x5e is the union of every view-model group: 0x2 submit state, 0x4 amount and 0x8
        // detail, plus 0x10 and 0x40.
        if ((dirtyFlags and 0x5eL) != 0L) {
            if ((dirtyFlags and 0x52L) != 0L) {
                val submitEnabled: LiveData<*>? = ViewModel?.submitEnabled
                updateLiveDataRegistration(1, submitEnabled)
                buttonEnabled = safeUnbox(submitEnabled?.value as Boolean?)
            }

            if ((dirtyFlags and 0x54L) != 0L) {
                val amountData: LiveData<*>? = ViewModel?.amountInput
                updateLiveDataRegistration(2, amountData)
                inputText = amountData?.value as String?
            }

            val detailFlags = dirtyFlags and 0x58L
            if (detailFlags != 0L) {
                val detailData: LiveData<*>? = ViewModel?.checkOutDetail
                updateLiveDataRegistration(3, detailData)
                val detail = detailData?.value as CheckOutDetail?
                if (detail != null) {
                    planType = detail.planType
                    currencyText = detail.currency
                    clinicName = detail.clinicName
                    clinicImage = detail.clinicImage
                    balanceText = detail.getBalanceDisplay(root.context)
                } else {
                    planType = null
                }
                // A missing detail leaves planType null, which is not OUT_OF_POCKET, so the
                // balance row stays visible. Only OUT_OF_POCKET yields 8 (View.GONE); anything
                // else yields 0 (View.VISIBLE).
                val showBalance = planType != PlanType.OUT_OF_POCKET
                if (detailFlags != 0L) dirtyFlags = if (showBalance) dirtyFlags or 0x100L else dirtyFlags or 0x80L
                clinicVisible = if (showBalance) 0 else 8
            }
        }
        if ((dirtyFlags and 0x52L) != 0L ) this.submitButton.isEnabled = buttonEnabled
        // One-time wiring on full invalidate: the submit click, the amount text watcher that feeds
        // balanceHandler, and the toolbar icon, color, back action and title.
        if ((dirtyFlags and 0x40L) != 0L ) {
            this.submitButton.setOnClickListener(confirmClickCallback)
            kotlin.collections.d_2.a(this.amountInput, this.submitButton)
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, balanceHandler)
            ToolbarBindingAdapters.setToolbarIcon(root, 2131231210, toolbar)
            ToolbarBindingAdapters.setToolbarColor(root, 2131099796, toolbar)
            this.toolbar.setOnBackClick(paymentClickCallback)
            ToolbarBindingAdapters.setToolbarTitle(root, 2131952321, toolbar)
        }
        // Pushes the view model's amount into the field. The library setter skips text equal to
        // what the field already holds, so echoing what balanceHandler just wrote does not reset
        // the field.
        if ((dirtyFlags and 0x54L) != 0L ) TextViewBindingAdapter.setText(this.amountInput, inputText)
        // The clinic header and the balance row update together whenever the detail group is
        // dirty. With no detail, the texts and the image source are null.
        if ((dirtyFlags and 0x58L) != 0L ) {
            kotlin.collections.d_2.f(clinicImageView, clinicImage,
                AppCompatResources.getDrawable(clinicImageView.context, 2131231481), true, null, null)
            TextViewBindingAdapter.setText(clinicNameView, clinicName)
            TextViewBindingAdapter.setText(currencyView, currencyText)
            this.balanceContainer.visibility = clinicVisible
            TextViewBindingAdapter.setText(balanceView, balanceText)
        }
        // The includes execute last, after this pass has set up their toolbar state and click
        // handler.
        executeBindingsOn(toolbar)
        executeBindingsOn(serviceLineBinding)
    }

}
