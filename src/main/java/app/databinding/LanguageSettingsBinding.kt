/*
 * Drives a language picker screen with three selectable rows and a toolbar. Clicks on the toolbar
 * action and the rows go through IndexClickListener instances into onItemSelected, which uses the
 * bound fragment either to set the app-wide locale or to navigate back. executeBindings works out
 * each row's text colour and drawable from the view model's isChinese, isEnglish and isMalay
 * LiveData and applies them. Those LiveData are registered as local fields 0, 4 and 3, so their
 * changes return through onFieldChange and set dirty bits 1, 16 and 8. Included toolbar,
 * service-line and content bindings are attached in init, then invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.LocaleListCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.binding.CommonUtils
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import androidx.core.content.ContextCompat
import com.sg.brasatix.ui.language_settings.LanguageSettingsFragment
import com.sg.brasatix.ui.language_settings.LanguageSettingsViewModel
import com.sg.brasatix.ui.main.BaseFragment

/**
 * Slots 2 to 9 go to the base constructor. Slot 0 (CoordinatorLayout) and slot 1 (Toolbar) only
 * have their tags cleared in init, and slot 10 receives the id-only view from sViewsWithIds.
 */
class LanguageSettingsBinding private constructor(v: View, vararg bindings: Any?) :
    PaymentFormBinding(
        null,
        v,
        (bindings[2] as ConstraintLayout?),
        (bindings[6] as ViewToolbarBinding?),
        (bindings[4] as TextView?),
        (bindings[3] as TextView?),
        (bindings[5] as TextView?),
        (bindings[8] as ServiceLineBinding?),
        (bindings[7] as ServiceLineBinding?),
        (bindings[9] as ContentBaseBinding?)
    ), IndexCallback {
    /**
     * Bits 1, 8 and 16 are the isChinese, isMalay and isEnglish LiveData. Bits 2, 4, 32 and 64
     * come from local fields 1, 2, 5 and 6. Bit 128 is viewModel, 256 is fragment, and 512 is a
     * full invalidate.
     */
    var dirtyFlags: Long = -1L
    /**
     * Each listener gets a fixed index in init (y 4, state 1, w 3, x 2) and is attached in the 512
     * block of executeBindings.
     */
    val yClickListener: IndexClickListener
    val stateListener: IndexClickListener
    val wClickListener: IndexClickListener
    val xClickListener: IndexClickListener

    // 1: toolbar back, 2: English, 3: Chinese, 4: Malay
    override fun onItemSelected(position: Int) {
        // With no fragment bound every branch does nothing, and positions outside 1 to 4 are
        // ignored.
        when (position) {
            4 -> {
                val currentFragment: LanguageSettingsFragment? = fragment
                if (currentFragment != null) {
                    // setApplicationLocales applies the locale to the whole app; requireActivity
                    // then throws if the fragment is no longer attached to an activity.
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("ms"))
                    currentFragment.registerPushToken(currentFragment.requireActivity())
                }
            }
            3 -> {
                val currentFragment: LanguageSettingsFragment? = fragment
                if (currentFragment != null) {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("zh"))
                    currentFragment.registerPushToken(currentFragment.requireActivity())
                }
            }
            2 -> {
                val currentFragment: LanguageSettingsFragment? = fragment
                if (currentFragment != null) {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))
                    currentFragment.registerPushToken(currentFragment.requireActivity())
                }
            }
            1 -> {
                val currentFragment: BaseFragment<*, *>? = fragment
                if (currentFragment != null) {
                    currentFragment.navigateBack()
                }
            }
            else -> {
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        // Copy and clear under the lock, so bits set by a setter or a LiveData callback during
        // this pass survive for the next pass.
        synchronized(this) {
            // batch finished
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        // get the current ViewModel
        val currentVm: LanguageSettingsViewModel? = viewModel

        // Map of all ViewModel values used in the View
        var flagContentF: Drawable? = null
        var viewModelChineseTitleResInt: Int = 0
        var flagContentB: Drawable? = null
        var viewModelEnglishTitleResInt: Int = 0
        var flagFooterViewF: Drawable? = null
        var viewModelMalayTitleResInt: Int = 0
        // 665 is 512, 128, 16, 8 and 1 combined, so this block runs only on a full invalidate, a
        // new viewModel or a change in one of the three LiveData. Example: setting viewModel gives
        // flags 128, which falls inside 641, 648 and 656, so all three rows are recomputed while
        // the 512 listener block is skipped.
        if (dirtyFlagsLocal.and((665).toLong()) != (0).toLong()) {
            // 641 is 512, 128 and 1 combined: the inputs of the Chinese row.
            val dirtyFlagsChinese: Long = dirtyFlagsLocal.and((641).toLong())
            if (dirtyFlagsChinese != (0).toLong()) {
                val viewModelIsChinese = currentVm?.isChinese
                // Registering under local field 0 makes later value changes arrive as
                // onFieldChange(0, ...). Passing null when there is no view model drops any
                // earlier registration for that field.
                updateLiveDataRegistration(0, viewModelIsChinese)
                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model renders the row with the false-branch colour and no drawable.
                val viewModelIsChineseJavaLangObjectNullViewModelIsChineseGetValueJavaLangBooleanN: Boolean =
                    ViewDataBinding.safeUnbox(viewModelIsChinese?.value)
                if (dirtyFlagsChinese != (0).toLong()) {
                    if (viewModelIsChineseJavaLangObjectNullViewModelIsChineseGetValueJavaLangBooleanN) {
                        dirtyFlagsLocal = dirtyFlagsLocal or (139264).toLong()
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or (69632).toLong()
                    }
                }
                // A true flag loads the drawable resource; false leaves null, which is passed on
                // to the row in the 641 block below.
                if (viewModelIsChineseJavaLangObjectNullViewModelIsChineseGetValueJavaLangBooleanN) {
                    flagContentF = ContextCompat.getDrawable(titleView.context, 2131231366)
                } else {
                    flagContentF = null
                }
                if (viewModelIsChineseJavaLangObjectNullViewModelIsChineseGetValueJavaLangBooleanN) {
                    viewModelChineseTitleResInt = ViewDataBinding.getColorFromResource(titleView, 2131099694)
                } else {
                    viewModelChineseTitleResInt = ViewDataBinding.getColorFromResource(titleView, 2131099796)
                }
            }
            // 648 is 512, 128 and 8 combined. Example: isMalay emits and onChangeViewModelMalay
            // sets 8, which hits only 648, so the Chinese and English rows keep their current
            // styling.
            val dirtyFlagsMalay: Long = dirtyFlagsLocal.and((648).toLong())
            if (dirtyFlagsMalay != (0).toLong()) {
                val viewModelIsMalay = currentVm?.isMalay
                updateLiveDataRegistration(3, viewModelIsMalay)
                val viewModelIsMalayJavaLangObjectNullViewModelIsMalayGetValueJavaLangBooleanN: Boolean =
                    ViewDataBinding.safeUnbox(viewModelIsMalay?.value)
                if (dirtyFlagsMalay != (0).toLong()) {
                    if (viewModelIsMalayJavaLangObjectNullViewModelIsMalayGetValueJavaLangBooleanN) {
                        dirtyFlagsLocal = dirtyFlagsLocal or (557056).toLong()
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or (278528).toLong()
                    }
                }
                if (viewModelIsMalayJavaLangObjectNullViewModelIsMalayGetValueJavaLangBooleanN) {
                    viewModelMalayTitleResInt = ViewDataBinding.getColorFromResource(footerView, 2131099694)
                } else {
                    viewModelMalayTitleResInt = ViewDataBinding.getColorFromResource(footerView, 2131099796)
                }
                if (viewModelIsMalayJavaLangObjectNullViewModelIsMalayGetValueJavaLangBooleanN) {
                    flagFooterViewF = ContextCompat.getDrawable(footerView.context, 2131231366)
                } else {
                    flagFooterViewF = null
                }
            }
            // 656 is 512, 128 and 16 combined: the English row, fed by local field 4.
            val dirtyFlagsEnglish: Long = dirtyFlagsLocal.and((656).toLong())
            if (dirtyFlagsEnglish != (0).toLong()) {
                val viewModelIsEnglish = currentVm?.isEnglish
                updateLiveDataRegistration(4, viewModelIsEnglish)
                val viewModelIsEnglishJavaLangObjectNullViewModelIsEnglishGetValueJavaLangBooleanN: Boolean =
                    ViewDataBinding.safeUnbox(viewModelIsEnglish?.value)
                if (dirtyFlagsEnglish != (0).toLong()) {
                    if (viewModelIsEnglishJavaLangObjectNullViewModelIsEnglishGetValueJavaLangBooleanN) {
                        dirtyFlagsLocal = dirtyFlagsLocal or (2099200).toLong()
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or (1049600).toLong()
                    }
                }
                if (viewModelIsEnglishJavaLangObjectNullViewModelIsEnglishGetValueJavaLangBooleanN) {
                    flagContentB = ContextCompat.getDrawable(subtitleView.context, 2131231366)
                } else {
                    flagContentB = null
                }
                if (viewModelIsEnglishJavaLangObjectNullViewModelIsEnglishGetValueJavaLangBooleanN) {
                    viewModelEnglishTitleResInt = ViewDataBinding.getColorFromResource(subtitleView, 2131099694)
                } else {
                    viewModelEnglishTitleResInt = ViewDataBinding.getColorFromResource(subtitleView, 2131099796)
                }
            }
        }
        // 512 is set only by invalidateAll, so the toolbar setup and the row click listeners are
        // applied once per full invalidate, not on each data change.
        if (dirtyFlagsLocal.and((512).toLong()) != (0).toLong()) {
            // api target 1

            CommonUtils.setDrawableFromId(
                root,
                2131231210, toolbarBinding)
            CommonUtils.setViewFromId(root, 2131099796, toolbarBinding)
            toolbarBinding.setOnActionClick(stateListener)
            CommonUtils.setTextFromResource(root, 2131952088, toolbarBinding)
            titleView.setOnClickListener(wClickListener)
            subtitleView.setOnClickListener(xClickListener)
            footerView.setOnClickListener(yClickListener)
        }
        // These use the same masks as the computation above, so each row's colour and drawable are
        // written only in a pass where they were just recomputed.
        if (dirtyFlagsLocal.and((641).toLong()) != (0).toLong()) {
            // api target 1

            titleView.setTextColor(viewModelChineseTitleResInt)
            kotlin.collections.d_2.n(this.titleView, flagContentF)
        }
        if (dirtyFlagsLocal.and((656).toLong()) != (0).toLong()) {
            // api target 1

            subtitleView.setTextColor(viewModelEnglishTitleResInt)
            kotlin.collections.d_2.n(this.subtitleView, flagContentB)
        }
        if (dirtyFlagsLocal.and((648).toLong()) != (0).toLong()) {
            // api target 1

            footerView.setTextColor(viewModelMalayTitleResInt)
            kotlin.collections.d_2.n(this.footerView, flagFooterViewF)
        }
        // Included bindings execute after this binding's own views on every pass, even when no
        // local bit was set.
        executeBindingsOn(toolbarBinding)
        executeBindingsOn(secondInputBinding)
        executeBindingsOn(firstInputBinding)
        executeBindingsOn(thirdInputBinding)
    }

    /**
     * 512 falls inside every mask in executeBindings. The included bindings are invalidated too,
     * so their views refresh as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 512
        }
        toolbarBinding.invalidateAll()
        secondInputBinding.invalidateAll()
        firstInputBinding.invalidateAll()
        thirdInputBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Returns true if this binding or any included binding still has work waiting.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }
        if (secondInputBinding.hasPendingBindings()) {
            return true
        }
        if (firstInputBinding.hasPendingBindings()) {
            return true
        }
        if (thirdInputBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Passes the owner to every included binding, so LiveData observed inside them follows the
     * same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbarBinding.setLifecycleOwner(lifecycleOwner)
        secondInputBinding.setLifecycleOwner(lifecycleOwner)
        firstInputBinding.setLifecycleOwner(lifecycleOwner)
        thirdInputBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * 25 sets viewModel and 26 sets fragment; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (25 == variableId) {
            viewModel = (variable as LanguageSettingsViewModel?)
            synchronized(this) {
                // Bit 128 lies inside all three row masks, so a new view model causes every
                // LiveData to be read and registered again.
                dirtyFlags = dirtyFlags or (128).toLong()
            }
            notifyPropertyChanged(25)
            requestRebind()
        }
        else if (26 == variableId) {
            setFragment(variable as LanguageSettingsFragment?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 256 is outside every mask in executeBindings; the fragment is read only when a click
     * reaches onItemSelected.
     */
    fun setFragment(
        Fragment: LanguageSettingsFragment?
    ) {
        this.fragment = Fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or (256).toLong()
        }
        this.notifyPropertyChanged(26)
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Each local field id is routed to the bit it owns. Bits 2, 4, 32 and 64 are outside every
        // mask in executeBindings, so those changes only bring a pass in which the included
        // bindings execute.
        when (localFieldId) {
            0 -> return onChangeViewModelChinese(fieldId)
            1 -> return onChangeToolbarBinding(fieldId)
            2 -> return onChangeVersionBinding(fieldId)
            3 -> return onChangeViewModelMalay(fieldId)
            4 -> return onChangeViewModelEnglish(fieldId)
            5 -> return onChangeServiceLineBinding(fieldId)
            6 -> {
                var changed: Boolean = false
                // Only field id 0, a change to the whole object, marks the binding dirty; specific
                // property ids return false.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or (64).toLong()
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    /**
     * Handles local field 0, the isChinese LiveData registered in executeBindings. It sets bit 1,
     * which falls only inside the Chinese mask 641.
     */
    fun onChangeViewModelChinese(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or (1).toLong()
                }
                return true
            }
        }
        return false
    }

    /**
     * Local field 4 maps to bit 16, which only the English mask 656 includes.
     */
    fun onChangeViewModelEnglish(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or (16).toLong()
                }
                return true
            }
        }
        return false
    }

    /**
     * Local field 3 maps to bit 8, which only the Malay mask 648 includes.
     */
    fun onChangeViewModelMalay(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or (8).toLong()
                }
                return true
            }
        }
        return false
    }

    /**
     * Local field 1 maps to bit 2, which no mask in executeBindings includes.
     */
    fun onChangeToolbarBinding(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or (2).toLong()
                }
                return true
            }
        }
        return false
    }

    /**
     * Local field 5 maps to bit 32, which is outside every mask.
     */
    fun onChangeServiceLineBinding(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or (32).toLong()
                }
                return true
            }
        }
        return false
    }

    /**
     * Local field 2 maps to bit 4, which is outside every mask.
     */
    fun onChangeVersionBinding(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or (4).toLong()
                }
                return true
            }
        }
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray
        init {
            // There are 11 binding slots. The Toolbar at slot 1 includes view_toolbar into slot 6.
            // The ConstraintLayout at slot 2 includes two view_service_line layouts into slots 7
            // and 8 and view_version_powered into slot 9.
            sIncludes = ViewDataBinding.IncludedLayouts(11)
            sIncludes.setIncludes(
                1,
                arrayOf("view_toolbar"),
                intArrayOf(6),
                intArrayOf(2131493143))
            sIncludes.setIncludes(
                2,
                arrayOf("view_service_line", "view_service_line", "view_version_powered"),
                intArrayOf(7, 8, 9),
                intArrayOf(2131493141, 2131493141, 2131493145))
            sViewsWithIds = SparseIntArray()
            // The view found only by its id goes into slot 10.
            sViewsWithIds.put(2131297217, 10)
        }
    }

    init {
        // Clears the tags that data binding used to find these views during mapBindings;
        // setRootTag later tags the root with this binding.
        rootView.setTag(null as Any?)
        (bindings[0] as CoordinatorLayout?)!!.setTag(null as Any?)
        (bindings[1] as Toolbar?)!!.setTag(null as Any?)
        // setContainedBinding registers each included binding with this one as its container.
        setContainedBinding(toolbarBinding)
        titleView.setTag(null as Any?)
        subtitleView.setTag(null as Any?)
        footerView.setTag(null as Any?)
        setContainedBinding(firstInputBinding)
        setContainedBinding(secondInputBinding)
        setContainedBinding(thirdInputBinding)
        setRootTag(v)
        // In the 512 block, yClickListener goes on footerView, stateListener on the toolbar
        // action, wClickListener on titleView and xClickListener on subtitleView.
        yClickListener = IndexClickListener(this, 4)
        stateListener = IndexClickListener(this, 1)
        wClickListener = IndexClickListener(this, 3)
        xClickListener = IndexClickListener(this, 2)
        invalidateAll()
    }

    /**
     * mapBindings walks the inflated tree into 11 slots using sIncludes and sViewsWithIds, and the
     * primary constructor then splits those slots up.
     */
    constructor(v: View) : this(
        v, *ViewDataBinding.mapBindings(
            null, v, 11, sIncludes,
            sViewsWithIds
        )
    ) {

    }
}
