package unnamed;

public final class DisabledFlag {
  /**
   * Single shared instance; no other can be created outside this class.
   */
  private static final DisabledFlag disabled =
      new DisabledFlag(false);

  public final boolean enabled;

  // The argument is ignored; the flag is always off.
  private DisabledFlag(boolean enabled) {
    this.enabled = false;
  }
}
