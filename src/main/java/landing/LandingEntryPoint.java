package landing;

/**
 * Marks the fragment component that injects LandingFragment: Hilt_LandingFragment casts its
 * component to it.
 */
public interface LandingEntryPoint {
}
