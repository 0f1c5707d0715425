// Stand-in for a minified multi-mode transformer (here: session event to JSON bytes).
package functions;

import com.google.android.datatransport.Transformer;

public class TaggedFunction implements Transformer<Object, byte[]> {
    public final int kind;
    public final Object target;

    public TaggedFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public byte[] apply(Object value) {
        return String.valueOf(value).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
