package countrycode;

/**
 * Marks the fragment component that injects CountryCodeFragment: Hilt_CountryCodeFragment casts its
 * component to it.
 */
public interface CountryCodeFragmentComponent {
}
