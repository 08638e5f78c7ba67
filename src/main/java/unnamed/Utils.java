package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.math.LongMath;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

/** Collection factories and small arithmetic used by the chart series and the schedule models. */
public final class Utils {
  private Utils() {}

  public static <E> ArrayList<E> newArrayList() {
    return Lists.newArrayList();
  }

  /** A list with room for the given number of items. */
  public static <E> ArrayList<E> newList(int capacity) {
    return Lists.newArrayListWithCapacity(capacity);
  }

  public static <K, V> HashMap<K, V> newMap() {
    return Maps.newHashMap();
  }

  public static <K extends Comparable, V> TreeMap<K, V> newTreeMap() {
    return Maps.newTreeMap();
  }

  /** A set that holds the given number of items without rehashing. */
  public static <E> HashSet<E> newSet(int expectedSize) {
    return Sets.newHashSetWithExpectedSize(expectedSize);
  }

  public static <E> Collection<E> filter(Collection<E> items, Predicate<? super E> predicate) {
    return Collections2.filter(items, predicate);
  }

  /** Sum of two longs; fails on overflow instead of wrapping. */
  public static long add(long a, long b) {
    return LongMath.checkedAdd(a, b);
  }

  /** The value at the given fraction (0 to 1) of the way from start to end. */
  public static float interpolate(float start, float end, float fraction) {
    return start + (end - start) * fraction;
  }
}
