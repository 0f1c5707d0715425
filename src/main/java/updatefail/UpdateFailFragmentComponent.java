package updatefail;

/**
 * Marks the fragment component that injects UpdateFailFragment: Hilt_UpdateFailFragment casts its
 * component to it.
 */
public interface UpdateFailFragmentComponent {
}
