// Stand-in for the cancellation value held by WorkManager's AbstractFuture; androidx.work is not served.
package futurestate;

public final class CancelledMarker {
}
