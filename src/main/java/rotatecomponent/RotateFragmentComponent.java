package rotatecomponent;

/**
 * Marks the fragment component that injects RotateFragment: Hilt_RotateFragment casts its component
 * to it.
 */
public interface RotateFragmentComponent {
}
