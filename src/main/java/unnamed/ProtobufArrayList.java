/*
 * Wraps a java.util.List and lets writes through only while a flag is set. makeImmutable clears
 * that flag for good, and reads work either way. mutableCopyWithCapacity is how a frozen list gets
 * changed: it copies the elements into a new list whose flag is set.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** The list behind repeated fields; EMPTY_LIST is the shared, frozen value of an unset field. */
public final class ProtobufArrayList<E> extends AbstractList<E> implements ProtobufList<E> {
    public static final ProtobufArrayList<Object> EMPTY_LIST = new ProtobufArrayList<>(new ArrayList<>(0));

    static {
        EMPTY_LIST.makeImmutable();
    }

    private final List<E> elements;
    private boolean isMutable = true;

    ProtobufArrayList(List<E> elements) {
        this.elements = elements;
    }

    /**
     * The unchecked cast holds up because EMPTY_LIST has no elements and rejects set, add and
     * remove.
     */
    @SuppressWarnings("unchecked")
    public static <E> ProtobufArrayList<E> emptyList() {
        return (ProtobufArrayList<E>) EMPTY_LIST;
    }

    @Override
    public boolean isModifiable() {
        return isMutable;
    }

    @Override
    public void makeImmutable() {
        isMutable = false;
    }

    @Override
    public ProtobufList<E> mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size throws; with 3 elements, a capacity of 3 or more is
        // accepted. The copy is writable even when this list is frozen.
        if (capacity < elements.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<E> copy = new ArrayList<>(capacity);
        copy.addAll(elements);
        return new ProtobufArrayList<>(copy);
    }

    private void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        // modCount is raised on each change so that iterators inherited from AbstractList can
        // detect it.
        modCount++;
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        modCount++;
        elements.add(index, element);
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        modCount++;
        return elements.remove(index);
    }
}
