package app.reset;

/**
 * Marks the fragment component that injects PasswordResetSuccessFragment:
 * Hilt_PasswordResetSuccessFragment casts its component to it.
 */
public interface PasswordResetSuccessComponent {
}
