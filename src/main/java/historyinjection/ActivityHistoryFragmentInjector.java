package historyinjection;

/**
 * Marks the fragment component that injects ActivityHistoryFragment: Hilt_ActivityHistoryFragment
 * casts its component to it.
 */
public interface ActivityHistoryFragmentInjector {
}
