package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum NetworkStatus implements CodedEnum {
    UNKNOWN(0),
    WAN_ONLINE(1),
    ONLINE(2),
    OFFLINE(3),
    UNRECOGNIZED(-1);

    private final int value;

    NetworkStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static NetworkStatus forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return WAN_ONLINE;
            case 2:
                return ONLINE;
            case 3:
                return OFFLINE;
            default:
                return null;
        }
    }
}
