package unnamed;

public final class Range2 extends GeneratedMessageLite<Range2, Range2.Builder> implements MessageLiteOrBuilder {
    public static final Range2 DEFAULT_INSTANCE = new Range2();
    private static volatile Parser<Range2> PARSER;
    public long start;
    public long end;

    static {
        GeneratedMessageLite.registerDefaultInstance(Range2.class, DEFAULT_INSTANCE);
    }

    private Range2() {}

    public static Range2 getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Range2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Range2> parser = PARSER;
                if (parser == null) {
                    synchronized (Range2.class) {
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

    public long getStart() {
        return this.start;
    }

    public long getEnd() {
        return this.end;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setStart(long value) {
        start = value;
    }

    private void setEnd(long value) {
        end = value;
    }

    public static final class Builder extends unnamed.Builder<Range2, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setStart(long value) {
            copyOnWrite();
            instance.setStart(value);
            return this;
        }

        public Builder setEnd(long value) {
            copyOnWrite();
            instance.setEnd(value);
            return this;
        }
    }
}
