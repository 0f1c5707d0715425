package app.obnetro;

/**
 * Marks the fragment component that injects ElrivioStatusHistoryFragment:
 * Hilt_ElrivioStatusHistoryFragment casts its component to it.
 */
public interface ElrivioStatusHistoryComponent {
}
