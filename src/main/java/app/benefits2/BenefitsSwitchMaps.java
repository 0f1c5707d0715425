/*
 * Empty abstract class; it declares no fields or methods.
 */
package app.benefits2;

public abstract class BenefitsSwitchMaps {
}
