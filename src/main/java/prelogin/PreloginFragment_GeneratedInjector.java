package prelogin;

/**
 * Marks the fragment component that injects PreloginFragment: Hilt_PreloginFragment casts its
 * component to it.
 */
public interface PreloginFragment_GeneratedInjector {
}
