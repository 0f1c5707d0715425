package license;

/**
 * Marks the fragment component that injects LicenseFragment: Hilt_LicenseFragment casts its
 * component to it.
 */
public interface LicenseFragmentEntryPoint {
}
