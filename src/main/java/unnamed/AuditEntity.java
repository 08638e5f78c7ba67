/*
 * A protobuf-lite message for one party of an audit record: an EntityIdentifiers message, and a
 * role stored as its wire number. The Builder changes the message only through copyOnWrite
 * followed by the private setters. getRole, on either the message or the Builder, turns the stored
 * number back into an EntityRole.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class AuditEntity extends GeneratedMessageLite<AuditEntity, AuditEntity.Builder> implements MessageLiteOrBuilder {
    public static final AuditEntity DEFAULT_INSTANCE;
    private static volatile Parser<AuditEntity> PARSER;
    public EntityIdentifiers identifiers_;
    /**
     * Holds the wire number rather than the enum, so any int fits here, including numbers that
     * EntityRole.forNumber does not map.
     */
    public int role_;

    static {
        AuditEntity defaultInstance = new AuditEntity();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AuditEntity.class, defaultInstance);
    }

    private AuditEntity() {
    }

    private void setIdentifiers(EntityIdentifiers value) {
        identifiers_ = Internal.checkNotNull(value);
    }

    public EntityRole getRole() {
        // forNumber gives null for an unmapped number, and that is reported as UNRECOGNIZED; a
        // fresh message holds 0 here, so it reports whatever EntityRole maps 0 to.
        EntityRole value = EntityRole.forNumber(role_);
        return value == null ? EntityRole.UNRECOGNIZED : value;
    }

    private void setRole(EntityRole value) {
        role_ = value.getNumber();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AuditEntity getDefaultInstance() {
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
                return new AuditEntity();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AuditEntity> parser = PARSER;
                if (parser == null) {
                    synchronized (AuditEntity.class) {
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

    public static final class Builder extends unnamed.Builder<AuditEntity, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Every Builder setter calls copyOnWrite before changing instance and returns this, so
         * calls can be chained.
         */
        public Builder setIdentifiers(EntityIdentifiers value) {
            copyOnWrite();
            instance.setIdentifiers(value);
            return this;
        }

        public Builder setIdentifiers(EntityIdentifiers.Builder builderForValue) {
            return setIdentifiers(builderForValue.build());
        }

        /**
         * Reads through to the builder's current instance, so it reflects the last setRole made on
         * this builder.
         */
        public EntityRole getRole() {
            return instance.getRole();
        }

        public Builder setRole(EntityRole value) {
            copyOnWrite();
            instance.setRole(value);
            return this;
        }
    }
}
