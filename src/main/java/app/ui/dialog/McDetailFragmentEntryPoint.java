package app.ui.dialog;

/**
 * Marks the fragment component that injects McDetailFragment: Hilt_McDetailFragment casts its
 * component to it.
 */
public interface McDetailFragmentEntryPoint {
}
