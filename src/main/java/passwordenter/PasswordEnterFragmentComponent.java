package passwordenter;

/**
 * Marks the fragment component that injects PasswordEnterFragment: Hilt_PasswordEnterFragment casts
 * its component to it.
 */
public interface PasswordEnterFragmentComponent {
}
