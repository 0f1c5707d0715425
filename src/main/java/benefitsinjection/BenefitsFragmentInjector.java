package benefitsinjection;

/**
 * Marks the fragment component that injects BenefitsFragment: Hilt_BenefitsFragment casts its
 * component to it.
 */
public interface BenefitsFragmentInjector {
}
