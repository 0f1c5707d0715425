/*
 * Binds the views of a form (amount, category, provider, remarks, visit date, attachments, submit)
 * to LiveData values on ElrivioDetailViewModel, and sends clicks to an ElrivioDetailFragment
 * handler or to the submit and edit API calls. Each observed LiveData has a local slot n. When its
 * value changes, onFieldChange(n) calls the matching onChange method, which sets dirty bit n in
 * mDirtyFlags. The library then runs executeBindings, which re-reads only the flagged values and
 * writes only the views those values feed. mDirtyFlags is the only shared state and is always
 * touched under synchronized(this). invalidateAll runs at the end of init, so the first pass
 * writes every view and installs the click listeners and text watchers.
 */
package app.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionInfoTextDialog
import app.action.ActionUploadFiles
import app.action.CategoryPickerArgs
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import app.binding.CommonUtils
import app.databinding.util.MiriTorAction
import androidx.databinding.ViewDataBinding.IncludedLayouts
import app.drawable.ApiCalls
import app.drawable.DrawableLoader
import app.brasatix.mapping.ElrivioRepository
import app.brasatix.mapping.FileCleanupMapper
import app.databinding.ClickableTextBinding2 as ViewRolloverBannerInfoBinding
import app.navargs.ElrivioDetailHandler
import app.util3.navigateSafely
import app.databinding.util.MiriTorAction as ElrivioCallback
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sg.brasatix.data.model.Category
import com.sg.brasatix.data.model.CategorySchemeInfo
import com.sg.brasatix.data.model.CurrencyType
import com.sg.brasatix.data.model.ElrivioUser
import com.sg.brasatix.data.model.Warning
import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailFragment
import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailViewModel
import com.sg.brasatix.ui.upload_files.UploadFilesType
import java.io.File

/**
 * Receives the 58-slot array that mapBindings fills from the layout and passes the views at fixed
 * indices to ElrivioDetailBindingBase. Slot 49 holds the toolbar binding, and slot 57 is one of
 * the id-only views from sViewsWithIds. Any index change in the layout mapping must be mirrored in
 * these casts and in init.
 */
