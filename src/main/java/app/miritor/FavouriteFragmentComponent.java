package app.miritor;

/**
 * Marks the fragment component that injects MiriTorFragment: Hilt_MiriTorFragment casts its
 * component to it.
 */
public interface FavouriteFragmentComponent {
}
