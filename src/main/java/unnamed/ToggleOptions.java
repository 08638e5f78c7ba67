package unnamed;

public final class ToggleOptions {

    public final boolean enabled;
    public final boolean fallback;
    public final clp<ToggleHandler> provider;

    /**
     * Only entry point from outside; every instance ends up with fallback false and the clc.a
     * provider.
     */
    public ToggleOptions(boolean enabled) {
        this(enabled, false);
    }

    // The fallback argument is not used; the flag is always created disabled.
    private ToggleOptions(boolean enabled, boolean fallback) {
        this(enabled, false, (clp) clc.a);
    }

    private ToggleOptions(boolean enabled, boolean fallback, clp<ToggleHandler> provider) {
        this.enabled = enabled;
        this.fallback = fallback;
        this.provider = provider;
    }
}
