package activitiesinjection;

/**
 * Marks the fragment component that injects ActivitiesFragment: Hilt_ActivitiesFragment casts its
 * component to it.
 */
public interface ActivitiesFragmentInjector {
}
