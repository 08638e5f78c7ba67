/*
 * Empty class with a package-private constructor and no members.
 */
package unnamed;

public class PrimesConfigHolder {
  PrimesConfigHolder() { }
}
