package transactionhistory;

/**
 * Marks the fragment component that injects TransactionHistoryFragment:
 * Hilt_TransactionHistoryFragment casts its component to it.
 */
public interface TransactionHistoryFragmentComponent {
}
