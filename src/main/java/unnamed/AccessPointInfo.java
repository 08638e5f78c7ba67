/*
 * A message with two pairs of strings, firstValue/secondValue and ssid_/psk_, all starting empty,
 * plus a shared default instance registered at class load. The first pair is read through public
 * getters and written through static helpers that forward to null-throwing private setters. The
 * second pair is written through the nested Builder, whose setters call copyOnWrite() and then the
 * private setter on the builder's instance. newBuilderFrom seeds a builder from an existing
 * message, while newBuilder starts from the default. dynamicMethod serves integer-selected
 * requests and builds the parser lazily.
 */
package unnamed;

public final class AccessPointInfo extends GeneratedMessageLite<AccessPointInfo, AccessPointInfo.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AccessPointInfo> PARSER;
    public String ssid_ = "";
    public String psk_ = "";
    public static final AccessPointInfo DEFAULT_INSTANCE= new AccessPointInfo();
    public String firstValue= "";
    public String secondValue= "";

    static {
         GeneratedMessageLite.registerDefaultInstance(AccessPointInfo.class, DEFAULT_INSTANCE);
    }

    private  AccessPointInfo() {
    }

    public final String getFirstValue() {
        return this.firstValue;
    }

    /**
     * Null is rejected with NullPointerException before assignment, so this setter never stores
     * null; the setter for secondValue keeps the same rule.
     */
    private final void setFirstValue(String firstValue) {
        if (firstValue== null) {
            throw new NullPointerException();
        }
        this.firstValue= firstValue;
    }

    public final String getSecondValue() {
        return this.secondValue;
    }

    private final void setSecondValue(String secondValue) {
        if (secondValue== null) {
            throw new NullPointerException();
        }
        this.secondValue= secondValue;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilderFrom(AccessPointInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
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
                return new AccessPointInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cached= PARSER;
                if (cached== null) {
                    synchronized (AccessPointInfo.class) {
                        // Re-reading PARSER inside the lock covers the case where another thread
                        // created the parser while this one waited. Because creation happens only
                        // inside the lock, at most one parser is made for the class.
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

    public static AccessPointInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
    }

    public static void setFirstValue(AccessPointInfo accessPointInfo, String firstValue) {
        accessPointInfo.setFirstValue(firstValue);
    }

    public static void setSecondValue(AccessPointInfo accessPointInfo, String secondValue) {
        accessPointInfo.setSecondValue(secondValue);
    }

    public String getSsid() {
        return ssid_;
    }

    private void setSsid(String value) {
        ssid_ = Internal.checkNotNull(value);
    }

    public String getPsk() {
        return psk_;
    }

    private void setPsk(String value) {
        psk_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<AccessPointInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getSsid() {
            return instance.getSsid();
        }

        /**
         * copyOnWrite() is called before instance is written, and every mutation through this
         * builder keeps that order. Returning the builder allows chaining, e.g.
         * newBuilder().setSsid(a).setPsk(b).
         */
        public Builder setSsid(String value) {
            copyOnWrite();
            instance.setSsid(value);
            return this;
        }

        public String getPsk() {
            return instance.getPsk();
        }

        public Builder setPsk(String value) {
            copyOnWrite();
            instance.setPsk(value);
            return this;
        }
    }
}
