/*
 * Supplies the default chart pieces: a bar series renderer, a line renderer, a left measure axis,
 * a bottom axis, and anti-aliased paints for text, strokes and fills. Every method builds a new
 * object with new, so a caller may change what it gets without affecting later calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * The default chart style: grey axes with 12dp labels, bars and lines as configured.
 */
public class DefaultRenderer implements Renderer {
    @Override
    public <T, D> SeriesSource<T, D> createRenderer(Context context, AxisConfig config) {
        // A null config falls back to a new AxisConfig built from the same context, so the
        // renderer is always handed one.
        return new BarSeriesRenderer<T, D>(context, config != null ? config : new AxisConfig(context));
    }

    @Override
    public <T, D> LineRenderer<T, D> createLineRenderer(Context context, LineConfig config) {
        return new LineRenderer<T, D>(context, config != null ? config : new LineConfig(context));
    }

    @Override
    public NumericAxis createMeasureAxis(Context context, AttributeSet attrs, boolean includeZero) {
        return new NumericAxis(context, attrs, AxisSide.LEFT, includeZero);
    }

    @Override
    public NumericAxis createAxis(Context context, AttributeSet attrs, boolean includeZero) {
        NumericAxis axis = new NumericAxis(context, attrs, AxisSide.BOTTOM, includeZero);
        // Only the bottom axis sets preserveRange; the left axis from createMeasureAxis keeps the
        // NumericAxis default.
        axis.preserveRange = true;
        return axis;
    }

    @Override
    public TextPaint createTextPaint(Context context) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        // The 12dp size is converted to pixels for the given context, so text keeps the same
        // physical size across screen densities.
        paint.setTextSize(DisplayUtils.dpToPx(context, 12));
        return paint;
    }

    @Override
    public Paint createStrokePaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(DisplayUtils.dpToPx(context, 1));
        return paint;
    }

    @Override
    public Paint createFillPaint(Context context, AttributeSet attrs) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only style and anti-aliasing are set here; the colour stays at the Paint default.
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
