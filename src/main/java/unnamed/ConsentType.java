package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum ConsentType implements CodedEnum {
    GOOGLE_WIFI_APP_UMA_CONSENT(0),
    UNRECOGNIZED(-1);

    private final int value;

    ConsentType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ConsentType forNumber(int value) {
        switch (value) {
            case 0:
                return GOOGLE_WIFI_APP_UMA_CONSENT;
            default:
                return null;
        }
    }
}
