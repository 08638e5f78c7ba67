/*
 * Iterator for TransformingList that moves the source list's iterator and passes each element it
 * yields through the owner's function. Position and index queries are answered by the source
 * iterator unchanged.
 */
package unnamed;

import java.util.ListIterator;

final class TransformingListIterator implements ListIterator {

    private final TransformingList owner;
    private final ListIterator sourceIterator;


    TransformingListIterator(TransformingList owner, ListIterator sourceIterator) {
        this.owner = owner;
        this.sourceIterator = sourceIterator;

    }

    @Override public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override public final boolean hasNext() {
        return sourceIterator.hasNext();
    }

    @Override public final boolean hasPrevious() {
        return sourceIterator.hasPrevious();
    }

    @Override public final Object next() {
        // The function runs on every next and previous call, so stepping back and forth over one
        // element transforms it again each time.
        return owner.function.apply(sourceIterator.next());
    }

    @Override public final int nextIndex() {
        return sourceIterator.nextIndex();
    }

    @Override public final Object previous() {
        return owner.function.apply(sourceIterator.previous());
    }

    @Override public final int previousIndex() {
        return sourceIterator.previousIndex();
    }

    /**
     * Every mutating method throws, so the source cannot be changed through this iterator.
     */
    @Override public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
