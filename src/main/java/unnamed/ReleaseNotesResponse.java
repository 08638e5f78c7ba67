/*
 * Carries a repeated list of ReleaseNote values, which starts as the shared, frozen empty list.
 * The private addAllReleaseNotes is reached through Builder after copyOnWrite, and it swaps in
 * another list before appending. The static block creates and registers the default instance that
 * newBuilder starts from.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ReleaseNotesResponse extends GeneratedMessageLite<ReleaseNotesResponse, ReleaseNotesResponse.Builder> implements MessageLiteOrBuilder {
    public static final ReleaseNotesResponse DEFAULT_INSTANCE;
    private static volatile Parser<ReleaseNotesResponse> PARSER;
    public ProtobufList<ReleaseNote> releaseNotes_ = ProtobufArrayList.emptyList();

    static {
        ReleaseNotesResponse defaultInstance = new ReleaseNotesResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ReleaseNotesResponse.class, defaultInstance);
    }

    private ReleaseNotesResponse() {
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ReleaseNote> getReleaseNotesList() {
        return releaseNotes_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ReleaseNotesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Works on i minus one. Values 0 to 6 give byte 1, null, message info built from the
        // default instance, a new message, a new builder, the default instance and the parser;
        // other values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ReleaseNotesResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Built lazily; the recheck under the class lock keeps threads that race here from
                // each making a parser.
                Parser<ReleaseNotesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ReleaseNotesResponse.class) {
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
     * A list that is not modifiable, such as the shared empty one, is replaced by the result of
     * mutableCopy before any add. For example, adding three notes to a fresh message first
     * replaces the empty list, then leaves three entries.
     */
    private void addAllReleaseNotes(Iterable<? extends ReleaseNote> values) {
        if (!releaseNotes_.isModifiable()) {
            releaseNotes_ = GeneratedMessageLite.mutableCopy(releaseNotes_);
        }
        for (ReleaseNote value : values) {
            releaseNotes_.add(Internal.checkNotNull(value));
        }
    }

    public static final class Builder extends unnamed.Builder<ReleaseNotesResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<ReleaseNote> getReleaseNotesList() {
            return instance.getReleaseNotesList();
        }

        public Builder addAllReleaseNotes(Iterable<? extends ReleaseNote> values) {
            copyOnWrite();
            instance.addAllReleaseNotes(values);
            return this;
        }
    }
}
