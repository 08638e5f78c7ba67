/*
 * Wraps a Guava ImmutableSet behind AbstractSet and forwards iteration, size and membership to it,
 * so the set cannot be modified.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.AbstractSet;
import java.util.Iterator;

/** An unmodifiable set that keeps the order its values were given in (guava's ImmutableSet). */
public final class ValueSet<E> extends AbstractSet<E> {
  private final ImmutableSet<E> values;

  private ValueSet(ImmutableSet<E> values) {
    this.values = values;
  }

  @SafeVarargs
  public static <E> ValueSet<E> of(E... values) {
    // copyOf drops repeats and keeps the first occurrence: of(a, b, a) has size 2 and iterates a
    // then b. A null element throws NullPointerException.
    return new ValueSet<>(ImmutableSet.copyOf(values));
  }

  public static <E> ValueSet<E> empty() {
    return new ValueSet<>(ImmutableSet.<E>of());
  }

  @Override
  public Iterator<E> iterator() {
    return values.iterator();
  }

  @Override
  public int size() {
    return values.size();
  }

  @Override
  public boolean contains(Object o) {
    return values.contains(o);
  }
}
