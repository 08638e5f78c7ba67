package unnamed;

import java.util.List;

/**
 * An immutable snapshot of animated values: the items and their pixel values.
 */
public final class Cells<D> {
    public final List<D> items;
    public final float[] values;
    public final int size;

    public Cells(List<D> items, float[] values, int size) {
        this.items = items;
        this.values = values;
        this.size = size;
    }
}
