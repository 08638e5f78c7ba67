/*
 * Groups the fresh buffers that one update fills: keys, domain values, sizes, strokes and draw
 * order. Each is created with the same capacity, and update appends one entry to all five per
 * item, so indices stay aligned.
 */
package unnamed;

public final class SeriesBuffers<T, D> {
	public final AnimatedValues<T> keys;
	public final Domain<D> values;
	public final AnimatedValues<Double> sizes;
	public final AnimatedValues<Double> strokes;
	public final AnimationState animation;

	protected SeriesBuffers(int maxSize) {
		keys = new AnimatedValues<T>(maxSize);
		values = new Domain<D>(maxSize);
		sizes = new AnimatedValues<Double>(maxSize);
		strokes = new AnimatedValues<Double>(maxSize);
		animation = new AnimationState(maxSize);
	}
}
