package passwordenterreset;

/**
 * Marks the fragment component that injects PasswordEnterResetFragment:
 * Hilt_PasswordEnterResetFragment casts its component to it.
 */
public interface PasswordEnterResetFragmentComponent {
}
