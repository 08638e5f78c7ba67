/*
 * A message with a name, a group id and two booleans, enabled and upnpEnabled_, plus a registered
 * shared default instance. name and enabled are written through static helpers on an existing
 * message. groupId_ and upnpEnabled_ are read and written through the nested Builder, whose
 * setters call copyOnWrite() and then a private setter. The booleans start false and the strings
 * start empty. dynamicMethod answers integer-selected requests and lazily creates one parser.
 */
package unnamed;

public final class FlagRequest extends GeneratedMessageLite<FlagRequest, FlagRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<FlagRequest> PARSER;
    public String groupId_ = "";
    public boolean upnpEnabled_;
    public static final FlagRequest DEFAULT_INSTANCE= new FlagRequest();
    public String name= "";

    public boolean enabled;

    static {
         GeneratedMessageLite.registerDefaultInstance(FlagRequest.class, DEFAULT_INSTANCE);
    }

    private  FlagRequest() {
    }

    private final void setName(String name) {
        if (name== null) {
            throw new NullPointerException();
        }
        this.name= name;
    }

    /**
     * A primitive boolean cannot be null, so every value is accepted without a check.
     */
    private final void setEnabled(boolean enabled) {
        this.enabled= enabled;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Parser parser;
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr= {"", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FlagRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cached= PARSER;
                if (cached== null) {
                    synchronized (FlagRequest.class) {
                        // When this thread found PARSER null on entry, it returns whatever the
                        // locked section leaves in parser, whether this thread created it or
                        // another thread did.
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

    public static FlagRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
    }

    public static  FlagRequest defaultInstance() {
            return DEFAULT_INSTANCE;
    }

    public static void setName(FlagRequest flagRequest, String name) {
        flagRequest.setName(name);
    }

    public static void setEnabled(FlagRequest flagRequest, boolean enabled) {
        flagRequest.setEnabled(enabled);
    }

    public String getGroupId() {
        return groupId_;
    }

    /**
     * Unlike setName, this setter routes the null check through Internal.checkNotNull, and its
     * return value is what gets stored.
     */
    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public boolean getUpnpEnabled() {
        return upnpEnabled_;
    }

    private void setUpnpEnabled(boolean value) {
        upnpEnabled_ = value;
    }

    public static final class Builder extends unnamed.Builder<FlagRequest, Builder> implements MessageLiteOrBuilder {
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

        public boolean getUpnpEnabled() {
            return instance.getUpnpEnabled();
        }

        /**
         * Chaining example: newBuilder().setGroupId(g).setUpnpEnabled(true) gets the same builder
         * back from both calls.
         */
        public Builder setUpnpEnabled(boolean value) {
            copyOnWrite();
            instance.setUpnpEnabled(value);
            return this;
        }
    }
}
