package app.activity;

/**
 * Marks the fragment component that injects McActivityFragment: Hilt_McActivityFragment casts its
 * component to it.
 */
public interface McActivityFragmentEntryPoint {
}
