/*
 * Declares two operations that each take two strings and return one.
 */
package stringops;

public interface StringPairOperation {

    String merge(String s1, String s2);

    String split(String s1, String s2);

}
