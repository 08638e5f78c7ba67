/*
 * Provides a shared bounds rectangle and a filled, anti-aliased, dithered paint; format is final
 * and always throws, so no subclass can rely on it.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

public class BaseLabelFormatter implements LabelFormatter {
    @Override
    public final List format(List vals) {
        // Formatting is not supported by this class.
        throw new NoSuchMethodError();
    }

    public RectF bounds;
    public Paint paint;

    public BaseLabelFormatter() {
        bounds = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
    }
}
