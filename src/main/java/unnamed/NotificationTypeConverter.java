/*
 * Adapts NotificationType.forNumber to EnumLiteMap, returning null for numbers without a constant.
 */
package unnamed;

final class NotificationTypeConverter implements EnumLiteMap<NotificationType> {
    @Override
    public final NotificationType findValueByNumber(int number) {
        return NotificationType.forNumber(number);
    }
}
