package unnamed;

/**
 * All fields are final; a config never changes after construction.
 */
public final class PrimesConfig {
    public static final PrimesOptions DEFAULT_OPTIONS = new PrimesOptions();
    public final boolean enabled;
    public final boolean logOnly;
    public final PrimesOptions options;

    public PrimesConfig(boolean enabled) {
        // Uses the shared DEFAULT_OPTIONS and sets logOnly to false.
        this(enabled, DEFAULT_OPTIONS);
    }

    @Deprecated
    private PrimesConfig(boolean enabled, PrimesOptions options) {
        this(enabled, false, options);
    }

    PrimesConfig(boolean enabled, boolean logOnly, PrimesOptions options) {
        this.enabled = enabled;
        this.logOnly = logOnly;
        this.options = options;
    }

    public static PrimesConfigBuilder newBuilder() {
        return new PrimesConfigBuilder();
    }
}
