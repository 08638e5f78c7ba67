/*
 * Sets a paint's style to fill; registered as the solid style.
 */
package unnamed;

import android.graphics.Paint;

public final class FillPaintStyle implements PaintStyle {
  @Override
  public final void apply(Paint paint) {
    paint.setStyle(Paint.Style.FILL);
  }
}
