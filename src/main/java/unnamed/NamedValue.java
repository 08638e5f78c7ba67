/*
 * Holds a message of five string fields: key and value, which are set through private setters and
 * static apply methods, plus name_, insightState_ and insightType_. Builder offers writing and
 * reading of name and value, and read-only access to insightState_ and insightType_, always
 * through the instance it is editing. Each field starts as an empty string, and every setter
 * rejects null. dynamicMethod serves the runtime new instances, builders, the default and a parser
 * created on first use.
 */
package unnamed;

public final class NamedValue extends GeneratedMessageLite<NamedValue, NamedValue.Builder> implements MessageLiteOrBuilder {
    public String name_ = "";
    public String insightState_ = "";
    public String insightType_ = "";
    private static volatile Parser<NamedValue> parser;
    public static final NamedValue defaultInstance = new NamedValue();
    public String key = "";
    public String value = "";

    private NamedValue() {}

    @SuppressWarnings("all")
    public final String getKey() {
        return this.key;
    }

    @SuppressWarnings("all")
    private final void setKey(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.key = value;
        }
    }

    @SuppressWarnings("all")
    public final String getValue() {
        return this.value;
    }

    /**
     * The parameter shadows the field of the same name, so this.value is what makes the assignment
     * reach the field; a null throws and leaves the field unchanged.
     */
    @SuppressWarnings("all")
    private final void setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.value = value;
        }
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    @SuppressWarnings("all")
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object argument) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // The two entries go with defaultInstance to newMessageInfo, which gives the
                // runtime the layout for parsing and writing.
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return newMessageInfo(NamedValue.defaultInstance, "", objects);
            case 4:
                return new NamedValue();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // Lazy parser: a null local leads to a locked re-read, so racing first callers end
                // up with the same parser.
                Parser localParser = parser;
                if (localParser == null) {
                    synchronized (NamedValue.class) {
                        localParser = NamedValue.parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceBasedParser<>(NamedValue.defaultInstance);
                            NamedValue.parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static NamedValue getDefaultInstance() {
        return defaultInstance;
    }

    // Static entry points to the private mutators.
    public static void applyKey(NamedValue namedValue, String value) {
        // Edits the given message directly, not through copyOnWrite, so passing defaultInstance
        // would change the default every Builder starts from.
        namedValue.setKey(value);
    }

    public static void applyValue(NamedValue namedValue, String value) {
        namedValue.setValue(value);
    }

    static {
        // Runs at class load after defaultInstance is assigned, so the registered default is not
        // null.
        GeneratedMessageLite.registerDefaultInstance(NamedValue.class, defaultInstance);
    }

    public String getName() {
        return name_;
    }

    /**
     * A null throws from checkNotNull before name_ changes.
     */
    private void setName(String value) {
        name_ = Internal.checkNotNull(value);
    }

    public String getInsightState() {
        return insightState_;
    }

    public String getInsightType() {
        return insightType_;
    }

    /**
     * Builder getters read the instance as edited so far, and its setters call copyOnWrite before
     * changing that instance.
     */
    public static final class Builder extends unnamed.Builder<NamedValue, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * Reads through instance, so it reflects any setValue already applied on this builder.
         */
        public String getValue() {
            return instance.getValue();
        }

        public Builder setValue(String value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }

        public String getInsightState() {
            return instance.getInsightState();
        }

        public String getInsightType() {
            return instance.getInsightType();
        }
    }
}
