package unnamed;

public interface Readiness {
  /**
   * Single-method interface, so a lambda can implement it.
   */
  boolean isReady();
}
