/*
 * Holds one repeated field, a list of HomeControlStationSettings messages, readable through
 * getStationSettingsList on both the message and its Builder. Changes go only through the Builder,
 * whose methods call copyOnWrite and then the message's private add-all or clear method on
 * instance. The add path first makes the list modifiable, then null-checks and appends each
 * element in order. Class loading creates and registers the single default instance that
 * newBuilder, getDefaultInstance and dynamicMethod start from.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class HomeControlSettings extends GeneratedMessageLite<HomeControlSettings, HomeControlSettings.Builder> implements MessageLiteOrBuilder {
    public static final HomeControlSettings DEFAULT_INSTANCE;
    private static volatile Parser<HomeControlSettings> PARSER;
    /**
     * Starts as ProtobufArrayList.emptyList(); the add path swaps it for a modifiable list before
     * appending, and clear reassigns it.
     */
    public ProtobufList<HomeControlStationSettings> stationSettings_ = ProtobufArrayList.emptyList();

    static {
        HomeControlSettings defaultInstance = new HomeControlSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HomeControlSettings.class, defaultInstance);
    }

    private HomeControlSettings() {
    }

    public List<HomeControlStationSettings> getStationSettingsList() {
        // Returns the field itself, so a list taken here sees later in-place appends only while
        // the field still holds that same list; a clear, or a modifiable copy made on add,
        // replaces the reference.
        return stationSettings_;
    }

    private void ensureStationSettingsIsMutable() {
        if (!stationSettings_.isModifiable()) {
            stationSettings_ = GeneratedMessageLite.mutableCopy(stationSettings_);
        }
    }

    /**
     * Appends in iteration order; a null element throws NullPointerException from checkNotNull and
     * leaves the elements before it already added, e.g. [a, null, b] keeps a and not b. An empty
     * iterable adds nothing but may still leave the list replaced by a modifiable copy.
     */
    private void addAllStationSettings(Iterable<HomeControlStationSettings> values) {
        ensureStationSettingsIsMutable();
        for (HomeControlStationSettings value : values) {
            stationSettings_.add(Internal.checkNotNull(value));
        }
    }

    private void clearStationSettings() {
        stationSettings_ = ProtobufArrayList.emptyList();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HomeControlSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes are one-based: i - 1 picks the case, so code 1 yields the byte 1 and code 7 the
        // parser; any code outside 1 to 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new HomeControlSettings();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock keeps two racing threads from each storing a
                // parser.
                Parser<HomeControlSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (HomeControlSettings.class) {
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

    public static final class Builder extends unnamed.Builder<HomeControlSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<HomeControlStationSettings> getStationSettingsList() {
            return instance.getStationSettingsList();
        }

        /**
         * copyOnWrite runs once for the whole batch, before any element is checked or appended.
         */
        public Builder addAllStationSettings(Iterable<HomeControlStationSettings> values) {
            copyOnWrite();
            instance.addAllStationSettings(values);
            return this;
        }

        public Builder clearStationSettings() {
            copyOnWrite();
            instance.clearStationSettings();
            return this;
        }
    }
}
