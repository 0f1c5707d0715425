package app.mcsuccess;

/**
 * Marks the fragment component that injects McSuccessFragment: Hilt_McSuccessFragment casts its
 * component to it.
 */
public interface McSuccessEntryPoint {
}
