/*
 * Walks one shared Cursor over indexed values by moving its index rather than creating elements.
 * Every mutating ListIterator method throws.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Read-only iterator that moves a single shared cursor over a list.
 */
final class CursorIterator implements ListIterator {

  private final IndexedValues list;
  private final Cursor cursor;

  CursorIterator(IndexedValues list, Cursor cursor) {
    this.list = list;
    this.cursor = cursor;
  }

  @Override public final void add(Object e) {
    throw new UnsupportedOperationException("ImmutableList");
  }

  @Override public final boolean hasNext() {
    // With the cursor starting at -1, a list of size 3 yields indices 0, 1 and 2 from next, and
    // hasNext is false once the index is 2.
    return cursor.index < (list.size - 1);
  }

  @Override public final boolean hasPrevious() {
    return cursor.index > 0;
  }

  @Override public final Object next() {
    // The index moves before the cursor is returned, so the caller sees the new position. The same
    // object comes back every time, so holding it past the next call does not keep the old
    // position.
    ++cursor.index;
    return cursor;
  }

  @Override public final int nextIndex() {
    return cursor.index + 1;
  }

  @Override public final Object previous() {
    --cursor.index;
    return cursor;
  }

  @Override public final int previousIndex() {
    return cursor.index - 1;
  }

  @Override public final void remove() {
    throw new UnsupportedOperationException("ImmutableList");
  }

  @Override public final void set(Object e) {
    throw new UnsupportedOperationException("ImmutableList");
  }
}
