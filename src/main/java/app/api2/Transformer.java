/*
 * Single-method conversion of a value of one type into another type.
 */
package app.api2;

public interface Transformer<T, R> {
    R apply(T value);
}
