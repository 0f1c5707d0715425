package otpmenu;

/**
 * Marks the fragment component that injects OtpMenuFragment: Hilt_OtpMenuFragment casts its
 * component to it.
 */
public interface OtpMenuFragmentComponent {
}
