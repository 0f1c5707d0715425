package app.nav;

/**
 * Marks the fragment component that injects McHistoryFragment: Hilt_McHistoryFragment casts its
 * component to it.
 */
public interface McHistoryEntryPoint {
}
