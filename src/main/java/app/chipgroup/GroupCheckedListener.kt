package app.chipgroup

/** The checked-change listener a CheckableGroup puts on each of its chips, under the name ChipCheckedListener uses. */
typealias GroupCheckedListener = com.google.android.material.internal.MaterialCheckable.OnCheckedChangeListener<*>
