package app.payment2;

/**
 * Marks the fragment component that injects PaymentServiceFragment: Hilt_PaymentServiceFragment
 * casts its component to it.
 */
public interface PaymentServiceComponent {
}
