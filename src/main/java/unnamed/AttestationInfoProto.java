package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class AttestationInfoProto extends GeneratedMessageLite<AttestationInfoProto, AttestationInfoProto.Builder> implements MessageLiteOrBuilder {
    public static final AttestationInfoProto DEFAULT_INSTANCE;
    private static volatile Parser<AttestationInfoProto> PARSER;

    static {
        AttestationInfoProto defaultInstance = new AttestationInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AttestationInfoProto.class, defaultInstance);
    }

    private AttestationInfoProto() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AttestationInfoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AttestationInfoProto getDefaultInstance() {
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
                return new AttestationInfoProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AttestationInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (AttestationInfoProto.class) {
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

    public static final class Builder extends unnamed.Builder<AttestationInfoProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
