/*
 * Pairs an IPv6 prefix string with a status stored as its raw int number. getStatus turns that int
 * back into an Ipv6Status and setStatus turns an Ipv6Status into its int. Both the message and its
 * Builder expose them, with writes only through the Builder after copyOnWrite. The default
 * instance, created at class load, has an empty prefix and status number 0.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class IpV6Properties extends GeneratedMessageLite<IpV6Properties, IpV6Properties.Builder> implements MessageLiteOrBuilder {
    public static final IpV6Properties DEFAULT_INSTANCE;
    private static volatile Parser<IpV6Properties> PARSER;
    public String prefix_ = "";
    /**
     * Holds the number, not the enum, so a number with no named constant is kept as it is.
     */
    public int status_;

    static {
        IpV6Properties defaultInstance = new IpV6Properties();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IpV6Properties.class, defaultInstance);
    }

    private IpV6Properties() {
    }

    public String getPrefix() {
        return prefix_;
    }

    public Ipv6Status getStatus() {
        // An unlisted number maps to UNRECOGNIZED instead of null, e.g. status_ = 11 reads as
        // UNRECOGNIZED, while 0 reads as UNKNOWN_AP_IPV6_STATUS.
        Ipv6Status value = Ipv6Status.forNumber(status_);
        return value == null ? Ipv6Status.UNRECOGNIZED : value;
    }

    private void setPrefix(String value) {
        prefix_ = Internal.checkNotNull(value);
    }

    private void setStatus(Ipv6Status value) {
        // Passing UNRECOGNIZED throws IllegalArgumentException from getNumber and passing null
        // throws NullPointerException; status_ stays unchanged in both cases.
        status_ = value.getNumber();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static IpV6Properties getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Dispatches on the one-based code i; any code outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new IpV6Properties();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Rechecked under the class lock so only one parser is stored.
                Parser<IpV6Properties> parser = PARSER;
                if (parser == null) {
                    synchronized (IpV6Properties.class) {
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

    public static final class Builder extends unnamed.Builder<IpV6Properties, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getPrefix() {
            return instance.getPrefix();
        }

        public Ipv6Status getStatus() {
            return instance.getStatus();
        }

        public Builder setStatus(Ipv6Status value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public Builder setPrefix(String value) {
            copyOnWrite();
            instance.setPrefix(value);
            return this;
        }
    }
}
