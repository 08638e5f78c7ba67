package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum IpVersion implements CodedEnum {
    IPV4(0),
    IPV6(1),
    UNRECOGNIZED(-1);

    private final int value;

    IpVersion(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static IpVersion forNumber(int value) {
        switch (value) {
            case 0:
                return IPV4;
            case 1:
                return IPV6;
            default:
                return null;
        }
    }
}
