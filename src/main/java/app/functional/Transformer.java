/*
 * Maps one input object to one output object through apply.
 */
package app.functional;

public interface Transformer {
    Object apply(Object input);
}
