/*
 * Carries a request with a group id and a release channel, the channel kept as its int number and
 * turned back into a ReleaseChannel on read. Writes go through the Builder, whose setters call
 * copyOnWrite, then the private setters on the held message, and return the Builder. dynamicMethod
 * provides instances, builders, the default instance and a lazily built parser to the base class.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateChannelRequest extends GeneratedMessageLite<UpdateChannelRequest, UpdateChannelRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateChannelRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateChannelRequest> PARSER;
    public String groupId_ = "";
    /**
     * Holds the ReleaseChannel's number rather than the constant; getChannel converts it back.
     */
    public int channel_;

    static {
        UpdateChannelRequest defaultInstance = new UpdateChannelRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateChannelRequest.class, defaultInstance);
    }

    private UpdateChannelRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    private void setChannel(ReleaseChannel value) {
        // A null value fails at getNumber with NullPointerException before channel_ is touched.
        channel_ = value.getNumber();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateChannelRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Matching uses the selector minus one, so selector 4 creates a new UpdateChannelRequest
        // and any selector outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateChannelRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class makes the parser once, and the volatile
                // PARSER publishes it to every later caller.
                Parser<UpdateChannelRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateChannelRequest.class) {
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

    public ReleaseChannel getChannel() {
        // When forNumber yields null for the stored number, UNRECOGNIZED is returned instead, so
        // this getter does not hand back null.
        ReleaseChannel result = ReleaseChannel.forNumber(channel_);
        return result == null ? ReleaseChannel.UNRECOGNIZED : result;
    }

    public static final class Builder extends unnamed.Builder<UpdateChannelRequest, Builder> implements MessageLiteOrBuilder {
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

        public Builder setChannel(ReleaseChannel value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }
    }
}
