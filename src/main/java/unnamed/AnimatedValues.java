/*
 * Tracks a list of items whose float values move from start values toward targets. Items are added
 * with add while the animation runs, and animate interpolates every slot. A call with progress of
 * 1 or more ends the animation: it drops the working arrays, keeps only the items added with a
 * nonzero flag, and calls the onComplete hook. getValue and snapshot read the interpolated values
 * during the animation and the targets afterwards.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * A data structure holding a set of values being animated.
 */
public class AnimatedValues<D> {

  /**
   * Number of items added so far; after completion, the number of flagged items that were kept.
   */
  public int size = 0;

  public List<D> items;

  public float[] targets;

  private float[] current;

  public float[] starts;

  private int flaggedCount = 0;

  private int[] flags;

  private boolean changed = false;

  public AnimatedValues(int capacity) {
    this.items = Lists.newArrayListWithCapacity(capacity);
    targets = new float[capacity];
    current = new float[capacity];
    starts = new float[capacity];
    flags = new int[capacity];
  }

  /**
   * Builds an instance that is already complete. current stays null, so values come from targets,
   * and flaggedCount equals size, so no items are filtered out.
   */
  public AnimatedValues(Cells<D> immutable) {
    this.items = immutable.items;
    this.targets = immutable.values;
    this.size = immutable.size;
    this.flaggedCount = this.size;
    onComplete();
  }

  public final Cells<D> snapshot() {
    return new Cells<>(items, current != null ? current : targets, size);
  }

  /**
   * Stores the item at index size in arrays whose capacity was fixed by the constructor. Example:
   * a start of 10 and a target of 20 set changed, because the value will move.
   */
  public final void add(D item, float start, float target, int flag) {
    Preconditions.checkState(current != null, "Attempt to add target after animation is complete.");
    items.add(item);
    targets[size] = target;
    starts[size] = start;
    current[size] = start;
    flags[size] = flag;
    changed |= target != start;
    onItemAdded(item, size);
    size++;
    if (flag != 0) {
      flaggedCount++;
    }
  }

  void onItemAdded(D item, int index) { }

  public final void animate(float percentComplete) {
    if (current == null) {
      return;
    }
    // Still in progress; this also holds for NaN.
    if (!(percentComplete >= 1)) {
      for (int i = 0; i < targets.length; i++) {
        // Linear interpolation: a start of 10, a target of 20 and a progress of 0.25 give 2.5 + 10
        // = 12.5.
        current[i] = (targets[i] - starts[i]) * percentComplete + starts[i];
      }
      return;
    }
    // From here the animation is complete. Because current is null, add fails its state check and
    // later animate calls return at once.
    current = null;
    starts = null;
    changed = false;
    if (size == flaggedCount) {
      return;
    }

    // Compacts the kept items. With size 3 and flags 1, 0, 1, items 0 and 2 become items 0 and 1,
    // and size becomes 2.
    List<D> filteredItems = Lists.newArrayListWithCapacity(flaggedCount);
    float[] filteredTargets = new float[flaggedCount];
    int j = 0;
    for (int i = 0; i < size; i++) {
      if (flags[i] != 0) {
        filteredItems.add(items.get(i));
        filteredTargets[j] = targets[i];
        j++;
      }
    }
    size = flaggedCount;
    items = filteredItems;
    targets = filteredTargets;
    flags = null;
    onComplete();
  }

  void onComplete() { }

  public final D getItem(int index) {
    if (size < 0) {
      throw new IllegalArgumentException(Preconditions.format("negative size: %d", size));
    }
    if (index < 0) {
      throw new IndexOutOfBoundsException(Preconditions.format("%s (%d) must not be negative",
          new Object[]{"index", index}));
    }
    if (index >= size) {
      throw new IndexOutOfBoundsException(Preconditions.format(
          "%s (%d) must not be greater than size (%s)", new Object[]{"index", index, size}));
    }
    return items.get(index);
  }

  public final float getValue(int index) {
    if (size < 0) {
      throw new IllegalArgumentException(Preconditions.format("negative size: %d", size));
    }
    if (index < 0) {
      throw new IndexOutOfBoundsException(Preconditions.format("%s (%d) must not be negative",
          new Object[]{"index", index}));
    }
    if (index >= size) {
      throw new IndexOutOfBoundsException(Preconditions.format(
          "%s (%d) must not be greater than size (%s)", new Object[]{"index", index, size}));
    }
    // During the animation this is the interpolated value; afterwards it is the target.
    return current != null ? current[index] : targets[index];
  }
}
