package app.session;

import app.report.SessionData;

/** A queued request to open a native crash session with its id, generator, start time and data. */
public final class OpenSessionCommand {
    public final String sessionId;
    public final String generator;
    public final long startedAtSeconds;
    public final SessionData sessionData;
    public final int kind;

    public OpenSessionCommand(String sessionId, String generator, long startedAtSeconds, SessionData sessionData, int kind) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAtSeconds = startedAtSeconds;
        this.sessionData = sessionData;
        this.kind = kind;
    }
}
