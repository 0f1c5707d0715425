/*
 * Binds a benefits screen's views to a BenefitsViewModel's LiveData and routes its click events
 * back to a BenefitsFragment. Each LiveData registered in executeBindings owns one bit of
 * dirtyFlags, and a change sets that bit through onFieldChange. The next executeBindings pass
 * snapshots the flags and recomputes only the view groups whose masks overlap them. Setting the
 * view model or a full invalidateAll sets bits that every mask contains. Clicks reach
 * onItemSelected with a fixed index, which navigates or writes back into the view model's
 * LiveData.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.sg.brasatix.R
import com.sg.brasatix.data.model.BenefitsMember
import com.sg.brasatix.data.model.PolicyCoverage
import com.sg.brasatix.data.model.PolicyResponse
import com.sg.brasatix.ui.benefits.BenefitsFragment
import com.sg.brasatix.ui.benefits.BenefitsSchemeStatus
import com.sg.brasatix.ui.benefits.BenefitsViewModel
import com.sg.brasatix.ui.family_coverage.FamilyCoverageMode
import app.binding.CommonUtils
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import app.compat3.AppUtils
import androidx.core.content.ContextCompat
import app.nav3.BenefitsToFamilyCoverageArgs
import app.nav3.BenefitsToPolicyInstructionsArgs
import app.util3.findNavController
import app.util3.navigateSafely
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.adapters.TextViewBindingAdapter
import java.util.HashMap

/**
 * Generated-style binding over a 40-slot view array from mapBindings; the superclass takes the
 * views it exposes by index, and this class keeps the remaining views as fields. It also
 * implements IndexCallback, so the IndexClickListener objects it builds with itself as the target
 * can report clicks here.
 */
