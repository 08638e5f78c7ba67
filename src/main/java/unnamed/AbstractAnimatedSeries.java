/*
 * Keeps a series whose keys, color positions, sizes, strokes and draw order move between the
 * previous data and the newest data. update matches each new item to the previous entry with the
 * same domain value. It writes kept (flag 2) and entering (flag 1) entries, then leaving (flag 0)
 * entries through fillRemaining, into fresh buffers from createBuffers, and swaps them in as the
 * current state. animate advances every buffer with one progress value, and at progress 1 or more
 * it drops the leaving entries from the order. update, animate, restore, snapshot, setOrder and
 * getOrder lock on the series; the per-index getters do not.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * A series which is animated.
 */
public abstract class AbstractAnimatedSeries<T, D, U extends SeriesBuffers<T, D>> implements Series<T, D> {

	/**
	 * Sized to the previous entry count in update; marks which previous entries matched a new
	 * item, so fillRemaining can emit the rest as leaving.
	 */
	private boolean visited[];
	private AnimatedValues<T> keys = new AnimatedValues<T>(0);
	public Scale<D> colorScale = null;
	/**
	 * Holds the domain values and their color positions; its size is what size() reports.
	 */
	private Domain<D> domain = new Domain<D>(0);
	private Scale<Double> sizeScale = null;
	private AnimatedValues<Double> sizes = new AnimatedValues<Double>(0);
	private AnimatedValues<Double> strokes = new AnimatedValues<Double>(0);
	/**
	 * Built with capacity zero, so before any update current is a non-null empty array and the
	 * state still counts as animating.
	 */
	private AnimationState animation = new AnimationState(0);
	/**
	 * Remembered so every AnimationState created later, in update and setOrder, receives the same
	 * mode.
	 */
	private int mode = 0;

	@Override
	public final int size() {
		return domain.size;
	}

	@Override
	public final T keyAt(int index) {
		return keys.getItem(index);
	}

	@Override
	public final D valueAt(int index) {
		return domain.getItem(index);
	}

	@Override
	public final float colorAt(int index) {
		return domain.getValue(index);
	}

	@Override
	public final Double sizeValueAt(int index) {
		return sizes.getItem(index);
	}

	@Override
	public final float sizeAt(int index) {
		return sizes.getValue(index);
	}

	public final Double strokeValueAt(int index) {
		return strokes.getItem(index);
	}

	@Override
	public final float strokeAt(int index) {
		return strokes.getValue(index);
	}

