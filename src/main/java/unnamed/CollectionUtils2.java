/*
 * Wraps guava's Preconditions and collection factories behind short static names. The four null
 * checks all call Preconditions.checkNotNull and return the reference. checkArgument throws
 * IllegalArgumentException on false, and checkState throws IllegalStateException. The list and set
 * helpers return new modifiable ArrayList and HashSet objects.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Null checks and collection factories used by the app's screens (guava). */
public final class CollectionUtils2 {
  private CollectionUtils2() {}

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T requireNonNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T nonNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static Bundle nonNullBundle(Bundle bundle) {
    return Preconditions.checkNotNull(bundle);
  }

  public static void checkArgument(boolean expression) {
    Preconditions.checkArgument(expression);
  }

  public static void checkState(boolean expression) {
    Preconditions.checkState(expression);
  }

  public static <E> ArrayList<E> newArrayList() {
    return Lists.newArrayList();
  }

  public static <E> ArrayList<E> newArrayList(Iterable<? extends E> elements) {
    return Lists.newArrayList(elements);
  }

  @SafeVarargs
  public static <E> ArrayList<E> newArrayList(E... elements) {
    return Lists.newArrayList(elements);
  }

  public static <E> ArrayList<E> newList() {
    return Lists.newArrayList();
  }

  public static <E> HashSet<E> newHashSet() {
    return Sets.newHashSet();
  }

  public static <E> HashSet<E> newSet() {
    return Sets.newHashSet();
  }

  /** An unmodifiable set of the items, in their first-seen order. */
  public static <E> ImmutableSet<E> toSet(Iterable<? extends E> elements) {
    // ImmutableSet.copyOf drops later duplicates, so [b, a, b] gives {b, a}; a null item makes it
    // throw NullPointerException.
    return ImmutableSet.copyOf(elements);
  }

  /** A view of the items of both sets. */
  public static <E> Set<E> union(Set<? extends E> set1, Set<? extends E> set2) {
    // The result is an unmodifiable view that follows later changes to either set; it iterates
    // set1 first, then the items of set2 that are not in set1.
    return Sets.union(set1, set2);
  }

  /** The list, or an empty list for null. */
  public static <E> List<E> nullToEmpty(List<E> list) {
    // For null this returns Collections.emptyList(), which cannot be added to; a non-null list is
    // returned as it is, not copied.
    return list == null ? Collections.<E>emptyList() : list;
  }
}
