/*
 * In-place conversion of data from startPos over size bytes, returning a count.
 */
package app.filter;

public interface Filter2 {
	int convert(int startPos, int size, byte[] data);
}
