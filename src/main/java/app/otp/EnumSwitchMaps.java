/*
 * Declares an abstract class with no members, which holds no state and cannot be instantiated.
 */
package app.otp;

public abstract class EnumSwitchMaps {}
