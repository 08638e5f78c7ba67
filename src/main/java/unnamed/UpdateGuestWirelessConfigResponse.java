/*
 * Holds a response with one FlowInfo named operation. getOperation returns it, or the FlowInfo
 * default when it was never set. Only Builder.setOperation writes it, after copyOnWrite, through
 * the private setter that refuses null. The default instance, builder creation and the parser all
 * come from the static default instance and from dynamicMethod.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateGuestWirelessConfigResponse extends GeneratedMessageLite<UpdateGuestWirelessConfigResponse, UpdateGuestWirelessConfigResponse.Builder> implements MessageLiteOrBuilder {
    public static final UpdateGuestWirelessConfigResponse DEFAULT_INSTANCE;
    private static volatile Parser<UpdateGuestWirelessConfigResponse> PARSER;
    /**
     * Null until set, and there is no has-method, so readers see the default FlowInfo whether or
     * not a value arrived.
     */
    public FlowInfo operation_;

    static {
        UpdateGuestWirelessConfigResponse defaultInstance = new UpdateGuestWirelessConfigResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateGuestWirelessConfigResponse.class, defaultInstance);
    }

    private UpdateGuestWirelessConfigResponse() {
    }

    public FlowInfo getOperation() {
        return operation_ == null ? FlowInfo.getDefaultInstance() : operation_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateGuestWirelessConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Cases 3 to 6 create a message, create a Builder, return the default and return the
        // lazily made parser; any other value of i - 1 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateGuestWirelessConfigResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UpdateGuestWirelessConfigResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateGuestWirelessConfigResponse.class) {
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

    private void setOperation(FlowInfo value) {
        // Null is rejected and this class has no clear method, so once the field is set it can be
        // replaced but never unset.
        operation_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<UpdateGuestWirelessConfigResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public FlowInfo getOperation() {
            // Reads through to instance, so it shows any value already set on this builder.
            return instance.getOperation();
        }

        public Builder setOperation(FlowInfo value) {
            copyOnWrite();
            instance.setOperation(value);
            return this;
        }
    }
}
