/*
 * Holds up to four clipped points; count is the last index, -1 when empty.
 */
package unnamed;

import android.graphics.Path;

final class ClipPointBuffer {
  public int count = -1;
  public float[] xValues = new float[4];
  public float[] yValues = new float[4];

  final void drawPoints(Path path) {
    for (int i = 1; i <= count; i++) {
      path.lineTo(xValues[i], yValues[i]);
    }
  }
}
