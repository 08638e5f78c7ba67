/*
 * Holds an on/off flag, an ssid string and a list of strings. The list is one field that is read
 * and written under two pairs of names, both reaching sharedStationIds_. Each Builder method calls
 * copyOnWrite and then the matching private method on instance, and the list adders go through
 * ensureSharedStationIdsIsMutable before appending. dynamicMethod gives the base class the default
 * instance, new instances, builders and a lazily made parser.
 */
package unnamed;

import java.util.List;

/**
 * A protocol message written from the calls the app makes on it (its schema is not known). The
 * shared stations are one field under the two names its callers use (shared station ids, station
 * shmacs).
 */
public final class GuestSettings extends GeneratedMessageLite<GuestSettings, GuestSettings.Builder> implements MessageLiteOrBuilder {
    public static final GuestSettings DEFAULT_INSTANCE;
    private static volatile Parser<GuestSettings> PARSER;
    public boolean enabled_;
    /**
     * Starts as an empty string rather than null, and setSsid passes every new value through
     * Internal.checkNotNull.
     */
    public String ssid_ = "";
    /**
     * Backs both getSharedStationIdsList and getStationShmacsList and both add methods. Example:
     * adding [a] as shared station ids and then [b] as station shmacs leaves [a, b] in this one
     * list.
     */
    public ProtobufList<String> sharedStationIds_ = ProtobufArrayList.emptyList();

    static {
        GuestSettings defaultInstance = new GuestSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GuestSettings.class, defaultInstance);
    }

    private GuestSettings() {
    }

    public boolean getEnabled() {
        return enabled_;
    }

    private void setEnabled(boolean value) {
        enabled_ = value;
    }

    /**
     * isEnabled, getEnabled and the Builder's getEnabled all return enabled_, which is false until
     * set.
     */
    public boolean isEnabled() {
        return getEnabled();
    }

    public String getSsid() {
        return ssid_;
    }

    private void setSsid(String value) {
        ssid_ = Internal.checkNotNull(value);
    }

    public List<String> getSharedStationIdsList() {
        return sharedStationIds_;
    }

    public List<String> getSharedStationIds() {
        return getSharedStationIdsList();
    }

    private void ensureSharedStationIdsIsMutable() {
        // Only a list that reports itself unmodifiable is copied, so repeated adds copy at most
        // once until the field is replaced again, as clearStationShmacs does.
        if (!sharedStationIds_.isModifiable()) {
            sharedStationIds_ = GeneratedMessageLite.mutableCopy(sharedStationIds_);
        }
    }

    private void addAllSharedStationIds(Iterable<String> values) {
        ensureSharedStationIdsIsMutable();
        // Each string is appended in order after Internal.checkNotNull, so a failure partway keeps
        // the strings already added.
        for (String value : values) {
            sharedStationIds_.add(Internal.checkNotNull(value));
        }
    }

    public List<String> getStationShmacsList() {
        return sharedStationIds_;
    }

    private void addAllStationShmacs(Iterable<String> values) {
        addAllSharedStationIds(values);
    }

    private void clearStationShmacs() {
        // Replaces the field rather than emptying the list, so a list a caller got from a getter
        // earlier keeps its old contents. The next add runs the modifiable check again on the new
        // value.
        sharedStationIds_ = ProtobufArrayList.emptyList();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GuestSettings getDefaultInstance() {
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
                return new GuestSettings();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GuestSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (GuestSettings.class) {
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

    public static final class Builder extends unnamed.Builder<GuestSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean getEnabled() {
            return instance.getEnabled();
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            instance.setEnabled(value);
            return this;
        }

        public String getSsid() {
            return instance.getSsid();
        }

        public Builder setSsid(String value) {
            copyOnWrite();
            instance.setSsid(value);
            return this;
        }

        public Builder addAllSharedStationIds(Iterable<String> values) {
            copyOnWrite();
            instance.addAllSharedStationIds(values);
            return this;
        }

        public List<String> getStationShmacsList() {
            return instance.getStationShmacsList();
        }

        public Builder addAllStationShmacs(Iterable<String> values) {
            copyOnWrite();
            instance.addAllStationShmacs(values);
            return this;
        }

        /**
         * Clears the list under either name, since station shmacs and shared station ids are the
         * same field.
         */
        public Builder clearStationShmacs() {
            copyOnWrite();
            instance.clearStationShmacs();
            return this;
        }
    }
}
