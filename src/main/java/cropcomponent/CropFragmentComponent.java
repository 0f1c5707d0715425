package cropcomponent;

/**
 * Marks the fragment component that injects CropFragment: Hilt_CropFragment casts its component to
 * it.
 */
public interface CropFragmentComponent {
}
