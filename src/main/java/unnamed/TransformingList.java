/*
 * Presents a source list through a Transformer without copying it. The size comes from the source,
 * and each listIterator wraps the source's own iterator at the same index, so elements are
 * transformed as they are read.
 */
package unnamed;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingList<F, T> extends AbstractSequentialList<T> implements List<T> {
    private final List<F> source;
    /**
     * Public so that TransformingListIterator can apply it to each element it returns.
     */
    public final Transformer<? super F, ? extends T> function;

    public TransformingList(List<F> source, Transformer<? super F, ? extends T> function) {
        this.source = Preconditions.checkNotNull(source, null);
        this.function = Preconditions.checkNotNull(function, null);
    }

    @Override public final ListIterator<T> listIterator(int index) {
        final ListIterator<F> sourceListIterator = source.listIterator(index);
        return new TransformingListIterator(this, sourceListIterator);
    }

    @Override public final int size() {
        return source.size();
    }
}
