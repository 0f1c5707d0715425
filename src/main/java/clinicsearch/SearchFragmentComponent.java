package clinicsearch;

/**
 * Marks the fragment component that injects ClinicSearchFragment: Hilt_ClinicSearchFragment casts
 * its component to it.
 */
public interface SearchFragmentComponent {
}
