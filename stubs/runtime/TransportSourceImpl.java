// Stand-in for datatransport's transport factory as Firebase Sessions calls it (name, encoding, transformer).
package runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import transport.TransportSource;

public interface TransportSourceImpl extends TransportSource {
    transport.EventTransport getTransport(String name, Encoding encoding, Transformer<?, byte[]> transformer);
}
