/*
 * Fills a password warning dialog from its view model. setViewModel sets bit 1 and invalidateAll
 * sets bit 2. executeBindings, gated on mask 3, then picks the title, the message and the
 * cancel-button visibility according to whether the warning is forced.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.button.MaterialButton
import com.sg.brasatix.R
import com.sg.brasatix.ui.dialog_password_warning.PasswordWarningViewModel

class PasswordWarningBinding(bindingComponent: Any?, root: View, confirmButton: MaterialButton?, cancelButton: MaterialButton?, messageText: TextView?, titleText: TextView?) : PasswordWarningBinding2(bindingComponent, root, confirmButton, cancelButton, messageText, titleText) {
    /**
     * Bit 1 means a new view model and bit 2 a full refresh; the field is only touched under
     * synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = 0L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var bLvariableSet = true
        // 25 is the only variable id this layout accepts, and any other id returns false.
        if (25 == variableId) {
            setViewModel(variable as PasswordWarningViewModel?)
        } else {
            bLvariableSet = false
        }
        return bLvariableSet
    }

    override fun setViewModel(viewModel: PasswordWarningViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(25)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var cancelVisibility = 0
        val changed = dirtyFlags and 3L
        val message: String?
        val title: String?
        if (changed != 0L && viewModel != null) {
            val context = root.context
            // Example: isForced true picks the first string of each pair and sets cancel
            // visibility to 8 (View.GONE); false keeps 0 (View.VISIBLE).
            if (viewModel.isForced) {
                message = context.getString(2131952527)
            } else {
                message = context.getString(2131952528)
            }
            if (viewModel.isForced) {
                cancelVisibility = 8
            }
            val titleContext = root.context
            if (viewModel.isForced) {
                title = titleContext.getString(2131952307)
            } else {
                title = titleContext.getString(2131952386)
            }
        } else {
            // With a null view model the texts are cleared and the cancel button stays at
            // visibility 0.
            message = null
            title = null
        }
        if (changed != 0L) {
            // Visibility is written on every pass, so when a view model goes from forced to not
            // forced the cancel button shows again.
            cancelButton.setVisibility(cancelVisibility)
            TextViewBindingAdapter.setText(this.messageView, message)
            TextViewBindingAdapter.setText(this.titleView, title)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val viewIdMap: SparseIntArray

        init {
            // Only views that have just an id are mapped here, into slots 4 to 6.
            viewIdMap = SparseIntArray()
            viewIdMap.put(R.id.title_text, 4)
            viewIdMap.put(R.id.message_text, 5)
            viewIdMap.put(R.id.cancel_button, 6)
        }
    }

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    public override fun setRootTag(view: View) {
        super.setRootTag(view)
    }
}
