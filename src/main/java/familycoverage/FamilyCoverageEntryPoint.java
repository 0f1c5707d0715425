package familycoverage;

/**
 * Marks the fragment component that injects FamilyCoverageFragment: Hilt_FamilyCoverageFragment
 * casts its component to it.
 */
public interface FamilyCoverageEntryPoint {
}
