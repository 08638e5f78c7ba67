package unnamed;

/**
 * A flyweight implementation of a cursor (iterator state) over a
 * collection with fixed, random access structure.
 */
public class Cursor<D extends Cursor<?>> implements Cloneable {
  public int index;

  public Cursor() {
    // -1 means before the first element; the first next() moves the index to 0.
    this.index = -1;
  }

  /**
   * A shallow copy, so the clone keeps its own index.
   */
  @Override public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
