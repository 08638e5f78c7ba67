/*
 * A port-forwarding rule message: an address, external start and end ports, an internal port, and
 * TCP and UDP flags. Instances are read-only to callers because the setters are private, so values
 * are set through Builder, whose setters call copyOnWrite and then the message's own private
 * setter. Several getters are second names for the same field, so a change to one field shows
 * under every name that reads it. The dynamicMethod dispatch and the shared default follow the
 * same pattern as the other messages in this package.
 */
package unnamed;

/**
 * A protocol message written from the calls the app makes on it (its schema is not known). One
 * field under two names is one field: the client's address is the rule's address, the external
 * ports are the start and end ports, the internal start port is the internal port.
 */
public final class PortForwardingRule extends GeneratedMessageLite<PortForwardingRule, PortForwardingRule.Builder> implements MessageLiteOrBuilder {
    public static final PortForwardingRule DEFAULT_INSTANCE;
    private static volatile Parser<PortForwardingRule> PARSER;
    /**
     * Starts empty rather than null; getIpAddress and getClientIpAddress both return it.
     */
    public String ipAddress_ = "";
    /**
     * Read by getStartPort and getExternalStartPort, and endPort_ below by getEndPort and
     * getExternalEndPort. No ordering between start and end is enforced, and each setter stores
     * any int as given.
     */
    public int startPort_;
    public int endPort_;
    /**
     * Read by both getInternalPort and getInternalStartPort; the rule has no separate internal end
     * port.
     */
    public int internalPort_;
    /**
     * Each flag defaults to false and is set on its own, so a rule may have both, one or neither
     * protocol enabled.
     */
    public boolean tcpEnabled_;
    public boolean udpEnabled_;

    static {
        PortForwardingRule defaultInstance = new PortForwardingRule();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PortForwardingRule.class, defaultInstance);
    }

    private PortForwardingRule() {
    }

    public String getClientIpAddress() {
        return ipAddress_;
    }

    public String getIpAddress() {
        return ipAddress_;
    }

    /**
     * The value goes through Internal.checkNotNull before it is stored.
     */
    private void setIpAddress(String value) {
        ipAddress_ = Internal.checkNotNull(value);
    }

    public int getStartPort() {
        return startPort_;
    }

    private void setStartPort(int value) {
        startPort_ = value;
    }

    public int getEndPort() {
        return endPort_;
    }

    private void setEndPort(int value) {
        endPort_ = value;
    }

    public int getInternalPort() {
        return internalPort_;
    }

    private void setInternalPort(int value) {
        internalPort_ = value;
    }

    public int getInternalStartPort() {
        return internalPort_;
    }

    public int getExternalStartPort() {
        return startPort_;
    }

    public int getExternalEndPort() {
        return endPort_;
    }

    public boolean getTcpEnabled() {
        return tcpEnabled_;
    }

    private void setTcpEnabled(boolean value) {
        tcpEnabled_ = value;
    }

    /**
     * Same value as getTcpEnabled; isUdp likewise returns getUdpEnabled.
     */
    public boolean isTcp() {
        return getTcpEnabled();
    }

    public boolean getUdpEnabled() {
        return udpEnabled_;
    }

    private void setUdpEnabled(boolean value) {
        udpEnabled_ = value;
    }

    public boolean isUdp() {
        return getUdpEnabled();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PortForwardingRule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Same code mapping as every message here: 3 gives a fresh rule with default fields, 4 a
        // Builder, 5 the shared default, 6 the lazily made parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PortForwardingRule();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read the volatile field once, lock only while it is null, and check again under
                // the lock so two threads never each store a parser.
                Parser<PortForwardingRule> parser = PARSER;
                if (parser == null) {
                    synchronized (PortForwardingRule.class) {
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

    /**
     * Getters read through to instance; each setter calls copyOnWrite first, then writes through
     * the message's private setter and returns this so calls chain, e.g.
     * newBuilder().setStartPort(80).setEndPort(90).setTcpEnabled(true).
     */
    public static final class Builder extends unnamed.Builder<PortForwardingRule, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getClientIpAddress() {
            return instance.getClientIpAddress();
        }

        public String getIpAddress() {
            return instance.getIpAddress();
        }

        /**
         * There is no separate client-address setter; setting this also changes what
         * getClientIpAddress returns.
         */
        public Builder setIpAddress(String value) {
            copyOnWrite();
            instance.setIpAddress(value);
            return this;
        }

        public int getStartPort() {
            return instance.getStartPort();
        }

        public Builder setStartPort(int value) {
            copyOnWrite();
            instance.setStartPort(value);
            return this;
        }

        public int getEndPort() {
            return instance.getEndPort();
        }

        public Builder setEndPort(int value) {
            copyOnWrite();
            instance.setEndPort(value);
            return this;
        }

        public int getInternalPort() {
            return instance.getInternalPort();
        }

        /**
         * Setting the internal port also changes getInternalStartPort, since both read
         * internalPort_.
         */
        public Builder setInternalPort(int value) {
            copyOnWrite();
            instance.setInternalPort(value);
            return this;
        }

        /**
         * The three getters that follow have no setters of their own: use setInternalPort,
         * setStartPort and setEndPort.
         */
        public int getInternalStartPort() {
            return instance.getInternalStartPort();
        }

        public int getExternalStartPort() {
            return instance.getExternalStartPort();
        }

        public int getExternalEndPort() {
            return instance.getExternalEndPort();
        }

        public boolean getTcpEnabled() {
            return instance.getTcpEnabled();
        }

        public Builder setTcpEnabled(boolean value) {
            copyOnWrite();
            instance.setTcpEnabled(value);
            return this;
        }

        public boolean getUdpEnabled() {
            return instance.getUdpEnabled();
        }

        public Builder setUdpEnabled(boolean value) {
            copyOnWrite();
            instance.setUdpEnabled(value);
            return this;
        }
    }
}
