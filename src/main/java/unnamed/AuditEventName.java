/*
 * Names the five audit events with wire numbers 0 to 4. getNumber throws IllegalArgumentException
 * for UNRECOGNIZED instead of returning its -1. forNumber maps only 0 to 4 and returns null for
 * anything else, -1 included, so a caller reading a stored number must turn that null into
 * UNRECOGNIZED itself, as AuditEntity.getRole does for its own enum.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum AuditEventName implements CodedEnum {
    GOOGLE_WIFI_GROUP_UMA_CONSENT_CHANGE(0),
    GOOGLE_WIFI_APP_UMA_CONSENT_CHANGE(1),
    GOOGLE_WIFI_CLOUD_SERVICES_CONSENT_CHANGE(2),
    GOOGLE_WIFI_TOS_DISCLOSURE(3),
    GOOGLE_WIFI_EMAIL_NOTIFICATIONS_CONSENT_CHANGE(4),
    UNRECOGNIZED(-1);

    private final int value;

    AuditEventName(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static AuditEventName forNumber(int value) {
        switch (value) {
            case 0:
                return GOOGLE_WIFI_GROUP_UMA_CONSENT_CHANGE;
            case 1:
                return GOOGLE_WIFI_APP_UMA_CONSENT_CHANGE;
            case 2:
                return GOOGLE_WIFI_CLOUD_SERVICES_CONSENT_CHANGE;
            case 3:
                return GOOGLE_WIFI_TOS_DISCLOSURE;
            case 4:
                return GOOGLE_WIFI_EMAIL_NOTIFICATIONS_CONSENT_CHANGE;
            default:
                return null;
        }
    }
}
