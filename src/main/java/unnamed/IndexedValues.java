/*
 * Lets code treat one cursor as a list of size entries; get and listIterator both reposition that
 * single cursor instead of creating element objects.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

/**
 * A read-only list of size positions over one shared cursor: get moves the cursor and returns it.
 */
public final class IndexedValues<T extends Cursor<?>> extends AbstractList<T> {
    private final T cursor;
    public final int size;

    public IndexedValues(T cursor, int size) {
        this.cursor = cursor;
        this.size = size;
    }

    @Override
    public final T get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(
                    Preconditions.format("%s (%d) must be less than size (%s)", "index", index, size));
        }
        // Every call returns the same object, so after a = get(0) and b = get(2), a and b are one
        // cursor at index 2.
        cursor.index = index;
        return cursor;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final ListIterator<T> listIterator(int index) {
        // Parks the cursor one below the start, e.g. listIterator(0) sets index -1, and hands the
        // iterator that same cursor; unlike get, no range check is made here.
        cursor.index = index - 1;
        return new CursorIterator(this, cursor);
    }
}
