package schemehistory;

/**
 * Marks the fragment component that injects BenefitsSchemeHistoryFragment:
 * Hilt_BenefitsSchemeHistoryFragment casts its component to it.
 */
public interface BenefitsSchemeHistoryFragmentComponent {
}
