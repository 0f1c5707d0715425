package uploadpreview;

/**
 * Marks the fragment component that injects UploadPreviewFragment: Hilt_UploadPreviewFragment casts
 * its component to it.
 */
public interface UploadPreviewFragmentComponent {
}
