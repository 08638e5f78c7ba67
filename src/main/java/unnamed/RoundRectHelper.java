package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws a rectangle with rounded corners of the given radius.
 */
public interface RoundRectHelper {
    void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
}
