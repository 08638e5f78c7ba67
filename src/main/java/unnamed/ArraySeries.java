/*
 * Keeps a series without animation: update refills parallel lists and arrays of keys, domain
 * values, color positions, sizes, strokes and order values straight from the data, and the getters
 * read them with bounds checks against size. animate does nothing, and the mode is only stored.
 * snapshot and restore move everything but the order through CartesianStates, while getOrder and
 * setOrder move the order as PixelValues.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ArraySeries<T, D> implements Series<T, D> {
	private int size;
	private List<T> keys;
	private List<D> values;
	private float[] colors;
	private Scale<D> colorScale;
	private List<Double> sizeValues;
	private float[] sizes;
	private List<Double> strokeValues;
	private float[] strokes;
	private Scale<Double> sizeScale;
	private int[] orders;
	/**
	 * Maps each domain value to its latest index; rebuilt on every update, with a later duplicate
	 * replacing an earlier one.
	 */
	private Map<D, Integer> indexByValue = Maps.newHashMap();
	private int mode = 0;

	@Override
	public final void update(Scale<D> colorScale, Scale<Double> sizeScale, Accessor<T, D> domainAccessor, DataSeries<T, D> data) {
		final int newSize = data.size();
		// Arrays are reallocated only when the new data is longer than their capacity; otherwise
		// they are reused and overwritten from index 0, while the lists are cleared.
		if (colors == null || newSize > colors.length) {
			keys = Lists.newArrayListWithCapacity(newSize);
			values = Lists.newArrayListWithCapacity(newSize);
			colors = new float[newSize];
			sizeValues = Lists.newArrayListWithCapacity(newSize);
			sizes = new float[newSize];
			strokeValues = Lists.newArrayListWithCapacity(newSize);
			strokes = new float[newSize];
			orders = new int[newSize];
			indexByValue.clear();
		} else {
			keys.clear();
			values.clear();
			sizeValues.clear();
			strokeValues.clear();
			indexByValue.clear();
		}
		this.colorScale = colorScale;
		this.sizeScale = sizeScale;
		Accessor<T, Double> sizeAccessor = data.getAccessor(Attribute.MEASURE);
		Accessor<T, Double> strokeAccessor = data.getOrConstant(Attribute.MEASURE_OFFSET, 0.0);
		// Unlike in the animated series, the order attribute here falls back to a constant when
		// the data lacks it.
		Accessor<T, Integer> orderAccessor = data.getOrConstant(Attribute.COLOR, 0xFF000000);
		// size counts items as they are written, so it doubles as the write index.
		size = 0;
		for (T key : data.values) {
			keys.add(key);
			final D value = domainAccessor.get(key, size, data);
			values.add(value);
			colors[size] = colorScale.scale(value);
			indexByValue.put(value, size);
			// From here on the local Double named size shadows the field, so the index is written
			// as this.size.
			final Double size = sizeAccessor.get(key, this.size, data);
			final Double stroke = strokeAccessor.get(key, this.size, data);
			sizeValues.add(size);
			// The size position comes from both the size and the stroke value, the stroke position
			// from the stroke alone.
			sizes[this.size] = sizeScale.interpolate(size, stroke);
			strokeValues.add(stroke);
			strokes[this.size] = sizeScale.scale(stroke);
			orders[this.size] = orderAccessor.get(key, this.size, data);
			this.size += 1;
		}
	}

	/**
	 * Values are final once update returns, so there is nothing to advance.
	 */
	@Override
	public final void animate(float progress) {}

	@Override
	public final int size() {
		return size;
	}

	@Override
	public final T keyAt(int index) {
		// Each getter range-checks against size, not against the capacity of its array, so slots
		// left over from longer earlier data stay unreachable.
		if (size < 0) {
			throw new IllegalArgumentException(Preconditions.format("negative size: %d", size));
		} else if (index < 0) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be negative", "index", index));
		} else if (index >= size) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be greater than size (%s)",
							"index", index, size));
		} else {
			return keys.get(index);
		}
	}

	@Override
	public final D valueAt(int index) {
		if (this.size < 0) {
			throw new IllegalArgumentException(Preconditions.format("negative size: %d", this.size));
		} else if (index < 0) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be negative", "index", index));
		} else if (index >= size) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be greater than size (%s)",
							"index", index, size));
		} else {
			return values.get(index);
		}
	}

	@Override
	public final float colorAt(int index) {
		if (size < 0) {
			throw new IllegalArgumentException(Preconditions.format("negative size: %d", size));
		} else if (index < 0) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be negative", "index", index));
		} else if (index >= size) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be greater than size (%s)",
							"index", index, size));
		} else {
			return colors[index];
		}
	}

	@Override
	public final Double sizeValueAt(int index) {
		if (size < 0) {
			throw new IllegalArgumentException(Preconditions.format("negative size: %d", size));
		} else if (index < 0) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be negative", "index", index));
		} else if (index >= size) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be greater than size (%s)",
							"index", index, size));
		} else {
			return sizeValues.get(index);
		}
	}

	@Override
	public final float sizeAt(int index) {
		if (size < 0) {
			throw new IllegalArgumentException(Preconditions.format("negative size: %d", size));
		} else if (index < 0) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be negative", "index", index));
		} else if (index >= size) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be greater than size (%s)",
							"index", index, size));
		} else {
			return sizes[index];
		}
	}

	@Override
	public final float strokeAt(int index) {
		if (size < 0) {
			throw new IllegalArgumentException(Preconditions.format("negative size: %d", size));
		} else if (index < 0) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be negative", "index", index));
		} else if (index >= size) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be greater than size (%s)",
							"index", index, size));
		} else {
			return strokes[index];
		}
	}

	@Override
	public final int orderAt(int index) {
		if (size < 0) {
			throw new IllegalArgumentException(Preconditions.format("negative size: %d", size));
		} else if (index < 0) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be negative", "index", index));
		} else if (index >= size) {
			throw new IndexOutOfBoundsException(
					Preconditions.format("%s (%d) must not be greater than size (%s)",
							"index", index, size));
		} else {
			return orders[index];
		}
	}

	@Override
	public final void setMode(int mode) {
		this.mode = mode;
	}

	@Override
	public final int getMode() {
		return mode;
	}

	@Override
	public final int indexOf(D domain) {
		return indexByValue.get(domain);
	}

	/**
	 * Returns a set containing all values whose color value is in the given
	 * range.
	 */
	@Override
	public final Set<D> findInRange(Range<Float> bounds) {
		Set<D> values = Sets.newHashSetWithExpectedSize(size);
		for (int i = 0; i < size; i += 1) {
			final float colorValue = colors[i];
			// Only the current color position is tested, with both bounds inclusive; bounds 0.4 to
			// 0.6 match 0.4 and 0.6 but not 0.61.
			if (bounds.lower <= colorValue && bounds.upper >= colorValue) {
				values.add(this.values.get(i));
			}
		}
		return values;
	}

	protected final CartesianStates<T, D> snapshot() {
		// Returns null before the first update, when colorScale is still null; restore treats null
		// as nothing to restore.
		if (colorScale == null) return null;
		// The states wrap the live lists and arrays together with copies of both scales.
		return new CartesianStates<T, D>(keys, size,
				new Cells<D>(values, colors, size), colorScale.copy(),
				new Cells<Double>(sizeValues, sizes, size),
				new Cells<Double>(strokeValues, strokes, size),
				sizeScale.copy());
	}

	protected final void restore(CartesianStates<T, D> states) {
		if (states == null) return;
		// Adopts the states' lists and arrays as its own fields, so a later update that reuses
		// them writes into those same objects.
		size = states.size;
		keys = states.keys;
		values = states.domain.items;
		colors = states.domain.values;
		colorScale = states.colorScale;
		sizeValues = states.sizeValues.items;
		sizes = states.sizeValues.values;
		strokeValues = states.strokeValues.items;
		strokes = states.strokeValues.values;
		sizeScale = states.sizeScale;
	}

	protected final PixelValues getOrder() {
		// Exposes the orders array itself, paired with the current size.
		return new PixelValues(orders, size);
	}

	protected final void setOrder(PixelValues order) {
		// Replaces the array without changing size; orderAt then reads the first size entries of
		// the new array.
		orders = order.pixelValues;
	}
}
