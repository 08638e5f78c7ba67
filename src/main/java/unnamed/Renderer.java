package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * Makes the parts charts are built from: renderers, axes and the paints of their styles.
 */
public interface Renderer {
    /** A renderer drawing series as bars; a null config takes the defaults. */
    <T, D> SeriesSource<T, D> createRenderer(Context context, AxisConfig config);

    /** A renderer drawing series as lines; a null config takes the defaults. */
    <T, D> LineRenderer<T, D> createLineRenderer(Context context, LineConfig config);

    /** A vertical axis for measures. */
    NumericAxis createMeasureAxis(Context context, AttributeSet attrs, boolean includeZero);

    /** A horizontal axis for the domain; its range stays the extent of the data. */
    NumericAxis createAxis(Context context, AttributeSet attrs, boolean includeZero);

    TextPaint createTextPaint(Context context);

    Paint createStrokePaint(Context context);

    Paint createFillPaint(Context context, AttributeSet attrs);
}
