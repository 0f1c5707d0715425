package mcactivitylist;

/**
 * Marks the fragment component that injects McActivityListFragment: Hilt_McActivityListFragment
 * casts its component to it.
 */
public interface McActivityListFragmentEntryPoint {
}
