/*
 * Mutable start and end coordinates of the segment being clipped.
 */
package unnamed;

final class SegmentEndpoints {
  public float x0;
  public float y0;
  public float x1;
  public float y1;
}
