/*
 * Maps numbers 0 to 3 to named device states, with UNRECOGNIZED as a -1 placeholder that has no
 * readable number.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum HybridDeviceState implements CodedEnum {
    UNKNOWN_HYBRID_DEVICE_STATE(0),
    MESH_NO_PASSING_SPEED_TEST(1),
    MESH_DISABLED(2),
    NOT_HYBRID_DEVICE(3),
    UNRECOGNIZED(-1);

    private final int value;

    HybridDeviceState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Asking UNRECOGNIZED for its number throws IllegalArgumentException instead of returning
        // -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static HybridDeviceState forNumber(int value) {
        // Returns null, not UNRECOGNIZED, for any unlisted number, e.g. forNumber(4) and
        // forNumber(-1) both give null.
        switch (value) {
            case 0:
                return UNKNOWN_HYBRID_DEVICE_STATE;
            case 1:
                return MESH_NO_PASSING_SPEED_TEST;
            case 2:
                return MESH_DISABLED;
            case 3:
                return NOT_HYBRID_DEVICE;
            default:
                return null;
        }
    }
}
