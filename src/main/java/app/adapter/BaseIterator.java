/*
 * Base for read-only iterators: remove always throws UnsupportedOperationException, whatever mode
 * holds, so subclasses only supply traversal.
 */
package app.adapter;

import java.util.Iterator;

public abstract class BaseIterator implements Iterator {

    public final int mode;

    public BaseIterator(int mode) {
        this.mode = mode;
    }

    @Override
    public final void remove() {
        switch(this.mode) {
        case 0: {
            throw new UnsupportedOperationException();
        }
        default: {
            throw new UnsupportedOperationException();
        }
        }
    }
}
