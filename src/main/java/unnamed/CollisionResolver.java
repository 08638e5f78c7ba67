package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns tick values and labels into ticks placed by a scale, and tells whether neighbouring labels
 * overlap along the axis.
 */
public class CollisionResolver<D> {
    private final TextPaint paint;
    private final Rect textBounds = new Rect();

    public CollisionResolver(TextPaint paint) {
        this.paint = paint;
    }

    /** The ticks with their positions and label extents, and whether any labels overlap. */
    public static final class Result<D> {
        public final List<Tick<D>> ticks;
        public final boolean collides;

        Result(List<Tick<D>> ticks, boolean collides) {
            this.ticks = ticks;
            this.collides = collides;
        }
    }

    /**
     * labels pairs with values one to one; a null label gives a tick without text. With rotated
     * labels the extent along the axis is the text height for horizontal axes and the width for
     * vertical ones.
     */
    public Result<D> hasCollisions(List<D> values, List<String> labels, AxisSide side,
            Point parentDimensions, Scale<D> scale, boolean rotated) {
        List<Tick<D>> ticks = new ArrayList<Tick<D>>(values.size());
        boolean collides = false;
        Range<Float> previous = null;
        for (int i = 0; i < values.size(); i++) {
            String label = i < labels.size() ? labels.get(i) : null;
            Tick<D> tick = new Tick<D>(values.get(i), label);
            tick.position = scale.scale(values.get(i));
            int width = 0;
            int height = 0;
            if (label != null) {
                paint.getTextBounds(label, 0, label.length(), textBounds);
                width = textBounds.width();
                height = textBounds.height();
            }
            tick.setStyle(new Point(width, height));
            float extent = side.isVertical() == rotated ? width : height;
            Range<Float> offset =
                    new Range<Float>(tick.position - extent / 2f, tick.position + extent / 2f);
            tick.setOffset(offset);
            if (label != null) {
                // Two labels collide when their extents along the axis overlap.
                if (previous != null
                        && Math.max(previous.lower, offset.lower) < Math.min(previous.upper, offset.upper)) {
                    collides = true;
                }
                previous = offset;
            }
            ticks.add(tick);
        }
        return new Result<D>(ticks, collides);
    }
}
