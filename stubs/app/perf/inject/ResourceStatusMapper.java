// Stand-in for the Firebase Performance entry point (FirebasePerformance, merged into the app under this
// name; not served) that app.perf.inject.PerfComponentFactory builds from its seven dependencies.
package app.perf.inject;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import H4.SessionIdentifier;
import Q3.AppCore;
import w4.Logger;
import x4.Clock;

public class ResourceStatusMapper {
    public final AppCore app;
    public final Logger transportLogger;
    public final Clock clock;
    public final Logger secondaryLogger;
    public final RemoteConfigManager remoteConfigManager;
    public final SessionIdentifier sessionId;
    public final SessionManager sessionManager;

    public ResourceStatusMapper(AppCore app, Logger transportLogger, Clock clock, Logger secondaryLogger,
            RemoteConfigManager remoteConfigManager, SessionIdentifier sessionId, SessionManager sessionManager) {
        this.app = app;
        this.transportLogger = transportLogger;
        this.clock = clock;
        this.secondaryLogger = secondaryLogger;
        this.remoteConfigManager = remoteConfigManager;
        this.sessionId = sessionId;
        this.sessionManager = sessionManager;
    }
}
