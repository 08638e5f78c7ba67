/*
 * Couples a value message with a number saying which DataBundleValueType it holds. getType turns
 * the stored number back into a constant and maps any number the enum does not know to
 * UNRECOGNIZED, while setType stores the constant's number. The nested Builder, made from the
 * default instance registered at class load, changes the message only after copyOnWrite(). An
 * unset value reads as DataBundleValue's default instance.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DataBundleTypedValue extends GeneratedMessageLite<DataBundleTypedValue, DataBundleTypedValue.Builder> implements MessageLiteOrBuilder {
    public static final DataBundleTypedValue DEFAULT_INSTANCE;
    private static volatile Parser<DataBundleTypedValue> PARSER;
    public int type_;
    public DataBundleValue value_;

    static {
        DataBundleTypedValue defaultInstance = new DataBundleTypedValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataBundleTypedValue.class, defaultInstance);
    }

    private DataBundleTypedValue() {
    }

    public DataBundleValueType getType() {
        // Example: a type_ of 14 gives ARRAY_LIST, the initial 0 gives BYTE_ARRAY, and 20 gets
        // null from forNumber and so reads as UNRECOGNIZED.
        DataBundleValueType value = DataBundleValueType.forNumber(type_);
        return value == null ? DataBundleValueType.UNRECOGNIZED : value;
    }

    private void setType(DataBundleValueType value) {
        // getNumber throws IllegalArgumentException for UNRECOGNIZED, so that constant can never
        // be stored and type_ keeps its old number.
        type_ = value.getNumber();
    }

    public DataBundleValue getValue() {
        return value_ == null ? DataBundleValue.getDefaultInstance() : value_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DataBundleTypedValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Selector 1 lands in case 0 after the shift; selectors above 7 or below 1 throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DataBundleTypedValue();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once, then rechecked under the class lock, so only one parser is ever
                // stored in the volatile field.
                Parser<DataBundleTypedValue> parser = PARSER;
                if (parser == null) {
                    synchronized (DataBundleTypedValue.class) {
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

    public static final class Builder extends unnamed.Builder<DataBundleTypedValue, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public DataBundleValueType getType() {
            return instance.getType();
        }

        public Builder setType(DataBundleValueType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder setValue(DataBundleValue.Builder value) {
            copyOnWrite();
            // Stores the built message straight into the field without a private setter; a null
            // builder fails at the build() call.
            instance.value_ = value.build();
            return this;
        }
    }
}
