package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * List that applies a function to elements of a source list to provide elements of this list.
 *
 * <p>The function is applied on each access. The size of this list is the same as the source
 * list.
 */
public final class RandomAccessTransformingList<F, T> extends AbstractList<T>
    implements List<T>, RandomAccess {

  /**
   * RandomAccess promises a fast get(index); that holds only when source.get is fast.
   */
  private final List<F> source;
  private final Transformer<? super F, ? extends T> function;

  public RandomAccessTransformingList(
      List<F> source, Transformer<? super F, ? extends T> function) {
    this.source = Preconditions.checkNotNull(source, null);
    this.function = Preconditions.checkNotNull(function, null);
  }


  /**
   * An index out of range throws from source.get; add, set and remove throw
   * UnsupportedOperationException from AbstractList.
   */
  @Override public final T get(int index) {
    return function.apply(source.get(index));
  }

  @Override public final int size() {
    return source.size();
  }
}
