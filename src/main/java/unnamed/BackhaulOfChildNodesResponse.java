/*
 * Carries a list of ResultStatus entries, apBackhaul_, which starts as the shared empty list and
 * is filled through Builder.addAllApBackhaul. The builder first copies an instance that build()
 * already handed out. The message then replaces an unmodifiable list with a mutable copy before
 * appending. Instances, builders and the single lazily made parser come from dynamicMethod, as in
 * the other messages of this package.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class BackhaulOfChildNodesResponse extends GeneratedMessageLite<BackhaulOfChildNodesResponse, BackhaulOfChildNodesResponse.Builder> implements MessageLiteOrBuilder {
    public static final BackhaulOfChildNodesResponse DEFAULT_INSTANCE;
    private static volatile Parser<BackhaulOfChildNodesResponse> PARSER;
    /**
     * Starts as ProtobufArrayList.emptyList(), and addAllApBackhaul checks isModifiable() before
     * adding, so that method never writes into this starting list.
     */
    public ProtobufList<ResultStatus> apBackhaul_ = ProtobufArrayList.emptyList();

    static {
        BackhaulOfChildNodesResponse defaultInstance = new BackhaulOfChildNodesResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BackhaulOfChildNodesResponse.class, defaultInstance);
    }

    private BackhaulOfChildNodesResponse() {
    }

    /**
     * Returns the field itself, not a copy, so a caller holding it sees later additions made to
     * this same list.
     */
    public List<ResultStatus> getApBackhaulList() {
        return apBackhaul_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BackhaulOfChildNodesResponse getDefaultInstance() {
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
                return new BackhaulOfChildNodesResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Uses the same double-checked locking as the request message: one parser per
                // class, created on the first request for it.
                Parser<BackhaulOfChildNodesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (BackhaulOfChildNodesResponse.class) {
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

    /**
     * With an empty values iterable the list is still swapped for a mutable copy but gains
     * nothing. Each element passes through Internal.checkNotNull and is added in the iteration
     * order of values.
     */
    private void addAllApBackhaul(Iterable<? extends ResultStatus> values) {
        if (!apBackhaul_.isModifiable()) {
            apBackhaul_ = GeneratedMessageLite.mutableCopy(apBackhaul_);
        }
        for (ResultStatus value : values) {
            apBackhaul_.add(Internal.checkNotNull(value));
        }
    }

    public static final class Builder extends unnamed.Builder<BackhaulOfChildNodesResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<ResultStatus> getApBackhaulList() {
            return instance.getApBackhaulList();
        }

        public Builder addAllApBackhaul(Iterable<? extends ResultStatus> values) {
            // Copying first keeps a message already returned by build() from gaining the new
            // entries.
            copyOnWrite();
            instance.addAllApBackhaul(values);
            return this;
        }
    }
}
