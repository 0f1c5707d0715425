/*
 * Binds the landing screen's inflated layout to a LandingViewModel and a LandingFragment, and
 * turns taps on its cards and buttons into navigation. The constructor pulls 51 views and included
 * bindings out of the tree, and setVariable or setFragment store the two variables, set a bit in
 * dirtyFlags and request a rebind. LiveData changes come back through onFieldChange, which sets
 * further bits under the same lock. executeBindings snapshots and clears those bits, reads only
 * the sources whose bits are set, pushes the values into views, then drives the included bindings.
 * The IndexClickListeners are built with this binding as their callback, and each carries an index
 * that onItemSelected uses to choose a destination.
 */
package app.databinding

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.sg.brasatix.data.model.BenefitInfo
import com.sg.brasatix.data.model.LandingResponse
import com.sg.brasatix.data.model.PanelCategory
import com.sg.brasatix.data.model.RegisterUser
import com.sg.brasatix.ui.family_coverage.FamilyCoverageMode
import com.sg.brasatix.ui.landing.LandingFragment
import com.sg.brasatix.ui.landing.LandingViewModel
import com.sg.brasatix.ui.login.LoginCountry

import java.util.HashMap

import app.action.AlertDialogArgs
import androidx.appcompat.content.res.AppCompatResources
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import app.navigation3.AccountSettingsFragmentArgs
import app.navigation3.ExternalLinkFragmentArgs
import app.navigation3.ClinicNearbyFragmentArgs
import app.navigation3.ActionLandingToMcDetail
import app.navigation3.ActionLandingToOnboarding
import app.navigation3.ActionLandingToRegisterDetail
import app.navigation3.ActionLandingToRegisterPolicy
import app.navigation3.ElrivioDetailFragmentArgs
import app.navigation3.FamilyCoverageFragmentArgs
import app.util3.findNavController
import app.util3.navigateSafely
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.ViewDataBinding.IncludedLayouts

/**
 * The primary constructor takes the array that mapBindings filled and hands typed entries to
 * LandingBinding. Each index is fixed by the layout: os[0] is the root CoordinatorLayout and
 * os[50] the RecyclerView. A layout change that moves a view to another slot makes the matching
 * `as` cast throw ClassCastException during construction. The class also implements IndexCallback,
 * so it can be handed to its own IndexClickListeners.
 */
