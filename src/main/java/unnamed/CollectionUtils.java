package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/** Collection factories, transforms and checks (guava's Lists, Sets, Iterables and Preconditions). */
public final class CollectionUtils {
  private CollectionUtils() {}

  public static <E> ArrayList<E> newArrayList() {
    return Lists.newArrayList();
  }

  public static <E> ArrayList<E> newArrayList(Iterable<? extends E> elements) {
    return Lists.newArrayList(elements);
  }

  /** A modifiable copy of the items. */
  public static <E> ArrayList<E> copyOf(Iterable<? extends E> elements) {
    return Lists.newArrayList(elements);
  }

  /** A modifiable list of the set's items, in its iteration order. */
  public static <E> ArrayList<E> toList(Collection<? extends E> elements) {
    return Lists.newArrayList(elements);
  }

  public static <E> HashSet<E> newHashSet() {
    return Sets.newHashSet();
  }

  /** A list of the mapped items, computed when read (guava's Lists.transform). */
  public static <F, T> List<T> transform(List<F> fromList, Function<? super F, ? extends T> function) {
    return Lists.transform(fromList, function);
  }

  public static <T> Iterable<T> filter(Iterable<T> unfiltered, Predicate<? super T> retainIfTrue) {
    return Iterables.filter(unfiltered, retainIfTrue);
  }

  /** Index of the first item that matches, or -1. */
  public static <T> int indexOf(Iterable<T> iterable, Predicate<? super T> predicate) {
    return Iterables.indexOf(iterable, predicate);
  }

  public static boolean isNullOrEmpty(String string) {
    return Strings.isNullOrEmpty(string);
  }

  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static void checkArgument(boolean expression) {
    Preconditions.checkArgument(expression);
  }

  /** Fails with IllegalStateException when the condition does not hold. */
  public static void checkCondition(boolean expression) {
    Preconditions.checkState(expression);
  }
}
