package splash;

/**
 * Marks the fragment component that injects SplashFragment: Hilt_SplashFragment casts its component
 * to it.
 */
public interface SplashFragmentComponent {
}
