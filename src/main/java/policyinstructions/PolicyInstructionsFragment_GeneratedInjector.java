package policyinstructions;

/**
 * Marks the fragment component that injects PolicyInstructionsFragment:
 * Hilt_PolicyInstructionsFragment casts its component to it.
 */
public interface PolicyInstructionsFragment_GeneratedInjector {
}
