package app.payment.complete;

/**
 * Marks the fragment component that injects PaymentCompleteFragment: Hilt_PaymentCompleteFragment
 * casts its component to it.
 */
public interface PaymentCompleteComponent {
}
