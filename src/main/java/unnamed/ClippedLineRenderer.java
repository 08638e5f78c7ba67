/*
 * Clips the segment from the last point to the current point against a rectangle and appends the
 * result to an Android Path. Both drawClipped overloads forward to clipAndRecord and differ only
 * in which flag asks for a moveTo or a lineTo to the first clipped point. Parts left or right of
 * the rectangle are cut away, while parts above or below it are flattened onto its top or bottom
 * edge. The segment, rectangle and point buffer are instance fields overwritten on every call, so
 * calls on one instance share them.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class ClippedLineRenderer implements PathDrawer {
  /**
   * Extra distance added above clipTop and below clipBottom before clipping; the left and right
   * edges get none.
   */
  private int margin = 50;
  /**
   * Scratch state overwritten by each clipAndRecord call, so no objects are allocated per segment.
   */
  private SegmentEndpoints segment = new SegmentEndpoints();
  private RectF clipRect = new RectF();
  private ClipPointBuffer clipPoints = new ClipPointBuffer();

  @Override
  public final boolean drawClipped(
      Path path,
      boolean needsOutline,
      boolean hasPrevious,
      float lastX,
      float lastY,
      float currentX,
      float currentY,
      boolean usePoints,
      float startTrim,
      float endTrim,
      float width,
      boolean isFirst,
      int clipLeft,
      int clipRight,
      int clipTop,
      int clipBottom) {
    // isFirst becomes the moveTo flag, so a first segment starts a new subpath; needsOutline, the
    // trims and width do not affect the result.
    return clipAndRecord(
        path,
        lastX,
        lastY,
        hasPrevious,
        currentX,
        currentY,
        usePoints,
        isFirst,
        false,
        clipLeft,
        clipRight,
        clipTop,
        clipBottom);
  }

  @Override
  public final boolean drawClipped(
      Path path,
      boolean hasPrevious,
      float lastX,
      float lastY,
      float currentX,
      float currentY,
      boolean usePoints,
      float startTrim,
      float endTrim,
      boolean reverse,
      int clipLeft,
      int clipRight,
      int clipTop,
      int clipBottom) {
    // reverse becomes the lineTo flag, so the first clipped point is joined to the path instead of
    // being skipped; the trims are unused.
    return clipAndRecord(
        path,
        lastX,
        lastY,
        hasPrevious,
        currentX,
        currentY,
        usePoints,
        false,
        reverse,
        clipLeft,
        clipRight,
        clipTop,
        clipBottom);
  }

  /**
   * Returns false only when there is no previous point and usePoints is set; otherwise true, even
   * when nothing was drawn.
   */
  private boolean clipAndRecord(
      Path path,
      float lastX,
      float lastY,
      boolean hasPrevious,
      float currentX,
      float currentY,
      boolean usePoints,
      boolean moveTo,
      boolean lineTo,
      int clipLeft,
      int clipRight,
      int clipTop,
      int clipBottom) {
    if (!hasPrevious && !usePoints) {
      // Without a previous point, the current point is drawn as a one pixel wide dash.
      if (currentX <= clipRight && currentX >= clipLeft) {
        if (currentY <= clipBottom && currentY >= clipTop) {
          path.moveTo(currentX - 0.5f, currentY);
          path.lineTo(currentX + 0.5f, currentY);
        }
      }
      // Returns true even when the point lay outside the bounds and no dash was drawn.
      return true;
    }

    if (!hasPrevious) {
      return false;
    }

    // Only the vertical extent is widened: with clipTop 0 and clipBottom 200, y is clamped to
    // -50..250.
    clipRect.set(clipLeft, clipTop - margin, clipRight, clipBottom + margin);

    segment.x0 = lastX;
    segment.y0 = lastY;
    segment.x1 = currentX;
    segment.y1 = currentY;

    // Marks the buffer empty, so leaving compute early draws nothing.
    clipPoints.count = -1;
    compute:
    {
      // First case is a vertical line
      if (segment.x0 == segment.x1) {
        // The line may be only partially inside, so its ends are clamped to the rectangle.
        if (segment.x0 < clipRect.left
            || segment.x0 > clipRect.right
            || (segment.y0 < clipRect.top && segment.y1 < clipRect.top)
            || (segment.y0 > clipRect.bottom && segment.y1 > clipRect.bottom)) {
          // This segment falls entirely out of the clipping rectangle
          break compute;
        }
        float startY = clampToRect(segment.y0, clipRect);
        // Each check requires the next index to fit the four-slot arrays; no branch records more
        // than four points.
        Preconditions.checkState(clipPoints.count + 1 < 4, "Attempt to add more than 3 segments");
        clipPoints.count++;
        clipPoints.xValues[clipPoints.count] = segment.x0;
        clipPoints.yValues[clipPoints.count] = startY;
        float endY = clampToRect(segment.y1, clipRect);
        Preconditions.checkState(clipPoints.count + 1 < 4, "Attempt to add more than 3 segments");
        clipPoints.count++;
        clipPoints.xValues[clipPoints.count] = segment.x1;
        clipPoints.yValues[clipPoints.count] = endY;
        break compute;
      }

      // Second case is a non-vertical line
      float slope = (segment.y1 - segment.y0) / (segment.x1 - segment.x0);
      // slopeInv is infinite for a horizontal segment, but such a segment lies wholly above,
      // wholly below or wholly inside the y range, so the branches using slopeInv never see it.
      float slopeInv = 1 / slope;
      // Ends outside the x range slide along the line to the edge. Example: left 0, right 100,
      // segment (-10, 0) to (110, 120), slope 1, becomes (0, 10) to (100, 110).
      if (segment.x1 > segment.x0) {
        if (segment.x1 < clipRect.left || segment.x0 > clipRect.right) {
          // segment falls entirely to the left or right of the clipping rectangle
          break compute;
        }
        // we do need to actually clip the segment
        if (segment.x0 < clipRect.left) {
          segment.y0 += slope * (clipRect.left - segment.x0);
          segment.x0 = clipRect.left;
        }
        if (segment.x1 > clipRect.right) {
          // Computed from the already moved start, which is still on the line, so the result
          // matches using the original start.
          segment.y1 = segment.y0 + slope * (clipRect.right - segment.x0);
          segment.x1 = clipRect.right;
        }
      } else if (segment.x1 < segment.x0) {
        // first of all, if the segment falls outside of the x axis, there is nothing to draw.
        if (segment.x1 > clipRect.right || segment.x0 < clipRect.left) {
          // segment falls entirely to the left or right of the clipping rectangle
          break compute;
        }
        // we do need to actually clip the segment.
        if (segment.x0 > clipRect.right) {
          // Mirror of the left-to-right case: the start moves to the right edge and the end to the
          // left edge.
          segment.y0 += slope * (clipRect.right - segment.x0);
          segment.x0 = clipRect.right;
        }
        if (segment.x1 < clipRect.left) {
          segment.y1 = segment.y0 + slope * (clipRect.left - segment.x0);
          segment.x1 = clipRect.left;
        }
      }

      if (segment.y0 < clipRect.top && segment.y1 < clipRect.top) {
        // the entire segment falls off the top of the clipping rectangle.
        // it's not difficult to draw the line along the top.
        Preconditions.checkState(clipPoints.count + 1 < 4, "Attempt to add more than 3 segments");
        clipPoints.count++;
        clipPoints.xValues[clipPoints.count] = segment.x0;
        clipPoints.yValues[clipPoints.count] = clipRect.top;
        Preconditions.checkState(clipPoints.count + 1 < 4, "Attempt to add more than 3 segments");
        clipPoints.count++;
        clipPoints.xValues[clipPoints.count] = segment.x1;
        clipPoints.yValues[clipPoints.count] = clipRect.top;
      } else if (segment.y0 > clipRect.bottom && segment.y1 > clipRect.bottom) {
        // same as above.
        Preconditions.checkState(clipPoints.count + 1 < 4, "Attempt to add more than 3 segments");
        clipPoints.count++;
        clipPoints.xValues[clipPoints.count] = segment.x0;
        clipPoints.yValues[clipPoints.count] = clipRect.bottom;
        Preconditions.checkState(clipPoints.count + 1 < 4, "Attempt to add more than 3 segments");
        clipPoints.count++;
        clipPoints.xValues[clipPoints.count] = segment.x1;
        clipPoints.yValues[clipPoints.count] = clipRect.bottom;
      } else {
        // essentially you want to know which point is outside the clipping rect and transform
        // it into a point on the bounds of the rect.
        Preconditions.checkState(clipPoints.count + 1 < 4, "Attempt to add more than 3 segments");
        clipPoints.count++;
        clipPoints.xValues[clipPoints.count] = segment.x0;
        clipPoints.yValues[clipPoints.count] = segment.y0;
        // An out-of-range start has its recorded y clamped, then the point where the line reaches
        // that y is added, so that part runs flat along the edge.
        if (segment.y0 < clipRect.top || segment.y0 > clipRect.bottom) {
          float yClip = clampToRect(segment.y0, clipRect);
          Preconditions.checkState(clipPoints.count >= 0, "Attempt to correct a point not added yet");
          clipPoints.yValues[clipPoints.count] = yClip;
          float xClip = segment.x0 + (yClip - segment.y0) * slopeInv;
          Preconditions.checkState(clipPoints.count + 1 < 4, "Attempt to add more than 3 segments");
          clipPoints.count++;
          clipPoints.xValues[clipPoints.count] = xClip;
          clipPoints.yValues[clipPoints.count] = yClip;
        }

        Preconditions.checkState(clipPoints.count + 1 < 4, "Attempt to add more than 3 segments");
        clipPoints.count++;
        clipPoints.xValues[clipPoints.count] = segment.x1;
        clipPoints.yValues[clipPoints.count] = segment.y1;
        // Example with top -50, bottom 250 and segment (0, 0) to (100, 400), slope 4: xClip = 0 +
        // 0.25 * 250 = 62.5, giving points (0, 0), (62.5, 250), (100, 250).
        if (segment.y1 < clipRect.top || segment.y1 > clipRect.bottom) {
          float yClip = clampToRect(segment.y1, clipRect);
          // Uses segment.x0 and segment.y0, which the start's clamping left unchanged because it
          // only edited the buffer.
          float xClip = segment.x0 + slopeInv * (yClip - segment.y0);
          Preconditions.checkState(clipPoints.count >= 0, "Attempt to correct a point not added yet");
          clipPoints.xValues[clipPoints.count] = xClip;
          Preconditions.checkState(clipPoints.count >= 0, "Attempt to correct a point not added yet");
          clipPoints.yValues[clipPoints.count] = yClip;
          Preconditions.checkState(clipPoints.count + 1 < 4, "Attempt to add more than 3 segments");
          clipPoints.count++;
          clipPoints.xValues[clipPoints.count] = segment.x1;
          clipPoints.yValues[clipPoints.count] = yClip;
        }
      }
    }

    // Without lineTo or moveTo, point 0 is never emitted and the path runs from its current point
    // straight to point 1; with count -1 nothing is drawn.
    if (lineTo && clipPoints.count >= 0) {
      path.lineTo(clipPoints.xValues[0], clipPoints.yValues[0]);
      clipPoints.drawPoints(path);
    } else if (moveTo && clipPoints.count >= 0) {
      path.moveTo(clipPoints.xValues[0], clipPoints.yValues[0]);
      clipPoints.drawPoints(path);
    } else {
      clipPoints.drawPoints(path);
    }

    return true;
  }

  /**
   * Clamps against the rectangle's top and bottom only; x is handled by the slope clipping.
   */
  private static float clampToRect(float value, RectF rect) {
    return Math.max(rect.top, Math.min(rect.bottom, value));
  }
}
