package com.sg.brasatix.ui.view.filter_activity;

/**
 * The fragment component's injector for FilterActivityBottomSheet: Hilt_FilterActivityBottomSheet
 * casts its component to it and has it fill the fragment's fields.
 */
public interface FilterActivityBottomSheet_GeneratedInjector {
    void injectFilterActivityBottomSheet(FilterActivityBottomSheet sheet);
}
