/*
 * Carries a rejection of a LAN settings update as a reason plus the setting it names. Both fields
 * start at their enums' zero constants, UNKNOWN_REASON and UNKNOWN_SUBJECT. The Builder writes
 * them by calling copyOnWrite and then the private setters.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class StepResponse extends GeneratedMessageLite<StepResponse, StepResponse.Builder> implements MessageLiteOrBuilder {
    public static final StepResponse DEFAULT_INSTANCE;
    private static volatile Parser<StepResponse> PARSER;

    static {
        StepResponse defaultInstance = new StepResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StepResponse.class, defaultInstance);
    }

    private StepResponse() {
    }

    /**
     * These initializers run in every constructor call, including the one in the static block
     * above. The default instance therefore also starts with the zero constants, even though the
     * fields are declared after that block.
     */
    public StepReason reason_ = StepReason.UNKNOWN_REASON;
    public StepAction subject_ = StepAction.UNKNOWN_SUBJECT;

    /** Why the update was rejected. */
    public StepReason getReason() {
        return reason_;
    }

    /** The setting the rejection names. */
    public StepAction getSubject() {
        return subject_;
    }

    private void setReason(StepReason value) {
        reason_ = Internal.checkNotNull(value);
    }

    private void setSubject(StepAction value) {
        subject_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StepResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Same dispatch as the other messages: 4 builds a fresh message with both fields at their
        // zero constants, 5 a Builder, 6 the default and 7 the lazily created parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StepResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StepResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (StepResponse.class) {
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

    public static final class Builder extends unnamed.Builder<StepResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Each setter calls copyOnWrite before writing and returns the Builder, so reason and
         * subject can be chained in either order.
         */
        public Builder setReason(StepReason value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }

        public Builder setSubject(StepAction value) {
            copyOnWrite();
            instance.setSubject(value);
            return this;
        }
    }
}