class LandingFragmentBindingImpl private constructor(view: View, os: Array<Any?>) : LandingBinding(null, view,
        os[38] as BenefitSchemeItemBinding?, os[12] as MaterialCardView?, os[28] as BenefitSchemeItemBinding?,
        os[34] as BenefitSchemeItemBinding?, os[13] as MaterialButton?, os[40] as BenefitSchemeItemBinding?,
        os[32] as BenefitSchemeItemBinding?, os[30] as BenefitSchemeItemBinding?, os[11] as MaterialCardView?,
        os[17] as MaterialButton?, os[36] as BenefitSchemeItemBinding?, os[15] as MaterialButton?,
        os[14] as MaterialCardView?, os[18] as MaterialCardView?, os[16] as MaterialCardView?, os[3] as FrameLayout?,
        os[4] as ImageView?, os[20] as LinearLayout?, os[9] as LinearLayout?, os[24] as LinearLayout?,
        os[10] as LinearLayout?, os[25] as LinearLayout?, os[50] as RecyclerView?, os[1] as SwipeRefreshLayout?,
        os[21] as TextView?, os[19] as TextView?, os[7] as FrameLayout?, os[6] as TextView?, os[41] as ContentBaseBinding?),
        IndexCallback {

    /**
     * This is the entry point used with an inflated view. mapBindings walks the tree into an array
     * of 51 slots, using sIncludes for included layouts and sViewsWithIds for views known only by
     * id. The count 51 matches the size given to IncludedLayouts in the companion.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 51, sIncludes, sViewsWithIds))

    /**
     * This is the bitmask of pending work, read and written only inside synchronized(this). The
     * bits are: 0x2 logo URL, 0x4 landing response, 0x8 link text, 0x10 refreshing, 0x20
     * background, 0x2000 view model, 0x4000 fragment, 0x8000 full invalidation. The remaining low
     * bits come from the other onChange methods. It starts at -1, but the last call in init,
     * invalidateAll, replaces that with 0x8000.
     */
    @JvmField
    var dirtyFlags: Long = -1L
    /**
     * This listener is kept across passes. executeBindings creates it once with the argument 1 and
     * afterwards only points its mTarget at the current fragment, so a rebind does not build a new
     * object.
     */
    @JvmField
    var fragmentListener: OtpActionRunnable? = null
    /**
     * This comes from slot 26, and checkoutButton from slot 27. sIncludes fills both from the same
     * action-button layout under two different parents (indices 11 and 12), and the static setup
     * in executeBindings then gives each its own icon, label and listener.
     */
    @JvmField
    val registerButton: ImageItemBinding
    @JvmField
    val checkoutButton: ImageItemBinding
    /**
     * These are slots 22 and 23 of the mapped array. They receive the spannable description texts
     * built from the landing response, and subDescText is also shown or hidden by whether the
     * benefit info has a sub description.
     */
    @JvmField
    val descText: TextView
    @JvmField
    val subDescText: TextView
    /**
     * The six line bindings come from the odd slots 29 to 39 of the include list under parent 25,
     * which alternates button and line layouts. executeBindings ties claimLine, mcLine,
     * activityLine and familyCoverageLine to the same flags as their service buttons.
     * navigationLine and accountSettingsLine are only rebound, invalidated and given the lifecycle
     * owner.
     */
    @JvmField
    val claimLine: ServiceLineBinding
    @JvmField
    val mcLine: ServiceLineBinding
    @JvmField
    val activityLine: ServiceLineBinding
    @JvmField
    val navigationLine: ServiceLineBinding
    @JvmField
    val familyCoverageLine: ServiceLineBinding
    @JvmField
    val accountSettingsLine: ServiceLineBinding
    /**
     * These are slot 5 for the logo and slot 8 for the user name. The logo URL goes to the image,
     * and a null URL controls placeholderImage instead.
     */
    @JvmField
    val logoImage: ImageView
    @JvmField
    val userNameText: TextView
    /**
     * Each clickable view has one listener, and init builds each with this binding as callback and
     * a fixed index. The index is the case that onItemSelected handles: registerClickListener
     * carries 2, claimClickListener 7 and dependantClickListener 1. Adding a clickable view means
     * a new index here and a matching case there.
     */
    @JvmField
    val registerClickListener: IndexClickListener
    @JvmField
    val navigationClickListener: IndexClickListener
    @JvmField
    val checkoutClickListener: IndexClickListener
    @JvmField
    val mcClickListener: IndexClickListener
    @JvmField
    val accountSettingsClickListener: IndexClickListener
    @JvmField
    val activityClickListener: IndexClickListener
    @JvmField
    val extraClickListener: IndexClickListener
    @JvmField
    val dependantClickListener: IndexClickListener
    @JvmField
    val teleConsultClickListener: IndexClickListener
    @JvmField
    val claimClickListener: IndexClickListener
    @JvmField
    val familyCoverageClickListener: IndexClickListener
    @JvmField
    val howToClickListener: IndexClickListener
    @JvmField
    val consultClickListener: IndexClickListener

    /**
     * This block runs after the superclass has received the typed views, so the inherited
     * properties used here are already set. mapBindings has read the binding tags on the views by
     * now, so each bound view has its tag cleared. Every included binding is registered through
     * setContainedBinding, and each val declared in this class is assigned before the block ends.
     */
    init {
        setContainedBinding(accountSettingsServiceButton)
        checkoutCard.setTag(null)
        setContainedBinding(claimServiceButton)
        setContainedBinding(navigationServiceButton)
        howToButton.setTag(null)
        setContainedBinding(extraServiceButton)
        setContainedBinding(activityServiceButton)
        setContainedBinding(mcServiceButton)
        registerCard.setTag(null)
        teleConsultButton.setTag(null)
        setContainedBinding(familyCoverageServiceButton)
        consultButton.setTag(null)
        consultCard.setTag(null)
        resetPasswordCard.setTag(null)
        teleConsultCard.setTag(null)
        headerContainer.setTag(null)
        placeholderImage.setTag(null)
        benefitLayout.setTag(null)
        dependantLayout.setTag(null)
        panelCategoryLayout.setTag(null)
        registerCheckoutLayout.setTag(null)
        servicesLayout.setTag(null)
        (os[0] as CoordinatorLayout).setTag(null)
        // The include is assigned to its field before it is registered, because
        // setContainedBinding needs the instance. The same two-step pattern repeats for
        // checkoutButton and the six line bindings.
        registerButton = os[26] as ImageItemBinding
        setContainedBinding(registerButton)
        checkoutButton = os[27] as ImageItemBinding
        setContainedBinding(checkoutButton)
        (os[2] as ConstraintLayout).setTag(null)
        descText = os[22] as TextView
        descText.setTag(null)
        subDescText = os[23] as TextView
        subDescText.setTag(null)
        claimLine = os[29] as ServiceLineBinding
        setContainedBinding(claimLine)
        mcLine = os[31] as ServiceLineBinding
        setContainedBinding(mcLine)
        activityLine = os[33] as ServiceLineBinding
        setContainedBinding(activityLine)
        navigationLine = os[35] as ServiceLineBinding
        setContainedBinding(navigationLine)
        familyCoverageLine = os[37] as ServiceLineBinding
        setContainedBinding(familyCoverageLine)
        accountSettingsLine = os[39] as ServiceLineBinding
        setContainedBinding(accountSettingsLine)
        logoImage = os[5] as ImageView
        logoImage.setTag(null)
        userNameText = os[8] as TextView
        userNameText.setTag(null)
        swipeRefreshLayout.setTag(null)
        benefitTitleText.setTag(null)
        resetPasswordText.setTag(null)
        userNameSkeleton.setTag(null)
        welcomeBackText.setTag(null)
        setContainedBinding(versionPowered)
        // Setting the root tag lets the data binding library find this binding again from the root
        // view.
        setRootTag(view)
        // The listeners are created only after every view and include is in place. The indices are
        // not in numeric order, and only the number matters to onItemSelected.
        registerClickListener = IndexClickListener(this, 2)
        navigationClickListener = IndexClickListener(this, 10)
        checkoutClickListener = IndexClickListener(this, 3)
        mcClickListener = IndexClickListener(this, 8)
        accountSettingsClickListener = IndexClickListener(this, 12)
        activityClickListener = IndexClickListener(this, 9)
        extraClickListener = IndexClickListener(this, 13)
        dependantClickListener = IndexClickListener(this, 1)
        teleConsultClickListener = IndexClickListener(this, 6)
        claimClickListener = IndexClickListener(this, 7)
        familyCoverageClickListener = IndexClickListener(this, 11)
        howToClickListener = IndexClickListener(this, 4)
        consultClickListener = IndexClickListener(this, 5)
        // This call must come last. invalidateAll calls invalidateAll on every included binding
        // field, so calling it before those vals are assigned would reach an uninitialised field.
        // It also replaces the initial -1 in dirtyFlags with 0x8000.
        invalidateAll()
    }

    /**
     * Variable id 25 stores the view model inline and id 26 goes through setFragment. Any other id
     * returns false, so the caller learns that this binding did not take the variable. Both
     * accepted paths set a bit, notify observers of the property and request a rebind instead of
     * binding at once.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (25 == variableId) {
            mViewModel = value as LandingViewModel?
            synchronized(this) {
                // Bit 0x2000 is present in every model mask used by executeBindings (0xa002,
                // 0xa004, 0xa010, 0xa020, 0xe008). A new view model therefore re-reads every
                // LiveData and re-registers every observer.
                dirtyFlags = dirtyFlags or 0x2000L
            }
            notifyPropertyChanged(25)
            requestRebind()
        } else {
            if (26 != variableId) {
                return false
            }
            setFragment(value as LandingFragment?)
        }
        return true
    }

    /**
     * Each onChange method reacts only to fieldId 0, the whole-object change. It sets its bit
     * under the lock and returns true. Any other property id returns false and leaves dirtyFlags
     * alone. onFieldChange chooses the method from the local field id.
     */
    fun onChangeFifthServiceButton(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    fun onChangeFirstServiceButton(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    fun onChangeSecondServiceButton(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    fun onChangeThirdServiceButton(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    fun onChangeSixthServiceButton(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
                return true
            }
        }
        return false
    }

    fun onChangeFourthServiceButton(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20 alone passes only the 0xa020 test, so the next pass re-reads backgroundColor and
     * resets the header background and nothing else.
     */
    fun onChangeBackground(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 passes the 0xa004 test, which re-reads the whole response and recomputes every
     * visibility, label and enabled state derived from it.
     */
    fun onChangeLandingResponse(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 passes both 0xe008 and 0xa008. The link text is re-read and applied to
     * resetPasswordText, and the click listener is re-attached.
     */
    fun onChangeLinkText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2 passes only 0xa002. The logo URL is re-read, and placeholderImage is updated from
     * whether it is null.
     */
    fun onChangeLogoUrl(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 passes only 0xa010, so just the SwipeRefreshLayout's refreshing state is updated
     * from isBusy.
     */
    fun onChangeRefreshing(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * No mask tested in executeBindings contains 0x400, so this bit on its own leads only to the
     * executeBindingsOn calls at the end of the pass.
     */
    fun onChangeVersionPowered(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4000 is in the outer mask and in 0xe008 only. A new fragment therefore re-reads the
     * link text and re-targets the cached listener, and none of the response-driven views are
     * touched.
     */
    fun setFragment(fragment: LandingFragment?) {
        mFragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000L
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    /**
     * Every case reads the stored mFragment or mViewModel at click time, not at bind time, so a
     * tap after the fragment is cleared does nothing. Some cases use navigateSafely with generated
     * arguments. Cases 1, 9, 10 and 13 build a Bundle and call the NavController directly by
     * destination id, returning early when the fragment is no longer added.
     */
    override fun onItemSelected(index: Int) {
        when (index) {
            // For the dependant row, the pending token is stored under "dependantId" and copied
            // into the bundle as a String, so a value of another type would fail the cast.
            1 -> {
                val fragment = mFragment
                if (fragment != null) {
                    val map = HashMap<String, Any?>()
                    map["dependantId"] = fragment.getPendingToken()
                    // A fragment that is not added has no navigation host to look up, so the
                    // method returns before calling findNavController.
                    if (!fragment.isAdded) {
                        return
                    }
                    val navController = findNavController(fragment)
                    if (navController != null) {
                        try {
                            val bundle = Bundle()
                            if (map.containsKey("dependantId")) {
                                bundle.putString("dependantId", map["dependantId"] as String?)
                            } else {
                                bundle.putString("dependantId", null)
                            }
                            navController.navigate(2131296386, bundle, null, null)
                        } catch (e: IllegalArgumentException) {
                            // destination not reachable from the current one; ignored
                        }
                    }
                }
            }
            // For the register action there are three outcomes. A checked-in response with a
            // clinic id goes to the register detail. A response with dependantCount 0 goes to the
            // register policy. Anything else, including a null response or a null count, goes to
            // family coverage in REGISTER mode. For example, a response that is not checked in and
            // has dependantCount 2 falls through to family coverage.
            2 -> {
                val fragment = mFragment
                if (fragment != null) {
                    val response = fragment.model.landingResponse.value as LandingResponse?
                    if (response != null && response.isCheckedIn()) {
                        val response1 = fragment.model.landingResponse.value as LandingResponse?
                        if (response1 != null) {
                            val checkedInClinicId = response1.checkedInClinicId
                            if (checkedInClinicId != null) {
                                // The clinic id is converted with toInt before it is passed, and a
                                // null id makes the branch return without navigating, even though
                                // the user is checked in.
                                val intValue = checkedInClinicId.toInt()
                                val dependantId = fragment.getPendingToken()
                                navigateSafely(fragment, ActionLandingToRegisterDetail(intValue, dependantId), null)
                            }
                        }
                        return
                    }
                    val response1 = fragment.model.landingResponse.value as LandingResponse?
                    if (response1 != null) {
                        val dependantCount = response1.dependantCount
                        if (dependantCount != null && dependantCount.toInt() == 0) {
                            val response2 = fragment.model.landingResponse.value as LandingResponse?
                            val user = RegisterUser(if (response2 != null) response2.userName else null)
                            val userId = fragment.model.currency
                            navigateSafely(fragment, ActionLandingToRegisterPolicy(user, userId), null)
                            return
                        }
                    }
                    val dependantId = fragment.getPendingToken()
                    val userId = fragment.model.currency
                    val mode = FamilyCoverageMode.REGISTER
                    navigateSafely(fragment, FamilyCoverageFragmentArgs(dependantId, userId, mode), null)
                }
            }
            // The checkout action does not navigate. It only asks the view model to load the
            // checked-in clinic, and nothing happens when no view model is set.
            3 -> {
                val model = mViewModel
                if (model != null) {
                    model.loadCheckedInClinic()
                }
            }
            // The country defaults to SINGAPORE and switches to MALAYSIA only when
            // corporateCurrency equals "MYR". A null response or any other currency, such as
            // "SGD", keeps SINGAPORE.
            4 -> {
                val fragment = mFragment
                if (fragment != null) {
                    val country = LoginCountry.SINGAPORE
                    val response = fragment.model.landingResponse.value as LandingResponse?
                    val country1 = if ("MYR" == (if (response != null) response.corporateCurrency else null)) {
                        LoginCountry.MALAYSIA
                    } else {
                        country
                    }
                    val directions = ActionLandingToOnboarding(country1)
                    // The preview flag is written into the generated directions' arguments after
                    // construction, so it travels with the navigation even though the constructor
                    // takes only the country.
                    directions.arguments.put("preview", true)
                    navigateSafely(fragment, directions, null)
                }
            }
            // Unlike the other cases, this one requires both the view model and the fragment. It
            // reads the response from mViewModel, not from fragment.model, and navigates only when
            // a consult category is present. The literal 1 is passed through unchanged.
            5 -> {
                val model = mViewModel
                val fragment = mFragment
                if (fragment != null && model != null) {
                    val landingResponse = model.landingResponse
                    if (landingResponse != null) {
                        val response = landingResponse.value as LandingResponse?
                        if (response != null) {
                            val consultCategory = response.consultCategory
                            if (consultCategory != null) {
                                val dependantId = fragment.getPendingToken()
                                val userId = fragment.model.currency
                                navigateSafely(fragment,
                                        ClinicNearbyFragmentArgs(dependantId, 1, consultCategory, userId), null)
                            }
                        }
                    }
                }
            }
            // The tele-consult URL comes from the current response. A null response or a null URL
            // means no navigation, which matches teleConsultCard being hidden when
            // hasTeleConsultUrl is false.
            6 -> {
                val fragment = mFragment
                if (fragment != null) {
                    val response = fragment.model.landingResponse.value as LandingResponse?
                    val teleConsultUrl: String? = if (response != null) {
                        response.tele_consult_url
                    } else {
                        null
                    }
                    if (teleConsultUrl != null) {
                        val userId = fragment.model.currency
                        navigateSafely(fragment, ExternalLinkFragmentArgs(teleConsultUrl, userId), null)
                    }
                }
            }
            // There are three outcomes. canDoClaimSubmission == true opens the claim detail. A
            // loaded response that disallows claims shows an alert with the response's
            // unableToClaimReason. No response at all shows the same alert title and button with a
            // fixed message string. A null canDoClaimSubmission counts as not allowed.
            7 -> {
                val fragment = mFragment
                if (fragment != null) {
                    val response = fragment.model.landingResponse.value as LandingResponse?
                    if (if (response != null) response.canDoClaimSubmission == true else false) {
                        val dependantId = fragment.getPendingToken()
                        val userId = fragment.model.currency
                        navigateSafely(fragment, ElrivioDetailFragmentArgs(dependantId, userId), null)
                        return
                    }
                    if (fragment.model.landingResponse.value != null) {
                        val title = fragment.getString(2131951927)
                        val response1 = fragment.model.landingResponse.value as LandingResponse?
                        val reason = if (response1 != null) response1.unableToClaimReason else null
                        val buttonText = fragment.getString(2131951988)
                        navigateSafely(fragment, AlertDialogArgs(title, reason, buttonText), null)
                        return
                    }
                    val title = fragment.getString(2131951927)
                    val message = fragment.getString(2131951931)
                    val buttonText = fragment.getString(2131951988)
                    navigateSafely(fragment, AlertDialogArgs(title, message, buttonText), null)
                }
            }
            // The MC detail action takes no arguments, so only the fragment has to exist.
            8 -> {
                val fragment = mFragment
                if (fragment != null) {
                    navigateSafely(fragment, ActionLandingToMcDetail(), null)
                }
            }
            // This follows the same guarded flow as case 1: the token goes through a map into the
            // bundle, isAdded is checked, then the NavController navigates by raw destination id
            // with a caught IllegalArgumentException.
            9 -> {
                val fragment = mFragment
                if (fragment != null) {
                    val dependantId = fragment.getPendingToken()
                    val map = HashMap<String, Any?>()
                    map["dependantId"] = dependantId
                    if (!fragment.isAdded) {
                        return
                    }
                    val navController = findNavController(fragment)
                    if (navController != null) {
                        try {
                            val bundle = Bundle()
                            if (map.containsKey("dependantId")) {
                                bundle.putString("dependantId", map["dependantId"] as String?)
                            }
                            navController.navigate(2131296385, bundle, null, null)
                        } catch (e: IllegalArgumentException) {
                            // destination not reachable from the current one; ignored
                        }
                    }
                }
            }
            // Case 10 navigates with an empty bundle. The bundle is created before the isAdded
            // check and is discarded when the fragment is detached.
            10 -> {
                val fragment = mFragment
                if (fragment != null) {
                    val bundle = Bundle()
                    if (!fragment.isAdded) {
                        return
                    }
                    val navController = findNavController(fragment)
                    if (navController != null) {
                        try {
                            navController.navigate(2131296387, bundle, null, null)
                        } catch (e: IllegalArgumentException) {
                            // destination not reachable from the current one; ignored
                        }
                    }
                }
            }
            // Case 11 uses the same family coverage destination as the last fallback of case 2,
            // but in SWITCH mode instead of REGISTER.
            11 -> {
                val fragment = mFragment
                if (fragment != null) {
                    val dependantId = fragment.getPendingToken()
                    val userId = fragment.model.currency
                    val mode = FamilyCoverageMode.SWITCH
                    navigateSafely(fragment, FamilyCoverageFragmentArgs(dependantId, userId, mode), null)
                }
            }
            // Account settings receives the pending token and the model's currency, in the same
            // argument order as the other generated fragment args.
            12 -> {
                val fragment = mFragment
                if (fragment != null) {
                    val dependantId = fragment.getPendingToken()
                    val userId = fragment.model.currency
                    navigateSafely(fragment, AccountSettingsFragmentArgs(dependantId, userId), null)
                }
            }
            // Case 13 navigates by raw destination id with an empty bundle, guarded in the same
            // way as case 10.
            13 -> {
                val fragment = mFragment
                if (fragment != null) {
                    val bundle = Bundle()
                    if (!fragment.isAdded) {
                        return
                    }
                    val navController = findNavController(fragment)
                    if (navController != null) {
                        try {
                            navController.navigate(2131296392, bundle, null, null)
                        } catch (e: IllegalArgumentException) {
                            // destination not reachable from the current one; ignored
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * This method copies and clears the bits, evaluates only the blocks whose masks overlap them,
     * applies the results to views, and finally runs every included binding. Branch bits from
     * 0x10000 upward are ORed into the local copy only, never stored back, and only the
     * family-coverage switch reads one of them. Included binding changes alone (for example bit
     * 0x400) skip every block here and just reach executeBindingsOn.
     */
    override fun executeBindings() {
        // The bits are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets the field again and schedules the next pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Both variables are read once into locals, so a setVariable call from another thread
        // during the pass does not mix two models in one binding.
        val model = mViewModel
        val fragment = mFragment
        var responseNotNull: Boolean
        var showHowToNull: Boolean
        var hasTeleConsultUrl: Boolean
        var showActivityNull: Boolean
        var canDoClaimNull: Boolean
        var showRegisterCheckoutNull: Boolean
        var welcomeBackNull: Boolean
        var benefitShowNull: Boolean
        var showResetPasswordNull: Boolean
        var logoUrlNull: Boolean
        var showRegisterCheckout: Boolean?
        var showPanelCategory: Boolean?
        var canDoClaimSubmission: Boolean?
        var userNameNull: Boolean
        var showActivity: Boolean?
        var logoUrl: String?
        var refreshing: Boolean
        var background: ColorDrawable?
        var hasConsultCategory: Boolean
        var checkedIn: Boolean
        var showResetPassword: Boolean?
        var showPanelCategoryNull: Boolean
        var showMednefitsHowTo: Boolean?
        var show: Boolean?
        var canSubmitMc: Boolean?
        var response: LandingResponse?
        var canSubmitMcNull: Boolean
        var expiryText: String?
        var title: String?
        var welcomeBack: String?
        var userNameToShow: String?
        var descFormat: SpannableStringBuilder?
        var canDoCheckout: Boolean?
        var hasSubDesc: Boolean
        var subDescFormat: SpannableStringBuilder?
        var canDoRegister: Boolean?
        var linkText: String?
        if ((0xe03eL and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0xa002L) != 0L) {
                val logoUrlData = if (model != null) {
                    model.logoUrl
                } else {
                    null
                }
                // Registering under local id 1 means a later change to this LiveData arrives in
                // onFieldChange with localFieldId 1 and sets bit 0x2. With a new model, the
                // registration moves to the new LiveData.
                updateLiveDataRegistration(1, logoUrlData)
                logoUrl = if (logoUrlData != null) {
                    logoUrlData.value as String?
                } else {
                    null
                }
                logoUrlNull = logoUrl == null
            } else {
                logoUrl = null
                logoUrlNull = false
            }
            // This value is kept in a local because it also gates the branch-bit updates below.
            // responseBits further down recomputes the same mask for the view updates.
            val responseDirtyBits = dirtyFlags and 0xa004L
            if (responseDirtyBits != 0L) {
                val responseData = if (model != null) {
                    model.landingResponse
                } else {
                    null
                }
                updateLiveDataRegistration(2, responseData)
                response = if (responseData != null) {
                    responseData.value as LandingResponse?
                } else {
                    null
                }
                val consultCategory: PanelCategory?
                val benefitInfo: BenefitInfo?
                val resetPasswordExpiryDate: Int?
                val teleConsultUrl: String?
                if (response != null) {
                    canDoRegister = response.canDoRegister
                    consultCategory = response.consultCategory
                    canSubmitMc = response.canSubmitMc
                    benefitInfo = response.benefitInfo
                    showMednefitsHowTo = response.showMednefitsHowTo
                    resetPasswordExpiryDate = response.resetPasswordExpiryDate
                    showResetPassword = response.showResetPassword
                    canDoCheckout = response.canDoCheckout
                    teleConsultUrl = response.tele_consult_url
                    showPanelCategory = response.showPanelCategory
                    userNameToShow = response.userNameToShow
                    showActivity = response.showActivity
                    // The description, sub description and welcome text are built with the root
                    // view's context, so they are recomputed whenever the response bit, the model
                    // bit or a full invalidation is present.
                    subDescFormat = response.getSubDescFormat(root.context)
                    descFormat = response.getDescFormat(root.context)
                    canDoClaimSubmission = response.canDoClaimSubmission
                    showRegisterCheckout = response.showRegisterCheckout
                    welcomeBack = response.getWelcomeBack(root.context)
                    checkedIn = response.isCheckedIn()
                } else {
                    canDoRegister = null
                    subDescFormat = null
                    descFormat = null
                    welcomeBack = null
                    consultCategory = null
                    canSubmitMc = null
                    benefitInfo = null
                    showMednefitsHowTo = null
                    resetPasswordExpiryDate = null
                    showResetPassword = null
                    canDoCheckout = null
                    teleConsultUrl = null
                    showPanelCategory = null
                    userNameToShow = null
                    showActivity = null
                    canDoClaimSubmission = null
                    showRegisterCheckout = null
                    checkedIn = false
                }
                // The response's nullness is recorded as a branch bit: 0x200000000 when present
                // and 0x100000000 when null. The family-coverage switch further down reads the
                // 0x200000000 bit before touching switchEnabled.
                responseNotNull = response != null
                if (responseDirtyBits != 0L) {
                    if (responseNotNull) {
                        dirtyFlags = dirtyFlags or 0x200000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100000000L
                    }
                }
                hasConsultCategory = consultCategory != null
                canSubmitMcNull = canSubmitMc == null
                showHowToNull = showMednefitsHowTo == null
                // The expiry text is formatted from the resource string with
                // resetPasswordExpiryDate as its argument, even when the response is null and that
                // argument is null.
                expiryText = resetPasswordText.resources.getString(2131952529, resetPasswordExpiryDate)
                showResetPasswordNull = showResetPassword == null
                hasTeleConsultUrl = teleConsultUrl != null
                showPanelCategoryNull = showPanelCategory == null
                userNameNull = userNameToShow == null
                showActivityNull = showActivity == null
                canDoClaimNull = canDoClaimSubmission == null
                showRegisterCheckoutNull = showRegisterCheckout == null
                welcomeBackNull = welcomeBack == null
                if ((dirtyFlags and 0xa004L) != 0L) {
                    // Each nullable flag records a branch bit pair, one bit for null and one for
                    // present, such as 536870912 versus 268435456 for canSubmitMc. These bits stay
                    // in the local copy only, and the null checks computed above are what later
                    // turn into false values.
                    dirtyFlags = dirtyFlags or (if (canSubmitMcNull) 536870912L else 268435456L)
                }
                if ((dirtyFlags and 0xa004L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (showHowToNull) 131072L else 65536L)
                }
                if ((dirtyFlags and 0xa004L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (showResetPasswordNull) 33554432L else 16777216L)
                }
                if ((dirtyFlags and 0xa004L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (showPanelCategoryNull) 134217728L else 67108864L)
                }
                if ((dirtyFlags and 0xa004L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (showActivityNull) 2097152L else 1048576L)
                }
                if ((dirtyFlags and 0xa004L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (canDoClaimNull) 524288L else 262144L)
                }
                if ((dirtyFlags and 0xa004L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (showRegisterCheckoutNull) 2147483648L else 1073741824L)
                }
                if ((dirtyFlags and 0xa004L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (welcomeBackNull) 8388608L else 4194304L)
                }
                val subDesc: String?
                if (benefitInfo != null) {
                    subDesc = benefitInfo.subDesc
                    title = benefitInfo.title
                    show = benefitInfo.show
                } else {
                    show = null
                    subDesc = null
                    title = null
                }
                // The sub description counts only as present or absent. Its text is not used here,
                // because subDescText shows the separately built subDescFormat, and hasSubDesc
                // only drives that view's visibility.
                hasSubDesc = subDesc != null
                benefitShowNull = show == null
                if ((dirtyFlags and 0xa004L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (benefitShowNull) 34359738368L else 17179869184L)
                }
            } else {
                // When the response block is skipped, every response-derived value falls back to
                // null or false. The view updates that use them are skipped too, because they
                // share the same 0xa004 mask.
                expiryText = null
                response = null
                canDoRegister = null
                subDescFormat = null
                descFormat = null
                welcomeBack = null
                canSubmitMc = null
                show = null
                showMednefitsHowTo = null
                showResetPassword = null
                canDoCheckout = null
                showPanelCategory = null
                userNameToShow = null
                showActivity = null
                canDoClaimSubmission = null
                showRegisterCheckout = null
                title = null
                showResetPasswordNull = false
                hasTeleConsultUrl = false
                checkedIn = false
                hasConsultCategory = false
                canSubmitMcNull = false
                showPanelCategoryNull = false
                userNameNull = false
                responseNotNull = false
                showHowToNull = false
                showActivityNull = false
                canDoClaimNull = false
                showRegisterCheckoutNull = false
                welcomeBackNull = false
                hasSubDesc = false
                benefitShowNull = false
            }
            // The link-text mask includes the fragment bit 0x4000, so resetPasswordHyperlink is
            // called again with the root context even when only the fragment changed.
            if ((dirtyFlags and 0xe008L) != 0L) {
                val linkTextData = if (model != null) {
                    model.resetPasswordHyperlink(root.context)
                } else {
                    null
                }
                updateLiveDataRegistration(3, linkTextData)
                linkText = if (linkTextData != null) {
                    linkTextData.value as String?
                } else {
                    null
                }
            } else {
                linkText = null
            }
            if ((dirtyFlags and 0xa010L) != 0L) {
                val refreshingData = if (model != null) {
                    model.isBusy
                } else {
                    null
                }
                updateLiveDataRegistration(4, refreshingData)
                // safeUnbox turns a null Boolean into false, so a view model without a busy value,
                // or no view model at all, leaves the refresh indicator off.
                refreshing = ViewDataBinding.safeUnbox(if (refreshingData != null) refreshingData.value as Boolean? else null)
            } else {
                refreshing = false
            }
            if ((dirtyFlags and 0xa020L) != 0L) {
                val backgroundData = if (model != null) {
                    model.backgroundColor
                } else {
                    null
                }
                updateLiveDataRegistration(5, backgroundData)
                background = if (backgroundData != null) {
                    backgroundData.value as ColorDrawable?
                } else {
                    null
                }
            } else {
                background = null
            }
        } else {
            // This outer else covers passes with no model, response, link, refresh, background,
            // fragment or full-invalidation bit. An example is a pass triggered only by bit 0x400:
            // every value here defaults, and the later view blocks are all skipped.
            canDoCheckout = null
            title = null
            expiryText = null
            userNameToShow = null
            response = null
            canDoRegister = null
            subDescFormat = null
            descFormat = null
            welcomeBack = null
            linkText = null
            canSubmitMc = null
            show = null
            showMednefitsHowTo = null
            showResetPassword = null
            showPanelCategory = null
            logoUrl = null
            showActivity = null
            canDoClaimSubmission = null
            showRegisterCheckout = null
            background = null
            hasConsultCategory = false
            showResetPasswordNull = false
            hasTeleConsultUrl = false
            hasSubDesc = false
            checkedIn = false
            canSubmitMcNull = false
            showPanelCategoryNull = false
            refreshing = false
            userNameNull = false
            logoUrlNull = false
            responseNotNull = false
            showHowToNull = false
            showActivityNull = false
            canDoClaimNull = false
            showRegisterCheckoutNull = false
            welcomeBackNull = false
            benefitShowNull = false
        }
        // The listener exists only when the link or fragment bits are set and a fragment is
        // present. Otherwise it stays null, and the apply step at the end is skipped for the same
        // mask anyway.
        val linkDirtyBits = dirtyFlags and 0xe008L
        val listener: OtpActionRunnable?
        if (linkDirtyBits != 0L && fragment != null) {
            var cachedListener = this.fragmentListener
            if (cachedListener == null) {
                cachedListener = OtpActionRunnable(1)
                this.fragmentListener = cachedListener
            }
            // Only the target changes between passes. A listener built for an earlier fragment is
            // pointed at the current one rather than replaced.
            cachedListener.mTarget = fragment
            listener = cachedListener
        } else {
            listener = null
        }
        val responseBits = dirtyFlags and 0xa004L
        val showResetPasswordValue: Boolean
        val showPanelCategoryValue: Boolean
        val canSubmitMcValue: Boolean
        val showHowTo: Boolean
        val benefitShow: Boolean
        val canDoClaim: Boolean
        val showActivityValue: Boolean
        val showRegisterCheckoutValue: Boolean
        if (responseBits != 0L) {
            // Every nullable flag is unboxed with null mapped to false, and the !! runs only in
            // the non-null branch. For example, showActivity == null gives showActivityNull true
            // and showActivityValue false, which hides both activityServiceButton and
            // activityLine.
            showHowTo = if (showHowToNull) {
                false
            } else {
                showMednefitsHowTo!!
            }
            canDoClaim = if (canDoClaimNull) false else canDoClaimSubmission!!
            showActivityValue = if (showActivityNull) false else showActivity!!
            // fall back to the default greeting when the response has none
            if (welcomeBackNull) {
                welcomeBack = welcomeBackText.resources.getString(2131952635)
            }
            showResetPasswordValue = if (showResetPasswordNull) false else showResetPassword!!
            showPanelCategoryValue = if (showPanelCategoryNull) false else showPanelCategory!!
            canSubmitMcValue = if (canSubmitMcNull) false else canSubmitMc!!
            showRegisterCheckoutValue = if (showRegisterCheckoutNull) false else showRegisterCheckout!!
            benefitShow = if (benefitShowNull) false else show!!
        } else {
            welcomeBack = null
            benefitShow = false
            showResetPasswordValue = false
            showPanelCategoryValue = false
            showHowTo = false
            canSubmitMcValue = false
            canDoClaim = false
            showActivityValue = false
            showRegisterCheckoutValue = false
        }
        // switchEnabled is read only when the response-present branch bit was set in this pass,
        // and the response is not null.
        val switchEnabled = if ((dirtyFlags and 0x200000000L) != 0L && response != null) response.switchEnabled else false
        val showFamilyCoverage: Boolean
        if (responseBits != 0L) {
            // Family coverage is shown only when a response exists and its switchEnabled is true,
            // and the same result is applied to the service button and its line.
            showFamilyCoverage = if (responseNotNull) switchEnabled else false
        } else {
            showFamilyCoverage = false
        }
        // static setup, applied on full invalidation
        if ((dirtyFlags and 0x8000L) != 0L) {
            // Bit 0x8000 is set only by invalidateAll, so icons, subtitles and click listeners are
            // attached once per full invalidation, never on ordinary data changes.
            accountSettingsServiceButton.setIcon(AppCompatResources.getDrawable(root.context, 2131231345))
            accountSettingsServiceButton.setClickListener(accountSettingsClickListener)
            accountSettingsServiceButton.setSubtitle(root.resources.getString(2131951653))
            claimServiceButton.setIcon(AppCompatResources.getDrawable(root.context, 2131231348))
            claimServiceButton.setClickListener(claimClickListener)
            claimServiceButton.setSubtitle(root.resources.getString(2131951814))
            navigationServiceButton.setIcon(AppCompatResources.getDrawable(root.context, 2131231351))
            navigationServiceButton.setClickListener(navigationClickListener)
            navigationServiceButton.setSubtitle(root.resources.getString(2131951953))
            howToButton.setOnClickListener(howToClickListener)
            extraServiceButton.setIcon(AppCompatResources.getDrawable(root.context, 2131231352))
            extraServiceButton.setClickListener(extraClickListener)
            extraServiceButton.setSubtitle(root.resources.getString(2131951992))
            activityServiceButton.setIcon(AppCompatResources.getDrawable(root.context, 2131231353))
            activityServiceButton.setClickListener(activityClickListener)
            activityServiceButton.setSubtitle(root.resources.getString(2131951655))
            mcServiceButton.setIcon(AppCompatResources.getDrawable(root.context, 2131231301))
            mcServiceButton.setClickListener(mcClickListener)
            mcServiceButton.setSubtitle(root.resources.getString(2131952155))
            teleConsultButton.setOnClickListener(teleConsultClickListener)
            familyCoverageServiceButton.setIcon(AppCompatResources.getDrawable(root.context, 2131231371))
            familyCoverageServiceButton.setClickListener(familyCoverageClickListener)
            familyCoverageServiceButton.setSubtitle(root.resources.getString(2131952472))
            consultButton.setOnClickListener(consultClickListener)
            dependantLayout.setOnClickListener(dependantClickListener)
            registerButton.setIcon(AppCompatResources.getDrawable(root.context, 2131231293))
            registerButton.setClickListener(registerClickListener)
            registerButton.setLabel(root.resources.getString(2131952359))
            // Both action buttons start with setVisible(false) here. Nothing else in this class
            // changes that; afterwards registerCheckoutLayout's visibility and the enabled and
            // checked states come from the response.
            registerButton.setVisible(false)
            checkoutButton.setIcon(AppCompatResources.getDrawable(root.context, 2131231290))
            checkoutButton.setClickListener(checkoutClickListener)
            checkoutButton.setLabel(root.resources.getString(2131951802))
            checkoutButton.setVisible(false)
            // Styling for the refresh indicator and the user-name skeleton passes resource colours
            // and a size of 10 times the system display density. At density 3.0 that size is 30.0,
            // and an accelerate-quad interpolator is loaded from the root context.
            val refreshLayout = swipeRefreshLayout
            kotlin.collections.d_2.u(refreshLayout, ViewDataBinding.getColorFromResource(refreshLayout, 2131099694))
            val skeleton = userNameSkeleton
            com.ralmefen.boneslibrary.bindings.a_2.c(skeleton, ViewDataBinding.getColorFromResource(skeleton, 2131099691))
            com.ralmefen.boneslibrary.bindings.a_2.d(userNameSkeleton, 10 * Resources.getSystem().displayMetrics.density)
            val skeleton1 = userNameSkeleton
            com.bumptech.glide.e.l(skeleton1, ViewDataBinding.getColorFromResource(skeleton1, 2131100535))
            com.bumptech.glide.e.m(userNameSkeleton)
            com.bumptech.glide.e.n(userNameSkeleton,
                    AnimationUtils.loadInterpolator(root.context, android.R.interpolator.accelerate_quad))
        }
        // This block pushes response-derived state into views, using the values resolved above,
        // with null flags already mapped to false. It runs on response changes, a new view model
        // or a full invalidation.
        if (responseBits != 0L) {
            kotlin.collections.d_2.x(claimServiceButton.root, canDoClaim)
            kotlin.collections.d_2.x(howToButton, showHowTo)
            kotlin.collections.d_2.x(activityServiceButton.root, showActivityValue)
            kotlin.collections.d_2.x(mcServiceButton.root, canSubmitMcValue)
            kotlin.collections.d_2.x(familyCoverageServiceButton.root, showFamilyCoverage)
            kotlin.collections.d_2.x(consultCard, hasConsultCategory)
            kotlin.collections.d_2.x(resetPasswordCard, showResetPasswordValue)
            kotlin.collections.d_2.x(teleConsultCard, hasTeleConsultUrl)
            kotlin.collections.d_2.x(benefitLayout, benefitShow)
            kotlin.collections.d_2.x(panelCategoryLayout, showPanelCategoryValue)
            kotlin.collections.d_2.x(registerCheckoutLayout, showRegisterCheckoutValue)
            // The enabled states receive the nullable Boolean as it came from the response, while
            // setChecked gets checkedIn, which is false when there is no response.
            registerButton.setEnabled(canDoRegister)
            checkoutButton.setChecked(checkedIn)
            checkoutButton.setEnabled(canDoCheckout)
            kotlin.collections.d_2.v(descText, descFormat)
            kotlin.collections.d_2.v(subDescText, subDescFormat)
            kotlin.collections.d_2.x(subDescText, hasSubDesc)
            kotlin.collections.d_2.x(claimLine.root, canDoClaim)
            kotlin.collections.d_2.x(mcLine.root, canSubmitMcValue)
            kotlin.collections.d_2.x(activityLine.root, showActivityValue)
            kotlin.collections.d_2.x(familyCoverageLine.root, showFamilyCoverage)
            TextViewBindingAdapter.setText(userNameText, userNameToShow)
            TextViewBindingAdapter.setText(benefitTitleText, title)
            TextViewBindingAdapter.setText(resetPasswordText, expiryText)
            // The skeleton is driven by whether userNameToShow is null, while userNameText gets
            // the same value as its text.
            com.ralmefen.boneslibrary.bindings.a_2.e(userNameSkeleton, userNameNull)
            // When the response had no greeting, welcomeBack already holds the default string
            // resource at this point, so the view never receives null from a loaded pass.
            TextViewBindingAdapter.setText(welcomeBackText, welcomeBack)
        }
        // The header background is replaced with the current ColorDrawable, and a null value is
        // passed on when the model or its LiveData is absent.
        if ((dirtyFlags and 0xa020L) != 0L) {
            headerContainer.setBackground(background)
        }
        // The logo URL and placeholder share one mask. The placeholder receives logoUrlNull, and
        // the image receives the URL plus four null arguments.
        if ((dirtyFlags and 0xa002L) != 0L) {
            kotlin.collections.d_2.x(placeholderImage, logoUrlNull)
            kotlin.collections.d_2.f(logoImage, logoUrl, null, null, null, null)
        }
        if ((dirtyFlags and 0xa010L) != 0L) {
            kotlin.collections.d_2.s(swipeRefreshLayout, refreshing)
        }
        // Two steps apply the link text under different masks. 0xa008 applies the text alone.
        // 0xe008 also covers a fragment change and passes the text with the listener, a resource
        // colour and true. A fragment-only change therefore runs just the second call.
        if ((dirtyFlags and 0xa008L) != 0L) {
            android.support.v4.media.session.a_2.h(resetPasswordText, linkText)
        }
        if (linkDirtyBits != 0L) {
            val view = resetPasswordText
            android.support.v4.media.session.a_2.l(view, linkText, listener, ViewDataBinding.getColorFromResource(view, 2131100490),
                    true)
        }
        // The included bindings always run last, after their parent has set icons, listeners and
        // visibility on them, so they bind with this pass's values.
        executeBindingsOn(registerButton)
        executeBindingsOn(checkoutButton)
        executeBindingsOn(claimServiceButton)
        executeBindingsOn(claimLine)
        executeBindingsOn(mcServiceButton)
        executeBindingsOn(mcLine)
        executeBindingsOn(activityServiceButton)
        executeBindingsOn(activityLine)
        executeBindingsOn(navigationServiceButton)
        executeBindingsOn(navigationLine)
        executeBindingsOn(familyCoverageServiceButton)
        executeBindingsOn(familyCoverageLine)
        executeBindingsOn(accountSettingsServiceButton)
        executeBindingsOn(accountSettingsLine)
        executeBindingsOn(extraServiceButton)
        executeBindingsOn(versionPowered)
    }

    /**
     * Pending work means this binding's own bits or any of the sixteen included bindings reporting
     * pending bindings. The lock covers only the read of dirtyFlags, and the included bindings are
     * asked outside it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (registerButton.hasPendingBindings()) {
            return true
        }
        if (checkoutButton.hasPendingBindings()) {
            return true
        }
        if (claimServiceButton.hasPendingBindings()) {
            return true
        }
        if (claimLine.hasPendingBindings()) {
            return true
        }
        if (mcServiceButton.hasPendingBindings()) {
            return true
        }
        if (mcLine.hasPendingBindings()) {
            return true
        }
        if (activityServiceButton.hasPendingBindings()) {
            return true
        }
        if (activityLine.hasPendingBindings()) {
            return true
        }
        if (navigationServiceButton.hasPendingBindings()) {
            return true
        }
        if (navigationLine.hasPendingBindings()) {
            return true
        }
        if (familyCoverageServiceButton.hasPendingBindings()) {
            return true
        }
        if (familyCoverageLine.hasPendingBindings()) {
            return true
        }
        if (accountSettingsServiceButton.hasPendingBindings()) {
            return true
        }
        if (accountSettingsLine.hasPendingBindings()) {
            return true
        }
        if (extraServiceButton.hasPendingBindings()) {
            return true
        }
        if (versionPowered.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the pending bits with 0x8000 rather than adding to them. The next pass then runs
     * the static setup and every field block, and each included binding gets the same call before
     * requestRebind().
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8000L
        }
        // This list holds the same sixteen included bindings in the same order as executeBindings,
        // hasPendingBindings and setLifecycleOwner. A new include has to be added to all four
        // lists.
        registerButton.invalidateAll()
        checkoutButton.invalidateAll()
        claimServiceButton.invalidateAll()
        claimLine.invalidateAll()
        mcServiceButton.invalidateAll()
        mcLine.invalidateAll()
        activityServiceButton.invalidateAll()
        activityLine.invalidateAll()
        navigationServiceButton.invalidateAll()
        navigationLine.invalidateAll()
        familyCoverageServiceButton.invalidateAll()
        familyCoverageLine.invalidateAll()
        accountSettingsServiceButton.invalidateAll()
        accountSettingsLine.invalidateAll()
        extraServiceButton.invalidateAll()
        versionPowered.invalidateAll()
        requestRebind()
    }

    /**
     * The local field id selects which source changed. The ids used by updateLiveDataRegistration
     * in executeBindings, 1 to 5, map to the logo, response, link text, refreshing and background
     * bits. Ids 0 and 6 to 12 map to the remaining onChange methods and to bit 0x1000. An unknown
     * id returns false.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeFirstServiceButton(fieldId)
            1 -> onChangeLogoUrl(fieldId)
            2 -> onChangeLandingResponse(fieldId)
            3 -> onChangeLinkText(fieldId)
            4 -> onChangeRefreshing(fieldId)
            5 -> onChangeBackground(fieldId)
            6 -> onChangeSecondServiceButton(fieldId)
            7 -> onChangeThirdServiceButton(fieldId)
            8 -> onChangeFourthServiceButton(fieldId)
            9 -> onChangeFifthServiceButton(fieldId)
            10 -> onChangeVersionPowered(fieldId)
            11 -> onChangeSixthServiceButton(fieldId)
            // Id 12 has no named handler and sets bit 0x1000 directly, with the same rule as the
            // others: only fieldId 0 counts.
            12 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                    return true
                }
                false
            }
            else -> false
        }
    }

    /**
     * The owner is forwarded to all sixteen included bindings after the superclass call.
     * LiveData-backed expressions in data binding observe only while an owner is set, so an
     * include left out here would not react to its own LiveData.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        registerButton.setLifecycleOwner(owner)
        checkoutButton.setLifecycleOwner(owner)
        claimServiceButton.setLifecycleOwner(owner)
        claimLine.setLifecycleOwner(owner)
        mcServiceButton.setLifecycleOwner(owner)
        mcLine.setLifecycleOwner(owner)
        activityServiceButton.setLifecycleOwner(owner)
        activityLine.setLifecycleOwner(owner)
        navigationServiceButton.setLifecycleOwner(owner)
        navigationLine.setLifecycleOwner(owner)
        familyCoverageServiceButton.setLifecycleOwner(owner)
        familyCoverageLine.setLifecycleOwner(owner)
        accountSettingsServiceButton.setLifecycleOwner(owner)
        accountSettingsLine.setLifecycleOwner(owner)
        extraServiceButton.setLifecycleOwner(owner)
        versionPowered.setLifecycleOwner(owner)
    }

    companion object {
        /**
         * The 51 slots match the count passed to mapBindings. Each setIncludes call names a parent
         * slot, the included layout names, the slots their bindings fill and their layout ids.
         */
        private val sIncludes = IncludedLayouts(51)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Slot 2's single include fills slot 41, which the constructor passes to
            // LandingBinding as a ContentBaseBinding.
            sIncludes.setIncludes(2, arrayOf("view_version_powered"), intArrayOf(41), intArrayOf(2131493145))
            sIncludes.setIncludes(11, arrayOf("view_action_button"), intArrayOf(26), intArrayOf(2131493122))
            sIncludes.setIncludes(12, arrayOf("view_action_button"), intArrayOf(27), intArrayOf(2131493122))
            // Parent 25 holds thirteen includes that alternate button and line layouts. The
            // buttons land in the even slots 28 to 40 and the lines in the odd slots 29 to 39. The
            // names and layout id lists have to stay in the same order as the slot list.
            sIncludes.setIncludes(25, arrayOf("view_service_button", "view_service_line", "view_service_button",
                    "view_service_line", "view_service_button", "view_service_line", "view_service_button",
                    "view_service_line", "view_service_button", "view_service_line", "view_service_button",
                    "view_service_line", "view_service_button"),
                    intArrayOf(28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40),
                    intArrayOf(2131493139, 2131493141, 2131493139, 2131493141, 2131493139, 2131493141, 2131493139,
                            2131493141, 2131493139, 2131493141, 2131493139, 2131493141, 2131493139))
            // These views carry only an id, so mapBindings places them by id in slots 42 to 50.
            // Slot 50 is the RecyclerView passed to the superclass.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131296784, 42)
            sViewsWithIds.put(2131296886, 43)
            sViewsWithIds.put(2131296850, 44)
            sViewsWithIds.put(2131297322, 45)
            sViewsWithIds.put(2131297339, 46)
            sViewsWithIds.put(2131297413, 47)
            sViewsWithIds.put(2131297382, 48)
            sViewsWithIds.put(2131296842, 49)
            sViewsWithIds.put(2131297131, 50)
        }
    }
}
