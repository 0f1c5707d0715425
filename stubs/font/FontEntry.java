// Stand-in for androidx.core's font file entry (merged into the app under this name) that
// app.drawable.TypefaceCompatBase picks from.
package font;

public class FontEntry {
}
