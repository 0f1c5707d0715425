/*
 * Bidirectional ListIterator over a zzex list with no mutation: add, set and remove all throw. A
 * cursor sits between elements; next reads at the cursor then advances, previous steps back then
 * reads, so each undoes the other.
 */
package app.adapter;

import com.google.android.gms.internal.location.zzex;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import validation.InputValidator;

public final class ImmutableListIterator extends BaseIterator implements ListIterator {
    /**
     * Captured once at construction; hasNext tests against this copy, not the list's current size.
     */
    public final int size;
    public final zzex list;
    public int cursor;

    public ImmutableListIterator(zzex list, int index) {
        super(0);
        int listSize = list.size();
        // Valid start positions run from 0 to size inclusive; an index equal to size starts past
        // the end, where hasNext is false but previous still works.
        if(index < 0 || index > listSize) {
            throw new IndexOutOfBoundsException(InputValidator.positionIndexMessage(index, listSize, "index"));
        }
        this.size = listSize;
        this.cursor = index;
        this.list = list;
    }

    public final Object getItem(int index) {
        return this.list.get(index);
    }

    @Override  // java.util.ListIterator
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override  // java.util.ListIterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override  // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override  // java.util.ListIterator
    public final Object next() {
        if(!this.hasNext()) {
            throw new NoSuchElementException();
        }
        return this.getItem(this.cursor++);
    }

    @Override  // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override  // java.util.ListIterator
    public final Object previous() {
        if(!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Example: with three items and cursor 3, previous returns item 2 and leaves cursor at 2,
        // so previousIndex becomes 1.
        return this.getItem(--this.cursor);
    }

    @Override  // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override  // java.util.ListIterator
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
