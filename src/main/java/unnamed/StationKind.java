/*
 * Declares a single constant, UNRECOGNIZED, numbered -1, so getNumber throws for every constant it
 * can be called on.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum StationKind implements CodedEnum {
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<StationKind> INTERNAL_VALUE_MAP = new StateEnumVerifier();

    private final int value;

    StationKind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * With no case labels, every number, -1 included, yields null.
     */
    public static StationKind forNumber(int value) {
        switch (value) {
            default:
                return null;
        }
    }

    public static EnumLiteMap<StationKind> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
