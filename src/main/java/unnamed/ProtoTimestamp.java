/*
 * Carries a whole-second count and a nanosecond count as one message. Its setters are private and
 * are reached through Builder, whose setters call copyOnWrite before changing instance. The static
 * block makes one default instance and registers it. newBuilder starts from that instance, and
 * dynamicMethod supplies it, fresh objects and a lazily made parser to the generic message code.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ProtoTimestamp extends GeneratedMessageLite<ProtoTimestamp, ProtoTimestamp.Builder> implements MessageLiteOrBuilder {
    public static final ProtoTimestamp DEFAULT_INSTANCE;
    private static volatile Parser<ProtoTimestamp> PARSER;
    public long seconds_;
    public int nanos_;

    static {
        ProtoTimestamp defaultInstance = new ProtoTimestamp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoTimestamp.class, defaultInstance);
    }

    private ProtoTimestamp() {
    }

    public long getSeconds() {
        return seconds_;
    }

    private void setSeconds(long value) {
        seconds_ = value;
    }

    public int getNanos() {
        return nanos_;
    }

    private void setNanos(int value) {
        nanos_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoTimestamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The switch works on i minus one. 0 gives byte 1, 1 gives null, 2 gives message info
        // built from the default instance, 3 a new message, 4 a new builder, 5 the default
        // instance and 6 the parser. Any other i, for example 0 or 8, throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProtoTimestamp();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local and checked again under the class
                // lock, so threads that race here end up sharing one parser.
                Parser<ProtoTimestamp> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoTimestamp.class) {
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

    public static final class Builder extends unnamed.Builder<ProtoTimestamp, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public long getSeconds() {
            return instance.getSeconds();
        }

        public Builder setSeconds(long value) {
            copyOnWrite();
            instance.setSeconds(value);
            return this;
        }

        public int getNanos() {
            return instance.getNanos();
        }

        public Builder setNanos(int value) {
            copyOnWrite();
            instance.setNanos(value);
            return this;
        }
    }
}
