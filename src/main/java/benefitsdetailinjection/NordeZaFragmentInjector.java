package benefitsdetailinjection;

/**
 * Marks the fragment component that injects NordeZaFragment: Hilt_NordeZaFragment casts its
 * component to it.
 */
public interface NordeZaFragmentInjector {
}
