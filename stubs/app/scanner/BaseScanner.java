// Stand-in for the HMS location kit's scanner base (merged into the app under this name): the callback it
// reports to and its scan interval.
package app.scanner;

import com.google.gson.internal.b_2;

public abstract class BaseScanner {
    public final b_2 callback;
    public long interval;

    public BaseScanner(b_2 callback) {
        this.callback = callback;
    }

    public abstract void setInterval(long interval);

    public abstract void start();

    public abstract void stop();
}
