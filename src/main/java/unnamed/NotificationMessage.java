package unnamed;

public final class NotificationMessage extends
        dbv<NotificationMessage, dbw> implements
        ddj {
    public static final NotificationMessage DEFAULT_INSTANCE;
    private static volatile ddq<NotificationMessage> parser;
    public int bitField0_;
    public long timestamp_;
    public int typeCode_;
    public String payload_ = "";

    static {
        NotificationMessage notificationMessage = new NotificationMessage();
        DEFAULT_INSTANCE = notificationMessage;
        a(NotificationMessage.class, notificationMessage);
    }

    private NotificationMessage() {}

    public static NotificationMessage getDefaultInstance() {
        return NotificationMessage.DEFAULT_INSTANCE;
    }

    public static NotificationMessage defaultInstance() {
        return NotificationMessage.DEFAULT_INSTANCE;
    }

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
    protected final Object a(int method, Object arg0) {
        int i = method - 1;
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] values = new Object[]{
                        "",
                        "",
                        NotificationType.getVerifier(),
                        "",
                        ""
                };
                return a(NotificationMessage.DEFAULT_INSTANCE, "", values);
            }
            case 3:
                return new NotificationMessage();
            case 4:
                return new dbw<>((byte) 0);
            case 5:
                return NotificationMessage.DEFAULT_INSTANCE;
            case 6: {
                ddq<NotificationMessage> p = NotificationMessage.parser;
                if (p == null) {
                    synchronized (NotificationMessage.class) {
                        p = NotificationMessage.parser;
                        if (p == null) {
                            p = new dbx<>(DEFAULT_INSTANCE);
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
