package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class AuditEntity extends GeneratedMessageLite<AuditEntity, AuditEntity.Builder> implements MessageLiteOrBuilder {
    public static final AuditEntity DEFAULT_INSTANCE;
    private static volatile Parser<AuditEntity> PARSER;
    public EntityIdentifiers identifiers_;
    public int role_;

    static {
        AuditEntity defaultInstance = new AuditEntity();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AuditEntity.class, defaultInstance);
    }

    private AuditEntity() {
    }

    public EntityIdentifiers getIdentifiers() {
        return identifiers_ == null ? EntityIdentifiers.getDefaultInstance() : identifiers_;
    }

    public boolean hasIdentifiers() {
        return identifiers_ != null;
    }

    private void setIdentifiers(EntityIdentifiers value) {
        identifiers_ = Internal.checkNotNull(value);
    }

    private void clearIdentifiers() {
        identifiers_ = null;
    }

    public EntityRole getRole() {
        EntityRole value = EntityRole.forNumber(role_);
        return value == null ? EntityRole.UNRECOGNIZED : value;
    }

    public int getRoleValue() {
        return role_;
    }

    private void setRole(EntityRole value) {
        role_ = value.getNumber();
    }

    private void setRoleValue(int value) {
        role_ = value;
    }

    private void clearRole() {
        role_ = 0;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AuditEntity prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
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

        public EntityIdentifiers getIdentifiers() {
            return instance.getIdentifiers();
        }

        public boolean hasIdentifiers() {
            return instance.hasIdentifiers();
        }

        public Builder setIdentifiers(EntityIdentifiers value) {
            copyOnWrite();
            instance.setIdentifiers(value);
            return this;
        }

        public Builder clearIdentifiers() {
            copyOnWrite();
            instance.clearIdentifiers();
            return this;
        }

        public Builder setIdentifiers(EntityIdentifiers.Builder builderForValue) {
            return setIdentifiers(builderForValue.build());
        }

        public EntityRole getRole() {
            return instance.getRole();
        }

        public int getRoleValue() {
            return instance.getRoleValue();
        }

        public Builder setRole(EntityRole value) {
            copyOnWrite();
            instance.setRole(value);
            return this;
        }

        public Builder setRoleValue(int value) {
            copyOnWrite();
            instance.setRoleValue(value);
            return this;
        }

        public Builder clearRole() {
            copyOnWrite();
            instance.clearRole();
            return this;
        }
    }
}
