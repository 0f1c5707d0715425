// Stand-in for Crashlytics' settings JSON transform (minified name; Crashlytics is not served): the
// settings built from the settings JSON at the current time.
package k4;

import org.json.JSONObject;

public interface c_2 {
    b_2 g(com.bumptech.glide.a_2 timeProvider, JSONObject json);
}
