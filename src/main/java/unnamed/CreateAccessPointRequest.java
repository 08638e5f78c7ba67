/*
 * Defines a protobuf-lite request for creating an access point: many string fields, two long
 * values, and a one-of style payload kept as an Object plus a case number, along with its builder.
 * String fields start empty and their setters throw NullPointerException on null, while the long
 * setters accept any value. Name, description, location, region, payload and expiry are changed
 * only through the static setters, which modify a message in place; ids, certificates, group id
 * and timestamp go through the builder. setPayload writes the payload and its case together.
 */
package unnamed;

public final class CreateAccessPointRequest extends GeneratedMessageLite<CreateAccessPointRequest, CreateAccessPointRequest.Builder> implements MessageLiteOrBuilder {
    public static final CreateAccessPointRequest DEFAULT_INSTANCE;
    private static volatile Parser<CreateAccessPointRequest> PARSER;
    public String apId_ = "";
    public String cert_ = "";
    public String certChain_ = "";
    public String groupId_ = "";
    public String signedApId_ = "";
    /**
     * timestamp_ and expiryMillis_ take any long with no range check and stay 0 until set.
     */
    public long timestamp_;
    public String description_ = "";
    public long expiryMillis_;
    public String location_ = "";
    public String name_ = "";
    /**
     * Holds whichever payload kind payloadCase_ names, and the String setter stores its value
     * here.
     */
    public Object payload_;
    /**
     * Stays 0 until setPayload runs, and since payload_ is typed Object, readers must check this
     * number before casting it.
     */
    public int payloadCase_ = 0;
    public String region_ = "";

    static {
        CreateAccessPointRequest createAccessPointRequest = new CreateAccessPointRequest();
        DEFAULT_INSTANCE = createAccessPointRequest;
        GeneratedMessageLite.registerDefaultInstance(CreateAccessPointRequest.class, createAccessPointRequest);
    }

    private CreateAccessPointRequest() {
    }

    private final void setName(String name) {
        if (name != null) {
            this.name_ = name;
            return;
        }
        throw new NullPointerException();
    }

    private final void setDescription(String description) {
        if (description != null) {
            this.description_ = description;
            return;
        }
        throw new NullPointerException();
    }

    private final void setLocation(String location) {
        if (location != null) {
            this.location_ = location;
            return;
        }
        throw new NullPointerException();
    }

    private final void setRegion(String region) {
        if (region != null) {
            this.region_ = region;
            return;
        }
        throw new NullPointerException();
    }

    private final void setPayload(String value) {
        if (value != null) {
            // Case 5 selects the string payload.
            this.payloadCase_ = 5;
            // The case and the value are written together, so payloadCase_ never names a kind that
            // payload_ does not hold.
            this.payload_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private final void setExpiryMillis(long expiryMillis) {
        // No range check, so negative values and zero are stored unchanged.
        this.expiryMillis_ = expiryMillis;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The index is shifted by one, so i = 4 creates a new message and i = 6 returns the
        // default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CreateAccessPointRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Lazily builds the parser once, re-reading the volatile field under the class lock.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (CreateAccessPointRequest.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static CreateAccessPointRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CreateAccessPointRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The static setters change the passed message itself, and a null string throws from the
     * private setter before any field is written.
     */
    public static void setName(CreateAccessPointRequest createAccessPointRequest, String name) {
        createAccessPointRequest.setName(name);
    }

    public static void setDescription(CreateAccessPointRequest createAccessPointRequest, String description) {
        createAccessPointRequest.setDescription(description);
    }

    public static void setLocation(CreateAccessPointRequest createAccessPointRequest, String location) {
        createAccessPointRequest.setLocation(location);
    }

    public static void setRegion(CreateAccessPointRequest createAccessPointRequest, String region) {
        createAccessPointRequest.setRegion(region);
    }

    public static void setPayload(CreateAccessPointRequest createAccessPointRequest, String payload) {
        createAccessPointRequest.setPayload(payload);
    }

    public static void setExpiryMillis(CreateAccessPointRequest createAccessPointRequest, long expiryMillis) {
        // Stores expiryMillis unchanged through the private setter; no builder method sets it.
        createAccessPointRequest.setExpiryMillis(expiryMillis);
    }

    public String getApId() {
        return apId_;
    }

    private void setApId(String value) {
        // Internal.checkNotNull throws on null before the assignment runs, leaving the old value
        // in place.
        apId_ = Internal.checkNotNull(value);
    }

    public String getCert() {
        return cert_;
    }

    private void setCert(String value) {
        cert_ = Internal.checkNotNull(value);
    }

    public String getCertChain() {
        return certChain_;
    }

    private void setCertChain(String value) {
        certChain_ = Internal.checkNotNull(value);
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public String getSignedApId() {
        return signedApId_;
    }

    private void setSignedApId(String value) {
        signedApId_ = Internal.checkNotNull(value);
    }

    public long getTimestamp() {
        return timestamp_;
    }

    private void setTimestamp(long value) {
        // Accepts any long, and 0 is also the value before any set.
        timestamp_ = value;
    }

    public static final class Builder extends unnamed.Builder<CreateAccessPointRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getApId() {
            // Reads through to the instance this builder is editing.
            return instance.getApId();
        }

        public Builder setApId(String value) {
            // copyOnWrite runs before each write, the order that every builder setter here keeps.
            copyOnWrite();
            instance.setApId(value);
            return this;
        }

        public String getCert() {
            return instance.getCert();
        }

        public Builder setCert(String value) {
            copyOnWrite();
            instance.setCert(value);
            return this;
        }

        public String getCertChain() {
            return instance.getCertChain();
        }

        public Builder setCertChain(String value) {
            copyOnWrite();
            instance.setCertChain(value);
            return this;
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public String getSignedApId() {
            return instance.getSignedApId();
        }

        public Builder setSignedApId(String value) {
            copyOnWrite();
            instance.setSignedApId(value);
            return this;
        }

        public long getTimestamp() {
            return instance.getTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }
    }
}
