// Stand-in for androidx.core's font family resource entry (merged into the app under this name) that
// app.drawable.TypefaceCompatBase's abstract members take.
package res;

public class FontFamilyEntry {
}
