/*
 * Holds a service's health counters as a message: a name, plus a launch count and a start-service
 * count that may each be unset. Builder setters call copyOnWrite and then the private setters on
 * the builder's instance. DEFAULT_INSTANCE, from the static block, backs newBuilder,
 * getDefaultInstance and dynamicMethod, which also makes the parser on first request.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ServiceHealthProto extends GeneratedMessageLite<ServiceHealthProto, ServiceHealthProto.Builder> implements MessageLiteOrBuilder {
    public static final ServiceHealthProto DEFAULT_INSTANCE;
    private static volatile Parser<ServiceHealthProto> PARSER;
    /**
     * Null means unset, and the boxed Integer keeps an explicit 0 apart from no value.
     */
    public Integer launchCount_;
    public String name_ = "";
    public Integer startServiceCount_;

    static {
        ServiceHealthProto defaultInstance = new ServiceHealthProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ServiceHealthProto.class, defaultInstance);
    }

    private ServiceHealthProto() {
    }

    public int getLaunchCount() {
        // Example: a fresh message gives 0 here and false from hasLaunchCount, while after
        // setLaunchCount(0) it gives 0 and true.
        return launchCount_ == null ? 0 : launchCount_;
    }

    public boolean hasLaunchCount() {
        return launchCount_ != null;
    }

    private void setLaunchCount(int value) {
        // The int is boxed into the Integer field, so hasLaunchCount returns true after any call
        // here.
        launchCount_ = value;
    }

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        name_ = Internal.checkNotNull(value);
    }

    public int getStartServiceCount() {
        // Follows the same rule as getLaunchCount: unset reads as 0, and hasStartServiceCount
        // tells that apart from a stored 0.
        return startServiceCount_ == null ? 0 : startServiceCount_;
    }

    public boolean hasStartServiceCount() {
        return startServiceCount_ != null;
    }

    private void setStartServiceCount(int value) {
        startServiceCount_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ServiceHealthProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Cases cover i = 1 to 7. i = 7 returns the parser, created once under the class lock, and
        // any other i throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ServiceHealthProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ServiceHealthProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceHealthProto.class) {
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

    public static final class Builder extends unnamed.Builder<ServiceHealthProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getLaunchCount() {
            return instance.getLaunchCount();
        }

        public Builder setLaunchCount(int value) {
            // copyOnWrite comes first in each setter, before instance is changed, and the builder
            // is returned for chaining.
            copyOnWrite();
            instance.setLaunchCount(value);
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

        public int getStartServiceCount() {
            return instance.getStartServiceCount();
        }

        public Builder setStartServiceCount(int value) {
            copyOnWrite();
            instance.setStartServiceCount(value);
            return this;
        }
    }
}
