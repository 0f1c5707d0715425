package registerpolicy;

/**
 * Marks the fragment component that injects RegisterPolicyFragment: Hilt_RegisterPolicyFragment
 * casts its component to it.
 */
public interface RegisterPolicyFragmentComponent {
}
