package setting2fa;

/**
 * Marks the fragment component that injects Setting2faFragment: Hilt_Setting2faFragment casts its
 * component to it.
 */
public interface Setting2faFragmentComponent {
}
