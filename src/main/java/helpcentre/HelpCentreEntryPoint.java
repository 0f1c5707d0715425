package helpcentre;

/**
 * Marks the fragment component that injects HelpCentreFragment: Hilt_HelpCentreFragment casts its
 * component to it.
 */
public interface HelpCentreEntryPoint {
}
