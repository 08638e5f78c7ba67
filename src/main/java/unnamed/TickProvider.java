package unnamed;

import android.graphics.Point;

import java.util.List;

/**
 * Chooses the ticks of an axis for the values it shows.
 */
public interface TickProvider<D> {
    List<Tick<D>> getTicks(List<D> dataToFitTicksTo, Range<D> boundaries, AxisSide side,
            Point parentDimensions, LabelFormatter<D> labelFormatter,
            CollisionResolver<D> collisionResolver, Scale<D> scale,
            boolean preserveScaleRangeBoundaries);
}
