/*
 * Declares abstract protobuf-style read operations and view tag access, plus concrete helpers that
 * share four public fields. The view tag helpers pick between the native subclass path and a tag
 * stored under a key, depending on the SDK level. readShort reads from a ByteBuffer window. The
 * iterator helpers walk the slots of a MapBuilder and detect changes made outside the iterator.
 */
package app.proto;

import S.S_2;

import android.os.Build;
import android.view.View;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import app.network2.NetworkHelper;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import kotlin.collections.builders.MapBuilder;

public abstract class ProtoFieldReader {

    public ProtoFieldReader() {}

    public abstract void checkLastTag(int tag) throws InvalidProtocolBufferException;

    public abstract boolean equalsTag(Object a, Object b);

    public abstract int getFieldNumber();

    public abstract Object getViewTagNative(View view);

    public abstract boolean isAtEnd() throws IOException;

    public abstract void popLimit(int oldLimit);

    public abstract int pushLimit(int byteLimit) throws InvalidProtocolBufferException;

    public abstract boolean readBool() throws IOException;

    public abstract ByteString readBytes() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int readRawVarint32() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract boolean skipField(int tag) throws IOException;

    public abstract void setViewTagNative(View view, Object value);

    public abstract int readUInt32() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    /**
     * Each helper reads these fields its own way: buffer is cast to ByteBuffer in readShort, to
     * Class in getViewTag and to MapBuilder in the iterator methods. A helper that does not match
     * the object placed in buffer fails with a ClassCastException.
     */
    public int position;
    public Object buffer;
    public int offset;
    public int limit;

    /**
     * Mode 3 lazily creates the shared NetworkHelper singleton and leaves the fields at their
     * defaults. Any other value sets offset to 100 and limit to Integer.MAX_VALUE.
     */
    public ProtoFieldReader(int i) {
        switch(i) {
            case 3:
                if (NetworkHelper.instance == null) {
                    NetworkHelper.instance = new NetworkHelper(5);
                }
                break;
            default:
                this.offset = 100;
                this.limit = Integer.MAX_VALUE;
                break;
        }
    }

    public void setViewTag(View view, Object obj) {
        // offset acts as the minimum SDK level for the native tag path; with the default of 100,
        // lower levels take the fallback path below.
        if (Build.VERSION.SDK_INT >= this.offset) {
            setViewTagNative(view, obj);
        } else if (equalsTag(getViewTag(view), obj)) {
            // Make sure the view has an accessibility delegate before storing the tag and notifying.
            View.AccessibilityDelegate accessibilityDelegate = S_2.c(view);
            S.b_2 delegateCompat;
            if (accessibilityDelegate == null) {
                delegateCompat = null;
            } else if (accessibilityDelegate instanceof S.a_2) {
                delegateCompat = ((S.a_2) accessibilityDelegate).a;
            } else {
                delegateCompat = new S.b_2(accessibilityDelegate);
            }
            S_2.q(view, delegateCompat == null ? new S.b_2() : delegateCompat);
            // position is the tag key, and limit is passed to S_2.j only after the tag has been
            // stored.
            view.setTag(this.position, obj);
            S_2.j(view, this.limit);
        }
    }

    public int readShort(int i) {
        // Reads two bytes at offset + i and yields 0 for indices at or above limit; for example,
        // offset 8 and i 2 read the short at byte 10.
        return i < this.limit ? ((ByteBuffer) this.buffer).getShort(this.offset + i) : 0;
    }

    public void checkForConcurrentModification() {
        // limit holds a snapshot of the builder's h value, taken at creation or after remove; any
        // difference means the map was changed through another path.
        if (((MapBuilder) this.buffer).h != this.limit) {
            throw new ConcurrentModificationException();
        }
    }

    public Object getViewTag(View view) {
        if (Build.VERSION.SDK_INT >= this.offset) {
            return getViewTagNative(view);
        }
        Object tag = view.getTag(this.position);
        // Returns the stored tag only if it is an instance of the Class held in buffer, and null
        // otherwise.
        if (((Class) this.buffer).isInstance(tag)) {
            return tag;
        }
        return null;
    }

    public void advanceToValidSlot() {
        // Skips slots whose entry in c is negative, so position ends at the next slot with a
        // non-negative entry or at f.
        while (this.position < ((MapBuilder) this.buffer).f && ((MapBuilder) this.buffer).c[this.position] < 0) {
            this.position++;
        }
    }

    public boolean hasNext() {
        // True while position is below f, whether or not that slot would pass the check in
        // advanceToValidSlot.
        return this.position < ((MapBuilder) this.buffer).f;
    }

    public void remove() {
        checkForConcurrentModification();
        // An offset of -1 means there is no current element, so a second remove for the same
        // element is refused.
        if (this.offset == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.".toString());
        } else {
            ((MapBuilder) this.buffer).c();
            ((MapBuilder)this.buffer).k(this.offset);
            this.offset = -1;
            // The snapshot is refreshed after this iterator's own removal, so the next check does
            // not treat that removal as a concurrent change.
            this.limit = ((MapBuilder)this.buffer).h;
        }
    }
}
