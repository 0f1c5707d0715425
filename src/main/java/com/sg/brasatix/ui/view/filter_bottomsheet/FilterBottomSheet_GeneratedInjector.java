package com.sg.brasatix.ui.view.filter_bottomsheet;

/**
 * Marks the fragment component that injects FilterBottomSheet: Hilt_FilterBottomSheet casts its
 * component to it.
 */
public interface FilterBottomSheet_GeneratedInjector {
}
