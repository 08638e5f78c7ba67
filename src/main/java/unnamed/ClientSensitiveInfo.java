/*
 * Carries a list of IPv6 address strings plus a MAC address and one more string, shmac_. The
 * Builder reads all three through the instance and writes them with copyOnWrite followed by a
 * private setter. The two strings are replaced, while the list grows by appending through
 * addAllIpv6Addresses. getIpv6Addresses returns the field's list object itself rather than a copy.
 * DEFAULT_INSTANCE is created and registered in the static block, and newBuilder starts from it.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ClientSensitiveInfo extends GeneratedMessageLite<ClientSensitiveInfo, ClientSensitiveInfo.Builder> implements MessageLiteOrBuilder {
    public static final ClientSensitiveInfo DEFAULT_INSTANCE;
    private static volatile Parser<ClientSensitiveInfo> PARSER;
    /**
     * Starts as ProtobufArrayList.emptyList(). addAllIpv6Addresses puts a modifiable copy in its
     * place before its first add.
     */
    public ProtobufList<String> ipv6Addresses_ = ProtobufArrayList.emptyList();
    public String macAddress_ = "";
    public String shmac_ = "";

    static {
        ClientSensitiveInfo defaultInstance = new ClientSensitiveInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientSensitiveInfo.class, defaultInstance);
    }

    private ClientSensitiveInfo() {
    }

    public java.util.List<String> getIpv6Addresses() {
        // Returns the field's current list object. Once addAllIpv6Addresses replaces an
        // unmodifiable list, references returned earlier still point to the old one.
        return ipv6Addresses_;
    }

    public String getMacAddress() {
        return macAddress_;
    }

    public String getShmac() {
        return shmac_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientSensitiveInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientSensitiveInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ClientSensitiveInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientSensitiveInfo.class) {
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

    private void setShmac(String value) {
        shmac_ = Internal.checkNotNull(value);
    }

    private void setMacAddress(String value) {
        macAddress_ = Internal.checkNotNull(value);
    }

    private void addAllIpv6Addresses(Iterable<String> values) {
        // The copy is made only when isModifiable reports false, and it then takes the field's
        // place so the adds below go into it.
        if (!ipv6Addresses_.isModifiable()) {
            ipv6Addresses_ = GeneratedMessageLite.mutableCopy(ipv6Addresses_);
        }
        // Values are appended after any entries already present, in the iteration order of values,
        // and each one passes through Internal.checkNotNull; no duplicate check is made here.
        for (String value : values) {
            ipv6Addresses_.add(Internal.checkNotNull(value));
        }
    }

    public static final class Builder extends unnamed.Builder<ClientSensitiveInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<String> getIpv6Addresses() {
            return instance.getIpv6Addresses();
        }

        public String getMacAddress() {
            return instance.getMacAddress();
        }

        public String getShmac() {
            return instance.getShmac();
        }

        public Builder setShmac(String value) {
            copyOnWrite();
            instance.setShmac(value);
            return this;
        }

        public Builder setMacAddress(String value) {
            copyOnWrite();
            instance.setMacAddress(value);
            return this;
        }

        /**
         * Unlike the string setters, this adds to what is there instead of replacing it, so
         * calling it with ["a"] and then with ["b"] leaves two entries.
         */
        public Builder addAllIpv6Addresses(Iterable<String> values) {
            copyOnWrite();
            instance.addAllIpv6Addresses(values);
            return this;
        }
    }
}
