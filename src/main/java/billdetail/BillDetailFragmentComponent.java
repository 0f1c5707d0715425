package billdetail;

/**
 * Marks the fragment component that injects BillDetailFragment: Hilt_BillDetailFragment casts its
 * component to it.
 */
public interface BillDetailFragmentComponent {
}
