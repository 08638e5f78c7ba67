/*
 * Models the request that starts an operation for fetching PSKs, with a single name string. The
 * static block creates and registers the shared default instance, which getDefaultInstance and
 * internalDefaultInstance both return. The name can be set in two ways. One is through Builder,
 * which calls copyOnWrite before the private setName. The other is the static setNameOf, which
 * writes into a given message directly. dynamicMethod supplies defaults, instances, builders and a
 * lazily created parser.
 */
package unnamed;

public final class CreateOperationForGetPsksRequest extends GeneratedMessageLite<CreateOperationForGetPsksRequest, CreateOperationForGetPsksRequest.Builder> implements MessageLiteOrBuilder {
    public static final CreateOperationForGetPsksRequest defaultInstance;
    private static volatile Parser<CreateOperationForGetPsksRequest> parser;
    /**
     * Starts non-null, and setName refuses null.
     */
    public String name = "";

    static {
        CreateOperationForGetPsksRequest createOperationForGetPsksRequest = new CreateOperationForGetPsksRequest();
        defaultInstance = createOperationForGetPsksRequest;
        GeneratedMessageLite.registerDefaultInstance(CreateOperationForGetPsksRequest.class, createOperationForGetPsksRequest);
    }

    private CreateOperationForGetPsksRequest() {
    }

    private final void setName(String name) {
        // Null is rejected with NullPointerException before the field changes, so a failed call
        // leaves the old name in place.
        if (name == null) {
            throw new NullPointerException();
        }
        this.name = name;
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{""};
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new CreateOperationForGetPsksRequest();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Uses the same double-checked lazy creation as the other message classes: the
                // lock is taken only while the parser is still null.
                Parser parser = CreateOperationForGetPsksRequest.parser;
                if (parser == null) {
                    synchronized (CreateOperationForGetPsksRequest.class) {
                        parser = CreateOperationForGetPsksRequest.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            CreateOperationForGetPsksRequest.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static CreateOperationForGetPsksRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static CreateOperationForGetPsksRequest internalDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Changes the passed message in place with no copyOnWrite step, so any other holder of that
     * same object sees the new name.
     */
    public static void setNameOf(CreateOperationForGetPsksRequest createOperationForGetPsksRequest, String name) {
        createOperationForGetPsksRequest.setName(name);
    }

    public String getName() {
        return name;
    }

    public static final class Builder extends unnamed.Builder<CreateOperationForGetPsksRequest, Builder> implements MessageLiteOrBuilder {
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
         * Writes the value into the name field through setName, since the message has no separate
         * group id field.
         */
        public Builder setGroupId(String value) {
            return setName(value);
        }
    }
}
