/*
 * Holds one record made of a timestamp message, four strings and an operation state kept as a raw
 * number, with one immutable shared default and a nested Builder. Values change only through the
 * Builder: its setters call copyOnWrite and then the message's private setters, and getters on
 * both sides read the same fields. The base class reaches construction, the default and the parser
 * through dynamicMethod with codes 1 to 7. The static block sets DEFAULT_INSTANCE first, and
 * newBuilder, the Builder constructor and the parser all start from that one object.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class FlowInfo extends GeneratedMessageLite<FlowInfo, FlowInfo.Builder> implements MessageLiteOrBuilder {
    /**
     * Assigned once in the static block. Registration makes it immutable, so builders and the
     * parser read from it rather than change it.
     */
    public static final FlowInfo DEFAULT_INSTANCE;
    /**
     * Stays null until the first GET_PARSER request. It is volatile so that a parser stored by one
     * thread is seen by the others.
     */
    private static volatile Parser<FlowInfo> PARSER;
    public ProtoTimestamp timestamp_;
    /**
     * Each string starts empty, so its getter returns an empty string on a fresh or default
     * message.
     */
    public String id_ = "";
    public String name_ = "";
    public String operationId_ = "";
    public String operationName_ = "";
    /**
     * Raw enum number: getState maps it to OperationState, and setState stores
     * OperationState.getNumber().
     */
    public int state_;

    static {
        FlowInfo defaultInstance = new FlowInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FlowInfo.class, defaultInstance);
    }

    private FlowInfo() {
    }

    public ProtoTimestamp getTimestamp() {
        // An unset timestamp reads as ProtoTimestamp's default instance, not null.
        return timestamp_ == null ? ProtoTimestamp.getDefaultInstance() : timestamp_;
    }

    private void setTimestamp(ProtoTimestamp value) {
        timestamp_ = Internal.checkNotNull(value);
    }

    public String getId() {
        return id_;
    }

    private void setId(String value) {
        id_ = Internal.checkNotNull(value);
    }

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        name_ = Internal.checkNotNull(value);
    }

    public String getOperationId() {
        return operationId_;
    }

    private void setOperationId(String value) {
        operationId_ = Internal.checkNotNull(value);
    }

    public String getOperationName() {
        return operationName_;
    }

    private void setOperationName(String value) {
        operationName_ = Internal.checkNotNull(value);
    }

    public OperationState getState() {
        OperationState value = OperationState.forNumber(state_);
        // A stored number that forNumber cannot map gives null, and this line reports it as
        // UNRECOGNIZED.
        return value == null ? OperationState.UNRECOGNIZED : value;
    }

    private void setState(OperationState value) {
        state_ = value.getNumber();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FlowInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes 1 to 7 from the base class become cases 0 to 6. For example, GET_PARSER (7)
        // reaches case 6, and an unknown code such as 8 throws.
        switch (i - 1) {
            case 0:
                // isInitialized compares this byte with 1, so this message always counts as
                // initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // newMessageInfo hands back its third argument, so this case yields null.
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FlowInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FlowInfo> parser = PARSER;
                if (parser == null) {
                    // The second read under the class lock stops two racing threads from each
                    // storing a parser.
                    synchronized (FlowInfo.class) {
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

    public static final class Builder extends unnamed.Builder<FlowInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public ProtoTimestamp getTimestamp() {
            return instance.getTimestamp();
        }

        public Builder setTimestamp(ProtoTimestamp value) {
            // Runs before the private setter touches instance. Each setter then returns this so
            // calls chain.
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }

        public String getId() {
            return instance.getId();
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public String getOperationId() {
            return instance.getOperationId();
        }

        public Builder setOperationId(String value) {
            copyOnWrite();
            instance.setOperationId(value);
            return this;
        }

        public String getOperationName() {
            return instance.getOperationName();
        }

        public Builder setOperationName(String value) {
            copyOnWrite();
            instance.setOperationName(value);
            return this;
        }

        public OperationState getState() {
            return instance.getState();
        }

        public Builder setState(OperationState value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }
    }
}
