// Stand-in for Firebase Performance's SessionManager (Firebase Performance is not served), one of the
// dependencies app.perf.inject.PerfComponentFactory hands on.
package com.google.firebase.perf.session;

public class SessionManager {
}
