package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An axis of a chart: the scale its values are placed with, the ticks chosen for them, and the
 * view that draws the ticks beside the drawing area.
 *
 * @param <D> The type of the axis values.
 * @param <A> The axis class itself, returned by the setters.
 */
public abstract class AxisView<D, A extends AxisView<D, A>> extends View {
    public AxisSide side;
    /** Places the axis values in the chart's coordinates. */
    public final Scale<D> axis = new Scale<D>();
    public StyleBuilder style;
    public TickProvider<D> tickProvider;
    public LabelFormatter<D> labelFormatter;
    public BaseTickRenderer<D> tickRenderer;
    /** Distance in pixels that tick renderers keep labels from the edge they align to. */
    public int labelOffset;
    /** Line height of multi-line labels, as a multiple of the font spacing. */
    public float multiLineSpacing = 1f;
    /** Whether the axis range always reaches 0. */
    public boolean includeZero;
    /**
     * Whether the range stays the data's extent. Otherwise it grows to the first and last tick, so
     * every tick lies on the axis.
     */
    public boolean preserveRange;
    public List<Tick<D>> ticks = Collections.emptyList();
    /** The chart's drawing area, in the chart's coordinates. */
    public final Rect chartBounds = new Rect();

    private final List<D> values = new ArrayList<D>();
    private final CollisionResolver<D> collisionResolver;
    private final Rect axisBounds = new Rect();

    protected AxisView(Context context, AttributeSet attrs, AxisSide side, boolean includeZero) {
        super(context, attrs);
        this.side = side;
        this.includeZero = includeZero;
        style = StyleBuilder.create(context, null);
        collisionResolver = new CollisionResolver<D>(style.textPaint);
        setTickRenderer(new BaseTickRenderer<D>(context, attrs));
        byte gravity = side == AxisSide.LEFT ? AxisLayoutParams.LEFT
                : side == AxisSide.RIGHT ? AxisLayoutParams.RIGHT
                : side == AxisSide.TOP ? AxisLayoutParams.TOP : AxisLayoutParams.BOTTOM;
        setLayoutParams(new AxisLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
    }

    @SuppressWarnings("unchecked")
    public final A setTickRenderer(BaseTickRenderer<D> renderer) {
        tickRenderer = renderer;
        renderer.config = this;
        return (A) this;
    }

    /** Forgets the values of the last pass. */
    public void reset() {
        axis.reset();
        values.clear();
    }

    public void addValue(D value) {
        axis.include(value);
        values.add(value);
    }

    /** Called once all values are in: the axis fixes what its range is made of. */
    public void applyRange() {
        axis.rangeBandPercent = style.rangeBandConfig.percentOfStep;
    }

    /**
     * Chooses the ticks for a chart of the given size and places them on the scale, whose pixel
     * range must be set.
     */
    @SuppressWarnings("unchecked")
    public final void updateTicks(int width, int height) {
        if (tickProvider == null) {
            ticks = Collections.emptyList();
            return;
        }
        Range<D> range = (Range<D>) (Range<?>) axis.getRange();
        List<Tick<D>> chosen = tickProvider.getTicks(values, range, side, new Point(width, height),
                labelFormatter, collisionResolver, axis, preserveRange);
        if (!preserveRange && !chosen.isEmpty()) {
            axis.include(chosen.get(0).value);
            axis.include(chosen.get(chosen.size() - 1).value);
        }
        List<Tick<D>> placed = new ArrayList<Tick<D>>(chosen.size());
        for (Tick<D> tick : chosen) {
            // A preserved range drops the ticks beyond it.
            if (axis.compareToRange(tick.value) == 0) {
                tick.position = axis.scale(tick.value);
                placed.add(tick);
            }
        }
        ticks = placed;
    }

    /** Room the axis needs across its length: tick length, paddings and the largest label. */
    public int getThickness() {
        int label = 0;
        for (Tick<D> tick : ticks) {
            if (tick.label != null) {
                label = Math.max(label, side.isVertical()
                        ? (int) Math.ceil(style.textPaint.measureText(tick.label.toString()))
                        : (int) Math.ceil(style.textPaint.getFontSpacing()));
            }
        }
        int padding = side.isVertical() ? style.horizontalPadding : style.verticalPadding;
        return style.tickLength + padding * 2 + label;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Ticks are placed in the chart's coordinates.
        canvas.save();
        canvas.translate(-getLeft(), -getTop());
        axisBounds.set(getLeft(), getTop(), getRight(), getBottom());
        for (Tick<D> tick : ticks) {
            tickRenderer.renderTick(canvas, tick, chartBounds, axisBounds, side, style.strokePaint);
            tickRenderer.renderLabel(canvas, tick, chartBounds, axisBounds, side, style.textPaint);
        }
        canvas.restore();
    }
}
