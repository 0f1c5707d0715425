// Stand-in for a font-family building block of androidx.core's TypefaceCompat (merged into the app under
// this name) that app.drawable.TypefaceCompatBase's abstract members take.
package sync;

public class SyncEntry {
}
