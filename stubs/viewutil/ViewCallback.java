// Stand-in for the callback contract (start and end hooks) that app.drawable.TypefaceCallback implements,
// merged into the app under this name.
package viewutil;

public interface ViewCallback {
    void onStart();

    void onEnd();
}
