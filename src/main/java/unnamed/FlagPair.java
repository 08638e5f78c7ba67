/*
 * Two public mutable boolean flags, both false until a caller sets them.
 */
package unnamed;

public final class FlagPair {
  public boolean visible = false;
  public boolean enabled = false;
}
