/*
 * During static initialization, builds a lite extension with field number 11 and value type
 * NotificationMessage, using that type's default instance as the default value.
 */
package unnamed;

public abstract class NotificationExtensions extends ExtendableMessage<NotificationExtensions> {
    public static final LiteExtension<AppPayload, NotificationMessage> extension;

    static {
        NotificationMessage instance = NotificationMessage.getDefaultInstance();
        extension = new LiteExtension<>(11,
                NotificationMessage.class,
                instance,
                672295610,
                false);
    }
}
