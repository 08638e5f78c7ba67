package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum NetworkStatus implements CodedEnum {
    WAN_ONLINE(0),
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
                return WAN_ONLINE;
            default:
                return null;
        }
    }
}
