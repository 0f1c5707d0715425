package app.databinding.util;

/** The listener holder of a location callback: the dispatcher that runs its events and the task source it completes. */
public class ApiSpec {
    public Object dispatcher;
    public Object source;
}
