/*
 * Binds one benefits member to a list-item layout. setMember stores the member and marks it dirty,
 * and executeBindings later copies the member's name, title, mobile, date of birth, id type label,
 * id number and status text and color into the views. Pending work is a Long bit set guarded by
 * synchronized(this): bit 1 means a new member and bit 4 means a full refresh, so every view write
 * is gated on mask 5. A nested ServiceLineBinding from an included layout is invalidated, checked
 * and executed together with this one, and it gets the same lifecycle owner.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import com.sg.brasatix.R
import com.sg.brasatix.data.model.BenefitsMember
import com.sg.brasatix.ui.benefits.BenefitsMemberFragment

class BenefitsMemberItemBinding private constructor(view: View, bindings: Array<Any?>) : BenefitsMemberItemBinding2(null, view, bindings[10] as MaterialCardView?, bindings[3] as TextView?) {
    /**
     * Pending-change bits, read and written only inside synchronized(this), so a setter and
     * executeBindings never see a half-updated value.
     */
    var dirtyFlags: Long
    val serviceLineBinding: ServiceLineBinding?
    val idNoText: TextView
    val idTypeLabelText: TextView
    val mobileText: TextView
    val nameText: TextView
    val titleText: TextView
    val dobText: TextView

    /**
     * mapBindings walks the view tree into a 12-slot array using includedLayouts and viewIdMap,
     * and the private constructor then takes each view from its fixed slot.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 12, includedLayouts, viewIdMap))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (serviceLineBinding!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns the bits rather than ORing them in: 4 on its own makes the next pass rewrite
            // every view, whatever the member bit was.
            this.dirtyFlags = 4
        }
        serviceLineBinding!!.invalidateAll()
        requestRebind()
    }

    init {
        dirtyFlags = -1

        (bindings[0] as RelativeLayout).setTag(null)
        (bindings[1] as LinearLayout).setTag(null)
        // Slot 9 is filled from the included view_service_line layout, and registering it as
        // contained makes it a child of this binding.
        serviceLineBinding = bindings[9] as ServiceLineBinding?
        if (serviceLineBinding != null) {
            setContainedBinding(serviceLineBinding)
        }
        nameText = bindings[2] as TextView
        nameText.setTag(null)
        titleText = bindings[4] as TextView
        titleText.setTag(null)
        mobileText = bindings[5] as TextView
        mobileText.setTag(null)
        dobText = bindings[6] as TextView
        dobText.setTag(null)
        idTypeLabelText = bindings[7] as TextView
        idTypeLabelText.setTag(null)
        idNoText = bindings[8] as TextView
        idNoText.setTag(null)
        nameView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 21 stores the member; id 26 is cast and reported as handled without being kept; any
        // other id returns false.
        if (21 == variableId) {
            setMember(variable as BenefitsMember?)
        } else {
            if (26 != variableId) {
                return false
            }
            variable as BenefitsMemberFragment?
        }
        return true
    }

    override fun setMember(member: BenefitsMember?) {
        this.member = member
        synchronized(this) {
            // ORing keeps earlier pending bits, so a full refresh that is already queued is not
            // lost when a member arrives before the next pass.
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(21)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs while views are being written
            // sets fresh bits and schedules another pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val member = this.member
        val memberChanged = dirtyFlags and 5L
        val mobileDisplay: String?
        val statusId: Int
        val titleDisplay: String?
        val hasIdType: Int
        val dob: String?
        val idNo: String?
        val name: String?
        val idType: Int
        val statusColor: Int
        if (memberChanged != 0L) {
            if (member != null) {
                mobileDisplay = member.getMobileDisplay(root.context)
                statusId = member.statusId
                titleDisplay = member.getTitleDisplay(root.context)
                dob = member.dob
                idNo = member.idNo
                name = member.name
                statusColor = member.getStatusColor(root.context)
                idType = member.idType
            } else {
                // With a null member every field falls back to null or 0, so the views are cleared
                // and keep nothing from a previous row.
                idType = 0
                mobileDisplay = null
                statusId = 0
                statusColor = 0
                titleDisplay = null
                dob = null
                idNo = null
                name = null
            }
            // Example: idType 0 gives hasIdType 0 and ORs in 8; any nonzero idType gives 1 and ORs
            // in 0x10, which is the bit that allows the label lookup below.
            hasIdType = if (idType != 0) {
                1
            } else {
                0
            }
            if (memberChanged != 0L) {
                dirtyFlags = if (hasIdType != 0) {
                    dirtyFlags or 0x10L
                } else {
                    dirtyFlags or 8L
                }
            }
        } else {
            statusColor = 0
            mobileDisplay = null
            statusId = 0
            idType = 0
            idNo = null
            dob = null
            titleDisplay = null
            hasIdType = 0
            name = null
        }
        val idTypeLabel: String? = if ((0x10L and dirtyFlags) != 0L) {
            // idType is used as a string resource id, so the lookup runs only when it is nonzero
            // (bit 0x10).
            root.context.getString(idType)
        } else {
            null
        }
        val bindChanged = dirtyFlags and 5L
        val idTypeTextValue: String? = if (bindChanged != 0L) {
            if (hasIdType != 0) {
                idTypeLabel
            } else {
                null
            }
        } else {
            null
        }
        if (bindChanged != 0L) {
            TextViewBindingAdapter.setText(nameText, name)
            TextViewBindingAdapter.setText(titleText, titleDisplay)
            TextViewBindingAdapter.setText(mobileText, mobileDisplay)
            TextViewBindingAdapter.setText(dobText, dob)
            TextViewBindingAdapter.setText(idTypeLabelText, idTypeTextValue)
            TextViewBindingAdapter.setText(idNoText, idNo)
            // statusId is also a resource id; 0 means no status, and the text is cleared instead
            // of being set from it.
            if (statusId != 0) {
                nameView.setText(statusId)
            } else {
                TextViewBindingAdapter.setText(nameView, null)
            }
            nameView.setTextColor(statusColor)
        }
        executeBindingsOn(serviceLineBinding!!)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        serviceLineBinding!!.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        @JvmField
        val viewIdMap: SparseIntArray

        init {
            // Twelve slots: the view at index 1 includes view_service_line, whose binding lands in
            // slot 9, and the two views that have only an id take slots 10 and 11.
            includedLayouts = ViewDataBinding.IncludedLayouts(12)
            includedLayouts.setIncludes(1, arrayOf("view_service_line"), intArrayOf(9), intArrayOf(R.layout.view_service_line))
            viewIdMap = SparseIntArray()
            viewIdMap.put(R.id.image_view, 10)
            viewIdMap.put(R.id.name_text_view, 11)
        }
    }
}
