/*
 * Returns one integer limit through three interfaces: getValue yields maxStackDepth (the
 * three-argument form always 0), transform rebuilds an event carrying that limit, and
 * trimStackTrace cuts a trace down to that many frames. LzmaDecoder also reads and writes the
 * public field directly as its state number.
 */
package app.lzma;

import android.content.Context;

import transform.Event;

import stacktrace.StackTraceProcessor;
import transform.CanvasRenderer;
import transform.EventTransformer;
import versions.ValueProvider;

import java.util.ArrayList;
import java.util.List;

public final class CrashReportFilter implements ValueProvider, EventTransformer, StackTraceProcessor {

    public int maxStackDepth;

    public CrashReportFilter(int maxStackDepth) {
        this.maxStackDepth = maxStackDepth;
    }

    @Override
    public int getValue(Context context, String key) {
        return maxStackDepth;
    }

    @Override
    public int getValue(Context context, String key, boolean aBoolean) {
        return 0;
    }

    @Override
    public Event transform(Event event) {
        int debug = CanvasRenderer.DEBUG;
        if (event == null) {
            return null;
        }
        List logs = event.breadcrumbs != null ? new ArrayList(event.breadcrumbs) : new ArrayList();
        List errors = event.exceptions != null ? new ArrayList(event.exceptions) : new ArrayList();
        // Null lists become empty ones; both lists are copied into new ArrayLists, so the new
        // event does not share them with the old one.
        return Event.create(event.id, 6, maxStackDepth, event.startTime, event.endTime, logs, errors);
    }

    // keeps the first and the last frames, up to maxStackDepth in total
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        // Example with maxStackDepth 5 and 10 frames: topCount is 2 and bottomCount 3, so frames 0
        // to 2 and then 8 to 9 are kept. A trace that is already short enough is returned as the
        // same array.
        if (elements.length <= maxStackDepth) {
            return elements;
        }
        int topCount = (maxStackDepth / 2);
        int bottomCount = (maxStackDepth - topCount);
        StackTraceElement[] trimmed = new StackTraceElement[maxStackDepth];
        System.arraycopy(elements, 0, trimmed, 0, bottomCount);
        System.arraycopy(elements, elements.length - topCount, trimmed, bottomCount, topCount);
        return trimmed;
    }

    public CrashReportFilter() {}
}
