/*
 * Holds a protobuf lite message with a string label and an ApStatus kept as its raw int, and
 * builds it through the nested Builder. Builder changes its own instance through the private
 * setters, calling copyOnWrite first each time. The static block registers the shared
 * defaultInstance with the runtime. dynamicMethod answers the runtime's requests for new
 * instances, builders, that default and one parser made on first use.
 */
package unnamed;

public final class InsightActionResult extends GeneratedMessageLite<InsightActionResult, InsightActionResult.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<InsightActionResult> parser;
    public static final InsightActionResult defaultInstance = new InsightActionResult();
    public int actionType;
    public String label = "";

    private InsightActionResult() {}

    public final String getLabel() {
        return this.label;
    }

    /**
     * A null from forNumber becomes UNRECOGNIZED, so callers never get null, and the raw int can
     * hold a number with no constant without being lost.
     */
    public final ApStatus getActionType() {
        ApStatus type = ApStatus.forNumber(this.actionType);
        return type == null ? ApStatus.UNRECOGNIZED : type;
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
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return newMessageInfo(InsightActionResult.defaultInstance, "", objects);
            case 4:
                return new InsightActionResult();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked lazy creation: the volatile field is read once into a local. Only
                // when it is null does the code lock the class and read it again, so two racing
                // first calls still create a single parser and later calls take no lock.
                Parser localParser = parser;
                if (localParser == null) {
                    synchronized (InsightActionResult.class) {
                        localParser = InsightActionResult.parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceBasedParser<>(InsightActionResult.defaultInstance);
                            InsightActionResult.parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static InsightActionResult getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // Static initializers run in text order, so this registration sees defaultInstance already
        // assigned above.
        GeneratedMessageLite.registerDefaultInstance(InsightActionResult.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    private void setLabel(String value) {
        label = Internal.checkNotNull(value);
    }

    private void setActionType(ApStatus value) {
        actionType = value.getNumber();
    }

    public static final class Builder extends unnamed.Builder<InsightActionResult, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public Builder setLabel(String value) {
            copyOnWrite();
            instance.setLabel(value);
            return this;
        }

        public Builder setActionType(ApStatus value) {
            copyOnWrite();
            instance.setActionType(value);
            return this;
        }
    }
}
