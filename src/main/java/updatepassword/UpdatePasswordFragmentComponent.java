package updatepassword;

/**
 * Marks the fragment component that injects UpdatePasswordFragment: Hilt_UpdatePasswordFragment
 * casts its component to it.
 */
public interface UpdatePasswordFragmentComponent {
}
