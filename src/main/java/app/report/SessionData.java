package app.report;

/** The app, OS and device data recorded with a native crash session. */
public class SessionData {
}
