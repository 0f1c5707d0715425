/*
 * Empty abstract class; it declares no fields or methods.
 */
package app.payment;

public abstract class PaymentSwitchMaps {
}
