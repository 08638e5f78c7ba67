/*
 * Defines a protobuf-lite message with one int field, count_, plus its Builder. Instances come
 * only from the private constructor, through dynamicMethod or the Builder. All new builders start
 * from the shared defaultInstance, which the static block creates and registers. The Builder
 * changes its own copy of the message before each set, so the default stays unchanged.
 */
package unnamed;

public final class ApCountResponse extends GeneratedMessageLite<ApCountResponse, ApCountResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ApCountResponse> PARSER;
    public static final ApCountResponse defaultInstance;
    /**
     * Defaults to 0. Only the private setCount assigns it, and callers reach that through
     * Builder.setCount.
     */
    public int count_;

    private ApCountResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The runtime passes a 1-based operation number, so i - 1 picks the case. For example, i =
        // 7 gives case 6 and returns the parser, and i = 1 gives case 0 and returns the
        // initialized flag 1. Any number outside 1..7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {""};
                return newMessageInfo(defaultInstance, "", os);
            case 3:
                return new ApCountResponse();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking. The volatile PARSER is read once into a local, then read
                // again under the class lock, so only one parser is ever stored, even when several
                // threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ApCountResponse.class) {
                        Parser parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(defaultInstance);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Must run before any newBuilder call, because the Builder constructor passes
        // defaultInstance to its superclass.
        ApCountResponse apCountResponse = new ApCountResponse();
        defaultInstance = apCountResponse;
        GeneratedMessageLite.registerDefaultInstance(ApCountResponse.class, apCountResponse);
    }

    public final int getCount() {
        return this.count_;
    }

    public static ApCountResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    private void setCount(int value) {
        count_ = value;
    }

    public static final class Builder extends unnamed.Builder<ApCountResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public Builder setCount(int value) {
            // Runs before the write so that the builder mutates its own copy and never the message
            // it was created from.
            copyOnWrite();
            instance.setCount(value);
            return this;
        }
    }
}
