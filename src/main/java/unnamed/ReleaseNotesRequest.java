/*
 * Carries a group id, a count, a firmware version, a page size and a page token. Getters exist
 * only for the first three; the page fields are written through Builder and can otherwise be read
 * only as public fields. Each setter here is private and is reached through Builder, which calls
 * copyOnWrite before changing instance. The static block creates and registers the default
 * instance that newBuilder starts from.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ReleaseNotesRequest extends GeneratedMessageLite<ReleaseNotesRequest, ReleaseNotesRequest.Builder> implements MessageLiteOrBuilder {
    public static final ReleaseNotesRequest DEFAULT_INSTANCE;
    private static volatile Parser<ReleaseNotesRequest> PARSER;
    /**
     * String fields start as empty strings and int fields as 0, so an unset request reads as these
     * values.
     */
    public String groupId_ = "";
    public int count_;
    public String firmwareVersion_ = "";
    public int pageSize_;
    public String pageToken_ = "";

    static {
        ReleaseNotesRequest defaultInstance = new ReleaseNotesRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ReleaseNotesRequest.class, defaultInstance);
    }

    private ReleaseNotesRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        // Passes the value through Internal.checkNotNull, as each string setter here does; the int
        // setters store their values as they are.
        groupId_ = Internal.checkNotNull(value);
    }

    public int getCount() {
        return count_;
    }

    private void setCount(int value) {
        count_ = value;
    }

    public String getFirmwareVersion() {
        return firmwareVersion_;
    }

    private void setFirmwareVersion(String value) {
        firmwareVersion_ = Internal.checkNotNull(value);
    }

    private void setPageSize(int value) {
        pageSize_ = value;
    }

    private void setPageToken(String value) {
        pageToken_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ReleaseNotesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Works on i minus one. Values 0 to 6 give byte 1, null, message info built from the
        // default instance, a new message, a new builder, the default instance and the parser; any
        // other i throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ReleaseNotesRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once into a local, then checked again under the class lock, so first
                // callers that race share one parser.
                Parser<ReleaseNotesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ReleaseNotesRequest.class) {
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

    public static final class Builder extends unnamed.Builder<ReleaseNotesRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public int getCount() {
            return instance.getCount();
        }

        /**
         * Any int is accepted, including negatives; nothing here bounds count.
         */
        public Builder setCount(int value) {
            copyOnWrite();
            instance.setCount(value);
            return this;
        }

        public String getFirmwareVersion() {
            return instance.getFirmwareVersion();
        }

        public Builder setFirmwareVersion(String value) {
            copyOnWrite();
            instance.setFirmwareVersion(value);
            return this;
        }

        /**
         * Unlike the other three fields, page size and page token have no getter on Builder.
         */
        public Builder setPageSize(int value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }

        public Builder setPageToken(String value) {
            copyOnWrite();
            instance.setPageToken(value);
            return this;
        }
    }
}
