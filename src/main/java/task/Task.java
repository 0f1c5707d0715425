package task;

/** A unit of work that SoundPlayer.postOrRun runs at once or hands to its main-thread handler. */
public interface Task {
    void run();
}
