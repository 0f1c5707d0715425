package app.elrivio;

/**
 * Marks the fragment component that injects ElrivioHistoryFragment: Hilt_ElrivioHistoryFragment
 * casts its component to it.
 */
public interface ElrivioHistoryComponent {
}
