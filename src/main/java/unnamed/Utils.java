package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.math.LongMath;

import java.util.ArrayList;
import java.util.Collection;

/** A collection factory, a filter and checked arithmetic used by the schedule models. */
public final class Utils {
  private Utils() {}

  public static <E> ArrayList<E> newArrayList() {
    return Lists.newArrayList();
  }

  public static <E> Collection<E> filter(Collection<E> items, Predicate<? super E> predicate) {
    return Collections2.filter(items, predicate);
  }

  /** Sum of two longs; fails on overflow instead of wrapping. */
  public static long add(long a, long b) {
    return LongMath.checkedAdd(a, b);
  }
}
