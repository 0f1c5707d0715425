package paintcomponent;

/**
 * Marks the fragment component that injects PaintFragment: Hilt_PaintFragment casts its component
 * to it.
 */
public interface PaintFragmentComponent {
}
