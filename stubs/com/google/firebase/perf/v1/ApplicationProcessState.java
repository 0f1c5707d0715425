// Stand-in for Firebase Performance's ApplicationProcessState; firebase-perf is not served.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    FOREGROUND_BACKGROUND
}
