package navargs;

/**
 * Marks the fragment component that injects ElrivioSuccessFragment: Hilt_ElrivioSuccessFragment
 * casts its component to it.
 */
public interface ElrivioSuccessComponent {
}
