package app.nav2;

/**
 * Marks the fragment component that injects MobileInputFragment: Hilt_MobileInputFragment casts its
 * component to it.
 */
public interface MobileInputEntryPoint {
}
