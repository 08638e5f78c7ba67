/*
 * Lite protobuf message with a timestamp, an integer type code and a string payload. Its shared
 * default instance is created and registered with GeneratedMessageLite when the class loads.
 * dynamicMethod answers the runtime's requests for message info, new instances, builders, the
 * default instance and the parser.
 */
package unnamed;

public final class NotificationMessage extends
        GeneratedMessageLite<NotificationMessage, Builder> implements
        MessageLiteOrBuilder {
    public static final NotificationMessage DEFAULT_INSTANCE;
    private static volatile Parser<NotificationMessage> parser;
    public int bitField0_;
    public long timestamp_;
    public int typeCode_;
    public String payload_ = "";

    static {
        NotificationMessage notificationMessage = new NotificationMessage();
        DEFAULT_INSTANCE = notificationMessage;
        GeneratedMessageLite.registerDefaultInstance(NotificationMessage.class, notificationMessage);
    }

    private NotificationMessage() {}

    public static NotificationMessage getDefaultInstance() {
        return NotificationMessage.DEFAULT_INSTANCE;
    }

    public static NotificationMessage defaultInstance() {
        return NotificationMessage.DEFAULT_INSTANCE;
    }

    /**
     * A type code with no NotificationType constant, for example 7, reads back as
     * UNKNOWN_NOTIFICATION_TYPE instead of null.
     */
    public final NotificationType getNotificationType() {
        NotificationType nt = NotificationType.forNumber(this.typeCode_);
        return nt == null ? NotificationType.UNKNOWN_NOTIFICATION_TYPE : nt;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final String getPayload() {
        return this.payload_;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0) {
        // Operations are numbered from one. Any number outside 1 to 7 falls through to
        // UnsupportedOperationException.
        int i = method - 1;
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The NotificationType verifier in this table lets the runtime check type-code
                // values against the known constants.
                Object[] values = new Object[]{
                        "",
                        "",
                        NotificationType.getVerifier(),
                        "",
                        ""
                };
                return newMessageInfo(NotificationMessage.DEFAULT_INSTANCE, "", values);
            }
            case 3:
                return new NotificationMessage();
            case 4:
                return new Builder<>((byte) 0, null);
            case 5:
                return NotificationMessage.DEFAULT_INSTANCE;
            case 6: {
                Parser<NotificationMessage> p = NotificationMessage.parser;
                // Checking the volatile field again inside the lock means only one parser is
                // created, and concurrent first callers all get that same parser.
                if (p == null) {
                    synchronized (NotificationMessage.class) {
                        p = NotificationMessage.parser;
                        if (p == null) {
                            p = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            NotificationMessage.parser = p;
                        }
                    }
                }
                return p;
            }
        }
        throw new UnsupportedOperationException();
    }
}
