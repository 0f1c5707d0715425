package updatemobile;

/**
 * Marks the fragment component that injects UpdateMobileFragment: Hilt_UpdateMobileFragment casts
 * its component to it.
 */
public interface UpdateMobileFragmentComponent {
}
