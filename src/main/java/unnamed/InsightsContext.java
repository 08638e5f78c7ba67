/*
 * Single shared instance with no state, created once when the class loads.
 */
package unnamed;

public final class InsightsContext
{
  public static final InsightsContext instance = new InsightsContext();

  private InsightsContext() {}
}
