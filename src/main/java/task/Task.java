package task;

/** A unit of work run directly or posted to a handler. */
public interface Task extends Runnable {
}
