/*
 * Maps the access point states to their wire numbers and back. UNRECOGNIZED has no number, so
 * getNumber throws for it, and forNumber returns null for any number but 0, 1 and 2, -1 included.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum ApStatus implements CodedEnum {
    UNKNOWN_AP_STATUS(0),
    AP_ONLINE(1),
    AP_OFFLINE(2),
    UNRECOGNIZED(-1);

    private final int value;

    ApStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ApStatus forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_AP_STATUS;
            case 1:
                return AP_ONLINE;
            case 2:
                return AP_OFFLINE;
            default:
                return null;
        }
    }
}
