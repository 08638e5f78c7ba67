package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum SecurityType implements CodedEnum {
    WPA2_PSK(0),
    UNRECOGNIZED(-1);

    private final int value;

    SecurityType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static SecurityType forNumber(int value) {
        switch (value) {
            case 0:
                return WPA2_PSK;
            default:
                return null;
        }
    }
}
