package app.navargs;

/**
 * Marks the fragment component that injects ElrivioDetailFragment: Hilt_ElrivioDetailFragment casts
 * its component to it.
 */
public interface ElrivioDetailFragmentComponent {
}
