package com.sg.brasatix.ui.elrivio_detail

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sg.brasatix.R
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.custom.formatPrice
import com.sg.brasatix.custom.pairLiveData
import com.sg.brasatix.data.enums.CoPaymentType
import com.sg.brasatix.data.enums.ValidAmount
import com.sg.brasatix.data.model.Category
import com.sg.brasatix.data.model.CategorySchemeInfo
import com.sg.brasatix.data.model.CurrencyType
import com.sg.brasatix.data.model.ElrivioData
import com.sg.brasatix.data.model.ElrivioHistory
import com.sg.brasatix.data.model.ElrivioUser
import app.phone.DateTimeUtils
import app.navargs.ElrivioDetailFragmentArgs
import app.drawable.ApiCalls
import event.Event
import app.brasatix.mapping.CategoriesRepository
import app.brasatix.mapping.ElrivioRepository
import app.util3.CompatUtils
import java.time.ZonedDateTime

class ElrivioDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val categoriesRepository: CategoriesRepository,
    val elrivioRepository: ElrivioRepository,
    private val analyticsHandler: AnalyticsHandler
) : ViewModel() {

    //cross-screen arguments
    val claim: ElrivioHistory?
    val currency: String?

    val claimId = MutableLiveData<String?>()

    val claimNo = MutableLiveData<String?>()

    val registerUser = MutableLiveData<ElrivioUser?>()

    val isCategoryChanged = MutableLiveData(false)
    val isAmountChanged = MutableLiveData(false)

    val hasChanges = MediatorLiveData<Boolean>().apply {
        addSource(isCategoryChanged) {
            // Both sources recompute from the two flags together, so changing either one updates
            // the combined state.
            value = isCategoryChanged.value == true || isAmountChanged.value == true
        }
        addSource(isAmountChanged) {
            value = isCategoryChanged.value == true || isAmountChanged.value == true
        }
    }

    val isEditMode: MutableLiveData<Boolean> = MutableLiveData(false)

    val category = MutableLiveData<Category?>()

    val visitDate = MutableLiveData<String?>()
    var currentTime: ZonedDateTime = ZonedDateTime.now()

    val provider = MutableLiveData<String?>()

    @JvmField
    val remarks = MutableLiveData<String?>()

    @JvmField
    val amount = MutableLiveData<String?>(null)
    val currencyType = MutableLiveData<CurrencyType?>(null)

    val schemeInfo = MutableLiveData<CategorySchemeInfo?>()

    val categoryList = MutableLiveData<List<Category>?>()

    /** Category dropdown state derived from the category list and the selected category. */
    val categoryState = MediatorLiveData<ElrivioCategoryState>().apply {
        fun update() {
            value = when {
                // An empty list takes precedence over the selection; a list that hasn't been set
                // yet is null and falls through to the selection check.
                categoryList.value?.isEmpty() == true -> ElrivioCategoryState.NO_CATEGORY
                category.value == null -> ElrivioCategoryState.DISABLED
                else -> ElrivioCategoryState.ENABLED
            }
        }
        addSource(category) { update() }
        addSource(categoryList) { update() }
    }

    fun buildElrivioData(): ElrivioData? {
        val user = registerUser.value ?: return null
        val selectedCategory = category.value ?: return null
        val date = visitDate.value ?: return null
        val providerName = provider.value ?: return null
        val curr = currencyType.value ?: return null
        val scheme = schemeInfo.value ?: return null
        // Returns null if any required field or the currency argument is missing; remarks, id and
        // claim number may stay null.
        return ElrivioData(
            user = user,
            category = selectedCategory,
            dateOfVisit = date,
            provider = providerName,
            remarks = remarks.value,
            nationality = currency ?: return null,
            currencyType = curr,
            amount = CompatUtils.parseAmount(amount.value),
            scheme = scheme,
            id = claimId.value,
            claimNo = claimNo.value
        )
    }

    val toastMessage = MutableLiveData<String?>()

    val warningMessage = MutableLiveData<String?>()

    val infoMessage = MutableLiveData<String?>()

    val isLoading = MutableLiveData<Boolean>()

    val isSaving = MutableLiveData<Boolean>()

    val saveResult = MutableLiveData<Any?>()

    /** File attachments list. */
    val attachments = MutableLiveData<ArrayList<String>>(arrayListOf())

    /** Whether every required field is filled in and the amount is valid. */
    val canSubmit = MediatorLiveData<Boolean>().apply {
        fun update() {
            // Submission needs every required field, a positive amount that passes validateAmount,
            // and at least one attachment.
            value = registerUser.value != null
                    && category.value != null
                    && !visitDate.value.isNullOrEmpty()
                    && !provider.value.isNullOrEmpty()
                    && amount.value.let { !it.isNullOrEmpty() && CompatUtils.parseAmount(it) > 0 }
                    && currencyType.value != null
                    && validateAmount(amount.value) == ValidAmount.VALID
                    && !attachments.value.isNullOrEmpty()
        }
        addSource(registerUser) { update() }
        addSource(category) { update() }
        addSource(visitDate) { update() }
        addSource(provider) { update() }
        addSource(amount) { update() }
        addSource(currencyType) { update() }
        addSource(attachments) { update() }
    }

    /** Receipt item for displaying existing receipt in edit mode. */
    val receiptItem = MutableLiveData<Event<List<String>?>>()

    /** The claimants (the member, then his dependants) as the form loads them. */
    val claimants = MutableLiveData<com.sg.brasatix.data.utils.Resource<List<ElrivioUser>>>()

    init {
        val args = ElrivioDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)
        claim = args.claim
        currency = args.currency
        if (claim != null) {
            visitDate.value = claim.claimDateVisitedDisplay
            provider.value = claim.claimProvider
            category.value = claim.category
            claimNo.value = claim.claimNo
            claimId.value = claim.claimId.toString()
            remarks.value = claim.claimRemarks
            isEditMode.value = true

            // When a claim is passed in, the screen opens in edit mode and its fields are filled
            // from that claim before the scheme and balance requests start.
            loadSchemeForVisit(claim.claimDepId, claim.claimDateVisitedDisplay)
            loadBalanceForClaim(
                claim.claimCategoryId,
                claim.claimDepId,
                claim.claimDateVisitedDisplay,
                CompatUtils.formatCurrency(claim.submittedAmount)
            )
            // The saved receipt is shown as the existing attachment while editing.
            receiptItem.value = Event(claim.receipt)
        }
    }

    /** LiveData dispatcher for validity end icon. */
    fun validityEndIcon(context: Context): LiveData<Drawable?> {
        // Zero and invalid amounts show the same cancel icon; only a valid amount shows the check
        // icon.
        return pairLiveData(amount, currencyType).map { (amountStr, _) ->
            pickByValidity(
                amountStr,
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_cancel_blue_24px),
                ContextCompat.getDrawable(context, R.drawable.ic_cancel_blue_24px),
                ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue_24px)
            )
        }
    }

    /** LiveData dispatcher for validity text color. */
    fun validityTextColor(context: Context): LiveData<Int?> {
        return pairLiveData(amount, currencyType).map { (amountStr, _) ->
            pickByValidity(
                amountStr,
                ContextCompat.getColor(context, R.color.grey_5),
                ContextCompat.getColor(context, R.color.status_error),
                ContextCompat.getColor(context, R.color.status_error),
                ContextCompat.getColor(context, R.color.grey_6)
            )
        }
    }

    /** LiveData dispatcher for validity text visibility. */
    fun validityTextVisibility(): LiveData<Int?> {
        // The validity text is hidden only while the amount is EMPTY.
        return amount.map {
            pickByValidity(
                it,
                android.view.View.GONE,
                android.view.View.VISIBLE,
                android.view.View.VISIBLE,
                android.view.View.VISIBLE
            )
        }
    }

    /** LiveData dispatcher for balance amount display. */
    fun balanceAmount(context: Context): LiveData<String?> {
        // The scheme formats its own balance for the selected currency; null while no scheme is
        // loaded.
        return pairLiveData(schemeInfo, currencyType).map { (scheme, curr) ->
            scheme?.getSchemeBalanceValue(context, curr)
        }
    }

    /** LiveData dispatcher for cap amount display. */
    fun capAmount(context: Context): LiveData<String?> {
        return pairLiveData(schemeInfo, currencyType).map { (scheme, curr) ->
            scheme?.getCapAmountValue(context, curr)
        }
    }

    /**
     * LiveData dispatcher for copayment amount display. Handles flat and percentage co-payments and
     * formats the value via `formatPrice` using the selected currency type.
     */
    fun coPaymentAmount(context: Context): LiveData<String?> {
        return pairLiveData(amount, currencyType).map { (amountStr, curr) ->
            val amountVal = CompatUtils.parseAmountOrNull(amountStr)
            if (amountVal == null) null
            else {
                val scheme = schemeInfo.value
                // Nothing is shown until a scheme with a co-payment type has loaded, even when the
                // amount parses.
                val coPaymentType = scheme?.coPaymentType ?: return@map null
                val coPaymentFlat = if (curr?.currency == "MYR") {
                    schemeInfo.value?.coPaymentValue?.myr ?: 0.0
                } else {
                    schemeInfo.value?.coPaymentValue?.sgd ?: 0.0
                }
                val calculated = if (coPaymentType == CoPaymentType.PERCENTAGE) {
                    amountVal * coPaymentFlat / 100.0
                } else {
                    coPaymentFlat
                }
                // The displayed co-payment never exceeds the entered amount, matching the clamp in
                // validateAmount.
                val finalValue = if (calculated > amountVal) amountVal else calculated
                formatPrice(context, finalValue, curr?.currency)
            }
        }
    }

    /** LiveData dispatcher for copayment text display. */
    fun coPaymentDisplay(): LiveData<Any?> {
        return pairLiveData(schemeInfo, currencyType).map { (scheme, curr) ->
            scheme?.getCoPaymentValue(curr)
        }
    }

    /**
     * Centralized validity dispatch. Given the current amount string, returns the appropriate value
     * for whichever branch [validateAmount] produces, letting each validity LiveData dispatcher feed
     * its four branch results through without repeating the `when` block.
     */
    private fun <T> pickByValidity(
        amountStr: String?,
        whenEmpty: T,
        whenZero: T,
        whenInvalid: T,
        whenValid: T
    ): T = when (validateAmount(amountStr)) {
        // Any result other than EMPTY, ZERO or INVALID takes the valid value.
        ValidAmount.EMPTY -> whenEmpty
        ValidAmount.ZERO -> whenZero
        ValidAmount.INVALID -> whenInvalid
        else -> whenValid
    }

    /** LiveData dispatcher for validity text content. */
    fun validTextValue(context: Context): LiveData<String?> {
        return pairLiveData(amount, currencyType).map { (amountStr, _) ->
            pickByValidity(
                amountStr,
                null,
                context.getString(R.string.msg_zero_amount),
                context.getString(R.string.msg_claim_exceeds),
                if (schemeInfo.value?.hasCoPayment() == true) {
                    context.getString(R.string.msg_net_amount_label)
                } else {
                    context.getString(R.string.msg_reimbursement_amount_label)
                }
            )
        }
    }

    /** LiveData dispatcher for validity background color. */
    fun validityBackgroundColor(context: Context): LiveData<Drawable?> {
        return pairLiveData(amount, currencyType).map { (amountStr, _) ->
            pickByValidity(
                amountStr,
                null,
                ContextCompat.getDrawable(context, R.color.bg_amount_error),
                ContextCompat.getDrawable(context, R.color.bg_amount_error),
                ContextCompat.getDrawable(context, R.color.bg_amount_valid)
            )
        }
    }

    /** LiveData dispatcher for validity border color. */
    fun validityBorder(context: Context): LiveData<ColorStateList?> {
        return pairLiveData(amount, currencyType).map { (amountStr, _) ->
            pickByValidity(
                amountStr,
                ContextCompat.getColorStateList(context, R.color.primary_bright),
                ContextCompat.getColorStateList(context, R.color.color_stroke_outline),
                ContextCompat.getColorStateList(context, R.color.color_stroke_outline),
                ContextCompat.getColorStateList(context, R.color.color_stroke_valid)
            )
        }
    }

    /** LiveData dispatcher for reimbursement amount display. */
    fun reimbursementAmount(context: Context): LiveData<String?> {
        return pairLiveData(amount, currencyType).map { (amountStr, curr) ->
            val amountVal = CompatUtils.parseAmountOrNull(amountStr)
            if (amountVal == null) null
            else {
                val scheme = schemeInfo.value
                val coPaymentType = scheme?.coPaymentType ?: return@map null
                val coPaymentFlat = if (curr?.currency == "MYR") {
                    schemeInfo.value?.coPaymentValue?.myr ?: 0.0
                } else {
                    schemeInfo.value?.coPaymentValue?.sgd ?: 0.0
                }
                val calculated = if (coPaymentType == CoPaymentType.PERCENTAGE) {
                    amountVal * coPaymentFlat / 100.0
                } else {
                    coPaymentFlat
                }
                // The amount minus the clamped co-payment. Example: amount 100 with a flat 30
                // shows 70; a flat 150 shows 0, never a negative value.
                val amountAfterDeduction = amountVal - (if (calculated > amountVal) amountVal else calculated)
                formatPrice(context, amountAfterDeduction, curr?.currency)
            }
        }
    }

    /** LiveData dispatcher for reimbursement visibility. */
    fun reimbursementVisibility(): LiveData<Int?> {
        // The reimbursement line appears only when the scheme has a co-payment and an amount has
        // been entered.
        return amount.map {
            pickByValidity(
                it,
                android.view.View.GONE,
                if (schemeInfo.value?.hasCoPayment() == true) android.view.View.VISIBLE else android.view.View.GONE,
                if (schemeInfo.value?.hasCoPayment() == true) android.view.View.VISIBLE else android.view.View.GONE,
                if (schemeInfo.value?.hasCoPayment() == true) android.view.View.VISIBLE else android.view.View.GONE
            )
        }
    }

    /** LiveData dispatcher for visit balance visibility. */
    fun showVisitCapBalance(): LiveData<Boolean> {
        return schemeInfo.map { it?.visitBalanceShow == true }
    }

    /** LiveData dispatcher for category dropdown enabled state. */
    fun hasCategory(): LiveData<Boolean> {
        return category.map { it != null }
    }

    /** LiveData dispatcher for register user dropdown enabled state. */
    fun hasRegisterUser(): LiveData<Boolean> {
        return registerUser.map { it != null }
    }

    /** LiveData dispatcher for scheme and category combined state. */
    fun hasSchemeAndCategory(): LiveData<Boolean> {
        return pairLiveData(schemeInfo, categoryList).map { (scheme, categories) ->
            scheme != null && !categories.isNullOrEmpty()
        }
    }

    /** LiveData that is true only when a scheme with no warnings has loaded with categories. */
    fun hasSchemeAndCategoryNoWarning(): LiveData<Boolean> {
        // False while the scheme is missing, carries a warning, or no categories have loaded.
        return pairLiveData(schemeInfo, categoryList).map { (scheme, categories) ->
            scheme != null && !scheme.hasWarning() && !categories.isNullOrEmpty()
        }
    }

    /** LiveData dispatcher for scheme warning state. */
    fun hasSchemeWarning(): LiveData<Boolean> {
        return schemeInfo.map { it != null && it.hasWarning() }
    }

    /** LiveData dispatcher for visit date state. */
    fun hasVisit(): LiveData<Boolean> {
        return visitDate.map { !it.isNullOrEmpty() }
    }

    fun loadSchemeForVisit(depId: String?, visitDate: String?) {
        // The display date is parsed and re-formatted for the API; if parsing fails, null is sent
        // as the date.
        val formattedDate = visitDate?.let { DateTimeUtils.parseDateTime(it)?.let { time -> DateTimeUtils.formatDateTime(time) } }
        ApiCalls.enqueue(categoriesRepository.api.getCategories(depId, formattedDate),
            {
                categoryList.value = it?.data
            },
            { }
        )
    }

    fun loadBalanceForClaim(
        categoryId: Int?,
        depId: String?,
        visitDate: String?,
        amount: String?
    ) {
        // No balance request is made without a category.
        if (categoryId == null) return
        val formattedDate = visitDate?.let { DateTimeUtils.parseDateTime(it)?.let { time -> DateTimeUtils.formatDateTime(time) } }
        // loadSchemeForVisit fills the category list; this call fills schemeInfo with the chosen
        // category's scheme and balance.
        ApiCalls.enqueue(categoriesRepository.api.getCategoryScheme(categoryId, depId, formattedDate),
            {
                schemeInfo.value = it?.data
                this.amount.value = amount
            },
            { }
        )
    }

    /**
     * Validates the requested amount against the selected scheme limits. Returns a `ValidAmount` marker:
     * EMPTY when no scheme is loaded or the amount can't be parsed, ZERO for non-positive values, INVALID
     * when the amount after co-payment violates balance/cap rules, and VALID when it can be claimed.
     * Enterprise schemes always bypass all limit checks.
     */
    fun validateAmount(amountStr: String?): ValidAmount {
        // The scheme check comes before parsing, so until a scheme loads every amount reads as
        // EMPTY and the validity views show their empty state.
        val scheme = schemeInfo.value ?: return ValidAmount.EMPTY
        val amountVal = CompatUtils.parseAmountOrNull(amountStr) ?: return ValidAmount.EMPTY
        if (amountVal <= 0) return ValidAmount.ZERO
        // Enterprise schemes skip the balance and cap checks, but only after the zero check, so a
        // non-positive amount is still ZERO.
        if (scheme.isEnterprise()) return ValidAmount.VALID

        val curr = currencyType.value
        // Only "MYR" picks the MYR values; any other currency, or none selected, falls back to the
        // SGD values.
        val coPaymentFlat = if (curr?.currency == "MYR") {
            scheme.coPaymentValue?.myr ?: 0.0
        } else {
            scheme.coPaymentValue?.sgd ?: 0.0
        }
        val coPaymentType = scheme.coPaymentType
        // A percentage co-payment is a share of the entered amount. Example: 20 on an amount of
        // 100 gives 20, leaving a claim of 80.
        val calculatedCoPayment = if (coPaymentType == CoPaymentType.PERCENTAGE) {
            amountVal * coPaymentFlat / 100.0
        } else {
            coPaymentFlat
        }
        // The co-payment is clamped to the amount, so the claim amount is never negative. Example:
        // a flat 150 on an amount of 100 gives a co-payment of 100 and a claim of 0.
        val coPaymentAmount = if (calculatedCoPayment > amountVal) amountVal else calculatedCoPayment
        val claimAmount = amountVal - coPaymentAmount

        val balance = if (curr?.currency == "MYR") scheme.schemeBalance?.myr else scheme.schemeBalance?.sgd
        val cap = if (curr?.currency == "MYR") scheme.capAmount?.myr else scheme.capAmount?.sgd
        val isEligible = when {
            balance == null && cap == null -> true
            // When both limits exist, the claim must fit under the balance and the cap, and a cap
            // of zero or less rejects every amount. Example: balance 500, cap 200, claim 180 gives
            // VALID; claim 250 gives INVALID.
            balance != null && cap != null -> balance >= claimAmount && claimAmount <= cap && cap > 0
            balance == null && cap != null -> claimAmount <= cap && cap > 0
            balance != null && cap == null -> claimAmount <= balance
            else -> false
        }
        return if (isEligible) ValidAmount.VALID else ValidAmount.INVALID
    }


    /** One-shot screen events of the form (each an Event of a flag). */
    val closeEvent = MutableLiveData<Event<Boolean>>()
    val openCategoriesEvent = MutableLiveData<Event<Boolean>>()
    val clearCurrencyEvent = MutableLiveData<Event<Boolean>>()
    val memberInfoEvent = MutableLiveData<Event<Boolean>>()
    val hideAttachmentsEvent = MutableLiveData<Event<Boolean>>()
    val currencyResetEvent = MutableLiveData<Event<Boolean>>()
    val visitDateClickEvent = MutableLiveData<Event<Boolean>>()

    /** True while the claim's saved images are being downloaded for editing. */
    val isDownloadingImage = MutableLiveData(false)

    /** The amount can be edited once the scheme of the chosen category is known. */
    fun isAmountEditable(): LiveData<Boolean> = schemeInfo.map { it != null }

    /** The form's arguments (claimant's dependant id, currency, claim) for the category screen. */
    fun getArguments(): android.os.Bundle = android.os.Bundle().apply {
        putString("dependantId", registerUser.value?.depId)
        putString("currency", currency)
        putParcelable("claim", claim)
    }

    /**
     * Downloads a saved image of the claim ([attachment], its URL) into a local file, so it can be
     * edited and sent again: [onDownloading] hears true, then false when done; [onLoaded] gets the
     * attachments with the image replaced by its local copy.
     */
    fun downloadImage(attachment: Any, onDownloading: (Boolean) -> Unit, onLoaded: (ArrayList<String>?) -> Unit) {
        val context = com.sg.brasatix.app.App.instance
        onDownloading(true)
        app.databinding.util.TaggedHolder(22).submit(
            loader.ImageLoadTask(onLoaded, listOf(attachment), context, 2),
            callback.ImageLoadCallback(onDownloading, 12, { local: List<*> ->
                val current = attachments.value ?: arrayListOf()
                onLoaded(ArrayList(current.map { if (it == attachment) local.firstOrNull()?.toString() ?: "" else it.toString() }))
            }),
        )
    }

    /** The analytics handler, read by the submit callbacks. */
    val analytics: AnalyticsHandler get() = analyticsHandler
}
