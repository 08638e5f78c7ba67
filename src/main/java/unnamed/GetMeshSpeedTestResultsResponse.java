/*
 * Holds a repeated list of FileEntry results that starts as a shared empty list and grows only
 * through Builder.addAllResults. That call runs copyOnWrite and then the private addAllResults,
 * which swaps in a modifiable copy before the first add. Getters on the message and on the Builder
 * read the same list. dynamicMethod gives the base class instances, builders, the immutable
 * default and a lazily built parser.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GetMeshSpeedTestResultsResponse extends GeneratedMessageLite<GetMeshSpeedTestResultsResponse, GetMeshSpeedTestResultsResponse.Builder> implements MessageLiteOrBuilder {
    public static final GetMeshSpeedTestResultsResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetMeshSpeedTestResultsResponse> PARSER;
    /**
     * Begins as ProtobufArrayList.emptyList(). addAllResults replaces it with a mutable copy
     * whenever isModifiable is false.
     */
    public ProtobufList<FileEntry> results_ = ProtobufArrayList.emptyList();

    static {
        GetMeshSpeedTestResultsResponse defaultInstance = new GetMeshSpeedTestResultsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetMeshSpeedTestResultsResponse.class, defaultInstance);
    }

    private GetMeshSpeedTestResultsResponse() {
    }

    public List<FileEntry> getResultsList() {
        // Returns the field itself, not a copy, so the caller sees later additions made to this
        // instance.
        return results_;
    }

    public int getResultsCount() {
        return results_.size();
    }

    public FileEntry getResults(int index) {
        return results_.get(index);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetMeshSpeedTestResultsResponse getDefaultInstance() {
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
                return new GetMeshSpeedTestResultsResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GetMeshSpeedTestResultsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetMeshSpeedTestResultsResponse.class) {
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

    private void addAllResults(Iterable<? extends FileEntry> value) {
        if (!results_.isModifiable()) {
            // mutableCopy sizes the copy at 10 when the list is empty and otherwise at twice its
            // size; for example, 3 results give room for 6.
            results_ = GeneratedMessageLite.mutableCopy(results_);
        }
        // Items go in one at a time through checkNotNull, so if the loop stops partway with an
        // exception, the earlier items stay added.
        for (FileEntry item : value) {
            results_.add(Internal.checkNotNull(item));
        }
    }

    public static final class Builder extends unnamed.Builder<GetMeshSpeedTestResultsResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<FileEntry> getResultsList() {
            return instance.getResultsList();
        }

        public int getResultsCount() {
            return instance.getResultsCount();
        }

        public FileEntry getResults(int index) {
            return instance.getResults(index);
        }

        /**
         * copyOnWrite runs before the private addAllResults changes instance.
         */
        public Builder addAllResults(Iterable<? extends FileEntry> value) {
            copyOnWrite();
            instance.addAllResults(value);
            return this;
        }
    }
}
