/*
 * Plain mutable holder of used and total kilobytes and a ratio.
 */
package unnamed;

public final class UsageSnapshot
{
  UsageSnapshot() {}

  public int usedKb;
  public int totalKb;
  public float ratio;
}
