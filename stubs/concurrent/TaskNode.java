// Stand-in for a font-family building block of androidx.core's TypefaceCompat (merged into the app under
// this name) that app.drawable.TypefaceIoUtils' abstract members take.
package concurrent;

public class TaskNode {
}
