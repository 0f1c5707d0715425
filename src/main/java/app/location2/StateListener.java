/*
 * Callbacks that receive a state string when it starts, changes or stops.
 */
package app.location2;

public interface StateListener {
    void onStateStarted(String state);
    void onStateChanged(String state);
    void onStateStopped(String state);
}
