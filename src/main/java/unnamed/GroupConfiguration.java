/*
 * Defines a lite message holding one optional nested StationFlags value in flags_. The static
 * block creates the one shared default instance and registers it with GeneratedMessageLite, and
 * newBuilder and the Builder constructor both start from that instance. Changes flow from
 * Builder.setFlags or Builder.clearFlags through copyOnWrite into the private setters on the
 * builder's instance. dynamicMethod answers the runtime's numbered requests for new instances,
 * builders and a parser that is created on first use.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupConfiguration extends GeneratedMessageLite<GroupConfiguration, GroupConfiguration.Builder> implements MessageLiteOrBuilder {
    public static final GroupConfiguration DEFAULT_INSTANCE;
    private static volatile Parser<GroupConfiguration> PARSER;
    /**
     * Null means unset. clearFlags puts the field back to null, and setFlags stores a value only
     * after passing it through Internal.checkNotNull.
     */
    public StationFlags flags_;

    static {
        GroupConfiguration defaultInstance = new GroupConfiguration();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupConfiguration.class, defaultInstance);
    }

    private GroupConfiguration() {
    }

    private void setFlags(StationFlags value) {
        flags_ = Internal.checkNotNull(value);
    }

    private void clearFlags() {
        flags_ = null;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The request code is shifted down by one, so code 1 lands on case 0 and code 7 on case 6,
        // the parser. Any code outside 1 to 7, for example 0 (which becomes -1), reaches default
        // and throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GroupConfiguration();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupConfiguration> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupConfiguration.class) {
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

    public static final class Builder extends unnamed.Builder<GroupConfiguration, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setFlags(StationFlags value) {
            copyOnWrite();
            instance.setFlags(value);
            return this;
        }

        public Builder clearFlags() {
            copyOnWrite();
            instance.clearFlags();
            return this;
        }
    }
}
