/*
 * Pairs an order array with the count of its leading entries in use, checking that the array is
 * non-null and long enough.
 */
package unnamed;

public final class PixelValues {
	public final int[] pixelValues;
	public final int count;

	PixelValues(int[] pixelValues, int count) {
		Preconditions.checkNotNull(pixelValues, "pixelValues");
		Preconditions.checkArgument(pixelValues.length >= count, "Claiming to use more elements than provided");
		this.pixelValues = pixelValues;
		this.count = count;
	}
}
