package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.primitives.Floats;
import com.google.common.primitives.Longs;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** String, collection and primitive-array helpers (guava). */
public final class CollectionUtils3 {
  private CollectionUtils3() {}

  public static boolean isNullOrEmpty(String string) {
    return Strings.isNullOrEmpty(string);
  }

  public static <K, V> HashMap<K, V> newMap() {
    return Maps.newHashMap();
  }

  public static <T> T getOnlyElement(Iterable<T> iterable) {
    return Iterables.getOnlyElement(iterable);
  }

  public static <T> boolean anyMatch(Iterable<T> iterable, Predicate<? super T> predicate) {
    return Iterables.any(iterable, predicate);
  }

  public static <T> boolean removeIf(Iterable<T> removeFrom, Predicate<? super T> predicate) {
    return Iterables.removeIf(removeFrom, predicate);
  }

  public static <E> Collection<E> filter(Collection<E> unfiltered, Predicate<? super E> predicate) {
    return Collections2.filter(unfiltered, predicate);
  }

  public static <K, V> Map<K, V> filterValues(Map<K, V> unfiltered, Predicate<? super V> predicate) {
    return Maps.filterValues(unfiltered, predicate);
  }

  public static <F, T> List<T> transform(List<F> fromList, Function<? super F, ? extends T> function) {
    return Lists.transform(fromList, function);
  }

  public static List<Long> asList(long... backingArray) {
    return Longs.asList(backingArray);
  }

  public static List<Float> asList(float... backingArray) {
    return Floats.asList(backingArray);
  }
}
