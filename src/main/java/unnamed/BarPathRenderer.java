package unnamed;

import android.graphics.Path;

/**
 * In both overloads top and bottom bound the edge coordinate, and left and right bound the other
 * axis.
 */
public final class BarPathRenderer implements PathDrawer {
  private int cornerRadius = 50;
  public boolean centered = true;

  /**
   * Appends the segment of the current point to the path, clamped to the bounds. Returns false
   * when the segment lies entirely outside the horizontal bounds.
   */
  @Override
  public final boolean drawClipped(
      Path outPath,
      boolean needsOutline,
      boolean hasPrevious,
      float lastEdge,
      float lastY,
      float currentEdge,
      float currentY,
      boolean hasNext,
      float nextX,
      float nextY,
      float barWidth,
      boolean isFirst,
      int top,
      int bottom,
      int left,
      int right) {
    // An odd width puts the extra pixel after the edge, e.g. width 5 spans edge - 2 to edge + 3.
    float floorWidth = (float) Math.floor(barWidth / 2f);
    float ceilWidth = barWidth - floorWidth;
    float leftBound = currentEdge - floorWidth;
    // A zero-width bar with a following point stretches to nextX instead.
    float rightBound = (barWidth > 0 || !hasNext) ? currentEdge + ceilWidth : nextX;
    boolean needsJoin = centered || needsOutline;
    if (rightBound < top || leftBound > bottom) {
      return false;
    }

    float clippedEdge = clamp(lastEdge, top, bottom);
    float clippedLeft = clamp(leftBound, top, bottom);
    float clippedRight = clamp(rightBound, top, bottom);
    // The value may overshoot the bounds by up to cornerRadius.
    float clippedY = clampRangeWithMargin(currentY, left, right, cornerRadius);

    // The first segment starts at the previous point.
    if (isFirst && hasPrevious) {
      clippedLeft = clippedEdge;
    }

    // When joining without a previous point, nothing is appended here, so the line below starts
    // from wherever the pen already is.
    if (needsJoin && !isFirst) {
      if (hasPrevious) {
        outPath.lineTo(clippedLeft, clippedY);
      }
    } else {
      outPath.moveTo(clippedLeft, clippedY);
    }

    outPath.lineTo(clippedRight, clippedY);

    return true;
  }

  /**
   * Appends the step of the current point to the path, clamped to the bounds. Returns false when
   * the step lies entirely outside the horizontal bounds.
   */
  @Override
  public final boolean drawClipped(
      Path outPath,
      boolean isFirst,
      float lastEdge,
      float lastX,
      float currentEdge,
      float currentX,
      boolean hasNext,
      float nextX,
      float barHeight,
      boolean hasPrevious,
      int top,
      int bottom,
      int left,
      int right) {
    // Halved so the step spans half the height on each side of currentEdge.
    barHeight = barHeight / 2f;
    float topBound = (barHeight > 0 || !isFirst) ? currentEdge + barHeight : lastEdge;
    float bottomBound = currentEdge - barHeight;
    if (bottomBound > bottom || topBound < top) {
      return false; // The bottomBound is further right than the right edge, or the topBound is
      // further left than the left edge.
    }

    float clippedLastEdge = clamp(lastEdge, top, bottom);
    float clippedTopBound = clamp(topBound, top, bottom);
    float clippedBottomBound = clamp(bottomBound, top, bottom);

    float clippedCurrentX = clampRangeWithMargin(currentX, left, right, cornerRadius);
    float clippedNextX = clampRangeWithMargin(nextX, left, right, cornerRadius);

    if (hasPrevious) {
      // The first step starts from the previous edge rather than its own top bound.
      outPath.lineTo(isFirst ? clippedLastEdge : clippedTopBound, clippedCurrentX);
    }

    outPath.lineTo(clippedBottomBound, clippedCurrentX);

    if (hasNext && clippedBottomBound >= top) {
      outPath.lineTo(clippedBottomBound, clippedNextX);
    }

    return true;
  }

  private static float clamp(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }

  private static float clampRangeWithMargin(float value, float min, float max, float margin) {
    return Math.max(min - margin, Math.min(max + margin, value));
  }
}