	@Override
	public final int orderAt(int index) {
		// Range-checks against the animation's count rather than against size().
		AnimationState animation = this.animation;
		int count = animation.count;
		if (count < 0) {
			throw new IllegalArgumentException(Preconditions.format("negative size: %d", count));
		} else if (index < 0) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be negative", "index", index));
		} else if (index >= count) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be greater than size (%s)",
							"index", index, count));
		}
		// While animating, the current positions are reported instead of the targets
		return animation.current != null ? animation.current[index] : animation.targets[index];
	}

	@Override
	public final void setMode(int mode) {
		this.mode = mode;
		animation.setMode(mode);
	}

	@Override
	public final int getMode() {
		return mode;
	}

	@Override
	public final int indexOf(D key) {
		Integer index = domain.indexByItem.get(key);
		return index == null ? -1 : index;
	}

	/**
	 * Returns a set containing all values whose color value is in the given
	 * range.
	 */
	@Override
	public final Set<D> findInRange(Range<Float> bounds) {
		Domain<D> domain = this.domain;
		Set<D> keys = Sets.newHashSetWithExpectedSize(domain.size);
		float[] starts = domain.starts;
		float[] ends = domain.targets;
		List<D> values = domain.items;
		for (int i = 0; i < domain.size; i += 1) {
			boolean visible;
			// With no start positions only the target is tested; while animating, an entry counts
			// if either end lies in the range or its path spans it. For example start 0.2, end 0.8
			// and bounds 0.4 to 0.6 match through the third clause, and start 0.8, end 0.2 through
			// the fourth.
			if (starts == null) {
				visible = bounds.lower <= ends[i] && ends[i] <= bounds.upper;
			} else {
				visible = (bounds.lower <= ends[i] && ends[i] <= bounds.upper)
						|| (bounds.lower <= starts[i] && starts[i] <= bounds.upper)
						|| (starts[i] < bounds.lower && ends[i] > bounds.upper)
						|| (ends[i] < bounds.lower && starts[i] > bounds.upper);
			}
			if (visible) {
				keys.add(values.get(i));
			}
		}
		return keys;
	}

	@Override
	public void animate(float progress) {
		synchronized (this) {
			// All four buffers receive the same progress before the order is handled.
			sizes.animate(progress);
			strokes.animate(progress);
			domain.animate(progress);
			keys.animate(progress);
			AnimationState animation = this.animation;
			// A finished state, or one built from PixelValues by setOrder, has no current array
			// and needs no work.
			if (animation.current == null) return;
			if (!(progress >= 1.0F)) {
				// Mode 0 moves each order value by rounding the interpolation between start and
				// target; modes 1 and 2 leave current as setMode and addTarget seeded it, at the
				// targets or at the starts.
				switch (animation.mode) {
					case 0:
						for (int i = 0; i < animation.targets.length; i += 1) {
							animation.current[i] = Math.round(Interpolators.lerp(animation.starts[i], animation.targets[i], progress));
						}
						break;
					case 1: case 2:
						break;
					default:
						throw new AssertionError("Bad animation mode");
				}
				return;
			}
			// Animation finished: drop the removed entries and keep only the targets
			animation.current = null;
			animation.starts = null;
			animation.changed = false;
			// Leaving entries (flag 0) are counted in count but not in animatedCount, so the two
			// differ only when some must be dropped. For example flags 2, 0, 1, 2 give count 4 and
			// animatedCount 3, and kept receives the targets of indices 0, 2 and 3 in that order.
			if (animation.count != animation.animatedCount) {
				int[] kept = new int[animation.animatedCount];
				int keptCount = 0;
				for (int i = 0; i < animation.count; i += 1) {
					if (animation.animatedFlags[i] != 0) {
						kept[keptCount] = animation.targets[i];
						keptCount += 1;
					}
				}
				animation.count = animation.animatedCount;
				animation.targets = kept;
				animation.animatedFlags = null;
			}
		}
	}

	/**
	 * Replaces keys, domain, sizes, strokes and both scales from states but leaves the animation
	 * state alone; the draw order travels separately through setOrder.
	 */
	public final synchronized void restore(CartesianStates<T, D> states) {
		keys = new AnimatedValues<T>(new Cells<T>(states.keys, states.domain.values, states.size));
		domain = new Domain<D>(states.domain);
		colorScale = states.colorScale;
		sizes = new AnimatedValues<Double>(states.sizeValues);
		strokes = new AnimatedValues<Double>(states.strokeValues);
		sizeScale = states.sizeScale;
	}

	/**
	 * Captures the same parts restore reads, without the draw order, which getOrder supplies.
	 */
	public final synchronized CartesianStates<T, D> snapshot() {
		Cells<T> keyCells = keys.snapshot();
		return new CartesianStates<T, D>(keyCells.items, keyCells.size, domain.snapshot(), colorScale, sizes.snapshot(),
				strokes.snapshot(), sizeScale);
	}

	public final synchronized void setOrder(PixelValues pixels) {
		// The new state has no current array, so it is already finished: setMode only stores the
		// mode, and addTarget would fail its state check.
		animation = new AnimationState(pixels);
		animation.setMode(mode);
	}

	public final synchronized PixelValues getOrder() {
		// Same choice as orderAt: live positions while animating, otherwise the targets.
		int[] positions = animation.current == null ? animation.targets : animation.current;
		return new PixelValues(positions, animation.count);
	}

	protected final SeriesBuffers<T, D> allocateBuffers(DataSeries<T, D> data) {
		// Capacity covers the worst case of every new item entering and every previous entry
		// leaving; for example 3 previous and 4 new entries with no shared value need 7 slots.
		return new SeriesBuffers<T, D>(domain.size + data.size());
	}

	/**
	 * Hook that update calls while oldKey is still null, which is the first item, before that item
	 * is matched; it does nothing by default.
	 */
	protected void onInsert(D domain, Scale<D> colorScale, Scale<Double> sizeScale, TreeMap<Comparable<D>, Integer> keys,
							U nextAnim) {}

	protected void fillRemaining(T key, D domain, Scale<D> colorScale, Scale<Double> sizeScale,
								 TreeMap<Comparable<D>, Integer> keys, U nextAnim) {
		// Appends, after all new items, each previous entry that update did not mark visited,
		// flagged 0 so animate drops it from the order at the end.
		for (int i = 0; i < this.domain.size; i += 1) {
			if (visited[i]) {
			} else {
				// Entries missing from the new data are flagged 0 (removed)
				final T prevKey = keyAt(i);
				nextAnim.keys.add(prevKey, 0, 0, 0);
				final float scale = sizeScale.scale(0.0);
				final D value = valueAt(i);
				// A leaving value glides to its place on the new color scale if that scale
				// contains it; otherwise it stays at its current color position.
				final float position = colorScale.contains(value) ? colorScale.scale(value) : colorAt(i);
				nextAnim.values.add(value, colorAt(i), position, 0);
				final Double size = sizeValueAt(i);
				final float currentSize = sizeAt(i);
				final Double stroke = strokeValueAt(i);
				final float currentStroke = strokeAt(i);
				// Size and stroke both shrink toward the new size scale's position for zero.
				nextAnim.sizes.add(size, currentSize, scale, 0);
				nextAnim.strokes.add(stroke, currentStroke, scale, 0);
				// Start and target are both the entry's present order, so a leaving entry does not
				// move in the order.
				nextAnim.animation.addTarget(orderAt(i), orderAt(i), 0);
			}
		}
	}

	protected void fillEntering(T key, D value, Double size, Double stroke, int order, Scale<D> colorScale, Scale<Double> sizeScale,
								Scale<D> prevColorScale, Scale<Double> prevSizeScale, TreeMap<Comparable<D>, Integer> keys, U nextAnim) {
		//ENTERING
		nextAnim.keys.add(key, 0, 0, 1);
		// Starts from the previous scales, so an entering item appears where the old scales would
		// have placed it and grows from the old zero size.
		final float scale = prevSizeScale.scale(0.0);
		// If the old color scale does not hold the value, start equals end and the item appears in
		// place.
		final float prevPosition = prevColorScale.contains(value) ? prevColorScale.scale(value) : colorScale.scale(value);
		nextAnim.values.add(value, prevPosition, colorScale.scale(value), 1);
		nextAnim.sizes.add(size, scale, sizeScale.interpolate(size, stroke), 1);
		nextAnim.strokes.add(stroke, scale, sizeScale.scale(stroke), 1);
		// Start and target order are equal, so an entering item never slides in the order.
		nextAnim.animation.addTarget(order, order, 1);
	}

	protected abstract U createBuffers(DataSeries<T, D> data);

	@Override
	public final void update(Scale<D> colorScale, Scale<Double> sizeScale, Accessor<T, D> domainAccessor, DataSeries<T, D> data) {
		synchronized (this) {
			// One fresh flag per previous entry on every update.
			visited = new boolean[domain.size];
			Domain<D> prev = domain;
			// Maps each previous domain value to its index; if two previous entries share a value,
			// the later index wins, and the earlier one, never visited, leaves through
			// fillRemaining.
			TreeMap<Comparable<D>, Integer> keys = Maps.newTreeMap();
			for (int i = 0, prevSize = prev.size; i < prevSize; i += 1) {
				keys.put((Comparable<D>) prev.getItem(i), i);
			}
			U nextAnim = createBuffers(data);
			// Set before any addTarget call so each current position is seeded according to the
			// mode.
			nextAnim.animation.setMode(mode);
			int i = -1;
			T oldKey = null, key = null;
			D oldDomain = null;
			// On the first update the given scales become the stored ones, so fillEntering then
			// uses the same scales as old and new.
			if (this.sizeScale == null) this.sizeScale = sizeScale;
			if (this.colorScale == null) this.colorScale = colorScale;
			// Missing scales fall back to the ones kept from the previous update
			if (sizeScale == null) sizeScale = this.sizeScale;
			if (colorScale == null) colorScale = this.colorScale;
			Accessor<T, Double> sizeAccessor = data.getAccessor(Attribute.MEASURE);
			Accessor<T, Double> strokeAccessor = data.getOrConstant(Attribute.MEASURE_OFFSET, 0.0);
			Accessor<T, Integer> orderAccessor = data.getAccessor(Attribute.COLOR);
			for (T key2 : data.values) {
				key = key2;
				i += 1;
				D domain = domainAccessor.get(key, i, data);
				Double size = sizeAccessor.get(key, i, data);
				Double stroke = strokeAccessor.get(key, i, data);
				int order = orderAccessor.get(key, i, data);
				if (oldKey == null) {
					onInsert(domain, colorScale, sizeScale, keys, nextAnim);
				}
				// A value seen before keeps its entry: its tweens start from what this series
				// reports for the old index, including the live order position from orderAt.
				Integer prevIndex = keys.get(domainAccessor.get(key, i, data));
				if (prevIndex != null) {
					final int idx = prevIndex;
					nextAnim.keys.add(key, 0, 0, 2);
					nextAnim.values.add(domain, colorAt(idx), colorScale.scale(domain), 2);
					nextAnim.sizes.add(size, sizeAt(idx), sizeScale.interpolate(size, stroke), 2);
					nextAnim.strokes.add(stroke, strokeAt(idx), sizeScale.scale(stroke), 2);
					nextAnim.animation.addTarget(orderAt(idx), order, 2);
					visited[idx] = true;
				} else {
					// At this point this.colorScale and this.sizeScale still hold the previous
					// update's scales.
					fillEntering(key, domain, size, stroke, order, colorScale, sizeScale, this.colorScale, this.sizeScale, keys, nextAnim);
				}
				oldKey = key;
				oldDomain = domain;
			}
			// Runs after the loop so leaving entries sit after all new items, where
			// allocateBuffers leaves room for them.
			fillRemaining(key, oldDomain, colorScale, sizeScale, keys, nextAnim);
			// The new buffers replace the old ones only now, because the loop above still reads
			// the old entries through colorAt, sizeAt, strokeAt and orderAt.
			this.keys = nextAnim.keys;
			domain = nextAnim.values;
			sizes = nextAnim.sizes;
			strokes = nextAnim.strokes;
			animation = nextAnim.animation;
			// These copies serve as the previous scales for the next update.
			this.colorScale = colorScale.copy();
			this.sizeScale = sizeScale.copy();
		}
	}
}
