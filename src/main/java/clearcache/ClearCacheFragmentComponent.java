package clearcache;

/**
 * Marks the fragment component that injects ClearCacheFragment: Hilt_ClearCacheFragment casts its
 * component to it.
 */
public interface ClearCacheFragmentComponent {
}
