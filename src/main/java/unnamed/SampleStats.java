/*
 * Mutable count and average summary whose valid flag starts true.
 */
package unnamed;

public final class SampleStats {
  public int count;
  public float average;
  public boolean valid = true;

  SampleStats() {}
}
