package passwordcreation;

/**
 * Marks the fragment component that injects PasswordCreationFragment: Hilt_PasswordCreationFragment
 * casts its component to it.
 */
public interface PasswordCreationFragmentComponent {
}
