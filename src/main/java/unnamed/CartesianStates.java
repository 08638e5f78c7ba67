package unnamed;

import java.util.List;

/**
 * A snapshot of a series' keys, domain, measure and measure offset with the scales they were
 * placed with.
 */
public final class CartesianStates<T, D> {
    public final List<T> keys;
    public final int size;
    public final Cells<D> domain;
    public final Scale<D> colorScale;
    public final Cells<Double> sizeValues;
    public final Cells<Double> strokeValues;
    public final Scale<Double> sizeScale;

    public CartesianStates(List<T> keys, int size, Cells<D> domain, Scale<D> colorScale,
            Cells<Double> sizeValues, Cells<Double> strokeValues, Scale<Double> sizeScale) {
        this.keys = keys;
        this.size = size;
        this.domain = domain;
        this.colorScale = colorScale;
        this.sizeValues = sizeValues;
        this.strokeValues = strokeValues;
        this.sizeScale = sizeScale;
    }
}
