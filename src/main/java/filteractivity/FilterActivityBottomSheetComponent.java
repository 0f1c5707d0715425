package filteractivity;

/**
 * Marks the fragment component that injects FilterActivityBottomSheet:
 * Hilt_FilterActivityBottomSheet casts its component to it.
 */
public interface FilterActivityBottomSheetComponent {
}
