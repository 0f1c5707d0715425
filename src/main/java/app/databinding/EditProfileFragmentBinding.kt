/*
 * Binds the edit-profile layout by mapping the inflated tree into 19 slots and handing the typed
 * views and four included bindings to the base class. Changes to the view model's events,
 * dateLabel and messages LiveData, to the viewModel or fragment variables, or to an include each
 * set one bit in dirtyFlags. executeBindings takes and clears those bits under the lock and
 * rewrites only the fields whose bits are set. Clicks return through onItemSelected with an index
 * that selects back navigation, the date picker or a profile save request.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.binding.CommonUtils
import app.binding.listener.IndexClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sg.brasatix.ui.edit_profile.EditProfileFragment
import com.sg.brasatix.ui.edit_profile.EditProfileViewModel
import com.sg.brasatix.ui.main.BaseFragment
import app.binding.listener.IndexCallback
import app.drawable.ApiCalls
import app.phone.DateTimeUtils

/**
 * Slots 3 to 10 of the mapped array go to the base class as the save button, three text fields and
 * four included bindings; slots 0 to 2 and 11 to 18 are touched only in init.
 */
class EditProfileFragmentBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : EditProfileBindingBase(
    null,
    view,
    bindings[6] as MaterialButton?,
    bindings[5] as TextInputEditText?,
    bindings[4] as TextInputEditText?,
    bindings[3] as TextInputEditText?,
    bindings[7] as ViewToolbarBinding?,
    bindings[9] as ServiceLineBinding?,
    bindings[8] as ServiceLineBinding?,
    bindings[10] as ContentBaseBinding?
),
    IndexCallback {
    /**
     * Attached on a full pass in executeBindings: dateLabelWatcher to editText2, messagesWatcher
     * to editText and eventsWatcher to editText3, the same fields whose text comes from dateLabel,
     * messages and events.
     */
    val dateLabelWatcher = TextChangedCallback(this, 0)
    val messagesWatcher = TextChangedCallback(this, 2)
    val eventsWatcher = TextChangedCallback(this, 1)

    // dirty flag
    var dirtyFlags = -1L

    /**
     * Built in init with the index that onItemSelected switches on: 1 for back, 2 for date and 3
     * for save.
     */
    val dateClickListener: IndexClickListener
    val saveClickListener: IndexClickListener
    val backClickListener: IndexClickListener

    /**
     * mapBindings fills 19 slots: 0 to 10 from binding tags, including the includes declared in
     * includedLayouts, and 11 to 18 from viewsWithIds.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 19, includedLayouts, viewsWithIds))

    /**
     * Slots 11 to 18 are only cast here, so a view of the wrong type fails at construction. Tags
     * are cleared once mapping has used them.
     */
    init {
        bindings[12] as Barrier?
        bindings[18] as TextInputLayout?
        bindings[16] as TextInputLayout?
        bindings[14] as TextInputLayout?
        bindings[17] as TextView?
        bindings[11] as TextView?
        bindings[15] as TextView?
        bindings[13] as TextView?
        (save as MaterialButton).tag = null
        (editText2 as TextInputEditText).tag = null
        (editText as TextInputEditText).tag = null
        (editText3 as TextInputEditText).tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        (bindings[1] as Toolbar).tag = null
        (bindings[2] as ConstraintLayout).tag = null
        setContainedBinding(toolbar)
        setContainedBinding(serviceLine2)
        setContainedBinding(serviceLine)
        setContainedBinding(versionPowered)
        setRootTag(view)
        // Created before invalidateAll, so they exist when the requested pass attaches them.
        dateClickListener = IndexClickListener(this, 2)
        saveClickListener = IndexClickListener(this, 3)
        backClickListener = IndexClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Bit map: 0x1 serviceLine, 0x2 toolbar, 0x4 events, 0x8 dateLabel, 0x10 serviceLine2, 0x20
     * versionPowered, 0x40 messages, 0x80 viewModel, 0x100 fragment, 0x200 all. Because 0x200 is
     * in every mask, the next pass rereads all three LiveData values and redoes the one-time
     * setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x200L
        }
        toolbar.invalidateAll()
        serviceLine.invalidateAll()
        serviceLine2.invalidateAll()
        versionPowered.invalidateAll()
        requestRebind()
    }

    /**
     * Pending if any own bit is set, read under the same lock every writer uses, or if any of the
     * four includes has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        if (serviceLine.hasPendingBindings()) {
            return true
        }
        if (serviceLine2.hasPendingBindings()) {
            return true
        }
        if (versionPowered.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Id 25 sets 0x80, which every LiveData mask contains, so all three fields are reread and
     * re-registered on the new view model. Id 26 goes through setFragment. Any other id returns
     * false, meaning the layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            25 -> {
                viewModel = variable as EditProfileViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                notifyPropertyChanged(25)
                requestRebind()
            }
            26 -> {
                setFragment(variable as EditProfileFragment?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setLifecycleOwner(lifecycleOwner_: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner_)
        toolbar.setLifecycleOwner(lifecycleOwner_)
        serviceLine.setLifecycleOwner(lifecycleOwner_)
        serviceLine2.setLifecycleOwner(lifecycleOwner_)
        versionPowered.setLifecycleOwner(lifecycleOwner_)
    }

    /**
     * These local ids must match those passed to updateLiveDataRegistration: 2 is events, 3 is
     * dateLabel and 6 is messages; 0, 1, 4 and 5 are includes. Only fieldId 0 sets a bit. A true
     * return makes the base class schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, e_: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                e_ as ServiceLineBinding?
                return serviceLine_OnChangeDirtyField(fieldId)
            }
            1 -> {
                e_ as ViewToolbarBinding?
                return toolbar_OnChangeDirtyField(fieldId)
            }
            2 -> {
                e_ as LiveData<*>?
                return viewModelEvents_OnChangeDirtyField(fieldId)
            }
            3 -> {
                e_ as LiveData<*>?
                return viewModelDateLabel_OnChangeDirtyField(fieldId)
            }
            4 -> {
                e_ as ServiceLineBinding?
                return serviceLine2_OnChangeDirtyField(fieldId)
            }
            5 -> {
                e_ as ContentBaseBinding?
                return versionPowered_OnChangeDirtyField(fieldId)
            }
            6 -> {
                e_ as LiveData<*>?
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    fun viewModelDateLabel_OnChangeDirtyField(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    fun viewModelEvents_OnChangeDirtyField(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    /**
     * The include bits 0x1, 0x2, 0x10 and 0x20 appear in no mask in executeBindings. Returning
     * true still schedules a pass, and that pass reaches executeBindingsOn for each include.
     */
    fun toolbar_OnChangeDirtyField(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    fun serviceLine2_OnChangeDirtyField(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun serviceLine_OnChangeDirtyField(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    fun versionPowered_OnChangeDirtyField(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x100, which no mask tests. The click handlers read fragment only when a click arrives,
     * so the pass this requests only flushes the includes.
     */
    fun setFragment(fragment: EditProfileFragment?) {
        this.fragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    /**
     * Each branch does nothing while its target, the fragment or the view model, is null.
     */
    public override fun onItemSelected(sourceName: Int) {
        when (sourceName) {
            1 -> {
                val fragmentJava: BaseFragment<*, *>? = this.fragment as EditProfileFragment?
                if (fragmentJava != null) {
                    //BACK CLICKED
                    fragmentJava.navigateBack()
                }
            }
            2 -> {
                //DATE CLICKED
                val fragmentJava = this.fragment as EditProfileFragment?
                if (fragmentJava != null) {
                    fragmentJava.showDatePicker()
                }
            }
            // Skipped while isLoading holds true; an isLoading of null does not block. events and
            // messages are sent as their current LiveData values and may be null.
            3 -> {
                // SAVE CLICKED
                val viewModelJava = this.viewModel as EditProfileViewModel?
                if (viewModelJava != null && viewModelJava.isLoading.value != true) {
                    DateTimeUtils.zone
                    // Api Call
                    val userDob = DateTimeUtils.formatApi(viewModelJava.selectedDate)
                    val events = viewModelJava.events.value
                    val messages = viewModelJava.messages.value
                    // The first lambda sets saveResult to true for whoever observes it.
                    ApiCalls.enqueue(
                        viewModelJava.authRepository.api.updateProfile(events, messages, userDob),
                        { // close other fragments
                            viewModelJava.saveResult.value = true
                        },
                        { }
                    )
                }
            }
        }
    }

    /**
     * Flags are snapshotted and cleared under the lock, so a change arriving mid-pass sets bits
     * for the next pass instead of being lost. Example: if only dateLabel changed, the snapshot is
     * 0x8. 0x8 & 0x2CC and 0x8 & 0x288 are non-zero, while 0x284 and 0x2C0 miss, so only
     * editText2's text is rewritten.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // viewModel.events value
        var h1: String? = null
        // viewModel.dateLabel value
        var h2: String? = null
        // viewModel.messages value
        var h3: String? = null

        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModelJava = viewModel as EditProfileViewModel?
        if (dirtyFlags and 0x2CCL != 0L) {
            if (dirtyFlags and 0x284L != 0L) {
                // read viewModel.events
                val events = viewModelJava?.events
                // Re-registering under local id 2 observes the current events LiveData. With a
                // null view model, events is null and h1 stays null.
                updateLiveDataRegistration(2, events)
                if (events != null) {
                    h1 = events.value
                }
            }
            if (dirtyFlags and 0x288L != 0L) {
                // read viewModel.dateLabel
                val dateLabel = viewModelJava?.dateLabel
                updateLiveDataRegistration(3, dateLabel)
                if (dateLabel != null) {
                    h2 = dateLabel.value
                }
            }
            if (dirtyFlags and 0x2C0L != 0L) {
                // read viewModel.messages
                val messages = viewModelJava?.messages
                updateLiveDataRegistration(6, messages)
                if (messages != null) {
                    h3 = messages.value
                }
            }
        }
        // Only a full invalidation reaches this block, so listeners, watchers and toolbar
        // resources are applied once per invalidateAll, not on each data change.
        if (dirtyFlags and 0x200L != 0L) {
            (this.save as MaterialButton).setOnClickListener(this.saveClickListener)
            (this.editText2 as TextInputEditText).setOnClickListener(this.dateClickListener)
            TextViewBindingAdapter.setTextWatcher(this.editText2 as TextInputEditText, null, null, null, this.dateLabelWatcher)
            TextViewBindingAdapter.setTextWatcher(this.editText as TextInputEditText, null, null, null, this.messagesWatcher)
            TextViewBindingAdapter.setTextWatcher(this.editText3 as TextInputEditText, null, null, null, this.eventsWatcher)
            CommonUtils.setDrawableFromId(root, 2131231210, toolbar)
            CommonUtils.setViewFromId(root, 2131099796, toolbar)
            toolbar.setOnActionClick(backClickListener)
            CommonUtils.setTextFromResource(root, 2131951910, toolbar)
        }
        if (dirtyFlags and 0x288L != 0L) {
            // TextViewBindingAdapter.setText leaves the field untouched when the new text equals
            // the current one.
            TextViewBindingAdapter.setText(this.editText2 as TextInputEditText, h2)
        }
        if (dirtyFlags and 0x2C0L != 0L) {
            TextViewBindingAdapter.setText(this.editText as TextInputEditText, h3)
        }
        if (dirtyFlags and 0x284L != 0L) {
            TextViewBindingAdapter.setText(this.editText3 as TextInputEditText, h1)
        }
        executeBindingsOn(toolbar)
        executeBindingsOn(serviceLine)
        executeBindingsOn(serviceLine2)
        executeBindingsOn(versionPowered)
    }

    companion object {
        /**
         * Size 19 matches mapBindings. Slot 1, the Toolbar, holds view_toolbar in slot 7. Slot 2,
         * the ConstraintLayout, holds two view_service_line includes in slots 8 and 9 and
         * view_version_powered in slot 10.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(19)

        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            includedLayouts.setIncludes(
                1,
                arrayOf("view_toolbar"),
                intArrayOf(7),
                intArrayOf(2131493143)
            )
            includedLayouts.setIncludes(
                2,
                arrayOf(
                    "view_service_line",
                    "view_service_line",
                    "view_version_powered"
                ),
                intArrayOf(
                    8,
                    9,
                    10
                ),
                intArrayOf(
                    2131493141,
                    2131493141,
                    2131493145
                )
            )
            // Views found by id rather than by tag land in slots 11 to 18.
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(2131297333, 11)
            viewsWithIds.put(2131296493, 12)
            viewsWithIds.put(2131297363, 13)
            viewsWithIds.put(2131297256, 14)
            viewsWithIds.put(2131297361, 15)
            viewsWithIds.put(2131297255, 16)
            viewsWithIds.put(2131297332, 17)
            viewsWithIds.put(2131297253, 18)
        }
    }
}
