/*
 * Receives location callbacks over binder and forwards each event to the listener holder's
 * dispatcher: the transaction code picks the event, any parcel data is read and finished, and a
 * ListenerRunnable wrapping an event-specific adapter is handed to the dispatcher's executor
 * instead of running inline. Code 3 and direct notifyListeners calls share one notify path.
 */
package app.adapter;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import java.util.concurrent.Executor;

import app.compat2.CallbackDispatcher;
import app.databinding.util.ApiSpec;
import app.location.http.BinderStub;
import app.shape.EdgeTreatment;

import app.callback.IntCallbackAdapter;

import location.LocationCallback;

import tasks.ListenerRunnable;

public final class LocationCallbackStub extends BinderStub implements LocationCallback {

    public static final int NONE = 0;
    public final ApiSpec listenerHolder;

    public LocationCallbackStub(ApiSpec listenerHolder) {
        super("com.google.android.gms.location.ILocationCallback", 4);
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final boolean handleTransaction(Parcel parcel, int code) {
        switch(code) {
            // Code 0 is refused like any unknown code.
            case NONE: {
                return false;
            }
            case 1: {
                LocationResult locationResult = (LocationResult)ResourceStatusMapper.readParcelable(parcel, LocationResult.CREATOR);
                ResourceStatusMapper.finishReading(parcel);
                // Both the dispatcher and its executor are cast from the holder, so a dispatcher
                // that is not a CallbackDispatcher, or an executor that is not an Executor, fails
                // with ClassCastException.
                CallbackDispatcher dispatcher = (CallbackDispatcher)this.listenerHolder.dispatcher;
                IntCallbackAdapter adapter = new IntCallbackAdapter(5, locationResult);
                // Each event gets a fresh runnable; nothing is kept between transactions.
                ListenerRunnable runnable = new ListenerRunnable(dispatcher, adapter, 19, false);
                ((Executor)dispatcher.executor).execute(runnable);
                return true;
            }
            case 2: {
                LocationAvailability locationAvailability = (LocationAvailability)ResourceStatusMapper.readParcelable(parcel, LocationAvailability.CREATOR);
                ResourceStatusMapper.finishReading(parcel);
                CallbackDispatcher dispatcher = (CallbackDispatcher)this.listenerHolder.dispatcher;
                EdgeTreatment treatment = new EdgeTreatment(26);
                ListenerRunnable runnable = new ListenerRunnable(dispatcher, treatment, 19, false);
                ((Executor)dispatcher.executor).execute(runnable);
                return true;
            }
            case 3: {
                // Same path as a direct notifyListeners call, so a remote completion and a local
                // call behave alike.
                this.notifyListeners();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void notifyListeners() {
        CallbackDispatcher dispatcher = (CallbackDispatcher)this.listenerHolder.dispatcher;
        TaggedAdapter taggedAdapter = new TaggedAdapter(0, this);
        ListenerRunnable runnable = new ListenerRunnable(dispatcher, taggedAdapter, 19, false);
        ((Executor)dispatcher.executor).execute(runnable);
    }
}
