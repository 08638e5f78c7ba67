package unnamed;

import java.util.List;

public final class InsightsPayload extends dbv<InsightsPayload, dbw> implements ddj {
    private static volatile ddq<InsightsPayload> parser;
    public static final InsightsPayload defaultInstance = new InsightsPayload();
    public boolean ready;
    public FilteringPolicy header;
    public dcm<BlockingScheduleConfig> cards = (dcm) ddt.b;
    public dcm<CardAction> actions = (dcm) ddt.b;

    private InsightsPayload() {}

    public final List<BlockingScheduleConfig> getCards() {
        return this.cards;
    }

    public final List<CardAction> getActions() {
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

    private final void setHeader(FilteringPolicy value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.header = value;
        }
    }

    @SuppressWarnings("all")
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objects = new Object[6];
                objects[0] = "";
                objects[1] = CardAction.class;
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = BlockingScheduleConfig.class;
                return a(InsightsPayload.defaultInstance, "", objects);
            case 4:
                return new InsightsPayload();
            case 5:
                return new dbw<>((byte) 0, null);
            case 6:
                return defaultInstance;
            case 7:
                ddq localParser = parser;
                if (localParser == null) {
                    synchronized (InsightsPayload.class) {
                        localParser = InsightsPayload.parser;
                        if (localParser == null) {
                            localParser = new dbx<>(InsightsPayload.defaultInstance);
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
        payload.setReady(value);
    }

    public static void applyHeader(InsightsPayload payload, FilteringPolicy value) {
        payload.setHeader(value);
    }

    static {
        dbv.a(InsightsPayload.class, defaultInstance);
    }
}
