package uploadfiles;

/**
 * Marks the fragment component that injects UploadFilesFragment: Hilt_UploadFilesFragment casts its
 * component to it.
 */
public interface UploadFilesFragmentComponent {
}
