package unnamed;

public final class ExecutionConfig {
  @Deprecated
  public ExecutionConfig() {
    this(false);
  }
  @Deprecated
  public ExecutionConfig(boolean enabled) {
    this(enabled, 10);
  }
  @Deprecated
  private ExecutionConfig(boolean enabled, int limit) {
    // Passes 10 rather than limit, so every public chain ends with limit 10 and a clp.c(null)
    // provider.
    this(enabled, 10, null);
  }
  @Deprecated
  private ExecutionConfig(boolean enabled, int limit, ExecutionProvider provider) {
    this(enabled, 1.0F, limit, clp.c(null));
  }
  private ExecutionConfig(boolean enabled, float rate, int limit, clp<ExecutionProvider> provider) {
    this.enabled = enabled;
    // Always stores 1.0, whatever rate is passed.
    this.rate = 1.0F;
    this.limit = limit;
    this.provider = provider;
  }

  public final boolean enabled;
  public final float rate;
  public final int limit;
  public final clp<ExecutionProvider> provider;
}