class BenefitsBinding private constructor(
    root: View, bindings: Array<Any?>
) : BenefitsFragmentBinding(null, root, bindings[2] as MaterialButton, bindings[32] as MaterialButton, bindings[10] as ImageView, bindings[35] as ToolbarOnlyBinding, bindings[5] as LinearLayout, bindings[23] as LinearLayout, bindings[30] as RecyclerView, bindings[22] as RecyclerView, bindings[3] as SwipeRefreshLayout, bindings[33] as ViewToolbarBinding, bindings[12] as TextView, bindings[16] as TextView, bindings[14] as TextView, bindings[18] as TextView, bindings[34] as StubItemBinding), IndexCallback {
    /**
     * Static layout tables shared by every instance, read once by the secondary constructor when
     * it calls mapBindings.
     */
    companion object {
        /**
         * Sized to the same 40 slots passed to mapBindings; each setIncludes call names a parent
         * slot, the included layout tags, their target slots and their layout resources.
         */
        private val INCLUDES: IncludedLayouts = IncludedLayouts(40)
        /**
         * Views that carry an id but no binding tag, mapped to slots 36 to 39 so mapBindings still
         * places them in the array.
         */
        @JvmField
        val VIEWS_WITH_IDS: SparseIntArray

        init {
            // The toolbar include sits inside the view at slot 1 and its binding goes to slot 33,
            // which the superclass call casts to ViewToolbarBinding.
            INCLUDES.setIncludes(
                1,
                arrayOf("view_toolbar"),
                intArrayOf(33),
                intArrayOf(R.layout.view_toolbar)
            )
            // Two includes under the ConstraintLayout at slot 4 fill slots 34 and 35, matching the
            // StubItemBinding and ToolbarOnlyBinding casts in the superclass call.
            INCLUDES.setIncludes(
                4,
                arrayOf("view_line_shadow_bottom", "item_end"),
                intArrayOf(34, 35),
                intArrayOf(R.layout.view_line_shadow_bottom, R.layout.item_end)
            )
            val sparseIntArray = SparseIntArray()
            VIEWS_WITH_IDS = sparseIntArray
            sparseIntArray.put(R.id.rv_first, 36)
            VIEWS_WITH_IDS.put(R.id.containedView, 37)
            VIEWS_WITH_IDS.put(R.id.tvFirst, 38)
            VIEWS_WITH_IDS.put(R.id.tvSecond, 39)
        }
    }

    /**
     * Bit set of pending work: bits 0 to 14 follow LiveData registration ids, 0x8000 marks a new
     * view model, 0x10000 a new fragment, 0x20000 a full invalidation, and higher bits record
     * which branch an earlier step took within one pass. Every access except the local snapshot in
     * executeBindings happens under synchronized(this).
     */
    var dirtyFlags: Long = -1L
    /**
     * Click listeners built once in init and attached only during a full invalidation pass; the
     * number in each name matches the index its listener passes to onItemSelected.
     */
    val clickCallback1: IndexClickListener
    val clickCallback2: IndexClickListener
    val clickCallback3: IndexClickListener
    val clickCallback4: IndexClickListener
    val clickCallback5: IndexClickListener
    val clickCallback6: IndexClickListener
    val clickCallback7: IndexClickListener
    val clickCallback8: IndexClickListener
    /**
     * Views the superclass does not expose, pulled from fixed slots in init; the slot numbers must
     * match the layout tables above.
     */
    val contentLayout: RelativeLayout
    val dobView: TextView
    val mobileView: TextView
    val nricView: TextView
    val passportView: TextView
    val optionOneView: TextView
    val optionTwoView: TextView
    val titleView: TextView
    val contentShortView: TextView
    val policyLinkView: TextView
    val actionButton: MaterialButton
    val benefitsCoverageView: TextView
    val nordeZaView: TextView
    val benefitsGroup: Group
    val nameView: TextView
    val titleDisplayView: TextView
    val companyNameView: TextView
    val statusView: TextView

    /**
     * Clearing each view's tag removes the binding tag left by layout inflation, so the root can
     * carry this binding's own tag set by setRootTag.
     */
    init {
        btnLeft!!.setTag(null)
        btnRight!!.setTag(null)
        ivIcon!!.setTag(null)
        // Registers an included binding as a child, so its lifecycle owner and rebinds are tied to
        // this binding.
        setContainedBinding(includedCompanyInfo)
        llFirst!!.setTag(null)
        llSecond!!.setTag(null)
        val coordinatorLayout = bindings[0] as CoordinatorLayout
        coordinatorLayout.setTag(null)
        val relativeLayout = bindings[1] as RelativeLayout
        relativeLayout.setTag(null)
        contentLayout = bindings[11] as RelativeLayout
        contentLayout.setTag(null)
        dobView = bindings[13] as TextView
        dobView.setTag(null)
        mobileView = bindings[15] as TextView
        mobileView.setTag(null)
        nricView = bindings[17] as TextView
        nricView.setTag(null)
        passportView = bindings[19] as TextView
        passportView.setTag(null)
        optionOneView = bindings[20] as TextView
        optionOneView.setTag(null)
        optionTwoView = bindings[21] as TextView
        optionTwoView.setTag(null)
        titleView = bindings[24] as TextView
        titleView.setTag(null)
        contentShortView = bindings[25] as TextView
        contentShortView.setTag(null)
        policyLinkView = bindings[26] as TextView
        policyLinkView.setTag(null)
        actionButton = bindings[27] as MaterialButton
        actionButton.setTag(null)
        benefitsCoverageView = bindings[28] as TextView
        benefitsCoverageView.setTag(null)
        nordeZaView = bindings[29] as TextView
        nordeZaView.setTag(null)
        benefitsGroup = bindings[31] as Group
        benefitsGroup.setTag(null)
        val constraintLayout = bindings[4] as ConstraintLayout
        constraintLayout.setTag(null)
        nameView = bindings[6] as TextView
        nameView.setTag(null)
        titleDisplayView = bindings[7] as TextView
        titleDisplayView.setTag(null)
        companyNameView = bindings[8] as TextView
        companyNameView.setTag(null)
        statusView = bindings[9] as TextView
        statusView.setTag(null)
        rvFirst!!.setTag(null)
        rvSecond!!.setTag(null)
        refreshLayout!!.setTag(null)
        setContainedBinding(includedInfo)
        tvFirst!!.setTag(null)
        tvSecond!!.setTag(null)
        tvThird!!.setTag(null)
        tvFourth!!.setTag(null)
        setContainedBinding(includedItemEnd)
        setRootTag(root)
        // Each listener gets its index here, and onItemSelected switches on that same index, so
        // the two must change together.
        clickCallback6 = IndexClickListener(this, 6)
        clickCallback7 = IndexClickListener(this, 7)
        clickCallback4 = IndexClickListener(this, 4)
        clickCallback5 = IndexClickListener(this, 5)
        clickCallback1 = IndexClickListener(this, 1)
        clickCallback2 = IndexClickListener(this, 2)
        clickCallback3 = IndexClickListener(this, 3)
        clickCallback8 = IndexClickListener(this, 8)
        // Sets the full-invalidation bit and requests a rebind, so the first executeBindings pass
        // runs every block and attaches the listeners.
        invalidateAll()
    }

    /**
     * Public entry point: mapBindings walks the inflated root and fills the 40-slot array that the
     * primary constructor casts by index.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 40, INCLUDES, VIEWS_WITH_IDS))

    /**
     * Runs one binding pass: reads the changed LiveData values, derives visibility and text, then
     * writes only to the views whose inputs changed.
     */
    override fun executeBindings() {
        var dirty = 0L
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirty = dirtyFlags
            this.dirtyFlags = 0
        }
        val model: BenefitsViewModel? = this.viewModel
        var schemeLoading = false
        var schemeNotEmpty = false
        var schemeEmpty = false
        var hasResponse = false
        var title: String? = null
        var hasButton = false
        var contentShort: String? = null
        var buttonText: String? = null
        var name: String? = null
        var passport: String? = null
        var companyName: String? = null
        var statusText: String? = null
        var optionOneBackground: Drawable? = null
        var policyResponse: PolicyResponse? = null
        var isVisibleValue: Boolean? = null
        var showCompanyName = false
        var titleDisplay: String? = null
        var showSecondList = false
        var expanded = false
        var showMembers = false
        var expandIcon: Drawable? = null
        var optionTwoSelected = false
        var nric: String? = null
        var isVisibleData: LiveData<Boolean>? = null
        var mobile: String? = null
        var dob: String? = null
        var optionTwoBackground: Drawable? = null
        var optionOneSelected = false
        var showDob = false
        var showMobile = false
        var showNric = false
        var showPassport = false
        var showCoverage = false
        // 0x2d9ff is the union of every per-LiveData mask below. Each mask pairs one LiveData bit
        // with 0x20000 and 0x8000, so for example 0x28001 runs the mobile block when
        // mobileVisibility changed, the view model was replaced, or everything was invalidated.
        if ((dirty and 0x2d9ffL) != 0L) {
            if ((dirty and 0x28001L) != 0L) {
                val mobileVisibleData = model?.mobileVisibility
                // Registering under id 0 makes later changes of this LiveData arrive at
                // onFieldChange with mLocalFieldId 0, which sets bit 0x1. Passing null unregisters
                // any earlier observer.
                updateLiveDataRegistration(0, mobileVisibleData)
                // safeUnbox turns a null LiveData, or a null value, into false, so the mobile row
                // stays off until the view model supplies a true value.
                showMobile = ViewDataBinding.safeUnbox(mobileVisibleData?.value)
            }
            if ((dirty and 0x28002L) != 0L) {
                val companyVisibleData = model?.companyVisibility
                updateLiveDataRegistration(1, companyVisibleData)
                showCompanyName = ViewDataBinding.safeUnbox(companyVisibleData?.value)
            }
            if ((dirty and 0x28004L) != 0L) {
                val expandedData = model?.isLoading
                updateLiveDataRegistration(2, expandedData)
                expanded = ViewDataBinding.safeUnbox(expandedData?.value)
                // These constants set extra branch bits within this pass. The later masks tested
                // in this method do not include them.
                dirty = dirty or if (expanded) 537395200L else 268697600L
                // Picks between two string resources and two drawables depending on expanded. The
                // drawable is loaded from ivIcon's context.
                statusText = statusView.resources.getString(if (expanded) 2131951999 else 2131952618)
                expandIcon = ContextCompat.getDrawable(ivIcon.context, if (expanded) 2131231219 else 2131231207)
            }
            if ((dirty and 0x28008L) != 0L) {
                val membersData = model?.members
                updateLiveDataRegistration(3, membersData)
                val list = membersData?.value
                // Only a list of two or more members counts. A null LiveData, a null list or a
                // single member all give false.
                showMembers = (list?.size ?: 0) > 1
            }
            if ((dirty and 0x28010L) != 0L) {
                val nricVisibleData = model?.nricVisibility
                updateLiveDataRegistration(4, nricVisibleData)
                showNric = ViewDataBinding.safeUnbox(nricVisibleData?.value)
            }
            if ((dirty and 0x28020L) != 0L) {
                val passportVisibleData = model?.passportVisibility
                updateLiveDataRegistration(5, passportVisibleData)
                showPassport = ViewDataBinding.safeUnbox(passportVisibleData?.value)
            }
            if ((dirty and 0x28040L) != 0L) {
                isVisibleData = model?.isVisible
                updateLiveDataRegistration(6, isVisibleData)
                isVisibleValue = isVisibleData?.value
                optionOneSelected = ViewDataBinding.safeUnbox(isVisibleValue)
                // 0x2000000 or 0x1000000 records which option won for this pass.
                dirty = dirty or if (optionOneSelected) 0x2000000L else 0x1000000L
                // The two options are exclusive. A null isVisible unboxes to false, so option two
                // is selected and its list is shown.
                optionTwoSelected = !optionOneSelected
                val context = optionOneView.context
                optionOneBackground = if (optionOneSelected) {
                    ContextCompat.getDrawable(context, 2131230877)
                } else {
                    ContextCompat.getDrawable(context, 2131230876)
                }
                // 0x200000 or 0x100000 records the option-two branch for this pass.
                dirty = dirty or if (optionTwoSelected) 0x200000L else 0x100000L
                optionTwoBackground = if (optionTwoSelected) {
                    ContextCompat.getDrawable(optionTwoView.context, 2131230877)
                } else {
                    ContextCompat.getDrawable(optionTwoView.context, 2131230876)
                }
                showSecondList = optionTwoSelected
            }
            if ((dirty and 0x28080L) != 0L) {
                val dobVisibleData = model?.dobVisibility
                updateLiveDataRegistration(7, dobVisibleData)
                showDob = ViewDataBinding.safeUnbox(dobVisibleData?.value)
            }
            // 0x29140 covers both inner masks, so schemeStatus is registered whenever either
            // derived value needs recomputing. The isVisible bit 0x40 and the refresh bit 0x1000
            // also trigger this block.
            if ((dirty and 0x29140L) != 0L) {
                val schemeStatusData = model?.schemeStatus
                updateLiveDataRegistration(8, schemeStatusData)
                val status = schemeStatusData?.value
                if ((dirty and 0x28140L) != 0L) {
                    schemeNotEmpty = status == BenefitsSchemeStatus.NOT_EMPTY
                    schemeEmpty = status == BenefitsSchemeStatus.EMPTY
                    // 8388608 and 34359738368 together form the 0x800800000 mask tested below, so
                    // isVisible is read again whenever the status is NOT_EMPTY or EMPTY.
                    dirty = dirty or if (schemeNotEmpty) 8388608L else 4194304L
                    dirty = dirty or if (schemeEmpty) 34359738368L else 17179869184L
                }
                if ((dirty and 0x29100L) != 0L) {
                    schemeLoading = status == BenefitsSchemeStatus.LOADING
                    // 67108864 is 0x4000000, set only when the status is not LOADING. The refresh
                    // LiveData is therefore registered and read only when it can affect
                    // showRefreshing.
                    dirty = dirty or if (schemeLoading) 134217728L else 67108864L
                }
            }
            if ((dirty and 0x28800L) != 0L) {
                val policyData = model?.claimMessage
                updateLiveDataRegistration(11, policyData)
                policyResponse = policyData?.value
                var coverage: List<PolicyCoverage>? = null
                // With a null response, title, content, button text and coverage all stay null.
                if (policyResponse != null) {
                    title = policyResponse.title
                    coverage = policyResponse.coverage
                    contentShort = policyResponse.contentShort
                    buttonText = policyResponse.buttonText
                }
                hasResponse = policyResponse != null
                // 0x200000000 is set only when a response exists, and it gates the hasPolicy read
                // below.
                dirty = dirty or if (hasResponse) 0x200000000L else 0x100000000L
                // A null coverage list counts as not empty. A null response therefore leaves
                // showCoverage true, while an empty list makes it false.
                val coverageEmpty = coverage?.isEmpty() ?: false
                // The action button's visibility depends only on whether a response supplied
                // button text.
                hasButton = buttonText != null
                showCoverage = !coverageEmpty
            }
            if ((dirty and 0x2c000L) != 0L) {
                val userData = model?.user
                updateLiveDataRegistration(14, userData)
                val member: BenefitsMember? = userData?.value
                if (member != null) {
                    dob = member.dob
                    name = member.name
                    passport = member.passport
                    mobile = member.mobile
                    companyName = member.companyName
                    // The display title is derived from the member using the root view's context
                    // rather than read as a stored field.
                    titleDisplay = member.getTitleDisplay(root.context)
                    nric = member.nric
                }
            }
        }
        var hasPolicy = false
        if ((dirty and 0x200000000L) != 0L) {
            // hasPolicy may be null, and safeUnbox maps null to false.
            hasPolicy = ViewDataBinding.safeUnbox(policyResponse?.hasPolicy)
        }
        // Reached when the scheme status is EMPTY or NOT_EMPTY, even if isVisible itself did not
        // change. This refreshes optionOneSelected for the list decisions that follow.
        if ((dirty and 0x800800000L) != 0L) {
            if (model != null) {
                isVisibleData = model.isVisible
            }
            updateLiveDataRegistration(6, isVisibleData)
            if (isVisibleData != null) {
                isVisibleValue = isVisibleData.value
            }
            optionOneSelected = ViewDataBinding.safeUnbox(isVisibleValue)
            if ((dirty and 0x28040L) != 0L) {
                dirty = dirty or if (optionOneSelected) 0x2000000L else 0x1000000L
            }
        }
        var refreshing = false
        // Only set when the status is not LOADING, so the refresh LiveData is registered and read
        // only in that case. A change to it sets 0x1000, which re-runs the status block.
        if ((dirty and 0x4000000L) != 0L) {
            val refreshingData = model?.isRefreshing
            updateLiveDataRegistration(12, refreshingData)
            refreshing = ViewDataBinding.safeUnbox(refreshingData?.value)
        }
        var showSchemeList = false
        var showEmptyGroup = false
        if ((dirty and 0x28140L) != 0L) {
            // The scheme list needs NOT_EMPTY and option one. The empty group needs EMPTY and
            // option one. A LOADING or null status hides both. The false branch of showSchemeList
            // sets 0x40000000, which is tested below.
            showSchemeList = if (schemeNotEmpty) optionOneSelected else false
            showEmptyGroup = if (schemeEmpty) optionOneSelected else false
            dirty = dirty or if (showSchemeList) 0x80000000L else 0x40000000L
        }
        var showRefreshing = false
        if ((dirty and 0x29100L) != 0L) {
            // While the status is LOADING, refreshing shows regardless of isRefreshing. Otherwise
            // it follows that LiveData, for example LOADING → true, and EMPTY with isRefreshing
            // false → false.
            showRefreshing = if (schemeLoading) true else refreshing
        }
        var showOptionTwo = false
        if ((dirty and 0x28800L) != 0L) {
            // Option two's tab shows only when a response exists and its hasPolicy is true.
            showOptionTwo = if (hasResponse) hasPolicy else false
        }
        // Runs only when the scheme list is hidden, because optionTwoSelected is needed just for
        // the fallback in showCompanyInfo.
        if ((dirty and 0x40000000L) != 0L) {
            if (model != null) {
                isVisibleData = model.isVisible
            }
            updateLiveDataRegistration(6, isVisibleData)
            optionOneSelected = ViewDataBinding.safeUnbox(if (isVisibleData != null) isVisibleData.value else isVisibleValue)
            if ((dirty and 0x28040L) != 0L) {
                dirty = dirty or if (optionOneSelected) 0x2000000L else 0x1000000L
            }
            optionTwoSelected = !optionOneSelected
            if ((dirty and 0x28040L) != 0L) {
                dirty = dirty or if (optionTwoSelected) 0x200000L else 0x100000L
            }
        }
        val schemeFlags = dirty and 0x28140L
        var showCompanyInfo = false
        if (schemeFlags != 0L) {
            // Company info shows with the scheme list, or otherwise when option two is selected.
            // For example, NOT_EMPTY with option one selected → true.
            showCompanyInfo = if (showSchemeList) true else optionTwoSelected
        }
        // 0x20000 is only set by invalidateAll, so listeners, colours and the includedInfo header
        // are applied once per full invalidation, not on every data change.
        if ((dirty and 0x20000L) != 0L) {
            btnLeft!!.setOnClickListener(clickCallback2)
            btnRight!!.setOnClickListener(clickCallback8)
            llFirst!!.setOnClickListener(clickCallback3)
            optionOneView.setOnClickListener(clickCallback4)
            optionTwoView.setOnClickListener(clickCallback5)
            policyLinkView.setOnClickListener(clickCallback6)
            actionButton.setOnClickListener(clickCallback7)
            kotlin.collections.d_2.u(refreshLayout, ViewDataBinding.getColorFromResource(refreshLayout, R.color.colorBgDark))
            CommonUtils.setDrawableFromId(root, R.drawable.ic_benefits_policy_2, includedInfo)
            includedInfo!!.setBackgroundColor(ViewDataBinding.getColorFromResource(root, R.color.colorWhite))
            CommonUtils.setViewFromId(root, 2131099796, includedInfo)
            // The back click of the included header goes to index 1, which navigates back in
            // onItemSelected.
            includedInfo!!.setOnBackClick(clickCallback1)
            CommonUtils.setTextFromResource(root, R.string.policy_info, includedInfo)
        }
        if ((dirty and 0x28008L) != 0L) {
            kotlin.collections.d_2.x(btnLeft, showMembers)
        }
        if ((dirty and 0x28004L) != 0L) {
            ivIcon!!.setImageDrawable(expandIcon)
            kotlin.collections.d_2.x(contentLayout, expanded)
            TextViewBindingAdapter.setText(statusView, statusText)
        }
        // schemeFlags was computed once above, so the three scheme-driven views update together
        // from the same status and option.
        if (schemeFlags != 0L) {
            kotlin.collections.d_2.x(includedCompanyInfo!!.root, showCompanyInfo)
            kotlin.collections.d_2.x(benefitsGroup, showEmptyGroup)
            kotlin.collections.d_2.x(rvSecond, showSchemeList)
        }
        // Background drawables and selected states are written together, so the two option tabs
        // never disagree within one pass.
        if ((dirty and 0x28040L) != 0L) {
            kotlin.collections.d_2.x(llSecond, showSecondList)
            optionOneView.background = optionOneBackground
            optionOneView.isSelected = optionOneSelected
            optionTwoView.background = optionTwoBackground
            optionTwoView.isSelected = showSecondList
        }
        if ((dirty and 0x2c000L) != 0L) {
            TextViewBindingAdapter.setText(dobView, dob)
            TextViewBindingAdapter.setText(mobileView, mobile)
            TextViewBindingAdapter.setText(nricView, nric)
            TextViewBindingAdapter.setText(passportView, passport)
            TextViewBindingAdapter.setText(nameView, name)
            TextViewBindingAdapter.setText(titleDisplayView, titleDisplay)
            TextViewBindingAdapter.setText(companyNameView, companyName)
        }
        // Each detail value is passed to d_2.x together with a second view from the superclass,
        // tvFirst to tvFourth, so the two views of a pair always receive the same flag.
        if ((dirty and 0x28080L) != 0L) {
            kotlin.collections.d_2.x(dobView, showDob)
            kotlin.collections.d_2.x(tvFirst, showDob)
        }
        if ((dirty and 0x28001L) != 0L) {
            kotlin.collections.d_2.x(mobileView, showMobile)
            kotlin.collections.d_2.x(tvThird, showMobile)
        }
        if ((dirty and 0x28010L) != 0L) {
            kotlin.collections.d_2.x(nricView, showNric)
            kotlin.collections.d_2.x(tvSecond, showNric)
        }
        if ((dirty and 0x28020L) != 0L) {
            kotlin.collections.d_2.x(passportView, showPassport)
            kotlin.collections.d_2.x(tvFourth, showPassport)
        }
        // All policy-driven views update from the one response read in this pass.
        if ((dirty and 0x28800L) != 0L) {
            kotlin.collections.d_2.x(optionTwoView, showOptionTwo)
            TextViewBindingAdapter.setText(titleView, title)
            TextViewBindingAdapter.setText(contentShortView, contentShort)
            TextViewBindingAdapter.setText(actionButton, buttonText)
            kotlin.collections.d_2.x(actionButton, hasButton)
            kotlin.collections.d_2.x(benefitsCoverageView, showCoverage)
            kotlin.collections.d_2.x(nordeZaView, showCoverage)
            kotlin.collections.d_2.x(rvFirst, showCoverage)
        }
        if ((dirty and 0x28002L) != 0L) {
            kotlin.collections.d_2.x(companyNameView, showCompanyName)
        }
        if ((dirty and 0x29100L) != 0L) {
            kotlin.collections.d_2.s(refreshLayout, showRefreshing)
        }
        // Included bindings run after this binding's own views, in the same pass.
        executeBindingsOn(includedInfo!!)
        executeBindingsOn(includedItemEnd!!)
        executeBindingsOn(includedCompanyInfo!!)
    }

    /**
     * Dispatches click indexes from the IndexClickListener instances built in init. Unknown
     * indexes do nothing.
     */
    override fun onItemSelected(id: Int) {
        when (id) {
            1 -> {
                val backFragment: BenefitsFragment? = fragment
                backFragment?.navigateBack()
            }
            2 -> {
                val fcFragment: BenefitsFragment? = fragment
                if (fcFragment != null) {
                    // Reads the selected scheme id through the fragment's model, cast to
                    // BenefitsViewModel, and navigates in SWITCH mode. A null fragment skips
                    // navigation.
                    val memberId = (fcFragment.model as BenefitsViewModel).selectedSchemeId.value as String?
                    val mode = FamilyCoverageMode.SWITCH
                    navigateSafely(fcFragment, BenefitsToFamilyCoverageArgs(memberId, mode), null)
                }
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val loadingLiveData = viewModel.isLoading
                    // Flips isLoading, which drives expanded in executeBindings. A null value is
                    // written back as null rather than becoming true.
                    var value = loadingLiveData.value
                    if (value != null) {
                        value = !value
                    }
                    loadingLiveData.value = value
                }
            }
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // Option one and option two write opposite values to the same LiveData, and
                    // executeBindings derives both tabs from that single value.
                    viewModel.isVisible.value = true
                }
            }
            5 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.isVisible.value = false
                }
            }
            6 -> {
                val viewPolicyFragment: BenefitsFragment? = fragment
                if (viewPolicyFragment != null) {
                    val value = (viewPolicyFragment.model as BenefitsViewModel).claimMessage.value
                    if (value != null) {
                        // Navigation happens only when both the response and its content are
                        // non-null. A missing title becomes an empty string.
                        val policyContent = value.content
                        if (policyContent != null) {
                            val value2 = (viewPolicyFragment.model as BenefitsViewModel).claimMessage.value
                            val policyTitle = value2?.title ?: ""
                            navigateSafely(
                                viewPolicyFragment,
                                BenefitsToPolicyInstructionsArgs(policyTitle, policyContent),
                                null
                            )
                        }
                    }
                }
            }
            7 -> {
                val viewModel = this.viewModel
                val viewClaimFragment: BenefitsFragment? = fragment
                // Needs both a fragment and a view model. A null response value does nothing.
                if (viewClaimFragment != null && viewModel != null) {
                    val responseLiveData = viewModel.claimMessage
                    if (responseLiveData != null) {
                        val value = responseLiveData.value
                        if (value != null) {
                            val buttonUrl = value.buttonUrl
                            val args = HashMap<String, Any?>()
                            args["url"] = buttonUrl
                            // Returns before touching the nav controller when the fragment is not
                            // attached.
                            if (!viewClaimFragment.isAdded) {
                                return
                            }
                            val navController = findNavController(viewClaimFragment)
                            if (navController != null) {
                                try {
                                    val bundle = Bundle()
                                    if (args.containsKey("url")) {
                                        // buttonUrl may be null, and a null string is then placed
                                        // in the bundle under "url".
                                        bundle.putString("url", args["url"] as String?)
                                    }
                                    // Navigates by a fixed action id. The IllegalArgumentException
                                    // catch turns an action unavailable from the current
                                    // destination into a no-op.
                                    navController.navigate(2131296345, bundle, null, null)
                                } catch (e: IllegalArgumentException) {
                                    // the action is not available from the current destination
                                }
                            }
                        }
                    }
                }
            }
            8 -> {
                val helpFragment: BenefitsFragment? = fragment
                if (helpFragment != null) {
                    // Opens a fixed help page through AppUtils, using the fragment. It does
                    // nothing when no fragment is set.
                    AppUtils.openCustomTab(
                        helpFragment,
                        "https://support.example/kb/article/144-what-are-my-benefits-and-my-benefits-schemes/"
                    )
                }
            }
        }
    }

    /**
     * Replaces any pending bits with 0x20000, a bit contained in every mask, so the next pass
     * recomputes every view group and re-attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 131072
        }
        // Included bindings are invalidated too, because their pending state is checked separately
        // in hasPendingBindings.
        includedInfo!!.invalidateAll()
        includedItemEnd!!.invalidateAll()
        includedCompanyInfo!!.invalidateAll()
        requestRebind()
    }

    /**
     * Reports work pending if this binding has any dirty bit or any included binding has pending
     * bindings of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (includedInfo!!.hasPendingBindings()) {
            return true
        }
        if (includedItemEnd!!.hasPendingBindings()) {
            return true
        }
        return if (includedCompanyInfo!!.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * Each handler sets the bit for one LiveData registration id. Only a fieldId of 0 marks the
     * bit and returns true, and any other fieldId returns false.
     */
    private fun onChangeTitleFlag(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1
        }
        return true
    }

    private fun onChangeSchemeEnabled(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x2
        }
        return true
    }

    private fun onChangeMemberFlag(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x4
        }
        return true
    }

    private fun onChangeNameFlag(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x8
        }
        return true
    }

    private fun onChangeDobFlag(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x10
        }
        return true
    }

    private fun onChangeMobileFlag(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x20
        }
        return true
    }

    private fun onChangeDetailFlag(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x40
        }
        return true
    }

    private fun onChangeLoadingFlag(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x80
        }
        return true
    }

    private fun onChangeStatusFlag(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x100
        }
        return true
    }

    private fun onChangeFlagSeven(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x200
        }
        return true
    }

    private fun onChangeButtonFlag(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x400
        }
        return true
    }

    private fun onChangeResponseFlag(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x800
        }
        return true
    }

    private fun onChangePolicyFlag(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1000
        }
        return true
    }

    private fun onChangeGroupFlag(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x2000
        }
        return true
    }

    /**
     * Maps the registration id given to updateLiveDataRegistration onto bit 1 shl id, for example
     * id 11, the claimMessage LiveData, sets 0x800. That bit lies in mask 0x28800, which re-reads
     * the policy response on the next pass.
     */
    override fun onFieldChange(
        mLocalFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        var z: Boolean = false
        when (mLocalFieldId) {
            0 -> return onChangeTitleFlag(fieldId)
            1 -> return onChangeSchemeEnabled(fieldId)
            2 -> return onChangeMemberFlag(fieldId)
            3 -> return onChangeNameFlag(fieldId)
            4 -> return onChangeDobFlag(fieldId)
            5 -> return onChangeMobileFlag(fieldId)
            6 -> return onChangeDetailFlag(fieldId)
            7 -> return onChangeLoadingFlag(fieldId)
            8 -> return onChangeStatusFlag(fieldId)
            9 -> return onChangeFlagSeven(fieldId)
            10 -> return onChangeButtonFlag(fieldId)
            11 -> return onChangeResponseFlag(fieldId)
            12 -> return onChangePolicyFlag(fieldId)
            13 -> return onChangeGroupFlag(fieldId)
            // Id 14 is the user LiveData. Its bit 0x4000 falls in mask 0x2c000, which rewrites the
            // member text fields.
            14 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4000
                        z = true
                    }
                }
                return z
            }
        }
        return false
    }

    /**
     * Variable 25 is the view model and 26 the fragment. Any other id returns false, so the caller
     * knows this binding did not take it.
     */
    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        if (25 == variableId) {
            this.viewModel = `object` as BenefitsViewModel?
            synchronized(this) {
                // 0x8000 is in every LiveData block's mask, so a new view model re-registers and
                // re-reads all LiveData on the next pass.
                this.dirtyFlags = this.dirtyFlags or 0x8000
            }
            notifyPropertyChanged(25)
            super.requestRebind()
        } else {
            if (26 != variableId) {
                return false
            }
            setFragment(`object` as BenefitsFragment?)
        }
        return true
    }

    /**
     * The fragment is read only when a click arrives, in onItemSelected, so setting it needs no
     * view recomputation here.
     */
    fun setFragment(fragment: BenefitsFragment?) {
        this.fragment = fragment
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x10000
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * Forwards the owner to each included binding, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedInfo!!.setLifecycleOwner(lifecycleOwner)
        includedItemEnd!!.setLifecycleOwner(lifecycleOwner)
        includedCompanyInfo!!.setLifecycleOwner(lifecycleOwner)
    }
}
