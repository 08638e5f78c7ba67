/*
 * A single-string message carrying a name, with a registered shared default instance and a nested
 * Builder. The name can be set through the static helper setName(request, name) on an existing
 * message, or through Builder.setName, which calls copyOnWrite() before the private setter. Both
 * paths reject null with NullPointerException. dynamicMethod maps an integer selector to the
 * requested object and caches the parser.
 */
package unnamed;

public final class AppFinishedRequest extends GeneratedMessageLite<AppFinishedRequest, AppFinishedRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AppFinishedRequest> PARSER;
    public static final AppFinishedRequest DEFAULT_INSTANCE= new AppFinishedRequest();
    public String name= "";

    static {
         GeneratedMessageLite.registerDefaultInstance(AppFinishedRequest.class, DEFAULT_INSTANCE);
    }

    private  AppFinishedRequest() {
    }

    private final void setName(String name) {
        if (name== null) {
            throw new NullPointerException();
        }
        this.name= name;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Parser parser;
        // Selector 1 returns byte 1 and selector 2 returns null. Selector 4 returns a fresh
        // message, and selector 6 returns the shared default.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr= {""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppFinishedRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cached= PARSER;
                if (cached== null) {
                    synchronized (AppFinishedRequest.class) {
                        parser= PARSER;
                        if (parser== null) {
                            parser= new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER= parser;
                        }
                    }
                    cached= parser;
                }
                return cached;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AppFinishedRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static  AppFinishedRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(AppFinishedRequest appFinishedRequest, String name) {
        appFinishedRequest.setName(name);
    }

    public String getName() {
        // Returns "" until a name is set; the setters shown here reject null.
        return name;
    }

    public static final class Builder extends unnamed.Builder<AppFinishedRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Reads through to the builder's current instance, so it reflects any setName already
         * applied to this builder.
         */
        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
    }
}
