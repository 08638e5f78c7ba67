/*
 * Enumerates notification kinds with wire numbers 0 to 3. forNumber maps numbers back to
 * constants, and the converter and verifier also rely on it.
 */
package unnamed;

public enum NotificationType implements CodedEnum {
    UNKNOWN_NOTIFICATION_TYPE(0),
    AP_OFFLINE(1),
    GROUP_UPDATED(2),
    GROOBE_COMPLETED(3);
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    private static final EnumLiteMap<NotificationType> internalValueMap = new NotificationTypeConverter();
    /**
     * Returns null for any number other than 0 to 3, leaving callers to choose a fallback.
     */
    public static NotificationType forNumber(int number) {
        switch (number) {
            default: {
                return null;
            }
            case 0: {
                return UNKNOWN_NOTIFICATION_TYPE;
            }
            case 1: {
                return AP_OFFLINE;
            }
            case 2: {
                return GROUP_UPDATED;
            }
            case 3: {
                return GROOBE_COMPLETED;
            }
        }
    }

    private NotificationType(int value) {
        this.value = value;
    }

    /**
     * Shared verifier that accepts exactly the numbers forNumber maps.
     */
    public static EnumVerifier getVerifier() {
        return NotificationTypeVerifier.INSTANCE;
    }
}
