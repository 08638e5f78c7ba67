/*
 * Draws each point of a series as a bar and, for closed models, a stroke line across each bar's
 * end. drawSeries takes the bar's cross-axis start, thickness, corner radius and stroke width from
 * the model's left, top, bottom and right fields, then calls drawFills and drawStrokes. Each
 * point's label picks a StyledShapeDrawer from styles, falling back to the solid style.
 * Orientation 1 draws vertical bars and 2 horizontal ones.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.HashMap;
import java.util.Map;

public class SeriesRenderer {
  /**
   * One rounded rectangle shared by all bars of a series, refilled by computeFillBounds before
   * each fills loop.
   */
  public final RectF bounds = new RectF();
  /**
   * Holds a copy of the fill paint while one bar is drawn so its settings can be restored.
   */
  public final Paint strokePaint = new Paint();
  public final Map<String, StyledShapeDrawer> styles = new HashMap<>();

  /** Default constructor. Will register supported style types. */
  public SeriesRenderer() {
    registerDefaultStyles();
  }

  /** Draws the bars of a series and, when enabled, their strokes. */
  public void drawSeries(
      Canvas canvas, PathBuilder model, int orientation, RectF clipRect, Paint fill, Paint stroke) {
    if (model.points.isEmpty()) {
      return;
    }

    // Both values are rounded to whole pixels; a thickness such as 0.4 rounds to zero and draws
    // nothing.
    float topLeftCorner = Math.round(model.left);
    float barWidth = Math.round(model.top);
    if (barWidth == 0) {
      return;
    }

    drawFills(canvas, model, orientation, clipRect, topLeftCorner, barWidth, fill);

    if (model.closed) {
      drawStrokes(canvas, model, orientation, clipRect, topLeftCorner, barWidth, stroke);
    }
  }

  /**
   * Keeps any existing entry under either key, so calling it again does not replace a custom
   * style.
   */
  void registerDefaultStyles() {
    if (!styles.containsKey("aplos.HOLLOW")) {
      styles.put("aplos.HOLLOW", new StyledShapeDrawer(new StrokePaintStyle()));
    }
    if (!styles.containsKey("aplos.SOLID")) {
      styles.put("aplos.SOLID", new StyledShapeDrawer(new FillPaintStyle()));
    }
  }

  /**
   * Labels not in the map fall back to the solid style.
   */
  StyledShapeDrawer findStyle(String label) {
    if (styles.containsKey(label)) {
      return styles.get(label);
    } else {
      return styles.get("aplos.SOLID");
    }
  }

  void drawFills(
      Canvas canvas,
      PathBuilder model,
      int orientation,
      RectF clipRect,
      float topLeftCorner,
      float barWidth,
      Paint fill) {
    // A positive corner radius in model.bottom switches every bar to the rounded drawers.
    boolean displayRoundedCorners = model.bottom > 0;

    if (displayRoundedCorners) {
      computeFillBounds(model, orientation, topLeftCorner, barWidth);
    }

    for (int i = 0; i < model.points.size(); i++) {
      PathPoint point = model.points.get(i);
      if (isOffscreen(clipRect, orientation, point, topLeftCorner, barWidth)) {
        continue;
      }
      StyledShapeDrawer style = findStyle(point.label);
      // The drawer changes the paint's style and stroke width, so a copy is saved before each bar
      // and restored after it.
      saveStrokePaint(fill);
      fill.setColor(point.index);
      // yValue gives the bar's start and xValue its end along the value axis.
      float barStart = Math.round(point.yValue);
      float barEnd = Math.round(point.xValue);

      switch (orientation) {
        case 1:
          if (displayRoundedCorners) {
            style.drawRoundedVerticalBar(
                canvas, barStart, barEnd, topLeftCorner, barWidth, model.bottom, bounds, fill);
          } else {
            style.drawVerticalBar(canvas, barStart, barEnd, topLeftCorner, barWidth, fill);
          }
          break;
        case 2:
          if (displayRoundedCorners) {
            style.drawRoundedHorizontalBar(
                canvas, barStart, barEnd, topLeftCorner, barWidth, model.bottom, bounds, fill);
          } else {
            style.drawHorizontalBar(canvas, barStart, barEnd, topLeftCorner, barWidth, fill);
          }
          break;
        default:
          throw new AssertionError();
      }

      restoreStrokePaint(fill);
    }
  }

  /**
   * Builds one rectangle around all bars, extended by radius past the low end, so the clip of each
   * bar cuts those corners off. Example, horizontal: minY 0, maxY 10, maxX 100, radius 8 gives x
   * from -8 to 100, and a clip starting at 0 hides the corners at -8.
   */
  void computeFillBounds(
      PathBuilder model, int orientation, float topLeftCorner, float barWidth) {
    float minYRound = Math.round(model.minY);
    float maxYRound = Math.round(model.maxY);
    float minXRound = Math.round(model.minX);
    float maxXRound = Math.round(model.maxX);
    float radius = model.bottom; // Corner radius of the bars.

    switch (orientation) {
      case 2:
        if (model.maxY <= model.maxX) {
          bounds.set(minYRound - radius, topLeftCorner, maxXRound, topLeftCorner + barWidth);
        } else {
          bounds.set(minXRound, topLeftCorner, maxYRound + radius, topLeftCorner + barWidth);
        }
        break;
      case 1:
        if (model.maxY >= model.maxX) {
          bounds.set(topLeftCorner, minXRound, topLeftCorner + barWidth, maxYRound + radius);
        } else {
          bounds.set(topLeftCorner, minYRound - radius, topLeftCorner + barWidth, maxXRound);
        }
        break;
      default:
        throw new AssertionError();
    }
  }

  void drawStrokes(
      Canvas canvas,
      PathBuilder model,
      int orientation,
      RectF clipRect,
      float barStart,
      float barWidth,
      Paint stroke) {
    // Strokes need a positive width in model.right; zero or less draws none.
    float strokeSize = model.right;
    if (strokeSize <= 0) {
      return;
    }

    // The width stays set on the caller's stroke paint after this method returns.
    stroke.setStrokeWidth(strokeSize);
    float axisEnd = model.maxY <= model.maxX ? model.maxX : model.minX;
    for (PathPoint point : model.points) {
      // Exact float comparison against the unrounded xValue; only points ending exactly on axisEnd
      // are skipped.
      if (point.xValue == axisEnd) {
        continue;
      }
      if (isOffscreen(clipRect, orientation, point, barStart, barWidth)) {
        continue;
      }

      StyledShapeDrawer style = findStyle(point.label);
      float barEnd = Math.round(point.xValue);

      switch (orientation) {
        case 1:
          // Orientation 1 draws a horizontal line at y = round(xValue) across the bar's thickness;
          // orientation 2 draws a vertical one at that x.
          style.drawHorizontalLine(canvas, barEnd, barStart, barWidth, stroke);
          break;
        case 2:
          style.drawVerticalLine(canvas, barEnd, barStart, barWidth, stroke);
          break;
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the bar's rectangle from the two point values and the thickness, along y for
   * orientation 1 and along x otherwise. RectF.intersects compares strictly, so a zero-length bar,
   * or one only touching the clip edge, counts as offscreen.
   */
  static boolean isOffscreen(
      RectF clipRect, int orientation, PathPoint point, float barStart, float barWidth) {
    if (orientation != 1) {
      return !clipRect.intersects(
          Math.min(point.yValue, point.xValue),
          barStart,
          Math.max(point.yValue, point.xValue),
          barStart + barWidth);
    }
    return !clipRect.intersects(
        barStart,
        Math.min(point.yValue, point.xValue),
        barStart + barWidth,
        Math.max(point.yValue, point.xValue));
  }

  void saveStrokePaint(Paint paint) {
    strokePaint.set(paint);
  }

  void restoreStrokePaint(Paint paint) {
    paint.set(strokePaint);
  }
}
