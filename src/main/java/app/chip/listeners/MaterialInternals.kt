package app.chip.listeners

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.internal.CheckableGroup
import com.google.android.material.internal.MaterialCheckable

/**
 * What Chip and its group's CheckableGroup keep to themselves and ChipCheckedListener's copy of the
 * chip's checked-change relay uses: the chip's two listeners, the group behind the group's listener,
 * and the group's check/uncheck steps. Material has no public accessor for them.
 */
private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

private fun method(name: String, vararg types: Class<*>) =
    CheckableGroup::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }

internal val Chip.onCheckedChangeListenerInternal: MaterialCheckable.OnCheckedChangeListener<*>?
    get() = field(Chip::class.java, "onCheckedChangeListenerInternal").get(this) as MaterialCheckable.OnCheckedChangeListener<*>?

internal val Chip.onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?
    get() = field(Chip::class.java, "onCheckedChangeListener").get(this) as CompoundButton.OnCheckedChangeListener?

/** The CheckableGroup whose listener this is. */
internal val MaterialCheckable.OnCheckedChangeListener<*>.group: CheckableGroup<*>
    get() = field(javaClass, "this$0").get(this) as CheckableGroup<*>

internal val CheckableGroup<*>.selectionRequired: Boolean get() = isSelectionRequired

internal fun CheckableGroup<*>.check(chip: MaterialCheckable<*>): Boolean =
    method("checkInternal", MaterialCheckable::class.java).invoke(this, chip) as Boolean

internal fun CheckableGroup<*>.uncheck(chip: MaterialCheckable<*>, selectionRequired: Boolean): Boolean =
    method("uncheckInternal", MaterialCheckable::class.java, Boolean::class.javaPrimitiveType!!).invoke(this, chip, selectionRequired) as Boolean

internal fun CheckableGroup<*>.onCheckedStateChanged() {
    method("onCheckedStateChanged").invoke(this)
}
