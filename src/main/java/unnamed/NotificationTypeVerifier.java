package unnamed;

final class NotificationTypeVerifier implements dch {
    public static final dch INSTANCE = new NotificationTypeVerifier();

    private NotificationTypeVerifier() {
        super();
    }

    @Override
    public final boolean a(int number) {
        return NotificationType.forNumber(number) != null;
    }
}
