package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum StationMode implements CodedEnum {
    UNRECOGNIZED(-1);

    private final int value;

    StationMode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static StationMode forNumber(int value) {
        switch (value) {
            default:
                return null;
        }
    }
}
