/*
 * A protobuf-lite audit record: a list of AuditEntity parties, an EventSpec and an
 * AuditRecordBody. It is built through its Builder or read from bytes by parseFrom. The entity
 * list starts as the shared empty list and is copied into a modifiable one when needed before an
 * add. Each Builder method calls copyOnWrite before it changes instance.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class AuditRecord extends GeneratedMessageLite<AuditRecord, AuditRecord.Builder> implements MessageLiteOrBuilder {
    public static final AuditRecord DEFAULT_INSTANCE;
    private static volatile Parser<AuditRecord> PARSER;
    /**
     * Starts as the shared empty ProtobufArrayList; ensureEntityIsMutable must run before any add
     * so that shared list is never written to.
     */
    public ProtobufList<AuditEntity> entity_ = ProtobufArrayList.emptyList();
    public EventSpec eventSpec_;
    public AuditRecordBody recordBody_;

    static {
        AuditRecord defaultInstance = new AuditRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AuditRecord.class, defaultInstance);
    }

    private AuditRecord() {
    }

    /**
     * Returns the field itself, not a copy or wrapper; the Builder's getEntityList hands out its
     * instance's list the same way.
     */
    public List<AuditEntity> getEntityList() {
        return entity_;
    }

    private void ensureEntityIsMutable() {
        // Copies only when the current list is not modifiable; a list that is already modifiable
        // is kept and reused.
        if (!entity_.isModifiable()) {
            entity_ = GeneratedMessageLite.mutableCopy(entity_);
        }
    }

    private void addEntity(AuditEntity value) {
        // The value is checked before the list is made mutable, so a rejected value leaves the
        // list as it was.
        Internal.checkNotNull(value);
        ensureEntityIsMutable();
        entity_.add(value);
    }

    private void addAllEntity(Iterable<AuditEntity> values) {
        // Values are added one at a time through addEntity, so each one is checked, and one
        // rejected midway leaves the earlier ones in the list.
        for (AuditEntity value : values) {
            addEntity(value);
        }
    }

    private void clearEntity() {
        // Swaps in the shared empty list instead of clearing in place, so the next add makes a
        // fresh copy.
        entity_ = ProtobufArrayList.emptyList();
    }

    private void setEventSpec(EventSpec value) {
        eventSpec_ = Internal.checkNotNull(value);
    }

    private void setRecordBody(AuditRecordBody value) {
        recordBody_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AuditRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses against DEFAULT_INSTANCE through the base class and throws ParseException on bytes it
     * cannot read.
     */
    public static AuditRecord parseFrom(byte[] data) throws ParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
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
                return new AuditRecord();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AuditRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (AuditRecord.class) {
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

    public static final class Builder extends unnamed.Builder<AuditRecord, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<AuditEntity> getEntityList() {
            return instance.getEntityList();
        }

        public Builder addEntity(AuditEntity value) {
            copyOnWrite();
            instance.addEntity(value);
            return this;
        }

        public Builder setEventSpec(EventSpec value) {
            copyOnWrite();
            instance.setEventSpec(value);
            return this;
        }

        public Builder setEventSpec(EventSpec.Builder builderForValue) {
            return setEventSpec(builderForValue.build());
        }

        public Builder setRecordBody(AuditRecordBody value) {
            copyOnWrite();
            instance.setRecordBody(value);
            return this;
        }

        public Builder setRecordBody(AuditRecordBody.Builder builderForValue) {
            return setRecordBody(builderForValue.build());
        }

        /**
         * Builds the given builder first, then adds the result the same way as the other addEntity
         * overload.
         */
        public Builder addEntity(AuditEntity.Builder builderForValue) {
            copyOnWrite();
            instance.addEntity(builderForValue.build());
            return this;
        }

        public Builder addAllEntity(Iterable<AuditEntity> values) {
            copyOnWrite();
            instance.addAllEntity(values);
            return this;
        }

        public Builder clearEntity() {
            copyOnWrite();
            instance.clearEntity();
            return this;
        }
    }
}
