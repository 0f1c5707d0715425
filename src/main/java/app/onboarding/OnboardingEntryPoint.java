package app.onboarding;

/**
 * Marks the fragment component that injects OnboardingFragment: Hilt_OnboardingFragment casts its
 * component to it.
 */
public interface OnboardingEntryPoint {
}
