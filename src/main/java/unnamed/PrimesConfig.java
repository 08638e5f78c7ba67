package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.ExecutorService;

/**
 * enabled, logOnly and options are fixed at construction; the hooks below them may be set after.
 */
public final class PrimesConfig {
    public static final PrimesOptions DEFAULT_OPTIONS = new PrimesOptions();
    public final boolean enabled;
    public final boolean logOnly;
    public final PrimesOptions options;
    /** Whether monitoring may run at all; null leaves it on. */
    public volatile Supplier<Boolean> enableFlag;
    /** When set, initialization waits until the app reports it is ready. */
    public volatile Readiness readiness;
    /** The app's executor for initialization; null makes one. */
    public volatile ExecutorService customExecutor;
    /** Supplies the application when initialization falls back to waiting for an activity. */
    public volatile Supplier fallbackSupplier;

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
