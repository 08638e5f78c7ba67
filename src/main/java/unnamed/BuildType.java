/*
 * Enumerates app build types with fixed wire numbers 0 to 4, plus UNRECOGNIZED for numbers outside
 * that set.
 */
package unnamed;

public enum BuildType implements CodedEnum {
    APP_BUILD_TYPE_UNKNOWN(0),
    APP_BUILD_TYPE_DEVELOPER(1),
    APP_BUILD_TYPE_NIGHTLY(2),
    APP_BUILD_TYPE_DOGFOOD(3),
    APP_BUILD_TYPE_PRODUCTION(4),
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<BuildType> internalValueMap = new BuildTypeVerifier();
    private final int value;

    BuildType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real number, so its stored -1 is never returned.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number other than 0 to 4; for example 7 gives null.
     */
    public static BuildType forNumber(int value) {
        switch (value) {
            case 0: return APP_BUILD_TYPE_UNKNOWN;
            case 1: return APP_BUILD_TYPE_DEVELOPER;
            case 2: return APP_BUILD_TYPE_NIGHTLY;
            case 3: return APP_BUILD_TYPE_DOGFOOD;
            case 4: return APP_BUILD_TYPE_PRODUCTION;
            default: return null;
        }
    }
}
