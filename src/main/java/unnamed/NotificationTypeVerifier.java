/*
 * Accepts only the numbers NotificationType.forNumber maps, which are 0 to 3. The private
 * constructor makes INSTANCE the only instance.
 */
package unnamed;

final class NotificationTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new NotificationTypeVerifier();

    private NotificationTypeVerifier() {
        super();
    }

    @Override
    public final boolean isInRange(int number) {
        return NotificationType.forNumber(number) != null;
    }
}
