package app.payment;

/**
 * Marks the fragment component that injects PaymentAmountFragment: Hilt_PaymentAmountFragment casts
 * its component to it.
 */
public interface PaymentComponent {
}
