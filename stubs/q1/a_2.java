// Stand-in for Glide's BitmapPool under its minified name.
package q1;

public interface a_2 {
}
