package unnamed;

/**
 * A class to represent points with integer coordinates in two-dimensional space
 */
public final class Point2 {

  /**
   * Public and mutable. A new point starts at 0,0, and setPosition changes both coordinates
   * together.
   */
  public int x;
  public int y;

  /**
   * Create a new point with x,y equal to 0
   */
  public Point2() {
  }

  /**
   * Create a new point with the supplied x,y coordinates
   *
   * @param x The x coordinate of the point
   * @param y The y coordinate of the point
   */
  public Point2(int x, int y) {
    this.x = x;
    this.y = y;
  }

  /**
   * Set the position on the point
   *
   * @param x The new x coordinate of the point
   * @param y The new y coordinate of the point
   */
  public final void setPosition(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
