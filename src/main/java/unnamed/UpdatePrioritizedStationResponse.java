/*
 * Wraps one FlowInfo as a GeneratedMessageLite response. getInfo returns FlowInfo.DEFAULT_INSTANCE
 * when the field is unset. Builder.setInfo calls copyOnWrite before the private setter, and there
 * is no builder getter. getDefaultInstance and defaultInstance both return the one
 * DEFAULT_INSTANCE. dynamicMethod gives the base class the default instance, fresh objects,
 * builders and a parser created once.
 */
package unnamed;

public final class UpdatePrioritizedStationResponse extends GeneratedMessageLite<UpdatePrioritizedStationResponse, UpdatePrioritizedStationResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<UpdatePrioritizedStationResponse> PARSER;
    /**
     * Initialized before the static block because it appears earlier in the text, so registration
     * gets a non-null instance.
     */
    public static final UpdatePrioritizedStationResponse DEFAULT_INSTANCE= new UpdatePrioritizedStationResponse();
    public FlowInfo info;

    static {
         GeneratedMessageLite.registerDefaultInstance(UpdatePrioritizedStationResponse.class, DEFAULT_INSTANCE);
    }

    private  UpdatePrioritizedStationResponse() {
    }

    public final FlowInfo getInfo() {
        // Reads the field once, so the null test and the returned value come from the same read.
        FlowInfo flowInfo = this.info;
        return flowInfo== null ? FlowInfo.DEFAULT_INSTANCE : flowInfo;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Parser parser;
        // i counts from 1: i = 4 gives case 3, a new instance, and values outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                // Returns byte 1 boxed through Byte.valueOf, whatever the fields hold.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr= {""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new UpdatePrioritizedStationResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // cached holds the unlocked read; if it is null, the thread locks, reads again and
                // creates the parser only if it is still null.
                Parser cached= PARSER;
                if (cached== null) {
                    synchronized (UpdatePrioritizedStationResponse.class) {
                        parser= PARSER;
                        if (parser== null) {
                            parser= new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER= parser;
                        }
                    }
                    // Whether this thread created the parser or another thread stored it first,
                    // cached ends up holding the stored one.
                    cached= parser;
                }
                return cached;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static  UpdatePrioritizedStationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static UpdatePrioritizedStationResponse defaultInstance() {
            return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setInfo(FlowInfo value) {
        // The value goes through Internal.checkNotNull before it is stored.
        info = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<UpdatePrioritizedStationResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setInfo(FlowInfo value) {
            // Runs before the write, since the builder was started on the shared DEFAULT_INSTANCE.
            copyOnWrite();
            instance.setInfo(value);
            return this;
        }
    }
}