class ElrivioDetailFragmentBindingImpl private constructor(
    root: View,
    bindings: Array<Any?>
) : ElrivioDetailBindingBase(
    null,
    root,
    bindings[1] as MaterialButton?,
    bindings[40] as MaterialCardView?,
    bindings[15] as MaterialCardView?,
    bindings[18] as MaterialCardView?,
    bindings[42] as TextInputEditText?,
    bindings[14] as TextInputEditText?,
    bindings[57] as AutoCompleteTextView?,
    bindings[4] as AutoCompleteTextView?,
    bindings[9] as TextInputEditText?,
    bindings[10] as TextInputEditText?,
    bindings[8] as TextInputEditText?,
    bindings[11] as RecyclerView?,
    bindings[41] as TextInputLayout?,
    bindings[3] as TextInputLayout?,
    bindings[49] as ViewToolbarBinding?,
    bindings[33] as TextView?,
    bindings[34] as TextView?,
    bindings[35] as TextView?,
    bindings[32] as TextView?,
    bindings[13] as TextView?,
    bindings[37] as TextView?,
    bindings[38] as TextView?,
    bindings[36] as TextView?,
    bindings[28] as TextView?,
    bindings[29] as TextView?,
    bindings[30] as TextView?,
    bindings[27] as TextView?,
    bindings[23] as TextView?,
    bindings[26] as TextView?,
    bindings[25] as TextView?
), IndexCallback {

    /**
     * Public entry point. mapBindings walks root once, guided by sIncludes and sViewsWithIds, and
     * returns the array that the private constructor indexes into.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 58, sIncludes, sViewsWithIds))

    /**
     * Text callbacks for the amount, provider and remarks fields. The ids passed are 0, 2 and 1 in
     * that order, so mCallback2 carries id 2 and mCallback3 carries id 1.
     */
    val mCallback1 = ElrivioDetailTextCallback(this, 0)
    val mCallback2 = ElrivioDetailTextCallback(this, 2)
    val mCallback3 = ElrivioDetailTextCallback(this, 1)
    /**
     * Bits 0 to 32 match the LiveData slots: bit n belongs to updateLiveDataRegistration(n, ...).
     * Bit 33 is the handler, bit 34 the view model and bit 35 a full invalidate. The field starts
     * with every bit set, but invalidateAll in init replaces it with bit 35 alone before the first
     * bind.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Clicking this card opens the upload screen (listener index 4). It is enabled only while
     * hasRegisterUser is true.
     */
    val claimCardView: MaterialCardView
    /**
     * Its text is one of two strings, chosen by whether the category list is non-empty;
     * claimStatusText follows the same rule with its own pair.
     */
    val claimAmountText: TextView
    val claimStatusText: TextView
    val mTextWarningTitle: TextView
    val mTextWarningMessage: TextView
    /**
     * Included binding in slot 50. Containment means its rebind requests are routed through this
     * binding, and this class forwards lifecycle owner, invalidation and pending checks to it by
     * hand.
     */
    val serviceLineInclude: ServiceLineBinding
    val mCardCoPayment: MaterialCardView
    /**
     * Slot 51. Its root is shown only for a delayed-claim scheme, and its info click opens the
     * info dialog (listener index 6).
     */
    val rolloverBannerInclude: ViewRolloverBannerInfoBinding
    val mLayoutSchemeBalance: RelativeLayout
    val mLayoutCoPayment: RelativeLayout
    val mLayoutAmountInput: TextInputLayout
    /**
     * Shows validText. Its colour, background and visibility come from three separate validity
     * LiveData values.
     */
    val mTextAttachmentCount: TextView
    val mLayoutDocuments: LinearLayout
    val mTextCoPaymentLabel: TextView
    /**
     * Despite the name, executeBindings writes the coPaymentAmount text here.
     */
    val mTextCurrencyLabel: TextView
    val mLayoutCurrency: LinearLayout
    /**
     * Despite the name, executeBindings writes the reimbursementAmount text here.
     */
    val mTextSchemeInfo: TextView
    val mTextAmountLayoutHint: TextView
    val mLayoutAmount: TextInputLayout
    /**
     * Shows claimNo. When claimNo is null, this field is hidden together with mLayoutAmount and
     * mTextAmountLayoutHint.
     */
    val mInputAmount: TextInputEditText
    /**
     * Each listener carries the index that onItemSelected dispatches on; the numbers are assigned
     * in init.
     */
    val toolbarClickListener: IndexClickListener
    val infoClickListener: IndexClickListener
    val visitDateClickListener: IndexClickListener
    val categoryClickListener: IndexClickListener
    val uploadClickListener: IndexClickListener
    val submitClickListener: IndexClickListener

    /**
     * Runs after the base constructor has stored the shared views. It clears the binding tags that
     * mapBindings used to locate views, pulls the remaining views out of the array and registers
     * the included bindings. It ends with invalidateAll so that the first executeBindings pass
     * writes every view.
     */
    init {
        submitButton.tag = null
        personalCard.tag = null
        categoryCard.tag = null
        warningCard.tag = null
        amountField.tag = null
        categoryField.tag = null
        statusDropdown.tag = null
        providerField.tag = null
        remarksField.tag = null
        visitDateField.tag = null
        (bindings[0] as RelativeLayout).tag = null
        claimCardView = bindings[12] as MaterialCardView
        claimCardView.tag = null
        claimAmountText = bindings[16] as TextView
        claimAmountText.tag = null
        claimStatusText = bindings[17] as TextView
        claimStatusText.tag = null
        mTextWarningTitle = bindings[19] as TextView
        mTextWarningTitle.tag = null
        (bindings[2] as LinearLayout).tag = null
        mTextWarningMessage = bindings[20] as TextView
        mTextWarningMessage.tag = null
        serviceLineInclude = bindings[50] as ServiceLineBinding
        // setContainedBinding makes the child route its rebind requests through this binding, so a
        // child change schedules one combined pass.
        setContainedBinding(serviceLineInclude)
        mCardCoPayment = bindings[21] as MaterialCardView
        mCardCoPayment.tag = null
        (bindings[22] as LinearLayout).tag = null
        rolloverBannerInclude = bindings[51] as ViewRolloverBannerInfoBinding
        setContainedBinding(rolloverBannerInclude)
        mLayoutSchemeBalance = bindings[24] as RelativeLayout
        mLayoutSchemeBalance.tag = null
        mLayoutCoPayment = bindings[31] as RelativeLayout
        mLayoutCoPayment.tag = null
        mLayoutAmountInput = bindings[39] as TextInputLayout
        mLayoutAmountInput.tag = null
        mTextAttachmentCount = bindings[43] as TextView
        mTextAttachmentCount.tag = null
        mLayoutDocuments = bindings[44] as LinearLayout
        mLayoutDocuments.tag = null
        mTextCoPaymentLabel = bindings[45] as TextView
        mTextCoPaymentLabel.tag = null
        mTextCurrencyLabel = bindings[46] as TextView
        mTextCurrencyLabel.tag = null
        mLayoutCurrency = bindings[47] as LinearLayout
        mLayoutCurrency.tag = null
        mTextSchemeInfo = bindings[48] as TextView
        mTextSchemeInfo.tag = null
        mTextAmountLayoutHint = bindings[5] as TextView
        mTextAmountLayoutHint.tag = null
        mLayoutAmount = bindings[6] as TextInputLayout
        mLayoutAmount.tag = null
        mInputAmount = bindings[7] as TextInputEditText
        mInputAmount.tag = null
        itemList.tag = null
        amountLayout.tag = null
        statusLayout.tag = null
        // The toolbar binding was already stored by the base class from slot 49, so only its
        // containment is set up here.
        setContainedBinding(viewToolbar)
        labelText1.tag = null
        labelText2.tag = null
        labelText3.tag = null
        labelText4.tag = null
        labelText5.tag = null
        labelText6.tag = null
        labelText7.tag = null
        labelText8.tag = null
        labelText9.tag = null
        labelText10.tag = null
        labelText11.tag = null
        labelText12.tag = null
        labelText13.tag = null
        labelText14.tag = null
        labelText15.tag = null
        // Tags the root view with this binding so the binding can later be looked up from the
        // root.
        setRootTag(root)
        // Index map for onItemSelected: 1 is the toolbar action, 2 submit, 3 visit date, 4 upload
        // card, 5 category field and 6 rollover info.
        toolbarClickListener = IndexClickListener(this, 1)
        infoClickListener = IndexClickListener(this, 6)
        visitDateClickListener = IndexClickListener(this, 3)
        categoryClickListener = IndexClickListener(this, 5)
        uploadClickListener = IndexClickListener(this, 4)
        submitClickListener = IndexClickListener(this, 2)
        // Must stay last, because it touches the included bindings and schedules the first bind,
        // which needs all fields above to be assigned.
        invalidateAll()
    }

    /**
     * Variable id 26 stores the handler and id 25 the view model. Any other id returns false, so
     * the caller knows the variable does not belong to this layout. The handler sets bit 33, which
     * no view block in executeBindings tests; the handler is read only when a click reaches
     * onItemSelected.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (26 == variableId) {
            handler = variable as ElrivioDetailHandler?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x200000000L
            }
            notifyPropertyChanged(26)
            requestRebind()
        } else {
            if (25 != variableId) {
                return false
            }
            // Delegates so that setting the view model marks bit 34 and notifies in one place,
            // whether it comes through setVariable or a direct call.
            setViewModel(variable as ElrivioDetailViewModel?)
        }
        return true
    }

    /**
     * A LiveData change arrives with fieldId 0. Any other id leaves the flags alone and returns
     * false, so no rebind follows. Bit 24 (0x1000000) drives amountField's text.
     */
    fun onChangeViewModelAmount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1000000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 27 (0x8000000) drives labelText6, which shows balanceAmount.
     */
    fun onChangeViewModelBalanceAmount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x8000000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 26 (0x4000000) drives labelText9, which shows capAmount.
     */
    fun onChangeViewModelCapAmount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x4000000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 30 (0x40000000) is part of several masks. It picks the claim amount and status texts,
     * re-reads the category for the field text, and re-evaluates category enablement through
     * flagsVisit.
     */
    fun onChangeViewModelCategoryList(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x40000000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 6 (0x40) drives the category field's text and icon.
     */
    fun onChangeViewModelCategory(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Bit 8 (0x100) drives mInputAmount's text and the visibility of it, its layout and its hint.
     */
    fun onChangeViewModelClaimNo(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    /**
     * Bit 29 (0x20000000) drives mTextCurrencyLabel, which shows coPaymentAmount.
     */
    fun onChangeViewModelCoPaymentAmount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x20000000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 31 (0x80000000) drives labelText1.
     */
    fun onChangeViewModelCoPaymentDisplay(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x80000000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 22 (0x400000) drives the amount prefix and the three currency labels.
     */
    fun onChangeViewModelCurrencyType(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x400000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 28 (0x10000000) is the only input to submitButton.isEnabled.
     */
    fun onChangeViewModelCanSubmit(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x10000000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0 (1) drives itemList's visibility.
     */
    fun onChangeViewModelAttachments(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Bit 19 (0x80000) enables or disables mLayoutAmountInput.
     */
    fun onChangeViewModelHasCategory(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x80000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 25 (0x2000000) enables the provider, remarks and upload views, and feeds visit-date
     * enablement through flagsRegister.
     */
    fun onChangeViewModelHasRegisterUser(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2000000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 13 (0x2000) feeds the negated scheme-and-category flag for categoryCard.
     */
    fun onChangeViewModelHasSchemeAndCategory(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 23 (0x800000) enables amountField and is also passed with mCardCoPayment.
     */
    fun onChangeViewModelAmountEditable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x800000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 10 (0x400) is passed with warningCard.
     */
    fun onChangeViewModelHasSchemeWarning(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    /**
     * Bit 18 (0x40000) feeds category enablement, which also needs a non-empty category list.
     */
    fun onChangeViewModelHasVisit(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x40000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 11 (0x800) picks the submit label and toolbar title, and sets the status layout state
     * and visit-date enablement.
     */
    fun onChangeViewModelEditMode(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x800L
                return true
            }
        }
        return false
    }

    /**
     * Bit 12 (0x1000) drives providerField's text.
     */
    fun onChangeViewModelProvider(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 4 (0x10) picks statusDropdown's colour by whether a user is present.
     */
    fun onChangeViewModelRegisterUser(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Bit 21 (0x200000) drives mTextSchemeInfo, which shows reimbursementAmount.
     */
    fun onChangeViewModelReimbursementAmount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x200000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 9 (0x200) sets the visibility of both mLayoutDocuments and mLayoutCurrency.
     */
    fun onChangeViewModelReimbursementVisibility(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    /**
     * Bit 2 (4) drives remarksField's text.
     */
    fun onChangeViewModelRemarks(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Bit 20 (0x100000) refreshes every scheme-derived label, the warning texts and the rollover
     * banner visibility together.
     */
    fun onChangeViewModelSchemeInfo(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x100000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 17 (0x20000) is passed with mLayoutSchemeBalance.
     */
    fun onChangeViewModelShowVisitCapBalance(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x20000L
                return true
            }
        }
        return false
    }

    // Ids match the IndexClickListener instances created in the constructor.
    override fun onItemSelected(index: Int) {
        when (index) {
            1 -> {
                // Index 1, the toolbar action. The handler must be an ElrivioDetailFragment; with
                // no handler set, the click is dropped.
                val k = handler
                if (k != null) {
                    (k as ElrivioDetailFragment).showEditDialog()
                    return
                }
                return
            }
            // Submit. With no view model nothing happens. model.claim decides the path: non-null
            // means an existing record, sent with editElrivio under data.claimId; null means a new
            // one, sent with submitElrivio.
            2 -> {
                val model = viewModel
                if (model != null) {
                    val history = model.claim
                    val attachments = model.attachments
                    val isCategoryChanged = model.isCategoryChanged
                    val elrivioRepository = model.elrivioRepository
                    if (history != null) {
                        val data = model.buildElrivioData()
                        // The edit path continues only when isCategoryChanged is not true and
                        // buildElrivioData returned data; otherwise the click is ignored without
                        // feedback.
                        if (isCategoryChanged.value != true && data != null) {
                            // Each stored attachment path becomes a File. A null attachment list
                            // leaves list null and nothing is sent, while an empty list still
                            // sends the request with no files.
                            val iterable = attachments.value as ArrayList<String>?
                            var list: List<File>? = null
                            if (iterable != null) {
                                val list1 = ArrayList<File>(iterable.size)
                                for (s in iterable) {
                                    list1.add(File(s))
                                }
                                list = list1.toList()
                            }
                            if (list != null) {
                                val e1 = MiriTorAction(model, 15, data)
                                // The same File list goes into the request built by
                                // ElrivioRepository.buildRequest and into FileCleanupMapper, so
                                // both work on one set of File objects.
                                val builder = ElrivioRepository.buildRequest(data, list)
                                val claimId = data.claimId
                                val body = builder.build()
                                ApiCalls.enqueue(elrivioRepository.api.editElrivio(claimId, body), e1, FileCleanupMapper(1, list))
                            }
                            return
                        }
                        return
                    }
                    // New-record path. It uses the same guards as the edit path, checked after the
                    // claim test, so a changed category or missing data sends nothing.
                    val data = model.buildElrivioData()
                    if (isCategoryChanged.value == true) {
                        return
                    }
                    if (data == null) {
                        return
                    }
                    val iterable = attachments.value as ArrayList<String>?
                    var list: List<File>? = null
                    if (iterable != null) {
                        val list1 = ArrayList<File>(iterable.size)
                        for (s in iterable) {
                            list1.add(File(s))
                        }
                        list = list1.toList()
                    }
                    if (list != null) {
                        // ElrivioCallback is MiriTorAction under an import alias. Apart from the
                        // API method, the only differences from the edit path are 16 instead of 15
                        // here and 0 instead of 1 for FileCleanupMapper.
                        val callback = ElrivioCallback(model, 16, data)
                        val body = ElrivioRepository.buildRequest(data, list).build()
                        ApiCalls.enqueue(elrivioRepository.api.submitElrivio(body), callback, FileCleanupMapper(0, list))
                        return
                    }
                    return
                }
                return
            }
            3 -> {
                val k = handler
                if (k != null) {
                    (k as ElrivioDetailFragment).showVisitDatePicker()
                    return
                }
                return
            }
            4 -> {
                val k = handler
                if (k != null) {
                    val fragment = k as ElrivioDetailFragment
                    // Attachments are read through the fragment's model rather than this binding's
                    // viewModel. A null list becomes an empty array, so the upload screen always
                    // gets a non-null array.
                    val collection = (fragment.model as ElrivioDetailViewModel).attachments.value as ArrayList<String>?
                    val sArr = collection?.toTypedArray() ?: arrayOf<String>()
                    val cVar = UploadFilesType.CLAIM
                    navigateSafely(fragment, ActionUploadFiles(sArr, cVar), null)
                    return
                }
                return
            }
            5 -> {
                val k = handler
                if (k != null) {
                    val fragment = k as ElrivioDetailFragment
                    // The picker opens only once the category list is non-null; an empty list
                    // still opens it.
                    if ((fragment.model as ElrivioDetailViewModel).categoryList.value == null) {
                        return
                    }
                    val category = (fragment.model as ElrivioDetailViewModel).category.value as Category?
                    val categoryId = category?.categoryId
                    // With no selected category, or one whose id is null, -1 is passed as the
                    // current id; otherwise the id is converted with toInt().
                    val intValue = if (category == null || categoryId == null) -1 else categoryId.toInt()
                    val categoryList = (fragment.model as ElrivioDetailViewModel).categoryList.value as List<Category>?
                    val categorys = categoryList?.toTypedArray()
                    navigateSafely(fragment, CategoryPickerArgs(intValue, categorys), null)
                    return
                }
                return
            }
            6 -> {
                val k = handler
                if (k != null) {
                    val fragment = k as ElrivioDetailFragment
                    val context = fragment.requireContext()
                    // Three strings from the fragment's resources fill the info dialog in this
                    // order. requireContext() throws if the fragment is not attached at click
                    // time.
                    val string = context.getString(2131951889)
                    val string1 = context.getString(2131952497)
                    val string2 = context.getString(2131952547)
                    val infoTextDialog = ActionInfoTextDialog(string, string1, string2)
                    navigateSafely(fragment, infoTextDialog, null)
                    return
                }
                return
            }
            else -> return
        }
    }

    fun onChangeViewModelValidText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelValidityBackground(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x10000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelValidityBorder(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelValidityEndIcon(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelValidityTextColor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x8000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelValidityTextVisibility(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeViewToolbar(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x4000L
                return true
            }
        }
        return false
    }

    fun setViewModel(model: ElrivioDetailViewModel?) {
        viewModel = model
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x400000000L
        }
        notifyPropertyChanged(25)
        requestRebind()
    }

    /**
     * Takes the dirty bits, reads only the LiveData values whose bits (or the view-model and
     * invalidate bits) are set, then writes only the views those bits feed. Along the way the
     * local flags gain high bits that record which branch a value took, so a later step knows it
     * must read a second value.
     */
    override fun executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while views are being written
        // sets a fresh bit and causes another pass instead of being lost.
        var flags: Long = synchronized(this) {
            val pending = this.mDirtyFlags
            this.mDirtyFlags = 0L
            pending
        }
        val model = viewModel
        // Every value starts at a default. If its read block is skipped it keeps that default, but
        // the view it feeds is not written either, because the write uses the same mask.
        var editModeValue: Boolean? = null
        var hasVisit = false
        var categoryListEmpty = false
        var hasCategories = false
        var claimNo: String? = null
        var validityEndIcon: Drawable? = null
        var attachmentsVisibility = 0
        var validText: String? = null
        var delayedClaimVisibility = 0
        var hasSchemeWarning = false
        var validityTextVisibility = 0
        var submitText: String? = null
        var showVisitCapBalance = false
        var hasCategory = false
        var showSchemeBalanceVisit = 0
        var showSchemeBalanceCurrency = 0
        var visitCapBalance: String? = null
        var showCapAmountVisit = 0
        var schemeName: String? = null
        var warningTitle: String? = null
        var showCapAmountCurrency = 0
        var notCoPaymentPercentage = false
        var visitCapBalanceText: String? = null
        var visitCapText: String? = null
        var capType: String? = null
        var hasCoPayment = false
        var visitBalanceText: String? = null
        var coPaymentPercentage = false
        var reimbursementAmount: String? = null
        var balanceAmount: String? = null
        var coPaymentAmount: String? = null
        var capAmount: String? = null
        var coPaymentDisplay: String? = null
        var visitDate: String? = null
        var categoryList: List<*>? = null
        var notEditMode = false
        var statusEnabled = false
        var validityBorder: ColorStateList? = null
        var toolbarTitle: String? = null
        var notSchemeAndCategory = false
        var amountEditable = false
        var amount: String? = null
        var warningMessage: String? = null
        var canSubmit = false
        var claimStatusTextValue: String? = null
        var category: Category? = null
        var validityTextColor = 0
        var claimAmountTextValue: String? = null
        var hasCategoryValue = false
        var validityBackground: Drawable? = null
        var remarks: String? = null
        var editModeLive: MutableLiveData<*>? = null
        var provider: String? = null
        var categoryListLive: MutableLiveData<*>? = null
        var userTextColor = 0
        var hasRegisterUser = false
        var coPaymentLabel: String? = null
        var reimbursementVisibility = 0
        var claimNoVisibility = 0
        var currency: String? = null
        // 0xdffffbfff is every bit from 0 to 35 except 14 (toolbar) and 33 (handler), since
        // neither of those needs a view-model read.
        if ((flags and 0xdffffbfffL) != 0L) {
            // Masks of the form 0xc0000000X join one field bit with bit 34 (new view model) and
            // bit 35 (invalidateAll). For example, 0xc00000001 fires for an attachments change, a
            // new model or a full invalidate.
            val flagsAttachments = flags and 0xc00000001L
            if (flagsAttachments != 0L) {
                val attachmentsLive = model?.attachments
                // Registering again on each pass keeps the observer on whatever LiveData instance
                // the current model returns. With a null model, the slot is registered with null.
                updateLiveDataRegistration(0, attachmentsLive)
                val paths = attachmentsLive?.value as ArrayList<*>?
                val hasAttachments = !(paths?.isEmpty() ?: false)
                if (flagsAttachments != 0L) {
                    flags = flags or (if (hasAttachments) 2305843009213693952L else 1152921504606846976L)
                }
                attachmentsVisibility = if (!hasAttachments) 8 else 0
            }
            if ((flags and 0xc00000002L) != 0L) {
                // validTextValue is called with the root context on every pass where this mask
                // matches, and the binding observes whichever LiveData it returns.
                val validTextLive = model?.validTextValue(root.context)
                updateLiveDataRegistration(1, validTextLive)
                validText = validTextLive?.value as String?
            }
            if ((flags and 0xc00000004L) != 0L) {
                val remarksLive = model?.remarks
                updateLiveDataRegistration(2, remarksLive)
                remarks = remarksLive?.value as String?
            }
            if ((flags and 0xc00000008L) != 0L) {
                val visibilityLive = model?.validityTextVisibility()
                updateLiveDataRegistration(3, visibilityLive)
                // safeUnbox turns a null Int into 0, which as a visibility shows the view.
                validityTextVisibility = ViewDataBinding.safeUnbox(visibilityLive?.value as Int?)
            }
            val flagsRegisterUser = flags and 0xc00000010L
            if (flagsRegisterUser != 0L) {
                val registerUserLive = model?.registerUser
                updateLiveDataRegistration(4, registerUserLive)
                // Only whether a user is present matters here; the result picks one of two colour
                // resources for statusDropdown.
                val hasUser = (registerUserLive?.value as ElrivioUser?) != null
                if (flagsRegisterUser != 0L) {
                    flags = flags or (if (hasUser) 140737488355328L else 70368744177664L)
                }
                userTextColor = if (hasUser) {
                    ViewDataBinding.getColorFromResource(statusDropdown, 2131099796)
                } else {
                    ViewDataBinding.getColorFromResource(statusDropdown, 2131099694)
                }
            }
            if ((flags and 0xc00000020L) != 0L) {
                val endIconLive = model?.validityEndIcon(root.context)
                updateLiveDataRegistration(5, endIconLive)
                validityEndIcon = endIconLive?.value as Drawable?
            }
            // The category is also re-read on a category-list change (0x40000000 is in this mask),
            // because the field text depends on both values.
            val flagsCategory = flags and 0xc40000040L
            if (flagsCategory != 0L) {
                val categoryLive = model?.category
                updateLiveDataRegistration(6, categoryLive)
                // Two pairs of branch bits are set by presence. 0x2000000000 or 0x1000000000 gates
                // the name, and 0x8000000000 or 0x4000000000 gates the image. The absent bit
                // 0x1000000000 later forces a category-list read to build the empty-list text.
                category = categoryLive?.value as Category?
                hasCategoryValue = category != null
                if (flagsCategory != 0L) {
                    flags = flags or (if (hasCategoryValue) 0x2000000000L else 0x1000000000L)
                }
                if ((flags and 0xc00000040L) != 0L) {
                    flags = flags or (if (hasCategoryValue) 0x8000000000L else 0x4000000000L)
                }
            }
            if ((flags and 0xc00000080L) != 0L) {
                val borderLive = model?.validityBorder(root.context)
                updateLiveDataRegistration(7, borderLive)
                validityBorder = borderLive?.value as ColorStateList?
            }
            val flagsClaimNo = flags and 0xc00000100L
            if (flagsClaimNo != 0L) {
                val claimNoLive = model?.claimNo
                updateLiveDataRegistration(8, claimNoLive)
                claimNo = claimNoLive?.value as String?
                val hasClaimNo = claimNo != null
                if (flagsClaimNo != 0L) {
                    flags = flags or (if (hasClaimNo) 9007199254740992L else 4503599627370496L)
                }
                // A null claim number gives 8, hiding the hint, layout and field together; any
                // non-null string, even an empty one, shows them.
                claimNoVisibility = if (!hasClaimNo) 8 else 0
            }
            if ((flags and 0xc00000200L) != 0L) {
                val reimbursementVisibilityLive = model?.reimbursementVisibility()
                updateLiveDataRegistration(9, reimbursementVisibilityLive)
                // A null visibility unboxes to 0, so the documents and currency layouts stay
                // visible until the model supplies a value.
                reimbursementVisibility = ViewDataBinding.safeUnbox(reimbursementVisibilityLive?.value as Int?)
            }
            if ((flags and 0xc00000400L) != 0L) {
                val schemeWarningLive = model?.hasSchemeWarning()
                updateLiveDataRegistration(10, schemeWarningLive)
                hasSchemeWarning = ViewDataBinding.safeUnbox(schemeWarningLive?.value as Boolean?)
            }
            val flagsEditMode = flags and 0xc00000800L
            if (flagsEditMode != 0L) {
                editModeLive = model?.isEditMode
                updateLiveDataRegistration(11, editModeLive)
                editModeValue = editModeLive?.value as Boolean?
                val editMode = ViewDataBinding.safeUnbox(editModeValue)
                if (flagsEditMode != 0L) {
                    // The edit flag (null counts as false) picks the submit label and toolbar
                    // title from two resource pairs; statusEnabled and notEditMode are both its
                    // negation.
                    flags = if (editMode) {
                        flags or 0x800200000000000L
                    } else {
                        flags or 0x400100000000000L
                    }
                }
                submitText = if (editMode) {
                    submitButton.resources.getString(2131951911)
                } else {
                    submitButton.resources.getString(2131952249)
                }
                statusEnabled = !editMode
                toolbarTitle = if (editMode) {
                    root.resources.getString(2131951907)
                } else {
                    root.resources.getString(2131951814)
                }
                notEditMode = statusEnabled
            }
            if ((flags and 0xc00001000L) != 0L) {
                val providerLive = model?.provider
                updateLiveDataRegistration(12, providerLive)
                provider = providerLive?.value as String?
            }
            if ((flags and 0xc00002000L) != 0L) {
                val schemeAndCategoryLive = model?.hasSchemeAndCategory()
                updateLiveDataRegistration(13, schemeAndCategoryLive)
                // Stored negated, so categoryCard's call receives true when the flag is false or
                // null.
                notSchemeAndCategory = !ViewDataBinding.safeUnbox(schemeAndCategoryLive?.value as Boolean?)
            }
            if ((flags and 0xc00008000L) != 0L) {
                val textColorLive = model?.validityTextColor(root.context)
                updateLiveDataRegistration(15, textColorLive)
                validityTextColor = ViewDataBinding.safeUnbox(textColorLive?.value as Int?)
            }
            if ((flags and 0xc00010000L) != 0L) {
                val backgroundLive = model?.validityBackgroundColor(root.context)
                updateLiveDataRegistration(16, backgroundLive)
                validityBackground = backgroundLive?.value as Drawable?
            }
            if ((flags and 0xc00020000L) != 0L) {
                val capBalanceLive = model?.showVisitCapBalance()
                updateLiveDataRegistration(17, capBalanceLive)
                showVisitCapBalance = ViewDataBinding.safeUnbox(capBalanceLive?.value as Boolean?)
            }
            val flagsVisit = flags and 0xc40040000L
            if (flagsVisit != 0L) {
                val hasVisitLive = model?.hasVisit()
                updateLiveDataRegistration(18, hasVisitLive)
                hasVisit = ViewDataBinding.safeUnbox(hasVisitLive?.value as Boolean?)
                if (flagsVisit != 0L) {
                    flags = flags or (if (hasVisit) 0x80000000000L else 0x40000000000L)
                }
            }
            if ((flags and 0xc00080000L) != 0L) {
                val hasCategoryLive = model?.hasCategory()
                updateLiveDataRegistration(19, hasCategoryLive)
                hasCategory = ViewDataBinding.safeUnbox(hasCategoryLive?.value as Boolean?)
            }
            val flagsSchemeInfo = flags and 0xc00100000L
            if (flagsSchemeInfo != 0L) {
                val schemeInfoLive = model?.schemeInfo
                updateLiveDataRegistration(20, schemeInfoLive)
                // A null info leaves every scheme value at its default: zero visibilities, null
                // texts, and hasCoPayment and coPaymentPercentage false. That makes
                // notCoPaymentPercentage true.
                val info = schemeInfoLive?.value as CategorySchemeInfo?
                var delayedClaim: Boolean? = null
                var warning: Warning? = null
                if (info != null) {
                    coPaymentPercentage = info.isCoPaymentPercentage
                    showSchemeBalanceVisit = info.showSchemeBalanceVisit
                    coPaymentLabel = info.coPaymentLabel
                    showSchemeBalanceCurrency = info.showSchemeBalanceCurrency
                    delayedClaim = info.delayedClaim
                    showCapAmountVisit = info.showCapAmountVisit
                    schemeName = info.schemeName
                    warning = info.warning
                    showCapAmountCurrency = info.showCapAmountCurrency
                    visitCapBalanceText = info.visitCapBalanceText(root.context)
                    visitCapText = info.visitCapText(root.context)
                    capType = info.getCapType(root.context)
                    visitBalanceText = info.visitBalanceText(root.context)
                    hasCoPayment = info.hasCoPayment()
                    visitCapBalance = info.getVisitCapBalance(root.context)
                }
                notCoPaymentPercentage = !coPaymentPercentage
                // A null delayedClaim unboxes to false and hides the rollover banner with 8; only
                // an explicit true shows it.
                val isDelayedClaim = ViewDataBinding.safeUnbox(delayedClaim)
                if (flagsSchemeInfo != 0L) {
                    flags = flags or (if (isDelayedClaim) 2251799813685248L else 1125899906842624L)
                }
                // The warning title and message stay null when either the info or its warning is
                // null, which clears both texts.
                if (warning != null) {
                    warningMessage = warning.message
                    warningTitle = warning.title
                }
                delayedClaimVisibility = if (isDelayedClaim) 0 else 8
            }
            if ((flags and 0xc00200000L) != 0L) {
                val reimbursementAmountLive = model?.reimbursementAmount(root.context)
                updateLiveDataRegistration(21, reimbursementAmountLive)
                reimbursementAmount = reimbursementAmountLive?.value as String?
            }
            if ((flags and 0xc00400000L) != 0L) {
                val currencyTypeLive = model?.currencyType
                updateLiveDataRegistration(22, currencyTypeLive)
                val type = currencyTypeLive?.value as CurrencyType?
                currency = type?.currency
            }
            if ((flags and 0xc00800000L) != 0L) {
                val amountEditableLive = model?.isAmountEditable()
                updateLiveDataRegistration(23, amountEditableLive)
                amountEditable = ViewDataBinding.safeUnbox(amountEditableLive?.value as Boolean?)
            }
            if ((flags and 0xc01000000L) != 0L) {
                val amountLive = model?.amount
                updateLiveDataRegistration(24, amountLive)
                amount = amountLive?.value as String?
            }
            val flagsHasRegisterUser = flags and 0xc02000800L
            if (flagsHasRegisterUser != 0L) {
                val hasRegisterUserLive = model?.hasRegisterUser()
                updateLiveDataRegistration(25, hasRegisterUserLive)
                hasRegisterUser = ViewDataBinding.safeUnbox(hasRegisterUserLive?.value as Boolean?)
                if (flagsHasRegisterUser != 0L) {
                    flags = flags or (if (hasRegisterUser) 0x2000000000000L else 0x1000000000000L)
                }
            }
            if ((flags and 0xc04000000L) != 0L) {
                val capAmountLive = model?.capAmount(root.context)
                updateLiveDataRegistration(26, capAmountLive)
                capAmount = capAmountLive?.value as String?
            }
            if ((flags and 0xc08000000L) != 0L) {
                val balanceAmountLive = model?.balanceAmount(root.context)
                updateLiveDataRegistration(27, balanceAmountLive)
                balanceAmount = balanceAmountLive?.value as String?
            }
            if ((flags and 0xc10000000L) != 0L) {
                val canSubmitLive = model?.canSubmit
                updateLiveDataRegistration(28, canSubmitLive)
                canSubmit = ViewDataBinding.safeUnbox(canSubmitLive?.value as Boolean?)
            }
            if ((flags and 0xc20000000L) != 0L) {
                val coPaymentAmountLive = model?.coPaymentAmount(root.context)
                updateLiveDataRegistration(29, coPaymentAmountLive)
                coPaymentAmount = coPaymentAmountLive?.value as String?
            }
            val flagsCategoryList = flags and 0xc40000000L
            if (flagsCategoryList != 0L) {
                categoryListLive = model?.categoryList
                updateLiveDataRegistration(30, categoryListLive)
                categoryList = categoryListLive?.value as List<*>?
                categoryListEmpty = categoryList?.isEmpty() ?: false
                hasCategories = !categoryListEmpty
                if (flagsCategoryList != 0L) {
                    flags = if (hasCategories) {
                        flags or 0x80020000000000L
                    } else {
                        flags or 0x40010000000000L
                    }
                }
                claimStatusTextValue = if (hasCategories) {
                    claimStatusText.resources.getString(2131952257)
                } else {
                    claimStatusText.resources.getString(2131952256)
                }
                claimAmountTextValue = if (hasCategories) {
                    claimAmountText.resources.getString(2131952258)
                } else {
                    claimAmountText.resources.getString(2131952640)
                }
            }
            if ((flags and 0xc80000000L) != 0L) {
                val coPaymentDisplayLive = model?.coPaymentDisplay()
                updateLiveDataRegistration(31, coPaymentDisplayLive)
                coPaymentDisplay = coPaymentDisplayLive?.value as String?
            }
            if ((flags and 0xd00000000L) != 0L) {
                val visitDateLive = model?.visitDate
                updateLiveDataRegistration(32, visitDateLive)
                visitDate = visitDateLive?.value as String?
            }
        }
        // The category image and name are taken only when the matching presence bit was set above
        // and the category is non-null.
        val categoryImage = if ((flags and 0x8000000000L) != 0L && category != null) category.categoryImage else null
        val categoryName = if ((flags and 0x2000000000L) != 0L && category != null) category.categoryName else null
        // Second read for visit-date enablement. Bit 0x2000000000000 is set when hasRegisterUser
        // is true, and then notEditMode is needed even if edit mode did not change. Example: flags
        // 0x2000000 skips the edit-mode block, so this block reads isEditMode; false makes
        // notEditMode true and visitDateEnabled true.
        if ((flags and 0x2000000000000L) != 0L) {
            if (model != null) {
                editModeLive = model.isEditMode
            }
            updateLiveDataRegistration(11, editModeLive)
            // A null editModeLive falls back to editModeValue, which the earlier block may have
            // filled, and then to false.
            val editMode = ViewDataBinding.safeUnbox(if (editModeLive != null) editModeLive.value as Boolean? else editModeValue)
            if ((flags and 0xc00000800L) != 0L) {
                flags = if (editMode) {
                    flags or 0x800200000000000L
                } else {
                    flags or 0x400100000000000L
                }
            }
            notEditMode = !editMode
        }
        var noCategoriesText: String? = null
        // 0x81000000000 is bit 43 (hasVisit true) or bit 36 (no category). Either case needs the
        // category list, even when only hasVisit or the category changed.
        if ((flags and 0x81000000000L) != 0L) {
            if (model != null) {
                categoryListLive = model.categoryList
            }
            updateLiveDataRegistration(30, categoryListLive)
            if (categoryListLive != null) {
                categoryList = categoryListLive.value as List<*>?
            }
            if ((flags and 0x80000000000L) != 0L) {
                // Recomputed for the enablement rule. If the list is still null, it falls back to
                // categoryListEmpty from the earlier block, which is false unless that block saw
                // an empty list.
                hasCategories = !(categoryList?.isEmpty() ?: categoryListEmpty)
                if ((flags and 0xc40000000L) != 0L) {
                    flags = flags or (if (hasCategories) 36030996042219520L else 18015498021109760L)
                }
            }
            val flagsNoCategory = flags and 0x1000000000L
            if (flagsNoCategory != 0L) {
                val hasAnyCategory = !(categoryList?.isEmpty() ?: false)
                if (flagsNoCategory != 0L) {
                    flags = flags or (if (hasAnyCategory) 144115188075855872L else 72057594037927936L)
                }
                // The placeholder appears only when no category is selected and the list is known
                // to be empty; a null list gives null text.
                noCategoriesText = if (!hasAnyCategory) categoryField.resources.getString(2131952255) else null
            }
        }
        val flagsCategoryText = flags and 0xc40000040L
        // No category with an empty list gives the placeholder string. A selected category gives
        // its name whatever the list holds.
        val categoryText = if (flagsCategoryText != 0L) {
            if (!hasCategoryValue) noCategoriesText else categoryName
        } else {
            null
        }
        val flagsCategoryImage = flags and 0xc00000040L
        val categoryIcon = if (flagsCategoryImage != 0L) {
            if (hasCategoryValue) categoryImage else null
        } else {
            null
        }
        val flagsVisit = flags and 0xc40040000L
        // Category picking is enabled only when a visit exists and categories are available. When
        // neither input changed, the value stays false but is not applied.
        val categoryEnabled = if (flagsVisit != 0L) hasVisit && hasCategories else false
        val flagsRegister = flags and 0xc02000800L
        // The visit date is editable only for a registered user outside edit mode.
        val visitDateEnabled = if (flagsRegister != 0L) hasRegisterUser && notEditMode else false
        if ((flags and 0xc10000000L) != 0L) {
            submitButton.isEnabled = canSubmit
        }
        // Set only by invalidateAll: one-time listeners and static styling.
        if ((flags and 0x800000000L) != 0L) {
            submitButton.setOnClickListener(submitClickListener)
            kotlin.collections.d_2.a(amountField, submitButton)
            // These watchers are attached only on a full invalidation and persist afterwards.
            // Later text writes to the same fields go through TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setTextWatcher(amountField, null, null, null, mCallback1)
            categoryField.setOnClickListener(categoryClickListener)
            categoryField.setTextColor(ViewDataBinding.getColorFromResource(categoryField, 2131099694))
            kotlin.collections.d_2.o(statusDropdown, DrawableLoader.load(statusDropdown.context, 2131231315))
            providerField.setTextColor(ViewDataBinding.getColorFromResource(providerField, 2131100523))
            TextViewBindingAdapter.setTextWatcher(providerField, null, null, null, mCallback2)
            remarksField.setTextColor(ViewDataBinding.getColorFromResource(remarksField, 2131100523))
            TextViewBindingAdapter.setTextWatcher(remarksField, null, null, null, mCallback3)
            visitDateField.setOnClickListener(visitDateClickListener)
            kotlin.collections.d_2.n(visitDateField, DrawableLoader.load(visitDateField.context, 2131231229))
            claimCardView.setOnClickListener(uploadClickListener)
            rolloverBannerInclude.setOnInfoClick(infoClickListener)
            CommonUtils.setDrawableFromId(root, 2131231210, viewToolbar)
            CommonUtils.setViewFromId(root, 2131099796, viewToolbar)
            viewToolbar.setOnActionClick(toolbarClickListener)
            TextViewBindingAdapter.setText(labelText5, labelText5.resources.getString(2131952449, 5))
        }
        // The edit-mode outputs are written together; visitDateField is handled separately below
        // through flagsRegister.
        if ((flags and 0xc00000800L) != 0L) {
            TextViewBindingAdapter.setText(submitButton, submitText)
            statusLayout.isEnabled = statusEnabled
            kotlin.collections.d_2.d(statusLayout, notEditMode)
            viewToolbar.setTitle(toolbarTitle)
        }
        if ((flags and 0xc00000080L) != 0L) {
            personalCard.setStrokeColor(validityBorder)
        }
        // flagsVisit includes the category-list bit, so adding or clearing categories re-evaluates
        // both category views.
        if (flagsVisit != 0L) {
            categoryCard.isEnabled = categoryEnabled
            categoryField.isEnabled = categoryEnabled
        }
        if ((flags and 0xc00002000L) != 0L) {
            kotlin.collections.d_2.x(categoryCard, notSchemeAndCategory)
        }
        if ((flags and 0xc00000400L) != 0L) {
            kotlin.collections.d_2.x(warningCard, hasSchemeWarning)
        }
        if ((flags and 0xc00800000L) != 0L) {
            amountField.isEnabled = amountEditable
            kotlin.collections.d_2.x(mCardCoPayment, amountEditable)
        }
        if ((flags and 0xc01000000L) != 0L) {
            // Text goes through TextViewBindingAdapter.setText, which is the adapter the amount
            // watcher sits alongside.
            TextViewBindingAdapter.setText(amountField, amount)
        }
        if ((flags and 0xc00008000L) != 0L) {
            amountField.setTextColor(validityTextColor)
            mTextAttachmentCount.setTextColor(validityTextColor)
        }
        if (flagsCategoryText != 0L) {
            TextViewBindingAdapter.setText(categoryField, categoryText)
        }
        if (flagsCategoryImage != 0L) {
            kotlin.collections.d_2.p(categoryField, categoryIcon)
        }
        if ((flags and 0xc00000010L) != 0L) {
            kotlin.collections.d_2.q(statusDropdown, userTextColor)
        }
        // These three follow hasRegisterUser alone; visitDateField additionally needs notEditMode.
        if ((flags and 0xc02000000L) != 0L) {
            providerField.isEnabled = hasRegisterUser
            remarksField.isEnabled = hasRegisterUser
            claimCardView.isEnabled = hasRegisterUser
        }
        if ((flags and 0xc00001000L) != 0L) {
            TextViewBindingAdapter.setText(providerField, provider)
        }
        if ((flags and 0xc00000004L) != 0L) {
            TextViewBindingAdapter.setText(remarksField, remarks)
        }
        if (flagsRegister != 0L) {
            visitDateField.isEnabled = visitDateEnabled
        }
        if ((flags and 0xd00000000L) != 0L) {
            TextViewBindingAdapter.setText(visitDateField, visitDate)
        }
        if ((flags and 0xc40000000L) != 0L) {
            TextViewBindingAdapter.setText(claimAmountText, claimAmountTextValue)
            TextViewBindingAdapter.setText(claimStatusText, claimStatusTextValue)
        }
        // All scheme-derived outputs share one guard. Every label is reset together when
        // schemeInfo changes, including when it becomes null.
        if ((flags and 0xc00100000L) != 0L) {
            TextViewBindingAdapter.setText(mTextWarningTitle, warningTitle)
            TextViewBindingAdapter.setText(mTextWarningMessage, warningMessage)
            // delayedClaimVisibility is either 0 or 8 and is applied directly to the included
            // banner's root.
            rolloverBannerInclude.root.visibility = delayedClaimVisibility
            kotlin.collections.d_2.x(mLayoutCoPayment, hasCoPayment)
            TextViewBindingAdapter.setText(mTextCoPaymentLabel, coPaymentLabel)
            kotlin.collections.d_2.x(labelText2, notCoPaymentPercentage)
            TextViewBindingAdapter.setText(labelText3, coPaymentLabel)
            kotlin.collections.d_2.x(labelText4, coPaymentPercentage)
            // The show* values from CategorySchemeInfo are assigned straight to visibility, so
            // they must be View visibility constants.
            labelText7.visibility = showSchemeBalanceCurrency
            TextViewBindingAdapter.setText(labelText8, visitBalanceText)
            labelText8.visibility = showSchemeBalanceVisit
            labelText10.visibility = showCapAmountCurrency
            TextViewBindingAdapter.setText(labelText11, capType)
            TextViewBindingAdapter.setText(labelText12, visitCapText)
            labelText12.visibility = showCapAmountVisit
            TextViewBindingAdapter.setText(labelText13, schemeName)
            TextViewBindingAdapter.setText(labelText14, visitCapBalance)
            TextViewBindingAdapter.setText(labelText15, visitCapBalanceText)
        }
        if ((flags and 0xc00020000L) != 0L) {
            kotlin.collections.d_2.x(mLayoutSchemeBalance, showVisitCapBalance)
        }
        if ((flags and 0xc00080000L) != 0L) {
            mLayoutAmountInput.isEnabled = hasCategory
        }
        if ((flags and 0xc00010000L) != 0L) {
            mTextAttachmentCount.background = validityBackground
        }
        if ((flags and 0xc00000002L) != 0L) {
            TextViewBindingAdapter.setText(mTextAttachmentCount, validText)
        }
        if ((flags and 0xc00000008L) != 0L) {
            mTextAttachmentCount.visibility = validityTextVisibility
        }
        if ((flags and 0xc00000200L) != 0L) {
            mLayoutDocuments.visibility = reimbursementVisibility
            mLayoutCurrency.visibility = reimbursementVisibility
        }
        if ((flags and 0xc20000000L) != 0L) {
            TextViewBindingAdapter.setText(mTextCurrencyLabel, coPaymentAmount)
        }
        if ((flags and 0xc00200000L) != 0L) {
            TextViewBindingAdapter.setText(mTextSchemeInfo, reimbursementAmount)
        }
        // claimNoVisibility hides the hint, the layout and with it the number field together when
        // claimNo is null.
        if ((flags and 0xc00000100L) != 0L) {
            mTextAmountLayoutHint.visibility = claimNoVisibility
            mLayoutAmount.visibility = claimNoVisibility
            TextViewBindingAdapter.setText(mInputAmount, claimNo)
        }
        if ((flags and 0xc00000001L) != 0L) {
            itemList.visibility = attachmentsVisibility
        }
        if ((flags and 0xc00000020L) != 0L) {
            amountLayout.setEndIconDrawable(validityEndIcon)
        }
        // One currency string feeds the amount prefix and three labels.
        if ((flags and 0xc00400000L) != 0L) {
            amountLayout.prefixText = currency
            TextViewBindingAdapter.setText(labelText2, currency)
            TextViewBindingAdapter.setText(labelText7, currency)
            TextViewBindingAdapter.setText(labelText10, currency)
        }
        if ((flags and 0xc80000000L) != 0L) {
            TextViewBindingAdapter.setText(labelText1, coPaymentDisplay)
        }
        if ((flags and 0xc08000000L) != 0L) {
            TextViewBindingAdapter.setText(labelText6, balanceAmount)
        }
        if ((flags and 0xc04000000L) != 0L) {
            TextViewBindingAdapter.setText(labelText9, capAmount)
        }
        // Each included binding then gets its own pass, after this binding's views are written.
        ViewDataBinding.executeBindingsOn(viewToolbar)
        ViewDataBinding.executeBindingsOn(serviceLineInclude)
        ViewDataBinding.executeBindingsOn(rolloverBannerInclude)
    }

    /**
     * Checks this binding's own flags under the lock first, then each included binding, so a
     * change confined to a child still reports pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.viewToolbar.hasPendingBindings()) {
            return true
        }
        if (this.serviceLineInclude.hasPendingBindings()) {
            return true
        }
        if (this.rolloverBannerInclude.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces rather than ORs the flags, leaving exactly bit 35 (34359738368 = 0x800000000).
     * Every guard mask contains that bit, so the next pass re-reads all values and installs the
     * one-time listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 34359738368L
        }
        this.viewToolbar.invalidateAll()
        this.serviceLineInclude.invalidateAll()
        this.rolloverBannerInclude.invalidateAll()
        requestRebind()
    }

    /**
     * Routes an observer notification by local field id, which is the slot used in
     * updateLiveDataRegistration; slot n sets dirty bit 1 shl n. Returning true asks the library
     * for a rebind, and unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelAttachments(fieldId)
            }
            1 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelValidText(fieldId)
            }
            2 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelRemarks(fieldId)
            }
            3 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelValidityTextVisibility(fieldId)
            }
            4 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelRegisterUser(fieldId)
            }
            5 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelValidityEndIcon(fieldId)
            }
            6 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelCategory(fieldId)
            }
            7 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelValidityBorder(fieldId)
            }
            8 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelClaimNo(fieldId)
            }
            9 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelReimbursementVisibility(fieldId)
            }
            10 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelHasSchemeWarning(fieldId)
            }
            11 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelEditMode(fieldId)
            }
            12 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelProvider(fieldId)
            }
            13 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelHasSchemeAndCategory(fieldId)
            }
            // Slot 14 is the toolbar binding itself rather than a LiveData.
            14 -> {
                val binding = observable as ViewToolbarBinding?
                return onChangeViewToolbar(fieldId)
            }
            15 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelValidityTextColor(fieldId)
            }
            16 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelValidityBackground(fieldId)
            }
            17 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelShowVisitCapBalance(fieldId)
            }
            18 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelHasVisit(fieldId)
            }
            19 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelHasCategory(fieldId)
            }
            20 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelSchemeInfo(fieldId)
            }
            21 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelReimbursementAmount(fieldId)
            }
            22 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelCurrencyType(fieldId)
            }
            23 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelAmountEditable(fieldId)
            }
            24 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelAmount(fieldId)
            }
            25 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelHasRegisterUser(fieldId)
            }
            26 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelCapAmount(fieldId)
            }
            27 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelBalanceAmount(fieldId)
            }
            // canSubmit is observed as a read-only LiveData, unlike the other slots.
            28 -> {
                val liveData = observable as LiveData<*>?
                return onChangeViewModelCanSubmit(fieldId)
            }
            29 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelCoPaymentAmount(fieldId)
            }
            30 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelCategoryList(fieldId)
            }
            31 -> {
                val liveData = observable as MutableLiveData<*>?
                return onChangeViewModelCoPaymentDisplay(fieldId)
            }
            // Slot 32 sets bit 32 (4294967296 = 0x100000000) inline; the visit-date text is its
            // only consumer, through the 0xd00000000 mask.
            32 -> {
                val liveData = observable as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 4294967296L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Passes the owner down so the included bindings observe their LiveData with the same
     * lifecycle. LiveData-backed values reach the views only while that owner is active.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        viewToolbar.setLifecycleOwner(lifecycleOwner)
        serviceLineInclude.setLifecycleOwner(lifecycleOwner)
        rolloverBannerInclude.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        /**
         * 58 slots, matching the size passed to mapBindings.
         */
        private val sIncludes = IncludedLayouts(58)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Slot 0 (the root) includes the toolbar layout into slot 49, slot 2 the service line
            // into slot 50, and slot 22 the rollover banner into slot 51. These are the slots the
            // constructors cast to bindings.
            sIncludes.setIncludes(0, arrayOf("view_toolbar"), intArrayOf(49), intArrayOf(2131493143))
            sIncludes.setIncludes(2, arrayOf("view_service_line"), intArrayOf(50), intArrayOf(2131493141))
            sIncludes.setIncludes(22, arrayOf("view_rollover_banner_info"), intArrayOf(51), intArrayOf(2131493138))
            // Views that carry ids but no binding expressions are mapped to slots 52 to 57; of
            // these, only slot 57 is read here.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131297150, 52)
            sViewsWithIds.put(2131296840, 53)
            sViewsWithIds.put(2131297419, 54)
            sViewsWithIds.put(2131297426, 55)
            sViewsWithIds.put(2131297396, 56)
            sViewsWithIds.put(2131296739, 57)
        }
    }
}

// The scheme's display flags under the property names this binding reads them by.
private val CategorySchemeInfo.isCoPaymentPercentage get() = isCoPaymentPercentage()
/**
 * These show* values end up assigned to View.visibility in executeBindings, so each getter must
 * return a visibility constant.
 */
private val CategorySchemeInfo.showSchemeBalanceVisit get() = getShowSchemeBalanceVisit()
private val CategorySchemeInfo.showSchemeBalanceCurrency get() = getShowSchemeBalanceCurrency()
private val CategorySchemeInfo.showCapAmountVisit get() = getShowCapAmountVisit()
private val CategorySchemeInfo.showCapAmountCurrency get() = getShowCapAmountCurrency()
