/*
 * Maps the device-type numbers 0, 1 and 2 onto enum constants and back. forNumber returns null for
 * any other number, including -1, and getNumber throws for UNRECOGNIZED.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum DeviceType implements CodedEnum {
    PHONE_OR_TABLET(0),
    WATCH(1),
    LEANBACK(2),
    UNRECOGNIZED(-1);

    private final int value;

    DeviceType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // This guard keeps the -1 held by UNRECOGNIZED from ever being returned as a real number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static DeviceType forNumber(int value) {
        switch (value) {
            case 0:
                return PHONE_OR_TABLET;
            case 1:
                return WATCH;
            case 2:
                return LEANBACK;
            default:
                return null;
        }
    }
}
