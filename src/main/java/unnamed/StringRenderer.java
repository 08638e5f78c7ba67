/*
 * Splits the text at newlines and measures the block from the paint's font spacing and metrics. It
 * picks the block's top from the anchor, rotates the canvas about (x, y) and draws each line at
 * its own baseline. It then restores the canvas and the paint's alignment, so the caller gets both
 * back as they were.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

/**
 * Draws text, one line per newline, anchored at a point: align places the point horizontally and
 * anchor vertically. The text turns about the point by angleDegrees; unrotated text is moved
 * inside bounds horizontally when it would stick out.
 */
public final class StringRenderer {
    public final void render(CharSequence text, Canvas canvas, float x, float y, Rect bounds,
            TextPaint paint, Paint.Align align, VerticalAlign anchor, float angleDegrees,
            float lineSpacing) {
        String[] lines = text.toString().split("\n");
        float lineHeight = paint.getFontSpacing() * lineSpacing;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Height covers each gap between lines plus one line's ink height: two lines with
        // lineHeight 30 and descent − ascent 18 give 30 + 18 = 48.
        float height = lineHeight * (lines.length - 1) + (metrics.descent - metrics.ascent);
        float top;
        switch (anchor) {
            case TOP:
                top = y;
                break;
            case BOTTOM:
                top = y - height;
                break;
            // Any anchor other than TOP and BOTTOM centres the block on y: height 48 at y 100
            // gives top 76.
            default:
                top = y - height / 2f;
                break;
        }
        Paint.Align oldAlign = paint.getTextAlign();
        paint.setTextAlign(align);
        canvas.save();
        canvas.rotate(angleDegrees, x, y);
        for (int i = 0; i < lines.length; i++) {
            float lineX = x;
            if (angleDegrees == 0 && bounds != null) {
                float width = paint.measureText(lines[i]);
                float left = align == Paint.Align.LEFT ? x
                        : align == Paint.Align.RIGHT ? x - width : x - width / 2f;
                if (left < bounds.left) {
                    lineX += bounds.left - left;
                } else if (left + width > bounds.right) {
                    // The left shift is capped by the room left of bounds.left: left 10, width
                    // 120, bounds 0 to 100 moves 10, not 30, so the left edge stays inside.
                    lineX -= Math.min(left + width - bounds.right, left - bounds.left);
                }
            }
            canvas.drawText(lines[i], lineX, top + i * lineHeight - metrics.ascent, paint);
        }
        canvas.restore();
        paint.setTextAlign(oldAlign);
    }
}
