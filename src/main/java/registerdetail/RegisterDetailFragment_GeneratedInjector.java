package registerdetail;

/**
 * Marks the fragment component that injects RegisterDetailFragment: Hilt_RegisterDetailFragment
 * casts its component to it.
 */
public interface RegisterDetailFragment_GeneratedInjector {
}
