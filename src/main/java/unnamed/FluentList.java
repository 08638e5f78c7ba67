package unnamed;

import com.google.common.collect.FluentIterable;

/** An iterable that can be handed on as a plain Iterable (guava's FluentIterable). */
public final class FluentList<E> {
  private final FluentIterable<E> items;

  private FluentList(FluentIterable<E> items) {
    this.items = items;
  }

  public static <E> FluentList<E> from(Iterable<E> iterable) {
    return new FluentList<>(FluentIterable.from(iterable));
  }

  public Iterable<E> asIterable() {
    return items;
  }
}
