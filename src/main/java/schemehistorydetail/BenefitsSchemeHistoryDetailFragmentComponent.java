package schemehistorydetail;

/**
 * Marks the fragment component that injects BenefitsSchemeHistoryDetailFragment:
 * Hilt_BenefitsSchemeHistoryDetailFragment casts its component to it.
 */
public interface BenefitsSchemeHistoryDetailFragmentComponent {
}
