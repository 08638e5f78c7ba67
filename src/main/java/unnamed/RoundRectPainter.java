/*
 * Fills a rounded rectangle from four quarter-circle wedges, a top and a bottom strip between
 * them, and a full-width middle band.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectPainter implements RoundRectHelper {
    public final aai shapeState;

    public RoundRectPainter(aai shapeState) {
        this.shapeState = shapeState;
    }

    @Override
    public void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
        float edgeBounds = cornerRadius * 2.0F;
        // edgeHeight is the step along x and edgeWidth the step along y between corner centers.
        // For a 100 by 50 rectangle with radius 10, they are 79 and 29.
        float edgeHeight = bounds.width() - edgeBounds - 1.0F;
        float edgeWidth = bounds.height() - edgeBounds - 1.0F;
        // Below a radius of 1, no corners or strips are drawn, only the middle band.
        if (cornerRadius >= 1.0F) {
            float roundBounds = cornerRadius + 0.5F;
            this.shapeState.a.set(-roundBounds, -roundBounds, roundBounds, roundBounds);
            int saved = canvas.save();
            canvas.translate(bounds.left + roundBounds, bounds.top + roundBounds);
            // Each call draws the same top-left quarter wedge. After each translate and 90-degree
            // rotation, the canvas origin sits at the next corner center clockwise. In the example
            // above, the centers are (10.5, 10.5), (89.5, 10.5), (89.5, 39.5) and (10.5, 39.5).
            canvas.drawArc(this.shapeState.a, 180.0F, 90.0F, true, paint);
            canvas.translate(edgeHeight, 0.0F);
            canvas.rotate(90.0F);
            canvas.drawArc(this.shapeState.a, 180.0F, 90.0F, true, paint);
            canvas.translate(edgeWidth, 0.0F);
            canvas.rotate(90.0F);
            canvas.drawArc(this.shapeState.a, 180.0F, 90.0F, true, paint);
            canvas.translate(edgeHeight, 0.0F);
            canvas.rotate(90.0F);
            canvas.drawArc(this.shapeState.a, 180.0F, 90.0F, true, paint);
            canvas.restoreToCount(saved);
            // Верхняя и нижняя полосы между углами, с перекрытием дуг на 1 пиксель
            canvas.drawRect(bounds.left + roundBounds - 1.0F, bounds.top, bounds.right - roundBounds + 1.0F, bounds.top +
                    roundBounds, paint);
            canvas.drawRect(bounds.left + roundBounds - 1.0F, bounds.bottom - roundBounds, bounds.right - roundBounds +
                    1.0F, bounds.bottom, paint);
        }
        canvas.drawRect(bounds.left, bounds.top + cornerRadius, bounds.right, bounds.bottom - cornerRadius, paint);
    }
}
