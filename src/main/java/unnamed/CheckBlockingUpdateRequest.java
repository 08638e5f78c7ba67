/*
 * A message with two string fields, both starting empty, that is read through getters and written
 * only through its Builder. The Builder starts on the shared default instance and calls
 * copyOnWrite before each setter, so the default instance stays unchanged while the builder
 * changes its own copy. dynamicMethod serves the protobuf lite runtime by index, creating the
 * parser once on first demand.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CheckBlockingUpdateRequest extends GeneratedMessageLite<CheckBlockingUpdateRequest, CheckBlockingUpdateRequest.Builder> implements MessageLiteOrBuilder {
    public static final CheckBlockingUpdateRequest DEFAULT_INSTANCE;
    private static volatile Parser<CheckBlockingUpdateRequest> PARSER;
    public String apVersion_ = "";
    public String modelId_ = "";

    static {
        CheckBlockingUpdateRequest defaultInstance = new CheckBlockingUpdateRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CheckBlockingUpdateRequest.class, defaultInstance);
    }

    private CheckBlockingUpdateRequest() {
    }

    public String getApVersion() {
        return apVersion_;
    }

    private void setApVersion(String value) {
        // Internal.checkNotNull throws NullPointerException on null, so the field keeps its old
        // value and never holds null.
        apVersion_ = Internal.checkNotNull(value);
    }

    public String getModelId() {
        return modelId_;
    }

    private void setModelId(String value) {
        modelId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CheckBlockingUpdateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i is shifted down by one; values outside 1 to 7 throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CheckBlockingUpdateRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the volatile PARSER is read again under the class lock so only
                // one parser gets stored.
                Parser<CheckBlockingUpdateRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckBlockingUpdateRequest.class) {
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

    public static final class Builder extends unnamed.Builder<CheckBlockingUpdateRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getApVersion() {
            return instance.getApVersion();
        }

        public Builder setApVersion(String value) {
            // Must come before the write, otherwise the setter would change the instance the
            // builder was started on.
            copyOnWrite();
            instance.setApVersion(value);
            return this;
        }

        public String getModelId() {
            return instance.getModelId();
        }

        public Builder setModelId(String value) {
            // Same copy-first order as setApVersion; a null value throws before the field changes.
            copyOnWrite();
            instance.setModelId(value);
            return this;
        }
    }
}
