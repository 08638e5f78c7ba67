/*
 * Draws single bars on a Canvas, with square or rounded corners, and straight stroke lines. Each
 * bar method lets its PaintStyle set the caller's paint to fill or stroke, caps the stroke width
 * at the bar length, then insets by half the stroke width so the stroke stays inside the bar. The
 * rounded methods clip the canvas to the bar and draw a copy of a caller-supplied rectangle, kept
 * in the bounds field, so calls on one drawer share that field.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class StyledShapeDrawer {
  public final PaintStyle paintStyle;
  public final RectF bounds = new RectF();

  public StyledShapeDrawer(PaintStyle style) {
    Preconditions.checkNotNull(style, null);
    this.paintStyle = style;
  }

  /**
   * Draws a horizontal line at y = end, from x = start to start + offset.
   */
  public void drawHorizontalLine(Canvas canvas, float end, float start, float offset, Paint line) {
    canvas.drawLine(start, end, start + offset, end, line);
  }

  public void drawVerticalLine(Canvas canvas, float position, float start, float offset, Paint line) {
    canvas.drawLine(position, start, position, start + offset, line);
  }

  /** Draw a vertical bar from the given start/end points from left to left + width. */
  public void drawVerticalBar(
      Canvas canvas, float start, float end, float left, float width, Paint paint) {
    // Changes the caller's paint in place: its style and possibly its stroke width.
    paintStyle.apply(paint);
    limitStrokeWidth(paint, start, end);
    float margin = halfStrokeWidth(paint);
    if (hasFill(paint)) {
      // Fill and fill-and-stroke styles draw one rectangle inset by half the stroke width on every
      // side.
      canvas.drawRect(
          left + margin,
          Math.min(start, end) + margin,
          left + width - margin,
          Math.max(start, end) - margin,
          paint);
      return;
    }
    // Stroke-only bars get three sides with the start side left open. joinFactor moves the end cap
    // half a stroke toward start: start 100, end 20, stroke 4 puts the cap at y 22, so its outer
    // edge lies on 20.
    float joinFactor = Math.copySign(margin, start - end);
    canvas.drawLine(left + margin, start, left + margin, end, paint);
    canvas.drawLine(left, end + joinFactor, left + width, end + joinFactor, paint);
    canvas.drawLine(left + width - margin, end, left + width - margin, start, paint);
  }

  /** Draw a horizontal bar from the given start/end points from top to top + height. */
  public void drawHorizontalBar(
      Canvas canvas, float start, float end, float top, float height, Paint paint) {
    paintStyle.apply(paint);
    limitStrokeWidth(paint, start, end);
    float margin = halfStrokeWidth(paint);
    if (hasFill(paint)) {
      canvas.drawRect(
          Math.min(start, end) + margin,
          top + margin,
          Math.max(start, end) - margin,
          top + height - margin,
          paint);
      return;
    }
    // Same three-sided outline as the vertical bar, turned for a horizontal one.
    float joinFactor = Math.copySign(margin, start - end);
    canvas.drawLine(start, top + margin, end, top + margin, paint);
    canvas.drawLine(end + joinFactor, top, end + joinFactor, top + height, paint);
    canvas.drawLine(end, top + height - margin, start, top + height - margin, paint);
  }

  /** Draw a vertical bar with rounded corners; radius is the corner radius. */
  public void drawRoundedVerticalBar(
      Canvas canvas,
      float start,
      float end,
      float left,
      float width,
      float radius,
      RectF inDefaultBounds,
      Paint paint) {
    paintStyle.apply(paint);
    limitStrokeWidth(paint, start, end);
    float margin = halfStrokeWidth(paint);
    // The clip limits the shared rectangle to this bar's extent; restore removes it afterwards.
    canvas.save();
    canvas.clipRect(
        left, Math.min(start, end), left + width, Math.max(start, end));
    // Copied into the field so the inset leaves the caller's rectangle unchanged.
    bounds.set(inDefaultBounds);
    insetVertical(bounds, margin, start, end);
    canvas.drawRoundRect(bounds, radius, radius, paint);
    // The shared rectangle can run past this bar's end and leave it open after clipping, so a cap
    // line is drawn half a stroke inside the end, shortened by cornerInset where it falls within a
    // corner.
    if (hasStroke(paint)) {
      float joinFactor = Math.copySign(margin, start - end);
      float edge = start > end ? bounds.top : bounds.bottom;
      float inset = cornerInset(end + joinFactor, edge, radius);
      canvas.drawLine(
          left + inset, end + joinFactor, left + width - inset, end + joinFactor, paint);
    }
    canvas.restore();
  }

  /** Similar to {@link #drawRoundedVerticalBar} but draws a horizontal bar. */
  public void drawRoundedHorizontalBar(
      Canvas canvas,
      float start,
      float end,
      float top,
      float height,
      float radius,
      RectF inDefaultBounds,
      Paint paint) {
    paintStyle.apply(paint);
    limitStrokeWidth(paint, start, end);
    float margin = halfStrokeWidth(paint);
    canvas.save();
    canvas.clipRect(Math.min(start, end), top, Math.max(start, end), top + height);
    bounds.set(inDefaultBounds);
    insetHorizontal(bounds, margin, start, end);
    canvas.drawRoundRect(bounds, radius, radius, paint);
    if (hasStroke(paint)) {
      float joinFactor = Math.copySign(margin, start - end);
      float edge = start > end ? bounds.left : bounds.right;
      float inset = cornerInset(end + joinFactor, edge, radius);
      canvas.drawLine(
          end + joinFactor, top + inset, end + joinFactor, top + height - inset, paint);
    }
    canvas.restore();
  }

  /**
   * True for the two styles that draw an outline.
   */
  static boolean hasStroke(Paint paint) {
    return paint.getStyle() == Paint.Style.STROKE
        || paint.getStyle() == Paint.Style.FILL_AND_STROKE;
  }

  static boolean hasFill(Paint paint) {
    return paint.getStyle() == Paint.Style.FILL
        || paint.getStyle() == Paint.Style.FILL_AND_STROKE;
  }

  /**
   * Caps the stroke width at the bar length so the half-width insets cannot cross: start 10, end
   * 13, width 4 becomes 3, and the inset edges meet at 11.5.
   */
  static void limitStrokeWidth(Paint paint, float start, float end) {
    float width = paint.getStrokeWidth();
    float length = Math.abs(start - end);
    paint.setStrokeWidth(Math.min(width, length));
  }

  static float halfStrokeWidth(Paint paint) {
    return hasStroke(paint) ? paint.getStrokeWidth() / 2 : 0;
  }

  /**
   * Insets both sides, but only the end edge along the bar: top when start >= end, otherwise
   * bottom.
   */
  static void insetVertical(RectF toInset, float margin, float start, float end) {
    toInset.left += margin;
    toInset.right -= margin;
    if (start >= end) {
      toInset.top += margin;
    } else {
      toInset.bottom -= margin;
    }
  }

  static void insetHorizontal(RectF toInset, float margin, float start, float end) {
    toInset.top += margin;
    toInset.bottom -= margin;
    if (start >= end) {
      toInset.left += margin;
    } else {
      toInset.right -= margin;
    }
  }

  /** Distance of a rounded corner's arc from the straight edge at the given point. */
  static float cornerInset(float point, float edge, float radius) {
    // delta is the distance from the straight edge; radius - delta is the offset from the arc
    // centre. Example: radius 10, point 4 from the edge gives offset 6, sqrt(100 - 36) = 8, inset
    // 2; at the edge the inset is 10, and at radius or more it is 0.
    float delta = Math.abs(point - edge);
    if (delta < radius) {
      float distance = radius - delta;
      return radius - (float) Math.sqrt(radius * radius - distance * distance);
    }
    return 0;
  }
}
