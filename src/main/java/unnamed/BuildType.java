package unnamed;

public enum BuildType implements dcf {
    APP_BUILD_TYPE_UNKNOWN(0),
    APP_BUILD_TYPE_DEVELOPER(1),
    APP_BUILD_TYPE_NIGHTLY(2),
    APP_BUILD_TYPE_DOGFOOD(3),
    APP_BUILD_TYPE_PRODUCTION(4),
    UNRECOGNIZED(-1);

    private static final dcg<BuildType> internalValueMap = new BuildTypeVerifier();
    private final int value;

    BuildType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
