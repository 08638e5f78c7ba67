package unnamed;

import java.util.Set;

public interface Series<T, D> {
	/**
	 * Returns the index corresponding to the given data item.
	 */
	int indexOf(D domain);

	/**
	 * Returns the key associated with the data point at the given index.
	 */
	T keyAt(int index);

	/**
	 * Returns a set containing all values whose color value is in the given
	 * range.
	 */
	Set<D> findInRange(Range<Float> bounds);

	/**
	 * Sets the current progress of the animation of this series.
	 */
	void animate(float progress);

	/**
	 * Updates the series with new data.
	 */
	void update(Scale<D> colorScale, Scale<Double> sizeScale, Accessor<T, D> domainAccessor, DataSeries<T, D> data);

	D valueAt(int index);

	float colorAt(int index);

	int size();

	Double sizeValueAt(int index);

	float sizeAt(int index);

	int getMode();

	float strokeAt(int index);

	int orderAt(int index);

	/**
	 * AnimationState accepts only modes 0, 1 and 2 and throws AssertionError for any other;
	 * AbstractAnimatedSeries passes the mode on to it.
	 */
	void setMode(int mode);
}
