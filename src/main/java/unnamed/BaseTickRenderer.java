/*
 * Draws one tick and its label for an axis on any of its four sides, reading the tick length,
 * paddings and line spacing from the owning AxisView. renderTick puts the line against the axis
 * edge that faces the drawing area. renderLabel places the label one tick length plus padding
 * beyond that edge, and the alignment methods choose how the text anchors to that point. Both
 * methods read config without a null check, so the renderer must be attached to an axis before
 * drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * Draws the ticks of an axis: a line of the style's tick length at the edge facing the drawing
 * area, and the label beyond it. Subclasses change either part.
 *
 * @param <D> The type of the axis values.
 */
public class BaseTickRenderer<D> {
    /** The axis this renderer draws for; set when it is given to the axis. */
    AxisView<D, ?> config;
    private final StringRenderer stringRenderer = new StringRenderer();

    /**
     * The context and attributes are not used.
     */
    public BaseTickRenderer(Context context, AttributeSet attrs) {
    }

    public final AxisView<D, ?> getConfig() {
        return config;
    }

    protected void renderTick(Canvas canvas, Tick<D> tick, Rect chartBounds, Rect axisBounds,
            AxisSide side, Paint tickPaint) {
        float length = config.style.tickLength;
        // The tick line is drawn at the rounded position, while the label uses the unrounded one.
        float position = Math.round(tick.position);
        switch (side) {
            case LEFT:
                canvas.drawLine(axisBounds.right - length, position, axisBounds.right, position, tickPaint);
                break;
            case RIGHT:
                canvas.drawLine(axisBounds.left, position, axisBounds.left + length, position, tickPaint);
                break;
            case TOP:
                canvas.drawLine(position, axisBounds.bottom - length, position, axisBounds.bottom, tickPaint);
                break;
            // Any side other than LEFT, RIGHT and TOP, such as BOTTOM, lands here, with the line
            // drawn down from the top edge of the axis bounds by the tick length.
            default:
                canvas.drawLine(position, axisBounds.top, position, axisBounds.top + length, tickPaint);
                break;
        }
    }

    protected void renderLabel(Canvas canvas, Tick<D> tick, Rect chartBounds, Rect axisBounds,
            AxisSide side, TextPaint textPaint) {
        // A tick without a label still gets its line from renderTick; only the text is skipped
        // here.
        if (tick.label == null) {
            return;
        }
        StyleBuilder style = config.style;
        // Labels on vertical sides are spaced horizontally and the others vertically. A tick
        // length of 4 and a horizontal padding of 6 put a LEFT label's anchor 10 px left of the
        // axis's right edge.
        float gap = style.tickLength + (side.isVertical() ? style.horizontalPadding : style.verticalPadding);
        float x;
        float y;
        switch (side) {
            case LEFT:
                x = axisBounds.right - gap;
                y = tick.position;
                break;
            case RIGHT:
                x = axisBounds.left + gap;
                y = tick.position;
                break;
            case TOP:
                x = tick.position;
                y = axisBounds.bottom - gap;
                break;
            default:
                x = tick.position;
                y = axisBounds.top + gap;
                break;
        }
        stringRenderer.render(tick.label, canvas, x, y, axisBounds, textPaint,
                getHorizontalAlignment(side, tick.rotationDegrees, tick),
                getVerticalAlignment(side, tick.rotationDegrees, tick), tick.rotationDegrees,
                config.multiLineSpacing);
    }

    /** Labels of side axes align towards the drawing area; the others are centered. */
    protected Paint.Align getHorizontalAlignment(AxisSide side, float angleDegrees, Tick<D> tick) {
        if (angleDegrees == 0) {
            switch (side) {
                case LEFT:
                    return Paint.Align.RIGHT;
                case RIGHT:
                    return Paint.Align.LEFT;
                default:
                    return Paint.Align.CENTER;
            }
        }
        // Rotated labels on the left stay right-aligned; on every other side they are
        // left-aligned.
        return side == AxisSide.LEFT ? Paint.Align.RIGHT : Paint.Align.LEFT;
    }

    protected VerticalAlign getVerticalAlignment(AxisSide side, float angleDegrees, Tick<D> tick) {
        switch (side) {
            case TOP:
                return VerticalAlign.BOTTOM;
            case BOTTOM:
                // Unrotated bottom labels hang below their anchor, and rotated ones are centered
                // on it.
                return angleDegrees == 0 ? VerticalAlign.TOP : VerticalAlign.CENTER;
            default:
                return VerticalAlign.CENTER;
        }
    }
}
