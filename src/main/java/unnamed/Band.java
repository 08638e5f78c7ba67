package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known): the Wi-Fi band a
 * station is connected on. */
public enum Band implements CodedEnum {
    BAND_2400_MHZ(1),
    BAND_5000_MHZ(2),
    UNRECOGNIZED(-1);

    private final int value;

    Band(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static Band forNumber(int value) {
        switch (value) {
            case 1:
                return BAND_2400_MHZ;
            case 2:
                return BAND_5000_MHZ;
            default:
                return null;
        }
    }
}
