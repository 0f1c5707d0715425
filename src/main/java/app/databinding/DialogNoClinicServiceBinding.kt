/*
 * Binds a dialog that shows a message built from the view model's phone number, and an action
 * button that dismisses the dialog. The two setters store their value, set bit 1 (view model) or
 * bit 2 (dialog) under the lock and request a rebind, while invalidateAll sets bit 4 for a full
 * pass. executeBindings swaps out the bits and formats the message from a string resource. It also
 * keeps a single OtpActionRunnable retargeted at the current dialog and passes it, with the raw
 * phone number, to a helper on the message view. The button's click reaches onItemSelected through
 * one IndexClickListener built in init.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import com.google.android.material.button.MaterialButton
import com.sg.brasatix.R
import com.sg.brasatix.ui.dialog_no_clinic_service.NoClinicServiceDialog
import com.sg.brasatix.ui.dialog_no_clinic_service.NoClinicServiceViewModel

class DialogNoClinicServiceBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : NoClinicServiceDialogBinding(null, view, bindings[2] as MaterialButton, bindings[1] as TextView), IndexCallback {
    
    /**
     * Created lazily on the first pass that has a dialog and then reused; only its mTarget changes
     * on later passes.
     */
    var mViewModelHolder: OtpActionRunnable? = null
    val mCallback: IndexClickListener
    /**
     * Starts with every bit set, but the init block's invalidateAll immediately replaces the value
     * with 4.
     */
    var mDirtyFlags: Long = -1L

    init {
        actionButton.setTag(null)
        (bindings[0] as CardView).setTag(null)
        messageView.setTag(null)
        setRootTag(view)
        // Built once, so the same listener instance is attached on every full rebind.
        mCallback = IndexClickListener(this, 1)
        invalidateAll()
    }

    companion object {
        /**
         * When mapBindings walks the view tree, these two ids are placed into slots 3 and 4 of a
         * five-slot array.
         */
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.action_button, 3)
            put(R.id.content_layout, 4)
        }
    }

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds))

    override fun setViewModel(vm: NoClinicServiceViewModel?) {
        viewModel = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(25)
        requestRebind()
    }

    override fun setDialog(dialog: NoClinicServiceDialog?) {
        this.dialog = dialog
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    override fun setVariable(variable: Int, value: Any?): Boolean {
        return when (variable) {
            25 -> {
                setViewModel(value as NoClinicServiceViewModel?)
                true
            }
            26 -> {
                setDialog(value as NoClinicServiceDialog?)
                true
            }
            else -> false
        }
    }

    /**
     * Any index dismisses the dialog; if no dialog has been set, nothing happens.
     */
    override fun onItemSelected(index: Int) {
        dialog?.dismiss()
    }

    override fun executeBindings() {
        val flags = synchronized(this) {
            val temp = mDirtyFlags
            mDirtyFlags = 0L
            temp
        }
        
        val vm = viewModel
        val dialog = this.dialog
        
        var message2: String? = null
        var message1: String? = null
        var holder: OtpActionRunnable? = null

        // 0x1 = view model, 0x2 = dialog, 0x4 = full rebind
        val hasMessage1 = (flags and 7L) != 0L
        if (hasMessage1) {
            if (vm != null) {
                message1 = vm.phoneNumber
            }
            if (dialog != null) {
                holder = mViewModelHolder
                if (holder == null) {
                    holder = OtpActionRunnable(0)
                    mViewModelHolder = holder
                }
                holder.mTarget = dialog
            }
            // Mask 5 leaves out the dialog bit: after only setDialog (flags 2) the formatted text
            // is neither rebuilt nor reapplied, while the helper call below still runs with the
            // re-read phone number.
            if ((flags and 5L) != 0L && vm != null) {
                message2 = root.context.getString(2131952173, vm.phoneNumber)
            }
        }

        // The listener never changes, so it is attached only on a full rebind.
        if ((flags and 4L) != 0L) {
            actionButton.setOnClickListener(mCallback)
        }

        if ((flags and 5L) != 0L) {
            TextViewBindingAdapter.setText(messageView, message2)
        }

        if (hasMessage1) {
            android.support.v4.media.session.a_2.l(messageView, message1, holder, null, null)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered here, so there is no field change to act on.
     */
    override fun onFieldChange(id: Int, value: Any?, field: Int): Boolean {
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }
}
