/*
 * Empty interface that declares no methods for implementers to provide.
 */
package app.payment.nav;

public interface PaymentDirections {
}
