// Stand-in for the HMS location kit's scanner contract (merged into the app under this name): scan interval,
// start and stop.
package app.scanner;

public interface Scanner {
    void setInterval(long interval);

    void start();

    void stop();
}
