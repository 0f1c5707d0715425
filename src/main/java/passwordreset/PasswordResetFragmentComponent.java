package passwordreset;

/**
 * Marks the fragment component that injects PasswordResetFragment: Hilt_PasswordResetFragment casts
 * its component to it.
 */
public interface PasswordResetFragmentComponent {
}
