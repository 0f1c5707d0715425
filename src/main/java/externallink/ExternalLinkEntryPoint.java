package externallink;

/**
 * Marks the fragment component that injects ExternalLinkFragment: Hilt_ExternalLinkFragment casts
 * its component to it.
 */
public interface ExternalLinkEntryPoint {
}
