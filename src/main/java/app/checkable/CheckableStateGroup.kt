package app.checkable

/** Material's checkable group (ChipGroup's single/multiple selection state) under the name ChipCheckedListener uses. */
typealias CheckableStateGroup = com.google.android.material.internal.CheckableGroup<*>
