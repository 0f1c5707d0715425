package update;

/**
 * Marks the fragment component that injects UpdateFragment: Hilt_UpdateFragment casts its component
 * to it.
 */
public interface UpdateFragmentComponent {
}
