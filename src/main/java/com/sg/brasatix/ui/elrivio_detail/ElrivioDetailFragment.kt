/*
 * Runs the claim form screen and binds its fields to the values held in ElrivioDetailViewModel:
 * claimant, category, visit date, currency, amount, remarks and attachments. The choices depend on
 * each other: a claimant's department and a visit date decide which balance and scheme load.
 * Picking a new category or visit date therefore clears what hangs on it and fires
 * currencyResetEvent, which restoreSelectedCurrency answers. Results from the category picker, the
 * upload screen and the not-editable dialog come back through the current back stack entry's saved
 * state handle. One-shot events are consumed with getContentIfNotHandled, while visibility events
 * use peekContent so that a recreated view applies them again.
 */
package com.sg.brasatix.ui.elrivio_detail

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.navargs.ElrivioDetailCallback
import app.util3.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attachment.AttachmentAdapter
import com.sg.brasatix.R
import com.sg.brasatix.custom.showDatePicker
import com.sg.brasatix.data.enums.StatusKey
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.model.Attachment
import com.sg.brasatix.data.model.Category
import com.sg.brasatix.data.model.CurrencyType
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ElrivioDetailBindingBase
import app.action.AlertDialogArgs as DialogData
import app.navargs.ElrivioDetailItemClickListener
import app.navargs.ItemListAdapter
import app.shape.EdgeTreatment
import com.sg.brasatix.data.model.ElrivioUser
import com.sg.brasatix.data.utils.Resource
import event.EventObserver
import app.navargs.CurrencyAdapter
import app.navargs.CurrencyLabel
import app.navargs.ElrivioDetailHandler as ElrivioDetailCallbacks
import elrivio.ElrivioDetailHelper
import event.Event
import app.util3.navigateSafely
import app.phone.AmountTextWatcher
import java.time.ZonedDateTime
import java.util.stream.Collectors
import javax.inject.Inject
import app.drawable.ApiCalls

/**
 * Serves both new claims and edits of an existing one: model.claim being non-null marks an edit,
 * which changes the analytics name, the leave dialog and where a save leads.
 */
