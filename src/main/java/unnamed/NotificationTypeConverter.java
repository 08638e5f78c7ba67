package unnamed;

final class NotificationTypeConverter implements dcg<NotificationType> {
}
