/*
 * Maps the three audit contexts to wire numbers 0 to 2 and back. getNumber throws for UNRECOGNIZED
 * instead of returning its -1. forNumber gives null for any number outside 0 to 2, -1 included.
 * Because getNumber throws for it, UNRECOGNIZED cannot be passed to AuditRecordBody.setContextId.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum AuditContextId implements CodedEnum {
    GOOGLE_WIFI_ANDROID_OOBE_FLOW(0),
    GOOGLE_WIFI_ANDROID_EMAIL_NOTIFICATIONS_SETTINGS(1),
    GOOGLE_WIFI_ANDROID_PRIVACY_SETTINGS(2),
    UNRECOGNIZED(-1);

    private final int value;

    AuditContextId(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static AuditContextId forNumber(int value) {
        switch (value) {
            case 0:
                return GOOGLE_WIFI_ANDROID_OOBE_FLOW;
            case 1:
                return GOOGLE_WIFI_ANDROID_EMAIL_NOTIFICATIONS_SETTINGS;
            case 2:
                return GOOGLE_WIFI_ANDROID_PRIVACY_SETTINGS;
            default:
                return null;
        }
    }
}
