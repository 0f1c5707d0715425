// Stand-in for datatransport's TransportImpl, which the served library keeps package-private.
package transport;

import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportContext;

public abstract class EventTransport implements Transport<Object> {
    public abstract TransportContext getTransportContext();
}
