package unnamed;

public final class InsightActionResult extends dbv<InsightActionResult, dbw> implements ddj {
    private static volatile ddq<InsightActionResult> parser;
    public static final InsightActionResult defaultInstance = new InsightActionResult();
    public int actionType;
    public String label = "";

    private InsightActionResult() {}

    public final String getLabel() {
        return this.label;
    }

    public final ActionType getActionType() {
        ActionType type = ActionType.forNumber(this.actionType);
        return type == null ? ActionType.UNRECOGNIZED : type;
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
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return a(InsightActionResult.defaultInstance, "", objects);
            case 4:
                return new InsightActionResult();
            case 5:
                return new dbw<>((byte) 0, null);
            case 6:
                return defaultInstance;
            case 7:
                ddq localParser = parser;
                if (localParser == null) {
                    synchronized (InsightActionResult.class) {
                        localParser = InsightActionResult.parser;
                        if (localParser == null) {
                            localParser = new dbx<>(InsightActionResult.defaultInstance);
                            InsightActionResult.parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static InsightActionResult getDefaultInstance() {
        return defaultInstance;
    }

    static {
        dbv.a(InsightActionResult.class, defaultInstance);
    }
}
