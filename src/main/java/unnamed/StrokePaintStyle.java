/*
 * Sets a paint's style to stroke; registered as the hollow style.
 */
package unnamed;

import android.graphics.Paint;

public final class StrokePaintStyle implements PaintStyle {
  @Override
  public final void apply(Paint paint) {
    paint.setStyle(Paint.Style.STROKE);
  }
}
