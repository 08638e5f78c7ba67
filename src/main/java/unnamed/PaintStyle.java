/*
 * Sets a paint's style before a bar is drawn with it.
 */
package unnamed;

import android.graphics.Paint;

public interface PaintStyle {
  void apply(Paint paint);
}
