/*
 * Read-only list of ByteString candidates paired with an int trie, the form BufferSource.select
 * takes. Size and get come straight from the array, and the lookup methods reject non-ByteString
 * arguments before the inherited search runs.
 */
package app.io;

import app.collections.AbstractList;

import java.util.RandomAccess;

import okio.ByteString;

public final class Options extends AbstractList implements RandomAccess {
    public final ByteString[] byteStrings;
    public final int[] trie;

    public Options(ByteString[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }

    @Override // app.collections.AbstractList, java.util.List
    public final boolean contains(Object obj) {
        // Anything that is not a ByteString, null included, gives false without a search. indexOf
        // and lastIndexOf give -1 the same way.
        if (obj instanceof ByteString) {
            return super.contains((ByteString) obj);
        }
        return false;
    }

    @Override // app.collections.AbstractList, java.util.List
    public final Object get(int i) {
        // An index outside 0 until size throws ArrayIndexOutOfBoundsException.
        return this.byteStrings[i];
    }

    @Override // app.collections.AbstractList
    public final int getSize() {
        return this.byteStrings.length;
    }

    @Override // app.collections.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof ByteString) {
            return super.indexOf((ByteString) obj);
        }
        return -1;
    }

    @Override // app.collections.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ByteString) {
            return super.lastIndexOf((ByteString) obj);
        }
        return -1;
    }
}
