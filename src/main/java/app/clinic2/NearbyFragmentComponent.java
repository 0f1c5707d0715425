package app.clinic2;

/**
 * Marks the fragment component that injects ClinicNearbyFragment: Hilt_ClinicNearbyFragment casts
 * its component to it.
 */
public interface NearbyFragmentComponent {
}
