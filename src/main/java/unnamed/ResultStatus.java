/*
 * Holds a result message with a string label and a BackhaulType code kept as a raw int, and builds
 * it through the nested Builder. Builder's two setters call copyOnWrite and then the private
 * setters of its instance. getResultCode turns the int back into a constant. The static block
 * registers defaultInstance, and dynamicMethod supplies the runtime with instances, builders, that
 * default and a lazily made parser.
 */
package unnamed;

public final class ResultStatus extends GeneratedMessageLite<ResultStatus, ResultStatus.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ResultStatus> parser;
    public static final ResultStatus defaultInstance = new ResultStatus();
    public int resultCode;
    public String label = "";

    private ResultStatus() {}

    public final String getLabel() {
        return this.label;
    }

    /**
     * Where forNumber gives null for the stored int, UNRECOGNIZED is returned instead, so this
     * getter never returns null and the unknown code stays in the field.
     */
    public final BackhaulType getResultCode() {
        BackhaulType code = BackhaulType.forNumber(this.resultCode);
        return code == null ? BackhaulType.UNRECOGNIZED : code;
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
                return newMessageInfo(ResultStatus.defaultInstance, "", objects);
            case 4:
                return new ResultStatus();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // One parser per class: the volatile field is read into a local and, if null, read
                // again under the class lock before one is made and stored.
                Parser localParser = parser;
                if (localParser == null) {
                    synchronized (ResultStatus.class) {
                        localParser = ResultStatus.parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceBasedParser<>(ResultStatus.defaultInstance);
                            ResultStatus.parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ResultStatus getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // Static initializers run in order, so defaultInstance is already set when it is
        // registered here.
        GeneratedMessageLite.registerDefaultInstance(ResultStatus.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    /**
     * A null label throws from checkNotNull before the field changes.
     */
    private void setLabel(String value) {
        label = Internal.checkNotNull(value);
    }

    private void setResultCode(BackhaulType value) {
        resultCode = value.getNumber();
    }

    /**
     * Each setter runs copyOnWrite before reaching instance, which starts as defaultInstance, so
     * built messages and the default are not edited in place.
     */
    public static final class Builder extends unnamed.Builder<ResultStatus, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public Builder setLabel(String value) {
            copyOnWrite();
            instance.setLabel(value);
            return this;
        }

        public Builder setResultCode(BackhaulType value) {
            copyOnWrite();
            instance.setResultCode(value);
            return this;
        }
    }
}