@AndroidEntryPoint
class ElrivioDetailFragment : Hilt_ElrivioDetailFragment<ElrivioDetailBindingBase, ElrivioDetailViewModel>(),
    ElrivioDetailCallbacks {

    @Inject
    lateinit var detailHelper: ElrivioDetailHelper

    var currencyAdapter: CurrencyAdapter? = null
    var attachmentAdapter: AttachmentAdapter? = null
    /** The claimant dropdown's adapter, under the name its observer and item click listener read. */
    var navigator: ItemListAdapter? = null
    /**
     * Registered as a field initializer because an activity result launcher has to be registered
     * before the fragment is started.
     */
    val uploadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ElrivioDetailCallback(this, 4))

    override fun getLayoutId(): Int = R.layout.fragment_elrivio_details
    /**
     * An edit and a new submission are logged under different screen names, chosen by whether the
     * view model holds a claim.
     */
    override fun getAnalyticsScreenName(): String? {
        return if (model.claim != null) "ClaimEditDetail" else "ClaimSubmissionDetail"
    }

    override fun getViewModelClass(): Class<ElrivioDetailViewModel> =
        ElrivioDetailViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Category chosen on the picker screen comes back through the saved state handle
        findNavController(this)?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Category>("ARG_CATEGORY")
            ?.observe(viewLifecycleOwner) { category ->
                category?.let { selected ->
                    val cachedCategory = model.category.value

                    // Picking the category that is already set returns early, so the balance is
                    // not fetched again and the currency is not reset.
                    if (cachedCategory != null && cachedCategory.categoryId == selected.categoryId) {
                        return@let
                    }

                    model.category.value = selected

                    // A balance can only be asked for once a claimant is set, because it needs the
                    // claimant's department and the current visit date.
                    if (model.registerUser.value != null) {
                        val user = model.registerUser.value

                        model.loadBalanceForClaim(
                            selected.categoryId,
                            user?.depId,
                            model.visitDate.value,
                            null
                        )
                    }

                    // A new category invalidates the scheme shown, and the currency reset event
                    // makes the observer in onViewCreated run restoreSelectedCurrency again.
                    model.schemeInfo.value = null
                    model.currencyResetEvent.value = Event(true)
                }
            }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A back press goes through showEditDialog, so leaving an edited claim asks first, while a
        // new claim closes at once.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showEditDialog()
                }
            },
        )

        model.closeEvent.observe(viewLifecycleOwner) { callback ->
            callback.getContentIfNotHandled()?.let {
                // A true value leaves straight away; a false one goes through the same
                // confirmation as the back button.
                if (it) navigateBack() else showEditDialog()
            }
        }
        model.openCategoriesEvent.observe(viewLifecycleOwner) { callback ->
            callback.peekContent().let {
                // peekContent does not consume the event, so it is set back to false after
                // navigating; otherwise a redelivery to a recreated view would open the category
                // picker again.
                if (it) {
                    categoriesNavigator?.navigateToElrivioCategories(
                        model.getArguments(),
                        currencyAdapter?.items ?: emptyList()
                    )
                    model.openCategoriesEvent.value = Event(false)
                }
            }
        }
        model.clearCurrencyEvent.observe(viewLifecycleOwner) { callback ->
            callback.getContentIfNotHandled()?.let {
                binding.typeDropdown.setText("", false)
            }
        }
        model.memberInfoEvent.observe(viewLifecycleOwner) { callback ->
            callback.peekContent().let {
                // peekContent is used so that the last value is applied again each time the view
                // is recreated.
                binding.layoutMemberInfo.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        model.hideAttachmentsEvent.observe(viewLifecycleOwner) { callback ->
            callback.peekContent().let {
                binding.itemList.visibility = if (it) View.GONE else View.VISIBLE
            }
        }
        val navController = findNavController(this)
        if (navController != null) {
            val backStackEntry = navController.currentBackStackEntry
            if (backStackEntry != null) {
                // This key is the same tag that showApiError puts on the not-editable dialog; any
                // value stored under it pops back to fragment_elrivio, which is kept on the stack
                // because inclusive is false.
                backStackEntry.savedStateHandle
                    .getLiveData<Int>(StatusKey.CLAIM_NOT_EDITABLE.toString())
                    .observe(viewLifecycleOwner) { result ->
                        if (result != null) {
                            navController.popBackStack(R.id.fragment_elrivio, false)
                        }
                    }
            }
        }

        binding.remarksField.apply {
            // A single-line field gets an action key instead of a newline, while unlimited max
            // lines and no horizontal scrolling let long remarks wrap across lines.
            setSingleLine(true)
            setMaxLines(Integer.MAX_VALUE)
            setHorizontallyScrolling(false)
            imeOptions = 6
        }
        val model = this.model
        // On success the claimant list is written to claimants; the failure callback does nothing,
        // so claimants keeps whatever value it had.
        ApiCalls.enqueue(
            model.elrivioRepository.api.getElrivioUsers(),
            // The member, then his dependants (EdgeTreatment's kind 16), as the claimants' Resource.
            { users -> model.claimants.value = Resource(Resource.Status.SUCCESS, EdgeTreatment(16).apply(users) as List<ElrivioUser>, null) },
            { },
        )
        // The claimant dropdown: an edited claim's claimant, or the only one, chosen to start with.
        model.claimants.observe(viewLifecycleOwner, ElrivioDetailObserver(this, 1))
        // The adapter has to exist before restoreSelectedCurrency runs, since that method reads
        // it; while it is null, nothing is selected.
        currencyAdapter = CurrencyAdapter(
            requireContext(),
            CurrencyType.all(requireContext())
                .stream()
                .map { CurrencyLabel(it) }
                .collect(Collectors.toList()),
        )
        binding.typeDropdown.setAdapter(currencyAdapter)
        model.currencyResetEvent.observe(viewLifecycleOwner) { callback ->
            callback.getContentIfNotHandled()?.let {
                if (it) {
                    restoreSelectedCurrency()
                }
            }
        }
        // Called once at start so the field shows the model's currency, or the first entry, before
        // any reset event arrives.
        restoreSelectedCurrency()
        binding.typeDropdown.setOnItemClickListener(ElrivioDetailItemClickListener(this, 1))

        // Categories belong to a department, so a new claimant clears the category, limit and
        // currency, and the visit date and amount too: categories load again once a date is picked.
        // The same claimant again changes nothing.
        binding.statusDropdown.setOnItemClickListener(ElrivioDetailItemClickListener(this, 0))

        binding.etDescription.apply {
            imeOptions = 5
            setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        }

        binding.amountField.addTextChangedListener(AmountTextWatcher(binding.amountField))

        // Tapping an attachment downloads it; the two handlers post the downloading flag and the
        // resulting list back into the view model from whatever thread they are called on.
        attachmentAdapter =
            AttachmentAdapter { attachment ->
                model.downloadImage(
                    attachment,
                    ImageDownloadFlagHandler(this),
                    ImageListHandler(this),
                )
            }
        binding.itemList.adapter = attachmentAdapter
        binding.itemList.layoutManager =
            LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.HORIZONTAL
            }
        // Both the upload screen's result and the download handler write to attachments, and this
        // observer is the single path from there to the list.
        model.attachments.observe(viewLifecycleOwner) {
            attachmentAdapter?.setItems(it)
        }
        // An edited claim's saved receipts are its attachments: downloaded into local files, to be sent again.
        model.receiptItem.observe(viewLifecycleOwner, EventObserver(ElrivioDetailObserver(this, 0)))
        // The save's outcome: a submitted claim opens the success screen (5), an edited one goes back (1).
        model.saveResult.observe(viewLifecycleOwner, ElrivioDetailCallback(this, if (model.claim != null) 1 else 5))
        model.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                loadingHandler.showLoading()
            } else {
                loadingHandler.hideLoading()
            }
        }
        // The amount field may wrap across lines while being edited and returns to one line when
        // it loses focus.
        binding.amountField.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                binding.amountField.apply {
                    if (hasFocus) {
                        setSingleLine(false)
                    } else {
                        setSingleLine(true)
                    }
                }
            }
        model.categoryState.observe(viewLifecycleOwner) {
            when (it) {
                // Disabled and enabled states share one set of colors, NO_CATEGORY switches to
                // error colors, and any other state leaves the colors as they are.
                ElrivioCategoryState.DISABLED, ElrivioCategoryState.ENABLED -> {
                    binding.tvCategory.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            2131099694,
                        ),
                    )

                    binding.cardCategory.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            2131100528,
                        ),
                    )

                    binding.tvCategoryLabel.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            2131100523,
                        ),
                    )
                }
                ElrivioCategoryState.NO_CATEGORY -> {
                    binding.tvCategory.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.error,
                        ),
                    )

                    binding.cardCategory.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.ui_5_1,
                        ),
                    )

                    binding.tvCategoryLabel.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.error,
                        ),
                    )
                }
                else -> {}
            }
        }
        model.visitDateClickEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                showVisitDatePicker()
            }
        }
        // Files picked on the upload screen come back through the saved state handle
        findNavController(this)?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<ArrayList<Attachment>>("UploadFilesFragment.RETURN_ARGS")
            ?.observe(viewLifecycleOwner) { files ->
                if (files != null) {
                    // The returned list is copied, so the view model does not share the list
                    // object held by the saved state handle.
                    model.attachments.value = ArrayList(files)
                }
            }
    }

    fun showEditDialog() {
        // Only an edited claim asks before discarding; a new claim closes without a dialog.
        if (model.claim != null) {
            AlertDialog.Builder(requireContext()).apply {
                setTitle(R.string.eclaims_discard_changes_message)
                setMessage(R.string.body1)
                setPositiveButton(R.string.eclaims_discard_changes_cta) { _, _ -> navigateBack() }
                setNegativeButton(R.string.cta_cancel, null)
            }.create().apply {
                val positiveColor = ContextCompat.getColor(requireContext(), R.color.error)
                // The button color is set in the show listener because an AlertDialog's buttons do
                // not exist until the dialog is shown.
                setOnShowListener {
                    getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positiveColor)
                }
            }.show()
        } else {
            navigateBack()
        }
    }

    fun restoreSelectedCurrency() {
        val adapter = currencyAdapter
        // The index falls back to 0 when the adapter is null or no currency matches. For example,
        // with items [A, B, C] and model.currency matching B, the index is 1, so B's label is
        // shown and B's currency is written to currencyType.
        val defaultIndex = (adapter?.items?.indexOfFirst {
            it.currency?.currency == model.currency
        } ?: 0).let { if (it == -1) 0 else it }

        currencyAdapter?.getItem(defaultIndex)
            ?.let {
                // Passing false sets the text without filtering the dropdown's list.
                binding.typeDropdown.setText(
                    it.label,
                    false,
                )
                model.currencyType.value = it.currency
            }
    }

    fun showApiError(apiError: ApiError) {
        val dialogData = DialogData(apiError.title, apiError.message, apiError.cta)
        // Only a not-editable error gets a tag and is kept open on its action; the tag is the
        // saved state key that onViewCreated watches to pop back.
        if (apiError.statusKey == StatusKey.CLAIM_NOT_EDITABLE) {
            val tag = apiError.statusKey.toString()
            val extras = dialogData.values
            extras["tag"] = tag
            extras["closeOnAction"] = false
        }
        navigateSafely(this, dialogData, null)
    }

    fun showVisitDatePicker() {
        // Without a claimant there is no date range to offer, so the picker is not shown.
        val user = model.registerUser.value ?: return
        showDatePicker(
            model.currentTime,
            { date: ZonedDateTime, dateSelected: String? ->
                if (dateSelected != model.visitDate.value) {
                    model.apply {
                        category.value = null
                        categoryList.value = null
                        schemeInfo.value = null
                        currencyResetEvent.value = Event(true)
                    }
                    // Storing the picked date makes the next picker open at it.
                    model.currentTime = date
                    model.visitDate.value = dateSelected
                    model.loadSchemeForVisit(user.depId, dateSelected)
                }
            },
            user.getClaimStartDateParsed(),
            user.getClaimEndDateParsed(),
            getString(R.string.eclaims_claim_visit_date_field_hint),
        )
    }

    /** The form's view model, under the name the image handlers read it by. */
    val vm: ElrivioDetailViewModel
        get() = model
}
