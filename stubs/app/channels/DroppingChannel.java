// Stand-in for kotlinx.coroutines' ConflatedBufferedChannel (merged into the app under this name): a
// channel whose full buffer drops by its overflow policy.
package app.channels;

import kotlinx.coroutines.channels.BufferOverflow;

public class DroppingChannel<E> extends kotlinx.coroutines.channels.a_2<E> {
    public final BufferOverflow onBufferOverflow;

    public DroppingChannel(int capacity, BufferOverflow onBufferOverflow, Object onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
        this.onBufferOverflow = onBufferOverflow;
    }
}
