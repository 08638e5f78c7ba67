package unnamed;

public abstract class NotificationExtensions extends dfq<NotificationExtensions> {
    public static final dfr<cka, NotificationMessage> extension;

    static {
        NotificationMessage instance = NotificationMessage.getDefaultInstance();
        extension = new dfr<>(11,
                NotificationMessage.class,
                instance,
                672295610,
                false);
    }
}
