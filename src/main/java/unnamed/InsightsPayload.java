/*
 * Holds a payload message with a boolean, a nested FilteringPolicy header and two repeated message
 * lists, cards and actions. It is built through Builder or changed through the static apply
 * methods. The lists begin as the shared empty list and are swapped for a mutable copy on their
 * first add. A null header reads back as FilteringPolicy.DEFAULT_INSTANCE. dynamicMethod gives the
 * runtime instances, builders, the default and a parser made on first use.
 */
package unnamed;

import java.util.List;

public final class InsightsPayload extends GeneratedMessageLite<InsightsPayload, InsightsPayload.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<InsightsPayload> parser;
    public static final InsightsPayload defaultInstance = new InsightsPayload();
    public boolean ready;
    /**
     * Null until setHeader runs; read it through getHeader, which never returns null.
     */
    public FilteringPolicy header;
    public ProtobufList<BlockingScheduleConfig> cards = (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public ProtobufList<PortForwardingRule> actions = (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    private InsightsPayload() {}

    /**
     * Returns the field itself with no copy; before any add it is the shared empty list, which is
     * not modifiable.
     */
    public final List<BlockingScheduleConfig> getCards() {
        return this.cards;
    }

    public final List<PortForwardingRule> getActions() {
        return this.actions;
    }

    @SuppressWarnings("all")
    public final boolean isReady() {
        return this.ready;
    }

    @SuppressWarnings("all")
    private final void setReady(boolean value) {
        this.ready = value;
    }

    public final FilteringPolicy getHeader() {
        FilteringPolicy filteringPolicy = this.header;
        return filteringPolicy == null ? FilteringPolicy.DEFAULT_INSTANCE : filteringPolicy;
    }

    /**
     * Null is refused with a NullPointerException, and the old header is kept.
     */
    private final void setHeader(FilteringPolicy value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.header = value;
        }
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
                // The two class entries are the element types of the actions and cards lists; the
                // whole array goes with defaultInstance to newMessageInfo.
                Object[] objects = new Object[6];
                objects[0] = "";
                objects[1] = PortForwardingRule.class;
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = BlockingScheduleConfig.class;
                return newMessageInfo(InsightsPayload.defaultInstance, "", objects);
            case 4:
                return new InsightsPayload();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // One parser per class: a null local leads to a re-read under the class lock, so
                // racing first calls share the parser stored first.
                Parser localParser = parser;
                if (localParser == null) {
                    synchronized (InsightsPayload.class) {
                        localParser = InsightsPayload.parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceBasedParser<>(InsightsPayload.defaultInstance);
                            InsightsPayload.parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static InsightsPayload getDefaultInstance() {
        return defaultInstance;
    }

    // Static entry points to the private mutators.
    public static void applyReady(InsightsPayload payload, boolean value) {
        // Edits the given payload directly without copyOnWrite, so it must not be given
        // defaultInstance, which every Builder starts from.
        payload.setReady(value);
    }

    public static void applyHeader(InsightsPayload payload, FilteringPolicy value) {
        payload.setHeader(value);
    }

    static {
        // Runs at class load after defaultInstance is assigned, so the runtime receives a non-null
        // default.
        GeneratedMessageLite.registerDefaultInstance(InsightsPayload.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    /**
     * The list is copied first if it is unmodifiable, then each value is added. A null value
     * throws from checkNotNull after the earlier values are already in the list, and a null values
     * argument throws when the loop starts.
     */
    private void addAllCards(Iterable<? extends BlockingScheduleConfig> values) {
        if (!cards.isModifiable()) {
            cards = GeneratedMessageLite.mutableCopy(cards);
        }
        for (BlockingScheduleConfig value : values) {
            cards.add(Internal.checkNotNull(value));
        }
    }

    /**
     * Same steps as addAllCards, applied to actions.
     */
    private void addAllActions(Iterable<? extends PortForwardingRule> values) {
        if (!actions.isModifiable()) {
            actions = GeneratedMessageLite.mutableCopy(actions);
        }
        for (PortForwardingRule value : values) {
            actions.add(Internal.checkNotNull(value));
        }
    }

    /**
     * Every Builder method calls copyOnWrite before touching instance, which begins as
     * defaultInstance, so the shared default is not changed.
     */
    public static final class Builder extends unnamed.Builder<InsightsPayload, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public Builder setReady(boolean value) {
            copyOnWrite();
            instance.setReady(value);
            return this;
        }

        public Builder setHeader(FilteringPolicy value) {
            copyOnWrite();
            instance.setHeader(value);
            return this;
        }

        public Builder addAllCards(Iterable<? extends BlockingScheduleConfig> values) {
            copyOnWrite();
            instance.addAllCards(values);
            return this;
        }

        public Builder addAllActions(Iterable<? extends PortForwardingRule> values) {
            copyOnWrite();
            instance.addAllActions(values);
            return this;
        }
    }
}
