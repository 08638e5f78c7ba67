package unnamed;

/**
 * Where a network migration to the other app was started from, written from the values the app
 * uses (its schema is not known); value is what the migration link carries as its "source".
 */
public enum MigrationSource {
    UNKNOWN_SOURCE("unknown"),
    GWA_LAUNCH_INTERSTITIAL("gwa_launch_interstitial");

    public final String value;

    MigrationSource(String source) {
        this.value = source;
    }
}
