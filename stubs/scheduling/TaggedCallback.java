// Stand-in for a minified transport schedule callback (ignores the outcome).
package scheduling;

import com.google.android.datatransport.TransportScheduleCallback;

public class TaggedCallback implements TransportScheduleCallback {
    public final int kind;

    public TaggedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSchedule(Exception error) {
    }
}
