package unnamed;

/**
 * The flag source the home libraries read their settings from (e.g. foyer_url). It gives every
 * default until a source with values is set.
 */
public final class ConfigFlags {
    public static volatile FlagSource flags = new DefaultFlags();

    private ConfigFlags() {
    }

    public static boolean isDebugLoggingEnabled() {
        return DebugFlags.enabled;
    }
}
