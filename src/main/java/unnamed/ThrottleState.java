/*
 * Counter pair starting at zero, with a public limit defaulting to 2.
 */
package unnamed;

public final class ThrottleState {
  private int count = 0;
  private int lastCount = 0;
  public int limit = 2;
}
