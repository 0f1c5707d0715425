// Stand-in for Firebase Performance's RemoteConfigManager (Firebase Performance is not served), one of the
// dependencies app.perf.inject.PerfComponentFactory hands on.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
}
