/*
 * Holds a request message with group and insight ids, a target timestamp, and key, value, type and
 * payload fields, built on GeneratedMessageLite. Callers change it in one of two ways. The first
 * is Builder, whose setters call copyOnWrite and then the private setters. The second is the
 * static setKey, setValue, setType and setPayload methods, which change the passed message in
 * place. The type field is shared: setType and setInsightItem both write it. dynamicMethod answers
 * the base class's requests for the default instance, fresh instances, builders and a parser made
 * once and then shared.
 */
package unnamed;

public final class UpdateInsightActionRequest extends GeneratedMessageLite<UpdateInsightActionRequest, UpdateInsightActionRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * Created by this initializer before the static block runs, since static initializers run in
     * textual order, so the registration below never gets null.
     */
    public static final UpdateInsightActionRequest DEFAULT_INSTANCE = new UpdateInsightActionRequest();
    /**
     * volatile so that a parser stored under the lock in dynamicMethod is seen by threads that
     * read it without the lock.
     */
    private static volatile Parser<UpdateInsightActionRequest> PARSER;
    public String groupId_ = "";
    public String insightId_ = "";
    public ProtoTimestamp target_;
    public String key = "";
    public String value = "";
    /**
     * Written by both setType and setInsightItem; whichever runs last decides the stored value.
     */
    public InsightItem type;
    public ByteString payload;

    static {
        GeneratedMessageLite.registerDefaultInstance(UpdateInsightActionRequest.class, DEFAULT_INSTANCE);
    }

    private UpdateInsightActionRequest() {}

    /**
     * Rejects null with a NullPointerException, so key cannot become null through this path.
     */
    private final void setKey(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        this.key = key;
    }

    private final void setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
    }

    private final void setType(InsightItem type) {
        if (type == null) {
            throw new NullPointerException();
        }
        this.type = type;
    }

    private final void setPayload(ByteString payload) {
        if (payload == null) {
            throw new NullPointerException();
        }
        this.payload = payload;
    }

    public static Builder newBuilder() {
        // The cast narrows the base class's createBuilder result to this class's Builder.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateInsightActionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Shifts the 1-based code to 0-based cases: i = 7 gives case 6, the parser, and any i
        // outside 1 to 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                // Returns byte 1 boxed, whatever the fields hold.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                // A new object, separate from DEFAULT_INSTANCE.
                return new UpdateInsightActionRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // First read without the lock; only a null result leads to locking the class and
                // reading again, so at most one parser is stored even when several threads arrive
                // together.
                Parser<UpdateInsightActionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateInsightActionRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static UpdateInsightActionRequest getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Changes the passed message itself rather than a builder copy, through the private setter's
     * null check.
     */
    public static void setKey(UpdateInsightActionRequest request, String key) {
        request.setKey(key);
    }

    public static void setValue(UpdateInsightActionRequest request, String value) {
        request.setValue(value);
    }

    /**
     * Writes the same type field that Builder.setInsightItem writes.
     */
    public static void setType(UpdateInsightActionRequest request, InsightItem type) {
        request.setType(type);
    }

    public static void setPayload(UpdateInsightActionRequest request, ByteString payload) {
        request.setPayload(payload);
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        // The value passes through Internal.checkNotNull before it is stored.
        groupId_ = Internal.checkNotNull(value);
    }

    public String getInsightId() {
        return insightId_;
    }

    private void setInsightId(String value) {
        insightId_ = Internal.checkNotNull(value);
    }

    private void setInsightItem(InsightItem value) {
        type = Internal.checkNotNull(value);
    }

    public ProtoTimestamp getTarget() {
        // An unset target reads as ProtoTimestamp's default instance, not null.
        return target_ == null ? ProtoTimestamp.getDefaultInstance() : target_;
    }

    private void setTarget(ProtoTimestamp value) {
        target_ = Internal.checkNotNull(value);
    }

    /**
     * Starts on DEFAULT_INSTANCE; each setter calls copyOnWrite before writing and returns this,
     * so calls can be chained.
     */
    public static final class Builder extends unnamed.Builder<UpdateInsightActionRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public String getInsightId() {
            return instance.getInsightId();
        }

        public Builder setInsightId(String value) {
            copyOnWrite();
            instance.setInsightId(value);
            return this;
        }

        /**
         * The builder's only way to the type field; key, value and payload have no builder setters
         * and are set through the static methods.
         */
        public Builder setInsightItem(InsightItem value) {
            copyOnWrite();
            instance.setInsightItem(value);
            return this;
        }

        public ProtoTimestamp getTarget() {
            return instance.getTarget();
        }

        public Builder setTarget(ProtoTimestamp value) {
            copyOnWrite();
            instance.setTarget(value);
            return this;
        }
    }
}
