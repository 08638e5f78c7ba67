/*
 * Maps the protocol numbers of a device state onto enum constants and back. forNumber turns a
 * number into a constant, returning null for anything but 1. getNumber goes the other way and
 * throws for UNRECOGNIZED, which forNumber never returns.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum DeviceState implements CodedEnum {
    ACTIVE(1),
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<DeviceState> INTERNAL_VALUE_MAP = new StatusEnumVerifier();

    private final int value;

    DeviceState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static DeviceState forNumber(int value) {
        switch (value) {
            case 1:
                return ACTIVE;
            default:
                return null;
        }
    }

    /**
     * Returns the same shared map object on every call.
     */
    public static EnumLiteMap<DeviceState> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
