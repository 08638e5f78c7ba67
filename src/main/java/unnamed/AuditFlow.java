package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum AuditFlow implements CodedEnum {
    GOOGLE_WIFI_ANDROID_OOBE_FLOW(0),
    UNRECOGNIZED(-1);

    private final int value;

    AuditFlow(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static AuditFlow forNumber(int value) {
        switch (value) {
            case 0:
                return GOOGLE_WIFI_ANDROID_OOBE_FLOW;
            default:
                return null;
        }
    }
}
